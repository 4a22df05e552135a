/*
 * Builds the right-hand list of a category screen from one GCateConfig. mainthread_updateDataList
 * flattens its sub-categories and brands into rows of up to three cells, adding title and spacer
 * rows, and getView binds each row by its view type. Each bound cell stores its item and a type
 * code as keyed view tags and uses this adapter as its click listener. onClick reads those tags
 * back to open a product list, run a keyword search, or hand off to RecmdAppActivity. setCategory
 * and setRecmdapp replace the shared state and ask the base adapter to rebuild the rows.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.widget.sticky.StickyListAdapter;
import com.selneria.yuikemall.ViewHolder.selneria_item_cate_brand_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_cate_keyword_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_cate_subcat_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_cate_xtitle_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_sticky_listview_header_ViewHolder;
import com.selneria.yuikemall.activity.MySearchKeyword.MySearchKeywordTitle;
import com.selneria.yuikemall.appx.RecmdAppActivity;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.GCateConfig;
import com.selneria.yuikemall.model.GmCategory;
import com.selneria.yuikemall.model.Keyword;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.Recmdapp;
import com.selneria.yuikemall.model.RecmdappPack;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class MyCategoryAdapter extends YkBaseAdapter<LcNone> implements StickyListAdapter, View.OnClickListener {
	
	/**
	 * View-type codes stored in each LineData and in the cells' type tags; getView and onClick
	 * both branch on them, so a value here must match in both places.
	 */
	private static final int ITEM_VIEW_TYPE_KEYWORD = 0;
	private static final int ITEM_VIEW_TYPE_SUBCAT = 1;
	private static final int ITEM_VIEW_TYPE_RECMDAPP = 2;
	private static final int ITEM_VIEW_TYPE_RECMDGOx = 3;
	private static final int ITEM_VIEW_TYPE_TITLE = 4;
	private static final int ITEM_VIEW_TYPE_BRAND = 5;
	private static final int ITEM_VIEW_TYPE_SPACEx = 6;
	
	/**
	 * Passed to the base adapter constructor; it is larger than every type code above.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 10;
	
	private MyCategoryFragment fragment = null;
	
	/**
	 * Category whose sub-categories and brands fill the list; while it is null no rows are built.
	 * onItemClickCallback2 also uses it to update a clicked sub-category.
	 */
	private GCateConfig category = null;
	public MyCategoryAdapter(Context context, MyCategoryFragment impl) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		
		this.fragment = impl;
		

		inner_afterInit();
	}
	
	/**
	 * Recommended-app pack handed to RecmdAppActivity through its static field when the "more"
	 * cell is clicked.
	 */
	private RecmdappPack recmdapppack = null;
	
	@Override
	public void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<YkBaseAdapter.LineData> alistline) {
		// Rows are rebuilt from scratch on each call; the source list is not read, and every row
		// comes from the category field.
		alistline.clear();
		
		if(category != null){
			if(category.getSub_categories() != null && category.getSub_categories().size() > 0) { //子分类
				ArrayList<GmCategory> subcategorys = category.getSub_categories();
				// Chunks of three: for 7 sub-categories, i takes 0, 3 and 6, giving arrays of 3, 3
				// and 1 items; the short last array leaves its missing cells hidden in getView.
				for(int i=0; i<subcategorys.size(); i+=3) {
					GmCategory[] data = new GmCategory[Math.min(3, subcategorys.size()-i)];
					for(int j=0; j<data.length; j++) {
						data[j] = subcategorys.get(i+j);
					}
					
					LineData linedata = new LineData(ITEM_VIEW_TYPE_SUBCAT, (Object)data);
					// Only the final chunk is marked last (6+3 >= 7 in the example above), which
					// shows the bottom gap in getView.
					linedata.lastline = i+3 >= subcategorys.size();
					alistline.add(linedata);
				}
			}
			if(category.getBrand_items() != null && category.getBrand_items().size() > 0) { //品牌连接
				// Brands get a title row and a 10-unit spacer above them and a 50-unit spacer
				// below; the title carries the brand type code.
				MySearchKeywordTitle title = new MySearchKeywordTitle("热门品牌", ITEM_VIEW_TYPE_BRAND, R.drawable.image_search_hotsearch);
				LineData linedata1 = new LineData(ITEM_VIEW_TYPE_TITLE, (Object)title);
				alistline.add(linedata1);
				
				LineData linegap = new LineData(ITEM_VIEW_TYPE_SPACEx, (Object)Integer.valueOf(10));
				alistline.add(linegap);
				
				ArrayList<Brand> brand_items = category.getBrand_items();
				for(int i=0; i<brand_items.size(); i+=3) {
					Brand[] data = new Brand[Math.min(3, brand_items.size()-i)];
					for(int j=0; j<data.length; j++) {
						data[j] = brand_items.get(i+j);
					}
					
					LineData linedata = new LineData(ITEM_VIEW_TYPE_BRAND, (Object)data);
					// firstline stops checksetData from drawing a top border on the first brand
					// row.
					linedata.firstline = i == 0;
					linedata.lastline = i+3 >= brand_items.size();
					alistline.add(linedata);
				}
				
				LineData linegap2 = new LineData(ITEM_VIEW_TYPE_SPACEx, (Object)Integer.valueOf(50));
				alistline.add(linegap2);
			}
		}
	}
	
	/**
	 * Replaces the category and triggers a rebuild; a non-null runnable goes to the base adapter's
	 * inner_afterDataChanged overload that takes it.
	 */
	public void setCategory(GCateConfig category, Runnable runnable) {
		this.category = category;
		if(runnable != null){
			inner_afterDataChanged(runnable);
		}else{
			inner_afterDataChanged();
		}
	}
	
	/**
	 * Stores the pack and refreshes; the pack adds no rows here and is only read back in onClick.
	 */
	public void setRecmdapp(RecmdappPack recmdapppack) {
		this.recmdapppack = recmdapppack;
		inner_afterDataChanged();
	}
	
	@Override
	public View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		// Each branch replaces convertView with a view from its holder's checkCreateView, whose
		// plain tag is the holder; a type with no branch returns convertView unchanged.
		View view = convertView;
		if(type == ITEM_VIEW_TYPE_SPACEx) {
			view = super.getViewSpaceline(convertView, parent, linedata);
		} else if(type == ITEM_VIEW_TYPE_KEYWORD) {
			view = selneria_item_cate_keyword_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_item_cate_keyword_ViewHolder holder = (selneria_item_cate_keyword_ViewHolder)view.getTag();
			Keyword[] data = (Keyword[])linedata.data;
			// A row array may hold fewer than three items, so each slot goes through a helper that
			// hides the slot when its index is out of range.
			checksetKeyword(holder.text_keyword1, data, 0, null, holder.layout_keyword1);
			checksetKeyword(holder.text_keyword2, data, 1, null, holder.layout_keyword2);
			checksetKeyword(holder.text_keyword3, data, 2, null, holder.layout_keyword3);
			holder.image_hline.setVisibility(linedata.lastline ? View.GONE : View.VISIBLE);
		} else if(type == ITEM_VIEW_TYPE_TITLE) {
			view = selneria_item_cate_xtitle_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_item_cate_xtitle_ViewHolder holder = (selneria_item_cate_xtitle_ViewHolder)view.getTag();
			MySearchKeywordTitle data = (MySearchKeywordTitle)linedata.data;
			holder.textview_title.setText(data.title);
			holder.imageview_icon.setImageResource(data.imageicon);
			holder.imageview_action.setImageResource(data.imageaction);
			// The action icon is tagged with the title type code, which matches none of onClick's
			// branches, so a click on it starts nothing.
			holder.imageview_action.setOnClickListener(this);
			holder.imageview_action.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, Integer.valueOf(ITEM_VIEW_TYPE_TITLE));
			holder.imageview_action.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data);
		} else if(type == ITEM_VIEW_TYPE_SUBCAT) {
			view = selneria_item_cate_subcat_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_item_cate_subcat_ViewHolder holder = (selneria_item_cate_subcat_ViewHolder)view.getTag();
			GmCategory[] data = (GmCategory[])linedata.data;
			checksetSubcat(holder.image_cate1, holder.text_keyword1, data, 0, holder.layout1, holder.image_cate1x);
			checksetSubcat(holder.image_cate2, holder.text_keyword2, data, 1, holder.layout2, holder.image_cate2x);
			checksetSubcat(holder.image_cate3, holder.text_keyword3, data, 2, holder.layout3, holder.image_cate3x);
			holder.lastgap.setVisibility(linedata.lastline ? View.VISIBLE : View.GONE);
		} else if(type == ITEM_VIEW_TYPE_BRAND) {
			view = selneria_item_cate_brand_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_item_cate_brand_ViewHolder holder = (selneria_item_cate_brand_ViewHolder)view.getTag();
			Brand[] data = (Brand[])linedata.data;
			checksetData(holder.imageview1, holder.layout1, data, 0, linedata.firstline);
			checksetData(holder.imageview2, holder.layout2, data, 1, linedata.firstline);
			checksetData(holder.imageview3, holder.layout3, data, 2, linedata.firstline);
		} else if(type == ITEM_VIEW_TYPE_RECMDAPP) {
			view = selneria_item_cate_subcat_ViewHolder.checkCreateView(inflater, convertView, parent);
			selneria_item_cate_subcat_ViewHolder holder = (selneria_item_cate_subcat_ViewHolder)view.getTag();
			
			// Recommended-app rows reuse the sub-category layout with 7 dp padding; at density 3.0
			// that is Math.round(21.0) = 21 px.
			int mypadpx = Math.round(7*Yuikelib.getScreenDensity());
			holder.image_cate1.setPadding(mypadpx, mypadpx, mypadpx, mypadpx);
			holder.image_cate2.setPadding(mypadpx, mypadpx, mypadpx, mypadpx);
			holder.image_cate3.setPadding(mypadpx, mypadpx, mypadpx, mypadpx);
			holder.image_cate1x.setPadding(mypadpx, mypadpx, mypadpx, mypadpx);
			holder.image_cate2x.setPadding(mypadpx, mypadpx, mypadpx, mypadpx);
			holder.image_cate3x.setPadding(mypadpx, mypadpx, mypadpx, mypadpx);
			holder.image_cate1x.setImageResource(R.drawable.selneria_recmdapp_border);
			holder.image_cate2x.setImageResource(R.drawable.selneria_recmdapp_border);
			holder.image_cate3x.setImageResource(R.drawable.selneria_recmdapp_border);
			
			Recmdapp[] data = (Recmdapp[])linedata.data;
			// Calls the Recmdapp overload, which shows the "more" cell for an app with an empty
			// key.
			checksetSubcat(holder.image_cate1, holder.text_keyword1, data, 0, holder.layout1, holder.image_cate1x);
			checksetSubcat(holder.image_cate2, holder.text_keyword2, data, 1, holder.layout2, holder.image_cate2x);
			checksetSubcat(holder.image_cate3, holder.text_keyword3, data, 2, holder.layout3, holder.image_cate3x);
			holder.lastgap.setVisibility(linedata.lastline ? View.VISIBLE : View.GONE);
		} else if(type == ITEM_VIEW_TYPE_RECMDGOx) {
			//未使用
		}
		
		return view;
	}
	
	/**
	 * Binds one brand cell. A filled cell gets click tags and a logo, plus a left border unless it
	 * is in the first column and a top border unless it is on the first row. A slot past the array
	 * end has its image cleared and turns INVISIBLE, keeping its space in the row.
	 */
	private void checksetData(YkImageView imageviewk, YkFrameLayout layout, Brand[] data, int index, boolean firstline) {
		if(data != null && data.length > index) {
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_BRAND);
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data[index]);
			layout.setOnClickListener(this);
			loadPhoto(YkFileCacheType.Launcher, imageviewk, data[index].getLogo_url());
			layout.setVisibility(View.VISIBLE);
			boolean leftv = index==0?false:true;
			boolean rightv = false;
			boolean topv = !firstline?true:false;
			boolean bottomv = false;
			layout.setBorderTag(leftv, rightv, topv, bottomv);
		} else {
			loadPhotoClear(imageviewk);
			layout.setOnClickListener(null);
			layout.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * vgap is optional; every caller here passes null.
	 */
	private void checksetKeyword(YkTextView text, Keyword[] data, int index, YkView vgap, View layout) {
		if(data != null && data.length > index) {
			text.setText(treatTaobaoTitle(data[index].getTaobao_title()));
			layout.setOnClickListener(this);
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data[index]);
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_KEYWORD);
			text.setVisibility(View.VISIBLE);
			if(vgap != null) {
				vgap.setVisibility(View.VISIBLE);
			}
			text.setTextColor(context.getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graydark));
			layout.setVisibility(View.VISIBLE);
		} else {
			text.setText(null);
			layout.setOnClickListener(null);
			text.setVisibility(View.INVISIBLE);
			if(vgap != null) {
				vgap.setVisibility(View.INVISIBLE);
			}
			layout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * An empty slot turns INVISIBLE rather than GONE, so it keeps its space in the row, while its
	 * border is removed with GONE.
	 */
	private void checksetSubcat(YkImageView image, YkTextView text, GmCategory[] data, int index, View layout, YkImageView border) {
		if(data != null && data.length > index) {
			loadPhoto(YkFileCacheType.Launcher, image, data[index].getPic_url());
			text.setText(treatTaobaoTitle(data[index].getTitle()));
			layout.setVisibility(View.VISIBLE);
			layout.setOnClickListener(this);
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data[index]);
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SUBCAT);
			border.setVisibility(View.VISIBLE);
		} else {
			loadPhotoClear(image);
			layout.setVisibility(View.INVISIBLE);
			text.setText(null);
			layout.setOnClickListener(null);
			border.setVisibility(View.GONE);
		}
	}

	private void checksetSubcat(YkImageView image, YkTextView text, Recmdapp[] data, int index, View layout, YkImageView border) {
		if(data != null && data.length > index) {
			// an app without key is the "more" entry
			if(TextUtils.isEmpty(data[index].getKey())) {
				image.setImageResource(R.drawable.selneria_recmdapp_more);
				text.setText(R.string.recmdapp_more);
				layout.setVisibility(View.VISIBLE);
				layout.setOnClickListener(this);
				// The "more" cell sets only a type tag and no data tag; onClick reads no data for
				// this type.
				layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_RECMDGOx);
				border.setVisibility(View.GONE);
			} else {
				loadPhoto(YkFileCacheType.Launcher, image, data[index].getLogo_url());
				text.setText(treatTaobaoTitle(data[index].getTitle()));
				layout.setVisibility(View.VISIBLE);
				layout.setOnClickListener(this);
				layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data[index]);
				layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_RECMDAPP);
				border.setVisibility(View.VISIBLE);
			}
		} else {
			loadPhotoClear(image);
			layout.setVisibility(View.INVISIBLE);
			text.setText(null);
			layout.setOnClickListener(null);
			border.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		// Every listener this adapter registers also sets this type tag, and the unboxing here
		// relies on that tag being present.
		int type = (Integer)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		if(type == ITEM_VIEW_TYPE_BRAND) {
			Brand data = (Brand)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			// Brands open the product list directly; the other types go through the separate ifs
			// below, and only one of them matches a given type.
			AppUtil.startActivity(impl.getActivityk(), Productlist2Activity.class, "brand", data);
		} else {
			if(type == ITEM_VIEW_TYPE_SUBCAT) {
				GmCategory data = (GmCategory)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				onItemClickCallback2(view, data);
			} 
			if(type == ITEM_VIEW_TYPE_KEYWORD) {
				Keyword data = (Keyword)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				onItemClickCallback1(view, data);
			} 
			if(type == ITEM_VIEW_TYPE_RECMDGOx) {
				// The pack travels through a static field rather than the intent, so it has to be
				// set before the activity starts.
				RecmdAppActivity.recmdapppack_datatransfer = this.recmdapppack;
				AppUtil.startActivity(impl.getActivityk(), RecmdAppActivity.class);
				
			} else if(type == ITEM_VIEW_TYPE_RECMDAPP) {
				Recmdapp data = (Recmdapp)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				RecmdAppActivity.gotoDownload(context, data.getDownload_url(), impl, data);
			}
		}
	}

	/**
	 * Starts a product-list search with the keyword's method and cid widened to long, its
	 * processed title, and a report flag; null data does nothing.
	 */
	public void onItemClickCallback1(View view, Keyword data) {
		if(data != null) {
			AppUtil.startActivity(
					impl.getActivityk(), 
					ProductlistActivity.class, 
					"search_method", 
					(long)data.getMethod(), 
					"taobao_cid", 
					(long)data.getTaobao_cid(), 
					"taobao_title", 
					treatTaobaoTitle(data.getTaobao_title()),
					"doreport",
					true);
		}
	}

	public void onItemClickCallback2(View view, GmCategory data) {
		if(data != null) {
			// The clicked category is updated against the current parent config before it is
			// passed on.
			data.updateMidType(this.category);
			AppUtil.startActivity(impl.getActivityk(), Productlist2Activity.class, "category", data);
		}
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		View view = selneria_sticky_listview_header_ViewHolder.checkCreateView(inflater, convertView, parent);
		selneria_sticky_listview_header_ViewHolder holder = (selneria_sticky_listview_header_ViewHolder)view.getTag();
		// The first header uses a different background from the rest.
		holder.rootlayout.yk_setbackground_w3_src(position==0?R.drawable.selneria_sticky_bg_head2:R.drawable.selneria_sticky_bg_head);
		holder.textview.setText(getItem(position).sectiondata.toString());
		return view;
	}

}
