/*
 * Flattens brand data wrappers into display rows, binds each row type to a list item view, and
 * sends every tap back through one click handler. mainthread_updateDataList builds the LineData
 * rows. A wrapper with btype 2 adds a title and spaced recommendation rows. A wrapper with btype 1
 * adds a title and four-cell grid rows for each expanded group, then gathers the collapsed groups
 * under one ranking title. getView tags clickable views with a type key and a data object, and
 * onClick reads those tags back to open a screen, call the product callback, create a shortcut or
 * toggle follow state.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.SHORTCUT;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.model.BrandSection;
import com.selneria.yuikemall.model.YkReportHelper;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class NewBrandlistAdapter extends YkBaseAdapter<SelneriaModelWrap> implements View.OnClickListener{

	/**
	 * Tag values for click targets inside a recommendation row. onClick reads them from the same
	 * tag key as the row view types below, so they must stay distinct from 0–5.
	 */
	private static final int TYPE_LAYOUT = 10;
	private static final int TYPE_FOLLOW = 11;
	private static final int TYPE_SHORTCUT = 12;
	private static final int TYPE_BRAND_PRODUCT = 13;
	
	/**
	 * Row view types. ITEM_VIEW_TYPE_COUNT (6) is passed to the base adapter as the number of view
	 * types, and every value here lies in 0..5.
	 */
	private static final int ITEM_VIEW_TYPE_BGITEM = 3;
	private static final int ITEM_VIEW_TYPE_RECMD = 4;
	private static final int ITEM_VIEW_TYPE_SEARCH = 5;
	private static final int ITEM_VIEW_TYPE_BRAND = 0;
	private static final int ITEM_VIEW_TYPE_TITLE = 1;
	private static final int ITEM_VIEW_TYPE_EMPTY = 2;
	private static final int ITEM_VIEW_TYPE_COUNT = 6;

    /**
     * Receives taps on a recommendation row's product preview images, with the brand, the tapped
     * drawable and the image index.
     */
    private BrandRecmdAdapter.BrandProductClickCallback callback = null;
	
	public NewBrandlistAdapter(Context context, BaseImpl.BaseImplRefx impl, BrandRecmdAdapter.BrandProductClickCallback callback) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
        this.callback = callback;
        inner_afterInit();
	}

	@Override
	public void mainthread_updateDataList(ArrayList<SelneriaModelWrap> alistsrc, ArrayList<LineData> alistline) {
		// Rows are appended to alistline in wrapper order; this method adds to the list and never
		// clears it.
		for (SelneriaModelWrap wap : alistsrc){
			// btype 2: editor recommendations
			if (wap.btype == 2)
				alistline.add(new LineData(ITEM_VIEW_TYPE_TITLE, "编辑推荐"));
			// countk puts a spacer before every recommendation row except the first, so 3 brands
			// give row, spacer, row, spacer, row.
			int countk = 0;
			// The btype test in the loop condition makes this loop do nothing for wrappers that
			// are not recommendations.
			for (int i=0; i<wap.alist.size() && wap.btype == 2; i++){
				BrandSection brandsection = (BrandSection) wap.alist.get(i);
				if (brandsection.getBrands() == null) continue;
				ArrayList<Brand> brands = brandsection.getBrands();
				for (int j=0; j<brands.size(); j++){
					// Records each brand's position within its section.
					brands.get(j).list_linenumber = j;
					
					if (countk++ != 0) //在item之间，增加分隔线
						alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY , Integer.valueOf(Math.round(15f * Yuikelib.getScreenDensity()))));
					alistline.add(new LineData(i, brandsection, ITEM_VIEW_TYPE_RECMD, brands.get(j)));
				}
				// Only the first section with a non-null brand list is shown; any later sections
				// are ignored.
				break;
				
			}
			// btype 1: brand groups
			if (wap.btype == 1){
                // Collapsed groups are held back so they appear together, after all expanded
                // groups.
                ArrayList<BrandGroup> alistClosed = new ArrayList<BrandGroup>();
				for (int i=0; i<wap.alist.size(); i++){
					BrandGroup bg = (BrandGroup) wap.alist.get(i);
					// A group with null items is skipped whether it is expanded or collapsed.
					if (bg.getItems() == null) continue;
                    if (bg.getGroup_is_expand()){
                        alistline.add(new LineData(ITEM_VIEW_TYPE_TITLE, bg.getGroup_name()));
                        append(alistline, bg.getItems(), i, bg.getGroup_name());
                    }
                    else{
                        alistClosed.add(bg);
                    }
				}
                if (alistClosed.size() > 0){
                    alistline.add(new LineData(ITEM_VIEW_TYPE_TITLE, "品牌排行榜"));
                    for (int i=0; i<alistClosed.size(); i++){
                        BrandGroup bg = alistClosed.get(i);
                        LineData linedata = new LineData(ITEM_VIEW_TYPE_BGITEM, bg);
                        // getView uses these flags to show the top divider only on the first
                        // collapsed group and the bottom divider only on the last.
                        linedata.firstline = i == 0;
                        linedata.lastline = i == alistClosed.size()-1;
                        alistline.add(linedata);
                    }
                }
			}
		}
		// A closing spacer is always added, even when alistsrc is empty.
		alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY , Integer.valueOf(Math.round(15f * Yuikelib.getScreenDensity()))));
	}
	
	/**
	 * Splits a group's brands into grid rows of up to four, so 10 brands give rows of 4, 4 and 2.
	 * Only the first row is flagged firstline, and every row keeps the group index and name.
	 */
	private void append(ArrayList<LineData> alistline, ArrayList<Brand> alist, int section, String sectiondata) {
		for (int i=0; i<alist.size(); i+=4){
			Brand[] data = new Brand[Math.min(4, alist.size() - i)];
			for (int j=0; j<data.length; j++){
				data[j] = alist.get(i + j);
			}
			LineData linedata = new LineData(section, sectiondata, ITEM_VIEW_TYPE_BRAND, data);
			linedata.firstline = i == 0;
			alistline.add(linedata);
		}
	}
	
	/**
	 * Fills one grid cell from data[index]. A cell past the end of a short row is made INVISIBLE,
	 * which keeps its space so the row still has four columns. Its listener is cleared so a
	 * recycled view cannot open the brand it last showed. The left divider shows only in the first
	 * cell, and the top divider only on the group's first row.
	 */
	private void checksetData(View layout, YkImageView imageview, YkView lineleft, YkView linetop,YkView lineright,YkView linebottom, Brand[] data, int index, boolean firstline) {
		boolean firstrow = index == 0;
		if (data != null && data.length > index){
			// onClick reads these two tags to open this brand's detail screen.
			layout.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(ITEM_VIEW_TYPE_BRAND));
			layout.setTag(R.string.yk_listview_linedata_key, data[index]);
			layout.setOnClickListener(this);
			loadPhoto(YkFileCacheType.Launcher, imageview, data[index].getLogo_url());
			layout.setVisibility(View.VISIBLE);
			lineleft.setVisibility(firstrow ? View.VISIBLE :  View.INVISIBLE);
			linetop.setVisibility(!firstline ? View.INVISIBLE :  View.VISIBLE);
		}
		else{
			loadPhotoClear(imageview);
			layout.setOnClickListener(null);
			layout.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		if (type == ITEM_VIEW_TYPE_TITLE){
			convertView = ViewHolder.selneria_nitem_brandtitle_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.selneria_nitem_brandtitle_ViewHolder holder = (ViewHolder.selneria_nitem_brandtitle_ViewHolder) convertView.getTag();
            // Appending "" turns the title payload into a String; a null payload would show as
            // "null".
            holder.text_title.setText(linedata.data + "");
		}
        else if (type == ITEM_VIEW_TYPE_SEARCH){
            convertView = ViewHolder.selneria_nitem_searchbar_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.selneria_nitem_searchbar_ViewHolder tag = (ViewHolder.selneria_nitem_searchbar_ViewHolder) convertView.getTag();
            ((YkTextView)convertView.findViewById(com.selneria.beautymall.R.id.text_hint)).setText(com.selneria.beautymall.R.string.search_textview_hint_baby);
            final View searchbar = convertView.findViewById(com.selneria.beautymall.R.id.layout_barbg);
            searchbar.setVisibility(View.VISIBLE);
            searchbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the search screen with searchType set to "brand".
                    AppUtil.startActivity(impl.getActivityk(), SearchActivity.class, "searchType", "brand");
                }
            });
        }
        else if (type == ITEM_VIEW_TYPE_EMPTY){
            convertView = ViewHolder.selneria_nitem_emptyline_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.selneria_nitem_emptyline_ViewHolder holder = (ViewHolder.selneria_nitem_emptyline_ViewHolder) convertView.getTag();
            // The spacer's payload is the Integer pixel height computed in
            // mainthread_updateDataList.
            holder.emptyline.setHeight((Integer) linedata.data);
        }
		else if (type == ITEM_VIEW_TYPE_BGITEM){
			convertView = ViewHolder.selneria_nitem_brandgroup_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.selneria_nitem_brandgroup_ViewHolder holder = (ViewHolder.selneria_nitem_brandgroup_ViewHolder) convertView.getTag();
            BrandGroup bg = (BrandGroup) linedata.data;
            
            loadPhoto(YkFileCacheType.Launcher, holder.image_icon, bg.getGroup_pic_url());
            holder.text_title.setText(bg.getGroup_name());
            // The top and bottom dividers follow the firstline and lastline flags, so a list of
            // collapsed groups is framed once.
            holder.image_line_top.setVisibility(linedata.firstline ? View.VISIBLE :  View.INVISIBLE);
            holder.image_line_bottom1.setVisibility(linedata.lastline ? View.VISIBLE :  View.INVISIBLE);
            
            holder.layoutroot.setOnClickListener(this);
            // A tap on this row opens BrandGroupActivity with the group, through onClick.
            holder.layoutroot.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(ITEM_VIEW_TYPE_BGITEM));
            holder.layoutroot.setTag(R.string.yk_listview_linedata_key, bg);
		}
		else if (type == ITEM_VIEW_TYPE_RECMD){
			convertView = ViewHolder.selneria_nitem_brandrecmd_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.selneria_nitem_brandrecmd_ViewHolder holder = (ViewHolder.selneria_nitem_brandrecmd_ViewHolder) convertView.getTag();
            Brand brand = (Brand) linedata.data;
            
            loadPhoto(YkFileCacheType.Launcher, holder.image_logo, brand.getLogo_url());
            holder.text_desc.setText(brand.getDescription());

            ArrayList<String> images = brand.getTaobao_pic_urls();
            // Shows up to three preview images, at indexes 0 to 2 of the brand's picture URLs.
            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga1, images, 0);
            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga2, images, 1);
            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga3, images, 2);

            // A preview image is clickable only if the brand has more products than its index;
            // otherwise its listener is cleared. With 2 products, images 1 and 2 respond and image
            // 3 does not. The index tag is passed to the callback.
            if (brand.getProducts() != null && brand.getProducts().size() > 0){
                holder.image_ga1.setOnClickListener(this);
                holder.image_ga1.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(TYPE_BRAND_PRODUCT));
                holder.image_ga1.setTag(R.string.yk_listview_linedata_key, brand);
                holder.image_ga1.setTag(R.string.yk_listview_linedata_key2, Integer.valueOf(0));
            }
            else{
                holder.image_ga1.setOnClickListener(null);
            }
            if (brand.getProducts() != null && brand.getProducts().size() > 1){
                holder.image_ga2.setOnClickListener(this);
                holder.image_ga2.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(TYPE_BRAND_PRODUCT));
                holder.image_ga2.setTag(R.string.yk_listview_linedata_key, brand);
                holder.image_ga2.setTag(R.string.yk_listview_linedata_key2, Integer.valueOf(1));
            }
            else{
                holder.image_ga2.setOnClickListener(null);
            }
            if (brand.getProducts() != null && brand.getProducts().size() > 2){
                holder.image_ga3.setOnClickListener(this);
                holder.image_ga3.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(TYPE_BRAND_PRODUCT));
                holder.image_ga3.setTag(R.string.yk_listview_linedata_key, brand);
                holder.image_ga3.setTag(R.string.yk_listview_linedata_key2, Integer.valueOf(2));
            }
            else{
                holder.image_ga3.setOnClickListener(null);
            }
            
            // A tap anywhere else on the row opens the brand detail screen, through the
            // TYPE_LAYOUT branch.
            holder.rootlayout.setOnClickListener(this);
            holder.rootlayout.setTag(R.string.yk_listview_linedata_key, brand);
            holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(TYPE_LAYOUT));
            
            holder.image_followaction.setOnClickListener(this);
            holder.image_followaction.setTag(R.string.yk_listview_linedata_key, brand);
            holder.image_followaction.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(TYPE_FOLLOW));
            // The icon shows the current follow state from islike_bak; onClick updates it again
            // after a successful toggle.
            holder.image_followaction.setImageResource(brand.islike_bak ? com.selneria.beautymall.R.drawable.selneria_item_button_unsubscribe : com.selneria.beautymall.R.drawable.selneria_item_button_subscribe);
            // Fills the liked-people format string with the brand's likes count.
            holder.text_favcount.setText(getString(com.selneria.beautymall.R.string.maintb_brand_liked_people, brand.getLikes_count()));

            holder.text_style.setText(treatBrandStyles(brand.getStyle()));
		}
		else{
			// Handles ITEM_VIEW_TYPE_BRAND grid rows and any type not matched above, binding the
			// four cells from the Brand[] chunk.
			convertView = ViewHolder.selneria_nitem_brandarray_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.selneria_nitem_brandarray_ViewHolder holder = (ViewHolder.selneria_nitem_brandarray_ViewHolder) convertView.getTag();
            
            Brand[] data = (Brand[]) linedata.data;
            checksetData(holder.layout_grid1, holder.image_brand_grid, holder.image_line_left, holder.image_line_top, holder.image_line_right, holder.image_line_bottom, data, 0, linedata.firstline);
            checksetData(holder.layout_grid2, holder.layout_grid2_image_brand_grid, holder.layout_grid2_image_line_left, holder.layout_grid2_image_line_top, holder.layout_grid2_image_line_right, holder.layout_grid2_image_line_bottom, data, 1, linedata.firstline);
            checksetData(holder.layout_grid3, holder.layout_grid3_image_brand_grid, holder.layout_grid3_image_line_left, holder.layout_grid3_image_line_top, holder.layout_grid3_image_line_right, holder.layout_grid3_image_line_bottom, data, 2, linedata.firstline);
            checksetData(holder.layout_grid4, holder.layout_grid4_image_brand_grid, holder.layout_grid4_image_line_left, holder.layout_grid4_image_line_top, holder.layout_grid4_image_line_right, holder.layout_grid4_image_line_bottom, data, 3, linedata.firstline);
		}
		return convertView;
	}

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view){
        // Every view given this listener in getView also has this tag, so the unboxing has a value
        // to read.
        int type = (Integer) view.getTag(R.string.yk_listview_linedata_typekey);
        // The first chain handles row view types and the second handles recommendation click
        // types. Because the values differ, at most one branch runs per tap.
        if (type == ITEM_VIEW_TYPE_BGITEM){
            BrandGroup bg = (BrandGroup) view.getTag(R.string.yk_listview_linedata_key);
            AppUtil.startActivity(impl.getActivityk(), BrandGroupActivity.class, "DATATRANS_BRAND_GROUP_KEY", bg);
        }
        else if (type == ITEM_VIEW_TYPE_BRAND){
            Brand brand = (Brand) view.getTag(R.string.yk_listview_linedata_key);
            // Opens the brand detail screen and passes a report entry tagged with the ranking
            // label, the brand title and the brand id.
            AppUtil.startActivity(null, YkReportHelper.createReportBrand("人气排行", brand.getTitle(), brand.getId()), impl.getActivityk(), BrandDetailActivity.class, "brand", brand);
        }

        if (type == TYPE_BRAND_PRODUCT){
            // The tapped image's current drawable goes to the callback along with the product
            // index stored on the view.
            YkImageView image = (YkImageView) view;
            Brand brand = (Brand) view.getTag(R.string.yk_listview_linedata_key);
            Integer index = (Integer) view.getTag(R.string.yk_listview_linedata_key2);
            callback.theBrandProductClickCallback(brand, image.getDrawable(), index);
        }
        else if (type == TYPE_SHORTCUT){
            Brand brand = (Brand) view.getTag(R.string.yk_listview_linedata_key);
            SHORTCUT.createShortCut(impl.getActivityk(), brand);
        }
        else if (type == TYPE_LAYOUT){
            Brand brand = (Brand) view.getTag(R.string.yk_listview_linedata_key);
            // Same as the grid-cell case, but the report entry carries the recommendation label.
            AppUtil.startActivity(null, YkReportHelper.createReportBrand("精彩推荐", brand.getTitle(), brand.getId()), impl.getActivityk(), BrandDetailActivity.class, "brand", brand);
        }
        if (type == TYPE_FOLLOW){
            final Brand brand = (Brand) view.getTag(R.string.yk_listview_linedata_key);
            final YkImageView followaction = (YkImageView) view;
            
            // The follow state is flipped before the sync call. If the sync succeeds, the count
            // moves by one: 10 likes becomes 11 when following and 9 when unfollowing.
            // inner_afterDataChanged is then called, and the tapped icon is updated directly.
            brand.islike_bak = !brand.islike_bak;
            if (((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(brand)){
                long likes_count = brand.getLikes_count();
                brand.setLikes_count(likes_count + (brand.islike_bak ? 1 : -1));
                inner_afterDataChanged();
                followaction.setImageResource(brand.islike_bak ? com.selneria.beautymall.R.drawable.selneria_item_button_unsubscribe : com.selneria.beautymall.R.drawable.selneria_item_button_subscribe);
            }
            else{
                // sync failed: revert the toggle
                brand.islike_bak = !brand.islike_bak;
            }
        }
    }

}
