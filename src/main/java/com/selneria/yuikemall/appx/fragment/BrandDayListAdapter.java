/*
 * Flattens a list of brand sections into rows for a sticky-header list, with each brand row
 * carrying its section index and an optional ad-pager row placed first. createView draws either
 * the ad pager or a brand card, and buildView draws each section's header with a day label and
 * brand count. onClick handles card, shortcut and like taps using an integer action id stored in
 * the tapped view's tag. The headerVisible flag is shared by buildItems and the pager indicator's
 * click handler, which clears it and asks for an immediate rebuild so the ad row disappears.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.widget.sticky.StickyHeaderProvider;
import com.selneria.yuikemall.BrandItemHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.TwoTextHolder;
import com.selneria.yuikemall.ViewPagerHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.appx.ShortcutHelper;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.AdGroup;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandSection;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.ShareLinkModel;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class BrandDayListAdapter extends ItemListAdapter<BrandSection> implements View.OnClickListener, StickyHeaderProvider {
	
	public BrandDayListAdapter(Context context, PhotoHost host) {
		super(context, host, 2);
		incrementAndRequestUpdate();
	}
	
	// whether the ad pager is shown above the brand list
	boolean headerVisible = true;
	@Override
	public void buildItems(ArrayList<BrandSection> sectionList, ArrayList<ListItem> output) {
		// The outer index i is stored on every row even when a null section is skipped, so row
		// section numbers stay aligned with positions in sectionList.
		for(int i=0;i<sectionList.size();i++) {
			BrandSection s = sectionList.get(i);
			if (s == null || s.getBrands() == null) continue;
			ArrayList<Brand> list = s.getBrands();
			for(int j=0;j<list.size();j++) {
				Brand item = list.get(j);
				// The brand's position within its own section is recorded here; createView reads
				// it to show the new badge.
				item.sortIndex = j;
				// Type 0 marks a brand row, which createView renders as a brand card.
				output.add(new ListItem(i, s, 0, item));
			}
		}
		
		// The ad row is added only when at least one brand row exists, so empty data gives an
		// empty list rather than a lone pager.
		if (headerVisible && output.size() > 0) {
			AdGroup g = ConfigHelper.getAds(4);
			if (g != null && g.getItems() != null && g.getItems().size() > 0)
				output.add(0, new ListItem(-1, null, 1, g));
		}
	}

	@Override
	public View createView(int section, int position, ListItem entry, View convertView, ViewGroup parent) {
		View v;
		
		if (entry.type == 1) {
			v = ViewPagerHolder.inflate(inflater, convertView, parent);
			final ViewPagerHolder holder = (ViewPagerHolder)v.getTag();
			
			
			AdGroup g = (AdGroup)entry.data;
			
			// The pager adapter is kept on the pager's tag, so a recycled convertView reuses it
			// and only swaps in the current ad group.
			ProductImagePagerAdapter pagerAdapter = (ProductImagePagerAdapter)holder.viewPager.getTag(R.id.viewtag_pageradapter);
			if (pagerAdapter == null) {
				pagerAdapter = new ProductImagePagerAdapter(g, host);
			} else {
				pagerAdapter.setGroup(g);
			}
			holder.viewPager.setAdapter(pagerAdapter);
			holder.viewPager.setTag(R.id.viewtag_pageradapter, pagerAdapter);
			
			
			// Auto-scroll restarts on every bind, using the ad group's own stay interval.
			holder.viewPager.startAutoScroll(g.getStayInterval());
			
			// Clearing headerVisible and requesting an update makes buildItems run again without
			// the ad row; auto-scroll is stopped so the pager does not keep scrolling after it is
			// removed.
			holder.pageIndicator.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// hide the header and stop its pager
					headerVisible = false;
					requestUpdateNow();
					holder.viewPager.stopAutoScroll();
				}
			});
			
		} else {
			v = BrandItemHolder.inflate(inflater, convertView, parent);
			
			BrandItemHolder holder = (BrandItemHolder)v.getTag();
			
			
			Brand d = (Brand)entry.data;
			
			loadPhoto(host.getHostSession(), CachePolicy.Yuikelogo, holder.logoImage, d.getLogoUrl());
			
			holder.descriptionText.setText(d.getDescription());
			
			
			ArrayList<String> taobaoPicUrls = d.getTaobaoPicUrls();
			
			loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.imageOne, taobaoPicUrls, 0);
			
			loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.imageTwo, taobaoPicUrls, 1);
			
			loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.imageThree, taobaoPicUrls, 2);
			
			
			
			holder.bgView.playAnimation(R.anim.new_brand_anim);
			
			// Only the first two brands of each section (sortIndex 0 or 1) get the new badge; for
			// example, the third brand has sortIndex 2 and its badge is hidden.
			if (d.sortIndex >= 0 && d.sortIndex <= 1) {
				holder.newBadge.setVisibility(View.VISIBLE);
			} else {
				holder.newBadge.setVisibility(View.GONE);
			}
			
			
			
			
			// Each clickable view carries its Brand and an action id that onClick reads: 1 opens
			// details, 2 toggles the like, 3 creates a shortcut.
			holder.itemRoot.setOnClickListener(this);
			holder.itemRoot.setTag(R.id.viewtag_model, d);
			holder.itemRoot.setTag(R.id.viewtag_viewid, Integer.valueOf(1));
			
			holder.deleteButton.setOnClickListener(this);
			holder.deleteButton.setTag(R.id.viewtag_model, d);
			holder.deleteButton.setTag(R.id.viewtag_viewid, Integer.valueOf(3));
			// In debug mode the shortcut button is hidden and its listener removed, overriding the
			// setup just above.
			if (debugMode) {
				holder.deleteButton.setVisibility(View.GONE);
				holder.deleteButton.setOnClickListener(null);
			}
			
			
			holder.favoriteButton.setOnClickListener(this);
			holder.favoriteButton.setTag(R.id.viewtag_model, d);
			holder.favoriteButton.setTag(R.id.viewtag_viewid, Integer.valueOf(2));
			holder.favoriteButton.setImageResource(d.pinned ? R.drawable.fav : R.drawable.fav_d);
			
			holder.likesText.setText(formatString(R.string.fmt_like, d.getLikesCount()));
			
			
			holder.titleText.setText(d.getTitle());
			
			holder.styleText.setText(getString(R.string.moremark_style) + d.getStyle());//设置风格
			
			
		}
			
		return v;
	}

	@Override
	public View buildView(int section, View convertView, ViewGroup parent) {
		View v = TwoTextHolder.obtainView(inflater, convertView, parent);
		TwoTextHolder holder = (TwoTextHolder)v.getTag();
		
		// Section 0 gets the "_last" side-padding background and every other section gets the
		// plain one.
		holder.contentLayout.setBackgroundDrawableId(section == 0 ? R.drawable.ykm_pinned_header_listview_side_padding_last : R.drawable.ykm_pinned_header_listview_side_padding);
		
		BrandSection model = (BrandSection)getEntry(section).tag;
		if (model == null) {
			holder.rootLayout.getLayoutParams().height = 0;
			holder.rootLayout.setVisibility(View.INVISIBLE);//不显示
			holder.contentLayout.requestLayout();
		} else {
			holder.rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.rootLayout.setVisibility(View.VISIBLE);
			holder.contentLayout.requestLayout();
			
			// The header reads "today" only when the converted creation time exactly equals
			// DateUtil.now(); otherwise createdTime is multiplied by 1000 before formatting as a
			// date.
			long d = model.toTimeMillis(model.getCreatedTime());
			long a = DateUtil.now();
			// A missing brand list counts as 0 in the subtitle.
			int count = model == null || model.getBrands() == null ? 0 : model.getBrands().size();
			if (d == a) {
				holder.titleText.setText(getString(R.string.brand_mark_sticky_today));
				holder.subtitleText.setText(formatString(R.string.brand_mark_sticky_count, count));
			} else {
				holder.titleText.setText(formatString(R.string.brand_mark_sticky_day,DateUtil.formatDate(model.getCreatedTime() * 1000L)));
				holder.subtitleText.setText(formatString(R.string.brand_mark_sticky_count, count));
			}
			

			
		}
		return v;
	}
	
	/**
	 * Brands from all sections are concatenated in data order, and null sections or null brand
	 * lists are skipped.
	 */
	public ArrayList<? extends ShareLinkModel> collectAllBrands() {
		ArrayList<Brand> list = new ArrayList<Brand>();
		for(Iterator<BrandSection> iterator = dataIterator();iterator.hasNext();) {
			BrandSection section = iterator.next();
			if (section != null && section.getBrands() != null)
				list.addAll(section.getBrands());
		}
		return list;
	}

	@Override
	public void onClick(View v) {
		// Every view wired to this listener in createView has its action id set, so the unboxing
		// has a value to read.
		int viewid = (Integer)v.getTag(R.id.viewtag_viewid);
		
		if (viewid == 3) {
			Brand model = (Brand)v.getTag(R.id.viewtag_model);
			ShortcutHelper.createShortcutFor(host.getActivity2(), model);
		}
		
		
		
		if (viewid == 1) {
			Brand bean = (Brand)v.getTag(R.id.viewtag_model);
			ActivityNavigator.open(host.getActivity2(), BrandDetailActivity.class, "brand", bean);
		}
		
		if (viewid == 2) {//喜欢
			Brand bean = (Brand)v.getTag(R.id.viewtag_model);
			YkImageView yiv = (YkImageView)v;
			// pinned is flipped before calling the host, so showForMessage sees the new state. On
			// success the like count moves by one in the same direction, for example unpinned with
			// 10 likes becomes pinned with 11. On failure pinned is flipped back and the count is
			// left unchanged.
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
