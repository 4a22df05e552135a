/*
 * Shows the user's shopping cart as a pull-to-refresh list. It keeps the select-all state and the
 * price totals in step with per-item selection, and sends quantity changes and removals to the
 * server. Each request goes through startYuikemallAsyncTask. The task runs yuikenetwork_background
 * and then calls yuikenetwork_resultok or yuikenetwork_resultfailed, and all three branch on the
 * request's uniqueidx. The loaded cart, the view holder and the adapter are shared by every
 * method. Each method null-checks cart, but the list callbacks expect ykCreateView to have built
 * holder and adapter first. reSyncSelected keeps the isNotSelected_forUI flags on cart, brands and
 * skus consistent, and reCalculateMoney reads those flags to total the selected skus.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Floatx;
import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Cart;
import com.selneria.yuikemall.model.CartBrand;
import com.selneria.yuikemall.model.CartChangedRes;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.concurrent.locks.ReentrantLock;

public class MyCartFragment extends BaseFragment implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, ViewPagerPopulate, MyCartAdapterCallback, View.OnClickListener {

    /**
     * Each request kind has its own uniqueidx, which the three network callbacks compare with idx
     * to choose their branch.
     */
    private static final BaseImpl.ReqConfig REQ_CART_LIST         = new BaseImpl.ReqConfig(1, 1);
    private static final BaseImpl.ReqConfig REQ_CART_NUM_CHANGE   = new BaseImpl.ReqConfig(2, 1);
    private static final BaseImpl.ReqConfig REQ_CART_SKU_REMOVE   = new BaseImpl.ReqConfig(3, 1);

    private ViewHolder.selneria_zpull_list_activityr_ViewHolder holder = null;
    private MyCartAdapter adapter = null;
    private Cart cart = null;

    @Override
    public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
        Object result = null;
        if (idx == REQ_CART_SKU_REMOVE.uniqueidx) {
            Sku sku = (Sku)param;
            String url = SelneriaProtocol.cart.buildupCartRemove(sku.getSku_id());
            result = SelneriaEngine.old_getdata(url, netlock, apicfg, CartChangedRes.class);
        }
        if (idx == REQ_CART_NUM_CHANGE.uniqueidx) {
            Sku sku = (Sku)param;
            String url = SelneriaProtocol.cart.buildupCartChangeNumber(sku.getSku_id(), sku.getNumber());
            // Uses the overload without a result class, so nothing downstream casts this result.
            result = SelneriaEngine.old_getdata(url, netlock, apicfg);
        }
        if (idx == REQ_CART_LIST.uniqueidx) {
            String url = SelneriaProtocol.cart.buildupCartList();
            result = SelneriaEngine.old_getdata(url, netlock, apicfg, Cart.class);
        }
        return result;
    }

    @Override
    public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
        if (idx == REQ_CART_SKU_REMOVE.uniqueidx) {
            // The remove response carries the server's new cart count, which is broadcast under
            // this key to number views.
            YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CARTCNT", ((CartChangedRes)result).getCarts_count());
        }
        if (idx == REQ_CART_NUM_CHANGE.uniqueidx) {
        }
        if (idx == REQ_CART_LIST.uniqueidx) {
            // Replaces the whole local cart. Selection flags set on the old objects are lost and
            // come back from whatever the new response holds.
            cart = (Cart)result;
            adapter.setDatalist(cart, null);
            adapter.inner_afterDataChanged();
            reCalculateMoney();
            // Runs with assign false, so select-all is derived from the loaded skus rather than
            // pushed onto them.
            reSyncSelected(false);
            YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CARTCNT", cart.getCarts_count());

            holder.listview.setPullLoadMoreEnable(false, false);
            holder.listview.stopLoadMore();
            holder.listview.stopRefresh();
            holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());

            // Success time read by onViewpagerPopulate's one-hour staleness check.
            yuikenetwork_resultok_time = System.currentTimeMillis();
        }
    }

    @Override
    public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
        // An illegal session logs the user out, and the failure is still handled below.
        if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
            YkUser.logout(this);
        }
        // The cursor-end error code is ignored silently: no toast, and the list spinners are left
        // as they are.
        if (ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {}
        else {
            ex.showToast(this);

            if (idx == REQ_CART_SKU_REMOVE.uniqueidx) {
            }
            if (idx == REQ_CART_NUM_CHANGE.uniqueidx) {
            }
            if (idx == REQ_CART_LIST.uniqueidx) {
                holder.listview.setPullLoadMoreEnable(false, false);
                holder.listview.stopLoadMore();
                holder.listview.stopRefresh();

                yuikenetwork_resultfailed_value = true;
            }
        }
    }

    /**
     * The time starts at construction, so the staleness check can first pass an hour after this
     * fragment is created or an hour after the last successful load.
     */
    private boolean yuikenetwork_resultfailed_value = false;
    private long yuikenetwork_resultok_time = System.currentTimeMillis();

    @Override
    public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View temp = inflater.inflate(R.layout.selneria_zpull_list_activityr, container, false);
        holder = new ViewHolder.selneria_zpull_list_activityr_ViewHolder();
        holder.findView(temp);


        holder.xheadctrl_textview.setText("购物车");

        holder.layout_selectall_forAction.setOnClickListener(this);
        holder.textview_buttonok_forAction.setOnClickListener(this);


        adapter = new MyCartAdapter(getActivityk(), this, this);
        holder.listview.setAdapter(adapter);
        holder.listview.setView_loading();
        // Only a real user may pull to refresh. handleSelneriaMessage re-evaluates this because
        // the login state can change.
        holder.listview.setPullRefreshEnable(YkUser.isRealUser());
        holder.listview.setPullLoadMoreEnable(false, false);
        holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {

            @Override public void onRefresh() {
                startYuikemallAsyncTask(REQ_CART_LIST, MyCartFragment.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
            }

            @Override public void onLoadMore() {

            }
        });


        // Checkout stays disabled until reCalculateMoney finds at least one sku.
        holder.textview_buttonok_forAction.setEnabled(false);
        // cart is still null here, so this only hides the footers through reCalculateMoney.
        mycart_SelectChanged();
        showctrl(false);


        // Reset so that a recreated view triggers a fresh load in onStart.
        onStart_started = false;
        return temp;
    }

    @Override
    public void handleSelneriaMessage(Message message) {
        // Either of these two message codes re-checks the pull-refresh permission and reloads the
        // cart.
        if (message.what == 10020
                || message.what == 10021) {
            holder.listview.setPullRefreshEnable(YkUser.isRealUser());
            startYuikemallAsyncTask(REQ_CART_LIST, this, SelneriaApiConfig.defaultk());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Becoming visible again reuses the pager's reload path.
            onViewpagerPopulate(null);
        }
    }

    @Override
    public void onViewpagerPopulate(ViewPager viewpager) {
        // last successful load is an hour old or more
        if (System.currentTimeMillis() - yuikenetwork_resultok_time >= 1000 * 60 * 60) {
            yuikenetwork_resultfailed_value = true;
        }
        if (!yuikenetwork_resultfailed_value) {
        }
        yuikenetwork_resultfailed_value = false;

        // The reload is posted to the main thread, keyed by this fragment's hashCode and the tag,
        // and it only requests the list for a real user.
        YkThread.postMainThreadCancelPre(new Runnable() {
            @Override
            public void run() {
                if (YkUser.isRealUser()) {
                    startYuikemallAsyncTask(REQ_CART_LIST, MyCartFragment.this, SelneriaApiConfig.defaultk());
                }
            }
        }, hashCode(), "viewpagerPopulate");
    }


    private boolean onStart_started = false;
    @Override
    public void onStart() {
        super.onStart();
        // Only the first onStart after ykCreateView loads. Later starts rely on visibility or
        // pager callbacks to reload.
        if (!onStart_started) {
            onStart_started = true;
            // A non-real user still sends the list request, but the refresh indicator is stopped
            // first.
            if (!YkUser.isRealUser()) holder.listview.stopRefresh();
            startYuikemallAsyncTask(REQ_CART_LIST, this, SelneriaApiConfig.defaultk());
        }
    }
    /**
     * Both footer views share one visibility, and requestLayout makes the root re-measure after
     * the footer height changes.
     */
    public void showctrl(boolean showctrl) {
        if (holder == null) return;
        holder.xfootxx.setVisibility(showctrl ? View.VISIBLE : View.GONE);
        holder.xfootxxy.setVisibility(!showctrl ? View.GONE : View.VISIBLE);
        holder.rootlayout.requestLayout();
    }


    @Override
    public void onClick(View view) {
        if (view == holder.layout_selectall_forAction) {
            if (cart != null) {
                // Toggles the cart-level flag first, then reSyncSelected(true) pushes it down to
                // the brands and skus before the totals are recomputed.
                cart.isNotSelected_forUI = !cart.isNotSelected_forUI;
                reSyncSelected(true);
                reCalculateMoney();
            }
        }
        if (view == holder.textview_buttonok_forAction) {
            // Passes the current cart object to the order screen with order_from set to 1.
            AppUtil.startActivity(getActivityk(), MyCaOrderActivity.class, "cart", cart,
                    "order_from", Integer.valueOf(1));
        }
    }

    @Override
    public void mycart_GoShopping() {
    }

    @Override
    public void mycart_SelectChanged() {
        reSyncSelected(false);
        reCalculateMoney();
    }

    @Override
    public void mycart_NumChanged(Sku sku) {
        // The totals below use the sku's new number at once. The server reply for this request
        // changes nothing locally.
        startYuikemallAsyncTask(REQ_CART_NUM_CHANGE, this, SelneriaApiConfig.defaultk(), sku);
        reSyncSelected(false);
        reCalculateMoney();
    }

    @Override
    public void mycart_SkuRemoved(Sku sku) {
        startYuikemallAsyncTask(REQ_CART_SKU_REMOVE, this, SelneriaApiConfig.defaultk(), sku);
        reSyncSelected(false);
        reCalculateMoney();
    }

    /**
     * assign true copies the cart flag onto every brand and onto each sku with quantity above 0
     * and status other than -1, so unavailable skus keep their own flag. assign false derives the
     * cart flag from those available skus and leaves brand flags alone. Example: with two
     * available skus where one is unselected, allselected becomes false, the cart flag becomes
     * true and the unchecked icon is shown. An empty or null group list leaves the cart flag
     * unchanged.
     */
    public void reSyncSelected(boolean assign) {
        if (assign) {
            if (cart != null && cart.getCart_groups() != null && cart.getCart_groups().size() > 0) {
                for (CartBrand cartbrand : cart.getCart_groups()) {
                    cartbrand.isNotSelected_forUI = cart.isNotSelected_forUI;
                    if (cartbrand.getSkus() != null) {
                        for (Sku sku : cartbrand.getSkus()) {
                            if (sku.getQuantity() <= 0 || sku.getStatus() == -1) continue;
                            sku.isNotSelected_forUI = cart.isNotSelected_forUI;
                        }
                    }
                }
            }
            if (adapter != null) adapter.inner_afterDataChanged();
        }
        else {
            boolean allselected = true;
            if (cart != null && cart.getCart_groups() != null && cart.getCart_groups().size() > 0) {
                for (CartBrand cartbrand : cart.getCart_groups()) {
                    if (cartbrand.getSkus() != null) {
                        for (Sku sku : cartbrand.getSkus()) {
                            if (sku.isNotSelected_forUI && sku.getQuantity() > 0 && sku.getStatus() != -1) allselected = false;
                        }
                    }
                }
                cart.isNotSelected_forUI = !allselected;
            }
        }
        if (holder != null && cart != null) {
            // A true flag means unselected, so true shows kx_button_check and false shows
            // kx_button_checked.
            holder.imageview_selectall_forVi.setImageResourceSameCheck(cart.isNotSelected_forUI ? R.drawable.kx_button_check : R.drawable.kx_button_checked);
        }
    }

    /**
     * Sums only the selected skus with quantity above 0 and status other than -1. Example: selling
     * price "8.50", original "10.00" and number 2 give a total of 17.00 and savings of (10.00 −
     * 8.50) × 2 = 3.00. With no cart or no holder, it only hides the footers.
     */
    public void reCalculateMoney() {
        if (holder != null && cart != null) {
            float totalprice = 0;
            String moneySymbol = "";
            float savedprice = 0;
            if (cart.getCart_groups() != null && cart.getCart_groups().size() > 0) {
                for (CartBrand cartbrand : cart.getCart_groups()) {
                    if (cartbrand.getSkus() != null && cartbrand.getSkus().size() > 0) {
                        for (Sku sku : cartbrand.getSkus()) {
                            if (sku.getQuantity() > 0 && sku.getStatus() != -1) {
                                // Taken from every available sku, selected or not, so the last one
                                // seen sets the symbol. It stays "" when there are none.
                                moneySymbol = sku.getMoney_symbol();
                                if (!sku.isNotSelected_forUI) {
                                    totalprice += Floatx.parseFloat(sku.getTaobao_selling_price()) * sku.getNumber();
                                    savedprice += (Floatx.parseFloat(sku.getTaobao_price()) - Floatx.parseFloat(sku.getTaobao_selling_price())) * sku.getNumber();
                                }
                            }
                        }
                    }
                }
            }

            holder.textview_totalprice_forMoney.setText("合计: " + moneySymbol + String.format("%.2f", totalprice) + " 元");
            holder.textview_pricesaved_forMoney.setText("共为您节省 " + moneySymbol + String.format("%.2f", savedprice) + " 元");
            // The savings line shows only when its text contains a digit from 1 to 9. A "0.00"
            // saving is hidden unless the symbol itself holds such a digit.
            holder.textview_pricesaved_forMoney.setVisibility(holder.textview_pricesaved_forMoney.getText().toString().matches("^.*[1-9].*$") ? View.VISIBLE : View.GONE);


            // Counts every sku, including unselected and unavailable ones, so the footer and
            // checkout stay active while the cart has any rows.
            int cartscount = getCartsCount();
            holder.textview_buttonok_forAction.setEnabled(cartscount > 0);
            showctrl(cartscount > 0);
        }
        else {
            showctrl(false);
        }
    }

    /**
     * Adds the sku list sizes of all brands, treating a null list as 0. Example: brands with 2 and
     * 3 skus give 5.
     */
    private int getCartsCount() {
        int count = 0;
        if (cart != null && cart.getCart_groups() != null) {
            for (CartBrand cartbrand : cart.getCart_groups()) {
                count += cartbrand.getSkus() != null ? cartbrand.getSkus().size() : 0;
            }
        }
        return count;
    }
}
