/*
 * Sorts visited-brand records into recency buckets for a sticky-header list and renders each
 * record as a brand card whose Brand is loaded lazily. buildItems first counts records for today,
 * yesterday, last week and last month, stopping at the first older record. A second pass tags each
 * row with a bucket id and shared header text, then posts a main-thread task that shows or hides
 * the empty-state layout in the host activity. createView and collectBrands both go through
 * loadBrand, which fills each record's cached Brand under that record's lock.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.AppEnvironment;
import com.selneria.ThreadManager;
import com.selneria.widget.sticky.StickyHeaderProvider;
import com.selneria.yuikemall.BrandItemHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.TwoTextHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandVisited;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class VisitedBrandAdapter extends ItemListAdapter<BrandVisited> implements View.OnClickListener, StickyHeaderProvider {
	
	public VisitedBrandAdapter(Context context, PhotoHost host, BrandVisitedFragment fragment) {
		super(context, host);
		this.fragment = fragment;
		incrementAndRequestUpdate();
	}
	
	private BrandVisitedFragment fragment = null;
	
	@Override
	public void buildItems(ArrayList<BrandVisited> sectionList,
			final ArrayList<ListItem> output) {
		long now = DateUtil.now();
		
		// The row list is rebuilt from scratch on every call.
		output.clear();
		
		int today = 0, yesterday = 0, lastweek = 0, lastmonth = 0;
		for (int i=0;i<sectionList.size();i++) {
			BrandVisited visited = sectionList.get(i);
			// The stored visit time is divided by 1000 before conversion, and the result is
			// compared with now using offsets of 1, 3, 7 and 30. For example, t = now - 2 fails
			// the first test but passes t > now - 3, so it counts as yesterday.
			long t = visited.toTimeMillis(visited.getLastVisitedTime() / 1000L);
			if (t > now - 1L) {
				today++;
			} else if (t > now - 3L) {
				yesterday++;
			} else if (t > now - 7L) {
				lastweek++;
			} else if (t > now - 30L) {
				lastmonth++;
			} else {
				// Records after the first one older than 30 are left out even if they are newer,
				// so every recent record is kept only when the data is ordered newest first.
				break;
			}
			
			output.add(new ListItem(0,visited));
		}
		// section holds the previous row's bucket id, and desc is rebuilt only when the bucket
		// changes. Consecutive rows in one bucket therefore share the same header text, including
		// that bucket's count from the first pass.
		int section = -1;
		CharSequence desc = null;
		for(int i=0;i<output.size();i++) {
			ListItem item = output.get(i);
			BrandVisited visited = (BrandVisited)item.data;
			long t = visited.toTimeMillis(visited.getLastVisitedTime() / 1000L);
			if (t > now - 1L) {
				// The bucket id equals its threshold (1, 3, 7 or 30), which is also what the
				// section comparison uses.
				item.itemId = 1;
				if (section != item.itemId) {
					section = item.itemId;
					desc = formatString(R.string.brandvisited_listsection, getString(R.string.brandvisited_list_today), today);
				}
				item.tag = desc;
			} else if (t > now - 3L) {
				item.itemId = 3;
				if (section != item.itemId) {
					section = item.itemId;
					desc = formatString(R.string.brandvisited_listsection, getString(R.string.brandvisited_list_yesterday), yesterday);
				}
				item.tag = desc;
				
			} else if (t > now - 7L) {
				item.itemId = 7;
				if (section != item.itemId) {
					section = item.itemId;
					desc = formatString(R.string.brandvisited_listsection, getString(R.string.brandvisited_list_lastweek), lastweek);
				}
				item.tag = desc;
				
			} else if (t > now - 30L) {
				item.itemId = 30;
				if (section != item.itemId) {
					section = item.itemId;
					desc = formatString(R.string.brandvisited_listsection, getString(R.string.brandvisited_list_lastmonth), lastmonth);
				}
				item.tag = desc;
			} else {
				item.itemId = AppEnvironment.isDebugMode() ? 30 : 30;
				if (section != item.itemId) {
					section = item.itemId;
					desc = formatString(R.string.brandvisited_listsection, getString(R.string.brandvisited_list_lastmonth), lastmonth);
				}
				item.tag = desc;
			}
		}
		
		// The empty-state views in the host activity are updated on the main thread. The final
		// output list is read when the task runs, not when it is posted.
		ThreadManager.postToMain(new Runnable() {
			@Override
			public void run() {
				ImageView left = (ImageView)host.getActivity2().findViewById(R.id.visit_empty_icon_left);
				ImageView right = (ImageView)host.getActivity2().findViewById(R.id.visit_empty_icon_right);
				// With no rows the empty layout is shown and its two icons set; otherwise it is
				// hidden and the icon bitmaps cleared.
				if (output.size() <= 0) {
					host.getActivity2().findViewById(R.id.visit_empty_layout).setVisibility(View.VISIBLE);
					left.setImageResource(R.drawable.visit_draw_empty_icon_left);
					right.setImageResource(R.drawable.visit_draw_empty_icon_right);
				} else {
					host.getActivity2().findViewById(R.id.visit_empty_layout).setVisibility(View.GONE);
					left.setImageBitmap(null);
					right.setImageBitmap(null);
				}
			}
		});
		
	}
	/**
	 * Each record's Brand is loaded on demand and added to the list as is, so a record whose load
	 * left cache null adds a null entry.
	 */
	public ArrayList<Brand> collectBrands() {
		if (AppEnvironment.isDebugMode()) {
		}
		ArrayList<Brand> list = new ArrayList<Brand>();
		Iterator<BrandVisited> iterator = dataIterator();
		while(iterator.hasNext()) {
			BrandVisited v = iterator.next();
			BrandVisited x = loadBrand(v);
			list.add(x.cache);
		}
		return list;
	}
	
	/**
	 * Locking on the record lets concurrent callers load a Brand only once. Because cache is set
	 * only while it is null, a null load result is retried on the next call.
	 */
	private BrandVisited loadBrand(BrandVisited brandVisited) {
		synchronized (brandVisited) {
			if (brandVisited.cache == null) {
				Brand brand = BrandVisitedHistory.loadNode(brandVisited);
				brandVisited.cache = brand;
			}
			return brandVisited;
		}
	}

	@Override
	public View buildView(int section, View convertView, ViewGroup parent) {
		View v = TwoTextHolder.obtainView(inflater, convertView, parent);
		
		TwoTextHolder holder = (TwoTextHolder)v.getTag();
		
		holder.contentLayout.setBackgroundDrawableId(section == 0 ? R.drawable.ykm_pinned_header_listview_side_padding_last : R.drawable.ykm_pinned_header_listview_side_padding);
		
		
		
		// The header text is the tag set on the section's first entry by buildItems.
		String cs = getEntry(section).tag.toString();

		holder.titleText.setText(cs);
		
		
		return v;
	}

	@Override
	public View createView(int section, int position, ListItem entry, View convertView, ViewGroup parent) {
		View v = BrandItemHolder.inflate(inflater, convertView, parent);
		BrandItemHolder holder = (BrandItemHolder)v.getTag();
		
		BrandVisited brandVisited = (BrandVisited)entry.data;
		brandVisited = loadBrand(brandVisited);
		Brand d = brandVisited.cache;
		// When no Brand could be loaded, the click listeners are removed so a recycled view does
		// not react with a previous brand, and the rest of the card is left as it was.
		if (d == null) {
			holder.itemRoot.setOnClickListener(null);
			holder.favoriteButton.setOnClickListener(null);
			return v;
		}
		
		loadPhoto(host.getHostSession(), CachePolicy.Yuikelogo, holder.logoImage, d.getLogoUrl());
		
		holder.descriptionText.setText(d.getDescription());
		
		
		ArrayList<String> taobaoPicUrls = d.getTaobaoPicUrls();
		
		loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.imageOne, taobaoPicUrls, 0);
		
		loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.imageTwo, taobaoPicUrls, 1);
		
		loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.imageThree, taobaoPicUrls, 2);
		
		
		
		holder.bgView.playAnimation(R.anim.new_brand_anim);
		
		
		
		
		
		holder.itemRoot.setOnClickListener(this);
		holder.itemRoot.setTag(R.id.viewtag_model, d);
		holder.itemRoot.setTag(R.id.viewtag_viewid, Integer.valueOf(1));
		
		
		holder.favoriteButton.setOnClickListener(this);
		holder.favoriteButton.setTag(R.id.viewtag_model, d);
		holder.favoriteButton.setTag(R.id.viewtag_viewid, Integer.valueOf(2));
		
		holder.favoriteButton.setImageResource(d.pinned ? R.drawable.fav : R.drawable.fav_d);
		
		holder.likesText.setText(formatString(R.string.fmt_like, d.getLikesCount()));
		
		
		holder.titleText.setText(d.getTitle());
		
		holder.styleText.setText(getString(R.string.moremark_style) + d.getStyle());//设置风格
		
		
		// The fragment is told about the brand on every bind, after the card has been filled.
		fragment.loadDetailIfNeeded(d);
		
		return v;
	}

	@Override
	public void onClick(View v) {
		// Action id 1 opens the brand's details and 2 toggles its like; createView sets both ids
		// on the views.
		int viewid = (Integer)v.getTag(R.id.viewtag_viewid);
		if (viewid == 1) {
			Brand bean = (Brand)v.getTag(R.id.viewtag_model);
			ActivityNavigator.open(host.getActivity2(), BrandDetailActivity.class, "brand", bean);
		}
		
		if (viewid == 2) {//喜欢
			Brand bean = (Brand)v.getTag(R.id.viewtag_model);
			YkImageView yiv = (YkImageView)v;
			// pinned is flipped before calling the host so showForMessage sees the new state. On
			// success the like count moves by one to match, for example pinned with 5 likes
			// becomes unpinned with 4. On failure the flag is restored.
			bean.pinned = ! bean.pinned;
			
			boolean success = ((RecmdHost)host).showForMessage(bean);
			if (success) {
				bean.setLikesCount(bean.getLikesCount() + (bean.pinned ? 1 : -1));
				notifyDataSetChanged();
				yiv.setImageResource(bean.pinned ? R.drawable.fav : R.drawable.fav_d);
			} else {
				bean.pinned = bean.pinned ? false : true;
			}
		}
		
		
	}
	
}
