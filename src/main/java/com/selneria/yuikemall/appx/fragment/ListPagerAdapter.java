/*
 * Backs a three-tab pager whose positions 0, 1 and 2 map to ActivitylistFragment,
 * AlbumlistFragment and ShareCategorylistFragment. Each fragment is created by class name through
 * the host activity and titled from a matching string resource.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;

/**
 * Three tabs. Titles in getPageTitle and classes in getItemCreate must stay in the same position
 * order.
 */
public class ListPagerAdapter extends BasePagerAdapter {
	private final PhotoHost host;
	private final Resources resources;

	public ListPagerAdapter(FragmentManager fm, Resources resources, PhotoHost host) {
		super(fm);
		
		this.resources = resources;
		this.host = host;
	}

	@Override
	public CharSequence getPageTitle(int pos) {
	    String realTitle;
        // Positions outside 0–2 get a null title rather than an exception.
        switch(pos) {
        case 0:
            realTitle = resources.getString(R.string.yt_activity_list_title_huodong);
            break;
        case 1:
            realTitle = resources.getString(R.string.yt_activity_list_title_zhuanji);
            break;
        case 2:
            realTitle = resources.getString(R.string.yt_activity_list_title_wenzhang);
            break;
        default:
            realTitle = null;
            break;
        }
		return (realTitle);
	}

	@Override
	public int getCount() {
		// This must equal the number of cases handled in both switches, or getItemCreate returns
		// null for the extra positions.
		return (3);
	}

    @Override
    public BaseFragment getItemCreate(int pos, String title, int index) {
        Class<?> listClass;
        switch(pos) {
        case 0:
            listClass = ActivitylistFragment.class;
            break;

        case 1:
            listClass = AlbumlistFragment.class;
            break;

        case 2:
            listClass = ShareCategorylistFragment.class;
            break;

        default:
            listClass = null;
            break;
        }
        
        // Returning here avoids calling getName on a null class for positions outside 0–2.
        if(listClass == null)
            return (null);

        // Fragment.instantiate builds the fragment through its public no-argument constructor, so
        // each list class needs one, and the cast requires each class to extend BaseFragment.
        BaseFragment fragment = (BaseFragment) Fragment.instantiate(host.getActivity(), listClass.getName());
        
        //输出的Fragment
        return fragment;
    }
}
