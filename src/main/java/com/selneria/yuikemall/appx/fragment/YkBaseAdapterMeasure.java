/*
 * Base list adapter for subclasses to extend when filling row views. Its image loads go through
 * wrappers that do nothing when the measure flag is true, so a row can be laid out for sizing
 * without fetching photos. The checkset helpers read one slot of an array or list: if it holds an
 * item, they bind an image, a text or a click target; if not, they clear or hide the view, so
 * recycled rows show nothing stale. Static helpers reformat brand and title text using the
 * application context held by Yuikelib. The count, item and view methods return empty defaults, so
 * a subclass must override them to show any rows.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.model.LcTaobaoComment;
import com.selneria.yuikemall.util.SmartBarUtils;

import java.util.ArrayList;

public abstract class YkBaseAdapterMeasure extends BaseAdapter {
	/**
	 * Evaluated once when the class loads and shared by all adapter instances.
	 */
	public static final boolean isMeizuPhone = SmartBarUtils.isMeizuPhone();
	
	/**
	 * One instance per adapter; taobaohead delegates to it.
	 */
	private final STATIC _static = new STATIC();
	protected final LayoutInflater inflater;
	protected final BaseImpl.BaseImplRefx impl;
	protected final Context context;
	public YkBaseAdapterMeasure(Context context, BaseImpl.BaseImplRefx impl) {
		super();
		this.inflater = LayoutInflater.from(context);
		this.impl = impl;
		this.context = context;
	}
	
	public final String getString(int id) {
		return context.getString(id);
	}
	public final String getString(int id, Object... args) {
		return context.getString(id, args);
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}
	
	/**
	 * With measure true this returns without touching the view, as does every loadPhoto overload
	 * below.
	 */
	public void loadPhotoClear(boolean measure, ImageView imageview) {
		if(!measure) {
			impl.loadPhotoClear(imageview);
		}
	}
	public void loadPhoto(boolean measure, YkFileCacheType type, ImageView imageview, String url) {
		if(!measure) {
			impl.loadPhoto(type, imageview, url);
		}
	}
	public void loadPhoto(boolean measure, YkFileCacheType type, ImageView imageview, String url, int defaultImageResourceId, boolean forceDefaultImage) {
		if(!measure) {
			impl.loadPhoto(type, imageview, url, defaultImageResourceId, forceDefaultImage);
		}
	}
	public void loadPhoto(boolean measure, YkFileCacheType type, ImageView imageview, String url, Drawable defaultImageResourceDrawable, boolean forceDefaultImage) {
		if(!measure) {
			impl.loadPhoto(type, imageview, url, defaultImageResourceDrawable, forceDefaultImage);
		}
	}
	public void loadPhoto(boolean measure, YkFileCacheType type, ImageView imageview, String url, YkImageScaleType scale, int defaultImageResourceId, boolean forceDefaultImage) {
		if(!measure) {
			impl.loadPhoto(type, imageview, url, scale, defaultImageResourceId, forceDefaultImage);
		}
	}
	
	protected final Integer taobaohead(LcTaobaoComment third) {
		return _static.taobaohead(third);
	}
	
	/**
	 * Strips HTML markup and decodes entities, so "a &amp; b" becomes "a & b"; a null input
	 * returns null.
	 */
	public static final String treatTaobaoTitle(String origtext) {
		if(origtext == null) {
			return null;
		}
		else {
			return Html.fromHtml(origtext).toString();
		}
	}
	
	/**
	 * Example: "a;b，c" becomes "a,b,c", then the result is the style_lead string followed by
	 * "a,b,c". A null input gives the brand_lead string alone.
	 */
	public static final String treatBrandStyles(String origtext) {
		String out;
		Context context = Yuikelib.appContext;
		
		if(origtext == null) {
			out = context.getString(R.string.brand_lead);
		}
		else {
			// ASCII semicolons, full-width commas and full-width semicolons are all turned into
			// ASCII commas, so the split needs only one separator.
			String text = origtext.trim().replace(';', ',').replace('，', ',').replace('；', ',');
			String[] temps = text.split(",");
			StringBuilder buf = new StringBuilder();
			for(String temp : temps) {
				if(buf.length() > 0) {
					buf.append(",");
				}
				// The cut happens before the trim, so " abcdefghijk" is cut to " abcdefghi" and
				// trimmed to "abcdefghi", leaving nine characters.
				if(temp.length() > 10) {
					buf.append(temp.substring(0, 10).trim());
				}
				else {
					buf.append(temp.trim());
				}
			}
			
			out = context.getString(R.string.style_lead) + buf.toString();
		}
		
		return out;
	}
	
	public static final String treatBrandTitles(String origtext) {
		String out;
		Context context = Yuikelib.appContext;
		
		if(origtext == null) {
			out = context.getString(R.string.brand_lead);
		}
		else {
			String text = origtext.trim().replace(';', ',').replace('，', ',').replace('；', ',');
			String[] temps = text.split(",");
			StringBuilder buf = new StringBuilder();
			// Only the first two parts are joined; later parts are dropped.
			for(int i = 0 ; i < 2 && i < temps.length ; i++) {
				String temp = temps[i];
				
				if(buf.length() > 0) {
					buf.append(",");
				}
				if(temp.length() > 10) {
					buf.append(temp.substring(0, 10).trim());
				}
				else {
					buf.append(temp.trim());
				}
			}
			
			// The test uses the full part count, not the capped one. "x" gives brand_lead + "x",
			// while "x,y,z" passes "x,y" into the brand_leadx format.
			if(temps.length <= 1) {
				out = context.getString(R.string.brand_lead) + buf.toString();
			}
			else {
				out = context.getString(R.string.brand_leadx, buf.toString());
			}
		}
		
		return out;
	}
	
	protected interface CheckSetImageUrl<T> {
		public String getImageUrl(T item);
	}
	protected interface CheckSetTextInfo<T> {
		public String getTextInfo(T item);
	}
	protected final <T> void checksetData(boolean measure, T[] plist, final int position, YkImageView imageview, View frame, CheckSetImageUrl<T> callback, YkFileCacheType
			fileCacheType, int typekey, View.OnClickListener imageClickListener) {
		// A slot counts as present only if the array is non-null, the index is below its length
		// and the element is non-null.
		if(plist != null && plist.length > position && plist[position] != null) {
			loadPhoto(measure, fileCacheType, 
					imageview, callback.getImageUrl(plist[position]));
			
			frame.setOnClickListener(imageClickListener);
			// Both tags are set on the frame, so a shared click listener can tell which item and
			// type was tapped.
			frame.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, typekey);
			frame.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, plist[position]);
		}
		else {
			loadPhotoClear(measure, imageview);
			
			// The tags keep whatever values were last set; only the listener is removed.
			frame.setOnClickListener(null);
		}
	}
	protected final <T> void checksetData(boolean measure, T[] plist, final int position, YkImageView imageview, CheckSetImageUrl<T> callback, YkFileCacheType
			fileCacheType) {
		if(plist != null && plist.length > position && plist[position] != null) {
			loadPhoto(measure, fileCacheType, 
					imageview, callback.getImageUrl(plist[position]));
			imageview.setVisibility(View.VISIBLE);
		}
		else {
			loadPhotoClear(measure, imageview);
			// INVISIBLE keeps the view's space, so the row layout does not shift when a slot is
			// empty.
			imageview.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * This takes no measure flag, so the text is set during measuring too. When the slot is empty,
	 * the old text stays but is hidden.
	 */
	protected final <T> void checksetData(T[] plist, final int position, YkTextView textview, CheckSetTextInfo<T> callback) {
		if(plist != null && plist.length > position && plist[position] != null) {
			textview.setText(callback.getTextInfo(plist[position]));
			textview.setVisibility(View.VISIBLE);
		}
		else {
			textview.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Binds the click target the same way as the first checksetData, but loads no image.
	 */
	protected final <T> void checksetClick(T[] plist, final int position, View frame, int typekey, View.OnClickListener imageClickListener) {
		if(plist != null && plist.length > position && plist[position] != null) {
			frame.setOnClickListener(imageClickListener);
			frame.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, typekey);
			frame.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, plist[position]);
		}
		else {
			frame.setOnClickListener(null);
		}
	}
	
	protected final void checksetDataImage(boolean measure, final YkFileCacheType fileCacheType, YkImageView image, ArrayList<String> urlList, int position) {
		// Only the list size is checked, so a null entry is passed to loadPhoto as the URL.
		if(urlList != null && urlList.size() > position) {
			loadPhoto(measure, fileCacheType, image, urlList.get(position));
		}
		else {
			loadPhotoClear(measure, image);
		}
	}

}
