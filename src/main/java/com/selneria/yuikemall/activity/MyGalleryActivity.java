/*
 * Full-screen, swipeable image viewer for a list of URLs passed in the intent, with a "current /
 * total" counter and a save button. Each page loads its image at original size into the Businiss
 * file cache. The save button then looks up that same cached file and copies it to a folder in
 * external storage, so saving works only once the current page has loaded. On the first page, a
 * drag toward the right closes the viewer.
 */
package com.selneria.yuikemall.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerDragging;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.gallery.GalleryViewPager;
import com.selneria.yuikemall.control.gallery.UrlPagerAdapter;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.StorageUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;

public class MyGalleryActivity extends BaseFragmentActivity implements UrlPagerAdapter.UrlPagerAdapterInstantiate, ViewPager.OnPageChangeListener, View.OnClickListener, ViewPagerDragging
{
	private ViewHolder.selneria_gallery_activity_ViewHolder holder = null;

	private UrlPagerAdapter adapter = null;
	private ArrayList<String> urls = null;
	private String savenamepre = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.selneria_gallery_activity);

		// Extras read here: "savenamepre" (an optional file-name prefix), "urls", "position" and
		// "scale".
		savenamepre = (String) this.getIntent().getStringExtra("savenamepre");
		if(savenamepre != null)
			savenamepre = savenamepre.replace("  ", " ").trim();
		urls = (ArrayList<String>) this.getIntent().getSerializableExtra("urls");

		// With no URLs the activity finishes at once, holder stays null, and no other setup runs.
		if(urls == null || urls.size() <= 0)
		{//空白处理
			finish();
		}
		else
		{
			int position = this.getIntent().getIntExtra("position", 0);
			boolean scale = this.getIntent().getBooleanExtra("scale", false);

			adapter = new MyUrlPagerAdapter(this, urls, this, scale);

			holder = new ViewHolder.selneria_gallery_activity_ViewHolder();
			holder.findView(this.findViewById(android.R.id.content));
			holder.viewer = (GalleryViewPager) this.findViewById(R.id.viewer);

			// Keeps two pages on each side of the current one alive.
			holder.viewer.setOffscreenPageLimit(2);
			// Sets an 8dp gap between pages, converted to pixels using the screen density.
			holder.viewer.setPageMargin((int) (8 * Yuikelib.getScreenDensity()));

			holder.viewer.setAdapter(adapter);

			holder.button_lt.setImageResource(R.drawable.selneria_button_xback, "100:100");
			holder.button_rt.setImageResource(R.drawable.selneria_button_imgsave,
					"100:100");

			holder.button_lt.setOnClickListener(mBackListener);
			holder.button_rt.setOnClickListener(this);

			// The counter is hidden for a single image. Otherwise it starts as "01" over the total
			// with two digits, for example "01" / "12".
			if(urls.size() <= 1)
			{
				holder.text_layout.setVisibility(View.INVISIBLE);
			}
			else
			{
				holder.text_yx.setText("/");
				holder.text_ax.setText("" + String.format("%02d", 1));
				holder.text_bx.setText("" + String.format("%02d", urls.size()));
			}

			holder.viewer.setOnPageChangeListener(this);
			// Jumps to the requested start page after the listener is attached, so onPageSelected
			// can refresh the counter.
			holder.viewer.setCurrentItem(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		// Pages are zero-based and the counter is one-based, so page 4 shows "05".
		holder.text_ax.setText("" + String.format("%02d", position + 1));
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onClick(View v)
	{
		if(v == holder.button_rt)
		{
			int cur = holder.viewer.getCurrentItem();
			String url = urls.get(cur);
			// Uses the same cache type and original-size scale as instantiateItem, so the lookup
			// finds the file that the page loaded.
			String local = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Businiss, url, new YkImageScaleType.ScaleOriginalSize());

			if(!TextUtils.isEmpty(local) && FileUtil.fileExistsAtPath(local))
			{
				// Folding "//" into "/" covers a storage path that already ends with a slash.
				String tolocal = (StorageUtil.getExternalStorageDirectory() + "/" + getString(R.string.imgsave_local_dirname) + "/").replace("//", "/");
				if(savenamepre != null) tolocal += savenamepre;
				// The name is the path's hashCode in uppercase hex, padded to eight digits. For
				// example, 255 gives "FF", then "000000FF", and the file name becomes
				// "0x000000FF.jpg".
				String tempname = Integer.toHexString(local.hashCode()).toUpperCase();
				while(tempname.length() < 8) tempname = "0" + tempname;
				tolocal += ("0x" + tempname);
				// The extension is ".png" only when the URL ends in .png, ignoring case, and
				// ".jpg" otherwise.
				tolocal += (url.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
				
				if(FileUtil.copyfile(local, tolocal, true))
				{
					String temp = getString(R.string.imgsave_savelocal_ok, tolocal);
					Toastk.makeText(this, temp, Toast.LENGTH_LONG).show();
				}
				else
				{
					if(savenamepre != null)
					{
						// On failure with a prefix, the copy is tried once more with the prefix
						// text removed from the path.
						tolocal = tolocal.replace(savenamepre, "");
						
						if(FileUtil.copyfile(local, tolocal, true))
						{
							String temp = getString(R.string.imgsave_savelocal_ok, tolocal);
							Toastk.makeText(this, temp, Toast.LENGTH_LONG).show();
						}
						else
						{
							Toastk.makeText(this, R.string.imgsave_savelocal_fail, Toast.LENGTH_SHORT).show();
						}
					}
					else
					{
						Toastk.makeText(this, R.string.imgsave_savelocal_fail, Toast.LENGTH_SHORT).show();
					}
				}
			}
			else
			{
				Toastk.makeText(this, R.string.imgsave_not_prepare_ok, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void instantiateItem(YkImageView imageview, int position, String url)
	{
		YkImageScaleType.ScaleOriginalSize size = new YkImageScaleType.ScaleOriginalSize();
		
		// Loads at original size with the same cache type that the save lookup in onClick uses.
		loadPhoto(YkFileCacheType.Businiss, imageview, url, size, 0, false);
	}

	@Override
	public void finish()
	{
		super.finish();
	}

	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Gallery;
	}

	@Override
	public void onViewPagerDragging(int mCurrentIndex, float mInitialMotionX, float mCurrentXX)
	{
		// Only on the first page does a drag whose current x is beyond its start x close the
		// activity; the isFinishing check keeps it from finishing twice.
		if(mCurrentIndex == 0)
		{
			if(mInitialMotionX < mCurrentXX)
			{
				if(!getActivityk().isFinishing())
				{
					getActivityk().finish();
				}
			}
		}
	}
}
