/*
 * Shows the shopping cart in a pull-to-refresh list, keeps a select-all checkbox and the money
 * totals in step with per-item selection, and sends quantity changes and item removals to the
 * server. Each server call is started with a ReqConfig; yuikenetwork_background builds and fetches
 * the URL for it, and yuikenetwork_resultok or yuikenetwork_resultfailed then handle the outcome
 * by the same id. The loaded Cart sits in the cart field and is shared by the adapter, the
 * selection sync and the price sums. The selection flags are negative: isNotSelected_forUI true
 * means unchecked, at cart, brand and sku level.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.selneria.Floatx;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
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

public class MyCartActivity extends BaseFragmentActivity
        implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, MyCartAdapterCallback, View.OnClickListener
{
    /**
     * The network callbacks tell these requests apart only by their uniqueidx field, so the three
     * configs must keep distinct ids.
     */
    private static final BaseImpl.ReqConfig REQ_CART_LIST = new BaseImpl.ReqConfig(1, 1);
    private static final BaseImpl.ReqConfig REQ_CART_NUM_CHANGE = new BaseImpl.ReqConfig(2, 1);
    private static final BaseImpl.ReqConfig REQ_CART_SKU_REMOVE = new BaseImpl.ReqConfig(3, 1);
    
    private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
    private MyCartAdapter adapter = null;
    /**
     * Stays null until the first cart list request succeeds; the selection and price methods skip
     * their work while it is null.
     */
    private Cart cart = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.selneria_zpull_list_activity);
        holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
        holder.findView(findViewById(android.R.id.content));
        
        holder.xheadctrl_textview.setText(R.string.myshopcart);
        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
        holder.layout_selectall_forAction.setOnClickListener(this);
        holder.textview_buttonok_forAction.setOnClickListener(this);
        
        adapter = new MyCartAdapter(this, this, this);
        holder.listview.setAdapter(adapter);
        
        holder.listview.setView_loading();
        // Pull refresh is offered only to a real user; handleSelneriaMessage re-evaluates this
        // when the user state may have changed.
        holder.listview.setPullRefreshEnable(YkUser.isRealUser());
        holder.listview.setPullLoadMoreEnable(false, false);
        holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener()
        {
            @Override
            public void onRefresh()
            {
                // A manual refresh reloads the whole cart, with the default config passed through
                // setRuntimekHandz, unlike the other loads.
                startYuikemallAsyncTask(REQ_CART_LIST, MyCartActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
            }
            
            @Override
            public void onLoadMore()
            {
            }
        });
        
        // Checkout stays disabled until reCalculateMoney finds at least one sku in a loaded cart.
        holder.textview_buttonok_forAction.setEnabled(false);
        // With cart still null this changes no flags and ends in showctrl(false), keeping the
        // footer hidden until data arrives.
        mycart_SelectChanged();
        
        showctrl(false);
        
    }
    
    @Override
    public void handleSelneriaMessage(Message msg)
    {
        if (msg.what == 10020 || msg.what == 10021)
        {
            holder.listview.setPullRefreshEnable(YkUser.isRealUser());
            // Reloads the cart for either of these two message codes.
            startYuikemallAsyncTask(REQ_CART_LIST, this, SelneriaApiConfig.defaultk());
        }
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
        
        if (!YkUser.isRealUser())
        {
            // For a user that is not real, any running refresh indicator is stopped; the cart is
            // still requested below.
            holder.listview.stopRefresh();
        }
        
        // Runs on every onStart, so the cart is fetched again whenever the screen comes back, such
        // as after the order screen.
        startYuikemallAsyncTask(REQ_CART_LIST, this, SelneriaApiConfig.defaultk());
    }
    
    /**
     * Shows or hides both footer views together and requests a layout so the list resizes; it does
     * nothing before holder is set.
     */
    public void showctrl(boolean show)
    {
        if (holder != null)
        {
            holder.xfootxx.setVisibility(show ? View.VISIBLE : View.GONE);
            holder.xfootxxy.setVisibility(show ? View.VISIBLE : View.GONE);
            holder.rootlayout.requestLayout();
        }
    }
    
    @Override
    public void onClick(View v)
    {
        // The cart-level flag is flipped first, then pushed down to the skus, and only then are
        // totals summed, since the sums read the sku flags.
        if (v == holder.layout_selectall_forAction && cart != null)
        {
            cart.isNotSelected_forUI = !cart.isNotSelected_forUI;
            reSyncSelected(true);
            reCalculateMoney();
        }
        if (v == holder.textview_buttonok_forAction)
        {
            // Hands the whole cart object and an order_from value of 1 to the order screen.
            AppUtil.startActivity(this, MyCaOrderActivity.class, "cart", cart, "order_from", 1);
        }
    }
    
    @Override
    public void mycart_GoShopping()
    {
        finish();
    }
    
    @Override
    public void mycart_SelectChanged()
    {
        reSyncSelected(false);
        reCalculateMoney();
    }
    
    @Override
    public void mycart_NumChanged(Sku sku)
    {
        // The request runs in the background while totals are recomputed at once from the sku's
        // current number, without waiting for the server.
        startYuikemallAsyncTask(REQ_CART_NUM_CHANGE, this, SelneriaApiConfig.defaultk(), sku);
        
        reSyncSelected(false);
        reCalculateMoney();
    }
    
    @Override
    public void mycart_SkuRemoved(Sku sku)
    {
        // As with quantity changes, totals are recomputed right away rather than after the removal
        // result.
        startYuikemallAsyncTask(REQ_CART_SKU_REMOVE, this, SelneriaApiConfig.defaultk(), sku);
        
        reSyncSelected(false);
        reCalculateMoney();
    }
    
    /**
     * Builds the URL for the request id and fetches it; removal is parsed as CartChangedRes and
     * the list as Cart, while the quantity change is fetched without a result class. An unknown id
     * returns null.
     */
    @Override
    public Object yuikenetwork_background(int uniqueidx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException
    {
        Object data = null;
        if (uniqueidx == REQ_CART_SKU_REMOVE.uniqueidx)
        {
            Sku sku = (Sku)param;
            String url = SelneriaProtocol.cart.buildupCartRemove(sku.getSku_id());
            data = SelneriaEngine.old_getdata(url, netlock, apicfg, CartChangedRes.class);
        }
        else if (uniqueidx == REQ_CART_NUM_CHANGE.uniqueidx)
        {
            Sku sku = (Sku)param;
            String url = SelneriaProtocol.cart.buildupCartChangeNumber(sku.getSku_id(), sku.getNumber());
            data = SelneriaEngine.old_getdata(url, netlock, apicfg);
        }
        else if (uniqueidx == REQ_CART_LIST.uniqueidx)
        {
            String url = SelneriaProtocol.cart.buildupCartList();
            data = SelneriaEngine.old_getdata(url, netlock, apicfg, Cart.class);
        }
        return data;
    }
    
    /**
     * Syncs the selection in one of two directions: with isall true it copies the cart flag down
     * to every brand and selectable sku and redraws the list; with false it derives the cart flag
     * up from the skus. Either way it then sets the select-all icon.
     */
    public void reSyncSelected(boolean isall)
    {
        if (isall)
        {
            if (cart != null)
            {
                if (cart.getCart_groups() != null && cart.getCart_groups().size() > 0)
                {
                    for (CartBrand brand : cart.getCart_groups())
                    {
                        brand.isNotSelected_forUI = cart.isNotSelected_forUI;
                        if (brand.getSkus() != null)
                        {
                            for (Sku sku : brand.getSkus())
                            {
                                // Skus with quantity 0 or status -1 keep their own flag and never
                                // take part in select-all.
                                if (sku.getQuantity() > 0 && sku.getStatus() != -1)
                                {
                                    sku.isNotSelected_forUI = cart.isNotSelected_forUI;
                                }
                            }
                        }
                    }
                }
            }
            
            if (adapter != null)
                adapter.inner_afterDataChanged();
        }
        else
        {
            boolean allselected = true;
            
            if (cart != null)
            {
                if (cart.getCart_groups() != null && cart.getCart_groups().size() > 0)
                {
                    for (CartBrand brand : cart.getCart_groups())
                    {
                        if (brand.getSkus() != null)
                        {
                            for (Sku sku : brand.getSkus())
                            {
                                // One unchecked selectable sku is enough: with two selectable skus
                                // and one unchecked, allselected becomes false and the cart shows
                                // as not selected.
                                if (sku.isNotSelected_forUI && sku.getQuantity() > 0 && sku.getStatus() != -1)
                                {
                                    allselected = false;
                                }
                            }
                        }
                    }
                    // Brand flags are not recalculated here. If no sku is selectable, allselected
                    // stays true and the select-all box shows checked.
                    cart.isNotSelected_forUI = !allselected;
                }
            }
        }
        
        if (holder != null && cart != null)
            holder.imageview_selectall_forVi.setImageResourceSameCheck(cart.isNotSelected_forUI ? R.drawable.kx_button_check : R.drawable.kx_button_checked);
    }
    
    /**
     * Sums only selectable, checked skus: total adds selling price times number, saved adds (price
     * minus selling price) times number. For price "100", selling "80" and number 2, total is
     * 160.00 and saved is 40.00.
     */
    public void reCalculateMoney()
    {
        if (holder != null && cart != null)
        {
            float totalprice = 0;
            float savedprice = 0;
            String moneysymbol = "";
            if (cart.getCart_groups() != null && cart.getCart_groups().size() > 0)
            {
                for (CartBrand brand : cart.getCart_groups())
                {
                    if (brand.getSkus() != null && brand.getSkus().size() > 0)
                    {
                        for (Sku sku : brand.getSkus())
                        {
                            if (sku.getQuantity() > 0 && sku.getStatus() != -1)
                            {
                                // The symbol comes from the last selectable sku, whether checked
                                // or not, and stays empty if there is none.
                                moneysymbol = sku.getMoney_symbol();
                                if (!sku.isNotSelected_forUI)
                                {
                                    totalprice += Floatx.parseFloat(sku.getTaobao_selling_price()) * sku.getNumber();
                                    savedprice += (Floatx.parseFloat(sku.getTaobao_price()) - Floatx.parseFloat(sku.getTaobao_selling_price())) * sku.getNumber();
                                }
                            }
                        }
                    }
                    
                }
            }
            
            holder.textview_totalprice_forMoney.setText("合计: "+moneysymbol + String.format("%.2f", totalprice) + " 元");
            holder.textview_pricesaved_forMoney.setText("共为您节省 "+moneysymbol + String.format("%.2f", savedprice) + " 元");
            // The saved line is shown only when its text holds a digit from 1 to 9, so a saving of
            // 0.00 hides it.
            holder.textview_pricesaved_forMoney.setVisibility(holder.textview_pricesaved_forMoney.getText().toString().matches("^.*[1-9].*$") ? View.VISIBLE : View.GONE);
            
            // The count covers every sku in every brand, including unchecked and unselectable
            // ones, so checkout and the footer depend on the cart having items, not on what is
            // checked.
            int cartscount = getCartsCount();
            holder.textview_buttonok_forAction.setEnabled(cartscount > 0);
            showctrl(cartscount > 0);
        }
        else
        {
            showctrl(false);
        }
    }
    
    private int getCartsCount()
    {
        int count = 0;
        if (cart != null)
        {
            if (cart.getCart_groups() != null)
            {
                for (CartBrand brand : cart.getCart_groups())
                {
                    // A brand with a null sku list adds nothing.
                    count += brand.getSkus() != null ? brand.getSkus().size() : 0;
                }
            }
        }
        return count;
    }
    
    @Override
    public void yuikenetwork_resultok(int uniqueidx, Object result, Object param, SelneriaApiConfig apicfg)
    {
        if (uniqueidx == REQ_CART_SKU_REMOVE.uniqueidx)
        {
            CartChangedRes cartRes = (CartChangedRes)result;
            // After a removal the server's cart count is pushed to whatever displays the
            // cart-count number.
            YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CARTCNT", cartRes.getCarts_count());
        }
        if (uniqueidx == REQ_CART_NUM_CHANGE.uniqueidx)
        {
            
        }
        if (uniqueidx == REQ_CART_LIST.uniqueidx)
        {
            // The new cart replaces the old one; totals are summed before the select-all state is
            // derived, which is safe because the sums do not read the cart flag.
            cart = (Cart)result;
            adapter.setDatalist(cart, null);
            adapter.inner_afterDataChanged();
            reCalculateMoney();
            reSyncSelected(false);
            YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CARTCNT", cart.getCarts_count());
            
            holder.listview.setPullLoadMoreEnable(false, false);
            holder.listview.stopLoadMore();
            holder.listview.stopRefresh();
            // The list is reset out of its loading states and stamped with the refresh time.
            holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
        }
    }
    
    @Override
    public void yuikenetwork_resultfailed(int uniqueidx, SelneriaException error, Object param, SelneriaApiConfig apicfg)
    {
        
        if (error != null)
        {
            // A session_illegal error logs the user out whichever request failed.
            if (error.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
            {
                YkUser.logout(this);
            }
        }
        
        // The cursor-end error code skips the toast and list reset; a null error still resets the
        // list without a toast.
        if (error == null || error.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx)
        {
            if (error != null)
            {
                error.showToast(this);
            }
            
            if (uniqueidx == REQ_CART_SKU_REMOVE.uniqueidx)
            {
                
            }
            if (uniqueidx == REQ_CART_NUM_CHANGE.uniqueidx)
            {
                
            }
            if (uniqueidx == REQ_CART_LIST.uniqueidx)
            {
                // Stops the loading indicators so a failed cart load does not leave the list
                // spinning.
                holder.listview.setPullLoadMoreEnable(false, false);
                holder.listview.stopLoadMore();
                holder.listview.stopRefresh();
            }
        }
    }
    
}
