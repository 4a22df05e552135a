/*
 * After inflation, finds a FrameLayout by id among its children, then a nested FrameLayout and a
 * WebViewk inside it, and gives the nested frame to the web view as its custom view container.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selneria.yuikelib.R;

public class YkRelativeLayoutVideo extends YkRelativeLayout
{
	// 视频相关
	private static void CheckInitResIdx(Context context)
	{
		if(R.id.webview == -1)
		{
		}
	}

	private FrameLayout mBrowserFrameLayout;

	private FrameLayout mCustomViewContainer;

	private WebViewk mWebView;

	private void init(Context context)
	{

	}

	public YkRelativeLayoutVideo(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);

		init(context);
	}

	public YkRelativeLayoutVideo(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init(context);
	}

	public YkRelativeLayoutVideo(Context context)
	{
		super(context);

		init(context);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		// The lookups need the inflated children, so they run here rather than in a constructor;
		// all three ids must exist in the layout, and the last two must be inside the first.
		mBrowserFrameLayout = (FrameLayout) findViewById(R.id.video_custom_screen);
		mCustomViewContainer = (FrameLayout) mBrowserFrameLayout
				.findViewById(R.id.video_custom_fullscreen);
		mWebView = (WebViewk) mBrowserFrameLayout
				.findViewById(R.id.webview);
		mWebView.setCustomViewContainer(mCustomViewContainer);
	}
}
