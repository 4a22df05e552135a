package com.selneria.yuikemall;

import android.view.View;
import android.widget.ListView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkTextView;

/**
 * The views of R.layout.dialog_list: the caption and the list of choices.
 */
public final class ListDialogLayout {
	public YkTextView captionText;
	public ListView listView;

	public void bind(View root) {
		captionText = (YkTextView) root.findViewById(R.id.list_caption_text);
		listView = (ListView) root.findViewById(R.id.list_listview);
	}
}
