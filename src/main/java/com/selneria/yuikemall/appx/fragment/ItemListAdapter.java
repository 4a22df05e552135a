/*
 * Base list adapter that turns a list of models into ListItem rows; subclasses supply buildItems,
 * which converts the models into rows, and createView, which renders one row. Every data setter
 * edits the model list and then calls postUpdate, which rebuilds the rows either at once on the
 * calling thread or later through ThreadManager.postReplacing, keyed on this adapter's hash code
 * and a fixed tag. A rebuild moves views held by rows into a reuse pool, clears the rows, asks
 * buildItems for new ones, notifies the list and then runs the caller's callback. Image requests
 * are forwarded to the PhotoHost.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selneria.AppEnvironment;
import com.selneria.ThreadManager;
import com.selneria.widget.sticky.StickyHeaderProvider;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.PhotoTarget;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.model.ShareLinkModel;
import com.selneria.yuikemall.model.TaobaoComment;
import com.selneria.yuikemall.util.ActionBarUtil;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ItemListAdapter<YM extends ShareLinkModel> extends BaseAdapter implements PhotoTarget, StickyHeaderProvider {

    public final Context context;
    public final PhotoHost host;

    /**
     * Returned by getViewTypeCount, so every ListItem.type that buildItems produces must lie in
     * 0..viewTypeCount-1, as Android's BaseAdapter requires.
     */
    private final int viewTypeCount;
    protected final LayoutInflater inflater;

    public ItemListAdapter(Context context, PhotoHost photoAc){
        this.inflater = LayoutInflater.from(context);
        this.host = photoAc;
        this.viewTypeCount = 1;
        this.context = context;
    }

    public ItemListAdapter(Context context, PhotoHost photoAc, int viewTypeCount){
        this.inflater = LayoutInflater.from(context);
        this.host = photoAc;
        this.viewTypeCount = viewTypeCount;
        this.context = context;
    }

    /**
     * Private and read only by resolveKey.
     */
    private final ImageItemBinder helper = new ImageItemBinder();

    public static final boolean debugMode = ActionBarUtil.supportsActionBarCustomization();

    /**
     * Rows the list shows, rebuilt from data by applyUpdate; getCount, getItemViewType, getEntry
     * and getItemKey all index this list, so positions are row positions, not model positions.
     */
    final ArrayList<ListItem> items = new ArrayList<>();

    /**
     * Model list edited by the setters below; it reaches the screen only through buildItems, so a
     * change shows only after an update has run.
     */
    private final ArrayList<YM> data = new ArrayList<>();

    protected boolean active = true;

    public Iterator<YM> dataIterator(){
        return data.iterator();
    }

    private int pendingUpdates = 0;

    /**
     * Replaces the data with one model, or with nothing when ym is null, then schedules a deferred
     * rebuild that runs callback once the rows are rebuilt.
     */
    public void setSingleData(YM ym, Runnable callback){
        this.data.clear();
        if(ym != null) this.data.add(ym);
        postUpdate(true, callback);
    }

    public void setDataList(ArrayList<YM> list, Runnable callback){
        this.data.clear();
        if(list != null) this.data.addAll(list);
        postUpdate(true, callback);
    }

    /**
     * A null model is ignored, but a deferred rebuild is still scheduled and callback still runs
     * after it.
     */
    public void addData(YM ym, Runnable callback){
        if(ym != null) this.data.add(ym);
        postUpdate(true, callback);
    }

    /**
     * Inserts at index 0, so the new model reaches buildItems ahead of the others.
     */
    public void prependData(YM ym, Runnable callback) {
        if(ym != null) this.data.add(0, ym);
        postUpdate(true, callback);
    }

    /**
     * Counts the request, then rebuilds synchronously before returning.
     */
    protected final void incrementAndRequestUpdate(){
        pendingUpdates++;
        postUpdate(false, null);
    }

    protected final void requestUpdateNow(){
        postUpdate(false, null);
    }

    public final void requestUpdateDelayed(){
        postUpdate(true, null);
    }

    public final void requestUpdate(Runnable callback){
        postUpdate(true, callback);
    }

    /**
     * With afterThreadManager false the rebuild finishes before this returns; otherwise it is
     * posted and runs later. Both paths post under the same key and tag, the synchronous one
     * posting null before it rebuilds.
     */
    private final void postUpdate(boolean afterThreadManager, final Runnable callback){
        if(AppEnvironment.isDebugMode()){ }
        if(AppEnvironment.isDebugMode()){ }
        if(!afterThreadManager){
            //完全是同步处理
            ThreadManager.postReplacing(null, ItemListAdapter.this.hashCode(), "delayUpdateDataList");
            applyUpdate(items, callback);
        }else{
            //异步处理，线程管理
            ThreadManager.postReplacing(new Runnable(){
                @Override
                public void run() {
                    applyUpdate(items, callback);
                }
            }, ItemListAdapter.this.hashCode(), "delayUpdateDataList");
        }
    }

    /**
     * Order matters: views still held by rows go to recycledViews before the rows are cleared,
     * otherwise they could not be handed out again by getView.
     */
    private final void applyUpdate(final ArrayList<ListItem> destItems, Runnable callback){
        if(AppEnvironment.isDebugMode()){ }

        for(ListItem lv : destItems){
            if(lv == null) continue;
            if(lv.view != null){
                //丢入列表，准备复用
                recycledViews.add(lv.view);
                lv.view = null;
            }
        }
        destItems.clear();
        System.currentTimeMillis();
        buildItems(data, destItems);
        System.currentTimeMillis();
        if(AppEnvironment.isDebugMode()){ }
        if(AppEnvironment.isDebugMode()){ }
        // Notifying before the callback means the callback already sees the new row count.
        notifyDataSetChanged();
        if(callback != null)callback.run();
    }

    /**
     * destItems is always empty when this is called; source is the adapter's own model list, not a
     * copy.
     */
    protected abstract void buildItems(ArrayList<YM> source, ArrayList<ListItem> destItems);

    /**
     * convertView may be the row's own kept view, a pooled view, the list's convertView, or null
     * when none is available.
     */
    protected abstract View createView(int position, int itemViewType, ListItem li, View convertView, ViewGroup parent);

    public final String getString(int resId){
        return context.getString(resId);
    }

    public final String formatString(int resId, Object... args){
        return context.getString(resId, args);
    }

    @Override
    public void clearImage(ImageView imageView) {
        host.clearImage(imageView);
    }

    @Override
    public void loadPhoto(TaskType taskType, CachePolicy policy, ImageView imageView, String imageUrl) {
        host.loadPhoto(taskType, policy, imageView, imageUrl);
    }

    @Override
    public final int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public final int getItemViewType(int position) {
        if(AppEnvironment.isDebugMode()){ }
        // No bounds check: a position outside items throws IndexOutOfBoundsException.
        final ListItem li = items.get(position);
        return li.type;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Every row is reported disabled, so the list view treats no row as selectable or clickable;
     * taps have to be handled by the row views themselves.
     */
    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    private final ArrayList<View> recycledViews = new ArrayList<>();
    /**
     * Filled only in debug mode, with each distinct view that a reusing row has held.
     */
    private final ArrayList<View> trackedViews = new ArrayList<>();

    /**
     * The default false means rows take the list's convertView; a subclass returning true makes a
     * row keep its own view in ListItem.view across getView calls and pass it through the pool on
     * rebuilds.
     */
    protected boolean shouldReuseView(ListItem li){
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup mparent) {
        View view = null;
        final ListItem li = getEntry(position);
        final int itemViewType = li.type;
        if(shouldReuseView(li)){
            view = li.view;
            // A reusing row with no view yet takes the oldest pooled view; when the pool is empty
            // createView receives null and must inflate.
            if(view == null && !recycledViews.isEmpty()){
                view = recycledViews.get(0);
                recycledViews.remove(0);
            }
        }else{
            view = convertView;
        }
        if(AppEnvironment.isDebugMode()){ }
        try{
            System.currentTimeMillis();
            view = createView(position, itemViewType, li, view, mparent);
            System.currentTimeMillis();
            if(AppEnvironment.isDebugMode()){ }

            if(shouldReuseView(li)){
                li.view = view;
                if(AppEnvironment.isDebugMode()){
                    if(!trackedViews.contains(view)){
                        trackedViews.add(view);
                        if(AppEnvironment.isDebugMode()){ }
                    }
                }
            }
        }catch(NullPointerException e){
            e.printStackTrace();
            if(AppEnvironment.isDebugMode()) throw e;
            else{
                view = new View(context);
                view.setBackgroundColor(0xFFCCCCCC);
            }
        }

        return view;
    }

    public final ListItem getEntry(int position){
        if(AppEnvironment.isDebugMode()){ }
        return items.get(position);
    }

    /**
     * The id is the position, so ids change whenever rows shift during a rebuild.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public View buildView(int position, View convertView, ViewGroup mparent) {
        if(AppEnvironment.isDebugMode()){ }
        return null;
    }

    /**
     * Sticky-header key: the row's itemId, which stays 0 unless the row was built with the
     * four-argument constructor.
     */
    @Override
    public final long getItemKey(int position) {
        return items.get(position).itemId;
    }

    /**
     * Null passes through as null; otherwise the HTML is parsed and only its text is kept.
     */
    public static final String stripHtml(String source){
        return source == null ? null : Html.fromHtml(source).toString();
    }

    /**
     * Uses at most the first two comma-separated tags, each cut to 10 characters. Example: "a,b,c"
     * gives nodes [a,b,c], tag "a,b", and since there is more than one node the label string
     * formats "a,b". A single tag "a" gives the unlabel string followed by "a", and "" splits to
     * one empty node, giving the unlabel string alone.
     */
    public static final String formatTags(String source){
        final Context context = AppEnvironment.application;
        if(source == null) return context.getString(R.string.yk_app_selneria_shareattr_unlabel);
        else{
            //首先需要根据逗号，来进行分节
            final String[] nodes = source.trim().split(",");
            final StringBuilder tag = new StringBuilder();
            for(int i=0;i<2;i++){
                if(i >= nodes.length) break;
                if(tag.length() > 0) tag.append(",");
                // The length test uses the untrimmed node, so "abcdefghijklm" becomes
                // "abcdefghij", and the 10-character cut is trimmed again afterwards.
                if(nodes[i].length() > 10){
                    tag.append(nodes[i].substring(0, 10).trim());
                }else{
                    tag.append(nodes[i].trim());
                }
            }
            return nodes.length <= 1 ?
                    context.getString(R.string.yk_app_selneria_shareattr_unlabel) + tag.toString() :
                    context.getString(R.string.yk_app_selneria_shareattr_label, tag.toString())
                    ;
        }
    }

    /**
     * A null list or an index past its end clears the image instead of loading; index must be
     * non-negative.
     */
    protected final void loadImageAt(TaskType taskType, CachePolicy cachePolicy, YkImageView imageView, ArrayList<String> urls, int index){
        if(urls == null || (urls != null && urls.size() <= index)){
            clearImage(imageView);
        }else{
            loadPhoto(taskType, cachePolicy, imageView, urls.get(index));
        }
    }

    protected final Integer resolveKey(TaobaoComment shareComment){
        return helper.assignIcon(shareComment);
    }

}
