/*
 * Declares the per-index queries an indicator makes of its adapter: an icon resource id and pixel
 * height, whether to show a text label and how to style it, and callbacks that receive flag and
 * background image views to fill for that index.
 */
package com.selneria.yuikemall.control.indicator;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

public interface IconPagerAdapter {

	boolean getIconFlagUrlTest();
	/**
	 * 是否显示URL标签文本
	 * @return true表示可显示
	 */
	boolean getIconFlagUrlToastTest(int index);
	/**
	 * 获取标签文本的字符串以及样式
	 */
	void getIconFlagUrlToastConfig(YkTextView toastTxt, RelativeLayout.LayoutParams lp, int index);

	/**
	 * 是否显示图标标签
	 * @return true表示可显示
	 */
	boolean getIconFlagUrlCallback(ImageView urlFlagImage, int index);

	boolean getIconPreFlagUrlCallback(YkImageView preUrlFlagImage, YkImageView iconBackgroundImage, int index);

	/**
	 * 获取指定索引的Icon高度（像素）
	 */
	int getIconSizeHeightPixels(int currentIndex);
	int getIconResId(int index);
}
