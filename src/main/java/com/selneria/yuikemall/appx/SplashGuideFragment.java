/*
 * Shows one guide page: a foreground and background image, a row of up to nine page dots, and on
 * the last page a start button and a QQ login toggle. setData must be called before the view is
 * built, because ykCreateView reads the stored values. Tapping start hands the current loginQQ
 * choice to the ISplashGuideStart callback.
 */
package com.selneria.yuikemall.appx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.fragment.BaseFragment;
import com.selneria.yuikemall.control.YkImageView;

public class SplashGuideFragment extends BaseFragment implements View.OnClickListener{

	private static final int[] DOTVIEWS = new int[]{R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.imageview5, 
																	R.id.imageview6, R.id.imageview7, R.id.imageview8, R.id.imageview9};
	
	private ViewHolder.selneria_splash_guide_fragment_ViewHolder holder = null;
	private int bgimage = 0;
	private int bgresx = 0;
	private int index = 0;
	private int total = 0;
	/**
	 * Starts checked; each tap on the hook flips it and swaps its image.
	 */
	private boolean loginQQ = true;
	private ISplashGuideStart start = null;
	
	@Override
	public void onClick(View v) {
		if (v == holder.beauty_start) {
			// With no callback set, a tap on start does nothing.
			if (start != null) {
				start.theSplashGuideStart(loginQQ);
			}
		}
		else
		if (v == holder.qqlogin_hook) {
			loginQQ = !loginQQ;
			holder.qqlogin_hook.setImageResource(loginQQ ? R.drawable.selneria_guide_qq_hook : R.drawable.selneria_guide_qq_nohook);
		}
	}
	
	public void setData(int bgimage, int bgresx, int index, int total, ISplashGuideStart start) {
		this.bgimage = bgimage;
		this.bgresx = bgresx;
		this.index = index;
		this.total = total;
		this.start = start;
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View temp = ViewHolder.selneria_splash_guide_fragment_ViewHolder.checkCreateView(inflater, null, container);
		holder = (ViewHolder.selneria_splash_guide_fragment_ViewHolder)temp.getTag();
		holder.bgimageview.setImageResource(bgimage);
		holder.bgimageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		holder.bgimageview.setBackgroundResource(bgresx);
		
		for (int i = 0; i < DOTVIEWS.length; i++) {
			YkImageView imageview = (YkImageView)temp.findViewById(DOTVIEWS[i]);
			// Dots show only for guides with more than one page: a total of 1 hides all nine, and
			// a total of 3 shows three with the dot at index filled. Pages beyond the ninth get no
			// dot.
			if(i < total && total >= 2){
				imageview.setVisibility(View.VISIBLE);
				if (i == index) {
					imageview.setImageResource(R.drawable.selneria_guide_dot_full);
				} else {
					imageview.setImageResource(R.drawable.selneria_guide_dot_empty);
				}
			} else {
				imageview.setVisibility(View.GONE);
			}
		}
		
		// With a single page, index 0 is the last one, so the start controls show on it.
		boolean last = index == total - 1;
		if (last) {
			holder.beauty_start.setVisibility(View.VISIBLE);
			holder.qqlogin_hook.setVisibility(View.VISIBLE);
			holder.beauty_start.setOnClickListener(this);
			holder.qqlogin_hook.setOnClickListener(this);
		} else {
			holder.beauty_start.setVisibility(View.GONE);
			holder.qqlogin_hook.setVisibility(View.GONE);
		}
		
		return temp;
	}
	
	public static interface ISplashGuideStart {
		public abstract void theSplashGuideStart(boolean loginQQ);
	}
}
