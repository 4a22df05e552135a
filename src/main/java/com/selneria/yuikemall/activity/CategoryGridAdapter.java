/*
 * Shows a fixed set of EmojiItem icons as a list whose rows are grids of 28 image views, four rows
 * of seven. buildItems packs the static icon list into ListItems of up to 28 entries each.
 * createView maps each entry onto a holder's icons and stores the EmojiItem as the view's tag.
 * onClick reads that tag back and hands it to the ItemClickListener. The constructor calls
 * incrementAndRequestUpdate only after the listener is set.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.selneria.yuikemall.ImageGridHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.fragment.ItemListAdapter;
import com.selneria.yuikemall.appx.fragment.ListItem;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.model.LcNone;

import java.util.ArrayList;

public class CategoryGridAdapter extends ItemListAdapter<LcNone> implements OnClickListener {
	
	/**
	 * Built once per class and shared by every instance, so each adapter shows the same icons.
	 */
	private static final ArrayList<EmojiItem> EMOJI_ITEMS = EmojiItem.defaultItems();
	private ItemClickListener listener = null;
	
	public CategoryGridAdapter(Context context, PhotoHost host, ItemClickListener onClick) {
		super(context, host);
		listener = onClick;
		incrementAndRequestUpdate();
	}

	
	@Override
	protected void buildItems(ArrayList<LcNone> newSubset,
			ArrayList<ListItem> outItems) {
		if (EMOJI_ITEMS== null) return ;
		
		// each row of the grid holds up to 28 icons
		for (int i=0;i<EMOJI_ITEMS.size();i+=28){
			
			// Math.min sizes the last chunk to what remains: with 60 items the loop makes chunks
			// of 28, 28 and 4.
			EmojiItem[]iconItem = new EmojiItem[Math.min(EMOJI_ITEMS.size()-i,28)];

			for (int j=0;j<iconItem.length;j++){
				iconItem[j] = EMOJI_ITEMS.get(i+j);
			}
			outItems.add(new ListItem(0,iconItem));
		}
		
	}

	@Override
	protected View createView(int position, int type, ListItem item, View reusableView, ViewGroup parent) {
		reusableView = ImageGridHolder.obtainView(inflater, reusableView, parent);
		ImageGridHolder holder = (ImageGridHolder)reusableView.getTag();
		
		// The order fixes the mapping: indexes 0 to 6 fill the first row left to right, 7 to 13
		// the second, and so on, matching the packing order in buildItems.
		YkImageView[] rowIcons = new YkImageView[]{
			holder.rowOneIcon1,holder.rowOneIcon2,holder.rowOneIcon3,holder.rowOneIcon4,holder.rowOneIcon5,holder.rowOneIcon6,holder.rowOneIcon7,
			holder.rowTwoIcon1,holder.rowTwoIcon2,holder.rowTwoIcon3,holder.rowTwoIcon4,holder.rowTwoIcon5,holder.rowTwoIcon6,holder.rowTwoIcon7,
			holder.rowThreeIcon1,holder.rowThreeIcon2,holder.rowThreeIcon3,holder.rowThreeIcon4,holder.rowThreeIcon5,holder.rowThreeIcon6,holder.rowThreeIcon7,
			holder.rowFourIcon1,holder.rowFourIcon2,holder.rowFourIcon3,holder.rowFourIcon4,holder.rowFourIcon5,holder.rowFourIcon6,holder.rowFourIcon7
		};
		EmojiItem[] packedIcon = (EmojiItem[])item.data;
		
		for (int i=0 ;i<rowIcons.length;i++){
			YkImageView iconImageView = rowIcons[i];
			if (i<packedIcon.length){
				EmojiItem emoji = packedIcon[i];
				
				EmojiItem origintag = (EmojiItem)iconImageView.getTag(R.id.image_tag);
				// On a recycled view the image is reloaded only when it showed a different
				// resource, which avoids a redundant setImageResource.
				if (origintag==null || origintag.iconResId!=emoji.iconResId){
					iconImageView.setImageResource(emoji.iconResId);
					iconImageView.setTag(R.id.image_tag, emoji);
				}
				iconImageView.setVisibility(View.VISIBLE);
				iconImageView.setOnClickListener(this);				
				// The tag is set every time because onClick reads it, so it must name this slot's
				// item even when the resource id matched.
				iconImageView.setTag(R.id.image_tag, emoji);
				
			}else{
				// INVISIBLE keeps the space of empty slots in a short last chunk, and clearing the
				// listener stops taps on a stale tag.
				iconImageView.setVisibility(View.INVISIBLE);
				iconImageView.setOnClickListener(null);
			}
		}

		return reusableView;
	}
	
	

	@Override
	public void onClick(View v) {
		// This is the EmojiItem that createView stored for the tapped slot.
		EmojiItem item =  (EmojiItem)v.getTag(R.id.image_tag);
		if (listener != null){
			listener.onItemClick(item);
		}
	}	
}
