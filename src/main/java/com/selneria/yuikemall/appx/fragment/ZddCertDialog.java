/*
 * Builds two bottom-anchored dialogs for a product page: a one-button purchase confirmation and a
 * picker where the buyer chooses a size, a style and a quantity before adding to the cart. The
 * picker draws its size and style choices as two sections of a Waterfallv2 wall. ZddCertLayout
 * sizes each cell and ZddCertDrawerImpl both paints the cells and holds the current size and style
 * picks. After every pick, the matching Sku is looked up again to refresh the title, price, stock
 * line and the clamped quantity. The add-to-cart callback fires only after every check passes and
 * the user is logged in.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2.OnWallItemClickListener;
import com.selneria.yuikemall.control.Waterfallv2.WaterfallCellInfo;
import com.selneria.yuikemall.control.Waterfallv2Drawer;
import com.selneria.yuikemall.control.Waterfallv2Layout;
import com.selneria.yuikemall.control.Waterfallv2SectionInfo;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.HashSet;

public class ZddCertDialog {

	//立即购买的界面
	public static interface PxSureCallback
	{
		/**
		 * Called with type 0 when the user presses OK, after the dialog has already been
		 * dismissed.
		 */
		public void kPxSureCallback(int type);
	}
	//显示购买确认界面
    public static Dialog showPxSureDialog(final BaseFragmentActivity activity, final BaseImpl.BaseImplRefx impl, final PxSureCallback callback, Product product)
    {
	    final Dialog dialog2;
	    // With no product nothing is shown and the caller receives null instead of a Dialog.
	    if(product == null) return null;

		dialog2 = new Dialog(activity, R.style.SelneriaTheme_DataSheet);
		
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		YkLinearLayout layout = (YkLinearLayout) inflater.inflate(R.layout.selneria_alert_dialog_pxsure, null);
		// Requests a width larger than the screen, so the layout stretches to whatever width the
		// dialog window gives it.
		layout.setMinimumWidth(10000);
		
		final ViewHolder.selneria_alert_dialog_pxsure_ViewHolder holder = new ViewHolder.selneria_alert_dialog_pxsure_ViewHolder();
		holder.findView(layout);
		
		//BEGIN 加载数据到界面
        impl.loadPhoto(YkFileCacheType.Businiss, holder.xbuy_titleimage, product.getTaobao_pic_url());
        holder.xbuy_babytitle.setText(product.getTaobao_title());
        holder.xbuy_babyprice.setText(product.getMoney_symbol() + product.getPriceSmall());
        //END 加载数据到界面

        android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // OK dismisses first and then notifies the caller. Cancel only dismisses and sends
                // no callback.
                if(view == holder.textview_buttonok)
                {
                    dialog2.dismiss();
                	callback.kPxSureCallback(0);
                }
                if(view == holder.textview_buttoncancel)
                {
                    dialog2.dismiss();
                }
            }
        };

        holder.textview_buttonok.setOnClickListener(clickListener);
        holder.textview_buttoncancel.setOnClickListener(clickListener);

        // Anchors the window to the bottom edge of the screen. The new attributes are applied
        // through onWindowAttributesChanged.
        Window w = dialog2.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog2.onWindowAttributesChanged(lp);
		// A tap outside the sheet closes it without any callback.
		dialog2.setCanceledOnTouchOutside(true);
		
		dialog2.setContentView(layout);
		dialog2.show();
    	
		return dialog2;
    }

    /**
     * Returns the sku whose style and size both equal the current picks. If either pick is empty,
     * or nothing matches, it returns the first sku when def is true and null otherwise. A sku with
     * a null style or size never matches.
     */
    private static Sku GetSelectedSku(ZddCertDrawerImpl drawimpl, ArrayList<Sku> skulist, boolean def)
    {
        Sku result = null;
        if(TextUtils.isEmpty(drawimpl.getSelectedStyle()) == false && TextUtils.isEmpty(drawimpl.getSelectedSize()) == false)
        {
            for(Sku sku : skulist)
            {
                if(drawimpl.getSelectedStyle().equals(sku.getStyle()) && drawimpl.getSelectedSize().equals(sku.getSize()))
                {
                    result = sku;
                    break;
                }
            }
        }
        
        if(result == null && skulist.size() > 0 && def == true)
        {
            result = skulist.get(0);
        }
        
        return result;
    }
    
    /**
     * With a null sku, only the stock label and the quantity are reset, so the image, price and
     * title drawn by an earlier call stay on screen.
     */
    private static void SetSkuTitle(final BaseFragmentActivity activity, final ViewHolder.selneria_alert_dialog_xbuy_ViewHolder holder, Sku sku)
    {
        if(sku == null)
        {
            holder.xbuy_babycount.setText("库存:");
            holder.xbuy_buycount.setText("1");
        }
        else
        {
            activity.loadPhoto(YkFileCacheType.Businiss, holder.xbuy_titleimage, sku.getTaobao_pic_url());
            holder.xbuy_babycount.setText("库存:" + sku.getQuantity());
            holder.xbuy_babyprice.setText(sku.getMoney_symbol() + sku.getTaobao_selling_price());
            holder.xbuy_babytitle.setText("" + sku.getTaobao_title());
            
            //购买数量限制在库存范围内
            int buycount = GetXBuyCount(holder);
            // Clamps the typed quantity into stock range. For example, 5 with stock 3 gives 3, and
            // 0 with stock 3 becomes 1; with stock 0 the quantity stays 0.
            if(buycount > sku.getQuantity()) buycount = (int)sku.getQuantity();
            if(buycount < 0) buycount = 0;
            if(sku.getQuantity() > 0 && buycount == 0) buycount = 1;
            holder.xbuy_buycount.setText(""+buycount);
        }
    }
    
    /**
     * Reads the quantity box. Any text that cannot be parsed as an int, such as an empty box,
     * counts as 0.
     */
    private static int GetXBuyCount(final ViewHolder.selneria_alert_dialog_xbuy_ViewHolder holder)
    {
        int result = 0;
        int buycount = result;
        
        try
        {
            buycount = Integer.parseInt(holder.xbuy_buycount.getText().toString().trim());
        }
        catch(Exception e){}
        
        result = buycount;
        return result;
    }
    
    //购物车加1的回调
    public static interface AddCartCallback
    {
    	/**
    	 * Receives the chosen sku id and a quantity already clamped to that sku's stock.
    	 */
    	public void addCartCallback(final long sku_id, final int count);
    }
    
    //显示数量尺码的选择窗口
    public static Dialog showCartDialog(final BaseFragmentActivity activity, final BaseImpl.BaseImplRefx impl, final AddCartCallback callback, final ArrayList<Sku> skulist, String logintip)
    {
        // The first sku provides the size and style section titles and the labels used in warning
        // toasts. An empty or null list shows no dialog and returns null.
        final Sku sku = skulist != null && skulist.size() > 0 ? skulist.get(0) : null;
        if(sku == null) return null;
        
        final Dialog dialog2 = new Dialog(activity, R.style.SelneriaTheme_DataSheet);
		
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		YkRelativeLayout layout = (YkRelativeLayout) inflater.inflate(R.layout.selneria_alert_dialog_xbuy, null);
		layout.setMinimumWidth(10000);
		
		final ViewHolder.selneria_alert_dialog_xbuy_ViewHolder holder = new ViewHolder.selneria_alert_dialog_xbuy_ViewHolder();
		holder.findView(layout);
		
		//BEGIN 加载数据到界面
		Waterfallv2SectionInfo.Waterfallv2AverageSectionInfo sectioninfo = new Waterfallv2SectionInfo.Waterfallv2AverageSectionInfo(ZddCertLayout.TOTAL_WIDTH, ZddCertLayout.COLUMN_COUNT, ZddCertLayout.SECTION_LEFT, ZddCertLayout.SECTION_RIGHT, ZddCertLayout.SECTION_TOP, ZddCertLayout.SECTION_BOTTOM);
		holder.photoview.setWaterfallv2SectionInfo(sectioninfo);
		
		// The drawer keeps the current size and style picks, and both click handlers read them.
		// The layout measures cell text with the drawer's paint.
		final ZddCertDrawerImpl drawimpl = new ZddCertDrawerImpl(activity, 5 * ZddCertDrawerImpl.DIPx, 5 * ZddCertDrawerImpl.DIPx, skulist);
		final ZddCertLayout layoutalg = new ZddCertLayout(drawimpl);
		
		// Passing true fills the header from the first sku while nothing is picked yet. The later
		// call with false replaces it once an auto-selection produces a full match.
		SetSkuTitle(activity, holder, GetSelectedSku(drawimpl, skulist, true));
		
		ArrayList<WaterfallCellInfo> temparray;
		HashSet<String> tempset;
		
		//size
		temparray = new ArrayList<WaterfallCellInfo>();
		tempset = new HashSet<String>();
		// Each section starts with a type 1 title cell, followed by one cell per distinct non-null
		// value in list order. The HashSet drops repeats.
		temparray.add(new WaterfallCellInfo(1, ""+sku.getSize_key()));  //使用第一个这个１来做标题
		for(Sku temp : skulist)
		{
		    if(temp.getSize() == null) continue;
		    if(tempset.contains(temp.getSize())) continue;
		    
		    temparray.add(new WaterfallCellInfo(3, temp.getSize()));
		    tempset.add(temp.getSize());
		}
		setWallx(holder, layoutalg, drawimpl, 10, temparray);  //尺码区，类型3为尺码项
		// The size is auto-picked before the style. trySetSize only accepts a size that appears in
		// an in-stock, listed sku. Example: a single sku "red"/"M" with stock 3 gets M picked
		// here, then red below.
		if(tempset.size() == 1) drawimpl.trySetSize(tempset.iterator().next());  //如果只有一个，则自动选中，否则，由用户自己选择
		
		//style
        temparray = new ArrayList<WaterfallCellInfo>();
        tempset = new HashSet<String>();
        temparray.add(new WaterfallCellInfo(1, ""+sku.getStyle_key()));  //使用第一个这个１来做标题
        for(Sku temp : skulist)
        {
            if(temp.getStyle() == null) continue;
            if(tempset.contains(temp.getStyle())) continue;
            
            temparray.add(new WaterfallCellInfo(2, temp.getStyle()));
            tempset.add(temp.getStyle());
        }
        setWallx(holder, layoutalg, drawimpl, 11, temparray);  //款式区，类型2为款式项
        // trySetStyle checks the style against the size picked above. A lone style that has no
        // stock with that size therefore stays unpicked.
        if(tempset.size() == 1) drawimpl.trySetStyle(tempset.iterator().next());  //如果只有一个，则自动选中，否则，由用户自己选择
		//END 加载数据到界面
		
		SetSkuTitle(activity, holder, GetSelectedSku(drawimpl, skulist, false));
        
		holder.photoview.setOnWallItemClickListener(new OnWallItemClickListener(){

            @Override
            public void onWallPictureClicked(WaterfallCellInfo photoinfo, Waterfallv2 wall)
            {
                // Title cells (type 1) fall through both branches and change no pick, though the
                // header is still refreshed below.
                if(photoinfo.dataType_forlayoutdraw == 2)
                {
                    //选中款式，仅在与当前尺码组合可选时生效
                    drawimpl.trySetStyle((String)photoinfo.otherType_data);
                }
                if(photoinfo.dataType_forlayoutdraw == 3)
                {
                    //选中尺码，仅在与当前款式组合可选时生效
                    drawimpl.trySetSize((String)photoinfo.otherType_data);
                }
                
                // Passes false so a half-made pick clears the stock line instead of showing the
                // first sku's stock.
                SetSkuTitle(activity, holder, GetSelectedSku(drawimpl, skulist, false));
                holder.photoview.postInvalidate();  //改变了绘制的内容，所以要重新刷
            }});
		
		holder.photoview.setParent(holder.rootscroll);
		// Focus settings are posted to the view's message queue, so they run after the current
		// setup code finishes.
		holder.photoview.post(new Runnable(){@Override public void run(){
		    holder.photoview.setFocusable(true);
		    holder.photoview.setFocusableInTouchMode(true);}});
		
		android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener()
		{
            @Override
            public void onClick(View view) {
                if(view == holder.imageview_close)
                {
                    dialog2.dismiss();
                }
                if(view == holder.xbuy_addx)
                {
                    // The plus button does nothing until size and style both match a sku. It caps
                    // the quantity at that sku's stock, so with stock 0 the box shows 0.
                    Sku selectedsku = GetSelectedSku(drawimpl, skulist, false);
                    if(selectedsku == null) return;
                    
                    int buycount = GetXBuyCount(holder);
                    buycount++;
                    if(buycount > selectedsku.getQuantity()) buycount = (int)selectedsku.getQuantity();
                    
                    holder.xbuy_buycount.setText(""+buycount);
                }
                if(view == holder.xbuy_subx)
                {
                    // The minus button floors at 1 while stock remains and at 0 when stock is 0.
                    Sku selectedsku = GetSelectedSku(drawimpl, skulist, false);
                    if(selectedsku == null) return;
                    
                    int buycount = GetXBuyCount(holder);
                    buycount--;
                    if(buycount < 0) buycount = 0;  //将最小的值，修改为0
                    if(selectedsku.getQuantity() > 0 && buycount == 0) buycount = 1;
                    
                    holder.xbuy_buycount.setText(""+buycount);
                }
                if(view == holder.textview_buttonok)
                {
                    // Checks run in a fixed order: size, style, a matching in-stock sku, listed
                    // status, then a positive quantity. The first failure shows a toast and leaves
                    // the dialog open.
                    if(TextUtils.isEmpty(drawimpl.getSelectedSize()))
                    {
                        Toastk.makeText(activity, sku.getSize_key() + "未选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(TextUtils.isEmpty(drawimpl.getSelectedStyle()))
                    {
                        Toastk.makeText(activity, sku.getStyle_key() + "未选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    
                    Sku selectedsku = GetSelectedSku(drawimpl, skulist, false);  //这里因为上面有限制，所以不必use default param
                    // This null test also covers a size and style pair that no sku has.
                    if(selectedsku == null || selectedsku.getQuantity() <= 0)
                    {
                        Toastk.makeText(activity, "此类型库存为0！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    
                    if(selectedsku.getStatus() == -1)  //是否下架
                    {
                        Toastk.makeText(activity, "此类型已下架", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    
                    int buycount = GetXBuyCount(holder);
                    if(buycount <= 0)
                    {
                        Toastk.makeText(activity, "购买数量不能为0！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    
                    if(buycount > selectedsku.getQuantity()) buycount = (int)selectedsku.getQuantity();
                    
                    // Users who are not authenticated, or are anonymous, are sent to the login
                    // screen. The dialog stays open and no callback fires.
                    if(YkUser.isAuthed() == false || YkUser.isAnonyUserType()) 
                    {
                        //提示用户登录
                    	AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
                        return;
                    }
                    // Dismissing comes before the callback, so the caller can open new UI without
                    // this sheet on top of it.
                    dialog2.dismiss();
                    callback.addCartCallback(selectedsku.getSku_id(), buycount);
                }
            }
		};
		
		holder.imageview_close.setOnClickListener(clickListener);
		holder.textview_buttonok.setOnClickListener(clickListener);
		holder.xbuy_addx.setOnClickListener(clickListener);
		holder.xbuy_subx.setOnClickListener(clickListener);

        Window w = dialog2.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog2.onWindowAttributesChanged(lp);
		dialog2.setCanceledOnTouchOutside(true);
		
		dialog2.setContentView(layout);
		dialog2.show();
        
        return dialog2;
    }
    
    /**
     * Scrolls to the top and clears the section with the given type id. The template is appended
     * only when clearWall returns true, and the scroll detector is reset in both cases. A null
     * template changes nothing.
     */
    private static void setWallx(ViewHolder.selneria_alert_dialog_xbuy_ViewHolder holder, Waterfallv2Layout layout, Waterfallv2Drawer drawer, int type, ArrayList<WaterfallCellInfo> template)
    {
        if(template != null)
        {
            holder.rootscroll.scrollTo(0, 0);
            if(holder.photoview.clearWall(type, template) == false) holder.rootscroll.resetScrollDetector();
            else
            {
                holder.photoview.appendWall(type, template, layout, drawer);
                holder.rootscroll.resetScrollDetector();
            }
        }
    }

}
