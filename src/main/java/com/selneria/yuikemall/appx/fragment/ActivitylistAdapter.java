/*
 * Turns pages of activities into a flat list of typed rows and binds each row to its own layout.
 * For every activity, mainthread_updateDataList adds a date row and then one activity row whose
 * layout depends on the activity's display type, and it can put an ad banner row first. getView
 * fills in each row. It tags the clickable views with the activity and an action code, so the one
 * shared onClick can either open the activity's detail screen or toggle its like state. Binding a
 * banner-style activity also schedules a pre-download of the nearby banner images when on Wi-Fi.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.BaseImplImageLoader;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Activitylist;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Ads;
import com.selneria.yuikemall.model.YkReportHelper;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;
import com.selneria.yuikemall.util.Network;
import com.selneria.yuikemall.util.VAnimations;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivitylistAdapter extends YkBaseAdapter<Activitylist> implements View.OnClickListener {

	/**
	 * Supplies the category title that onClick puts into the report it sends along when opening an
	 * activity's detail screen.
	 */
	public static interface ActivitylistAdapterEnv
	{
		public String getActivitylistAdapterEnv_getCategory_title();
	}
	
	private final ActivitylistAdapterEnv env;
	
	/**
	 * Row types run from 0 to 5, and ITEM_VIEW_TYPE_COUNT, which is passed to the base
	 * constructor, equals their number, so a new row type must get the next value and raise the
	 * count.
	 */
	private static final int ITEM_VIEW_TYPE_DATE = 0x00;
	private static final int ITEM_VIEW_TYPE_ACTIVITY_banner = 0x01;
	private static final int ITEM_VIEW_TYPE_ACTIVITY_single = 0x02;
	private static final int ITEM_VIEW_TYPE_ACTIVITY_images = 0x03;
	private static final int ITEM_VIEW_TYPE_ACTIVITY_old = 0x04;
	private static final int ITEM_VIEW_TYPE_BANNER = 0x05;
	private static final int ITEM_VIEW_TYPE_COUNT = 0x06;
	
	/**
	 * Action codes are stored under the typekey tag on clickable views; onClick reads that tag to
	 * choose between opening the detail screen and toggling the like.
	 */
	private static final int TYPE_LAYOUT = 10;
	private static final int TYPE_DOLIKE = 11;
	
	public ActivitylistAdapter(Context context, BaseImpl.BaseImplRefx impl, ActivitylistAdapterEnv env)
	{
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.env = env;
		
		inner_afterInit();
	}

	/**
	 * Appends rows to alistline in data order and skips pages whose activity list is null. Display
	 * type 1 maps to single, 2 maps to images, and any other value maps to banner. For example, a
	 * page with activities of types 1 and 0 yields date, single, date, banner.
	 */
	@Override
	public void mainthread_updateDataList(ArrayList<Activitylist> alistsrc,ArrayList<LineData> alistline) {
		for (Activitylist alist : alistsrc) {
			if (alist.getActivities() != null)
			{
				for (Activityx activity : alist.getActivities()) {
					// The published time is kept in seconds; getView multiplies it by 1000 before
					// formatting.
					alistline.add(new LineData(ITEM_VIEW_TYPE_DATE, activity.getPublished_time()));
					if (activity.getDisplay_type() == 0x01)
						alistline.add(new LineData(ITEM_VIEW_TYPE_ACTIVITY_single, activity));
					else if (activity.getDisplay_type() == 0x02)
						alistline.add(new LineData(ITEM_VIEW_TYPE_ACTIVITY_images, activity));
					else
						alistline.add(new LineData(ITEM_VIEW_TYPE_ACTIVITY_banner, activity));
				}
			}
		}
		
		//处理banner
		if (LcConfigHelper.showbanner(getClass().getName()) && alistline.size() > 0)
		{
			Ads ads = LcConfigHelper.adpackfunc(2);
			// The banner row is only added when the returned Ads has at least one item, so the
			// banner binding never sees an empty ad set.
			if (ads != null && ads.getItems() != null && ads.getItems().size() > 0)
				alistline.add(0, new LineData(ITEM_VIEW_TYPE_BANNER, ads));
		}
	}
	
	// On Wi-Fi, pre-downloads the banner images of up to three activities starting at the given one
	private void tryPreDownloadImage(final YkImageView image_banner, final Activityx activity)
	{
		YkThread.postThreadCancelPre(new Runnable() {
			@Override
			public void run() {
				// Scans every page, counting items from the one whose id matches the bound
				// activity. The third item is the last one handled, and the fourth breaks out of
				// the whole ipre block. Since the bound item is counted first and has already been
				// marked as tried, at most the next two items can be fetched. found stays true
				// across pages, so the window can run into the next page.
				if (Network.isWifiConnected(Yuikelib.appContext))ipre:{
					int count = 0;
					boolean found = false;
					for (Iterator<Activitylist> temp = getDataIterator(); temp.hasNext(); ) {
						Activitylist al = temp.next();
						if (al != null && al.getActivities() != null)
						{
							for (Activityx item : al.getActivities()) {
								if (item.getId() == activity.getId())
									found = true;
								if (found)iloop:{
									if (++count > 3)
										break ipre;
									// Only display type 0 is fetched here. The cachetryed flag
									// lives on the model, so an item is pre-downloaded at most
									// once however often rows are rebound.
									if (item.getDisplay_type() == 0x00 && !item.pic_url_cachetryed)
									{
										item.pic_url_cachetryed = true;
										BaseImplImageLoader.imagepre_download(impl.loadPhotoTaskType().lower(), YkFileCacheType.Businiss, image_banner, item.getPic_url(), null);
									}
								}
							}
						}
					}
				}
			}
		}, hashCode(), "preloadimage", 300);
	}
	
	@Override
	public View getView(int position, int type,
			LineData linedata, View convertView,ViewGroup parent) {

		// Each branch replaces result with a view from its holder's checkCreateView; a row type
		// that matches no branch returns convertView unchanged.
		View result = convertView;
		
		if (linedata.type == ITEM_VIEW_TYPE_DATE) {
			result = ViewHolder.selneria_item_timeline_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_timeline_ViewHolder holder = (ViewHolder.selneria_item_timeline_ViewHolder) result.getTag();
			
			Long data = (Long) linedata.data;
			holder.textview.setText(DateTimeUtil.formatStringDisplay_timego(data * 1000L));
		}
		else if (linedata.type == ITEM_VIEW_TYPE_BANNER) {
			result = ViewHolder.selneria_item_adbanner_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_adbanner_ViewHolder holder = (ViewHolder.selneria_item_adbanner_ViewHolder) result.getTag();
			
			Ads data = (Ads) linedata.data;
			// The pager adapter is kept as a tag on the pager, so a recycled banner view reuses it
			// and only swaps in the new Ads instead of building a fresh adapter.
			AdvertisePagerAdapter pageadapter = (AdvertisePagerAdapter) holder.pager.getTag(R.string.yk_listview_linedata_pageadapter);
			if (pageadapter == null){
				pageadapter = new AdvertisePagerAdapter(data, impl);
			}else {
				pageadapter.setAds(data);
			}
			holder.pager.setAdapter(pageadapter);
			holder.pager.setTag(R.string.yk_listview_linedata_pageadapter, pageadapter);
			holder.pager.startAutoSwitcher(data.getStay_interval());
			holder.close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Turns the banner off under the same class-name key that
					// mainthread_updateDataList checks, so the row is left out once the rows are
					// rebuilt; the auto switcher is stopped so the closed pager stops paging.
					LcConfigHelper.setShowbanner(ActivitylistAdapter.this.getClass().getName(), false);
					inner_afterDataChangedClicked();
					holder.pager.stopAutoSwitcher();
				}
			});
		}
		else if (linedata.type == ITEM_VIEW_TYPE_ACTIVITY_old) {
			result = ViewHolder.selneria_item_huodong_old_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_huodong_old_ViewHolder holder = (ViewHolder.selneria_item_huodong_old_ViewHolder) result.getTag();
			
			Activityx activity = (Activityx) linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.image_banner, activity.getPic_url());
			holder.text_title.setText(activity.getTitle());
			// The image was just requested through loadPhoto, so marking it tried keeps the
			// pre-download scan from fetching it again.
			activity.pic_url_cachetryed = true;
			tryPreDownloadImage(holder.image_banner, activity);
			
			holder.layout_bg.setBackgroundColor(0xffffffff);
			holder.image_banner.setBackgroundResource(R.color.selneria_color_white);
			
			// An end time of 0 means none is set. Otherwise the time is in seconds: for an end
			// 3600 s from now, leftime is about 3,600,000 ms and shows as time left, while any
			// value of zero or below shows the completed text.
			if (activity.getEnd_time() == 0)
				holder.text_timeleft.setText(null);
			else {
				long leftime = activity.getEnd_time() * 1000L - System.currentTimeMillis();
				if (leftime <= 0)
					holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				else
					holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
			}
			loadPhoto(YkFileCacheType.Businiss, holder.image_flag, activity.getFlag_url());
			
			// The empty-string prefixes turn the values into CharSequence text.
			holder.text_desc.setText("" + activity.getDescription());
			if (!TextUtils.isEmpty(activity.getBrand_titles()))
				holder.text_brand.setText(treatBrandTitles(activity.getBrand_titles()));
			else
				holder.text_brand.setText("");
			// TextView.setText with a bare int would treat the count as a string resource id, and
			// the prefix avoids that.
			holder.text_likecnt.setText("" + activity.getLikes_count());
			holder.text_visitcnt.setText("" + activity.getVisits_count());
			
			// onClick relies on both tags being set here: the activity under the data key and the
			// action code under typekey.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
			
			holder.image_like.setOnClickListener(this);
			holder.image_like.setImageResource(activity.islike_bak ? com.selneria.beautymall.R.drawable.selneria_item_button_liked : com.selneria.beautymall.R.drawable.selneria_item_button_like);
			holder.image_like.setTag(R.string.yk_listview_linedata_key, activity);
			// The toast view and count view ride on the like button, so onClick can animate them
			// and change the count without the holder.
			holder.image_like.setTag(R.string.yk_listview_linedata_key2, holder.text_likecnt_toast);
			holder.image_like.setTag(R.string.yk_listview_linedata_key3, holder.text_likecnt);
			holder.image_like.setTag(R.string.yk_listview_linedata_typekey, TYPE_DOLIKE);
			
		} else if (linedata.type == ITEM_VIEW_TYPE_ACTIVITY_banner) {
			result = ViewHolder.selneria_item_huodong_banner_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_huodong_banner_ViewHolder holder = (ViewHolder.selneria_item_huodong_banner_ViewHolder) result.getTag();
			
			Activityx activity = (Activityx) linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.image_banner, activity.getPic_url());
			holder.text_title.setText(activity.getTitle());
			activity.pic_url_cachetryed = true;
			tryPreDownloadImage(holder.image_banner, activity);
			
			if (activity.getEnd_time() == 0)
			{
				// Unlike the old layout, which only clears the text, this layout hides the label
				// so it takes no space.
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else {
				long leftime = activity.getEnd_time() * 1000L - System.currentTimeMillis();
				if (leftime <= 0)
					holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				else
					holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			loadPhoto(YkFileCacheType.Businiss, holder.image_flag, activity.getFlag_url());
			
			holder.text_likecnt.setText("" + activity.getLikes_count());
			holder.text_visitcnt.setText("" + activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
		} else if (linedata.type == ITEM_VIEW_TYPE_ACTIVITY_single) {
			result = ViewHolder.selneria_item_huodong_single_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_huodong_single_ViewHolder holder = (ViewHolder.selneria_item_huodong_single_ViewHolder) result.getTag();
			
			Activityx activity = (Activityx) linedata.data;
			// The index picks which picture URL goes into the view; the single layout shows
			// picture 0, and the images layout below shows pictures 0 to 2.
			checksetDataImage(YkFileCacheType.Businiss, holder.image_image1, activity.getPic_urls(), 0);
			
			holder.text_title.setText(activity.getTitle());
			
			if (activity.getEnd_time() == 0)
			{
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else {
				long leftime = activity.getEnd_time() * 1000L - System.currentTimeMillis();
				if (leftime <= 0)
					holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				else
					holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			holder.text_likecnt.setText("" + activity.getLikes_count());
			holder.text_visitcnt.setText("" + activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
		} else if (linedata.type == ITEM_VIEW_TYPE_ACTIVITY_images) {
			result = ViewHolder.selneria_item_huodong_images_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_huodong_images_ViewHolder holder = (ViewHolder.selneria_item_huodong_images_ViewHolder) result.getTag();
			
			Activityx activity = (Activityx) linedata.data;
			checksetDataImage(YkFileCacheType.Businiss, holder.image_image1, activity.getPic_urls(), 0);
			checksetDataImage(YkFileCacheType.Businiss, holder.image_image2, activity.getPic_urls(), 1);
			checksetDataImage(YkFileCacheType.Businiss, holder.image_image3, activity.getPic_urls(), 2);
			
			holder.text_title.setText(activity.getTitle());
			if (activity.getEnd_time() == 0)
			{
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else {
				long leftime = activity.getEnd_time() * 1000L - System.currentTimeMillis();
				if (leftime <= 0)
					holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				else
					holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			holder.text_likecnt.setText("" + activity.getLikes_count());
			holder.text_visitcnt.setText("" + activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
			
		}

		return result;
	}

	@Override
	public void onClick(View view) {
		// Every view given this listener in getView also gets an Integer under typekey, so the
		// unboxing cast has a value to read.
		int type = (Integer) view.getTag(R.string.yk_listview_linedata_typekey);
		if (type == TYPE_LAYOUT)
		{
			Activityx activity = (Activityx) view.getTag(R.string.yk_listview_linedata_key);
			// Opens ActivityDetailActivity with the activity passed under the key "activity",
			// along with a report built from the category title, activity title and id.
			AppUtil
					.startActivity(null, YkReportHelper.createReportActivity(env.getActivitylistAdapterEnv_getCategory_title(),
							activity.getTitle(), activity.getId()), impl.getActivityk(),
							ActivityDetailActivity.class, "activity",
							activity);
		}
		if (type == TYPE_DOLIKE)
		{
			Activityx activity = (Activityx) view.getTag(R.string.yk_listview_linedata_key);
			// The like state is flipped before syncing so the sync sees the new value. For
			// example, false becomes true; if the sync succeeds, the icon shows liked, "+1"
			// animates, and a count of 12 becomes 13. If the sync fails, the else branch flips the
			// state back and nothing on screen changes.
			activity.islike_bak = !activity.islike_bak;
			// The impl given to the constructor must be a BaseImplRefxEx, or this cast throws when
			// the like button is tapped.
			if (((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(activity, YkFileCacheType.Businiss))
			{
				((YkImageView)view).setImageResource(activity.islike_bak ? com.selneria.beautymall.R.drawable.selneria_item_button_liked : com.selneria.beautymall.R.drawable.selneria_item_button_like);
				VAnimations.animateHeartShow(view);
				TextView toast = (TextView) view.getTag(R.string.yk_listview_linedata_key2);
				TextView numv = (TextView) view.getTag(R.string.yk_listview_linedata_key3);
				if (activity.islike_bak)
				{
					VAnimations.animateToastinfo(toast, "+1");
					// The count is read back from the displayed text; if that text isn't an
					// integer, the exception is swallowed and the shown count stays as it was.
					try {
						numv.setText(""+ (Integer.parseInt(numv.getText().toString()) + 1));
					}catch(Exception e){}
				}
				else{
					try {
						numv.setText(""+ (Integer.parseInt(numv.getText().toString()) - 1));
					}catch(Exception e){}
				}
			}else {
				activity.islike_bak = !activity.islike_bak;
			}
		}
	}
	
	/**
	 * Builds a new list of every activity across all pages, in order, with no date or banner rows.
	 * Null pages and null activity lists are skipped, so with no data the list is empty.
	 */
	public ArrayList<? extends SelneriaModel> getActivities()
	{
		ArrayList<Activityx> alist = new ArrayList<Activityx>();
		for (Iterator<Activitylist> temp = getDataIterator(); temp.hasNext(); ) {
			Activitylist al = temp.next();
			if (al != null && al.getActivities() != null)
				alist.addAll(al.getActivities());
		}
		return alist;
	}
	
}
