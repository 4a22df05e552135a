/*
 * Splits one static list of emoji icons into grid pages of up to 28 and shows each page as one
 * list row of 28 image views. convertModels ignores the models it is given and builds one ListItem
 * per page from ICONS. createItemView binds that page's EmojiItem array to the views and hides the
 * slots left over. A tap on a view reads the item stored in its tag and passes it to the listener,
 * which is set before the constructor calls incrementAndRefresh.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.IconGridViews;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.fragment.DataListAdapter;
import com.selneria.yuikemall.appx.fragment.ListItem;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.model.NoneConfig;

import java.util.ArrayList;

public class IconGridAdapter extends DataListAdapter<NoneConfig> implements View.OnClickListener {

	private static final int itemCountPerRow = 7;
	private static final int rowCountPerPage = 4;
	/**
	 * 7 × 4 = 28, which must equal the number of views listed in createItemView, or icons past the
	 * view count are dropped.
	 */
	private static final int itemCountPerPage = itemCountPerRow * rowCountPerPage;
	// resource id used as the view tag key for the bound item
	private static final int TAG_KEY_ITEM = 2131165209;
	private static final ArrayList<EmojiItem> ICONS = EmojiItem.defaultItems();
	private IconClickListener listener = null;

	public IconGridAdapter(Context context, PhotoHost host, IconClickListener listener) {
		super(context, host);
		this.listener = listener;
		this.incrementAndRefresh();
	}

	@Override
	protected void convertModels(ArrayList<NoneConfig> models, ArrayList<ListItem> listItems) {
		if (ICONS == null) return ;
		int current = 0;
		while (current < ICONS.size()) {
			// Each page takes up to 28 icons and the last one takes what is left: 60 icons give
			// pages of 28, 28 and 4.
			EmojiItem[] tmps = new EmojiItem[Math.min(ICONS.size() - current, itemCountPerPage)];
			for (int i = 0; i < tmps.length; i++) {
				tmps[i] = ICONS.get(current + i);
			}
			// Every page uses view type 0, and its data is the EmojiItem array that createItemView
			// casts back.
			listItems.add(new ListItem(0, tmps));
			current += itemCountPerPage;
		}
	}

	@Override
	protected View createItemView(final int viewType, int position, final ListItem listItem, View convertView, ViewGroup parent) {

		View view = IconGridViews.inflate(inflater, convertView, parent);
		final IconGridViews holder = (IconGridViews) view.getTag();

		final YkImageView[] imageViews = new YkImageView[]{holder.icon1, 
				holder.icon2, holder.icon3, holder.icon4, holder.icon5, holder.icon6, holder.icon7,
				holder.icon8, holder.icon9, holder.icon10, holder.icon11, holder.icon12, holder.icon13,  holder.icon14,
				holder.icon15, holder.icon16, holder.icon17, holder.icon18,	holder.icon19, holder.icon20, holder.icon21,  
				holder.icon22, holder.icon23, holder.icon24, holder.icon25, holder.icon26, holder.icon27, holder.icon28};

		EmojiItem[] datas = (EmojiItem[]) listItem.data;

		final int N = imageViews.length;
		for (int i = 0; i < N; i++) {
			final YkImageView imageView = imageViews[i];
			// Slots past the page's data are set INVISIBLE, so they keep their place in the grid,
			// and their click listener is cleared so a reused view cannot report an old item.
			if (i < datas.length) {
				
			} else {
				imageView.setVisibility(View.INVISIBLE);
				imageView.setOnClickListener(null);
				continue;
			}
			
			EmojiItem item = datas[i];
			
			EmojiItem oldData = (EmojiItem) imageView.getTag(TAG_KEY_ITEM);
			// The image is reloaded only when the reused view showed no item or a different
			// resource.
			if (oldData == null || oldData.iconResId != item.iconResId) {
				imageView.setImageResource(item.iconResId);
				imageView.setTag(TAG_KEY_ITEM, item);
			}
			imageView.setVisibility(View.VISIBLE);
			imageView.setOnClickListener(this);
			// The tag is set on every bind, not just when the image changes, so a click reports
			// this page's item even when the resource id is the same.
			imageView.setTag(TAG_KEY_ITEM, item);
			
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		// This is the item that createItemView stored for the tapped view.
		EmojiItem tag = (EmojiItem) v.getTag(TAG_KEY_ITEM);
		if (listener != null) listener.onIconClick(tag);
	}

}
