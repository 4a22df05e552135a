/*
 * Records a visit to one product, activity, album or brand. Each static track method builds a task
 * holding the item kind and id, then passes it to the host under typeDeepest with a network-only
 * policy. execute posts to the visit URL for that kind and id. The response is not used, and
 * errors raise a toast on the stored activity.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;

import com.selneria.beautymall.api.VisitApi;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.ResponseHolder;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;

import java.util.concurrent.locks.ReentrantLock;

public class ItemTrackTask implements ApiCallback {
    private final Activity activity;
    private final String type;
    private final long itemId;

    private ItemTrackTask(Activity activity, String type, long itemId) {
        this.activity = activity;
        this.type = type;
        this.itemId = itemId;
    }

    /**
     * Unlike FavoriteTask.request, caller and param play no part here: the URL depends only on
     * type and itemId.
     */
    public ResponseHolder request(int caller, Object param, ReentrantLock lock, RequestPolicy policy) throws SelneriaException {
        ResponseHolder ret = null;
        String url = VisitApi.visitPostUrl(type, itemId);
        // The holder passed in is the one returned, so the cast in onSuccess holds.
        ret = new ResponseHolder();
        ProtocolClient.getObjectInto(url, lock, policy, ret);
        return ret;
    }

    /**
     * A visit needs no follow-up on success.
     */
    public void onResult(int caller, ResponseHolder ret, Object param) {
    }

    @Override
    public void onError(int caller, SelneriaException exception, Object param) {
        // errors with code -2147483643 are not shown to the user
        if (exception == null || exception.getCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
            exception.showToast(activity);
        }
    }

    @Override
    public Object execute(int caller, Object param, ReentrantLock lock, RequestPolicy policy) throws SelneriaException {
        return request(caller, param, lock, policy);
    }

    @Override
    public void onSuccess(int caller, Object ret, Object param) {
        onResult(caller, (ResponseHolder)ret, param);
    }

    /**
     * The key is getTaobao_num_iid(), the same key the like requests use for products. A null
     * model sends nothing.
     */
    public static void trackProduct(PhotoHost host, Product product) {
        if (product != null) {
            ItemTrackTask task = new ItemTrackTask(host.getActivity(), "product", product.getTaobao_num_iid());
            host.startRequest(PageType.typeDeepest, task, RequestPolicy.newNetworkOnly());
        }
    }

    /**
     * As with products, a null model sends nothing here and in the two methods below. Each one
     * uses the model's own id getter as the key.
     */
    public static void trackActivity(PhotoHost host, Activity2 act) {
        if (act != null) {
            ItemTrackTask task = new ItemTrackTask(host.getActivity(), "activity", act.getId());
            host.startRequest(PageType.typeDeepest, task, RequestPolicy.newNetworkOnly());
        }
    }

    public static void trackAlbum(PhotoHost host, Album album) {
        if (album != null) {
            ItemTrackTask task = new ItemTrackTask(host.getActivity(), "album", album.getId());
            host.startRequest(PageType.typeDeepest, task, RequestPolicy.newNetworkOnly());
        }
    }

    public static void trackBrand(PhotoHost host, Brand brand) {
        if (brand != null) {
            ItemTrackTask task = new ItemTrackTask(host.getActivity(), "brand", brand.getBrandId());
            host.startRequest(PageType.typeDeepest, task, RequestPolicy.newNetworkOnly());
        }
    }
}
