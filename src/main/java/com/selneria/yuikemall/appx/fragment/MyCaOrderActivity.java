/*
 * Runs the order confirmation screen, building one shared Order from either the selected cart
 * items (order_from 1) or a single buy-now item (order_from 0) and then syncing it with the
 * server. onStart zeroes every promo id and posts the order as JSON for an init request, and the
 * reply is merged back into the same Order, which the adapter displays and which enables the pay
 * button. Adapter callbacks for quantity, promo, coin or wallet changes each post a fresh init
 * request, so server-side prices stay current. The pay button needs an address, then sends a
 * create request; a zero fee opens the order list, while any other fee starts payment, whose
 * result message closes this screen.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.alipay.MyPay;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.MyMessageActivity;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkLayout;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.model.Cart;
import com.selneria.yuikemall.model.CartBrand;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.Order;
import com.selneria.yuikemall.model.OrderBrand;
import com.selneria.yuikemall.model.OrderCreate;
import com.selneria.yuikemall.model.OrderPrice;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.model.YkCoin;
import com.selneria.yuikemall.model.YkWallet;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class MyCaOrderActivity extends BaseFragmentActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>, MyCaOrderAdapterCallback, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Callbacks tell the three request kinds apart by comparing reqidx with each config's
     * uniqueidx.
     */
    private static final BaseImpl.ReqConfig REQ_ORDER_INIT = new BaseImpl.ReqConfig(1, 1);
    private static final BaseImpl.ReqConfig REQ_CART_NUM_CHANGE = new BaseImpl.ReqConfig(2, 1);
    private static final BaseImpl.ReqConfig REQ_ORDER_CREATE = new BaseImpl.ReqConfig(3, 1);

    private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
    private MyCaOrderAdapter adapter = null;

    /**
     * The single order model that every step mutates; it is serialized in the background for each
     * init and create request and filled in place from init replies, so the adapter and the
     * requests always share one object.
     */
    private final Order initOrder = new Order();

    /**
     * Screens opened with an order_from other than 0 or 1 skip both builders and keep initOrder as
     * constructed; a null payload or a builder returning false closes the screen before the
     * adapter exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selneria_zpull_list_activity);

        holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
        holder.findView(this.findViewById(android.R.id.content));
        holder.xheadctrl_textview.setText(R.string.ordersure_title);
        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

        holder.xheadctrl_textview.setOnClickListener(this); //用于打印view

        holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
        holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
        holder.xheadctrl_righttext_bubble.setText("退换政策");

        int order_from = getIntent().getIntExtra("order_from", -1);
        if (order_from == 1) { //CART
            Cart cart = (Cart) getIntent().getSerializableExtra("cart");
            if (cart == null) { finish(); return; }
            boolean result = initOrderByCart(cart, order_from);
            if (result == false) { finish(); return; }
        }
        else if (order_from == 0) { //BUYNOW
            MyCaOrderParam param = (MyCaOrderParam) getIntent().getSerializableExtra("param");
            if (param == null) { finish(); return; }
            boolean result = initOrderByParam(param, order_from);
            if (result == false) { finish(); return; }
        }

        // The pay button starts disabled and is only enabled once an init reply arrives in
        // yuikenetwork_resultok.
        adapter = new MyCaOrderAdapter(this, this, this);
        holder.listview.setAdapter(adapter);
        holder.listview.setView_loading();
        holder.listview.setPullRefreshEnable(false); //不允许下拉刷新
        holder.listview.setPullLoadMoreEnable(false, false);

        holder.imageview_selectall_forVi.setVisibility(View.GONE);
        holder.textview_selectall_forVi.setVisibility(View.GONE);
        holder.textview_buttonok_forAction.setText(R.string.ordersure_btnpay);
        holder.textview_buttonok_forAction.setOnClickListener(this);

        // Watches root height changes to detect the soft keyboard, see onGlobalLayout; the
        // listener is removed in finish.
        holder.rootlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

        holder.textview_buttonok_forAction.setEnabled(false); //页面加载的时候 ’去付款‘按钮不可用，等到数据加载玩后可用
    }

    /**
     * Every close path, including the early returns in onCreate, goes through here, and holder is
     * already set at those points, so the listener removal cannot hit a null holder.
     */
    @Override
    public void finish() {
        holder.rootlayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        super.finish();
    }

    /**
     * Last root height taken as the baseline; 0 until the first layout pass updates it.
     */
    private int onGlobalLayout_lastvalue = 0;
    @Override
    public void onGlobalLayout() {
        if (adapter == null || adapter.lastEditText == null || adapter.lastEditText.object == null)
        { return; }

        final YkEditText inputedit = (YkEditText) adapter.lastEditText.object;
        int currentvalue = holder.rootlayout.getHeight();

        if (onGlobalLayout_lastvalue - currentvalue >= 100 * Yuikelib.getScreenDensity()) {
            //键盘弹出，延迟后重新聚焦并显示键盘
            YkThread.postDelayedMainThread(new Runnable() {
                @Override
                public void run() {
                    inputedit.requestFocus();
                    inputedit.requestFocusFromTouch();
                    Keyboard.showKeyboard(inputedit, MyCaOrderActivity.this);
                }
            }, 1000);
        }
        if (currentvalue - onGlobalLayout_lastvalue >= 100 * Yuikelib.getScreenDensity()) {
            //键盘收回，不处理
        }

        // The baseline only moves on changes of at least 50 dp, so small layout jitter does not
        // reset the reference used by the 100 dp checks.
        if (Math.abs(currentvalue - onGlobalLayout_lastvalue) >= 50 * Yuikelib.getScreenDensity()) {
            onGlobalLayout_lastvalue = currentvalue;
        }
    }

    /**
     * Copies each level's default promo id out of its promos object after an init reply, using -1
     * where promos is absent, for the order, each shop group and each sku.
     */
    private void updateCouponConfig() {
        initOrder.setDefault_promo_id(initOrder.getPromos() != null ? initOrder.getPromos().getDefault_promo_id() : -1);

        if (initOrder.getShop_groups() != null) {
            for(OrderBrand ob : initOrder.getShop_groups()) {
                ob.setDefault_promo_id(ob.getPromos() != null ? ob.getPromos().getDefault_promo_id() : -1);
                if (ob.getSkus() != null) {
                    for(Sku sku : ob.getSkus()) {
                        sku.setDefault_promo_id(sku.getPromos() != null ? sku.getPromos().getDefault_promo_id() : -1);
                    }
                }
            }
        }
    }

    /**
     * With forInit true every promo id at all levels becomes 0 before an init request. With
     * forInit false, used before creating the order, an order id above 0 is kept and any other
     * becomes -1, while groups and skus take their promos' default or -1.
     */
    private void resetCouponConfig(boolean forInit) {
        if (forInit) {
            initOrder.setDefault_promo_id(forInit ? 0 : -1);
        }
        else {
            if (initOrder.getDefault_promo_id() <= 0) {
                initOrder.setDefault_promo_id(-1);
            }
        }
        if (initOrder.getShop_groups() != null) {
            for(OrderBrand ob : initOrder.getShop_groups()) {
                ob.setDefault_promo_id(forInit ? 0 : (ob.getPromos() != null ? ob.getPromos().getDefault_promo_id() : -1));
                if (ob.getSkus() != null) {
                    for(Sku sku : ob.getSkus()) {
                        sku.setDefault_promo_id(forInit ? 0 : (sku.getPromos() != null ? sku.getPromos().getDefault_promo_id() : -1));
                    }
                }
            }
        }
    }

    /**
     * Builds one shop group holding one sku with the given id and count; it returns false only for
     * a null param, and the fields set before that check stay set.
     */
    private boolean initOrderByParam(MyCaOrderParam param, int order_from) {
        initOrder.setOrder_from(order_from);
        initOrder.setAddress_id(0);
        initOrder.setShop_groups(new ArrayList<OrderBrand>());
        if (param == null) {return false;}
        OrderBrand orderbrand = new OrderBrand();
        orderbrand.setBrand_id(param.brand_id);
        orderbrand.setSkus(new ArrayList<Sku>());
        initOrder.getShop_groups().add(orderbrand);

        Sku newsku = new Sku();
        newsku.setSku_id(param.sku_id);
        newsku.setNumber(param.number);
        orderbrand.getSkus().add(newsku);

        return true;
    }

    /**
     * Copies only skus whose isNotSelected_forUI is false, as new Sku objects holding just id and
     * number. A group is created on its first selected sku, so brands with nothing selected add no
     * empty group; with zero selected skus it returns false and onCreate closes the screen.
     */
    private boolean initOrderByCart(Cart cart, int order_from) {
        initOrder.setOrder_from(order_from);
        initOrder.setAddress_id(0);
        initOrder.setShop_groups(new ArrayList<OrderBrand>());
        if (cart == null || cart.getCart_groups() == null) {return false;}
        int counter = 0;
        for(CartBrand cartbrand : cart.getCart_groups()) {
            if (cartbrand.getSkus() != null) {
                OrderBrand orderbrand = null;
                for(Sku sku : cartbrand.getSkus()) {
                    if (sku.isNotSelected_forUI == false) {
                        if (orderbrand == null) {
                            orderbrand = new OrderBrand();
                            orderbrand.setBrand_id(cartbrand.getBrand_id());
                            orderbrand.setSkus(new ArrayList<Sku>());
                            initOrder.getShop_groups().add(orderbrand);
                        }

                        Sku newsku = new Sku();
                        newsku.setSku_id(sku.getSku_id());
                        newsku.setNumber(sku.getNumber());
                        orderbrand.getSkus().add(newsku);
                        counter++;
                    }
                }
            }
        }
        if (counter > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void adapter_notifyDataSetChanged() {
        reCalculateMoney();
    }

    @Override
    public void adapter_notifySkuNumChanged(Sku sku) {
        startYuikemallAsyncTask(REQ_CART_NUM_CHANGE, this, SelneriaApiConfig.defaultk(), sku);
        resetCouponConfig(true);
        startYuikemallAsyncTaskLoading(REQ_ORDER_INIT, this, SelneriaApiConfig.defaultk());
    }

    @Override
    public void adapter_notifyBuyMsgChanged(OrderBrand orderbrand) {
    }

    @Override
    public void adapter_notifyOrderPromoChanged(Order order) {
        startYuikemallAsyncTaskLoading(REQ_ORDER_INIT, this, SelneriaApiConfig.defaultk());
    }

    @Override
    public void adapter_notifyOrderCoinChanged(YkCoin userCoin) {
        startYuikemallAsyncTaskLoading(REQ_ORDER_INIT, this, SelneriaApiConfig.defaultk());
    }

    @Override
    public void adapter_notifyOrderWalletChanged(YkWallet userWallet) {
        startYuikemallAsyncTaskLoading(REQ_ORDER_INIT, this, SelneriaApiConfig.defaultk());
    }

    /**
     * Runs on each return to the screen, for example after picking an address elsewhere, so the
     * order is re-initialized from the server every time with promos zeroed.
     */
    @Override
    public void onStart() {
        super.onStart();
        resetCouponConfig(true);
        startYuikemallAsyncTaskLoading(REQ_ORDER_INIT, this, SelneriaApiConfig.defaultk().setCheckJson(true));
    }

    /**
     * Does nothing until an init reply has supplied a price.
     */
    public void reCalculateMoney() {
        if (holder == null || initOrder == null || initOrder.getPrice() == null) {return;}

        holder.textview_totalprice_forMoney.setText("合计: " + initOrder.getPrice().getPay_fee() + " 元");
        holder.textview_pricesaved_forMoney.setText("共为您节省 " + initOrder.getPrice().getCut_price() + " 元");
        // Hides the savings line unless its text holds a digit from 1 to 9; the fixed wording has
        // no digits, so a cut price of "0.00" hides it and "5.00" shows it.
        holder.textview_pricesaved_forMoney.setVisibility(holder.textview_pricesaved_forMoney.getText().toString().matches("^.*[1-9].*$") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // This check is not chained to the ones below, so a title tap prints the list tree and
        // then tests the other views with no further effect.
        if (view == holder.xheadctrl_textview) {
            YkLayout.printTree(holder.listview);
        }

        if (view == holder.xheadctrl_rightlayout_bubble) {
            LcConfig config = LcConfigHelper.configfunc();
            String disclaimer = "--";
            // "--" stays as the text when the config or its general section is missing.
            if (config != null && config.getGeneral() != null)
            { disclaimer = config.getGeneral().getDisclaimer(); }
            AppUtil.startActivity(this, MyMessageActivity.class, "title", "退换货政策", "message", disclaimer);
        }
        else if (view == holder.textview_buttonok_forAction) {
            if (initOrder.getAddress() == null) {
                Toastk.makeText(this, "收货地址不能为空！", Toast.LENGTH_SHORT).show();
            } else {
                // Promo ids are restored from the server's defaults before creation, replacing the
                // zeros sent by init requests.
                resetCouponConfig(false);
                startYuikemallAsyncTaskLoading(REQ_ORDER_CREATE, this, SelneriaApiConfig.defaultk(), null, "订单创建中...");
            }
        }
    }

    @Override
    public void handleSelneriaMessage(Message msg) {
        super.handleSelneriaMessage(msg);
        // Message 10005 always replaces the address and its id; 10003 is applied only while none
        // is set, so it cannot override a chosen one.
        if (10005 == msg.what) { //收到地址，直接使用
            Address addr = (Address) msg.obj;
            initOrder.setAddress_id(addr.getId());
            initOrder.setAddress(addr);
            adapter.inner_afterDataChanged();
        }
        else if (10003 == msg.what) { //仅在尚无地址时使用
            Address addr = (Address) msg.obj;
            if (initOrder.getAddress() == null) {
                initOrder.setAddress_id(addr.getId());
                initOrder.setAddress(addr);
                adapter.inner_afterDataChanged();
            }
        }
        // Checked separately from the address cases, so a payment result closes the screen
        // regardless of the other ids.
        if (msg.what == PayResultMsgIdx) {
            finish();
        }
    }
    /**
     * A unique message id obtained once per activity instance and passed to MyPay, so only this
     * screen's payment result matches it.
     */
    private final Integer PayResultMsgIdx = YuikemallApplication.MSG_XXK_UNIUQE();

    @Override
    public Object yuikenetwork_background(int reqidx, Object param, ReentrantLock locker, SelneriaApiConfig apicfg) throws SelneriaException {
        // Sets the mid on the shared order and posts its JSON, parsing the reply as an Order that
        // resultok merges in.
        if (reqidx == REQ_ORDER_INIT.uniqueidx) {
            initOrder.setMid(Yuikelib.VMALL);
            String orderbody = initOrder.tojson().toString();
            String url = SelneriaProtocol.order.buildupOrderInit(orderbody);
            return SelneriaEngine.old_postdata(url, orderbody, locker, apicfg, Order.class);
        }
        else if (reqidx == REQ_CART_NUM_CHANGE.uniqueidx) {
            // param is the Sku handed over by adapter_notifySkuNumChanged; its current id and
            // number form the URL.
            Sku sku = (Sku) param;
            String url = SelneriaProtocol.cart.buildupCartChangeNumber(sku.getSku_id(), sku.getNumber());
            return SelneriaEngine.old_getdata(url, locker, apicfg);
        }
        else if (reqidx == REQ_ORDER_CREATE.uniqueidx) {
            //空留言或"null"置为空串
            if (initOrder.getShop_groups() != null) {
                for(OrderBrand ob : initOrder.getShop_groups())
                {
                    if (TextUtils.isEmpty(ob.getBuyer_message()) || ob.getBuyer_message().equals("null")) {
                        ob.setBuyer_message("");
                    }
                }
            }
            initOrder.setMid(Yuikelib.VMALL);
            String orderbody = initOrder.tojson().toString();
            String url = SelneriaProtocol.order.buildupOrderCreate(orderbody);
            SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
            // Low stock and removed product are listed as accepted return codes next to success,
            // so they come back in jsonret.ret to resultok rather than through the failure
            // callback.
            jsonret.object_bak = SelneriaEngine.old_postdata(url, orderbody, locker, apicfg, OrderCreate.class, jsonret,
                    SelneriaEngine.ReturnCode.kCode_Success,
                    SelneriaEngine.ReturnCode.kError_order_low_stocks,
                    SelneriaEngine.ReturnCode.kError_order_product_gone_out
            );
            return jsonret;
        }
        // Any other request index yields null.
        return null;
    }

    @Override
    public void yuikenetwork_resultok(int reqidx, Object result, Object param, SelneriaApiConfig apicfg) {
        if (reqidx == REQ_ORDER_INIT.uniqueidx) { //订单初始化
            Order ordertemp = (Order) result;
            // The reply is merged into the existing object instead of replacing it, so the adapter
            // keeps working on the same initOrder; promo defaults and address_id are then derived
            // from the merged data.
            initOrder.update(ordertemp);

            updateCouponConfig();

            if (initOrder.getAddress() != null) {
                initOrder.setAddress_id(initOrder.getAddress().getId());
            }

            adapter.setDatalist(initOrder, null);
            adapter.inner_afterDataChanged();

            holder.textview_buttonok_forAction.setEnabled(true);

            holder.listview.setPullLoadMoreEnable(false, false);
            holder.listview.stopLoadMore();
            holder.listview.stopRefresh();
            holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
        }

        if (reqidx == REQ_ORDER_CREATE.uniqueidx) { //订单创建
            SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn) result;
            OrderCreate created = (OrderCreate) jsonret.object_bak;
            if (jsonret.ret == SelneriaEngine.ReturnCode.kError_order_low_stocks.value) {
                Toastk.makeText(this, "库存不足！", Toast.LENGTH_SHORT).show();
            }
            else if (jsonret.ret == SelneriaEngine.ReturnCode.kError_order_product_gone_out.value) {
                Toastk.makeText(this, "宝贝已下架！", Toast.LENGTH_SHORT).show();
            }
            else if (jsonret.ret == SelneriaEngine.ReturnCode.kCode_Success.value && created.getPrice() != null) {
                OrderPrice orderprice = created.getPrice();
                // Treats a missing fee or one made only of dots and zeros, such as "0.00" or "0",
                // as nothing to pay: the screen closes and the order list opens with odstate 1.
                if (orderprice.getPay_fee_raw() == null || orderprice.getPay_fee_raw().matches("[\\.0]*")) {
                    finish();
                    AppUtil.startActivity(getActivityk(), MyOrderActivity.class, "odstate", 1);
                } else {
                    // PayResultMsgIdx comes back through handleSelneriaMessage, which closes this
                    // activity.
                    MyPay.pay(this, false, created.getTrade_id(), "美丽衣橱订单", "美丽衣橱宝贝", orderprice.getPay_fee_raw(), PayResultMsgIdx);
                }
            }
        }

        if (reqidx == REQ_CART_NUM_CHANGE.uniqueidx) {

        }
    }

    @Override
    public void yuikenetwork_resultfailed(int reqidx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
        // An invalid session logs the user out, then falls through to the normal error toasts
        // below.
        if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
            YkUser.logout(this);
        }
        // The cursor-end code is ignored completely, with no toast and no list reset.
        if (ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
            /** NOP **/
        } else {
            if (ex != null) {
                ex.showToast(this);
            }

            if (reqidx == REQ_CART_NUM_CHANGE.uniqueidx) {

            }

            // The pay button is not touched here, so after a first failed init it stays disabled,
            // while after an earlier success it stays enabled with the old data.
            if (reqidx == REQ_ORDER_INIT.uniqueidx) { //订单初始化
                holder.listview.setPullLoadMoreEnable(false, false);
                holder.listview.stopLoadMore();
                holder.listview.stopRefresh();
                Toastk.makeText(this, "订单初始化失败！", Toast.LENGTH_SHORT).show();
            }

            if (reqidx == REQ_ORDER_CREATE.uniqueidx) { //订单创建
                Toastk.makeText(this, "订单创建失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
