/*
 * Pages through an AdGroup's ads, one full-size image per page; tapping a page hands the ad's URL
 * to ConfigHelper.handleUri. The page object returned by instantiateItem is the view itself, which
 * isViewFromObject and destroyItem rely on.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.yuikemall.activity.ShareHelper;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Ad;
import com.selneria.yuikemall.model.AdGroup;
import com.selneria.yuikemall.model.ConfigHelper;

public class ProductImagePagerAdapter extends PagerAdapter {

    private AdGroup group = null;
    PhotoHost host = null;

    public ProductImagePagerAdapter(AdGroup group, PhotoHost host) {
        this.group = group;
        this.host = host;
    }


    /**
     * ActivityFeedAdapter calls this on a cached adapter and then sets that adapter on the pager
     * again.
     */
    public void setGroup(AdGroup group) {
        this.group = group;
    }


    @Override
    public int getCount() {
        // A null group or a null item list gives no pages.
        return group == null || group.getItems() == null ? 0 : group.getItems().size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    private Ad getPhoto(int i) {
        // Each item is cast to Ad; position must be below getCount().
        return (Ad) group.getItems().get(i);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        YkImageView view = new YkImageView(host.getActivity2());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The view is attached to the container here, as PagerAdapter expects instantiateItem to
        // add its own page.
        container.addView(view, 0);

        final Ad ad = getPhoto(position);

        host.loadPhoto(host.getHostSession(), CachePolicy.Businiss, view, ad.getPicUrl());

        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap takes a fresh request id from ShareHelper.nextRequestId().
                ConfigHelper.handleUri(host.getActivity2(), ad.getUrl(), host, ShareHelper.nextRequestId());
            }

        });

        return view;
    }

}
