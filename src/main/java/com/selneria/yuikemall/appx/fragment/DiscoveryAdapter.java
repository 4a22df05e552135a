/*
 * Builds and binds every row of a waterfall list from a per-cell type, then routes taps on those
 * rows to screen launches, configured actions or a like toggle. getView matches the cell type
 * against Discovery ordinals, inflates or reuses the matching ViewHolder layout, and fills it from
 * celldata.product_bak or celldata.otherType_data. Each clickable view gets two tags, a Discovery
 * type ordinal and a payload, which onClick reads back to decide what to do. Banner and headline
 * cells install auto-switching pagers, and the most recently bound pager of each kind is kept so
 * onPause and onResume can stop and restart its switching.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Adapter;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkVerticalViewPager;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Ad;
import com.selneria.yuikemall.model.Ads;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.GmCategory;
import com.selneria.yuikemall.model.HeadLineData;
import com.selneria.yuikemall.model.Modebox;
import com.selneria.yuikemall.model.ModeboxContent;
import com.selneria.yuikemall.model.ModeboxContentGmall;
import com.selneria.yuikemall.model.ModeboxContentp;
import com.selneria.yuikemall.model.ModeboxPrt;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Shortcut;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;
import com.selneria.yuikemall.util.VAnimations;

import java.util.ArrayList;

/**
 * Works as its own click listener for every cell it binds. It relies on members it does not
 * declare, such as inflater, impl, displayscale, loadPhoto, checksetData, checksetClick, getView5
 * and getView6, which therefore come from DiscoveryNinenineAdapter.
 */
public class DiscoveryAdapter extends DiscoveryNinenineAdapter implements Waterfallv2Adapter, View.OnClickListener {
	/**
	 * impl is kept by the superclass and is used here for the hosting activity, image loading and
	 * action dispatch.
	 */
	public DiscoveryAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl);
	}

	@Override
	public void onClick(View v) {
		// Every view given this listener must carry the type tag, because the cast unboxes it to
		// int and a missing tag would throw. The payload under yk_listview_linedata_key is cast
		// according to that type.
		final int type = (Integer)v.getTag(R.string.yk_listview_linedata_typekey);
		// These are separate ifs rather than else-ifs. Because each Discovery ordinal is distinct,
		// at most one branch runs for a given tag.
		if (type == Discovery.CELL_CATE_GROUP.ordinal()) {
			final GmCategory category = (GmCategory)v.getTag(R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), Productlist2Activity.class, "category", category);
		}
		if (type == Discovery.CELL_BRAND_GROUP.ordinal()) {
			final Brand brand = (Brand)v.getTag(R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), Productlist2Activity.class, "brand", brand);
		}
		// For TYPE_ACTION the payload is the action string that a shortcut or modebox entry
		// stored, and it is dispatched through action().
		if (type == Discovery.TYPE_ACTION.ordinal()) {
			final String action = (String)v.getTag(R.string.yk_listview_linedata_key);
			action(action);
		}
		// The clicked view itself is passed to xgoto together with the activity.
		if (type == Discovery.TYPE_PRODUCT.ordinal()) {
			final Produck product = (Produck)v.getTag(R.string.yk_listview_linedata_key);
			product.xgoto(impl.getActivityk(), v);
		}
		if (type == Discovery.TYPE_LAYOUT.ordinal()) {
			final Activityx activity = (Activityx)v.getTag(R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), ActivityDetailActivity.class, "activity", activity);
		}
		// For this type the clicked view must be a YkImageView. It also carries the toast TextView
		// under key2 and the like-count TextView under key3.
		if (type == Discovery.TYPE_DOLIKE.ordinal()) {
			final Activityx activity = (Activityx)v.getTag(R.string.yk_listview_linedata_key);
			// The like state is flipped before the sync call, so doSelneriaSyncIslike receives the
			// new value. If the sync reports failure, the else branch flips it back, leaving the
			// state as it was before the click.
			activity.islike_bak = !activity.islike_bak;
			// impl must really be a BaseImplRefxEx here, or the cast throws. The icon is switched
			// to the liked or unliked drawable only when the sync call returns true.
			if (((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(activity, YkFileCacheType.Businiss)) {
				((YkImageView)v).setImageResource(activity.islike_bak ? com.selneria.beautymall.R.drawable.selneria_item_button_liked : com.selneria.beautymall.R.drawable.selneria_item_button_like);
				
				// The heart animation plays on both like and unlike, while the "+1" toast plays
				// only on like.
				VAnimations.animateHeartShow(v);
				final TextView toast = (TextView)v.getTag(R.string.yk_listview_linedata_key2);
				final TextView numv = (TextView)v.getTag(R.string.yk_listview_linedata_key3);
				if (activity.islike_bak) {
					VAnimations.animateToastinfo(toast, "+1");
					// The count is read back from the label, so "12" becomes "13". If the label is
					// not a whole number, the exception is swallowed and the text stays unchanged.
					try { numv.setText("" + (Integer.parseInt(numv.getText().toString()) + 1)); }catch (Exception e) {}
				} else {
					// Unliking lowers the shown count by one with no toast. For example, "13" goes
					// back to "12".
					try { numv.setText("" + (Integer.parseInt(numv.getText().toString()) - 1)); }catch (Exception e) {}
				}
			}
			else {
				// Restores the value flipped above, so a failed sync leaves islike_bak, the icon
				// and the count as they were.
				activity.islike_bak = !activity.islike_bak;
			}
		}
	}
	
	/**
	 * Looks up the enum constant for this cell type and returns its layoutViewSkip flag, so the
	 * skip decision is fixed per type and never depends on celldata.
	 */
	@Override
	public boolean layoutViewSkip(int celltype, Waterfallv2.WaterfallCellInfo celldata, Waterfallv2 parent) {
		return Discovery.valueDiscovery(celltype).layoutViewSkip;
	}
	
	/**
	 * Each call draws a new id from MyShareQueue, so every tap on an action carries its own share
	 * id.
	 */
	private void action(String action) {
		final int shareUniqueId = MyShareQueue.getNextShareUniqueId();
		LcConfigHelper.action(impl.getActivityk(), action, impl, shareUniqueId);
	}

	/**
	 * Runs once per cell. When checkTypeChange is true, most branches return right after the view
	 * is created or reused, leaving data unbound. A cell type that matches no branch returns
	 * convertView exactly as it was passed in.
	 */
	@Override
	public View getView(final int celltype, final Waterfallv2.WaterfallCellInfo celldata, View convertView, ViewGroup parent,
			final Waterfallv2 listView, boolean checkTypeChange) {
		

		// Unlike most branches, the product cell sets its tip, image size and sold-count text
		// before the checkTypeChange return, so these are in place even on the pass that skips
		// binding.
		if (celltype == Discovery.CELL_PRODUCT.ordinal()) {
			convertView = ViewHolder.selneria_waterfall_cellgrid_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_waterfall_cellgrid_ViewHolder holder = (ViewHolder.selneria_waterfall_cellgrid_ViewHolder)convertView.getTag();
			
			// Called on the reused root layout before the image's layout params are changed below.
			holder.rootlayout.clearResizeCache();
			
			final Produck product = (Produck)celldata.product_bak;
			
			// TextUtils.isEmpty treats null and "" alike, so a product without a tip hides the
			// label.
			if (TextUtils.isEmpty(product.getTextViewTip())) {
				holder.imageview_tipx.setVisibility(View.GONE);
			}
			else {
				holder.imageview_tipx.setVisibility(View.VISIBLE);
				holder.imageview_tipx.setText(product.getTextViewTip());
			}
			
			if ((1.0f * displayscale.getX() / displayscale.getY()) != 1.0f) {
			}
			
			// Starts as a square of the cell width, which is what remains when displayscale cannot
			// give a ratio.
			holder.imageview.getLayoutParams().width = celldata.kwidth;
			holder.imageview.getLayoutParams().height = celldata.kwidth;
			
			// Height is the width scaled by Y over X. For example, kwidth 300 with X 3 and Y 4
			// gives round(300 * 4 / 3) = 400. The positive checks keep X out of a division by
			// zero.
			if (displayscale != null && displayscale.getX() > 0 && displayscale.getY() > 0) {
				holder.imageview.getLayoutParams().height = Math.round(1.0f * celldata.kwidth * displayscale.getY() / displayscale.getX());
			}
			
			{{
				// str1 is empty, so the orange span runs from 0 to the length of the sales number.
				// For 25 sales the text reads "25 件已售", and only the characters at indices 0 to 1
				// are orange.
				final CharSequence str1 = "";
				final CharSequence str2 = "" + product.getSales_volume();
				final CharSequence str3 = " 件已售";
				final SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
				spannableBuilder.append(str1).append(str2).append(str3);
				spannableBuilder.setSpan(new ForegroundColorSpan(impl.getActivityk().getResources().getColor(R.color.selneria_color_orange)), str1.length(), str1.length() + str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.textview_sellcount.setText(spannableBuilder);
			}}
			
			// The size and text above are already set, and the images, title, price and click tags
			// below are skipped on this pass.
			if (checkTypeChange) return convertView;
			
			if (product == null) return convertView;
			
			// checkTypeChange is always false by this point, so loadPhoto is always told this is a
			// real binding pass.
			loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview, product.getPic_url());
			holder.textview_title.setText(product.getTitle());
			holder.textview_price.setText(product.getMoney_symbol() + product.getSelling_price());
			loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_tag, product.getTag_url());
			// The root layout carries the product, so a tap reaches the TYPE_PRODUCT branch of
			// onClick.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_PRODUCT.ordinal());
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, product);
		}
		
		
		// otherType_data must be a non-null Boolean because it is unboxed. true shows the "更多"
		// label with the down arrow, and false shows "收起" with the up arrow.
		if (celltype == Discovery.CELL_LMORE.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_linemore_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_linemore_ViewHolder holder = (ViewHolder.selneria_mainpage_linemore_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			boolean moredown = (Boolean)celldata.otherType_data;
			if (moredown) {
				holder.textview.setText("更多");
				holder.imageview.setImageResource(com.selneria.beautymall.R.drawable.selneria_page_sd_more_down);
			}
			else {
				holder.textview.setText("收起");
				holder.imageview.setImageResource(com.selneria.beautymall.R.drawable.selneria_page_sd_more_up);
			}
		}
		
		
		// A plain separator row. Only the layout is inflated and nothing is bound.
		if (celltype == Discovery.CELL_LINE.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_line_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_line_ViewHolder holder = (ViewHolder.selneria_mainpage_line_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
		}
		
		
		// There is no checkTypeChange return here, so the String in otherType_data is set as the
		// label on every pass.
		if (celltype == Discovery.CELL_TLINE.ordinal()) {
			convertView = ViewHolder.selneria_activity_sepline_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_activity_sepline_ViewHolder holder = (ViewHolder.selneria_activity_sepline_ViewHolder)convertView.getTag();
			holder.textview_beautymall.setText((String)celldata.otherType_data);
		}
		
		
		// otherType_data is a Shortcut. Its icon and title are shown, and a tap on layout_apk
		// dispatches the shortcut's action.
		if (celltype == Discovery.CELL_SHORTCUT.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_shakearea_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_shakearea_ViewHolder holder = (ViewHolder.selneria_mainpage_shakearea_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Shortcut scut = (Shortcut)celldata.otherType_data;
			
			loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.image_icon, scut.getImage());
			holder.text_str.setText(scut.getTitle());
			
			holder.layout_apk.setOnClickListener(this);
			holder.layout_apk.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
			holder.layout_apk.setTag(R.string.yk_listview_linedata_key, scut.getAction());
			
			// Asks for a new layout pass on the root after its icon and title have changed.
			holder.layoutroot.requestLayout();
		}
		
		
		// Shows the single picture from the Modebox's p03 content, and a tap on that picture
		// dispatches its action. Unlike the CELL_MODEBOX3 branch, cp is used here without a null
		// check.
		if (celltype == Discovery.CELL_MODEBOX0.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_modebox0_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_modebox0_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox0_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Modebox modebox = (Modebox)celldata.otherType_data;
			final ModeboxContentp cp = modebox.getContent_data$p03();
			
			loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview, cp.getPic_url());
			
			holder.imageview.setOnClickListener(this);
			holder.imageview.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
			holder.imageview.setTag(R.string.yk_listview_linedata_key, cp.getAction());
		}
		
		
		// Binds only the picture from a ModeboxContentGmall. No click tags are set in this branch.
		if (celltype == Discovery.CELL_MODEBOX4.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_modebox4_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_modebox4_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox4_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final ModeboxContentGmall data = (ModeboxContentGmall)celldata.otherType_data;
			
			loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_image, data.getPic_url());
		}
		
		
		// Same binding as CELL_MODEBOX4 but with a different holder layout. Only the picture is
		// loaded.
		if (celltype == Discovery.CELL_MODEBOX4ONE.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_modebox4o_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_modebox4o_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox4o_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final ModeboxContentGmall data = (ModeboxContentGmall)celldata.otherType_data;
			
			loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_image, data.getPic_url());
		}
		
		
		// The view for this cell type is built entirely by the superclass, and its return value
		// replaces convertView.
		if (celltype == Discovery.CELL_MODEBOX5.ordinal()) {
			convertView = super.getView5(celltype, celldata, convertView, parent, listView, checkTypeChange);
		}
		
		
		// Also delegated to the superclass, through getView6 instead of getView5.
		if (celltype == Discovery.CELL_MODEBOX6.ordinal()) {
			convertView = super.getView6(celltype, celldata, convertView, parent, listView, checkTypeChange);
		}
		
		
		// Uses the p03 content. Left_part needs at least one entry and Right_part at least two, or
		// get() throws. The three products fill one large slot and two small slots.
		if (celltype == Discovery.CELL_MODEBOX3.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_modebox3_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_modebox3_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox3_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Modebox modebox = (Modebox)celldata.otherType_data;
			final ModeboxContentp cp = modebox.getContent_data$p03();
			
			// When the modebox has no p03 content, the recycled holder keeps whatever it showed
			// before.
			if (cp != null) {
				holder.title_main.setText(cp.getTitle());
				holder.title_subx.setText(cp.getSub_title());
				
				final Product leftp = cp.getLeft_part().get(0);
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_image, leftp.getTaobao_pic_url());
				holder.textview_title.setText(leftp.getTaobao_title());
				// Each price is split across two text views, filled from getPriceBig and
				// getPriceSmall.
				holder.textview_pricex.setText(leftp.getPriceBig());
				holder.textview_price.setText(leftp.getPriceSmall());
				holder.layout1.setOnClickListener(this);
				holder.layout1.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_PRODUCT.ordinal());
				holder.layout1.setTag(R.string.yk_listview_linedata_key, leftp);
				
				final Product rightp1 = cp.getRight_part().get(0);
				final Product rightp2 = cp.getRight_part().get(1);
				
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_right1, rightp1.getTaobao_pic_url());
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_right2, rightp2.getTaobao_pic_url());
				
				holder.textview_title1.setText(rightp1.getTaobao_title());
				holder.textview_pricex1.setText(rightp1.getPriceBig());
				holder.textview_price1.setText(rightp1.getPriceSmall());
				
				holder.textview_title2.setText(rightp2.getTaobao_title());
				holder.textview_pricex2.setText(rightp2.getPriceBig());
				holder.textview_price2.setText(rightp2.getPriceSmall());
				
				holder.layout2.setOnClickListener(this);
				holder.layout2.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_PRODUCT.ordinal());
				// Layout2 maps to the first right-hand product and layout3 to the second, in the
				// same order as their pictures and texts.
				holder.layout2.setTag(R.string.yk_listview_linedata_key, rightp1);
				
				holder.layout3.setOnClickListener(this);
				holder.layout3.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_PRODUCT.ordinal());
				holder.layout3.setTag(R.string.yk_listview_linedata_key, rightp2);
			}
		}
		
		
		// Uses the p21 content. Left_part and Right_part each need at least two entries. Each of
		// the four pictures dispatches its own action when tapped.
		if (celltype == Discovery.CELL_MODEBOX2.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_modebox2_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_modebox2_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox2_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Modebox modebox = (Modebox)celldata.otherType_data;
			final ModeboxContent cp = modebox.getContent_data$p21();
				
			if (cp != null) {
				holder.title_main.setText(cp.getTitle());
				holder.title_subx.setText(cp.getSub_title());
				
				final ModeboxPrt leftp1 = cp.getLeft_part().get(0);
				final ModeboxPrt leftp2 = cp.getLeft_part().get(1);
				
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_left1, leftp1.getPic_url());
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_left2, leftp2.getPic_url());
				
				holder.imageview_left1.setOnClickListener(this);
				holder.imageview_left1.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
				holder.imageview_left1.setTag(R.string.yk_listview_linedata_key, leftp1.getAction());
				
				holder.imageview_left2.setOnClickListener(this);
				holder.imageview_left2.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
				holder.imageview_left2.setTag(R.string.yk_listview_linedata_key, leftp2.getAction());
				
				final ModeboxPrt rightp1 = cp.getRight_part().get(0);
				final ModeboxPrt rightp2 = cp.getRight_part().get(1);
				
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_right1, rightp1.getPic_url());
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_right2, rightp2.getPic_url());
				
				holder.imageview_right1.setOnClickListener(this);
				holder.imageview_right1.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
				holder.imageview_right1.setTag(R.string.yk_listview_linedata_key, rightp1.getAction());
				
				holder.imageview_right2.setOnClickListener(this);
				holder.imageview_right2.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
				holder.imageview_right2.setTag(R.string.yk_listview_linedata_key, rightp2.getAction());
			}
		}
		
		
		// A fixed title, set on every pass including the checkTypeChange one.
		if (celltype == Discovery.CELL_XHEADER.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_xheader_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_xheader_ViewHolder holder = (ViewHolder.selneria_mainpage_xheader_ViewHolder)convertView.getTag();
			holder.title_main.setText("热门商品");
		}
		
		
		// otherType_data is an array of Brand. Slots 0 to 3 map to image views 1 to 4, each
		// showing that brand's logo URL through the callback.
		if (celltype == Discovery.CELL_BRAND_GROUP.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_modebox_brand_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_modebox_brand_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox_brand_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Brand[] brandlist = (Brand[])celldata.otherType_data;
			final YkBaseAdapterMeasure.CheckSetImageUrl<Brand> callback = new YkBaseAdapterMeasure.CheckSetImageUrl<Brand>(){
				@Override
				public String getImageUrl(Brand data) {
					return data.getLogo_url();
				}
			};

			// 设置图片
			checksetData(checkTypeChange, brandlist, 0, holder.imageview_image1, callback, YkFileCacheType.Businiss);
			checksetData(checkTypeChange, brandlist, 1, holder.imageview_image2, callback, YkFileCacheType.Businiss);
			checksetData(checkTypeChange, brandlist, 2, holder.imageview_image3, callback, YkFileCacheType.Businiss);
			checksetData(checkTypeChange, brandlist, 3, holder.imageview_image4, callback, YkFileCacheType.Businiss);
			
			// The same third border flag is added on the first line and removed on other lines.
			// This matters because a reused holder may still carry the flag from a row it showed
			// before.
			if (celldata.ui_firstline){
				holder.imageview_image1.addBorderTag(false, false, true, false);
				holder.imageview_image2.addBorderTag(false, false, true, false);
				holder.imageview_image3.addBorderTag(false, false, true, false);
				holder.imageview_image4.addBorderTag(false, false, true, false);
			}else{
				holder.imageview_image1.removeBorderTag(false, false, true, false);
				holder.imageview_image2.removeBorderTag(false, false, true, false);
				holder.imageview_image3.removeBorderTag(false, false, true, false);
				holder.imageview_image4.removeBorderTag(false, false, true, false);
			}
			
			// 设置点击
			checksetClick(brandlist, 0, holder.imageview_image1, Discovery.CELL_BRAND_GROUP.ordinal(), this);
			checksetClick(brandlist, 1, holder.imageview_image2, Discovery.CELL_BRAND_GROUP.ordinal(), this);
			checksetClick(brandlist, 2, holder.imageview_image3, Discovery.CELL_BRAND_GROUP.ordinal(), this);
			checksetClick(brandlist, 3, holder.imageview_image4, Discovery.CELL_BRAND_GROUP.ordinal(), this);
		}
		
		
		// otherType_data is an array of GmCategory with five slots. Each slot gets a picture, a
		// title and a click target that opens the product list by category.
		if (celltype == Discovery.CELL_CATE_GROUP.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_modebox_cate_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_modebox_cate_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox_cate_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final GmCategory[] catelist = (GmCategory[])celldata.otherType_data;
			final YkBaseAdapterMeasure.CheckSetImageUrl<GmCategory> callback = new YkBaseAdapterMeasure.CheckSetImageUrl<GmCategory>(){
				@Override
				public String getImageUrl(GmCategory data) {
					// Any picture URL without ":/" falls back to a fixed default image. A bare
					// path such as "img/a.png" is replaced, while a value with a scheme is kept as
					// is.
					String temp = data.getPic_url();
					if (TextUtils.isEmpty(temp) || !temp.contains(":/")) {
						// 不包含':/' 说明不是有效的网址，那么赋予一个默认的显示图。
						temp = "http://img2.tbcdn.cn/tfscom/i3/TB1l5cDLFXXXXXTXpXXXXXXXXXX_!!0-item_pic.jpg_250x250.jpg";
					}
					return temp;
				}
			};
			
			// 设置图片
			checksetData(checkTypeChange, catelist, 0, holder.imageview_image1, callback, YkFileCacheType.Businiss);
			checksetData(checkTypeChange, catelist, 1, holder.imageview_image2, callback, YkFileCacheType.Businiss);
			checksetData(checkTypeChange, catelist, 2, holder.imageview_image3, callback, YkFileCacheType.Businiss);
			checksetData(checkTypeChange, catelist, 3, holder.imageview_image4, callback, YkFileCacheType.Businiss);
			checksetData(checkTypeChange, catelist, 4, holder.imageview_image5, callback, YkFileCacheType.Businiss);
			
			// 设置文字
			final YkBaseAdapterMeasure.CheckSetTextInfo<GmCategory> callbackt = new YkBaseAdapterMeasure.CheckSetTextInfo<GmCategory>(){
				@Override
				public String getTextInfo(GmCategory data) {
					return data.getTitle();
				}
			};
			
			// Titles use a text callback in parallel with the image callback, with the same slot
			// indexes 0 to 4.
			checksetData(catelist, 0, holder.textview_image1, callbackt);
			checksetData(catelist, 1, holder.textview_image2, callbackt);
			checksetData(catelist, 2, holder.textview_image3, callbackt);
			checksetData(catelist, 3, holder.textview_image4, callbackt);
			checksetData(catelist, 4, holder.textview_image5, callbackt);
			
			// 设置点击
			checksetClick(catelist, 0, holder.layout1, Discovery.CELL_CATE_GROUP.ordinal(), this);
			checksetClick(catelist, 1, holder.layout2, Discovery.CELL_CATE_GROUP.ordinal(), this);
			checksetClick(catelist, 2, holder.layout3, Discovery.CELL_CATE_GROUP.ordinal(), this);
			checksetClick(catelist, 3, holder.layout4, Discovery.CELL_CATE_GROUP.ordinal(), this);
			checksetClick(catelist, 4, holder.layout5, Discovery.CELL_CATE_GROUP.ordinal(), this);
		}
		
		
		// Uses the p21 content with one left entry and two right entries. Each of the three
		// pictures dispatches its own action when tapped.
		if (celltype == Discovery.CELL_MODEBOX1.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_modebox1_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_modebox1_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox1_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Modebox modebox = (Modebox)celldata.otherType_data;
			final ModeboxContent cp = modebox.getContent_data$p21();
			
			if (cp != null) {
				holder.title_main.setText(cp.getTitle());
				holder.title_subx.setText(cp.getSub_title());
				
				final ModeboxPrt leftp1 = cp.getLeft_part().get(0);
				
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_left1, leftp1.getPic_url());
				
				holder.imageview_left1.setOnClickListener(this);
				holder.imageview_left1.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
				holder.imageview_left1.setTag(R.string.yk_listview_linedata_key, leftp1.getAction());
				
				final ModeboxPrt rightp1 = cp.getRight_part().get(0);
				final ModeboxPrt rightp2 = cp.getRight_part().get(1);
				
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_right1, rightp1.getPic_url());
				loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.imageview_right2, rightp2.getPic_url());
				
				holder.imageview_right1.setOnClickListener(this);
				holder.imageview_right1.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
				holder.imageview_right1.setTag(R.string.yk_listview_linedata_key, rightp1.getAction());
				
				holder.imageview_right2.setOnClickListener(this);
				holder.imageview_right2.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_ACTION.ordinal());
				holder.imageview_right2.setTag(R.string.yk_listview_linedata_key, rightp2.getAction());
			}
		}
		
		
		// Binding is done by showheadline, which also hides the whole area when there are no
		// items.
		if (celltype == Discovery.CELL_HEAD_LINE.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_headline_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_headline_ViewHolder holder = (ViewHolder.selneria_mainpage_headline_ViewHolder)convertView.getTag();
			
			if (checkTypeChange) return convertView;
			
			final HeadLineData data = (HeadLineData)celldata.otherType_data;
			showheadline(holder, data);
		}
		
		
		// otherType_data is cast unchecked to ArrayList of Ad. showbanner hides the banner when
		// the list is null or empty.
		if (celltype == Discovery.CELL_BANNER.ordinal()) {
			convertView = ViewHolder.selneria_mainpage_banner_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_mainpage_banner_ViewHolder holder = (ViewHolder.selneria_mainpage_banner_ViewHolder)convertView.getTag();
			
			if (checkTypeChange) return convertView;
			
			final ArrayList<Ad> adlist = (ArrayList<Ad>)celldata.otherType_data;
			showbanner(holder, adlist);
		}
		
		
		if (celltype == Discovery.ITEM_VIEW_TYPE_DATE.ordinal()) {
			convertView = ViewHolder.selneria_item_timeline_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_timeline_ViewHolder holder = (ViewHolder.selneria_item_timeline_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Long data = (Long)celldata.otherType_data;
			// otherType_data holds seconds, so it is multiplied by 1000 to get milliseconds. For
			// example, 1,700,000 seconds becomes 1,700,000,000 ms before formatting.
			holder.textview.setText(DateTimeUtil.formatStringDisplay_timego(data * 1000L));
		}
		
		
		// otherType_data is an Activityx. The banner picture, title, time left, flag, like count
		// and visit count are bound, and the root opens the activity's detail screen when tapped.
		if (celltype == Discovery.ITEM_VIEW_TYPE_ACTIVITY_banner.ordinal()) {
			convertView = ViewHolder.selneria_item_huodong_banner_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_huodong_banner_ViewHolder holder = (ViewHolder.selneria_item_huodong_banner_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Activityx activity = (Activityx)celldata.otherType_data;
			
			loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.image_banner, activity.getPic_url());
			holder.text_title.setText(activity.getTitle());
			
			// The flag is set on the model before scheduling, so it stays on the shared Activityx
			// once this cell has been bound.
			activity.pic_url_cachetryed = true;
			tryPreDownloadImage(holder.image_banner, activity);
			
			// An end time of 0 means no deadline, so the label is cleared and hidden. Otherwise
			// the label is always made visible.
			if (activity.getEnd_time() == 0) {
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else {
				// end_time is in seconds, while currentTimeMillis is in ms. If the end was 60
				// seconds ago, leftime is about -60000, and the completed text is shown instead of
				// a countdown.
				final long leftime = activity.getEnd_time() * 1000L - System.currentTimeMillis();
				if (leftime <= 0) holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				else holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			loadPhoto(checkTypeChange, YkFileCacheType.Businiss, holder.image_flag, activity.getFlag_url());
			
			holder.text_likecnt.setText("" + activity.getLikes_count());
			holder.text_visitcnt.setText("" + activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_LAYOUT.ordinal());
		}
		
		
		// Same layout logic as the banner activity, but the picture is entry 0 of pic_urls, loaded
		// through checksetDataImage, and no flag image is loaded.
		if (celltype == Discovery.ITEM_VIEW_TYPE_ACTIVITY_single.ordinal()) {
			convertView = ViewHolder.selneria_item_huodong_single_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_huodong_single_ViewHolder holder = (ViewHolder.selneria_item_huodong_single_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Activityx activity = (Activityx)celldata.otherType_data;
			
			checksetDataImage(checkTypeChange, YkFileCacheType.Businiss, holder.image_image1, activity.getPic_urls(), 0);
			holder.text_title.setText(activity.getTitle());
			
			if (activity.getEnd_time() == 0) {
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else {
				final long leftime = activity.getEnd_time() * 1000L - System.currentTimeMillis();
				if (leftime <= 0) holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				else holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			holder.text_likecnt.setText("" + activity.getLikes_count());
			holder.text_visitcnt.setText("" + activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_LAYOUT.ordinal());
		}
		
		
		// Shows entries 0, 1 and 2 of pic_urls in three image views. The time, count and click
		// handling match the other activity cells.
		if (celltype == Discovery.ITEM_VIEW_TYPE_ACTIVITY_images.ordinal()) {
			convertView = ViewHolder.selneria_item_huodong_images_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_huodong_images_ViewHolder holder = (ViewHolder.selneria_item_huodong_images_ViewHolder)convertView.getTag();
			if (checkTypeChange) return convertView;
			
			final Activityx activity = (Activityx)celldata.otherType_data;
			
			checksetDataImage(checkTypeChange, YkFileCacheType.Businiss, holder.image_image1, activity.getPic_urls(), 0);
			checksetDataImage(checkTypeChange, YkFileCacheType.Businiss, holder.image_image2, activity.getPic_urls(), 1);
			checksetDataImage(checkTypeChange, YkFileCacheType.Businiss, holder.image_image3, activity.getPic_urls(), 2);
			holder.text_title.setText(activity.getTitle());
			
			if (activity.getEnd_time() == 0) {
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else {
				final long leftime = activity.getEnd_time() * 1000L - System.currentTimeMillis();
				if (leftime <= 0) holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				else holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			holder.text_likecnt.setText("" + activity.getLikes_count());
			holder.text_visitcnt.setText("" + activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Discovery.TYPE_LAYOUT.ordinal());
		}
		
		
		// A cell type that matched none of the branches comes back here unchanged.
		return convertView;
	}
	
	/**
	 * The type count equals CELL_COUNT's position in the Discovery enum, so every constant
	 * declared before it is counted.
	 */
	@Override
	public int getTypeCount(Waterfallv2 listView) {
		return Discovery.CELL_COUNT.ordinal();
	}

	// -----------------------------------------------------------------------------------------------
	
	private static final int STAY_INTERVAL = 3500;
	private static int showbanner_counter = 0;
	
	
	
	/**
	 * Only the most recently bound banner pager is held, so an earlier pager's switcher is not
	 * paused by onPause.
	 */
	private MyViewPager adviewpager = null;
	/**
	 * Likewise, only the most recently bound headline pager is held.
	 */
	private YkVerticalViewPager headlineviewpager = null;
	
	/**
	 * Stops auto-switching on whichever pagers have been bound. If none has been bound yet,
	 * nothing happens.
	 */
	public void onPause() {
		if (adviewpager != null) {
			adviewpager.stopAutoSwitcher();
		}
		
		if (headlineviewpager != null) {
			headlineviewpager.stopAutoSwitcher();
		}
	}
	
	/**
	 * Restarts switching with the same STAY_INTERVAL that binding uses.
	 */
	public void onResume() {
		if (adviewpager != null) {
			adviewpager.startAutoSwitcher(STAY_INTERVAL);
		}
		
		if (headlineviewpager != null) {
			headlineviewpager.startAutoSwitcher(STAY_INTERVAL);
		}
	}
	
	/**
	 * Shows the headline area only when data has at least one item. The pager adapter is stored in
	 * the pager's own tag and reused, so a recycled holder keeps one adapter and only swaps its
	 * data.
	 */
	private void showheadline(final ViewHolder.selneria_mainpage_headline_ViewHolder xholder, final HeadLineData data) {
		if (data == null || data.getItems() == null || data.getItems().size() <= 0) {
			xholder.banneroot.setVisibility(View.GONE);
		}
		else {
			// Sets visibility only when it actually changes.
			if (xholder.banneroot.getVisibility() != View.VISIBLE) xholder.banneroot.setVisibility(View.VISIBLE);
			
			HeadLinePagerAdapter pageadapter = (HeadLinePagerAdapter)xholder.viewpager.getTag(R.string.yk_listview_linedata_pageadapter);
			if (pageadapter == null) {
				pageadapter = new HeadLinePagerAdapter(data, impl);
			}
			else {
				pageadapter.setHeadLineData(data);
			}
			
			// setAdapter is called even when the adapter is reused, so the pager picks up the data
			// just set.
			xholder.viewpager.setAdapter(pageadapter);
			xholder.viewpager.setTag(R.string.yk_listview_linedata_pageadapter, pageadapter);
			
			// Switching restarts on every bind, and this pager becomes the one that onPause and
			// onResume control.
			xholder.viewpager.startAutoSwitcher(STAY_INTERVAL);
			headlineviewpager = xholder.viewpager;
			
			impl.loadPhoto(YkFileCacheType.Businiss, xholder.imageview_icon, data.getPic_url());
			// The icon's tap dispatches data.getUrl() as an action, with a new share id each time.
			xholder.imageview_icon.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					LcConfigHelper.action(impl.getActivityk(), data.getUrl(), impl, MyShareQueue.getNextShareUniqueId());
				}
				
			});
		}
	}
	
	/**
	 * Wraps adlist in an Ads object with STAY_INTERVAL and reuses the adapter stored in the
	 * pager's tag, the same way showheadline does.
	 */
	private void showbanner(final ViewHolder.selneria_mainpage_banner_ViewHolder bannerholder, final ArrayList<Ad> adlist) {
		if (adlist == null || adlist.size() <= 0) {
			bannerholder.banneroot.setVisibility(View.GONE);
		}
		else {
			if (bannerholder.banneroot.getVisibility() != View.VISIBLE) bannerholder.banneroot.setVisibility(View.VISIBLE);
			
			final Ads data = new Ads();
			data.setItems(adlist);
			data.setStay_interval(STAY_INTERVAL);
			
			AdvertisePagerAdapter pageadapter = (AdvertisePagerAdapter)bannerholder.viewpager.getTag(R.string.yk_listview_linedata_pageadapter);
			if (pageadapter == null) {
				pageadapter = new AdvertisePagerAdapter(data, impl);
			}
			else {
				pageadapter.setAds(data);
			}
			
			bannerholder.viewpager.setAdapter(pageadapter);
			bannerholder.viewpager.setTag(R.string.yk_listview_linedata_pageadapter, pageadapter);
			
			bannerholder.viewpager.startAutoSwitcher(STAY_INTERVAL);
			adviewpager = bannerholder.viewpager;
			
			// one indicator dot per page
			bannerholder.viewflowindic.removeAllViews();
			// One dot per page, counted from the adapter after the new Ads data has been set.
			final YkImageView[] array = new YkImageView[pageadapter.getCount()];
			for (int nx = 0; nx < array.length; nx++) {
				// Each dot is 10 density-scaled pixels square, with 5 on each side. At density 2
				// that gives 20 px dots with 10 px margins.
				final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(10 * Yuikelib.getScreenDensity()), Math.round(10 * Yuikelib.getScreenDensity()));
				params.setMargins(Math.round(5 * Yuikelib.getScreenDensity()), 0, Math.round(5 * Yuikelib.getScreenDensity()), 0);
				final YkImageView imageview = new YkImageView(impl.getActivityk());
				bannerholder.viewflowindic.addView(imageview, params);
				array[nx] = imageview;
			}
			
			final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
					
				}

				@Override
				public void onPageSelected(int arg0) {
					// Fills only the dot whose index matches the selected page and empties all the
					// others.
					for (int nx = 0; nx < array.length; nx++) {
						array[nx].setImageResourceSameCheck(nx == arg0 ? com.selneria.beautymall.R.drawable.selneria_waterfallv2_dotfull : com.selneria.beautymall.R.drawable.selneria_waterfallv2_dotempty);
					}
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
					
				}
			};
			
			bannerholder.viewpager.setOnPageChangeListener(listener);
			
			// Setting the listener does not fire it, so page 0's dot is filled here by hand to
			// match the pager's first page.
			listener.onPageSelected(0);
		}
	}
	
	/**
	 * Posts a task through YkThread keyed by this adapter's hashCode and the "preloadimage" tag,
	 * passing 300 as the last argument.
	 */
	private void tryPreDownloadImage(final YkImageView image_banner, final Activityx activity) {
		YkThread.postThreadCancelPre(new Runnable() {
			@Override
			public void run() {
			}
		}, hashCode(), "preloadimage", 300);
	}
}
