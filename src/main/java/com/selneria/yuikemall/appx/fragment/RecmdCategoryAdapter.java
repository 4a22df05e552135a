/*
 * Turns the stored category group and recommended-app pack into a flat list of rows and binds each
 * row to three-cell views. buildItems emits a title followed by keyword rows of up to two entries,
 * then a title followed by subcategory rows of up to three. When enabled, it adds a title and one
 * row of recommended apps that ends in a more-apps cell. setCategoryGroup and setRecmdData replace
 * those fields and request a rebuild. createView tags each filled cell with its data and a kind
 * code, and onClick reads those tags to open a product list, an app, or the recommended-app
 * screen.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppEnvironment;
import com.selneria.widget.sticky.StickyHeaderProvider;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.BrandStatSender;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.TitleHolder;
import com.selneria.yuikemall.TripleCategoryHolder;
import com.selneria.yuikemall.TwoTextHolder;
import com.selneria.yuikemall.appx.RecmdAppActivity;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.AppFilter;
import com.selneria.yuikemall.model.Category;
import com.selneria.yuikemall.model.Keyword;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.RecommendedApp;
import com.selneria.yuikemall.model.RecommendedAppPack;
import com.selneria.yuikemall.model.SubCategory;
import com.selneria.yuikemall.util.ActivityNavigator;

import java.util.ArrayList;

/**
 * Acts as the click listener for every filled cell and as a sticky header provider whose header
 * views come from buildView.
 */
public class RecmdCategoryAdapter extends ItemListAdapter<LcNone> implements View.OnClickListener, StickyHeaderProvider {

	/**
	 * Supplies the app detail request started in onClick and is passed along with that request.
	 */
	private MyCategoryFragment fragment = null;
	/**
	 * Source of the keyword and subcategory sections; while it is null, buildItems emits neither
	 * of those nor the recommended section.
	 */
	private Category categoryGroup = null;
	/**
	 * Free-limit apps for the recommended section, also handed to RecmdAppActivity when the
	 * more-apps cell is tapped.
	 */
	private RecommendedAppPack recmdData = null;

	public RecmdCategoryAdapter(Context context, MyCategoryFragment fragment) {
		super(context, fragment, 5);
		this.fragment = fragment;
		incrementAndRequestUpdate();
	}

	@Override
	public void buildItems(ArrayList<LcNone> itemlist, ArrayList<ListItem> list) {
		// The row list is rebuilt from scratch on each call, so rows from a previous group do not
		// remain.
		list.clear();
		
		// 关键字.
		if(categoryGroup != null && categoryGroup.getHotKeywords() != null)
		{
			// This title row is drawn by the case 4 branch of createView, which casts its data to
			// a String.
			list.add(new ListItem(4, categoryGroup.getKeywordTitle()));
			final ArrayList<Keyword> keywords = categoryGroup.getHotKeywords();
			// Keywords are packed two per row: with 5 keywords, i takes 0, 2 and 4, and the rows
			// hold 2, 2 and 1 entries, with Math.min trimming the last.
			for(int i = 0; i < keywords.size(); i += 2)
			{
				final Keyword[] lc = new Keyword[Math.min(2, keywords.size() - i)];
				for(int j = 0; j < lc.length; j++)
				{
					lc[j] = keywords.get(i + j);
				}
				ListItem listItem = new ListItem(0, categoryGroup.getKeywordTitle(), 0, lc);
				// Only the section's final row is marked sticky; createView hides the divider on
				// that keyword row, whereas subcategory and app rows show the divider only when
				// sticky.
				listItem.sticky = i + 2 >= keywords.size();
				list.add(listItem);
			}
		}
		
		// 品牌分类.
		int sectionIndex;
		if(categoryGroup != null && categoryGroup.getSubCategories() != null)
		{
			list.add(new ListItem(4, categoryGroup.getCategoryTitle()));
			final ArrayList<SubCategory> subCategories = categoryGroup.getSubCategories();
			// Subcategories go three per row: 7 entries give rows of 3, 3 and 1, and only the row
			// starting at i = 6 satisfies i + 3 >= 7 and becomes sticky.
			for(int i = 0; i < subCategories.size(); i += 3)
			{
				final SubCategory[] lc = new SubCategory[Math.min(3, subCategories.size() - i)];
				for(int j = 0; j < lc.length; j++)
				{
					lc[j] = subCategories.get(i + j);
				}
				ListItem listItem = new ListItem(1, categoryGroup.getCategoryTitle(), 1, lc);
				listItem.sticky = i + 3 >= subCategories.size();
				list.add(listItem);
			}
			// sectionIndex shifts the recommended section's key, which becomes 2 when
			// subcategories were listed and 1 otherwise.
			sectionIndex = 1;
		}
		else
		{
			sectionIndex = 0;
		}
		
		// 推荐应用.
		if(AppConfig.shouldShowMarketRecommend(false, "20131224141837_18665") && categoryGroup != null && categoryGroup.getDisplayRecommendApp() != null && categoryGroup.getDisplayRecommendApp())
		{
			// Reached only when the config flag, a non-null group and a true display flag all
			// hold; the null check keeps the Boolean from being unboxed while null.
			final String title = context.getString(R.string.category_subgroup_title_recmd);
			final int key = sectionIndex + 1;
			// 显示标题.
			if(recmdData != null && recmdData.getFreeLimitApps() != null){
				// Nothing in this section, not even this title, is added unless both the pack and
				// its free-limit list are non-null.
				list.add(new ListItem(4, title));
				ArrayList<RecommendedApp> lc = new ArrayList<RecommendedApp>();
				// Entries rejected by AppFilter are skipped, and collection stops after two
				// accepted apps, which leaves room for one more cell in a three-cell row.
				for(RecommendedApp recmdApp : recmdData.getFreeLimitApps())
				{
					if(!AppFilter.accepts(recmdApp)) continue;
					lc.add(recmdApp);
					if(lc.size() >= 2)
					{
						break;
					}
				}
				// A default-constructed entry is appended last; bindRecmdItem draws any entry
				// whose key is empty as the more-apps cell rather than as an app.
				lc.add(new RecommendedApp());
				// With at most three entries this loop yields one row; for example, two kept apps
				// plus the appended entry give a single sticky row of 3.
				for(int i = 0; i < lc.size(); i += 3)
				{
					final RecommendedApp[] lc_ = new RecommendedApp[Math.min(3, lc.size() - i)];
					for(int j = 0; j < lc_.length; j++)
					{
						lc_[j] = lc.get(i + j);
					}
					ListItem listItem = new ListItem(key, title, 2, lc_);
					listItem.sticky = i + 3 >= lc.size();
					list.add(listItem);
				}
			}
			
			if(list.size() > 0){
			}
		}
	}
	
	/**
	 * Kind codes stored on each cell under a view tag; onClick dispatches on them, and Type_recmd
	 * + 1, which is 3, marks the more-apps cell.
	 */
	private static final int Type_head = 0;
	private static final int Type_circle = 1;
	private static final int Type_recmd = 2; // 限免应用

	@Override
	protected boolean shouldReuseView(ListItem listItem) {
		return false;
	}
	
	/**
	 * A non-null Runnable is passed to requestUpdate; null falls back to a delayed update instead.
	 */
	public void setCategoryGroup(Category categoryGroup, Runnable click) {
		this.categoryGroup = categoryGroup;
		if(click != null)
		{
			requestUpdate(click);
		}
		else
		{
			requestUpdateDelayed();
		}
	}

	/**
	 * The recommended section only appears once buildItems runs again after this delayed update
	 * request.
	 */
	public void setRecmdData(RecommendedAppPack recmdData) {
		this.recmdData = recmdData;
		requestUpdateDelayed();
	}

	@Override
	public View createView(int position, int type, ListItem listItem,
			View convertView, ViewGroup parent) {
		View view = convertView;
		// Each case casts data to the array built in buildItems for that kind: 0 for keywords, 1
		// for subcategories, 2 for recommended apps and 4 for the title string.
		switch (type) {
		case 0: {
			view = TripleCategoryHolder.inflate(inflater, convertView, parent);
			final TripleCategoryHolder holder = (TripleCategoryHolder)view.getTag();
			final Keyword[] array = (Keyword[])listItem.data;
			// Keyword rows hold at most two entries, so the third cell always falls into the
			// hidden branch of bindCategoryCell.
			bindCategoryCell(holder.text1, array, 0, null, holder.container1);
			bindCategoryCell(holder.text2, array, 1, null, holder.container2);
			bindCategoryCell(holder.text3, array, 2, null, holder.container3);
			// Here the divider is hidden on the section's last row, the opposite of the other two
			// cell kinds.
			holder.divider.setVisibility(listItem.sticky ? View.GONE : View.VISIBLE);
			break;
		}
		case 4: {
			view = TitleHolder.inflate(inflater, convertView, parent);
			final TitleHolder holder = (TitleHolder)view.getTag();
			final String title = (String)listItem.data;
			holder.titleText.setText(title);
			break;
		}
		case 0 + 1: {
			view = BrandStatSender.inflate(inflater, convertView, parent);
			final BrandStatSender holder = (BrandStatSender)view.getTag();
			// Converts 4 dp to pixels; at density 2.0 this gives 8 px on every side of each image.
			final int padding = Math.round(AppEnvironment.getScreenDensity() * 4.0F);
			holder.image1.setPadding(padding, padding, padding, padding); 
			holder.image2.setPadding(padding, padding, padding, padding); 
			holder.image3.setPadding(padding, padding, padding, padding); 
			
			holder.badge1.setBackgroundResource(R.drawable.zz_splitline_back);
			holder.badge2.setBackgroundResource(R.drawable.zz_splitline_back);
			holder.badge3.setBackgroundResource(R.drawable.zz_splitline_back);
			
			final SubCategory[] array = (SubCategory[])listItem.data;
			bindSubCategory(holder.image1, holder.text1, array, 0, holder.container1, holder.badge1);
			bindSubCategory(holder.image2, holder.text2, array, 1, holder.container2, holder.badge2);
			bindSubCategory(holder.image3, holder.text3, array, 2, holder.container3, holder.badge3);
			holder.divider.setVisibility(listItem.sticky ? View.VISIBLE : View.GONE);
			break;
		}
		case 0 + 2: {
			view = BrandStatSender.inflate(inflater, convertView, parent);
			final BrandStatSender holder = (BrandStatSender)view.getTag();
			// Converts 7 dp to pixels; at density 1.5 the value 10.5 rounds up to 11 px, applied
			// to images and badges alike.
			final int padding = Math.round(AppEnvironment.getScreenDensity() * 7.0F);
			holder.image1.setPadding(padding, padding, padding, padding); 
			holder.image2.setPadding(padding, padding, padding, padding); 
			holder.image3.setPadding(padding, padding, padding, padding); 
			
			holder.badge1.setPadding(padding, padding, padding, padding); 
			holder.badge2.setPadding(padding, padding, padding, padding); 
			holder.badge3.setPadding(padding, padding, padding, padding); 
			
			holder.badge1.setImageResource(R.drawable.launcher_btn_shape_clr);
			holder.badge2.setImageResource(R.drawable.launcher_btn_shape_clr);
			holder.badge3.setImageResource(R.drawable.launcher_btn_shape_clr);
			
			final RecommendedApp[] array = (RecommendedApp[])listItem.data;
			bindRecmdItem(holder.image1, holder.text1, array, 0, holder.container1, holder.badge1);
			bindRecmdItem(holder.image2, holder.text2, array, 1, holder.container2, holder.badge2);
			bindRecmdItem(holder.image3, holder.text3, array, 2, holder.container3, holder.badge3);
			holder.divider.setVisibility(listItem.sticky ? View.VISIBLE : View.GONE);
			break;
		}
		// No row built in buildItems uses kind 3, so this case and the default return convertView
		// untouched.
		case 0 + 3: {
			break;
		}
		default: {
			if(AppEnvironment.isDebug()){
			}
			break;
		}
		}
		
		return view;
	}
	
	/**
	 * Fills one keyword cell or, past the end of the array, blanks it; INVISIBLE rather than GONE
	 * keeps the empty cell's space so filled cells stay in their columns. Every caller here passes
	 * null for image.
	 */
	private void bindCategoryCell(YkTextView title, Keyword[] array, int index, YkView image, View container)
	{
		if(array != null && array.length > index)
		{
			title.setText(stripHtml(array[index].getTaobaoTitle()));
			container.setOnClickListener(this);
			// onClick reads the kind from the second tag on every clickable cell, and reads the
			// item from the first tag for every kind except the more-apps cell.
			container.setTag(2131165205, array[index]);
			container.setTag(2131165210, Type_head);
			title.setVisibility(View.VISIBLE);
			if(image != null)
			{
				image.setVisibility(View.VISIBLE);
			}	
			title.setTextColor(context.getResources().getColor(2131296263));
			container.setVisibility(View.VISIBLE);
		}
		else
		{
			title.setText(null);
			container.setOnClickListener(null);
			title.setVisibility(View.INVISIBLE);
			if(image != null)
			{
				image.setVisibility(View.INVISIBLE);
			}	
			container.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Uses the same fill-or-blank pattern as bindCategoryCell, plus the logo load and the badge,
	 * which is GONE on blank cells.
	 */
	private void bindSubCategory(YkImageView image, YkTextView title, SubCategory[] array, int index, View container, YkImageView shape)
	{
		if(array != null && array.length > index)
		{
			loadPhoto(host.getHostSession(), CachePolicy.Yuikelogo, image, array[index].getPicUrl());
			title.setText(stripHtml(array[index].getTaobaoTitle()));
			container.setVisibility(View.VISIBLE);
			container.setOnClickListener(this);
			container.setTag(2131165205, array[index]);
			container.setTag(2131165210, Type_circle);
			shape.setVisibility(View.VISIBLE);
		}
		else
		{
			clearImage(image);
			container.setVisibility(View.INVISIBLE);
			title.setText(null);
			container.setOnClickListener(null);
			shape.setVisibility(View.GONE);
		}
	}
	
	/**
	 * An entry with an empty key becomes the more-apps cell: it gets a fixed icon and label, kind
	 * Type_recmd + 1 and no data tag, which onClick does not read for that kind.
	 */
	private void bindRecmdItem(YkImageView image, YkTextView title, RecommendedApp[] array, int index, View container, YkImageView shape)
	{
		if(array != null && array.length > index){
			if(TextUtils.isEmpty(array[index].getKey()))
			{
				image.setImageResource(R.drawable.base_more_list_op_selector);
				title.setText(R.string.category_more_recmd_app);
				container.setVisibility(View.VISIBLE);
				container.setOnClickListener(this);
				container.setTag(2131165210, Type_recmd + 1);
				shape.setVisibility(View.GONE);
			}
			else{
				loadPhoto(host.getHostSession(), CachePolicy.Businiss, image, array[index].getLogoUrl());
				title.setText(stripHtml(array[index].getTitle()));
				container.setVisibility(View.VISIBLE);
				container.setOnClickListener(this);
				container.setTag(2131165205, array[index]);
				container.setTag(2131165210, Type_recmd);
				shape.setVisibility(View.VISIBLE);
			}
		}
		else{
			clearImage(image);
			container.setVisibility(View.INVISIBLE);
			title.setText(null);
			container.setOnClickListener(null);
			shape.setVisibility(View.GONE);
		}
	}

	/**
	 * Dispatches on the kind tag set during binding; the kind values are distinct, so each tap
	 * runs a single branch.
	 */
	@Override
	public void onClick(View v) {
		// Unboxes the kind tag, which every bound cell carrying this listener has.
		final int index = (Integer)v.getTag(2131165210);
		if(index == Type_circle)
		{
			onSubCategoryClick(v, (SubCategory)v.getTag(2131165205));
		}
		if(index == Type_head)
		{
			onCategoryClick(v, (Keyword)v.getTag(2131165205));
		}
		if(index == Type_recmd + 1)
		{
			// 限免应用
			RecmdAppActivity.appPack = recmdData;
			// The pack is handed over through the static field set just above, which has to happen
			// before the activity starts.
			ActivityNavigator.startActivity(host.getActivity2(), RecmdAppActivity.class);
		}
		else if(index == Type_recmd)
		{
			RecommendedApp app = (RecommendedApp)v.getTag(2131165205);
			// Opens the app by its download URL, then starts a detail request with the fragment
			// and the app's key passed along with it.
			RecmdAppActivity.openApp(context, app.getDownloadUrl(), this.host, app);
			// 同步详情信息.
			host.startTaskWithTag(fragment.getDetailRequest(), this.fragment, CacheStrategy.defaultOption, app.getKey());
		}
	}
	
	/**
	 * Opens the product list for a keyword with its method, category id, stripped title and
	 * reporting switched on; a null keyword does nothing.
	 */
	public void onCategoryClick(View view, Keyword listItem) {
		if(listItem != null)
		{
			ActivityNavigator.startActivity(
					this.host.getActivity2(), 
					ProductlistActivity.class, 
					"search_method", listItem.getMethod(), 
					"taobao_cid", listItem.getTaobaoCid(), 
					"taobao_title", stripHtml(listItem.getTaobaoTitle()), 
					"doreport", true						
					);
		}
	}

	/**
	 * Performs the same launch as onCategoryClick, driven by a subcategory's fields.
	 */
	public void onSubCategoryClick(View view, SubCategory listItem) {
		if(listItem != null)
		{
			ActivityNavigator.startActivity(
					this.host.getActivity2(), 
					ProductlistActivity.class, 
					"search_method", listItem.getMethod(), 
					"taobao_cid", listItem.getTaobaoCid(), 
					"taobao_title", stripHtml(listItem.getTaobaoTitle()), 
					"doreport", true						
					);
		}
    }

	/**
	 * Builds the sticky header view: position 0 gets a different background, and the title is the
	 * entry's tag as text.
	 */
	@Override
	public View buildView(int position, View convertView, ViewGroup parent) {
		View view = TwoTextHolder.obtainView(inflater, convertView, parent);
		final TwoTextHolder holder = (TwoTextHolder)view.getTag();
		holder.contentLayout.setBackgroundByIndex(position == 0 ? 2130838226 : 2130838225);
		holder.titleText.setText(getEntry(position).tag.toString());
		return view;
	}
}
