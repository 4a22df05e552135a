/*
 * Supplies the pages and tab appearance for a tabbed pager, working in one of two modes fixed at
 * construction. When a category list is given, each category is one tab, and its title and icons
 * come from that category. When the list is null, the tabs are fixed: their titles come from
 * string resources and each page is set up with a product sort order. Every page is created with
 * Fragment.instantiate against the host's activity and is handed the shared callback. Tab icons
 * are loaded through the host; a normal/selected pair is merged later by StateDrawableListener.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneria.AppConfig;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.indicator.IndicatorAdapter;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.QualityCategory;

import java.util.ArrayList;

public class BoutiquePagerAdapter extends TabPagerAdapter implements IndicatorAdapter {

	private final Resources resources;
	/**
	 * A null list selects fixed mode; every method below branches on this same check.
	 */
	private final ArrayList<QualityCategory> items;
	private PhotoHost host = null;
	private BoutiqueCallback listener = null;

	public BoutiquePagerAdapter(FragmentManager fm, Resources res, ArrayList<QualityCategory> items, PhotoHost host, BoutiqueCallback listener) {
		super(fm);
		
		this.resources = res;
		this.items = items;
		this.host = host;
		this.listener = listener;
		
	}

	/**
	 * In category mode the position must be below items.size(). In fixed mode a position that no
	 * case handles leaves the result null.
	 */
	@Override
	public BaseFragment createFragment(int position, String extra, int mode) {

		BaseFragment fragment = null;


		if(items != null) {
			// The fragment is created from its class name, not a constructor, and configured
			// afterwards from the category at this position.
			BoutiquelistFragment _f = (BoutiquelistFragment)Fragment.instantiate(host.getActivity(), BoutiquelistFragment.class.getName());
			fragment = _f;

			_f.configureFromTab(items.get(position), position, listener);
		}else{
			switch(position) {
				case 0:
				{
					BoutiquelistFragment _f = (BoutiquelistFragment)Fragment.instantiate(host.getActivity(), BoutiquelistFragment.class.getName());
					fragment = _f;

					// The title passed here is the same string the tab shows, so the page and its
					// tab stay in step.
					_f.configure(ProductSort.New, position, getPageTitle(position).toString(), listener);
					break;
				}
				case 1:
				{
					BoutiquelistFragment _f = (BoutiquelistFragment)Fragment.instantiate(host.getActivity(), BoutiquelistFragment.class.getName());
					fragment = _f;

					_f.configure(ProductSort.Hot, position, getPageTitle(position).toString(), listener);
					break;
				}
				case 2:
				{
					BoutiquelistFragment _f = (BoutiquelistFragment)Fragment.instantiate(host.getActivity(), BoutiquelistFragment.class.getName());
					fragment = _f;

					_f.configure(ProductSort.Cheap, position, getPageTitle(position).toString(), listener);
					break;
				}
				case 3:
				{
					EmptyFragment f = (EmptyFragment)Fragment.instantiate(host.getActivity() , EmptyFragment.class.getName());
					fragment = f;

					f.withText(getPageTitle(position).toString());
					break;
				}
			}
		}

		return fragment;
	}

	/**
	 * In category mode the title is the category's own title; in fixed mode it comes from
	 * resources by position.
	 */
	@Override
	public CharSequence getPageTitle(int position) {

		String title = null;

		if(items != null) {
			QualityCategory qc = items.get(position);

			title = qc.getCategoryTitle();
		}else{
			switch(position) {
				case 0:
					title = resources.getString(R.string.boutique_all);
					break;
				case 1:
					title = resources.getString(R.string.boutique);
					break;
				case 2:
					title = resources.getString(R.string.boutique_in_market);
					break;
				case 3:
					title = "";
					break;
			}
		}

		return title;
	}

	@Override
	public int getCount() {
		// Fixed mode reports three tabs, positions 0 to 2.
		return items != null ? items.size() : 3;
	}

	@Override
	public boolean hasBadge(int pos) {
		return false;
	}

	@Override
	public int getIconRes(int pos) {
		// 0 is returned as "no icon resource"; category mode never returns a resource.
		int res = 0;
		if(items == null) {
			switch(pos) {
				case 3:
					res = R.drawable.yk_customize;
					break;
			}
		}

		return res;
	}

	@Override
	public boolean loadIcon(final ImageView iv, final int pos) {
		boolean loaded = false;

		if(items != null) {
			QualityCategory qc = items.get(pos);
			String url = qc.getFlagUrl();

			// The literal text "null" is treated as missing, the same as an empty URL, and the
			// view gets the host's placeholder.
			if(TextUtils.isEmpty(url) || url.equals("null")) {
				host.setPlaceholder(iv);
			}else{
				host.setLoadedImage(BusinessType.YuikelogoSelneria, iv, url);
				// The result is true only when a remote load was started.
				loaded = true;
			}
		}

		return loaded;
	}

	@Override
	public boolean isTabEnabled() {
		return true;
	}

	@Override
	public int getItemWidth(int pos) {
		// Category mode returns 0. Fixed mode returns 42 density-independent units in pixels; for
		// example, density 2.0 gives round(84.0) = 84.
		return items != null ? 0 : Math.round(AppConfig.getDensity() * 42.0f);
	}

	@Override
	public void styleTitle(YkTextView desc, RelativeLayout.LayoutParams lp, int pos) {
	}

	/**
	 * Only the normal URL decides between the placeholder and loading. The selected URL is passed
	 * on as it is.
	 */
	@Override
	public boolean loadIconPair(YkImageView normal, YkImageView selected,final int pos) {
		boolean loaded = false;

		if(items != null) {
			QualityCategory qc = items.get(pos);
			String urlNormal = qc.getForefootUrl();
			String urlSelected = qc.getForefootUrlSel();

			if(TextUtils.isEmpty(urlNormal) || urlNormal.equals("null")) {
				host.setPlaceholder(normal);
			}else{
				// One listener is attached to both views. It reads both drawables each time it
				// runs, so the merge is tried again whichever image arrives last. The listeners
				// are registered before either load begins.
				StateDrawableListener listener =
						new StateDrawableListener(this, normal, selected);
				normal.setImageViewDrawableChanged(listener);
				selected.setImageViewDrawableChanged(listener);
				host.setLoadedImage(BusinessType.YuikelogoSelneria, normal, urlNormal);
				host.setLoadedImage(BusinessType.YuikelogoSelneria, selected, urlSelected);
				loaded = true;
			}
		}

		return loaded;
	}

}
