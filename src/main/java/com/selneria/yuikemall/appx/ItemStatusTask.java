/*
 * Refreshes the liked state of a list of models for the logged-in user in one batch request.
 * loadStatuses drops null entries and hands the list to the host as the request parameter. execute
 * picks the item kind from the first model, collects ids, queries the batch like endpoint and
 * writes each result back onto the matching model object. Nothing is returned; onSuccess only
 * tells the adapter to redraw so the updated flags show. Errors raise a toast on the host's
 * activity.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;

import com.selneria.AppConfig;
import com.selneria.beautymall.api.LikeApi;
import com.selneria.yuikemall.appx.fragment.DataListAdapter;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.LikeQueryRes;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Share;
import com.selneria.yuikemall.model.SharableModel;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ItemStatusTask implements ApiCallback<Object> {
    /**
     * Does nothing for a null or empty list, or when no user is logged in. unloaded only selects
     * typeMiddleAlt over typeMiddle; the task is the same either way.
     */
    public static void loadStatuses(PhotoHost host, DataListAdapter adapter, ArrayList<? extends SharableModel> models, boolean unloaded) {
        if (models != null && models.size() > 0 && UserSession.isLoggedIn()) {
            // Removes nulls from the caller's own list, because execute reads the first element
            // and casts every element. Walking backward means a removal never shifts an index not
            // yet visited: [a, null, b] checks index 2, then removes index 1, leaving [a, b].
            for (int i=models.size()-1;i>=0;i--) {
                if (models.get(i) == null)
                    models.remove(i);
            }

            if (unloaded) {
                ItemStatusTask task = new ItemStatusTask(host, adapter);
                host.startRequest(PageType.typeMiddleAlt, task, RequestPolicy.newNetworkOnly(), models);
            }
            else {
                ItemStatusTask task = new ItemStatusTask(host, adapter);
                host.startRequest(PageType.typeMiddle, task, RequestPolicy.newNetworkOnly(), models);
            }
        }
    }

    private final Activity activity;
    /**
     * Receives notifyDataSetChangedDirect after a successful batch.
     */
    private final DataListAdapter adapter;

    private ItemStatusTask(PhotoHost host, DataListAdapter adapter) {
        this.activity = host.getActivity();
        this.adapter = adapter;

        if (AppConfig.isDebugMode()) {

        }
    }

    @Override
    public Object execute(int caller, Object param, ReentrantLock lock, RequestPolicy policy) throws SelneriaException {
        if (AppConfig.isDebugMode()) {

        }

        Object ret = null;
        @SuppressWarnings("unchecked")
        ArrayList<SharableModel> models = (ArrayList<SharableModel>)param;
        if (models != null && models.size() > 0) {
            // The first element decides the kind for the whole list, so every model must be the
            // same class. A mixed list fails the casts below.
            Object m0 = models.get(0);
            if (AppConfig.isDebugMode()) {

            }

            // ids and updates are built in step, so index i in both refers to the same model. This
            // pairing is what lets the response be applied by position.
            ArrayList<Long> ids = new ArrayList<Long>();
            @SuppressWarnings("rawtypes")
            ArrayList updates = new ArrayList();
            String type = null;
            if (m0 instanceof Activity2) {
                for (SharableModel model : models) {
                    Activity2 act = (Activity2)model;
                    ids.add(act.getId());
                    updates.add(act);
                }
                type = "activity";
            }
            if (m0 instanceof Share) {
                for (SharableModel model : models) {
                    Share share = (Share)model;
                    Product product = share.getProduct();
                    // A share without a product is skipped in both lists, so after this loop the
                    // indexes line up with products, not with shares. For example, shares [s1 with
                    // p1, s2 without, s3 with p3] give ids [p1, p3].
                    if (product != null) {
                        // Products are keyed by getTaobao_num_iid(), matching FavoriteTask and
                        // ItemTrackTask.
                        ids.add(product.getTaobao_num_iid());
                        updates.add(product);
                    }
                }
                type = "product";
            }
            if (m0 instanceof Album) {
                for (SharableModel model : models) {
                    Album album = (Album)model;
                    ids.add(album.getId());
                    updates.add(album);
                }
                type = "album";
            }
            if (m0 instanceof Brand) {
                for (SharableModel model : models) {
                    Brand brand = (Brand)model;
                    ids.add(brand.getBrandId());
                    updates.add(brand);
                }
                type = "brand";
            }

            // If every share lacked a product, or the first model matched none of the four
            // classes, no request is sent and the models keep their flags.
            if (ids.size() > 0) {
                String url = LikeApi.isLikedBatchUrl(UserSession.getUserId(), type, ids);
                // Results are applied by position, so the code relies on the list coming back in
                // the order of ids.
                ArrayList<LikeQueryRes> array = ProtocolClient.getList(url, lock, policy, LikeQueryRes.class);

                if (array != null && updates != null) {
                    if (AppConfig.isDebugMode()) {

                    }

                    // type still holds the literal chosen above, which decides how each result is
                    // written back.
                    if (type == "activity") {
                        // Stops at the shorter list. With 3 ids and 2 results, the third model
                        // keeps its old flag; any extra results are ignored.
                        for (int i=0;i<array.size() && i<updates.size();i++) {
                            LikeQueryRes res = array.get(i);
                            Activity2 act = (Activity2)updates.get(i);
                            // loaded2 is the flag FavoriteTask.toggleActivity reads.
                            act.loaded2 = res.getIsLike();

                            if (AppConfig.isDebugMode()) {
                                
                            }
                        }
                    }

                    if (type == "product") {
                        for (int i=0;i<array.size() && i<updates.size();i++) {
                            LikeQueryRes res = array.get(i);
                            Product product = (Product)updates.get(i);
                            // Products take the result through setIsLike, the getter
                            // FavoriteTask.toggleProduct checks.
                            product.setIsLike(res.getIsLike());
                            
                            if (AppConfig.isDebugMode()) {
                                
                            }
                        }
                    }

                    if (type == "album") {
                        for (int i=0;i<array.size() && i<updates.size();i++) {
                            LikeQueryRes res = array.get(i);
                            Album album = (Album)updates.get(i);
                            // Albums keep their liked state in dirty4, the flag
                            // FavoriteTask.toggleAlbum reads.
                            album.dirty4 = res.getIsLike();
                            
                            if (AppConfig.isDebugMode()) {
                                
                            }
                        }
                    }

                    if (type == "brand") {
                        for (int i=0;i<array.size() && i<updates.size();i++) {
                            LikeQueryRes res = array.get(i);
                            Brand brand = (Brand)updates.get(i);
                            // Brands keep it in checked, which FavoriteTask.toggleBrand reads.
                            brand.checked = res.getIsLike();
                            
                            if (AppConfig.isDebugMode()) {
                                
                            }
                        }
                    }
                }
            }
        }

        // ret is never assigned, because the models were changed in place; onSuccess ignores it.
        return ret;
    }

    @Override
    public void onSuccess(int caller, Object ret, Object param) {
        // Redraws the list so the rows reflect the flags written in execute.
        adapter.notifyDataSetChangedDirect();
    }

    @Override
    public void onError(int caller, SelneriaException exception, Object param) {
        // errors with code -2147483643 are not shown to the user
        if (exception == null || exception.getCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
            exception.showToast(activity);
        }
    }
}
