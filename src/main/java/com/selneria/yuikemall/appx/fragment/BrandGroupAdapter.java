/*
 * Turns a list of brands into a spaced card list and sends taps on its cards to product, detail
 * and like actions. convertModels flattens the brands into ListItems that each carry a view type,
 * and createItemView binds each type through its holder. While binding it stores the click type,
 * the brand and the picture index as view tags. onClick reads those tags back to decide what to
 * do, so a view must be tagged before it gets this adapter as its listener. The like toggle
 * changes the shared Brand object itself and then calls refreshData.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.yuikemall.BrandRegularItemHolder;
import com.selneria.yuikemall.BrandVerticalItemHolder;
import com.selneria.yuikemall.SpaceItemHolder;
import com.selneria.yuikemall.appx.BrandActions;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.YkReportFactory;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

class BrandGroupAdapter extends DataListAdapter<Brand> implements View.OnClickListener {
    public BrandGroupAdapter(final BrandGroupActivity activity,Context context,PhotoHost imageLoader) {
        super(context,imageLoader,ViewType_Count);
        this.activity = activity;

        initialize();
    }

    /**
     * Receives picture taps through openBrandProducts.
     */
    final BrandGroupActivity activity;

    @Override
    public void convertModels(ArrayList<Brand> src, ArrayList<ListItem> dst) {
        // Counts the brands seen so far. Only the first brand (count 1) gets the regular
        // three-picture layout, and every later brand gets the single-picture vertical layout.
        int colIndex = 0;
        for(Brand item:src){
            // Each brand is preceded by a spacer 15 times the density tall, rounded, e.g. 30 px at
            // density 2.0. Three brands give space, regular, space, vertical, space, vertical and
            // then the closing space: seven items.
            ListItem topSpace = new ListItem(ViewType_Space,Math.round(AppConfig.getDensity()*15.0f));
            dst.add(topSpace);
            colIndex = colIndex+1;
            if(colIndex<=1){
                ListItem lineLayout = new ListItem(ViewType_Regular,item);
                dst.add(lineLayout);
            }else{
                ListItem lineVerticalLayout = new ListItem(ViewType_Vertical,item);
                dst.add(lineVerticalLayout);
            }
        }
        // One more spacer closes the list, so an empty source still yields a single spacer item.
        ListItem bottomSpace = new ListItem(ViewType_Space,Math.round(AppConfig.getDensity()*15.0f));
        dst.add(bottomSpace);
    }

    /**
     * View type ids must stay within 0 to ViewType_Count-1, because that count is what the
     * constructor passes to the base adapter.
     */
    static final int ViewType_Regular=0;
    static final int ViewType_Vertical=1;
    static final int ViewType_Space=2;
    static final int ViewType_Count=3;

    /**
     * Values stored on views under the click-type tag and switched on in onClick.
     */
    static final int ClickType_Expand=10;
    static final int ClickType_LikesIcon=11;
    static final int ClickType_LikesCount=12;
    static final int ClickType_Picture=13;

    // view tag keys: 2131165214 click type, 2131165209 brand, 2131165210 picture index
    @Override
    public View createItemView(int position, int itemViewType, ListItem item, View convertView, ViewGroup parent) {
        // Spacer items carry their pixel height as an Integer in data.
        if(itemViewType == ViewType_Space){
            convertView = SpaceItemHolder.inflate(inflater,convertView,parent);
            ((SpaceItemHolder)convertView.getTag()).spaceView.setHeight((Integer)item.data);
        }else if(itemViewType == ViewType_Regular){
            convertView = BrandRegularItemHolder.inflate(inflater,convertView,parent);
            BrandRegularItemHolder image = (BrandRegularItemHolder)convertView.getTag();

            Brand data = (Brand)item.data;
            setLoadedImage(BusinessType.YuikelogoSelneria, image.logo, data.getLogoUrl());
            image.description.setText(data.getDescription());

            // The three picture slots take picture URLs 0, 1 and 2.
            ArrayList<String> pictures = data.getPicUrls();
            bindImageList(BusinessType.BusinissTaobao, image.picture1, pictures, 0);
            bindImageList(BusinessType.BusinissTaobao, image.picture2, pictures, 1);
            bindImageList(BusinessType.BusinissTaobao, image.picture3, pictures, 2);
            // A picture slot is clickable only if the brand has a product at the same index,
            // because that index is later handed to openBrandProducts. For example, two products
            // enable pictures 1 and 2 but not 3. The listener is cleared otherwise because a
            // recycled view would keep the previous brand's listener.
            if(data.getProducts()!=null&&data.getProducts().size()>0){
                image.picture1.setOnClickListener(this);
                image.picture1.setTag(2131165214, ClickType_Picture);
                image.picture1.setTag(2131165209, data);
                image.picture1.setTag(2131165210, 0);
            }else{
                image.picture1.setOnClickListener(null);
            }
            if(data.getProducts()!=null&&data.getProducts().size()>1){
                image.picture2.setOnClickListener(this);
                image.picture2.setTag(2131165214, ClickType_Picture);
                image.picture2.setTag(2131165209, data);
                image.picture2.setTag(2131165210, 1);
            }else{
                image.picture2.setOnClickListener(null);
            }
            if(data.getProducts()!=null&&data.getProducts().size()>2){
                image.picture3.setOnClickListener(this);
                image.picture3.setTag(2131165214, ClickType_Picture);
                image.picture3.setTag(2131165209, data);
                image.picture3.setTag(2131165210, 2);
            }else{
                image.picture3.setOnClickListener(null);
            }
            // Tapping elsewhere on the card opens the brand detail screen.
            image.container.setOnClickListener(this);
            image.container.setTag(2131165209, data);
            image.container.setTag(2131165214, ClickType_Expand);

            image.likesIcon.setOnClickListener(this);
            image.likesIcon.setTag(2131165209, data);
            image.likesIcon.setTag(2131165214, ClickType_LikesIcon);
            // The icon is one of two drawables chosen by data.checked, the same choice onClick
            // makes after toggling.
            image.likesIcon.setImageResource(data.checked?2130838283:2130838277);
            image.likesCount.setText(formatString(2131165539,data.getLikesCount()));

            image.categories.setText(formatCategories(data.getStyle()));
        }else if(itemViewType == ViewType_Vertical){
            // Same binding as the regular card but with one picture slot, which is clickable only
            // when the brand has at least one product.
            convertView = BrandVerticalItemHolder.inflate(inflater,convertView,parent);
            BrandVerticalItemHolder image = (BrandVerticalItemHolder)convertView.getTag();

            Brand data = (Brand)item.data;
            setLoadedImage(BusinessType.YuikelogoSelneria, image.logo, data.getLogoUrl());
            image.description.setText(data.getDescription());

            ArrayList<String> pictures = data.getPicUrls();
            bindImageList(BusinessType.BusinissTaobao, image.picture, pictures, 0);
            if(data.getProducts()!=null&&data.getProducts().size()>0){
                image.picture.setOnClickListener(this);
                image.picture.setTag(2131165214, ClickType_Picture);
                image.picture.setTag(2131165209, data);
                image.picture.setTag(2131165210, 0);
            }else{
                image.picture.setOnClickListener(null);
            }
            image.container.setOnClickListener(this);
            image.container.setTag(2131165209, data);
            image.container.setTag(2131165214, ClickType_Expand);

            image.likesIcon.setOnClickListener(this);
            image.likesIcon.setTag(2131165209, data);
            image.likesIcon.setTag(2131165214, ClickType_LikesIcon);
            image.likesIcon.setImageResource(data.checked?2130838283:2130838277);
            image.likesCount.setText(formatString(2131165539,data.getLikesCount()));

            image.categories.setText(formatCategories(data.getStyle()));
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Every view given this listener carries a click-type tag; an untagged view would fail on
        // unboxing here.
        int clickType = (Integer)v.getTag(2131165214);
        if(clickType == ClickType_Picture){
            // The tapped picture's current drawable is passed on as a placeholder, together with
            // the brand and the product index stored at bind time.
            YkImageView imageView = (YkImageView)v;
            Drawable placeholder = imageView.getDrawable();
            Brand brand = (Brand)v.getTag(2131165209);
            Integer propIndex = (Integer)v.getTag(2131165210);

            activity.openBrandProducts(brand, placeholder, propIndex);
        }else if(clickType == ClickType_LikesCount){
            Brand brand = (Brand)v.getTag(2131165209);
            BrandActions.open(imageLoader.getActivity(), brand);
        }else if(clickType == ClickType_Expand){
            Brand brand = (Brand)v.getTag(2131165209);
            // Opens BrandDetailActivity with the brand under the extra name "brand" and a report
            // built from its title and id.
            AppUtil.openActivity(null,YkReportFactory.createBrandReport("精彩推荐", brand.getTitle(), brand.getBrandId()),imageLoader.getActivity(),BrandDetailActivity.class,"brand", brand);
        }else if(clickType == ClickType_LikesIcon){
            final Brand brand = (Brand)v.getTag(2131165209);
            final YkImageView imageView = (YkImageView)v;
            // The flag is flipped before the host is asked, so canShowPopup sees the new state.
            // The imageLoader must also implement RecmdHost or the cast fails. When accepted, the
            // like count moves one step in the same direction: 7 becomes 8 when liking and 6 when
            // unliking.
            brand.checked = !brand.checked;
            if(((RecmdHost)imageLoader).canShowPopup(brand)){
                brand.setLikesCount(brand.getLikesCount() + (brand.checked?1:-1));
                refreshData();
                imageView.setImageResource(brand.checked?2130838283:2130838277);
            }else{
                // revert the toggle when the host refuses it
                brand.checked = !brand.checked;
            }
        }

    }

}
