package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.indicator.IconPagerAdapter;

/**
 * Three tabs: chat, at-me and mine. Positions in getItemCreate, getPageTitle and the flag setup
 * all key off the INDEX_ constants.
 */
public class MyCommentPagerAdapter extends BasePagerAdapter implements IconPagerAdapter {
	
	/**
	 * INDEX_COUNT must stay one past the last index, since getCount reports it as the number of
	 * pages.
	 */
	public static final int INDEX_CHAT = 0;
	public static final int INDEX_ATME = 1;
	public static final int INDEX_MINE = 2;
	public static final int INDEX_COUNT = 3;
	private final Resources resource;
	private BaseImpl.BaseImplRefx impl;
	
	public MyCommentPagerAdapter(FragmentManager fm, Resources resource, BaseImplEx.BaseImplRefxEx impl) {
		super(fm);
		this.impl = null;
		this.resource = resource;
		this.impl = impl;
	}

	@Override
	public BaseFragment getItemCreate(int position, String removeinfo, int livecount) {
		BaseFragment frag = null;
		if(position == INDEX_CHAT){
			MyCommentChatFragment f = (MyCommentChatFragment)Fragment.instantiate(impl.getActivityk(), MyCommentChatFragment.class.getName());
			frag = f;
		}
		else if(position == INDEX_ATME){
			MyCommentMsgFragment f = (MyCommentMsgFragment)Fragment.instantiate(impl.getActivityk(), MyCommentMsgFragment.class.getName());
			frag = f;
			// At-me and mine share one fragment class. Only the type set here tells them apart.
			f.setMyCommentMsgFragmentType(MyCommentMsgFragment.MyCommentMsgFragmentType.Atme);
		}
		else if(position == INDEX_MINE){
			MyCommentMsgFragment f = (MyCommentMsgFragment)Fragment.instantiate(impl.getActivityk(), MyCommentMsgFragment.class.getName());
			frag = f;
			f.setMyCommentMsgFragmentType(MyCommentMsgFragment.MyCommentMsgFragmentType.Mine);
		}
		return frag;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The chat title is a literal, not a resource. Unknown positions get a null title.
		return position == INDEX_CHAT ? "对话" : (position == INDEX_ATME ? resource.getString(R.string.msgc_atme) : (position == INDEX_MINE ? resource.getString(R.string.msgc_mine) : null));
	}

	@Override
	public int getCount() {
		return INDEX_COUNT;
	}

	@Override
	public int getIconSizeHeightPixels(int index) {
		return 0;
	}

	@Override
	public int getIconResId(int index) {
		return 0;
	}
	
	@Override
	public boolean getIconFlagUrlTest() {
		return true;
	}
	
	@Override
	public void getIconFlagUrlToastConfig(YkTextView flagview, RelativeLayout.LayoutParams layout, final int index) {
		flagview.setId(R.id.selneria_toast_notify);
		layout.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		// Height and minimum width are both 66/4 dp. At density 3.0 that is round(49.5) = 50 px.
		layout.height = Math.round(66*Yuikelib.getScreenDensity()/4);
		flagview.setMinWidth(Math.round(66*Yuikelib.getScreenDensity()/4));
		flagview.setTextColor(impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_white));
		flagview.setTextSize(TypedValue.COMPLEX_UNIT_PX, impl.getActivityk().getResources().getDimensionPixelSize(R.dimen.selneria_tiny_textsize));
		flagview.setGravity(Gravity.CENTER);
		flagview.setPadding(Math.round(4*Yuikelib.getScreenDensity()), 0, Math.round(4*Yuikelib.getScreenDensity()), 0);
		flagview.setOnDrawBeforeSuper(true);
		flagview.yk_setbackground_w3_src(R.drawable.msgc_img_tag);
		// The flag starts hidden.
		flagview.setVisibility(View.GONE);
		
		// At density 2.0 the left margin is -6 px, pulling the flag 3 dp leftward.
		layout.leftMargin = Math.round(-3*Yuikelib.getScreenDensity());
		layout.topMargin = Math.round(2*Yuikelib.getScreenDensity());
		layout.rightMargin = Math.round(0*Yuikelib.getScreenDensity());
		layout.bottomMargin = Math.round(0*Yuikelib.getScreenDensity());
		
		// Only at-me and chat get a notify key, matching getIconFlagUrlToastTest. The mine tab
		// gets none.
		if(index == INDEX_ATME){
			flagview.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_MYMSG");
		}
		else if(index == INDEX_CHAT){
			flagview.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_CHATx");
		}
	}
	
	@Override
	public boolean getIconFlagUrlCallback(ImageView imgview, int index) {
		return false;
	}
	
	@Override
	public boolean getIconPreFlagUrlCallback(YkImageView imgview, YkImageView imgview2, int index) {
		return false;
	}

	@Override
	public boolean getIconFlagUrlToastTest(int index) {
		// Keep in step with the keys set in getIconFlagUrlToastConfig.
		return index == INDEX_ATME || index == INDEX_CHAT;
	}
}
