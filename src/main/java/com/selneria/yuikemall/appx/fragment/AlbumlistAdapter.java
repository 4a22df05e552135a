/*
 * Adapter that flattens pages of Albumlist into one row per Album and draws each row as the user's
 * avatar, name, date, four images, title, brands and counts. A row tap opens AlbumDetailActivity,
 * and the like button flips the album's like flag. Both click targets share the one onClick.
 * getView tags each target with its album and a type code, and onClick reads them back.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

public class AlbumlistAdapter extends YkBaseAdapter<Albumlist> implements View.OnClickListener {
	

	public AlbumlistAdapter(Context context, BaseFragment impl) {
		super(context, impl);
		inner_afterInit();
	}

	@Override
	public void mainthread_updateDataList(ArrayList<Albumlist> alistsrc, ArrayList<LineData> alistline) {
		// Pages whose album list is null are skipped, and every album becomes a row of type 0. For
		// example, pages of 3 and 2 albums give 5 rows in page order.
		for(Albumlist alist : alistsrc) {
			if(alist.getAlbums() == null) continue;
			for(Album commodity : alist.getAlbums()) {
				alistline.add(new LineData(0, commodity));
			}
		}
	}
	

	
	/**
	 * These codes are stored as view tags so the single onClick can tell a row tap from a like
	 * tap. They are separate from the LineData row type 0.
	 */
	private static final int TYPE_LAYOUT = 10;
	private static final int TYPE_DOLIKE = 11;

	
	@Override
	public View getView(int position, int type, LineData it, View view, ViewGroup parent) {

		// create new view
		view = ViewHolder.selneria_item_album_ViewHolder.checkCreateView(inflater, view, parent);

		// get view holder
		final ViewHolder.selneria_item_album_ViewHolder holder = (ViewHolder.selneria_item_album_ViewHolder) view.getTag();
		
		// get value
		final Album album = (Album)it.data;

		
		// set view
		loadPhoto(YkFileCacheType.Businiss, holder.image_head, album.getUser_image_url());
		
		holder.text_username.setText(album.getUser_name());
		// The modified time is multiplied by 1000L to get milliseconds; the long literal makes the
		// product long, so a seconds value such as 1,500,000,000 does not overflow int.
		holder.text_datetime.setText(DateTimeUtil.formatCommonDateTime_noyear(album.getModified_time()*1000L));
		
		// The four grid slots take indexes 0 to 3 of the same picture URL list.
		checksetDataImage(YkFileCacheType.Businiss, holder.image_grid1, album.getTaobao_pic_urls(), 0);
		checksetDataImage(YkFileCacheType.Businiss, holder.image_grid2, album.getTaobao_pic_urls(), 1);
		checksetDataImage(YkFileCacheType.Businiss, holder.image_grid3, album.getTaobao_pic_urls(), 2);
		checksetDataImage(YkFileCacheType.Businiss, holder.image_grid4, album.getTaobao_pic_urls(), 3);

		holder.text_title.setText(album.getTitle());
		holder.text_brand.setText(treatBrandTitles(album.getBrand_titles()));
		holder.text_likecnt.setText("" + album.getLikes_count());
		holder.text_visitcnt.setText("" + album.getVisits_count());

		// bind event
		holder.rootlayout.setOnClickListener(this); 
		holder.rootlayout.setTag(R.string.yk_listview_linedata_key, album);
		holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
		

		
		// like button
		holder.image_like.setOnClickListener(this); 
		// The icon is set from islike_bak every time, so a recycled view never keeps another
		// album's like state.
		holder.image_like.setImageResource(album.islike_bak?com.selneria.beautymall.R.drawable.selneria_item_button_liked:com.selneria.beautymall.R.drawable.selneria_item_button_like);
		holder.image_like.setTag(R.string.yk_listview_linedata_key, album);
		holder.image_like.setTag(R.string.yk_listview_linedata_typekey, TYPE_DOLIKE);
		

		return view;
	}




	@Override
	public void onClick(View v) {
		// The Integer tag is unboxed here, so every view given this listener must also get the
		// typekey tag, as getView does.
		int type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);



		if(type == TYPE_LAYOUT) {
			// 点击宝贝
			Album album = (Album)v.getTag(R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), AlbumDetailActivity.class, "album", album, "ismine", false);
		}
		
		
		if(type == TYPE_DOLIKE) {
			// 喜欢/取消喜欢
			Album album = (Album)v.getTag(R.string.yk_listview_linedata_key);
			// The flag is flipped before the sync call and flipped back if the call returns false.
			// For example, false becomes true, the sync fails, and it returns to false. The icon
			// changes only on success.
			album.islike_bak = !album.islike_bak;

			if(((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(album, YkFileCacheType.Businiss)) {
				((YkImageView)v).setImageResource(album.islike_bak?com.selneria.beautymall.R.drawable.selneria_item_button_liked:com.selneria.beautymall.R.drawable.selneria_item_button_like);
			} else {
				album.islike_bak = !album.islike_bak;
			}
		}

	}
}
