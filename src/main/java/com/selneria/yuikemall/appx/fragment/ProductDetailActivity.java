/*
 * Runs the product detail screen: it hosts a pager fragment that shows the products in a pack
 * handed over through AppUtil's large-data transfer, and drives the header and footer controls
 * around it. Taps on like, cart, chat/comment, send, share and brand buttons go to onClick, and
 * most of them act on the product the pager is showing now. Comment posting and add-to-cart go
 * through startYuikemallAsyncTask. yuikenetwork_background does the network call, and
 * yuikenetwork_resultok or yuikenetwork_resultfailed updates the UI, with the request's uniqueidx
 * choosing the branch. A global layout listener watches the root height to close the inline
 * comment editor when the soft keyboard goes away.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.SelneriaReportEx;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.activity.MyChatActivity;
import com.selneria.yuikemall.activity.MyShareActionk;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.CommentObj;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.CartChangedRes;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Acts as its own click listener, as the network callback for both requests, and as the layout
 * listener of the root view.
 */
public class ProductDetailActivity extends BaseFragmentActivity implements View.OnClickListener,YuikemallAsyncTask.SelneriaNetworkCallback<Object>, ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * The uniqueidx of each config is how the three network callbacks tell a comment post from an
	 * add-to-cart request.
	 */
	private static final BaseImpl.ReqConfig REQ_DOCOMMENT = new BaseImpl.ReqConfig(167,165);
	private static final BaseImpl.ReqConfig REQ_ADDCART = new BaseImpl.ReqConfig(168,166);
	private static final String FRAGMENT_YUIKECONTENT = "yuikecontent";
	
	/**
	 * Stays null until onCreate has bound the views, which is why the layout helpers check it.
	 */
	private ViewHolder.selneria_babydetail_activity_ViewHolder holder = null;
	private ProductDetailPack productpack = null;
	
	/**
	 * Footer height saved before the comment editor takes its place; 0 means nothing was saved,
	 * and then the close paths leave the height alone.
	 */
	private int xfootctrl_layout_height_bak = 0;
	/**
	 * Set only after a post succeeds, so a failed post can be sent again with the same text.
	 */
	private String comment_last = null;
	
	private View xfootctrl_button_disscuss;
	private View xfootctrl_button_addcart;
	/**
	 * Root height baseline for onGlobalLayout. Because it starts at 0, the first layout pass whose
	 * root is at least 100 times the density tall counts as a gain: onCommentCancel runs once then
	 * and the baseline takes that height.
	 */
	private int onGlobalLayout_lastvalue = 0;
	
	private void layoutSelneriaBuyCtrl(Product p)
	{
		// The cart button and badge are shown only for "selneria" products. A signed-out user
		// overrides this and always gets them hidden.
		boolean show = p !=null && p.getFrom_type()!=null && p.getFrom_type().equals("selneria");
		if (holder!=null)
		{
			holder.xheadctrl_rightbutton.setVisibility(show?View.VISIBLE:View.INVISIBLE);
			holder.selneria_toast_notify.setVisibility(show?View.VISIBLE:View.INVISIBLE);
			holder.selneria_toast_notify.setNotifyNumberKey(show?"SELNERIA_TOAST_NOTIFY_CARTCNT":"null");
			
			if (!YkUser.isAuthed())
			{
				holder.xheadctrl_rightbutton.setVisibility(View.GONE);
				holder.selneria_toast_notify.setNotifyNumberKey("null");
			}
			
			if (p!=null)
			{
				// The like button's selected state mirrors the product's like flag each time the
				// header is laid out.
				holder.layout_dofav.setSelected(p.getIs_like());
			}
		}
	}
	
	
	@Override
	public void handleSelneriaMessage(Message m) {
		super.handleSelneriaMessage(m);
		
		// These message ids re-lay the header cart controls against whatever product the pager is
		// showing now.
		if (m.what==10020 || m.what==10021
				|| m.what==10032 || m.what==10033)
			layoutSelneriaBuyCtrl(getCurrentProduct());
		
		switch (m.what) {
		case 10020:
		case 10021:
		case 10028:
		case 10050:
			layoutjoinbutton();
			break;
		}
	}
	
	/**
	 * Returns null only when the views are not bound. Otherwise it returns the buy button after
	 * setting its label and enabled state. With a null product or a null source, only the label is
	 * set and the enabled state is left as it was.
	 */
	public YkLinearLayout refreshBuyGoGoGoButton(Product p)
	{
		layoutSelneriaBuyCtrl(p);

		if (holder==null || holder.layout_buygogogo==null)
			return null;
		
		// jd, taobao and tmall products only get a label, and the button is enabled for them.
		if (p!=null && p.getFrom_type()!=null)
		{
			holder.layout_buygogogo.setEnabled(true);
			if (p.getFrom_type().equals("jd"))
			{
				holder.textview_buygogogo.setText("去京东购买");
			}
			else if (p.getFrom_type().equals("taobao"))
			{
				holder.textview_buygogogo.setText("去淘宝购买");
			}
			else if (p.getFrom_type().equals("tmall"))
			{
				holder.textview_buygogogo.setText("去天猫购买");
			}
			else
			{
				holder.textview_buygogogo.setText("立即购买");
				
				holder.layout_buygogogo.setEnabled(true);

				if (p.getFrom_type().equals("selneria"))
				{
					if (p.getIs_delist())
					{
						//如果已经下架了，那么直接变成灰色的按钮
						holder.layout_buygogogo.setEnabled(false);
						holder.textview_buygogogo.setText("已下架");
					}
					else if (p.getSkus()!=null && p.getSkus().size()<=0)
					{
						//如果是已经没有货了。那么就断他的念头。
						holder.layout_buygogogo.setEnabled(false);
						holder.textview_buygogogo.setText("已抢光");
					}
				}				
				
				// Needed so the button's drawable picks up the enabled state just changed above.
				holder.layout_buygogogo.refreshDrawableState();
				holder.layout_buygogogo.postInvalidate();
			}
			
			return holder.layout_buygogogo;
		}
		else
		{
			holder.textview_buygogogo.setText("立即购买");
			return holder.layout_buygogogo;
		}
	}
	
	/**
	 * Undoes what onCommentReq did to the footer and also clears the sent text; it runs only after
	 * the server reports success.
	 */
	public void onCommentSendok()
	{
		holder.editinput_rootlayout.setVisibility(View.GONE);
		holder.xfootctrl_layout_ot.setVisibility(View.VISIBLE);
		
		if (xfootctrl_layout_height_bak!=0)
		{
			holder.xfootctrl_layout_ot.getLayoutParams().height = xfootctrl_layout_height_bak;
		}
		
		holder.edit_input.setText(null);
		holder.edit_input.clearFocus();
		
		Keyboard.hideInputMethod(holder.edit_input, this);
	}
	
	/**
	 * Same as onCommentSendok but keeps the typed text, so reopening the editor shows the draft.
	 */
	public void onCommentCancel()
	{
		holder.editinput_rootlayout.setVisibility(View.GONE);
		holder.xfootctrl_layout_ot.setVisibility(View.VISIBLE);
		
		if (xfootctrl_layout_height_bak!=0)
		{
			holder.xfootctrl_layout_ot.getLayoutParams().height = xfootctrl_layout_height_bak;
		}

		holder.edit_input.clearFocus();
		Keyboard.hideInputMethod(holder.edit_input, this);
	}
	
	public void onCommentSend()
	{
		String input = holder.edit_input.getText().toString();
		// Empty input only shakes the field and sends nothing; the text is checked again in the
		// background step.
		if (TextUtils.isEmpty(input))
		{
			Animation a = AnimationUtils.loadAnimation(this, R.anim.selneria_shake);
			holder.edit_input.startAnimation(a);
		}
		else
		{
			// The raw text is the request object, and it reaches yuikenetwork_background as
			// objreq.
			startYuikemallAsyncTask(REQ_DOCOMMENT, this, SelneriaApiConfig.defaultk(), input);
		}
	}
	
	private boolean isCommentDisplay()
	{
		return (holder!=null && holder.editinput_rootlayout!=null && holder.editinput_rootlayout.getVisibility()==View.VISIBLE);
	}
	
	private void onCommentReq()
	{
		Product product = getCurrentProduct();
		
		// "selneria" products, and those with no source, open a chat with the brand's bound user,
		// which must have an id above 0. Other products open the inline comment editor.
		if (product!=null && (product.getFrom_type()==null || product.getFrom_type().equals("selneria")))
		{
			Brand brand = product.getBrand();
			if (brand==null || brand.getBind_user_id()<=0)
			{
				Toastk.makeText(this, "暂时无法联系此商家！", Toast.LENGTH_SHORT).show();
				return;
			}
			
			if (!YkUser.isAuthed() || YkUser.isAnonyUserType())
			{
				AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
			}
			else
			{
				AppUtil.startActivity(getActivityk(), MyChatActivity.class, 
						"PopupKeyboard", true,
						"your_yk_user_id", brand.getBind_user_id(),
						"object_type", "product",
						"object_id", product.getTaobao_num_iid(),
						"brand_id",brand.getId());
			}
		}
		else
		{
			// The editor is laid over the footer: the footer is hidden but keeps its space, and
			// its height is set to the editor's height so the layout does not jump. The old height
			// is saved for the close paths.
			holder.editinput_rootlayout.setVisibility(View.VISIBLE);
			holder.xfootctrl_layout_ot.setVisibility(View.INVISIBLE);
			xfootctrl_layout_height_bak = holder.xfootctrl_layout_ot.getLayoutParams().height;
			holder.xfootctrl_layout_ot.getLayoutParams().height = holder.editinput_rootlayout.getLayoutParams().height;
			
			Keyboard.showKeyboard(holder.edit_input, this);	
		}

	}
	
	@Override
	protected boolean onkeyback_activity() {
		// Back first closes an open comment editor and only goes to the base behaviour when no
		// editor is open.
		if (isCommentDisplay())
		{
			onCommentCancel();
			return true;
		}
		else
		{
			return super.onkeyback_activity();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_babydetail_activity);
		
		holder = new ViewHolder.selneria_babydetail_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		// The cut removes the pack from the transfer slot. Without a pack there is nothing to
		// show, so the screen closes at once.
		productpack = (ProductDetailPack) AppUtil.cutLastLargeDataTransfer("DATATRANS_PRODUCT_PACK_KEY");
		if (productpack==null)
		{
			finish();
			return;
		}
		
		xfootctrl_button_disscuss = holder.layout_message;
		xfootctrl_button_addcart = holder.textview_addcart;
		
		xfootctrl_button_disscuss.setOnClickListener(this);
		xfootctrl_button_addcart.setOnClickListener(this);
		
		holder.layout_dofav.setOnClickListener(this);
		holder.layout_goshop.setOnClickListener(this);
		
		holder.image_send.setOnClickListener(this);
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		holder.xheadctrl_textview.setText("宝贝详情");
		holder.xheadctrl_rightbutton.setImageResource(R.drawable.bxbutton_titlebar_shopcart,"84:84");
		holder.xheadctrl_rightbutton.setOnClickListener(this);
		
		holder.xheadctrl_rightbutton2.setImageResource(R.drawable.bxbutton_titlebar_share,"84:84");
		holder.xheadctrl_rightbutton2.setOnClickListener(this);
		
		Bundle arguments_th = new Bundle();
		// the pack is too large for the arguments bundle, so it is handed over again this way
		AppUtil.setLastLargeDataTransfer("DATATRANS_PRODUCT_PACK_KEY", productpack);
		
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction trans = fm.beginTransaction();
		ProductDetailPagerFragment fragment = (ProductDetailPagerFragment)Fragment.instantiate(this, ProductDetailPagerFragment.class.getName(), arguments_th);
		trans.add(R.id.yuikecontent_babydetail,fragment,FRAGMENT_YUIKECONTENT);
		trans.commit();
		// Runs the add now, so findFragmentByTag and getCurrentProduct already see the fragment in
		// the rest of onCreate and in the first callbacks.
		fm.executePendingTransactions();
		
		// Removed again in finish so the listener does not outlive the screen.
		holder.rootlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
		
		layoutjoinbutton();
		
		//浏览的商品
		try {
			// Any error here only skips the report; it never stops the screen from opening.
			Product p = productpack.getItem(productpack.current_index);
			if (p!=null && p.getPriceSmall()!=null)
				SelneriaReportEx.onEvent(this, SelneriaReport.EventId.ProductDetailPrice,p);	
		}
		catch(Exception ex)
		{
			
		}
		

	}

	protected void layoutjoinbutton()
	{
		YkUser.getAgentStatus();
	}
	
	private void showCartAnimation(final Runnable runnable)
	{
		 AnimationSet mAnimation =(AnimationSet) AnimationUtils.loadAnimation(this, R.anim.selneria_cart_anim);
         
         // Centres of the cart badge and of the flying image, both in their parents' coordinates.
         // For example, a badge spanning 900 to 960 gives tx 930 and an image spanning 500 to 540
         // gives fx 520, so the image moves 410 px right.
         int tx = (holder.selneria_toast_notify.getLeft() + holder.selneria_toast_notify.getRight())/2;
         int ty = (holder.selneria_toast_notify.getTop() + holder.selneria_toast_notify.getBottom())/2;
         
         int fx = (holder.shopcart_animate.getLeft() + holder.shopcart_animate.getRight())/2;
         int fy = (holder.shopcart_animate.getTop() + holder.shopcart_animate.getBottom())/2;
         
         TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
         		Animation.ABSOLUTE, tx-fx,
         		Animation.RELATIVE_TO_SELF, 0f,
         		Animation.ABSOLUTE, ty-fy);
         // The move waits 600 ms, so the set's own effects from the resource play first, and then
         // it takes 700 ms.
         translateAnimation.setStartOffset(600);
         translateAnimation.setDuration(700);

         mAnimation.addAnimation(translateAnimation); 
         mAnimation.setAnimationListener(new Animation.AnimationListener() {
 			
 			@Override
 			public void onAnimationStart(Animation animation) {
 				
 			}
 			
 			@Override
 			public void onAnimationRepeat(Animation animation) {
 				
 			}
 			
 			@Override
 			public void onAnimationEnd(Animation animation) {
 				holder.shopcart_animate.setVisibility(View.INVISIBLE);
 				// The caller's work, here the cart count update, is held back until the animation
 				// has ended.
 				runnable.run();
 			}
 		});
         
        holder.shopcart_animate.setVisibility(View.VISIBLE);
        holder.shopcart_animate.startAnimation(mAnimation); 
	}

	
	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Detail;
	}
	
	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		
		// Passes photo show and hide on to the pager fragment; these two methods assume it was
		// added in onCreate.
		ProductDetailPagerFragment f = (ProductDetailPagerFragment)getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		f.onPhotoHide();
	}
	
	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		
		ProductDetailPagerFragment f = (ProductDetailPagerFragment)getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		f.onPhotoShow();
	}
	
	public ProductDetailFragment getCurrentFragment()
	{
		ProductDetailPagerFragment f = (ProductDetailPagerFragment)getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		return f==null?null:f.getCurrentFragment();
	}
	
	public Product getCurrentProduct()
	{
		ProductDetailPagerFragment f = (ProductDetailPagerFragment)getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		return f==null?null:f.getCurrentProduct();
	}

	@Override
	public Object yuikenetwork_background(int idx, Object objreq,ReentrantLock lock, SelneriaApiConfig config) throws SelneriaException
	{
		// Runs off the UI thread. The returned value becomes the result passed to
		// yuikenetwork_resultok, and a thrown SelneriaException goes to yuikenetwork_resultfailed.
		if (idx==REQ_ADDCART.uniqueidx)
		{
			MyCaOrderParam orderparam = (MyCaOrderParam)objreq;
			String apiurl = SelneriaProtocol.cart.buildupCartAdd(orderparam.sku_id, orderparam.number);
			return  (CartChangedRes) SelneriaEngine.old_getdata(apiurl, lock, config, CartChangedRes.class);
		}
		else if (idx==REQ_DOCOMMENT.uniqueidx)
		{
			String input = (String) objreq;
			if (TextUtils.isEmpty(input))
			{
				// A null result is what yuikenetwork_resultok reads as empty input.
				return null;//"无任何内容！";
			}
			else
			{
				// Example: "nice" posts fine and sets comment_last, so a second "nice" throws here
				// and the user sees the input_repeat toast while the editor stays open.
				if (input.equals(comment_last))
				{
					// same comment sent twice in a row
					throw new SelneriaException(SelneriaException.ERRCODE_REPEAT_CONTENT, comment_last, null);
				}
				
				Product product = getCurrentProduct();
				
				String apiurl = SelneriaProtocol.comment.buildupCommentPost("product", product.getTaobao_num_iid(), input,0L);
				SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
				SelneriaEngine.old_getdata(apiurl, lock, config, jsonret);
				// The posted text rides along on the result so that the UI step can insert it into
				// the list without reading the field again.
				jsonret.object_bak = input;//==做缓存
				
				if (jsonret.old_isSuccessed())
				{
					comment_last = input;
					
					// Broadcasts that this product's comments changed, but only after the server
					// accepted the post.
					YuikemallApplication.instance.dispatchMsg(10041,
					new CommentObj("product",product.getTaobao_num_iid()));
				}
				
				return jsonret;
			}
		}
		
		return null;
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result,Object objreq, SelneriaApiConfig config)
	{
		if (idx==REQ_ADDCART.uniqueidx)
		{
			// The count from the server is shown only when the flying-cart animation ends.
			final CartChangedRes res = (CartChangedRes) result;
			//最终产生动画
			showCartAnimation(new Runnable() {
				
				@Override
				public void run() {
					YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CARTCNT", res.getCarts_count());
				}
			});
		}
		
		if (idx==REQ_DOCOMMENT.uniqueidx)
		{
			SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn)result;
			//"无任何内容！";
			if (jsonret==null)
			{
				Toastk.makeText(getActivityk(), R.string.input_empty, Toast.LENGTH_SHORT).show();
			}
			else if (jsonret.old_isSuccessed())
			{
				onCommentSendok();
				Toastk.makeText(getActivityk(), R.string.babydetail_cmt_sendok, Toast.LENGTH_SHORT).show();
				
				ProductDetailFragment frag = getCurrentFragment();
				
				// Adds the new comment locally for the current user instead of reloading the list.
				frag.adapter.tryInsertComment(YkUser.getUser(), (String) jsonret.object_bak);
			}
			else
			{
				Toastk.makeText(getActivityk(), jsonret.toString(), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object objreq, SelneriaApiConfig config)
	{
		if (idx==REQ_ADDCART.uniqueidx)
		{
			Toastk.makeText(this, "添加购物车失败", Toast.LENGTH_SHORT).show();
		}
		
		// An illegal session logs the user out, whichever request failed; the toasts below are
		// still chosen by error code.
		if (ex!=null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
		{
			YkUser.logout(this);
		}
		
		// The add-cart branch above has already shown its own toast, so an add-cart failure can
		// show two toasts.
		if (ex!=null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			// canceled: nothing to show
		}
		else if (ex!=null && ex.getErrorCode() == SelneriaException.ERRCODE_REPEAT_CONTENT)
		{
			Toastk.makeText(getActivityk(), R.string.input_repeat, Toast.LENGTH_SHORT).show();	
		}
		else
		{
			ex.showToast(this);
		}
		
	}
	
	@Override
	public void onGlobalLayout() {
		// Example with density 2: from a baseline of 1000, a root of 1300 gains 300 ≥ 200, so the
		// editor closes and, since 300 ≥ 100, 1300 becomes the baseline. A root of 1060 changes
		// nothing, so small changes are always measured against the older baseline.
		int currentvalue = holder.rootlayout.getHeight();
		// a large height gain means the soft keyboard was closed
		if (currentvalue - onGlobalLayout_lastvalue>=100*Yuikelib.getScreenDensity())
		{
			onCommentCancel();
		}
		
		if (Math.abs(currentvalue - onGlobalLayout_lastvalue)>=50*Yuikelib.getScreenDensity())
		{
			onGlobalLayout_lastvalue = currentvalue;
		}
	}

	@Override
	public void finish() {
		getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		
		// Closes the editor and keyboard before leaving, so the input method is not left up for
		// the next screen.
		this.onCommentCancel();
		holder.rootlayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		
		super.finish();
	}
	
	@Override
	public void onClick(View v) {

		// Read once, so every branch below acts on the product the pager shows at the moment of
		// the tap.
		Product product = getCurrentProduct();
		
		if (v == holder.layout_goshop)
		{
			AppUtil.startActivity(getActivityk(), BrandDetailActivity.class,
					"brand", product.getBrand());
		}
		
		if (v == holder.xheadctrl_rightbutton)
		{
			AppUtil.startActivity(getActivityk(), MyCartActivity.class);
		}
		
		if (v== holder.xheadctrl_rightbutton2)
		{
			ProductDetailFragment fs = getCurrentFragment();
			fs.thePdetailCACallback_share();
		}
		
		if (v == holder.layout_dofav)
		{
			// The like state is flipped before the sync so doSelneriaSyncIslike sends the new value.
			product.setIs_like(!product.getIs_like());
			// Example: a product not yet liked becomes liked, and then the sync reports success.
			// The current user is added to the like list and a toast is shown; an unlike removes
			// the user and shows no toast.
			boolean succ = doSelneriaSyncIslike(product,YkFileCacheType.Businiss);
			if (succ)
			{
				if (product.getIs_like())
				{
					//进行效果渲染
					ProductDetailFragment fs = getCurrentFragment();
					fs.adapter.tryInsertLikeUser(YkUser.getUser(), true);
					
					Toastk.makeText(this, R.string.babydetail_like_toast, Toast.LENGTH_SHORT).show();
				}
				else
				{
					ProductDetailFragment fs = getCurrentFragment();
					fs.adapter.tryRemoveLikeUser(YkUser.getUser(), true);
				}
			}
			else
			{
				// sync failed: revert the like state
				product.setIs_like(!product.getIs_like());
			}
		}
		
		// Signed-out and anonymous users are sent to login first. Only then does onCommentReq pick
		// between chat and the inline editor.
		if (v==xfootctrl_button_disscuss)
		{
			if (!YkUser.isAuthed() || YkUser.isAnonyUserType())
			{
				AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
			}
			else
			{
				onCommentReq();
			}
		}
		
		// Together with the following branch this forms an else-if chain, unlike the separate if
		// blocks above; a single view matches at most one of them.
		if (v==holder.image_send)
		{
			if (!YkUser.isAuthed() || YkUser.isAnonyUserType())
			{
				AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
			}
			else
			{
				onCommentSend();
			}
		}
		else if (v==xfootctrl_button_addcart)
		{
			// Only "selneria" products are checked here. A null SKU list also counts as sold out, and
			// products from other sources go straight to the dialog.
			if (product.getFrom_type()!=null && product.getFrom_type().equals("selneria"))
			{
				if (product.getIs_delist())
				{
					Toastk.makeText(this, "宝贝已下架", Toast.LENGTH_SHORT).show();
					return;
				}
				else if (product.getSkus()==null || product.getSkus().size()<=0)
				{
					Toastk.makeText(this, "宝贝已抢光", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			
			// The callback runs later from the dialog, so it keeps a named reference to the
			// activity that starts the request.
			final ProductDetailActivity activity1 = this;
			ZddCertDialog.AddCartCallback callback = new ZddCertDialog.AddCartCallback() {

				@Override
				public void addCartCallback(long sku_id, int number) {
					// Without a brand no brand id can be given, and the choice is then dropped
					// quietly with no request and no message.
					if (product!=null && product.getBrand()!=null)
					{
						MyCaOrderParam param = new MyCaOrderParam(product,product.getBrand().getId(),sku_id,number);
						activity1.startYuikemallAsyncTaskLoading(REQ_ADDCART, activity1, SelneriaApiConfig.defaultk(), param,"加入购物车...");
					}
				}
				
			};
			
			// The dialog lets the user pick a SKU and a number, and calls back only with that
			// choice; the text passed here is its prompt for login.
			ZddCertDialog.showCartDialog(this, this, callback, product.getSkus(), "亲，需要登录才能加入购物车哟？");
		}
	}

	/**
	 * Signed-out or anonymous users are sent to login; the others open the add-to-album screen
	 * with the given product.
	 */
	public void collectAlbum(Product p)
	{
		if (!YkUser.isAuthed() || YkUser.isAnonyUserType())
		{
			AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
		}
		else
		{
			AppUtil.startActivity(this, AlbumBabyaddActivity.class,
					"product",p);
		}

	}
	
	/**
	 * Builds a share action for the product with the Businiss cache type and shows it in the app's
	 * alert dialog.
	 */
	public void shareProduct(Product p)
	{
		MyShareActionk myshare = null;
		
		myshare = new MyShareActionk(this).
				setData(p,YkFileCacheType.Businiss);
		
		SelneriaAlertDialogk.showAlert(this, this, myshare,false);
	}
}
