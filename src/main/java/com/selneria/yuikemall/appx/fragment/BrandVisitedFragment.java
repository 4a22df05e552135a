/*
 * Shows the brands the user has visited, loading data in background tasks that load() and
 * onTaskResult() tell apart by taskId. onStart fires LOAD_LIST_REQUEST once per created view. Its
 * result comes from BrandVisitedHistory, fills the adapter and then chains LOAD_MORE_REQUEST,
 * which hands the adapter's brands to CountLoader. loadDetailIfNeeded fetches one brand's full
 * details, merges them in, saves them back to the history and then has the list redrawn. Pin
 * changes arriving as messages are copied onto matching entries. listView and adapter are set up
 * in createView, and load, onTaskResult and onMessage all use the adapter, so createView has to
 * run before any of them.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppEnvironment;
import com.selneria.beautymall.BrandUrls;
import com.selneria.widget.sticky.StickyListView;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.CountLoader;
import com.selneria.yuikemall.appx.LoadCallback;
import com.selneria.yuikemall.appx.TaskKey;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandVisited;
import com.selneria.yuikemall.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class BrandVisitedFragment extends BaseFragment implements View.OnClickListener, LoadCallback<Object> {
    private static final TaskKey LOAD_LIST_REQUEST = new TaskKey(1, 1);
    private static final TaskKey LOAD_MORE_REQUEST = new TaskKey(2, 2);
    private static final TaskKey DETAIL_REQUEST = new TaskKey(3, 3, false);

    private StickyListView listView = null;
    private VisitedBrandAdapter adapter = null;
    /**
     * Makes onStart load the list only once per view; createView clears it so a recreated view
     * loads again.
     */
    private boolean started = false;

    @Override
    public void onClick(View view) {
        ActivityNavigator.start(getSafeActivity(), YuikemallActivity.class, "tab", "brand", "index", 0);
    }

    @Override
    public Object load(int id, Object param, ReentrantLock locker, CacheStrategy option) throws SelneriaException {

        if (id == DETAIL_REQUEST.taskId) {
            Brand brand = (Brand)param;
            // Fetch the full brand details once and store them in the history
            if (!brand.isCached) {
                String url = BrandUrls.brandDetailUrl(brand.getId());
                Brand _brand = ProtocolRequest.request(url, locker, option, Brand.class);
                // Updates the caller's Brand in place instead of returning a new one; this branch
                // returns null, and onTaskResult only redraws the adapter for it.
                brand.merge(_brand);
                // Marked before saving, so later loadDetailIfNeeded calls for this brand start no
                // further task.
                brand.isCached = true;

                BrandVisitedHistory.saveNode(brand);
            }
        }
        else if (id == LOAD_MORE_REQUEST.taskId) {

            ArrayList<Brand> brands = adapter.collectBrands();

            if (AppEnvironment.isDebugMode()) {
            }

            // Runs after the list is in the adapter, because onTaskResult starts this task only
            // after setDataList.
            CountLoader.loadList(this, adapter, brands, true);
        }
        else if (id == LOAD_LIST_REQUEST.taskId) {
            ArrayList<BrandVisited> result = BrandVisitedHistory.loadList();
            // The only branch with a non-null result; onTaskResult casts it back to
            // ArrayList<BrandVisited>.
            return result;
        }

        return null;
    }

    @Override
    public void onTaskResult(int id, Object result) {
        if (id == DETAIL_REQUEST.taskId) {
            adapter.notifyDataSetChanged();
        }

        if (id == LOAD_LIST_REQUEST.taskId) {
            adapter.setDataList((ArrayList<BrandVisited>)result, null);
            startTask(LOAD_MORE_REQUEST, this, CacheStrategy.defaultOption);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            startTask(LOAD_LIST_REQUEST, this, CacheStrategy.defaultOption);
        }
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);

        // For either message code, the pinned flag is copied onto every visited entry with the
        // same brand id, and the list is redrawn only when a flag actually changes.
        if (msg.what == 10030 || msg.what == 10031) {
            Brand brand = (Brand)msg.obj;
            Iterator<BrandVisited> iter = adapter.dataIterator();
            while (iter.hasNext()) {
                BrandVisited node = iter.next();
                Brand _brand = node.cache;
                if (_brand.getId() == brand.getId()) {
                    if (_brand.pinned != brand.pinned) {
                        _brand.pinned = brand.pinned;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public void loadDetailIfNeeded(Brand brand) {
        // A null brand or one already marked cached starts no task; load's detail branch expects
        // this Brand as its param.
        if (brand != null && !brand.isCached) {
            startTaskWithTag(DETAIL_REQUEST, this, CacheStrategy.defaultOption, brand);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.page_brand_visited, container, false);

        listView = (StickyListView)parentView.findViewById(R.id.list);
        adapter = new VisitedBrandAdapter(getSafeActivity(), this, this);
        listView.setAdapter(adapter);

        parentView.findViewById(R.id.action_explore).setOnClickListener(this);

        // A fresh view has an empty adapter, so the next onStart must load the list again.
        started = false;
        return parentView;
    }

    @Override
    public void onError(int taskKey, SelneriaException e) {
        // A null exception or the cursor-end code shows no toast; any other error is shown to the
        // user.
        if (e != null && e.getCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
            e.showToast(this);
        }
    }



    private TaskType tracker = null;
    @Override
    public TaskType getHostSession() {
        // Created on first call and then reused, so every caller gets the same TaskType.
        if (tracker == null) {
            tracker = new TaskType(this, TaskType.business);
        }
        return tracker;
    }

}
