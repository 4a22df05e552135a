/*
 * Supplies one page per product of a single brand to a fragment pager. Each page is a
 * BrandProductFragment given its position, the page count, the reload listener, the brand and its
 * product. The page at highlightIndex also gets the placeholder drawable so it has an image to
 * show at once.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.ProductEditor;
import com.selneria.yuikemall.util.ToastUtil;

public class BrandPagerAdapter extends BaseFragmentPagerAdapter {
    private final PhotoHost appContext;
    private final Reloadable listener;
    private final Brand brand;
    private final int highlightIndex;
    private final Drawable placeholder;
    public BrandPagerAdapter(PhotoHost appContext,FragmentManager fragmentManager,Reloadable listener,Brand brand,Drawable placeholder,int highlightIndex) {
        super(fragmentManager);
        this.appContext = appContext;
        this.listener = listener;
        this.brand = brand;
        this.placeholder = placeholder;
        this.highlightIndex = highlightIndex;
    }

    @Override
    public int getCount() {
        // A null brand or product list counts as zero pages instead of failing.
        try{
            return brand.getProducts().size();
        }catch(NullPointerException e){
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public BaseFragment createFragment(int position,String oldStr,int oldSize) {
        BrandProductFragment fragment = (BrandProductFragment)Fragment.instantiate(appContext.getActivity(),BrandProductFragment.class.getName());
        fragment.init(position,getCount(),listener,brand, (ProductEditor)brand.getProducts().get(position));
        // Only the highlighted page gets the placeholder.
        if(position==highlightIndex)fragment.setCacheDrawable(placeholder);
        if(DevelopModeSettings.isDevelopKey() && Assert.isEnabled()){
            // A developer-only toast. For example, position 1 of 5 with an empty oldStr and an
            // oldSize of 3 reads "Create 2 / 5 Size=3". A non-empty oldStr is shown without its
            // first character.
            String s = "Create "+(position+1) +" / "+ getCount() + (oldStr.length()>0?" Remove "+oldStr.substring(1):"")+" Size="+ oldSize;
            ToastUtil.makeText(appContext.getActivity(),s, Toast.LENGTH_SHORT).show();
            if(AppConfig.isDebug()){}
        }
        return fragment;
    }
}
