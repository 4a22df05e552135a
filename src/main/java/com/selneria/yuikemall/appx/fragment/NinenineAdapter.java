/*
 * Renders the cells of a waterfall list page and routes taps on them. The waterfall calls getView
 * with a cell type, which is an ordinal of Ninenine, and each branch inflates or reuses its
 * holder, sizes it, returns early on measuring passes, and otherwise binds images, text and click
 * data. Every clickable view gets this adapter as its listener, plus two tags: a Ninenine TYPE_
 * ordinal and a payload. onClick reads those tags back to pick the action, so a binding branch and
 * the matching onClick branch must agree on the payload class. The banner and headline pagers
 * auto-switch, and the last ones bound are kept in fields so onPause and onResume can stop and
 * restart them.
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
 * Only the cell types bound here, plus CELL_MODEBOX5 and CELL_MODEBOX6, which are delegated to the
 * superclass, get a view. Any other type falls through and comes back as the convertView that was
 * passed in.
 */
public class NinenineAdapter extends DiscoveryNinenineAdapter implements Waterfallv2Adapter, View.OnClickListener{
	/**
	 * The banner pager most recently bound by showbanner. It stays null until a banner cell with
	 * at least one ad has been shown, and each later banner bind replaces it.
	 */
	private MyViewPager adviewpager = null;
	/**
	 * The headline pager most recently bound by showheadline. It stays null until a headline with
	 * items has been shown, and it is paused and resumed together with the banner pager.
	 */
	private YkVerticalViewPager headlineviewpager = null;
	private static int showbanner_counter = 0;
	/**
	 * Dwell time for each page. It is passed to both pagers' startAutoSwitcher calls and stored in
	 * the Ads object that feeds the banner adapter.
	 */
	private static final int STAY_INTERVAL = 3500;
	
	public NinenineAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl);
	}
	
	@Override
	public void onClick(View v) {
		// Every view registered here must carry an Integer under the type key, or the unboxing
		// fails. The payload under the main key is cast according to that type, so it has to match
		// what the binding branch stored.
		int type = (Integer)v.getTag(R.string.yk_listview_linedata_typekey);
		
		// For TYPE_ACTION the payload is an action string, such as the action of a shortcut or a
		// mode box, and it is handed on to action().
		if(type == Ninenine.TYPE_ACTION.ordinal()){
			String action = (String)v.getTag(R.string.yk_listview_linedata_key);
			action(action);
		}
		// For TYPE_PRODUCT the payload is cast to Produck, and the tapped view is passed along
		// with it.
		if(type == Ninenine.TYPE_PRODUCT.ordinal()){
			Produck produck = (Produck)v.getTag(R.string.yk_listview_linedata_key);
			produck.xgoto(impl.getActivityk(), v);
		}
			
		// For TYPE_LAYOUT the payload is the Activityx bound to an activity row, and it is passed
		// to ActivityDetailActivity under the extra name "activity".
		if(type == Ninenine.TYPE_LAYOUT.ordinal()){
			Activityx activity = (Activityx)v.getTag(R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), ActivityDetailActivity.class, "activity", activity);
		}
		// For TYPE_DOLIKE the view must be a YkImageView that carries the toast TextView under
		// key2 and the count TextView under key3.
		if(type == Ninenine.TYPE_DOLIKE.ordinal()){
			Activityx activity = (Activityx)v.getTag(R.string.yk_listview_linedata_key);
			// The like flag is flipped before the sync, so the sync sends the new state. If the
			// sync fails, the else branch flips it back.
			activity.islike_bak = activity.islike_bak ? false : true;
			if(((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(activity, YkFileCacheType.Businiss)){
				((YkImageView)v).setImageResource(activity.islike_bak ? com.selneria.beautymall.R.drawable.selneria_item_button_liked : com.selneria.beautymall.R.drawable.selneria_item_button_like);
				VAnimations.animateHeartShow(v);
				TextView toast = (TextView)v.getTag(R.string.yk_listview_linedata_key2);
				TextView numv = (TextView)v.getTag(R.string.yk_listview_linedata_key3);
				if(activity.islike_bak){
					VAnimations.animateToastinfo(toast, "+1");
					try {
						// The count is changed by parsing the text already on screen, so "12"
						// becomes "13". If the text is not an integer, the exception is swallowed
						// and the count stays as it was.
						numv.setText(""+(Integer.parseInt(numv.getText().toString()) + 1));
					} catch (Exception e) {
					}
				}
				else{
					try {
						// Unliking subtracts one the same way, so "13" becomes "12". Nothing here
						// keeps the count from going below zero.
						numv.setText(""+(Integer.parseInt(numv.getText().toString()) - 1));
					} catch (Exception e) {
					}
				}
				
			}
			else{
				// sync failed: revert the local like state
				activity.islike_bak = activity.islike_bak ? false : true;
			}
		}
	}
	
	@Override
	public boolean layoutViewSkip(int celltype, Waterfallv2.WaterfallCellInfo celldata, Waterfallv2 waterfall) {
		// The skip flag for each cell type comes from the Ninenine entry that valueDiscovery
		// returns, not from celldata or waterfall.
		return Ninenine.valueDiscovery(celltype).layoutViewSkip;
	}
	
	private void action(String action){
		// Each action gets a fresh share id from MyShareQueue. That id travels with the action
		// into LcConfigHelper.
		int shareUniqueId = MyShareQueue.getNextShareUniqueId();
		LcConfigHelper.action(impl.getActivityk(), action, impl, shareUniqueId);
	}

	@Override
	public View getView(int celltype, Waterfallv2.WaterfallCellInfo celldata, View convertView, ViewGroup parent, Waterfallv2 waterfall, boolean forMeasure) {
		
	    // The ifs below are independent checks rather than an else-if chain, so at most one of
	    // them matches any given ordinal. convertView is reassigned by whichever branch matches.
	    if(celltype == Ninenine.CELL_PRODUCT.ordinal()){
	    	convertView = ViewHolder.selneria_waterfall_cellgrid_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_waterfall_cellgrid_ViewHolder holder = (ViewHolder.selneria_waterfall_cellgrid_ViewHolder)convertView.getTag();
			
			// Resize caching is cleared before new sizes are set, because the holder may be
			// recycled from a cell with a different width.
			holder.rootlayout.clearResizeCache();
			Produck product = (Produck)celldata.product_bak;
			if(TextUtils.isEmpty(product.getTextViewTip())){
				holder.imageview_tipx.setVisibility(View.GONE);
			}
			else{
				holder.imageview_tipx.setVisibility(View.VISIBLE);
				holder.imageview_tipx.setText(product.getTextViewTip());
			}
				
			// The picture is square by default, at celldata.kwidth on both sides. If displayscale
			// has positive X and Y, the height becomes kwidth × Y / X, rounded. For example, a
			// width of 360 with X=2 and Y=3 gives a height of 540.
			holder.imageview.getLayoutParams().width = celldata.kwidth;
			holder.imageview.getLayoutParams().height = celldata.kwidth;
			if(displayscale != null && displayscale.getX() > 0 && displayscale.getY() > 0){
				holder.imageview.getLayoutParams().height = Math.round(celldata.kwidth * 1F * displayscale.getY() / displayscale.getX());
			}
			// Sizing happens before this return on purpose. A measuring pass needs the real layout
			// params, but it needs none of the text, images or listeners bound below.
			if(forMeasure) return convertView;
			
			if(product == null) return convertView;
			
			String prefix = "";
		   	// The volume is formatted by string concatenation, and prefix is empty, so the colored
		   	// span covers exactly the digits. For a volume of 128 the text is "128 件已售", and
		   	// orange is applied to characters 0 to 3.
		   	String countxxx = "" + product.getSales_volume();
			String postfix = " 件已售";
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
			stringBuilder.append(prefix + countxxx + postfix);
			stringBuilder.setSpan(new ForegroundColorSpan(impl.getActivityk().getResources().getColor(R.color.selneria_color_orange)), prefix.length(), prefix.length() + countxxx.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.textview_sellcount.setText(stringBuilder);
			
			loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview, product.getPic_url());
			holder.textview_title.setText(product.getTitle());
			holder.textview_price.setText(product.getMoney_symbol() + product.getSelling_price());
			loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_tag, product.getTag_url());
			
			// The tap on the whole cell is bound to the Produck object, so onClick's TYPE_PRODUCT
			// branch receives exactly the object shown here.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_PRODUCT.ordinal());
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, product);
		    
		}
		// The line cell has no data. Its holder is only created or reused, and no binding follows.
		if(celltype == Ninenine.CELL_LINE.ordinal()){
			convertView = ViewHolder.selneria_mainpage_line_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_line_ViewHolder holder = (ViewHolder.selneria_mainpage_line_ViewHolder)convertView.getTag();
	    }
		if(celltype == Ninenine.CELL_SHORTCUT.ordinal()){
			convertView = ViewHolder.selneria_mainpage_shakearea_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_shakearea_ViewHolder holder = (ViewHolder.selneria_mainpage_shakearea_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			// For shortcut cells, otherType_data holds a Shortcut, whose action string becomes the
			// payload of the tap.
			Shortcut scut = (Shortcut)celldata.otherType_data;
			loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.image_icon, scut.getImage());
			holder.text_str.setText(scut.getTitle());
			holder.layout_apk.setOnClickListener(this);
			holder.layout_apk.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
			holder.layout_apk.setTag(R.string.yk_listview_linedata_key, scut.getAction());
			
			// A layout pass is requested after the icon and title change, so the recycled cell
			// reflects the new content.
			holder.layoutroot.requestLayout();
	    }
		
		if(celltype == Ninenine.CELL_MODEBOX0.ordinal()){
			convertView = ViewHolder.selneria_mainpage_modebox0_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_modebox0_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox0_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			// Mode box 0 shows one image whose tap runs the action from the box's p03 content. The
			// branch does not check that content for null before using it.
			Modebox modebox = (Modebox)celldata.otherType_data;
			ModeboxContentp cp = modebox.getContent_data$p03();
			loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview, cp.getPic_url());
			holder.imageview.setOnClickListener(this);
			holder.imageview.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
			holder.imageview.setTag(R.string.yk_listview_linedata_key, cp.getAction());
		}
		if(celltype == Ninenine.CELL_MODEBOX4.ordinal()){
			convertView = ViewHolder.selneria_mainpage_modebox4_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_modebox4_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox4_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			// For the two mode box 4 variants, otherType_data is already a ModeboxContentGmall.
			// Only its picture is bound, and no click tags are set.
			ModeboxContentGmall data = (ModeboxContentGmall)celldata.otherType_data;
			loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_image, data.getPic_url());
		}
		if(celltype == Ninenine.CELL_MODEBOX4ONE.ordinal()){
			convertView = ViewHolder.selneria_mainpage_modebox4o_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_modebox4o_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox4o_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			ModeboxContentGmall data = (ModeboxContentGmall)celldata.otherType_data;
			loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_image, data.getPic_url());
		}
		if(celltype == Ninenine.CELL_MODEBOX5.ordinal()){
			// Mode boxes 5 and 6 are built entirely by the superclass. Whatever measuring behavior
			// those methods have comes from there.
			convertView = super.getView5(celltype, celldata, convertView, parent, waterfall, forMeasure);
		}
		if(celltype == Ninenine.CELL_MODEBOX6.ordinal()){
			convertView = super.getView6(celltype, celldata, convertView, parent, waterfall, forMeasure);
		}
		
		if(celltype == Ninenine.CELL_MODEBOX3.ordinal()){
			convertView = ViewHolder.selneria_mainpage_modebox3_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_modebox3_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox3_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			Modebox modebox = (Modebox)celldata.otherType_data;
			ModeboxContentp cp = modebox.getContent_data$p03();
			// This branch needs at least one entry in left_part and two in right_part. A shorter
			// list throws IndexOutOfBoundsException from get.
			if(cp != null){
				holder.title_main.setText(cp.getTitle());
				holder.title_subx.setText(cp.getSub_title());
				
				Product leftp = cp.getLeft_part().get(0);
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_image, leftp.getTaobao_pic_url());
				holder.textview_title.setText(leftp.getTaobao_title());
				holder.textview_pricex.setText(leftp.getPriceBig());
				holder.textview_price.setText(leftp.getPriceSmall());
				
				// The three product panes map to layout1, layout2 and layout3 in the order left,
				// right first, right second. Their payloads are Product objects, which onClick's
				// TYPE_PRODUCT branch casts to Produck.
				holder.layout1.setOnClickListener(this);
				holder.layout1.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_PRODUCT.ordinal());
				holder.layout1.setTag(R.string.yk_listview_linedata_key, leftp);
				
				
				Product rightp1 = cp.getRight_part().get(0);
				Product rightp2 = cp.getRight_part().get(1);
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_right1, rightp1.getTaobao_pic_url());
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_right2, rightp2.getTaobao_pic_url());
				
				holder.textview_title1.setText(rightp1.getTaobao_title());
				holder.textview_pricex1.setText(rightp1.getPriceBig());
				holder.textview_price1.setText(rightp1.getPriceSmall());
				
				holder.textview_title2.setText(rightp2.getTaobao_title());
				holder.textview_pricex2.setText(rightp2.getPriceBig());
				holder.textview_price2.setText(rightp2.getPriceSmall());
				
				holder.layout2.setOnClickListener(this);
				holder.layout2.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_PRODUCT.ordinal());
				holder.layout2.setTag(R.string.yk_listview_linedata_key, rightp1);
				
				holder.layout3.setOnClickListener(this);
				holder.layout3.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_PRODUCT.ordinal());
				holder.layout3.setTag(R.string.yk_listview_linedata_key, rightp2);
				
			}
			
		}
		if(celltype == Ninenine.CELL_MODEBOX2.ordinal()){
			convertView = ViewHolder.selneria_mainpage_modebox2_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_modebox2_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox2_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			Modebox modebox = (Modebox)celldata.otherType_data;
			// Mode box 2 reads the p21 content, which is a two-by-two grid. It needs at least two
			// entries on each side, and each image taps through to its own action string.
			ModeboxContent cp = modebox.getContent_data$p21();
			
			if(cp != null){
				holder.title_main.setText(cp.getTitle());
				holder.title_subx.setText(cp.getSub_title());
				
				ModeboxPrt leftp1 = cp.getLeft_part().get(0);
				ModeboxPrt leftp2 = cp.getLeft_part().get(1);
				
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_left1, leftp1.getPic_url());
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_left2, leftp2.getPic_url());
				
				holder.imageview_left1.setOnClickListener(this);
				holder.imageview_left1.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
				holder.imageview_left1.setTag(R.string.yk_listview_linedata_key, leftp1.getAction());
				
				holder.imageview_left2.setOnClickListener(this);
				holder.imageview_left2.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
				holder.imageview_left2.setTag(R.string.yk_listview_linedata_key, leftp2.getAction());
				
				ModeboxPrt rightp1 = cp.getRight_part().get(0);
				ModeboxPrt rightp2 = cp.getRight_part().get(1);
				
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_right1, rightp1.getPic_url());
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_right2, rightp2.getPic_url());
				
				holder.imageview_right1.setOnClickListener(this);
				holder.imageview_right1.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
				holder.imageview_right1.setTag(R.string.yk_listview_linedata_key, rightp1.getAction());
				
				holder.imageview_right2.setOnClickListener(this);
				holder.imageview_right2.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
				holder.imageview_right2.setTag(R.string.yk_listview_linedata_key, rightp2.getAction());
			}
		}
		
		if(celltype == Ninenine.CELL_XHEADER.ordinal()){
			convertView = ViewHolder.selneria_mainpage_xheader_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_xheader_ViewHolder holder = (ViewHolder.selneria_mainpage_xheader_ViewHolder)convertView.getTag();
			// The header cell has a fixed title and is bound even on measuring passes, because
			// nothing returns early in this branch.
			holder.title_main.setText("热门商品");
		}
		
		if(celltype == Ninenine.CELL_BRAND_GROUP.ordinal()){
			convertView = ViewHolder.selneria_mainpage_modebox_brand_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_modebox_brand_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox_brand_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			// otherType_data holds an array of brands, and four slots are filled by index 0 to 3.
			// What happens when the array has fewer than four entries is decided by checksetData.
			Brand[] brandlist = (Brand[])celldata.otherType_data;
			YkBaseAdapterMeasure.CheckSetImageUrl<Brand> callback = new YkBaseAdapterMeasure.CheckSetImageUrl<Brand>() {
				@Override
				public String getImageUrl(Brand data) {
					return data.getLogo_url();
				}
			};
			checksetData(forMeasure, brandlist, 0, holder.imageview_image1, callback, YkFileCacheType.Businiss);
			checksetData(forMeasure, brandlist, 1, holder.imageview_image2, callback, YkFileCacheType.Businiss);
			checksetData(forMeasure, brandlist, 2, holder.imageview_image3, callback, YkFileCacheType.Businiss);
			checksetData(forMeasure, brandlist, 3, holder.imageview_image4, callback, YkFileCacheType.Businiss);
			
			
			// Only the first row of brand cells gets the third border flag added. Every other row
			// has it removed, because a recycled view may still carry it from an earlier first-row
			// bind.
			if(celldata.ui_firstline){
				holder.imageview_image1.addBorderTag(false,false,true,false);
				holder.imageview_image2.addBorderTag(false,false,true,false);
				holder.imageview_image3.addBorderTag(false,false,true,false);
				holder.imageview_image4.addBorderTag(false,false,true,false);
			}
			else{
				holder.imageview_image1.removeBorderTag(false,false,true,false);
				holder.imageview_image2.removeBorderTag(false,false,true,false);
				holder.imageview_image3.removeBorderTag(false,false,true,false);
				holder.imageview_image4.removeBorderTag(false,false,true,false);
			}
			
		}
		
		if(celltype == Ninenine.CELL_CATE_GROUP.ordinal()){
			convertView = ViewHolder.selneria_mainpage_modebox_cate_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_modebox_cate_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox_cate_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			GmCategory[] catelist = (GmCategory[])celldata.otherType_data;
			YkBaseAdapterMeasure.CheckSetImageUrl<GmCategory> callback = new YkBaseAdapterMeasure.CheckSetImageUrl<GmCategory>() {
				@Override
				public String getImageUrl(GmCategory data) {
					String temp = data.getPic_url();
					// When a category has no picture URL, or its value has no ":/" scheme
					// separator, a fixed image URL is used in its place.
					if(TextUtils.isEmpty(temp) || !temp.contains(":/")){
						temp = "http://img2.tbcdn.cn/tfscom/i3/TB1l5cDLFXXXXXTXpXXXXXXXXXX_!!0-item_pic.jpg_250x250.jpg";
					}
					return temp;
				}
			};
			checksetData(forMeasure, catelist, 0, holder.imageview_image1, callback, YkFileCacheType.Businiss);
			checksetData(forMeasure, catelist, 1, holder.imageview_image2, callback, YkFileCacheType.Businiss);
			checksetData(forMeasure, catelist, 2, holder.imageview_image3, callback, YkFileCacheType.Businiss);
			checksetData(forMeasure, catelist, 3, holder.imageview_image4, callback, YkFileCacheType.Businiss);
			
			YkBaseAdapterMeasure.CheckSetTextInfo<GmCategory> callbackt = new YkBaseAdapterMeasure.CheckSetTextInfo<GmCategory>() {
				@Override
				public String getTextInfo(GmCategory data) {
					return data.getTitle();
				}
			};
			// The four title labels use the text overload of checksetData, with the same index for
			// each image and its label.
			checksetData(catelist, 0, holder.textview_image1, callbackt);
			checksetData(catelist, 1, holder.textview_image2, callbackt);
			checksetData(catelist, 2, holder.textview_image3, callbackt);
			checksetData(catelist, 3, holder.textview_image4, callbackt);
		}
		
		
		
		if(celltype == Ninenine.CELL_MODEBOX1.ordinal()){
			convertView = ViewHolder.selneria_mainpage_modebox1_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_modebox1_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox1_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			Modebox modebox = (Modebox)celldata.otherType_data;
			// Mode box 1 also reads p21 content, but it shows one left image and two right images.
			// It needs at least one left entry and two right entries.
			ModeboxContent cp = modebox.getContent_data$p21();
			
			if(cp != null){
				holder.title_main.setText(cp.getTitle());
				holder.title_subx.setText(cp.getSub_title());
				
				ModeboxPrt leftp1 = cp.getLeft_part().get(0);
				
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_left1, leftp1.getPic_url());
				
				holder.imageview_left1.setOnClickListener(this);
				holder.imageview_left1.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
				holder.imageview_left1.setTag(R.string.yk_listview_linedata_key, leftp1.getAction());
				
				ModeboxPrt rightp1 = cp.getRight_part().get(0);
				ModeboxPrt rightp2 = cp.getRight_part().get(1);
				
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_right1, rightp1.getPic_url());
				loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.imageview_right2, rightp2.getPic_url());
				
				holder.imageview_right1.setOnClickListener(this);
				holder.imageview_right1.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
				holder.imageview_right1.setTag(R.string.yk_listview_linedata_key, rightp1.getAction());
				
				holder.imageview_right2.setOnClickListener(this);
				holder.imageview_right2.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_ACTION.ordinal());
				holder.imageview_right2.setTag(R.string.yk_listview_linedata_key, rightp2.getAction());
			}
		}
		
		if(celltype == Ninenine.CELL_HEAD_LINE.ordinal()){
			convertView = ViewHolder.selneria_mainpage_headline_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_headline_ViewHolder holder = (ViewHolder.selneria_mainpage_headline_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			// A null or empty HeadLineData is passed through, and showheadline hides the headline
			// area for it.
			HeadLineData data = (HeadLineData)celldata.otherType_data;
			
			showheadline(holder, data);
			
		}
		
		
		if(celltype == Ninenine.CELL_BANNER.ordinal()){
			convertView = ViewHolder.selneria_mainpage_banner_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_mainpage_banner_ViewHolder holder = (ViewHolder.selneria_mainpage_banner_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			// The unchecked cast assumes the banner cell's otherType_data is an ArrayList of Ad. A
			// null or empty list hides the banner in showbanner.
			ArrayList<Ad> adlist = (ArrayList<Ad>)celldata.otherType_data;
			
			showbanner(holder, adlist);
			
		}
		
		
		if(celltype == Ninenine.ITEM_VIEW_TYPE_DATE.ordinal()){
			convertView = ViewHolder.selneria_item_timeline_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_timeline_ViewHolder holder = (ViewHolder.selneria_item_timeline_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			Long data = (Long)celldata.otherType_data;
			// The stored value is in seconds and is multiplied by 1000 to get milliseconds before
			// formatting. For example, 1,700,000,000 becomes 1,700,000,000,000.
			holder.textview.setText(DateTimeUtil.formatStringDisplay_timego(data * 1000));
			
			
		}
		if(celltype == Ninenine.ITEM_VIEW_TYPE_ACTIVITY_banner.ordinal()){
			convertView = ViewHolder.selneria_item_huodong_banner_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_huodong_banner_ViewHolder holder = (ViewHolder.selneria_item_huodong_banner_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			Activityx activity = (Activityx)celldata.otherType_data;
			
			loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.image_banner, activity.getPic_url());
			holder.text_title.setText(activity.getTitle());
			
			// The flag is set to true on each full bind of this cell, before tryPreDownloadImage
			// is called.
			activity.pic_url_cachetryed = true;
			tryPreDownloadImage(holder.image_banner, activity);
			
			
			// An end time of 0 means no deadline, so the label is cleared and hidden. Clearing the
			// text matters because the holder may have been recycled from a row that showed a
			// countdown.
			if(activity.getEnd_time() == 0){
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else{
				// The end time is in seconds and is converted to milliseconds before now is
				// subtracted. If the end time is 100 s after the current time, leftime is 100,000
				// ms. Zero or less shows the completed string instead of a countdown.
				long leftime = activity.getEnd_time() * 1000 - System.currentTimeMillis();
				if(leftime <= 0){
					holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				}
				else{
					holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				}
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			loadPhoto(forMeasure, YkFileCacheType.Businiss, holder.image_flag, activity.getFlag_url());
			holder.text_likecnt.setText(""+activity.getLikes_count());
			holder.text_visitcnt.setText(""+activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			// Tapping the row passes this Activityx to onClick's TYPE_LAYOUT branch, which opens
			// the detail screen.
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_LAYOUT.ordinal());
			
			
		}
		if(celltype == Ninenine.ITEM_VIEW_TYPE_ACTIVITY_single.ordinal()){
			convertView = ViewHolder.selneria_item_huodong_single_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_huodong_single_ViewHolder holder = (ViewHolder.selneria_item_huodong_single_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			Activityx activity = (Activityx)celldata.otherType_data;
			
			// The single-image layout shows only entry 0 of getPic_urls. How a missing entry is
			// handled is decided by checksetDataImage.
			checksetDataImage(forMeasure, YkFileCacheType.Businiss, holder.image_image1, activity.getPic_urls(), 0);
			holder.text_title.setText(activity.getTitle());
			
			if(activity.getEnd_time() == 0){
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else{
				long leftime = activity.getEnd_time() * 1000 - System.currentTimeMillis();
				if(leftime <= 0){
					holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				}
				else{
					holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				}
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			holder.text_likecnt.setText(""+activity.getLikes_count());
			holder.text_visitcnt.setText(""+activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_LAYOUT.ordinal());
			
			
		}
		else if(celltype == Ninenine.ITEM_VIEW_TYPE_ACTIVITY_images.ordinal()){
			convertView = ViewHolder.selneria_item_huodong_images_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_huodong_images_ViewHolder holder = (ViewHolder.selneria_item_huodong_images_ViewHolder)convertView.getTag();
			if(forMeasure) return convertView;
			
			Activityx activity = (Activityx)celldata.otherType_data;
			
			// The three-image layout binds entries 0 to 2 of getPic_urls. The countdown and
			// counter logic that follows is the same as in the single-image branch.
			checksetDataImage(forMeasure, YkFileCacheType.Businiss, holder.image_image1, activity.getPic_urls(), 0);
			checksetDataImage(forMeasure, YkFileCacheType.Businiss, holder.image_image2, activity.getPic_urls(), 1);
			checksetDataImage(forMeasure, YkFileCacheType.Businiss, holder.image_image3, activity.getPic_urls(), 2);
			
			holder.text_title.setText(activity.getTitle());
			
			if(activity.getEnd_time() == 0){
				holder.text_timeleft.setText(null);
				holder.text_timeleft.setVisibility(View.GONE);
			}
			else{
				long leftime = activity.getEnd_time() * 1000 - System.currentTimeMillis();
				if(leftime <= 0){
					holder.text_timeleft.setText(com.selneria.beautymall.R.string.maintb_home_time_isCompleated);
				}
				else{
					holder.text_timeleft.setText(getString(com.selneria.beautymall.R.string.maintb_home_time_left) + DateTimeUtil.formatDateLeft(leftime, null));
				}
				holder.text_timeleft.setVisibility(View.VISIBLE);
			}
			
			holder.text_likecnt.setText(""+activity.getLikes_count());
			holder.text_visitcnt.setText(""+activity.getVisits_count());
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, activity);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Ninenine.TYPE_LAYOUT.ordinal());
			
			
		}
		return convertView;
	}
	
	@Override
	public int getTypeCount(Waterfallv2 waterfall) {
		// The ordinal of CELL_COUNT is used as the number of cell types, so every ordinal handled
		// in getView must belong to an entry declared before CELL_COUNT.
		return Ninenine.CELL_COUNT.ordinal();
	}

	public void onPause() {
		// Both null checks are needed, because the pagers are assigned only after a banner or
		// headline has been bound with data.
		if(adviewpager != null){
			adviewpager.stopAutoSwitcher();
		}
		if(headlineviewpager != null){
			headlineviewpager.stopAutoSwitcher();
		}
	}

	/**
	 * This restarts switching with the same dwell time used at bind time. It has no effect until a
	 * pager has been bound.
	 */
	public void onResume() {
		if(adviewpager != null){
			adviewpager.startAutoSwitcher(STAY_INTERVAL);
		}
		if(headlineviewpager != null){
			headlineviewpager.startAutoSwitcher(STAY_INTERVAL);
		}
	}
	
	
	private void showheadline(final ViewHolder.selneria_mainpage_headline_ViewHolder xholder, final HeadLineData data){
		// An empty or missing headline hides the whole area and returns. Nothing further is bound,
		// and headlineviewpager keeps its previous value.
		if(data == null || data.getItems() == null || data.getItems().size() <= 0){
			xholder.banneroot.setVisibility(View.GONE);
			return;
		}
		if(xholder.banneroot.getVisibility() != View.VISIBLE) xholder.banneroot.setVisibility(View.VISIBLE);
		
		// The page adapter is kept in a tag on the pager, so rebinding a recycled holder reuses it
		// and only swaps in the new data instead of building a new adapter.
		HeadLinePagerAdapter pageadapter = (HeadLinePagerAdapter)xholder.viewpager.getTag(R.string.yk_listview_linedata_pageadapter);
		if(pageadapter == null){
			pageadapter = new HeadLinePagerAdapter(data, impl);
		}
		else{
			pageadapter.setHeadLineData(data);
		}
		// setAdapter is called even when the adapter is reused, so the pager picks up the replaced
		// data before switching restarts.
		xholder.viewpager.setAdapter(pageadapter);
		xholder.viewpager.setTag(R.string.yk_listview_linedata_pageadapter, pageadapter);
		xholder.viewpager.startAutoSwitcher(STAY_INTERVAL);
		// Only the most recently bound headline pager is kept, and that is the one onPause and
		// onResume control.
		headlineviewpager = xholder.viewpager;
		
		// This icon loads through impl.loadPhoto rather than the adapter's own loadPhoto, and its
		// tap runs the headline's URL as an action with a new share id.
		impl.loadPhoto(YkFileCacheType.Businiss, xholder.imageview_icon, data.getPic_url());
		xholder.imageview_icon.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				LcConfigHelper.action(impl.getActivityk(), data.getUrl(), impl, MyShareQueue.getNextShareUniqueId());
			}
		});
	}
	
	
	private void showbanner(final ViewHolder.selneria_mainpage_banner_ViewHolder bannerholder, ArrayList<Ad> adlist){
		// An empty ad list hides the banner and returns before any adapter, pager or indicator
		// work is done.
		if(adlist == null || adlist.size() <= 0){
			bannerholder.banneroot.setVisibility(View.GONE);
			return;
		}
		if(bannerholder.banneroot.getVisibility() != View.VISIBLE) bannerholder.banneroot.setVisibility(View.VISIBLE);
		
		// The raw ad list is wrapped in a fresh Ads object on each bind, together with the shared
		// dwell time, before it is given to the page adapter.
		Ads data = new Ads();
		data.setItems(adlist);
		data.setStay_interval(STAY_INTERVAL);
		
		// As with the headline, the banner adapter is cached in a tag on the pager and updated
		// through setAds when the holder is reused.
		AdvertisePagerAdapter pageadapter = (AdvertisePagerAdapter)bannerholder.viewpager.getTag(R.string.yk_listview_linedata_pageadapter);
		if(pageadapter == null){
			pageadapter = new AdvertisePagerAdapter(data, impl);
		}
		else{
			pageadapter.setAds(data);
		}
		bannerholder.viewpager.setAdapter(pageadapter);
		bannerholder.viewpager.setTag(R.string.yk_listview_linedata_pageadapter, pageadapter);
		bannerholder.viewpager.startAutoSwitcher(STAY_INTERVAL);
		adviewpager = bannerholder.viewpager;
		
		// one indicator dot per page
		bannerholder.viewflowindic.removeAllViews();
		// Dots are rebuilt on each bind, one per adapter page, after the old ones are removed. The
		// array is final so the page listener below can update the same dots.
		final YkImageView[] array = new YkImageView[pageadapter.getCount()];
		for(int i=0; i<array.length; i++){
			// Each dot is 10 units wide and tall, with 5 units of margin on each side, all scaled
			// by screen density and rounded. At density 2 that gives 20 px dots with 10 px side
			// margins.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(10 * Yuikelib.getScreenDensity()),	Math.round(10 * Yuikelib.getScreenDensity()));
			params.setMargins(Math.round(5 * Yuikelib.getScreenDensity()), 0, Math.round(5 * Yuikelib.getScreenDensity()), 0);
			YkImageView imageview = new YkImageView(impl.getActivityk());
			bannerholder.viewflowindic.addView(imageview, params);
			array[i] = imageview;
		}
		ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener(){
			public void onPageScrollStateChanged(int arg0) {}
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			// On each page change, exactly one dot is set to the full image, the one whose index
			// equals the selected page, and all the others are set to empty.
			public void onPageSelected(int arg0) {
				for(int i=0; i<array.length; i++){
					array[i].setImageResourceSameCheck(i == arg0 ? com.selneria.beautymall.R.drawable.selneria_waterfallv2_dotfull : com.selneria.beautymall.R.drawable.selneria_waterfallv2_dotempty);
				}
			}
		};
		bannerholder.viewpager.setOnPageChangeListener(listener);
		// Calling the listener directly with page 0 sets the dots' starting state before any page
		// change is reported.
		listener.onPageSelected(0);
	}
	
	
	private void tryPreDownloadImage(final YkImageView image_banner, final Activityx activity){
		YkThread.postThreadCancelPre(new Runnable(){
			public void run(){
				
			}
		}, this.hashCode(), "preloadimage", 300);
		
	}
}
