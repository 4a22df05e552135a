/*
 * Supplies the pages and indicator images for a category pager: one activity-list fragment per
 * ActivityCategory, or a single unfiltered page with a default title when categories is null.
 * Indicator images come from each category's two URLs and are loaded or cleared through the
 * RecmdHost.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.selneria.widget.ResourceLookup;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.control.indicator.IndicatorAdapter;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.model.ActivityCategory;

import java.util.ArrayList;

public class ActivityPagerAdapter extends WeakFragmentPagerAdapter implements IndicatorAdapter {

    private ArrayList<ActivityCategory> categories = null;
    private RecmdHost host = null;


    public ActivityPagerAdapter(FragmentManager fm, ArrayList<ActivityCategory> categories, RecmdHost host) {
        super(fm);

        this.categories = categories;
        this.host = host;
    }


    @Override
    public BaseFragment createItem(int position, String method, int store) {

        // With categories present, position must be below categories.size(), and the fragment is
        // filtered to that category. The method and store arguments are not used.
        return categories == null ? (new ActivitylistFragment()) : (new ActivitylistFragment().setFilter(categories.get(position)));
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Null categories fall back to one page titled from a string resource, matching the count
        // of 1 from getCount.
        return categories == null ? ResourceLookup.getString(2131165187) : categories.get(position).getCategoryTitle();
    }


    @Override
    public int getCount() {
        return categories == null ? 1 : categories.size();
    }


    @Override
    public boolean showIndicator() {
        return true;
    }


    @Override
    public boolean loadImage(ImageView view, int position) {
        if (categories == null) {
            host.clearImage(view);
            return false;
        } else {
            String flagUrl = categories.get(position).getFlagUrl();

            // A URL counts as absent when it is empty or equals the literal text "null"; the view
            // is then cleared and false returned, otherwise the image loads and true is returned.
            if (!TextUtils.isEmpty(flagUrl) && !flagUrl.equals("null")) {
                host.loadPhoto(TaskType.business, CachePolicy.Yuikelogo, view, flagUrl);

                return true;
            } else {
                host.clearImage(view);

                return false;
            }
        }
    }


    @Override
    public boolean loadSecondaryImage(ImageView view, int position) {
        if (categories == null) {
            host.clearImage(view);
            return false;
        } else {
            // Same rule as loadImage, applied to the category's getForefootUrl value.
            String flagUrl = categories.get(position).getForefootUrl();

            if (!TextUtils.isEmpty(flagUrl) && !flagUrl.equals("null")) {
                host.loadPhoto(TaskType.business, CachePolicy.Yuikelogo, view, flagUrl);

                return true;
            } else {
                host.clearImage(view);

                return false;
            }
        }
    }


    @Override
    public int getIconWidth(int position) {
        return 0;
    }


    @Override
    public int getIconHeight(int position) {
        return 0;
    }

}
