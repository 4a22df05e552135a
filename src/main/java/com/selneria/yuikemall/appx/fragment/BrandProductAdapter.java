/*
 * Lays out brand groups as a sectioned grid of brand logos, four per row, with sticky group
 * headers and an ad pager row type. convertModels turns each group into rows through addRows,
 * tagging each row with its group index and name. createItemView fills a row's cells with
 * bindCell, and getHeaderView draws the header for a position from that row's header. Tapping a
 * logo opens that brand's detail screen.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.widget.sticky.StickyHeaderProvider;
import com.selneria.yuikemall.BrandGridRowHolder;
import com.selneria.yuikemall.PagerItemHolder;
import com.selneria.yuikemall.StickyHeaderHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkView;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.AdList;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.YkReportFactory;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class BrandProductAdapter extends DataListAdapter<BrandGroup> implements View.OnClickListener, StickyHeaderProvider {


    public BrandProductAdapter(Context context, PhotoHost imageLoader) {
        super(context,imageLoader,ViewType_Count);

        initialize();
    }

    /**
     * Product rows carry a Brand[] in their data and ad rows an AdList.
     */
    public static final int ViewType_Product=0;
    public static final int ViewType_Ad=1;
    public static final int ViewType_Count=2;

    @Override
    protected boolean isItemEnabled(ListItem listItem) {
        return false;
    }

    @Override
    public void convertModels(ArrayList<BrandGroup> src, ArrayList<ListItem> dst) {
        for(int i=0; i<src.size(); i++){
            BrandGroup boss = src.get(i);

            ArrayList<Brand> items = boss.getItems();
            // A group with no item list adds no rows. The index i still advances, so the row group
            // indices stay matched to the source positions.
            if(items==null)continue;

            addRows(dst, items, i, boss.getGroupName());
        }
        if(ConfigHelper.getFlag(getClass().getName())&&dst.size()>0)
        {
        }
    }

    // splits a group's brands into rows of four
    private void addRows(ArrayList<ListItem> dst, ArrayList<Brand> brands , int bossIndex, String groupName) {
        // For example, ten brands give rows of 4, 4 and 2, and only the third row has lastInGroup
        // set, since 8 + 4 >= 10. An empty list adds no rows.
        final int GROUP_ITEMS_COUNT = 4;

        for(int i=0; i<brands.size(); i+=GROUP_ITEMS_COUNT){
            int lastFull = Math.min(GROUP_ITEMS_COUNT,brands.size()-i);

            Brand[] group = new Brand[lastFull];
            for(int j=0; j<group.length; j++){
                group[j] = brands.get(i+j);
            }
            ListItem item = new ListItem(bossIndex,groupName,ViewType_Product,group);
            item.lastInGroup = i + GROUP_ITEMS_COUNT >= brands.size();
            dst.add(item);

        }
    }
    
    /**
     * Cells past the end of a short row are made INVISIBLE rather than GONE, so they still take
     * their space. Their listener is removed and the logo reset so a recycled row shows nothing
     * stale.
     */
    private void bindCell(View clickArea,YkImageView image,YkView checked, Brand[] brands, int index){
        if(brands!=null&&brands.length>index){
            Brand _data = brands[index];
            clickArea.setTag(2131165209, _data);
            clickArea.setOnClickListener(this);
            setLoadedImage(BusinessType.YuikelogoSelneria, image, _data.getLogoUrl());
            clickArea.setVisibility(View.VISIBLE);
            if(checked!=null)checked.setVisibility(View.VISIBLE);
        }else{
            setPlaceholder(image);
            clickArea.setOnClickListener(null);
            clickArea.setVisibility(View.INVISIBLE);
            if(checked!=null)checked.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View createItemView(int position, int itemViewType, ListItem item, View convertView, ViewGroup parent) {
        if(item.viewType == ViewType_Ad){
            convertView = PagerItemHolder.inflate(inflater,convertView,parent);
            final PagerItemHolder holder = (PagerItemHolder)convertView.getTag();

            final AdList ads = (AdList)item.data;

            // The pager adapter is cached on the pager under a tag and given the new ads when the
            // row is recycled, instead of a new one being built on each bind.
            AdPagerAdapter pagerAdapter = (AdPagerAdapter)holder.pager.getTag(2131165212);
            if(pagerAdapter==null){
                pagerAdapter = new AdPagerAdapter(ads, imageLoader);
            }else{
                pagerAdapter.setAds(ads);
            }

            holder.pager.setAdapter(pagerAdapter);
            holder.pager.setTag(2131165212, pagerAdapter);
            holder.pager.startAutoScroll(ads.getStayInterval());

            // Clears the flag keyed by this class name, refreshes quietly and stops the pager's
            // auto-scroll.
            holder.indicatorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfigHelper.setFlag(BrandProductAdapter.this.getClass().getName(),false);
                    refreshQuietly();
                    holder.pager.stopAutoScroll();
                }
            });
        } else {
            convertView = BrandGridRowHolder.inflate(inflater,convertView,parent);

            BrandGridRowHolder holder = (BrandGridRowHolder) convertView.getTag();

            Brand[] group = (Brand[])item.data;

            bindCell(holder.cell1,holder.logo1,holder.divider1,group,0);
            bindCell(holder.cell2,holder.logo2,holder.divider2,group,1);
            bindCell(holder.cell3,holder.logo3,holder.divider3,group,2);
            // The fourth cell has no divider after it, hence null.
            bindCell(holder.cell4,holder.logo4,null,group,3);
            // The separator under a row is hidden on a group's last row.
            holder.bottomLine.setVisibility(item.lastInGroup?View.GONE:View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only bindCell attaches this listener, and it always sets the brand tag first.
        Brand brand = (Brand)v.getTag(2131165209);
        AppUtil.openActivity(null,YkReportFactory.createBrandReport("人气排行",brand.getTitle(),brand.getBrandId()),imageLoader.getActivity(),BrandDetailActivity.class,"brand", brand);
    }

    @Override
    public View getHeaderView(int headerPosition , View convertView, ViewGroup parent) {
        convertView = StickyHeaderHolder.inflate(inflater,convertView,parent);
        final StickyHeaderHolder helper = (StickyHeaderHolder)convertView.getTag();

        // The first header uses a different background drawable from the others.
        helper.background.setBackgroundId(headerPosition==0? 2130838614 : 2130838613);

        ListItem element = getItemAt(headerPosition);

        // Without a header, the title bar is collapsed to zero height and the background is laid
        // out again. With a header, the bar wraps its content and shows the header text.
        if(element.header==null){
            helper.titleBar.getLayoutParams().height = 0;
            helper.titleBar.setVisibility(View.INVISIBLE);
            helper.background.requestLayout();
        }else{
            helper.titleBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.titleBar.setVisibility(View.VISIBLE);
            helper.background.requestLayout();
            helper.titleText.setText(element.header.toString());
        }
        return convertView;
    }

}
