/*
 * Shows the current user's orders split into five status tabs (0 to 4). Each status keeps its own
 * cached MyOrderlist and MyOrderAdapter. The selected status iOrderStatus drives the title, the
 * tab highlight, which adapter the pull-to-refresh list shows, and the status passed as the param
 * of each list request. yuikenetwork_background builds the URL, fetches one page and stores the
 * cursors. yuikenetwork_resultok merges that page into the cached list and pushes it into the
 * adapter. Confirming receipt runs a dialog, then a request, then dispatches message 10012, which
 * handleSelneriaMessage handles by switching to status 3 and reloading.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.MyOrderlist;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 当前用户的我的订单列表
 */
public class MyOrderActivity extends BaseFragmentActivity
        implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, MyOrderAdapterCallback, View.OnClickListener {

    /**
     * onStart reads this extra. PAY_RESULT_YES selects status 1 and PAY_RESULT_NO selects status
     * 0. PAY_RESULT_NONE, or any other value, leaves the status alone.
     */
    public static final String PAY_RESULT_KEY = "PAY_RESULT_KEY";
    public static final int PAY_RESULT_NONE = 0;
    public static final int PAY_RESULT_YES = 1;
    public static final int PAY_RESULT_NO = 2;

    /**
     * Tag value that marks the five tab layouts, so onClick ignores any view that lacks it.
     */
    private static final int TYPE_ITEMGROUP = 564;

    private ViewHolder.yuikemy_order_activity_ViewHolder holder = null;

    private static final String iOrderStatus_KEY = "iOrderStatus";
    /**
     * Starts from the value stored under iOrderStatus_KEY, or 0 if none. Tab clicks, pay results
     * and the handled messages write it back with Yuikelib.putInt. The odstate extra in onCreate
     * does not write it back.
     */
    private int iOrderStatus = Yuikelib.getInt(iOrderStatus_KEY, 0);

    /**
     * Both maps are keyed by order status and filled lazily by the synchronized getters below.
     * getOrderlist is also reached from yuikenetwork_background.
     */
    private final HashMap<Integer, MyOrderlist> mapxOrderlist = new HashMap<Integer, MyOrderlist>();
    private final HashMap<Integer, MyOrderAdapter> mapxAdapter = new HashMap<Integer, MyOrderAdapter>();

    /**
     * On the first access for a status, creates an empty list with both cursors at 0. Later calls
     * return that same instance, so cursor writes in the background step and list merges in
     * yuikenetwork_resultok act on one shared object.
     */
    protected synchronized MyOrderlist getOrderlist(int iOrderStatus) {
        if(mapxOrderlist.containsKey(iOrderStatus) == false) {
            MyOrderlist olist = new MyOrderlist();
            olist.setPrevious_cursor(0L);
            olist.setNext_cursor(0L);
            olist.setList(new ArrayList<MyOrder>());
            mapxOrderlist.put(iOrderStatus, olist);
        }
        MyOrderlist olist = mapxOrderlist.get(iOrderStatus);
        return olist;
    }

    /**
     * Creates one adapter per status and reuses it afterwards. PayResultMsgIdx is declared further
     * down, but this getter runs only after construction (first from onCreate), so that field is
     * already set.
     */
    protected synchronized MyOrderAdapter getOrderAdapter(int iOrderStatus) {
        if(mapxAdapter.containsKey(iOrderStatus) == false) {
            MyOrderAdapter adapter = new MyOrderAdapter(this, this, this, PayResultMsgIdx, iOrderStatus);
            mapxAdapter.put(iOrderStatus, adapter);
        }
        MyOrderAdapter adapter = mapxAdapter.get(iOrderStatus);
        return adapter;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the next onStart reads PAY_RESULT_KEY from the newest
        // intent, not the one that first created the activity.
        setIntent(intent);
    }

    /**
     * Callers pass "tab bar hidden" as upsetitle, so with the tabs visible the title stays
     * myorder_title. Values outside 0 to 4 leave the title unchanged.
     */
    private void checksetTitle(Integer odstate, boolean upsetitle) {
        if(upsetitle) {//是否更新title
            if(odstate.intValue() == 0) { holder.xheadctrl_textview.setText("待付款"); }
            if(odstate.intValue() == 1) { holder.xheadctrl_textview.setText("待发货"); }
            if(odstate.intValue() == 2) { holder.xheadctrl_textview.setText("待收货"); }
            if(odstate.intValue() == 3) { holder.xheadctrl_textview.setText("已收货"); }
            if(odstate.intValue() == 4) { holder.xheadctrl_textview.setText("退款中"); }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.yuikemy_order_activity);
        holder = new ViewHolder.yuikemy_order_activity_ViewHolder();
        // Must follow setContentView, because it binds the views found under the content root.
        holder.findView(this.findViewById(android.R.id.content));
        checkRootviewAlpha();

        {
            holder.selneria_toast_notifypp.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_TRADECNT");
        }

        holder.xheadctrl_textview.setText(R.string.myorder_title);
        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

        {
            // -1 means no status was requested. Any other value fixes the status and hides the tab
            // bar, so the title then names that status instead.
            Integer odstate = getIntent().getIntExtra("odstate", -1);
            if(odstate.intValue() != -1) {
                iOrderStatus = odstate;
                holder.yuikemy_order_itemgroup.setVisibility(View.GONE);//隐藏nav
                checksetTitle(iOrderStatus, holder.yuikemy_order_itemgroup.getVisibility() == View.GONE);
            }
        }

        // The adapter for the starting status goes in before any data arrives. Data comes from
        // reloadData in onStart.
        holder.listview.setAdapter(getOrderAdapter(iOrderStatus));

        holder.listview.setPullRefreshEnable(true);
        // Load-more stays off until a result shows a next cursor of 0 or more.
        holder.listview.setPullLoadMoreEnable(false, false);
        holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // The status is passed as param at call time, so the page lands in that status's
                // list even if the user switches tabs before it returns.
                startYuikemallAsyncTask(REQ_ORDER_LIST_REFRESH, MyOrderActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz(), iOrderStatus);
            }

            @Override
            public void onLoadMore() {
                startYuikemallAsyncTask(REQ_ORDER_LIST_LOADMORE, MyOrderActivity.this, SelneriaApiConfig.defaultk(), iOrderStatus);
            }
        });

        // Highlights the current tab and wires the five tab click handlers.
        layoutItemGroup();
    }

    @Override
    public void onStart() {
        super.onStart();

        {//检查状态更改
            Intent intent = this.getIntent();
            int temp = intent.getIntExtra(PAY_RESULT_KEY, 0);
            if(temp == PAY_RESULT_YES || temp == PAY_RESULT_NO) {
                // Resets the extra to 0 so a later onStart on the same intent does not apply the
                // pay result again.
                intent.putExtra(PAY_RESULT_KEY, 0);

                // Example: temp 1 gives status 1, and temp 2 gives status 0.
                iOrderStatus = (temp == PAY_RESULT_YES) ? 1 : 0;
                Yuikelib.putInt(iOrderStatus_KEY, iOrderStatus);
                checksetTitle(iOrderStatus, holder.yuikemy_order_itemgroup.getVisibility() == View.GONE);//检查更新title
                layoutItemGroup();

                MyOrderAdapter adapter = getOrderAdapter(iOrderStatus);
                // Swaps the adapter only when it differs, so the list is not reset needlessly.
                if(holder.listview.getAdapter() != adapter)
                    holder.listview.setAdapter(adapter);
            }
        }

        // Runs on every start, with or without a pay result, so the shown list is always fetched
        // fresh.
        reloadData();
    }

    /**
     * Clears every cached adapter, not just the current one, and marks each as unloaded. A later
     * tab switch then refetches through the isDataSeted check in onClick. After that it requests
     * page 1 for the current status only, with JSON checking on.
     */
    private void reloadData() {
        {
            for(Integer key : mapxAdapter.keySet()) {
                MyOrderAdapter adapter = mapxAdapter.get(key);
                adapter.clearup();
                adapter.resetDataSeted();
            }
            holder.listview.setView_loading();
            holder.listview.setPullLoadMoreEnable(false, false);

            //第1页数据
            startYuikemallAsyncTask(REQ_ORDER_LIST_REFRESH, MyOrderActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true), iOrderStatus);
        }
    }

    /**
     * For a status from 0 to 4, exactly one tab is marked selected. Each tab layout also carries
     * the type tag and the status it stands for, which onClick reads back.
     */
    private void layoutItemGroup() {
        holder.itemgroup_textview1.setSelected(iOrderStatus == 0);
        holder.itemgroup_textview2.setSelected(iOrderStatus == 1);
        holder.itemgroup_textview3.setSelected(iOrderStatus == 2);
        holder.itemgroup_textview4.setSelected(iOrderStatus == 3);
        holder.itemgroup_textview5.setSelected(iOrderStatus == 4);

        holder.layout1.setOnClickListener(this);
        holder.layout1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_ITEMGROUP);
        holder.layout1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, 0);

        holder.layout2.setOnClickListener(this);
        holder.layout2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_ITEMGROUP);
        holder.layout2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, 1);

        holder.layout3.setOnClickListener(this);
        holder.layout3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_ITEMGROUP);
        holder.layout3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, 2);

        holder.layout4.setOnClickListener(this);
        holder.layout4.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_ITEMGROUP);
        holder.layout4.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, 3);

        holder.layout5.setOnClickListener(this);
        holder.layout5.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_ITEMGROUP);
        holder.layout5.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, 4);
    }

    @Override
    public void onClick(final View view) {
        // Null for views without the type tag, which the next check filters out.
        Integer type = (Integer)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);

        if(type != null && type.intValue() == TYPE_ITEMGROUP) {
            int vkey = (Integer)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            // Tapping the tab that is already selected does nothing.
            if(vkey != iOrderStatus) {
                iOrderStatus = vkey;
                Yuikelib.putInt(iOrderStatus_KEY, iOrderStatus);
                checksetTitle(iOrderStatus, holder.yuikemy_order_itemgroup.getVisibility() == View.GONE);//检查更新title
                layoutItemGroup();

                MyOrderAdapter adapter = getOrderAdapter(iOrderStatus);
                if(holder.listview.getAdapter() != adapter)
                    holder.listview.setAdapter(adapter);

                // An unloaded adapter shows the loading view and fetches page 1. A loaded one
                // keeps its cached rows, and only load-more is set again from the stored cursor.
                if(adapter.isDataSeted() == false) {
                    holder.listview.setView_loading();
                    holder.listview.setPullLoadMoreEnable(false, false);
                    startYuikemallAsyncTask(REQ_ORDER_LIST_REFRESH, MyOrderActivity.this, SelneriaApiConfig.defaultk(), iOrderStatus);
                }
                else {
                    MyOrderlist orderlist = getOrderlist(iOrderStatus);
                    // A next cursor of 0 or more enables load-more, and a negative one turns it
                    // off. For example, 20 enables it and -1 disables it.
                    holder.listview.setPullLoadMoreEnable(orderlist.getNext_cursor() >= 0, false);
                }
            }
        }
    }


    /**
     * The callbacks below tell these three requests apart by comparing idx with uniqueidx.
     */
    private static final BaseImpl.ReqConfig REQ_ORDER_LIST_REFRESH = new BaseImpl.ReqConfig(1, 0x01);
    private static final BaseImpl.ReqConfig REQ_ORDER_LIST_LOADMORE = new BaseImpl.ReqConfig(2, 0x01);
    private static final BaseImpl.ReqConfig REQ_ORDER_CONFIRM_GOODS = new BaseImpl.ReqConfig(3, 0x01);

    @Override
    public void adapter_notifyDataSetChanged() {

    }

    @Override
    public void adapter_notifyDataNeedRequest() {
        reloadData();
    }

    @Override
    public void adapter_confirmReceiptGoods(final MyOrder order) {
        // The listener given to the dialog starts the confirm request with the order as its param,
        // under a loading indicator labelled "确认收货...".
        SelneriaAlertDialogk.showNewDialog(
                this,
                "你正在确认已经收到宝贝，继续吗？",
                "取消",
                "确定",
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startYuikemallAsyncTaskLoading(REQ_ORDER_CONFIRM_GOODS, MyOrderActivity.this, SelneriaApiConfig.defaultk(), order, "确认收货...");
                    }
                },
                false,
                false);
    }

    /**
     * A message id taken once per activity from YuikemallApplication.MSG_XXK_UNIUQE and handed to
     * every adapter.
     */
    private final Integer PayResultMsgIdx = YuikemallApplication.MSG_XXK_UNIUQE();

    @Override
    public void handleSelneriaMessage(Message message) {
        super.handleSelneriaMessage(message);

        //更改rootview alpha
        if(message.what == 10011)
            checkRootviewAlpha();

        if(message.what == 10010) {
            iOrderStatus = 3;
            Yuikelib.putInt(iOrderStatus_KEY, iOrderStatus);
            checksetTitle(iOrderStatus, holder.yuikemy_order_itemgroup.getVisibility() == View.GONE);//更新title
            layoutItemGroup();

            MyOrderAdapter adapter = getOrderAdapter(iOrderStatus);
            if(holder.listview.getAdapter() != adapter)
                holder.listview.setAdapter(adapter);
            reloadData();
        }

        if(message.what == 10012) {
            iOrderStatus = 3;
            Yuikelib.putInt(iOrderStatus_KEY, iOrderStatus);
            checksetTitle(iOrderStatus, holder.yuikemy_order_itemgroup.getVisibility() == View.GONE);//更新title
            layoutItemGroup();

            MyOrderAdapter adapter = getOrderAdapter(iOrderStatus);
            if(holder.listview.getAdapter() != adapter)
                holder.listview.setAdapter(adapter);
            reloadData();
        }

        // All three reset the root view alpha, re-lay the tabs, make sure the right adapter is
        // shown and reload. Only 10007 and 10008 change the status.
        if(message.what == 10007 ||
                message.what == 10008 ||
                message.what == 10009
                ) {
            resetRootviewAlpha();

            if(message.what != 10009) {
                // Example: 10007 gives status 1, and 10008 gives status 0.
                iOrderStatus = message.what == 10007 ? 1 : 0;
                Yuikelib.putInt(iOrderStatus_KEY, iOrderStatus);
                checksetTitle(iOrderStatus, holder.yuikemy_order_itemgroup.getVisibility() == View.GONE);//更新title
            }
            layoutItemGroup();

            MyOrderAdapter adapter = getOrderAdapter(iOrderStatus);
            if(holder.listview.getAdapter() != adapter)
                holder.listview.setAdapter(adapter);
            reloadData();
        }
    }

    @Override
    public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
        Object o = null;

        if(idx == REQ_ORDER_CONFIRM_GOODS.uniqueidx) {
            MyOrder order = (MyOrder)param;
            String urlx = SelneriaProtocol.order.buildupConfirmGoods(order.getOrder_id());
            o = SelneriaEngine.old_getdata(urlx, netlock, apicfg);
        }
        else if(idx == REQ_ORDER_LIST_REFRESH.uniqueidx || idx == REQ_ORDER_LIST_LOADMORE.uniqueidx) {
            int order_status = (Integer)(param);
            MyOrderlist orderlist = getOrderlist(order_status);

            String urlx = "";
            // Refresh always asks from cursor 0, while load-more continues from the stored next
            // cursor. Both ask for COUNT_SECTION items.
            if(idx == REQ_ORDER_LIST_REFRESH.uniqueidx)
                urlx = SelneriaProtocol.order.buildupOrderlist(order_status, 0L, SelneriaProtocol.COUNT_SECTION);
            else
                urlx = SelneriaProtocol.order.buildupOrderlist(order_status, orderlist.getNext_cursor(), SelneriaProtocol.COUNT_SECTION);

            MyOrderlist orderlist1 = SelneriaEngine.old_getdata(urlx, netlock, apicfg, MyOrderlist.class);
            // Stored here, before any result callback, so the next load-more request continues
            // from this page. The previous cursor is kept only for a refresh, i.e. the first page.
            orderlist.setNext_cursor(orderlist1.getNext_cursor());//保存当前页下一个游标
            if(idx == REQ_ORDER_LIST_REFRESH.uniqueidx)
                orderlist.setPrevious_cursor(orderlist1.getPrevious_cursor());
            o = orderlist1;
        }

        return o;
    }

    @Override
    public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
        if(idx == REQ_ORDER_CONFIRM_GOODS.uniqueidx) {
            SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn)result;
            // The reply is read as a JsonReturn; only a successful one is dispatched onward.
            if(jsonret.old_isSuccessed()) {//确认成功
                MyOrder order = (MyOrder)param;
                // This message comes back through handleSelneriaMessage, which moves to status 3 and
                // reloads.
                YuikemallApplication.instance.dispatchMsg(10012, order);//dispatch通知
            }
        }

        if(idx == REQ_ORDER_LIST_REFRESH.uniqueidx || idx == REQ_ORDER_LIST_LOADMORE.uniqueidx) {
            MyOrderlist templist = (MyOrderlist)result;
            int order_status = (Integer) param;
            MyOrderlist orderlist = getOrderlist(order_status);
            MyOrderAdapter adapter = getOrderAdapter(order_status);

            //加入当前用户的列表
            if(orderlist.getList() == null) orderlist.setList(new ArrayList<MyOrder>());
            // A refresh replaces the cached rows, while load-more appends the new page after them.
            if(idx == REQ_ORDER_LIST_REFRESH.uniqueidx)
                orderlist.getList().clear();
            if(templist.getList() != null) {
                for(MyOrder order : templist.getList()) {
                    // Every fetched order is stamped with the status it was requested for.
                    order.m_status = order_status;//设置订单状态
                }

                orderlist.getList().addAll(templist.getList());
            }

            //更新适配器
            adapter.setDatalist(orderlist.getList(), new Runnable() {
                @Override
                public void run() {
                    MyOrderlist orderlist = getOrderlist(iOrderStatus);
                    holder.listview.setPullLoadMoreEnable(orderlist.getNext_cursor() >= 0, false);//配置加载更多或者不加载更多
                }
            });
            {
                // Both spinners stop whichever request finished. Only a refresh updates the
                // refresh-time label.
                holder.listview.stopLoadMore();
                holder.listview.stopRefresh();
                if(idx == REQ_ORDER_LIST_REFRESH.uniqueidx) holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
            }
        }
    }

    @Override
    public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
        // An expired session logs the user out. The toast below is still shown.
        if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {//用户凭证过期，需要重新登录
            YkUser.logout(this);
        }
        // The cursor-end error code shows no toast and leaves the spinners untouched. Any other
        // error stops both list spinners for list requests.
        if(ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {//该错误码不显示提示信息
            ex.showToast(this);

            if(idx == REQ_ORDER_LIST_REFRESH.uniqueidx || idx == REQ_ORDER_LIST_LOADMORE.uniqueidx) {
                //取消下拉、上拉控件的进度条
                holder.listview.stopLoadMore();
                holder.listview.stopRefresh();
            }
        }
    }

    @Override
    public void onPhotoHide() {
        // Only delegates to the base class, as onPhotoShow does.
        super.onPhotoHide();
    }

    @Override
    public void onPhotoShow() {
        super.onPhotoShow();
    }
}
