/*
 * Base ListView adapter that keeps a list of YM models and rebuilds from them a flat list of
 * ListItem rows through the subclass's convertModels. Every model setter and refresh goes through
 * scheduleUpdate, which either rebuilds at once or queues the rebuild on AsyncTaskRunner under an
 * id and hint tied to this instance. A rebuild moves the old rows' cached views into a reuse pool,
 * refills the rows, notifies the list, runs the caller's callback and then onDataUpdated. getView
 * hands each row and a view to reuse to the subclass's createItemView, and the helper methods fill
 * those views with icons, images, text and tag strings.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.widget.sticky.StickyHeaderProvider;
import com.selneria.yuikemall.ContainerHolder;
import com.selneria.yuikemall.ImageTextHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.ImageViewCallback;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.SharableModel;
import com.selneria.yuikemall.model.TaobaoComment;
import com.selneria.yuikemall.util.DebugFlags;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class DataListAdapter<YM extends SharableModel> extends BaseAdapter implements StickyHeaderProvider, ImageViewCallback {
	public static final boolean debugEnabled = DebugFlags.isEnabled();
	
	/**
	 * Rows the list actually shows; getCount, getItemViewType, getHeaderId and getView all index
	 * into this list, and applyUpdate clears and refills it on every rebuild.
	 */
	final ArrayList<ListItem> items = new ArrayList<ListItem>();
	/**
	 * Source data the rows are built from; changing it alone does not change what the list shows
	 * until a rebuild runs.
	 */
	private final ArrayList<YM> models = new ArrayList<YM>();
	protected boolean visible = true;
	
	/**
	 * Set by every model setter and cleared only by resetDataReady; subclasses read it through
	 * isDataReady.
	 */
	private boolean dataReady = false;
	private int pendingRefreshCount = 0;
	/**
	 * True from the moment a delayed rebuild is queued until applyUpdate runs.
	 */
	private boolean updatePending = false;
	private boolean keepPlaceholder = false;
	/**
	 * Views taken from discarded rows; getView hands them out, oldest first, to recyclable rows
	 * that have no cached view.
	 */
	private final ArrayList<View> recycledViews = new ArrayList<View>();
	/**
	 * Filled only when AppConfig.isDebug() is true, to track each distinct view built for a
	 * recyclable row.
	 */
	private final ArrayList<View> createdViews = new ArrayList<View>();
	
	
	public final Context context;
	private final ListItemHelper colorMapper = new ListItemHelper();
	protected final LayoutInflater inflater;
	public final PhotoHost imageLoader;
	private final int viewTypeTotal;
	
	
	/**
	 * Uses a single view type; subclasses whose rows carry several viewType values need the other
	 * constructor.
	 */
	public DataListAdapter(Context context, PhotoHost imageLoader) {
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = imageLoader;
		this.viewTypeTotal = 1;
		this.context = context;
	}
	/**
	 * viewTypeTotal is what getViewTypeCount reports, so every ListItem.viewType that
	 * convertModels produces has to lie in 0 to viewTypeTotal - 1, as BaseAdapter requires.
	 */
	public DataListAdapter(Context context, PhotoHost imageLoader, int viewTypeTotal) {
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = imageLoader;
		this.viewTypeTotal = viewTypeTotal;
		this.context = context;
	}
	
	@Override
	public final boolean areAllItemsEnabled() {
		return false;
	}
	
	/**
	 * Every row reports itself disabled, so the list neither highlights rows nor fires item
	 * clicks; clicks come from listeners set on child views, as in createNamedViewWithAction and
	 * bindImage.
	 */
	@Override
	public final boolean isEnabled(int position) {
		return false;
	}
	
	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}
	
	/**
	 * Row ids are plain positions, so they do not follow a model across rebuilds.
	 */
	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	/**
	 * Walks a copy so that removing from models inside the loop cannot break the iteration; remove
	 * drops the first equal element per match, so matching duplicates are each removed in turn. No
	 * rebuild is scheduled, so the visible rows stay as they were until a refresh.
	 */
	public boolean removeMatching(final ItemFilter<YM> filter) {
		ArrayList<YM> _models = new ArrayList<YM>();
		_models.addAll(models);
		boolean modified = false;
		for (YM ym : _models) {
			if (filter.test(ym)) {
				models.remove(ym);
				modified = true;
			}
		}
		return modified;
	}
	
	/**
	 * Like removeMatching, empties the data without rebuilding the rows.
	 */
	public void clearModels() {
		models.clear();
	}
	
	public boolean isModelsEmpty() {
		return models.size() <= 0;
	}
	
	/**
	 * Checks the built rows, not the models, so right after a model setter it still reflects the
	 * previous rebuild until the queued one runs.
	 */
	public boolean hasNoItems() {
		return isListEmpty(items);
	}
	
	protected boolean isListEmpty(final ArrayList<ListItem> listItems) {
		return listItems.isEmpty();
	}
	
	protected boolean isDataReady() {
		return dataReady;
	}
	public void resetDataReady() {
		dataReady = false;
	}
	
	/**
	 * Subclass hook that turns models into rows; destItems arrives empty and whatever is added
	 * becomes the list's rows in order.
	 */
	protected abstract void convertModels(final ArrayList<YM> models, final ArrayList<ListItem> destItems);
	
	public Iterator<YM> iterateModels() {
		return models.iterator();
	}
	
	/**
	 * Replaces all data with the single model, or with nothing when it is null, and in both cases
	 * queues a rebuild; callWhenUpdated runs after that rebuild has notified the list.
	 */
	public void setModel(YM model, Runnable callWhenUpdated) {
		models.clear();
		if (model != null) {
			models.add(model);
		}
		this.scheduleUpdate(true, callWhenUpdated);
		dataReady = true;
	}
	
	/**
	 * Copies the given list's elements, so later changes to the caller's list do not reach the
	 * adapter; a null list clears the data.
	 */
	public void setModels(ArrayList<YM> models, Runnable callWhenUpdated) {
		this.models.clear();
		if (models != null) {
			this.models.addAll(models);
		}
		this.scheduleUpdate(true, callWhenUpdated);
		dataReady = true;
	}
	
	/**
	 * Appends at the end; with a null argument only the rebuild is queued.
	 */
	public void addModels(ArrayList<YM> models, Runnable callWhenUpdated) {
		if (models != null) {
			this.models.addAll(models);
		}
		this.scheduleUpdate(true, callWhenUpdated);
		dataReady = true;
	}
	
	public void addModel(YM model, Runnable callWhenUpdated) {
		if (model != null) {
			this.models.add(model);
		}
		this.scheduleUpdate(true, callWhenUpdated);
		dataReady = true;
	}
	
	/**
	 * Prepends, so the model becomes the first one handed to convertModels.
	 */
	public void insertModel(YM model, Runnable callWhenUpdated) {
		if (model != null) {
			this.models.add(0, model);
		}
		this.scheduleUpdate(true, callWhenUpdated);
		dataReady = true;
	}
	
	/**
	 * This and refreshQuietly rebuild at once on the calling thread, while refreshData and
	 * refreshDataWith queue the rebuild.
	 */
	protected final void incrementAndRefresh() {
		pendingRefreshCount++;
		scheduleUpdate(false, null);
	}
	protected final void refreshQuietly() {
		scheduleUpdate(false, null);
	}
	public final void refreshData() {
		scheduleUpdate(true, null);
	}
	public final void refreshDataWith(Runnable callWhenUpdated) {
		scheduleUpdate(true, callWhenUpdated);
	}
	@Override
	public void notifyDataSetChanged() {
		refreshData();
	}
	/**
	 * Tells the list to redraw the current rows without rebuilding them from models.
	 */
	public void notifyDataSetChangedDirect() {
		super.notifyDataSetChanged();
	}
	
	private final void scheduleUpdate(boolean mustDelay, final Runnable onRefreshFinished) {
		if (AppConfig.isDebug()) {
		}
		// Both paths below pass this same id and hint, which is how the immediate path reaches the
		// entry queued by the delayed one.
		final String queueHint = "delayUpdateDataList-" + getClass().getName() + "@" + hashCode();
		if (AppConfig.isDebug()) {
		}
		if (updatePending) {
		}
		
		if (!mustDelay) {
			//立即更新，并取消已排队的延迟更新
			AsyncTaskRunner.schedule(null, hashCode(), queueHint);
			applyUpdate(items, onRefreshFinished);
		} else {
			updatePending = true;
			// Once set by a call that carries a callback it stays true until applyUpdate resets
			// it.
			keepPlaceholder = keepPlaceholder || onRefreshFinished != null ? true : false;
			// The runnable captures onRefreshFinished, so each queued call carries its own
			// callback.
			AsyncTaskRunner.schedule(new Runnable() {
				
				@Override
				public void run() {
					applyUpdate(items, onRefreshFinished);
				}
			}, hashCode(), queueHint);
			
		}
	}
	
	private final void applyUpdate(final ArrayList<ListItem> newItems, Runnable onRefreshFinished) {
		updatePending = false;
		keepPlaceholder = false;
		
		if (AppConfig.isDebug()) {
		}
		
		//回收旧项缓存的View
		for (ListItem item : newItems) {
			if (item != null && item.cachedView != null) {
				recycledViews.add(item.cachedView);
				item.cachedView = null;
			}
		}
		newItems.clear();
		
		System.currentTimeMillis();
		// The subclass fills the emptied list; newItems is the items field itself, since both
		// callers pass it.
		convertModels(models, newItems);
		System.currentTimeMillis();
		
		if (AppConfig.isDebug()) {
		}
		if (AppConfig.isDebug()) {
		}
		
		// Calls BaseAdapter directly because the overridden notifyDataSetChanged would queue
		// another rebuild, so every update would schedule the next one.
		super.notifyDataSetChanged();
		
		// The caller's callback runs after the list is notified and before the subclass hook.
		if (onRefreshFinished != null) {
			onRefreshFinished.run();
		}

		onDataUpdated();
	}
	
	protected void onDataUpdated() {
		
	}
	
	@Override
	public View getHeaderView(int headPosition, View convertView, ViewGroup parent) {
		if (AppConfig.isDebug()) {
		}
		return null;
	}

	@Override
	public final long getHeaderId(int position) {
		// Rows that share an itemId report the same header id.
		return items.get(position).itemId;
	}
	
	@Override
	public final int getViewTypeCount() {
		return viewTypeTotal;
	}

	@Override
	public final int getItemViewType(int position) {
		if (AppConfig.isDebug()) {
		}
		return items.get(position).viewType;
	}
	
	@Override
	public final int getCount() {
		return items.size();
	}
	
	public final String getText(int resid) {
		return context.getString(resid);
	}
	public final String formatString(int resid, Object... args) {
		return context.getString(resid, args);
	}
	
	@Override
	public void setPlaceholder(ImageView imageView) {
		imageLoader.setPlaceholder(imageView);
	}

	@Override
	public void setLoadedImage(BusinessType businessType, ImageView imageView, String url) {
		imageLoader.setLoadedImage(businessType, imageView, url);
	}
	
	/**
	 * Default false: rows use the list's own convertView. Subclasses that return true keep one
	 * view per row, cached in ListItem.cachedView.
	 */
	protected boolean isRecyclable(ListItem item) {
		return false;
	}
	
	@Override
	public final View getView(int position, View _convertView, ViewGroup parent) {
		final ListItem item = getItemAt(position); //get the real data
		final int viewType = item.viewType;
		View convertView;
		// Recyclable rows ignore the list's convertView; a pooled view is removed from the pool
		// when taken, so no two rows get it.
		if (isRecyclable(item)) {
			//优先使用该项缓存的View，否则从回收的View中取一个
			convertView = item.cachedView;
			if (convertView == null && !recycledViews.isEmpty()) {
				convertView = recycledViews.get(0);
				recycledViews.remove(0);
			}
		} else {
			//不要缓存
			convertView = _convertView;
		}
		
		
		View viewCreated;
		try {
			System.currentTimeMillis();
			viewCreated = createItemView(position, viewType, item, convertView, parent);
			System.currentTimeMillis();
			if (convertView != null && AppConfig.isDebug()) {
			}
			if (AppConfig.isDebug()) {
			}
			if (convertView != null && AppConfig.isDebug()) {
			}
			
			if (isRecyclable(item)) {
				// Caching the view lets the next getView for this row reuse it and lets
				// applyUpdate return it to the pool.
				item.cachedView = viewCreated; //缓存
				
				if (AppConfig.isDebug() && !createdViews.contains(viewCreated)) {
					createdViews.add(viewCreated);
					AppConfig.isDebug();
				}
			}
		} catch (NullPointerException e) {
			// A NullPointerException while building a row is rethrown in debug; otherwise the row
			// becomes a plain grey view so the list keeps drawing.
			e.printStackTrace();
			if (AppConfig.isDebug()) {
				throw e;
			}
			
			viewCreated = new View(context); //new一个新的View
			viewCreated.setBackgroundColor(0xffcccccc); //灰色
		}
		return viewCreated;
	}

	protected abstract View createItemView(final int position, int viewType, ListItem item, View convertView, ViewGroup parent);
	
	/**
	 * Spacer row: item.height is read as an Integer in dp and scaled to pixels, e.g. 12 at density
	 * 2.0 gives 24; a null height fails unboxing with the NullPointerException that getView
	 * catches.
	 */
	protected final View createSimpleView(View convertView, ViewGroup parent, ListItem item) {

		convertView = ContainerHolder.inflate(inflater, convertView, parent);
		ContainerHolder holder = (ContainerHolder) convertView.getTag();
		ViewGroup.LayoutParams params = holder.rootLayout.getLayoutParams();

		float scale = AppConfig.density();
		params.height = Math.round((Integer)item.height * scale);
		holder.rootLayout.requestLayout();
		
		Integer background = (Integer)item.background;
		if (background != null) {
			holder.rootLayout.setBackgroundColor(background);
		} else {
			// Clearing the drawable keeps a reused view from showing the previous row's colour.
			holder.rootLayout.setBackgroundDrawable(null);
		}
		
		return convertView;
	}
	
	protected final View createNamedView(View convertView, ViewGroup parent, ListItem item, int iconId, int iconWidth, int iconHeight, String title) {
		return createNamedViewWithAction(convertView, parent, item, iconId, iconWidth, iconHeight, title, null, null, 0);
	}
	
	protected final View createNamedViewWithAction(View convertView, ViewGroup parent, ListItem item, int iconId, int iconWidth, int iconHeight, String title, String description, View.OnClickListener clickListener, int promotionId) {

		// Inflates or reuses an icon-and-title row; icon sizes arrive in dp and are converted with
		// the screen density.
		convertView = ImageTextHolder.inflate(inflater, convertView, parent);
		ImageTextHolder holder = (ImageTextHolder) convertView.getTag();
		
		holder.iconImage.setImageResource(iconId);
		holder.iconImage.getLayoutParams().width = Math.round(iconWidth * AppConfig.density());
		holder.iconImage.getLayoutParams().height = Math.round(iconHeight * AppConfig.density());
		
		holder.titleText.setText(title);
		if (TextUtils.isEmpty(description)) {
			// INVISIBLE keeps the subtitle's space, and dropping the listener keeps a reused view
			// from firing the previous row's click.
			holder.subtitleText.setVisibility(View.INVISIBLE);
			holder.subtitleText.setOnClickListener(null);
		} else {
			holder.subtitleText.setVisibility(View.VISIBLE);
			holder.subtitleText.setText(description);
			holder.subtitleText.setOnClickListener(clickListener);
			holder.subtitleText.setTag(R.id.CommonTagKey_Type, promotionId);
		}
		holder.rootLayout.requestLayout();
		
		return convertView;
	}

	public final ListItem getItemAt(int position) {
		if (AppConfig.isDebug()) {
		}
		return items.get(position);
	}
	

	/**
	 * Returns null for null; otherwise parses the HTML and keeps only its text.
	 */
	public static final String stripHtml(String html) {
		if (html == null) {
			return null;
		} else {
			return Html.fromHtml(html).toString();
		}
	}
	
	/**
	 * Turns ASCII semicolons and full-width commas and semicolons into commas, cuts each part to
	 * its first 10 characters before trimming, and joins the parts with commas after the shop
	 * prefix string, so "a;b，c" gives the prefix followed by "a,b,c". A null input gives the
	 * no-tag string instead.
	 */
	public static final String formatCategories(String categories) {
		final Context context = AppConfig.appContext;
		if (categories == null) {
			return context.getString(R.string.tag_no_tag);
		} else {
			String[] parts = categories.trim().replace(';', ',').replace('，', ',').replace('；', ',').split(",");
			StringBuilder sb = new StringBuilder();
			for (String part : parts) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				if (part.length() > 10) {
					sb.append(part.substring(0, 10).trim());
				} else {
					sb.append(part.trim());
				}
			}
			
			return context.getString(R.string.selling_more_than_one_shop) + sb.toString();
		}
	}
	
	/**
	 * Splits like formatCategories but keeps at most the first 2 parts: "x;y;z" puts "x,y" into
	 * the more-than-one-tag format, while a single part "x" is appended to the no-tag string.
	 */
	public static final String formatShortTags(String keywords) {
		final Context context = AppConfig.appContext;
		if (keywords == null) {
			return context.getString(R.string.tag_no_tag);
		} else {
			String[] parts = keywords.trim().replace(';', ',').replace('，', ',').replace('；', ',').split(",");
			int maxShowKeyword = 2;
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < maxShowKeyword && i < parts.length; i++) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				if (parts[i].length() > 10) {
					sb.append(parts[i].substring(0, 10).trim());
				} else {
					sb.append(parts[i].trim());
				}
			}
			
			if (parts.length <= 1) {
				return context.getString(R.string.tag_no_tag) + sb.toString();
			} else {
				return context.getString(R.string.tag_more_than_one_tag, sb.toString());
			}
		}
	}
	
	/**
	 * When data has an element at index, loads its mapped URL, sets the click listener and tags
	 * the container with promotionId and the element itself; a null array or out-of-range index
	 * shows the placeholder and removes the listener.
	 */
	protected final <T> void bindImage(T[] data, int index, YkImageView imageView, View container, UrlMapper<T> adapter, BusinessType businessType, int promotionId, View.OnClickListener clickListener) {
		if (data != null && data.length > index) {
			this.setLoadedImage(businessType, imageView, adapter.toImageUrl(data[index]));
			container.setOnClickListener(clickListener);
			container.setTag(R.id.CommonTagKey_Type, promotionId);
			container.setTag(R.id.CommonTagKey_Data, data[index]);
		} else {
			this.setPlaceholder(imageView);
			container.setOnClickListener(null);
		}
	}
	
	/**
	 * A null array or out-of-range index hides the text but keeps its space.
	 */
	protected final <T> void bindText(T[] data, int index, YkTextView textView, TextMapper<T> adapter) {
		if (data != null && data.length > index) {
			textView.setText(adapter.toText(data[index]));
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * List form of bindImage for plain URLs, with no click handling.
	 */
	protected final void bindImageList(BusinessType businessType, YkImageView imageView, ArrayList<String> data, int index) {
		if (data != null && data.size() > index) {
			this.setLoadedImage(businessType, imageView, data.get(index));
		} else {
			this.setPlaceholder(imageView);
		}
	}
	
	protected final Integer getColorFor(TaobaoComment model) {
		return colorMapper.pickPlaceholder(model);
	}

}
