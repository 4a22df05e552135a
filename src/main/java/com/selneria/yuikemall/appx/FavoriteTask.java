/*
 * Sends like, unlike, follow and unfollow requests for items shown in the app. A static toggle
 * method for each model type reads the model's current flag and builds a task holding the item
 * kind, id and direction. It hands the task to the host with a page-type id and a network-only
 * policy, then logs a tracker event. execute, the ApiCallback entry point, picks the URL from that
 * page-type id: the user follow endpoints for typeDeep and typeDeepAlt, and the generic like
 * endpoints for every other id. A successful response is ignored, and errors raise a toast on the
 * stored activity.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;

import com.selneria.AppConfig;
import com.selneria.beautymall.api.LikeApi;
import com.selneria.beautymall.api.UserUrls;
import com.selneria.yuikemall.appx.fragment.MineAdapter;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.ResponseHolder;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.concurrent.locks.ReentrantLock;

public class FavoriteTask implements ApiCallback {
    private final Activity activity;
    /**
     * Item kind sent to the like endpoints. It is null for users, whose requests go to the follow
     * URLs and never read it.
     */
    private final String type;
    private final long itemId;
    /**
     * true asks to like or follow; false asks to cancel.
     */
    private final boolean favorite;

    private FavoriteTask(Activity activity, String type, long itemId, boolean favorite) {
        this.activity = activity;
        this.type = type;
        this.itemId = itemId;
        this.favorite = favorite;
    }

    public ResponseHolder request(int caller, Object param, ReentrantLock lock, RequestPolicy policy) throws SelneriaException {
        ResponseHolder ret = null;
        // The page-type id, not the type field, picks the endpoint. toggleItem is the only method
        // here using typeDeep or typeDeepAlt. A user id sent under any other page type would reach
        // the like endpoints with a null type.
        if (caller == PageType.typeDeep.id || caller == PageType.typeDeepAlt.id) {
            if (AppConfig.isDebugMode()) {

            }
            String url = favorite ? UserUrls.buildFollowFriendUrl(itemId) : UserUrls.buildCancelFollowFriendUrl(itemId);
            // The holder passed in is the one returned, so execute's result is always this holder
            // and the cast in onSuccess holds.
            ret = new ResponseHolder();
            ProtocolClient.getObjectInto(url, lock, policy, ret);
        }
        else {
            String url = null;
            if (favorite) {
                url = LikeApi.likePostUrl(type, itemId);
            }
            else {
                url = LikeApi.likeCancelUrl(type, itemId);
            }
            ret = new ResponseHolder();
            ProtocolClient.getObjectInto(url, lock, policy, ret);
        }
        return ret;
    }

    /**
     * Success needs no handling here: tracking and any toast happen in the toggle methods, not on
     * the response.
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
        // Delegates to request so the typed ResponseHolder result passes through the untyped
        // ApiCallback signature.
        return request(caller, param, lock, policy);
    }

    @Override
    public void onSuccess(int caller, Object ret, Object param) {
        onResult(caller, (ResponseHolder)ret, param);
    }

    /**
     * Follows the user when getIsLike() is true and unfollows otherwise, keyed by getYkUserId(). A
     * null user does nothing. The two cases differ in page type and tracker event as well as in
     * direction.
     */
    public static void toggleItem(PhotoHost host, User user) {
        if (user != null) {
            if (user.getIsLike()) {
                FavoriteTask task = new FavoriteTask(host.getActivity(), null, user.getYkUserId(), true);
                host.startRequest(PageType.typeDeep, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10038, user);
            }
            else {
                FavoriteTask task = new FavoriteTask(host.getActivity(), null, user.getYkUserId(), false);
                host.startRequest(PageType.typeDeepAlt, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10039, user);
            }
        }
    }


    /**
     * Likes the album when dirty4 is set and cancels otherwise. Using typeRoot or typeRootAlt
     * keeps execute on the like endpoints with kind "album".
     */
    public static void toggleAlbum(PhotoHost host, Album album, BusinessType bizType) {
        if (album != null) {
            if (album.dirty4) {
                FavoriteTask task = new FavoriteTask(host.getActivity(), "album", album.getId(), true);
                host.startRequest(PageType.typeRoot, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10034, album);
            }
            else {
                FavoriteTask task = new FavoriteTask(host.getActivity(), "album", album.getId(), false);
                host.startRequest(PageType.typeRootAlt, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10035, album);
            }
        }
    }
    /**
     * Same pattern as the album toggle, keyed on loaded2 and act.getId(), with kind "activity".
     */
    public static void toggleActivity(PhotoHost host, Activity2 act, BusinessType bizType) {
        if (act != null) {
            if (act.loaded2) {
                FavoriteTask task = new FavoriteTask(host.getActivity(), "activity", act.getId(), true);
                host.startRequest(PageType.typeRoot, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10036, act);
            }
            else {
                FavoriteTask task = new FavoriteTask(host.getActivity(), "activity", act.getId(), false);
                host.startRequest(PageType.typeRootAlt, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10037, act);
            }
        }
    }
    /**
     * The product is keyed by getTaobao_num_iid(). ItemStatusTask and ItemTrackTask use the
     * same key, so the three must stay in step.
     */
    public static void toggleProduct(PhotoHost host, Product product, BusinessType bizType) {
        if (product != null) {
            if (product.getIsLike()) {
                FavoriteTask task = new FavoriteTask(host.getActivity(), "product", product.getTaobao_num_iid(), true);
                host.startRequest(PageType.typeRoot, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10032, product);
            }
            else {
                FavoriteTask task = new FavoriteTask(host.getActivity(), "product", product.getTaobao_num_iid(), false);
                host.startRequest(PageType.typeRootAlt, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10033, product);
            }
        }
    }
    /**
     * Unlike the other toggles, this one also shows a toast built from the brand title, with a
     * different string for each direction. On the cancel path, MineAdapter.clearBrandTimestamp
     * runs before the request is started.
     */
    public static void toggleBrand(PhotoHost host, Brand brand) {
        if (brand != null) {
            if (brand.checked) {
                FavoriteTask task = new FavoriteTask(host.getActivity(), "brand", brand.getBrandId(), true);
                host.startRequest(PageType.typeRoot, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10030, brand);
                // getString(id, args) formats the resource with the brand title as its only
                // argument.
                ToastUtil.makeToast(host.getActivity(), host.getActivity().getString(2131165349, new Object[]{brand.getTitle()}), 0).show();
            }
            else {
                MineAdapter.clearBrandTimestamp(brand);
                FavoriteTask task = new FavoriteTask(host.getActivity(), "brand", brand.getBrandId(), false);
                host.startRequest(PageType.typeRootAlt, task, RequestPolicy.newNetworkOnly());
                AppConfig.tracker.logEvent(10031, brand);
                ToastUtil.makeToast(host.getActivity(), host.getActivity().getString(2131165351, new Object[]{brand.getTitle()}), 0).show();
            }
        }
    }
}
