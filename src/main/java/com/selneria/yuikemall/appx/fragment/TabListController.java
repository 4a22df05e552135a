/*
 * Drives a user page list with album, brand, product and share tabs, backed by a MineAdapter whose
 * cursors, page lists and empty flags it reads and writes. bind builds the views and adapter and
 * wires clicks, scrolling and pull gestures; tab clicks go to onTypeChanged, which switches the
 * adapter's type and starts a PULL_REFRESH when that tab's cursor is 0. The PhotoHost runs tasks
 * by calling load, which fetches the user detail or a page of the current tab and advances that
 * tab's cursor, then onTaskFinished, which merges the page into the adapter and requests a rebuild
 * whose callback sets the load-more state. onError stops the pull indicators.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.selneria.AppEnvironment;
import com.selneria.ThreadManager;
import com.selneria.beautymall.SectionCounts;
import com.selneria.beautymall.UserUrls;
import com.selneria.yuikemall.ListPanelViews;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.LoadCallback;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.StackedActivity;
import com.selneria.yuikemall.appx.TaskKey;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandList;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductList;
import com.selneria.yuikemall.model.ShareList;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.tencweibo.OAuthSession;

import java.util.concurrent.locks.ReentrantLock;

public class TabListController implements View.OnClickListener, AbsListView.OnScrollListener, TypeListener, StateListener, StackedActivity, LoadCallback<Object> {

    /**
     * load and onTaskFinished tell tasks apart only by taskId, so the three ids must stay
     * distinct.
     */
    static final TaskKey UPDATE_TASK = new TaskKey(1, 1);
    static final TaskKey PULL_REFRESH = new TaskKey(2, 2);
    static final TaskKey PULL_LOAD_MORE = new TaskKey(3, 2);

    /**
     * adapter and viewHolder stay null until bind runs, and every method that touches the list or
     * adapter dereferences them, so bind must come first.
     */
    PhotoHost controller = null;
    MineAdapter adapter = null;
    ListPanelViews viewHolder = null;

    public TabListController(PhotoHost controller){
        this.controller = controller;
    }

    /**
     * Passes the refreshing flag, the list, a fixed "user" tag and the current user id to
     * ImageItemBinder.loadBackground.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        ImageItemBinder.loadBackground(isRefreshing, viewHolder.listView, "user", adapter.user.getYkUserId());
    }

    @Override
    public void refresh() {
        final ListType listType = adapter.getListType();
        if(listType == ListType.Album && !adapter.isReadOnly) { }
        if(listType == ListType.Brand && !adapter.isReadOnly) { }
        if(listType == ListType.Product && !adapter.isReadOnly) { }
        if(listType == ListType.Share && !adapter.isReadOnly) { }
    }

    @Override
    public void resetBackground() {
        viewHolder.listView.setBackgroundPathSrc(null);
    }

    @Override
    public void onReload(){
        setRefreshing(false);
    }

    public void clearBackground(){
        viewHolder.listView.setBackgroundPathSrc(null);
    }

    /**
     * The views are bound before the adapter is created so the list exists to receive it; load
     * more starts off because no page is held yet, and setRefreshing runs last because it reads
     * adapter.user.
     */
    public void bind(View view, User user, boolean isNull, boolean isReadOnly){
        if(AppEnvironment.isDebugMode()) { }
        viewHolder = new ListPanelViews();
        viewHolder.bindViews(view);

        adapter = new MineAdapter(controller.getActivity2(), controller, this, isNull, isReadOnly, this);
        // The adapter keeps its own User object; the given user is merged into it rather than
        // stored, and load merges fresh details into it the same way.
        adapter.user.mergeFrom(user);

        viewHolder.listView.setAdapter(adapter);
        viewHolder.listView.setViewGotop(viewHolder.emptyImage, R.drawable.cmd_mall_user_head_back_bottom);

        viewHolder.headerLeftLayout.setOnClickListener(this);
        viewHolder.footerLeftLayout.setOnClickListener(this);
        viewHolder.headerRightLayout.setOnClickListener(this);
        viewHolder.footerRightLayout.setOnClickListener(this);

        viewHolder.listView.setOnScrollListener(this);

        viewHolder.listView.setPullLoadMoreEnable(false, false);
        viewHolder.listView.setPullRefreshEnable(true);
        viewHolder.listView.setXListViewListener(new LoadListener(this));

        setRefreshing(false);
    }

    /**
     * Read-only adapters skip both pruning and the rebuild. Brand items are pruned unless the
     * brand tab is showing; revise forces pruning even there. Example: revise false on the product
     * tab prunes, on the brand tab it does not.
     */
    public void requestUpdateDelayedFor(boolean revise){
        if(!adapter.isReadOnly){
            if(adapter.getListType() != ListType.Brand || revise){
                adapter.pruneBrandItems();
            }
            if(adapter.getListType() == ListType.Product && revise){

            }
            adapter.requestUpdateDelayed();
        }
    }

    @Override
    public void onTypeChanged(ListType shareType) {
        adapter.setListType(shareType);
        requestUpdateDelayedFor(false);

        // This direct call also runs for read-only adapters, which requestUpdateDelayedFor skips.
        adapter.requestUpdateDelayed();

        if(adapter.getListType() == ListType.Brand){
            viewHolder.headerLeftIcon.setVisibility(View.GONE);
            adapter.tabHolder.brandTab.setVisibility(View.GONE);
            // showNewBadge is static, so clearing it affects every MineAdapter, not just this one.
            MineAdapter.showNewBadge = false;
        }
        if(adapter.getListType() == ListType.Product){
            viewHolder.headerRightIcon.setVisibility(View.GONE);
            adapter.tabHolder.productTab.setVisibility(View.GONE);
            MineAdapter.showHotBadge = false;
        }

        // A cursor of 0 means the tab has no loaded data, so load more is turned off and a refresh
        // starts; otherwise load more follows the cursor and held pages as in AlbumLoadedRunnable,
        // so a negative cursor keeps it off.
        if(shareType == ListType.Album){
            if(adapter.albumSince == 0L){
                viewHolder.listView.setPullLoadMoreEnable(false, false);
                controller.startTask(PULL_REFRESH, this, CacheStrategy.defaultOption);
            }else{
                viewHolder.listView.setPullLoadMoreEnable(adapter.albumSince >= 0L ? true : false, adapter.albums.size() > 0 ? true : false);
                if(!adapter.isReadOnly){
                }
            }
        }
        if(shareType == ListType.Brand){
            if(adapter.brandSince == 0L){
                viewHolder.listView.setPullLoadMoreEnable(false, false);
                controller.startTask(PULL_REFRESH, this, CacheStrategy.defaultOption);
            }else{
                viewHolder.listView.setPullLoadMoreEnable(adapter.brandSince >= 0L ? true : false, adapter.brands.size() > 0 ? true : false);
                if(!adapter.isReadOnly){
                }
            }
        }
        if(shareType == ListType.Product){
            if(adapter.productSince == 0L){
                viewHolder.listView.setPullLoadMoreEnable(false, false);
                controller.startTask(PULL_REFRESH, this, CacheStrategy.defaultOption);
            }else{
                viewHolder.listView.setPullLoadMoreEnable(adapter.productSince >= 0L ? true : false, adapter.products.size() > 0 ? true : false);
                if(!adapter.isReadOnly){
                }
            }
        }
        if(shareType == ListType.Share){
            if(adapter.shareSince == 0L){
                viewHolder.listView.setPullLoadMoreEnable(false, false);
                controller.startTask(PULL_REFRESH, this, CacheStrategy.defaultOption);
            }else{
                viewHolder.listView.setPullLoadMoreEnable(adapter.shareSince >= 0L ? true : false, adapter.shares.size() > 0 ? true : false);
                if(!adapter.isReadOnly){
                }
            }
        }
    }

    /**
     * With token set, the cursors of every tab except the current one go back to 0, so switching
     * to them later refetches; ret becomes CreateStartTask's notifyChanged.
     */
    public void postLoadTask(boolean ret, boolean token){
        if(token){
            final ListType listType = adapter.getListType();
            if(listType != ListType.Album) adapter.albumSince = 0L;
            if(listType != ListType.Brand) adapter.brandSince = 0L;
            if(listType != ListType.Product) adapter.productSince = 0L;
            if(listType != ListType.Share) adapter.shareSince = 0L;
        }
        ThreadManager.postReplacing(new CreateStartTask(this, ret), this.hashCode(), "onCreateStartTask");
    }


    @Override
    public Object load(int taskType, Object taskLaunchParam, ReentrantLock mutex, CacheStrategy cachePolicy) throws SelneriaException {
        if(taskType == UPDATE_TASK.taskId){
            // Without a positive user id there is nothing to request.
            if(this.adapter.user.getYkUserId() <= 0) return null;
            final User user = ProtocolRequest.request(UserUrls.userDetailUrl(this.adapter.user.getYkUserId(), OAuthSession.getUid()), mutex, cachePolicy, User.class );
            if(user == null) return null;
            this.adapter.user.mergeFrom(user);
            return null;
        }else if(taskType == PULL_REFRESH.taskId || taskType == PULL_LOAD_MORE.taskId){
            // Without a user id the current tab is marked empty and null is returned, which
            // onTaskFinished treats as no further pages.
            if(this.adapter.user.getYkUserId() <= 0){
                if(adapter.getListType() == ListType.Album) adapter.emptyAlbum = true;
                if(adapter.getListType() == ListType.Brand) adapter.emptyBrand = true;
                if(adapter.getListType() == ListType.Product) adapter.emptyProduct = true;
                if(adapter.getListType() == ListType.Share) adapter.emptyShare = true;
                return null;
            }else{
                if(adapter.getListType() == ListType.Album){
                    final String requestUrl;
                    final Albumlist model;
                    // A refresh restarts from cursor 0 and asks for sectionInitCount items; load
                    // more continues from the stored cursor with sectionCount.
                    if(taskType == PULL_REFRESH.taskId){
                        adapter.albumSince = 0L;
                        requestUrl = UserUrls.albumHaveUrl(this.adapter.user.getYkUserId(), this.adapter.albumSince, SectionCounts.sectionInitCount);
                        model = ProtocolRequest.request(requestUrl, mutex, cachePolicy, Albumlist.class );
                    }else{
                        requestUrl = UserUrls.albumHaveUrl(this.adapter.user.getYkUserId(), this.adapter.albumSince, SectionCounts.sectionCount);
                        model = ProtocolRequest.request(requestUrl, mutex, cachePolicy, Albumlist.class );
                    }
                    if(model == null) return null;
                    // The next load-more request starts from this cursor; a null model returns
                    // above and leaves the cursor unchanged.
                    this.adapter.albumSince = model.getNextCursor();
                    adapter.emptyAlbum = true;
                    return model;
                }else if(adapter.getListType() == ListType.Brand){
                    final String requestUrl;
                    final BrandList model;
                    if(taskType == PULL_REFRESH.taskId){
                        adapter.brandSince = 0L;
                        requestUrl = UserUrls.brandHaveUrl(this.adapter.user.getYkUserId(), this.adapter.brandSince, SectionCounts.sectionInitCount);
                        model = ProtocolRequest.request(requestUrl, mutex, cachePolicy, BrandList.class );
                    }else{
                        requestUrl = UserUrls.brandHaveUrl(this.adapter.user.getYkUserId(), this.adapter.brandSince, SectionCounts.sectionCount);
                        model = ProtocolRequest.request(requestUrl, mutex, cachePolicy, BrandList.class );
                    }
                    // isLike is copied into pinned before the model is returned, with null treated
                    // as false, so the UI never sees an unset flag.
                    if(model != null && model.getBrands() != null){
                        for(Brand brand : model.getBrands()){
                            if(brand.getIsLike() == null) brand.pinned = false;
                            else brand.pinned = brand.getIsLike();
                        }
                    }
                    if(model == null) return null;
                    this.adapter.brandSince = model.getNextCursor();
                    adapter.emptyBrand = true;
                    return model;
                }else if(adapter.getListType() == ListType.Product){
                    final String requestUrl;
                    final ProductList model;
                    if(taskType == PULL_REFRESH.taskId){
                        adapter.productSince = 0L;
                        requestUrl = UserUrls.productHaveUrl(this.adapter.user.getYkUserId(), this.adapter.productSince, SectionCounts.sectionInitCount);
                        model = ProtocolRequest.request(requestUrl, mutex, cachePolicy, ProductList.class );
                    }else{
                        requestUrl = UserUrls.productHaveUrl(this.adapter.user.getYkUserId(), this.adapter.productSince, SectionCounts.sectionCount);
                        model = ProtocolRequest.request(requestUrl, mutex, cachePolicy, ProductList.class );
                    }
                    // isLike is copied into enabled in the same way, null becoming false.
                    if(model != null && model.getProducts() != null){
                        for(Product product : model.getProducts()){
                            if(product.getIsLike() == null) product.enabled = false;
                            else product.enabled = product.getIsLike();
                        }
                    }
                    if(model == null) return null;
                    this.adapter.productSince = model.getNextCursor();
                    adapter.emptyProduct = true;
                    return model;
                }else if(adapter.getListType() == ListType.Share){
                    final String requestUrl;
                    final ShareList model;
                    if(taskType == PULL_REFRESH.taskId){
                        adapter.shareSince = 0L;
                        requestUrl = UserUrls.shareHaveUrl(this.adapter.user.getYkUserId(), this.adapter.shareSince, SectionCounts.sectionInitCount);
                        model = ProtocolRequest.request(requestUrl, mutex, cachePolicy, ShareList.class );
                    }else{
                        requestUrl = UserUrls.shareHaveUrl(this.adapter.user.getYkUserId(), this.adapter.shareSince, SectionCounts.sectionCount);
                        model = ProtocolRequest.request(requestUrl, mutex, cachePolicy, ShareList.class );
                    }
                    if(model == null) return null;
                    this.adapter.shareSince = model.getNextCursor();
                    adapter.emptyShare = true;
                    return model;
                }
            }
        }
        // An unknown task id, or a list type matching no tab, returns null.
        if(AppEnvironment.isDebugMode()){ }
        return null;
    }

    /**
     * Zeroing every cursor makes the next onTypeChanged to any tab start a refresh; the rebuild is
     * deferred.
     */
    public void resetData(){
        adapter.albumSince = 0L;
        adapter.brandSince = 0L;
        adapter.productSince = 0L;
        adapter.shareSince = 0L;
        adapter.user.resetFields();
        adapter.albums.clear();
        adapter.brands.clear();
        adapter.products.clear();
        adapter.shares.clear();
        adapter.requestUpdateDelayed();
    }

    /**
     * Only the user is reset; loaded pages and cursors are kept, which resetData clears.
     */
    public void setTargetId(final long targetId){
        adapter.user.resetFields();
        adapter.user.setYkUserId(targetId);

        setRefreshing(false);
    }

    @Override
    public void onTaskFinished(int taskType, Object nullableModel) {
        if(taskType == UPDATE_TASK.taskId){
            adapter.notifyDataSetChanged();
        }
        if(taskType == PULL_REFRESH.taskId || taskType == PULL_LOAD_MORE.taskId){
            Runnable callback = null;

            if(nullableModel != null && nullableModel instanceof Albumlist){
                if(taskType == PULL_REFRESH.taskId){
                    adapter.albums.clear();
                    viewHolder.listView.setRefreshTime(controller.getPageName());
                }
                final Albumlist model = (Albumlist) nullableModel;
                if(model != null && model .getAlbums() != null && model.getAlbums().size() > 0 ){
                    adapter.albums.add(model);
                }

                callback = new AlbumLoadedRunnable(this);
            }

            if(nullableModel != null && nullableModel instanceof BrandList){
                if(taskType == PULL_REFRESH.taskId){
                    adapter.brands.clear();
                    viewHolder.listView.setRefreshTime(controller.getPageName());
                }
                final BrandList model = (BrandList) nullableModel;
                if(model != null && model .getBrands() != null && model.getBrands().size() > 0 ){
                    adapter.brands.add(model);
                }

                callback = new BrandLoadedRunnable(this);
            }

            if(nullableModel != null && nullableModel instanceof ProductList){
                if(taskType == PULL_REFRESH.taskId){
                    adapter.products.clear();
                    viewHolder.listView.setRefreshTime(controller.getPageName());
                }
                final ProductList model = (ProductList) nullableModel;
                if(model != null && model .getProducts() != null && model.getProducts().size() > 0 ){
                    adapter.products.add(model);
                }

                callback = new ProductLoadedRunnable(this);
            }

            if(nullableModel != null && nullableModel instanceof ShareList){
                if(taskType == PULL_REFRESH.taskId){
                    adapter.shares.clear();
                    viewHolder.listView.setRefreshTime(controller.getPageName());
                }
                final ShareList model = (ShareList) nullableModel;
                if(model != null && model .getShares() != null && model.getShares().size() > 0 ){
                    adapter.shares.add(model);
                }

                callback = new ShareLoadedRunnable(this);
            }

            // A null result disables load more before the rebuild; callback is then null, so
            // nothing re-enables it.
            if(nullableModel == null){
                viewHolder.listView.setPullLoadMoreEnable(false, false);
            }
            // The callback runs only after the deferred rebuild, so the load-more state is set
            // against the new rows.
            adapter.requestUpdate(callback);

            // Both indicators are stopped whichever gesture started the task.
            viewHolder.listView.stopRefresh();
            viewHolder.listView.stopLoadMore();

            // The brand guide popup needs the brand tab showing, held brand pages, the user's own
            // page and an editable adapter.
            if(adapter.getListType() == ListType.Brand && adapter.brands.size() > 0 && adapter.isSelfUser() && !adapter.isReadOnly){
                ((PhotoHost)controller.getActivity2()).showPopup(R.drawable.inshow_entry_hint, 219, 132, 0, 0, 0, controller.getActivity2(), "guide_mybrand");
            }

        }

    }

    @Override
    public void onError(int taskType, SelneriaException exception) {
        if(exception == null || exception.getCode() != SelneriaException.ERRCODE_CURSOR_ENDx){//阻止了不显示空白信息
            if(exception != null) exception.showToast(controller.getActivity2());
            if(taskType == PULL_LOAD_MORE.taskId || taskType == PULL_REFRESH.taskId){
                viewHolder.listView.stopLoadMore();
                viewHolder.listView.stopRefresh();
                viewHolder.listView.setPullLoadMoreEnable(false, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v == viewHolder.headerLeftLayout){
            onTypeChanged(ListType.Brand);
        }
        if(v == viewHolder.footerLeftLayout){
            onTypeChanged(ListType.Share);
        }
        if(v == viewHolder.headerRightLayout){
            onTypeChanged(ListType.Product);
        }
        if(v == viewHolder.footerRightLayout){
            onTypeChanged(ListType.Album);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(firstVisibleItem > 1){
            viewHolder.headerLayout.setVisibility(View.VISIBLE);
            final ListType[] types = new ListType[]{ListType.Brand, ListType.Share, ListType.Product, ListType.Album};
            final View[] selectedViews = new View[]{viewHolder.headerLeftLayout, viewHolder.footerLeftLayout, viewHolder.headerRightLayout, viewHolder.footerRightLayout};
            if (AppEnvironment.isDebugMode()) { }
            for (int i = 0; i < types.length; i++) {
                if (i < selectedViews.length) {
                    selectedViews[i].setSelected(types[i] == adapter.getListType());
                }
            }
        }else{
            viewHolder.headerLayout.setVisibility(View.GONE);
        }
    }
}
