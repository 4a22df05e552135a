/*
 * Turns a list of source models into a flat list of typed rows for a sticky-header list view.
 * Callers fill or change the source list through the set, append and insert methods, and each of
 * these schedules a rebuild on the main thread. A rebuild empties the row list, lets the
 * subclass's mainthread_updateDataList refill it from the sources, notifies the view and then runs
 * an optional callback. getView hands each row, with a recycled view when one is found, to the
 * subclass's abstract getView, while row type and section drive the view types and the header ids.
 * Helpers build gap, space and empty-state rows, and the photo and image calls are forwarded with
 * a leading false.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.Systemx;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.widget.sticky.StickyListAdapter;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplAdapter;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.model.YuikelibModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class YkBaseAdapter<YM extends SelneriaModel> extends YkBaseAdapterMeasure implements StickyListAdapter, BaseImplAdapter
{
	protected boolean assertDataChangedTime = true;
	
	/**
	 * One display row. Its type selects the view type and the subclass renderer, and section
	 * groups rows under a sticky header. The setters return this, so a row can be built in one
	 * chained expression.
	 */
	public static final class LineData
	{
		//=== 数据花型 start ===
		public int type;
		/**
		 * What data holds depends on the row type. The gap and space helpers below cast it to an
		 * Integer height in dp.
		 */
		public Object data;
		public Object data_ex;
		/**
		 * Returned as the header id by getHeaderId, so rows that share a section value share one
		 * header.
		 */
		public int section = 0;
		public Object sectiondata = null;
		/** 是否在每个section的第一行 **/
		public boolean firstline = false;
		/** 是否在每个section的最后一行 **/
		public boolean lastline = false;
		/** 这一行的子类型代码 **/
		public int subtype = 0;
		/** 这一行的子类型描述 **/
		public String subinfo = null;
		/** 这一行的子类型标签 **/
		public String subtip = null;
		//=== 数据花型 end ===
		
		//=== 缓存起来的view start ===
		/** 缓存起来的view **/
		public View view_cache = null;
		//=== 缓存起来的view end ===
		
		public LineData(int type, Object data) {
			this.type = type;
			this.data = data;
		}

		public LineData(int section, Object sectiondata, int type, Object data) {
			this.section = section;
			this.sectiondata = sectiondata;
			this.type = type;
			this.data = data;
		}
		
		public LineData setDataEx(Object data_ex)
		{
			this.data_ex = data_ex;
			return this;
		}

		public LineData setSubtype(int subtype)
		{
			this.subtype = subtype;
			return this;
		}
		
		public LineData setSubinfo(String subinfo)
		{
			this.subinfo = subinfo;
			return this;
		}

		public LineData setSubtype(int subtype, String subinfo)
		{
			this.subtype = subtype;
			this.subinfo = subinfo;
			return this;
		}
		
		public LineData setSubtip(String subtip)
		{
			this.subtip = subtip;
			return this;
		}

		public LineData setFirstline()
		{
			this.firstline = true;
			return this;
		}
		
		public LineData setLastline()
		{
			this.lastline = true;
			return this;
		}
		
		public LineData setFirstline(boolean firstline)
		{
			this.firstline = firstline;
			return this;
		}
		
		public LineData setLastline(boolean lastline)
		{
			this.lastline = lastline;
			return this;
		}
	}
	
	/**
	 * Rows shown by the list. Only private_updateDataList clears and refills this list, and every
	 * position-based adapter method reads from it.
	 */
	private final ArrayList<LineData> alistdst = new ArrayList<LineData>();
	/**
	 * Source models in display order. The mutators below edit this list and then schedule a
	 * rebuild of the rows.
	 */
	private final ArrayList<YM> alistsrc = new ArrayList<YM>();
	
	/**
	 * Does not notify at once. It schedules an asynchronous row rebuild, and that rebuild calls
	 * the base notify itself.
	 */
	@Override
	public void notifyDataSetChanged()
	{
		inner_afterDataChanged();
	}
	
	/**
	 * 只通知重绘ListView，而不会试图更新dst列表
	 */
	public void only_notifyDataSetChanged()
	{
		// The base notify is called directly only on the main thread. Other threads post it there.
		if (Thread.currentThread().getId() == Yuikelib.mainThread)
		{
			super.notifyDataSetChanged();
		}
		else
		{
			YkThread.postMainThread(new Runnable() {
				@Override
				public void run() {
					YkBaseAdapter.super.notifyDataSetChanged();
				}
			});
		}
	}
	
	/**
	 * The single-type constructor reports one view type, so every row type must then be 0.
	 */
	public YkBaseAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl);
		mViewTypeCount = 1;
	}
	
	public YkBaseAdapter(Context context, BaseImpl.BaseImplRefx impl, int viewtypecount) {
		super(context, impl);
		mViewTypeCount = viewtypecount;
	}
	
	public static interface ClearupNodeCallback<YM>
	{
		public boolean isNeedRemove(YM ym);
	}
	
	/**
	 * Walks a copy of the sources, so removing from alistsrc during the loop cannot break the
	 * iteration. It returns whether anything was removed and does not rebuild the rows; call
	 * inner_afterDataChanged for that.
	 */
	public boolean clearupNode(ClearupNodeCallback<YM> ccb)
	{
		ArrayList<YM> listemp = new ArrayList<YM>();
		listemp.addAll(alistsrc);
		
		boolean changed = false;
		for (YM ximageshow : listemp)
		{
			if (ccb.isNeedRemove(ximageshow))
			{
				// remove(Object) drops the first equal element. A model listed twice appears twice
				// in the copy, so both entries go if the callback accepts it both times.
				alistsrc.remove(ximageshow);
				changed = true;
			}
		}
		return changed;
	}
	
	/**
	 * Empties only the sources. The shown rows stay until the next rebuild.
	 */
	public void clearup()
	{
		alistsrc.clear();
	}
	
	public boolean isDataEmpty()
	{
		return alistsrc.size() <= 0;
	}
	
	public boolean isSelneriaEmpty()
	{
		return alistdst.size() <= 0;
	}
	
	/**
	 * True when there are no rows, or when every row's type is in exids. For example, rows of
	 * types [3, 3] with exids {3} give true, and adding a row of type 5 gives false.
	 */
	public boolean isSelneriaEmpty(int... exids)
	{
		if (alistdst.size() <= 0)
		{
			return true;
		}
		else
		{
			for (LineData ld : alistdst)
			{
				if (Systemx.isInArray(ld.type, exids) == false)
				{
					return false;
				}
			}
			return true;
		}
	}
	
	/** 是否数据已经设置了 **/
	private boolean dataseted = false;
	protected boolean isDataSeted()
	{
		return dataseted;
	}
	
	public Iterator<YM> getDataIterator()
	{
		return alistsrc.iterator();
	}
	
	/**
	 * Reads the cursor from the last source item only. If it is not SelneriaIterable, or the list is
	 * empty, def is returned.
	 */
	public long getLastNextCursor(long def)
	{
		long ret = def;
		if (alistsrc.size() > 0)
		{
			YM olast = alistsrc.get(alistsrc.size() - 1);
			if (olast != null && olast instanceof YuikelibModel.SelneriaIterable)
			{
				YuikelibModel.SelneriaIterable ymxx = (YuikelibModel.SelneriaIterable)olast;
				ret = ymxx.getNext_cursor();
			}
		}
		return ret;
	}

	public void resetDataSeted()
	{
		this.dataseted = false;
	}

	/**
	 * A null model leaves the source list empty, and the rebuild then shows whatever rows the
	 * subclass builds for no data.
	 */
	public void setDatalist(YM object, Runnable afterDataChanged)
	{
		alistsrc.clear();
		if (object!=null)
		{
			alistsrc.add(object);
		}
		delayUpdateDataList(true, afterDataChanged);
		dataseted = true;
	}

	public void setDatalist(ArrayList<YM> objects, Runnable afterDataChanged)
	{
		alistsrc.clear();
		if (objects!=null)
		{
			alistsrc.addAll(objects);
		}
		delayUpdateDataList(true, afterDataChanged);
		dataseted = true;
	}
	
	/**
	 * Appends after the existing sources, and the rebuild is asynchronous. Like every other
	 * mutator here, it marks the data as set.
	 */
	public void appendDatalist(ArrayList<YM> objects_next, Runnable afterDataChanged)
	{
		if (objects_next!=null)
		{
			alistsrc.addAll(objects_next);
		}
		delayUpdateDataList(true, afterDataChanged);
		dataseted = true;
	}

	public void appendDatalist(YM object_next, Runnable afterDataChanged)
	{
		if (object_next!=null)
		{
			alistsrc.add(object_next);
		}
		delayUpdateDataList(true, afterDataChanged);
		dataseted = true;
	}
	
	public void insertDatalist(YM object, Runnable afterDataChanged)
	{
		if (object!=null)
		{
			alistsrc.add(0, object);
		}
		delayUpdateDataList(true, afterDataChanged);
		dataseted = true;
	}

	
	public void insertDatalist(ArrayList<YM> objects_prev, Runnable afterDataChanged)
	{
		if (objects_prev!=null)
		{
			// Each item is inserted at the next index from 0, which keeps the given order ahead of
			// the old items. With sources [C] and objects_prev [A, B], the result is [A, B, C].
			int i = 0;
			for (YM ym : objects_prev)
			{
				alistsrc.add(i, ym);
				++i;
			}
		}
		delayUpdateDataList(true, afterDataChanged);
		dataseted = true;
	}
	
	@Override
	public Bitmap getThumb(String url, int width, int height) {
		return impl.getThumb(url, width, height);
	}
	
	/**
	 * 初始化后调用 立即更新列表
	 */
	protected final void inner_afterInit() {
		// Rebuilds the rows synchronously, so the list has rows right after init.
		inner_afterInit_count++;
		delayUpdateDataList(false, null);
	}
	
	private int inner_afterInit_count = 0;
	protected final void inner_afterDataChangedClicked()
	{
		delayUpdateDataList(false, null);
	}
	
	protected final void inner_notifyDataSetChangedOnly()
	{
		super.notifyDataSetChanged();
	}
	
	public final void inner_afterDataChanged()
	{
		delayUpdateDataList(true, null);
	}
	
	public final void inner_afterDataChanged(Runnable afterDataChanged)
	{
		delayUpdateDataList(true, afterDataChanged);
	}
	
	private boolean havWaiting = false;
	private boolean havWaiting_runx = false;
	private final ArrayList<View> view_cache_unusedpool = new ArrayList<View>();
	private final ArrayList<View> view_cache_debug = new ArrayList<View>();
	
	/**
	 * A single scheduling point for every rebuild. The group id combines the class name and this
	 * adapter's hashCode, so all rebuilds of one adapter go to postMainThreadCancelPre under the
	 * same key.
	 */
	private final void delayUpdateDataList(boolean async, final Runnable afterDataChanged)
	{
		final String groupidName = ("delayUpdateDataList-" + getClass().getName() + "@"+hashCode());
		if (havWaiting)
		{
		}

		// Synchronous path. It first calls postMainThreadCancelPre with a null runnable under this
		// adapter's key, then rebuilds immediately on the calling thread.
		if (!async)
		{
			//在主线程中立刻执行 不放在刷新循环里执行
			YkThread.postMainThreadCancelPre(null, hashCode(), groupidName);
			private_updateDataList(alistdst, afterDataChanged);
		}
		else
		{
			havWaiting = true;
			// Only the callback passed to the last scheduled rebuild is run. The flag merely
			// records that some call supplied one.
			havWaiting_runx = havWaiting_runx || afterDataChanged != null;

			final ArrayList<LineData> alistline = alistdst;
			// Asynchronous path. The rebuild runs later on the main thread under the same key.
			YkThread.postMainThreadCancelPre(new Runnable() {
				@Override
				public void run() {
					private_updateDataList(alistline, afterDataChanged);
				}
			}, hashCode(), groupidName);
		}

	}
	
	/**
	 * Must run on the main thread, because it changes the rows the list view reads and calls the
	 * base notify.
	 */
	private final void private_updateDataList(final ArrayList<LineData> alistline, final Runnable afterDataChanged)
	{
		havWaiting = false;
		havWaiting_runx = false;
		// Views cached on the old rows move to an unused pool, so that getView can hand them to
		// new rows whose caching is enabled.
		for (LineData ld : alistline)
		{
			if (ld != null && ld.view_cache != null)
			{
				view_cache_unusedpool.add(ld.view_cache);
				ld.view_cache = null;
			}
		}
		alistline.clear();
		long time1 = System.currentTimeMillis();
		// The subclass appends the new rows into the now empty row list, reading the current
		// sources.
		mainthread_updateDataList(alistsrc, alistline);
		long time2 = System.currentTimeMillis();
		// Notification comes before the callback and the hook, so both see the adapter after the
		// view was told about the new rows.
		super.notifyDataSetChanged();
		if (afterDataChanged!=null) {
			afterDataChanged.run();
		}
		afterSuperNotifyDataSetChanged();
	}
	
	protected void afterSuperNotifyDataSetChanged()
	{
		
	}
	
	/**刷新本地缓冲数据**/
	protected abstract void mainthread_updateDataList(ArrayList<YM> alistsrc, ArrayList<LineData> alistdst);

	@Override
	public void loadPhotoClear(ImageView imgv)
	{
		loadPhotoClear(false, imgv);
	}

	@Override
	public void loadPhoto(YkFileCacheType fileCacheType, ImageView imgv,
			String url) {
		loadPhoto(false, fileCacheType, imgv, url);
	}

	@Override
	public void loadPhoto(YkFileCacheType fileCacheType, ImageView imgv, String url,
			int defaultDrawableResId, boolean ignoreHost) {
		loadPhoto(false, fileCacheType, imgv, url, defaultDrawableResId, ignoreHost);
	}
	
	@Override
	public void loadPhoto(final YkFileCacheType fileCacheType, final ImageView imgv,
			String url,Drawable defaultDrawable, boolean ignoreHost)
	{
		loadPhoto(false, fileCacheType, imgv, url, defaultDrawable, ignoreHost);
	}
	
	@Override
	public void loadPhoto(YkFileCacheType fileCacheType, ImageView imgv,
			String url, YkImageScaleType ysTypeToMatchImageViewSize,
			int defaultDrawableResId, boolean ignoreHost) {
		loadPhoto(false, fileCacheType, imgv, url, ysTypeToMatchImageViewSize, defaultDrawableResId, ignoreHost);
	}

	/**
	 * getItemViewType returns row types unchanged, so under the adapter contract every type a
	 * subclass uses must lie in 0 to this count minus one.
	 */
	private final int mViewTypeCount;
	
	@Override
	public final int getViewTypeCount() {
		return mViewTypeCount;
	}

	@Override
	public final int getItemViewType(int position) {
		return alistdst.get(position).type;
	}

	@Override
	public final int getCount() {
		int count = alistdst.size();
		return count;
	}
	
	/**
	 * Views handed back through reusek, keyed by the row type tagged on them in getView. Created
	 * lazily on first use.
	 */
	private HashMap<Integer, ArrayList<View>> reusecache = null;
	public void reusek(View view)
	{
		// The tag is set only by getView, so views that did not come from getView are ignored.
		Integer xtype = (Integer)view.getTag(R.string.yk_listview_linedata_typekey_foradapter);
		if (xtype!=null)
		{
			if (reusecache==null)
			{
				reusecache = new HashMap<Integer, ArrayList<View>>();
			}
			if (reusecache.containsKey(xtype)==false)
			{
				reusecache.put(xtype, new ArrayList<View>());
			}
			ArrayList<View> array = reusecache.get(xtype);
			array.add(view);
			// A parked view is hidden and made visible again when getView takes it out.
			view.setVisibility(View.GONE);
		}
	}
	
	protected boolean linedata_docache(LineData ld)
	{
		return false;
	}
	
	@Override
	public final View getView(int position, View convertView, final ViewGroup parent)
	{
		// First source for convertView: a parked view of the same type, used only when the list
		// passes none.
		final LineData linedata = this.getItem(position);
		final int type = linedata.type;
		//没有convertView时 先从reusek回收的view里取
		if (convertView==null && reusecache!=null && reusecache.containsKey(type))
		{
			//用缓存的
			ArrayList<View> array = reusecache.get(type);
			if (array.size()>0)
			{
				convertView = array.get(0);
				array.remove(0);
				convertView.setVisibility(View.VISIBLE);
			}
		}
		// When a subclass enables caching for a row, the row's own cached view wins over any
		// convertView, then comes a pooled view, and if neither exists it is null and the renderer
		// creates a new view.
		if (linedata_docache(linedata))
		{
			convertView = linedata.view_cache;
			if (convertView == null && view_cache_unusedpool.isEmpty() == false)
			{
				convertView = view_cache_unusedpool.get(0);
				view_cache_unusedpool.remove(0);
			}
		}
		View view = null;
		try
		{
			long time1 = System.currentTimeMillis();
			view = getView(position, type, linedata, convertView, parent);
			// The type tag lets reusek file this view under the right type later.
			view.setTag(R.string.yk_listview_linedata_typekey_foradapter, type); //记录它的type 方便下次使用
			long time2 = System.currentTimeMillis();
			if (linedata_docache(linedata))
			{
				linedata.view_cache = view;
			}
		}
		catch (NullPointerException npe)
		{
			// A NullPointerException thrown while rendering is replaced by a plain grey view, so
			// one bad row does not stop the list from drawing.
			view = new View(this.context);
			view.setBackgroundColor(0xffcccccc);
		}
		return view;
	}
	
	/** gap line **/
	protected final View getViewGapxline(View convertView, final ViewGroup parent, final LineData linedata)
	{
		View view = ViewHolder.selneria_item_gapx_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_item_gapx_ViewHolder viewholder = (ViewHolder.selneria_item_gapx_ViewHolder)view.getTag();
		ViewGroup.LayoutParams lparam = viewholder.layout_gobrand.getLayoutParams();
		float ds = Yuikelib.getScreenDensity();
		// The height in dp from data is scaled by screen density. For example, 10 dp at density
		// 2.0 gives 20 px. A null data value throws, and getView turns that into the grey view.
		lparam.height = Math.round(((Integer)(linedata.data)).intValue() * ds);
		viewholder.rootlayout.requestLayout();
		// data_ex is treated as a background resource id, and with none, resource 0 clears the
		// background.
		Integer resid = (Integer)linedata.data_ex;
		if (resid!=null)
		{
			viewholder.layout_gobrand.setBackgroundResource(resid);
		}
		else
		{
			viewholder.layout_gobrand.setBackgroundResource(0);
		}
		return view;
	}
	
	/** space line **/
	protected final View getViewSpaceline(View convertView, final ViewGroup parent, final LineData linedata)
	{
		View view = ViewHolder.selneria_item_xspace_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_item_xspace_ViewHolder viewholder = (ViewHolder.selneria_item_xspace_ViewHolder)view.getTag();
		ViewGroup.LayoutParams lparam = viewholder.rootlayout.getLayoutParams();
		float ds = Yuikelib.getScreenDensity();
		lparam.height = Math.round(((Integer)(linedata.data)).intValue() * ds);
		viewholder.rootlayout.requestLayout();
		Integer resid = (Integer)linedata.data_ex;
		if (resid!=null)
		{
			// Here data_ex is used as a colour value, not as a resource id. With none, the
			// background drawable is removed.
			viewholder.rootlayout.setBackgroundColor(resid);
		}
		else
		{
			viewholder.rootlayout.setBackgroundDrawable(null);
		}
		return view;
	}

	protected final View getViewEmptyline(View convertView, final ViewGroup parent, final LineData linedata
			, int drawableresid, int icon_width_dp, int icon_height_dp, String msg)
	{
		return getViewEmptyline(convertView, parent, linedata, drawableresid, icon_width_dp, icon_height_dp, msg, null, null, 0);
	}

	protected final View getViewEmptyline(View convertView, final ViewGroup parent, final LineData linedata
			, int drawableresid, int icon_width_dp, int icon_height_dp, String msg
			, String su, View.OnClickListener sc, int xtype)
	{
		View view = ViewHolder.selneria_item_xempty_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_item_xempty_ViewHolder viewholder = (ViewHolder.selneria_item_xempty_ViewHolder)view.getTag();
		viewholder.imageview_icon.setImageResource(drawableresid);
		// Icon size is given in dp and converted to pixels with the same density scaling as the
		// gap rows.
		viewholder.imageview_icon.getLayoutParams().width = Math.round(icon_width_dp*Yuikelib.getScreenDensity());
		viewholder.imageview_icon.getLayoutParams().height = Math.round(icon_height_dp*Yuikelib.getScreenDensity());
		viewholder.textview_message.setText(msg);
		if (TextUtils.isEmpty(su))
		{
			// INVISIBLE keeps the button's space, so the layout height does not change when there
			// is no button text. Its listener is cleared so a reused view cannot keep an old
			// handler.
			viewholder.textview_buttonok.setVisibility(View.INVISIBLE);
			viewholder.textview_buttonok.setOnClickListener(null);
		}
		else
		{
			viewholder.textview_buttonok.setVisibility(View.VISIBLE);
			viewholder.textview_buttonok.setText(su);
			viewholder.textview_buttonok.setOnClickListener(sc);
			// The button carries xtype as a tag, so a shared click listener can tell which empty
			// row was tapped.
			viewholder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, xtype);
		}
		viewholder.rootlayout.requestLayout();
		return view;
	}
	
	protected abstract View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent);
	
	@Override
	public final LineData getItem(int position) {
		return alistdst.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final boolean areAllItemsEnabled() {
		return false;
	}

	/**
	 * No row is enabled, so the list's own item clicks and selection never fire. Rows handle taps
	 * through their own views.
	 */
	@Override
	public final boolean isEnabled(int position) {
		return false;
	}

	/**
	 * Header ids come straight from each row's section, and getHeaderView returns null unless a
	 * subclass overrides it.
	 */
	@Override
	public final long getHeaderId(int position) {
		return alistdst.get(position).section;
	}
	
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		return null;
	}
	
	/**
	 * These wrappers forward to the overloads with a leading false, the same way the loadPhoto
	 * overloads above do.
	 */
	protected final <T> void checksetData(T[] listpic_str, int off, final YkImageView imgv
			, final View viewIndicator, CheckSetImageUrl<T> csi, YkFileCacheType fileCacheType, int columnType, View.OnClickListener olistener)
	{
		checksetData(false, listpic_str, off, imgv, viewIndicator, csi, fileCacheType, columnType, olistener);
	}
	
	protected final <T> void checksetData(T[] listpic_str, int off
			, final YkImageView imgv, CheckSetImageUrl<T> csi, YkFileCacheType fileCacheType)
	{
		checksetData(false, listpic_str, off, imgv, csi, fileCacheType);
	}

	protected final void checksetDataImage(YkFileCacheType fileCacheType, YkImageView imgv, ArrayList<String> datas, int fileCacheColType)
	{
		checksetDataImage(false, fileCacheType, imgv, datas, fileCacheColType);
	}

}
