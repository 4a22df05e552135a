/*
 * Fills a list with one row per album taken from a set of album lists. Each row shows the user
 * image, user name and modified time, four picture thumbnails, the title, brand tags, and the like
 * and visit counts. Rows and the like icon share this object as their click listener and tell
 * clicks apart by an integer tag: 10 opens the album's detail screen and 11 toggles the like state
 * through the host.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.ProductItemHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.DateUtil;

import java.util.ArrayList;

public class AlbumAdapter extends ItemListAdapter<Albumlist> implements View.OnClickListener {

	public AlbumAdapter(Context context, BaseFragment host) {
		super(context, host);
		incrementAndRequestUpdate();
	}

	@Override
	public void buildItems(ArrayList<Albumlist> src, ArrayList<ListItem> dst) {
		
		for (Albumlist albumlist : src) {
			if (albumlist.getAlbums() == null) continue;
			for (Album album : albumlist.getAlbums()) {
				ListItem li = new ListItem(0, album);
				dst.add(li);
			}
		}
		
	}


	@Override
	public View createView(final int position, final int type, ListItem li, final View convertView, final ViewGroup parent) {
		View view = ProductItemHolder.inflate(inflater, convertView, parent);
		ProductItemHolder holder = (ProductItemHolder)view.getTag();
		
		final Album album = (Album)li.data;
		
		loadPhoto(host.getHostSession(), CachePolicy.Businiss, holder.headerIcon, album.getUserImageUrl());
		holder.titleText.setText(album.getUserName());
		// Multiplying by 1000L does the product in long arithmetic, so a large time value cannot
		// wrap around int range.
		holder.subtitleText.setText(DateUtil.formatTime(album.getModifiedTime()*1000L));
		
		
		// The four thumbnails come from indices 0 to 3 of the same URL list, one per icon slot.
		loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.icon1, album.getTaobaoPicUrls(), 0);
		loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.icon2, album.getTaobaoPicUrls(), 1);
		loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.icon3, album.getTaobaoPicUrls(), 2);
		loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.icon4, album.getTaobaoPicUrls(), 3);
		
		holder.countText.setText(album.getTitle());
		holder.infoTitle.setText(formatTags(album.getBrandTitles()));
		holder.infoPrice.setText(""+album.getLikesCount());
		holder.infoSubtitle.setText(""+album.getVisitsCount());
		
		// Root and like icon both carry the album and a type tag that onClick reads. They are set
		// on every bind because the view may be recycled from another album.
		holder.root.setOnClickListener(this);
		holder.root.setTag(R.id.autoid_tag_data1, album);
		holder.root.setTag(R.id.autoid_tag_type, 10);
		
		holder.icon5.setOnClickListener(this);
		holder.icon5.setImageResource(album.checked ? R.drawable.mall_like_bg2 : R.drawable.mall_like_bg1);
		holder.icon5.setTag(R.id.autoid_tag_data1, album);
		holder.icon5.setTag(R.id.autoid_tag_type, 11);
		
		return view;
	}



	@Override
	public void onClick(View v) {
		int type = (Integer)v.getTag(R.id.autoid_tag_type);
		
		if (type == 10) {
			Album album = (Album)v.getTag(R.id.autoid_tag_data1);
			ActivityNavigator.startActivity(host.getActivity2(), AlbumDetailActivity.class, "album", album, "ismine", false);
		}
		
		if (type == 11) {
			Album album = (Album)v.getTag(R.id.autoid_tag_data1);
			album.checked = !album.checked;
			boolean b = ((RecmdHost)host).showForHost(album, CachePolicy.Businiss);
			if (b) {
				((YkImageView)v).setImageResource(album.checked ? R.drawable.mall_like_bg2 : R.drawable.mall_like_bg1);
			}else {
				album.checked = !album.checked;
			}
		}
		
		
	}
	
	
	
}
