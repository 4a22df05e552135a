/*
 * Shows one product's details in a list whose rows come from ProductDetailContentAdapter, and
 * keeps that product object filled in from several network requests. The first time the view is
 * ready, onStart_check starts the detail, comments, like, liked-users and buy-link requests.
 * yuikenetwork_background picks the work for each request by its uniqueidx, and
 * yuikenetwork_resultok and yuikenetwork_resultfailed apply the outcome to the shared product and
 * the adapter. Separately, review JSON is downloaded from a URL in the remote config, with up to
 * three retries. Sharing a promo coupon opens a share sheet; a matching success message then
 * starts a coupon-apply request, and a scroll listener pins a copy of the item-group row at the
 * top.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.activity.MyGalleryActivity;
import com.selneria.yuikemall.activity.MyShareActionk;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YkSyncConstant;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.DownloadRunnable;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Commentlist;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigGeneral;
import com.selneria.yuikemall.model.LcConfigTaobaoReview;
import com.selneria.yuikemall.model.LcTaobaoRatelist;
import com.selneria.yuikemall.model.LikeQueryRes;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductMedia;
import com.selneria.yuikemall.model.ShareCoupon;
import com.selneria.yuikemall.model.TaobaoItemImage;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.Userlist;
import com.selneria.yuikemall.model.VQrCode;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class ProductDetailFragment extends BaseFragment implements ViewPagerPopulate, DownloadRunnable.DownloadListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>, ProductDetailContentAdapter.ProductDetailCACallback, AbsListView.OnScrollListener {
	/**
	 * A null product is replaced by an empty Product, so later getter calls on the field never hit
	 * null. ykCreateView hands the adapter whatever object this field holds at that moment, so
	 * call this before the view is created. It returns this so calls can be chained.
	 */
	public ProductDetailFragment setProduct(Product product, int index){
		this.product = product == null ? new Product() : product;
		this.index = index;
		return this;
	}
	/**
	 * The first number of each config is the uniqueidx that the background method and the result
	 * callbacks compare against, so these values must stay distinct from one another.
	 */
	private static final BaseImpl.ReqConfig REQ_DETAILxx = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_COMMENTS_REFRESH = new BaseImpl.ReqConfig(3, 3);
	private static final BaseImpl.ReqConfig REQ_COMMENTS_LOADMORE = new BaseImpl.ReqConfig(4, 3);
	private static final BaseImpl.ReqConfig REQ_CPS_CHECK = new BaseImpl.ReqConfig(5, 5);
	private static final BaseImpl.ReqConfig REQ_SHARE_GIFT = new BaseImpl.ReqConfig(6, 6);
	private static final BaseImpl.ReqConfig REQ_QRCODE = new BaseImpl.ReqConfig(7, 7);
	
	
	public YkListView listview = null;
	public ProductDetailContentAdapter adapter = null;
	private Product product = new Product();
	private int index = 0;
	private ViewHolder.selneria_babydetail_fragment_ViewHolder holder = null;
	/**
	 * This is the comment paging cursor. A refresh resets it to 0, and each comment reply replaces
	 * it with that reply's next cursor. It is written in the background method and read in
	 * yuikenetwork_resultok, where a value of 0 or more sets load-more state 1.
	 */
	private long last_cursor = 0;
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View temp = inflater.inflate(R.layout.selneria_babydetail_fragment, container, false);
		
		holder = new ViewHolder.selneria_babydetail_fragment_ViewHolder();
		holder.findView(temp);
		
		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		
		holder.listview.setBackgroundResource(com.selneria.yuikelib.R.color.white);
		holder.listview.setOnScrollListener(this);
		
		// Pull-to-refresh and pull-to-load-more are both off. More comments are requested through
		// the adapter callback thePdetailCACallback_morecmt.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		
		// The list is looked up again from the same inflated view by R.id.listview. The adapter is
		// attached to it here, after the holder has set its go-top button, background and scroll
		// listener.
		listview = (YkListView) temp.findViewById(R.id.listview);
		adapter = new ProductDetailContentAdapter(getActivityk(), this, product, this);
		listview.setAdapter(adapter);
		
		new YkPullToRefreshListView.IXListViewListener(){
			@Override
			public void onRefresh() {
				startYuikemallAsyncTask(REQ_DETAILxx, ProductDetailFragment.this, SelneriaApiConfig.defaultk().setCheckJson(true).setRuntimekHandz());
				startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKE, ProductDetailFragment.this, SelneriaApiConfig.defaultk());
				startYuikemallAsyncTask(YkSyncConstant.REQ_LIKEUSERS, ProductDetailFragment.this, SelneriaApiConfig.defaultk());
				startYuikemallAsyncTask(REQ_COMMENTS_REFRESH, ProductDetailFragment.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
				adapter.setLoadMoreState(2);
			}
			@Override
			public void onLoadMore() {
				startYuikemallAsyncTask(REQ_COMMENTS_LOADMORE, ProductDetailFragment.this, SelneriaApiConfig.defaultk());
				adapter.setLoadMoreState(2);
			}
		};
		
		// Clearing the flag lets a newly created view run the first-start requests again in
		// onStart_check.
		onStart_started = false;
		return temp;
	}
	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Detail;
	}
	@Override
	public void onDestroy() {
		// Raising the counter past 3 makes the pre-increment check in downloadError fail, so a
		// review download that fails after destroy starts no more retries.
		taobao_comments_retry_times = 100; 
		super.onDestroy();
	}
	@Override
	public ProductDetailActivity getActivityk(){
		return (ProductDetailActivity)super.getActivityk();
	}
	public void refreshGoBuyButtonBackground(Product product) {
		ProductDetailActivity activity = getActivityk();
		
		// The activity builds the buy button for this product. When it returns a layout, a click
		// on it goes through gobuy to the adapter.
		YkLinearLayout layout = activity.refreshBuyGoGoGoButton(product);
		if(layout != null) {
			layout.setOnClickListener(new View.OnClickListener(){
				@Override public void onClick(View v) {
					gobuy();
				}});
		}
	}
	/**
	 * Refreshes the buy button only when this fragment's product has the same item id as the
	 * activity's current product. Detail data that arrives for another product therefore does not
	 * replace the button being shown.
	 */
	private void checklayoutControl(Product product) {
		ProductDetailActivity activity = getActivityk();
		Product productzz = activity.getCurrentProduct();
		if(product != null && productzz != null) {
			if(product.getTaobao_num_iid() == productzz.getTaobao_num_iid()) {
				refreshGoBuyButtonBackground(product);
			}
		}
	}
	@Override
	public void onViewpagerPopulate(ViewPager viewpager) {
		// Both the button refresh and the first-start check run on the main thread. The post is
		// keyed by this fragment's hashCode and the tag "viewpagerPopulate".
		YkThread.postMainThreadCancelPre(new Runnable(){ @Override public void run() {
			refreshGoBuyButtonBackground(product);
			onStart_check();
		}}, hashCode(), "viewpagerPopulate");
	}
	@Override
	public void onStart() {
		super.onStart();
		
		onStart_check();
	}
	private boolean onStart_started = false;
	/**
	 * This runs at most once per created view. onStart and onViewpagerPopulate both call it, and
	 * whichever comes first after ykCreateView has built the adapter does the work. A call made
	 * before the adapter exists returns without setting the flag, so a later call can still run
	 * it.
	 */
	private void onStart_check() {
		if(onStart_started) { return; }
		else if(adapter == null) { return; }
		else {
			onStart_started = true;
			
			doSelneriaSyncVisitcnt(product);
			checkStartDownloadTaobaoComments();
			startYuikemallAsyncTask(REQ_CPS_CHECK, this, SelneriaApiConfig.defaultk());
			
			// The detail request runs only when the product has no title, when flag_reqdetail is
			// set, or when either mobile_desc or props_name is null or empty. For example, a
			// product passed in from a list with a title but an empty mobile_desc still gets the
			// request.
			if(TextUtils.isEmpty(product.getTaobao_title()) || product.flag_reqdetail || product.getMobile_desc() == null || product.getProps_name() == null || product.getMobile_desc().size() <= 0 || product.getProps_name().size() <= 0) {
				startYuikemallAsyncTask(REQ_DETAILxx, this, SelneriaApiConfig.defaultk().setCheckJson(true));
			}
			startYuikemallAsyncTask(REQ_COMMENTS_REFRESH, this, SelneriaApiConfig.defaultk());
			startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKE, this, SelneriaApiConfig.defaultk());
			startYuikemallAsyncTask(YkSyncConstant.REQ_LIKEUSERS, this, SelneriaApiConfig.defaultk());
			// State 2 is set each time a comment request is started, and again in onRefresh and
			// thePdetailCACallback_morecmt.
			adapter.setLoadMoreState(2);
			adapter.inner_afterDataChanged();
		}
	}
	
	private LcConfigTaobaoReview taobaoreview = null;
	private int taobao_comments_retry_times = 0;
	/**
	 * The review URL comes from the remote config: "%%id%%" in its request template is replaced by
	 * the item id. Any exception while building it, such as a missing comment section, ends the
	 * method quietly. The URL is passed twice, as the download's key and as its address.
	 */
	private void checkStartDownloadTaobaoComments() {
		LcConfig config = LcConfigHelper.configfunc();
		if(config == null || config.getTaobao() == null || config.getTaobao().getTaobao_review_json() == null) {
			return;
		}
		taobaoreview = config.getTaobao().getTaobao_review_json();
		String url = null; 
		try{ url = taobaoreview.getComment().getRequest().replace("%%id%%", product.getTaobao_num_iid() + ""); }
		catch (Exception ex) { return; }
		if( ! TextUtils.isEmpty(url)) {
			DownloadFileHelper.downloadString(loadPhotoTaskType().upper(), url, url, this);
		}
	}
	@Override
	public void dowloadCompleted(DownloadRunnable.DownloadResult result) {
		// An empty body is treated like a failed download, so it uses the same retry path.
		if( TextUtils.isEmpty(result.string)) {
			downloadError(result.urlx, null);
			return;
		}
		
		result.string = result.string.trim();
		// Only a body that, after trimming, starts with "{" and ends with "}" is parsed. The
		// parser takes the config's comment section along with the text.
		if(result.string.startsWith("{") && result.string.endsWith("}")) {
			try {
				LcTaobaoRatelist ratelist = STATIC.parseTaobaoComments(result.string, taobaoreview.getComment());
				if(ratelist != null) {
					adapter.ratelist.update(ratelist);
					adapter.inner_afterDataChanged();
				}
			}catch (JSONException ex) {
				downloadError(result.urlx, null);
			}
			// This runs after the parse attempt whether or not the parse succeeded, and sets the
			// load-more state from last_cursor on the main thread.
			YkThread.postMainThread(new Runnable(){ @Override public void run() {
				adapter.setLoadMoreState(last_cursor >= 0 ? 1 : adapter.isCommentCountEmpty() ? 4 : 3);
			}});
		} else {
			downloadError(result.urlx, null);
		}
	}
	@Override
	public void downloadError(String urlx, Exception ex) {
		// The counter is never reset while the fragment lives, so it limits retries over its whole
		// life. For example: the first failure makes it 1 and retries, the third makes it 3 and
		// retries, and the fourth makes it 4 and stops.
		if(++this.taobao_comments_retry_times <= 3) {
			DownloadFileHelper.downloadString(loadPhotoTaskType().upper(), urlx, urlx, this);
		}
	}
	public void gobuy() {
		if(adapter != null) {
			adapter.gobuy();
		}
	}
	@Override
	public Object yuikenetwork_background(int idx, final Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		Object o = null;
		if(reqlike_islike(idx)) {
			// Like-related requests go to the base class with type "product" and the item id. That
			// call uses a fresh default config instead of apicfg.
			o = super.reqlike_req(idx, "product", product.getTaobao_num_iid(), netlock, SelneriaApiConfig.defaultk());
		} else if(idx == REQ_QRCODE.uniqueidx) {
			String urlx = SelneriaProtocolWalletCoin.vc3g.buildupQrCode(product.getTaobao_num_iid());
			o = SelneriaEngine.getdata(urlx, netlock, apicfg, VQrCode.class);
		} else if(idx == REQ_DETAILxx.uniqueidx) {
			String urlx = SelneriaProtocol.product.buildupProductDetail(product.getTaobao_num_iid());
			o = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Product.class);
		} else if(idx == REQ_COMMENTS_REFRESH.uniqueidx || idx == REQ_COMMENTS_LOADMORE.uniqueidx){
			String urlx;
			// Both branches build the same URL from last_cursor. A refresh differs only in first
			// resetting the cursor to 0, so it always starts from the first page.
			if(idx == REQ_COMMENTS_REFRESH.uniqueidx) {
				last_cursor = 0;
				urlx = SelneriaProtocol.comment.buildupCommentlist("product", product.getTaobao_num_iid(), last_cursor, SelneriaProtocol.COUNT_SECTION, "new");
			} else {
				urlx = SelneriaProtocol.comment.buildupCommentlist("product", product.getTaobao_num_iid(), last_cursor, SelneriaProtocol.COUNT_SECTION, "new");
			}
			Commentlist alist = (Commentlist) SelneriaEngine.old_getdata(urlx, netlock, apicfg, Commentlist.class);
			// The next cursor is saved here, before the result reaches the main thread, so the
			// next load-more continues from this page.
			last_cursor = alist.getNext_cursor();
			o = alist;
		} else if(idx == REQ_CPS_CHECK.uniqueidx) {
			// A buy link is built only when the product has none yet. "%%productid%%" in the
			// template is replaced by the item id, and a TTID query parameter and sid are
			// appended. The built link is stored on the product.
			if(TextUtils.isEmpty(product.getMobile_cps_url())) {
				String TAOBAO_3G_URL_TEMPLATE = ParameterAider.taobao_3g_url_template.value();
				String urlx = TAOBAO_3G_URL_TEMPLATE.replace("%%productid%%", product.getTaobao_num_iid() + "");
				urlx += "?"+ Yuikelib.appContext.yuikelib_getTTIDParam(this);
				urlx += "&sid=" + getTaobao_sidstr();
				product.setMobile_cps_url(urlx);
				// The returned int code is unboxed in yuikenetwork_resultok to decide whether to
				// show the development-mode toast.
				o = CPS_RET_THIS_CREATE;
			} else {
				o = CPS_RET_DO_NONE;
			}
		}
		return o;
	}
	private static final int CPS_RET_DO_NONE = 0;
	private static final int CPS_RET_THIS_CREATE = 2;
	
	private static int debug_intk = 0;
	
	/**
	 * Every item image, and every mobile_desc entry with content_type 1, is opened in the gallery
	 * with the same watermark path added as its query. For example, an image "x.jpg" becomes
	 * "x.jpg?watermark/1/image/<qrcode base64>/dissolve/90/gravity/SouthWest/dx/2/dy/2". The
	 * product title is passed as the save-name prefix.
	 */
	public void qrcode(VQrCode qrcode) {
		String watermark = "watermark/1";
			watermark += "/image/" + qrcode.getQrcodeuribase64();
			watermark += "/dissolve/90";
			watermark += "/gravity/SouthWest";
			watermark += "/dx/2/dy/2";
			
		ArrayList<String> imglist = new ArrayList<String>();
		for(TaobaoItemImage item : product.getTaobao_item_imgs()) {
			imglist.add(item.getUrl() + "?" + watermark);
		}
		for(ProductMedia item : product.getMobile_desc()) {
			if(item.getContent_type() == 1){
				imglist.add(item.getContent() + "?" + watermark);
			}
		}
		AppUtil.startActivity(getActivityk(), MyGalleryActivity.class, "urls", imglist, "savenamepre", product.getTaobao_title());
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		// A like-related request that returns null changes nothing.
		if(reqlike_islike(idx) && result == null) { 
			return;
		}
		if(idx == REQ_QRCODE.uniqueidx) {
			VQrCode qrcode = (VQrCode) result;
			qrcode(qrcode);
		}
		
		if(REQ_CPS_CHECK.uniqueidx == idx) {
			// The adapter's CPS flag is set on any result of this request. The failure path sets
			// it too, so the flag always ends up true once the check has finished.
			adapter.cps_check_ok = true;
			if((Integer)result == CPS_RET_THIS_CREATE) {
				if(DevelopModeSetting.isDevelop()) {
					Toastk.makeText(getActivityk(), "Get Taobao CPS Build!!", 0).show();
				}
			}
		} else {
			if(idx == YkSyncConstant.REQ_ISLIKE.uniqueidx) {
				LikeQueryRes islike = (LikeQueryRes) result;
				product.setIs_like(islike.getIs_like());
			} else if(idx == YkSyncConstant.REQ_LIKEUSERS.uniqueidx) {
				Userlist userlist = (Userlist) result;
				adapter.setUserlist(userlist, true);
			} else {
				if(idx == REQ_COMMENTS_REFRESH.uniqueidx || idx == REQ_COMMENTS_LOADMORE.uniqueidx) {
					if(idx == REQ_COMMENTS_REFRESH.uniqueidx) {
						adapter.setDatalist((Commentlist) result, null);
					} else {
						adapter.appendDatalist((Commentlist) result, null);
					}
					// After comments arrive, a cursor of 0 or more sets state 1. A negative cursor
					// sets state 4 when the adapter holds no comments, and otherwise state 3.
					adapter.setLoadMoreState(last_cursor >= 0 ? 1 : adapter.isCommentCountEmpty() ? 4 : 3);
				} 
				
				if(idx == REQ_DETAILxx.uniqueidx) {
					// The detail reply is merged into the same product object the adapter was
					// given, so redrawing the adapter shows the new fields.
					product.update((SelneriaModel) result);
					adapter.inner_afterDataChanged();
					checklayoutControl(product);
				} 
			}
		}
	}
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal-session error logs the user out. Its toast is still shown below unless the
		// error is the cursor-end code.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) { YkUser.logout(this); }
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) { /* request canceled by the user */
		} else {
			ex.showToast(this);
			if(idx == REQ_DETAILxx.uniqueidx || reqlike_islike(idx) || idx == REQ_QRCODE.uniqueidx) { /* can't do anythink */ } 
			else if(idx == REQ_CPS_CHECK.uniqueidx) {
				// A failed buy-link check still marks the check as done in the adapter.
				adapter.cps_check_ok = true;
			} else if(idx == REQ_COMMENTS_REFRESH.uniqueidx || idx == REQ_COMMENTS_LOADMORE.uniqueidx) {
				// A failed comment request sets load-more state 1.
				adapter.setLoadMoreState(1);
			}
		}
		
	}
	@Override
	public void thePdetailCACallback_morecmt() {
		// This is the adapter's own request for more comments, and the only way the list loads
		// more while pull-to-load-more is off.
		startYuikemallAsyncTask(REQ_COMMENTS_LOADMORE, this, SelneriaApiConfig.defaultk());
		adapter.setLoadMoreState(2);
	}
	
	@Override
	public void thePdetailCACallback_collect() {
		getActivityk().collectAlbum(product);
	}
	@Override
	public void thePdetailCACallback_qrcode() {
		// The QR code request uses the loading variant of the task starter. Its result goes to
		// qrcode through yuikenetwork_resultok.
		startYuikemallAsyncTaskLoading(REQ_QRCODE, this, SelneriaApiConfig.defaultk());
	}
	@Override
	public void thePdetailCACallback_share() {
		// The gift-share path is taken only when the first promo exists and has not been applied.
		// With no promos, or an applied coupon, control falls through to the activity's plain
		// product share.
		if(product != null && product.getPromos() != null && product.getPromos().size() >= 1) {
			ShareCoupon sc = product.getPromos().get(0);
			doShareGift_lastShareCoupon = sc;
			if( ! sc.getIs_applied()) {
				if(! YkUser.isRealUser()) {
					AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
				} else {
					// The share id is taken once and reused on later shares, so success or failure
					// messages from any of them still match in handleSelneriaMessage.
					if(doShareGift_shareUniqueIdx < 0) {
						doShareGift_shareUniqueIdx = MyShareQueue.getNextShareUniqueId();
					}
					
					String title = "我喜欢这件宝贝，已获得美丽衣橱限时减免#MONEY#元。";
					String message = "美丽衣橱只为你推荐优质的品牌女装。下载、登录美丽衣橱，即可享受新人有礼，限时送出60元现金券，小伙伴们快上啊~~";
					final String image = product.getTaobao_pic_url();
					final YkFileCacheType fileCacheType = YkFileCacheType.Businiss;
					
					// Non-empty config values replace the built-in title and message. Both texts
					// keep the #MONEY# placeholder, which is filled in below.
					LcConfig config = LcConfigHelper.configfunc();
					if(config != null && config.getGeneral() != null) {
						LcConfigGeneral general = config.getGeneral();
						if( ! TextUtils.isEmpty(general.getShare_gift_title())) {
							title = general.getShare_gift_title();
						}
						if( ! TextUtils.isEmpty(general.getShare_gift_message())) {
							message = general.getShare_gift_message();
						}
						if( ! TextUtils.isEmpty(general.getShare_gift_target())) {
							@SuppressWarnings("unused")
							String targetUrl = general.getShare_gift_target();
						}
					}
					{
						// The coupon's money value replaces #MONEY# in both texts.
						title = title.replace("#MONEY#", sc.getMoney());
						message = message.replace("#MONEY#", sc.getMoney());
						// The item id is kept so that a share message whose arg1 carries it also
						// counts as this share in handleSelneriaMessage.
						doShareGift_shareObjectIdx = product.getTaobao_num_iid();
						
						// The share link is taken from the share info that MyShareActionk builds
						// for this product.
						final String targetUrl = new MyShareActionk(this).setData(product, YkFileCacheType.Businiss).getShareinfo().getLink();
						final String finaltitle = title;
						final String finalmessage = message;
						final String finalTargetUrl = targetUrl;
						
						SelneriaAlertDialogk.showAlert(getActivityk(), getActivityk(), new SelneriaAlertDialogk.OnSheetSelectCallback(){ @Override public void onSheetClick(int which) {
							// Login is checked again when the sheet is tapped, so an
							// unauthenticated or anonymous user is sent to login instead of
							// sharing.
							if( ! YkUser.isAuthed() || YkUser.isAnonyUserType()) {
								AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
							} else {
								// Only the values 4, 2 and 5 start a share, each calling one
								// MyShareActionk method; any other value does nothing. The last
								// call also gets the "product" type, the item id and true.
								if(which == 4) {
									MyShareActionk.shareto_wxtimeline(ProductDetailFragment.this, doShareGift_shareUniqueIdx, finaltitle, finalmessage, image, fileCacheType, finalTargetUrl);
								}if(which == 2) {
									MyShareActionk.shareto_qzone(ProductDetailFragment.this, doShareGift_shareUniqueIdx, finaltitle, finalmessage, image, fileCacheType, finalTargetUrl);
								}if(which == 5) {
									MyShareActionk.shareto_sinaweibo(ProductDetailFragment.this, doShareGift_shareUniqueIdx, finaltitle, finalmessage, image, fileCacheType, finalTargetUrl, "product", product.getTaobao_num_iid(), true);
								}
							}}}, true);
					}
				}
				return;
			}
		}
		getActivityk().shareProduct(product);
	}
	/**
	 * The callback is created on first use and then reused. It reads doShareGift_lastShareCoupon
	 * when it runs, so it always applies the coupon from the latest share.
	 */
	private YuikemallAsyncTask.SelneriaNetworkCallback<Object> doShareGift_task = null;
	/**
	 * Only a successful share starts the apply request; a false result does nothing.
	 */
	protected void doShareGiftCallback(boolean result) {
		if( result) {
			if(doShareGift_task == null) {
				doShareGift_task = new YuikemallAsyncTask.SelneriaNetworkCallback<Object>(){
					@Override public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
						String urlx = SelneriaProtocol.coupon.buildupShareGiftApply(doShareGift_lastShareCoupon.getCoupon_type_id());
						Object o = SelneriaEngine.old_getdata(urlx, netlock, apicfg, ShareCoupon.class);
						return o;
					}@Override public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
						ShareCoupon temprex = (ShareCoupon) result;
						// The reply is merged into the coupon object taken from the product's
						// promo list, so the adapter redraw shows the coupon's new state.
						doShareGift_lastShareCoupon.update(temprex);
						
						adapter.inner_afterDataChanged();
					}@Override public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
						if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) { YkUser.logout(ProductDetailFragment.this); }
						if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) { /* request canceled by the user */
						} else {
							ex.showToast(ProductDetailFragment.this);
						}
					}};
			}
			startYuikemallAsyncTaskLoading(REQ_SHARE_GIFT, doShareGift_task, SelneriaApiConfig.defaultk(), null, "申请中...");
		}
	}
	/**
	 * The value -1 means no share id has been taken yet. Both ids start at -1, which the arg1 > 0
	 * checks below keep from matching.
	 */
	private int doShareGift_shareUniqueIdx = -1;
	private long doShareGift_shareObjectIdx = -1;
	private ShareCoupon  doShareGift_lastShareCoupon = null;
	@Override
	public void handleSelneriaMessage(Message message) {
		// A share message counts as this fragment's when arg1 equals either the share id or the
		// item id.
		super.handleSelneriaMessage(message);
		
		// share succeeded
		if((message.what == 10104 || message.what == 10101 || message.what == 10100))
			if(message.arg1 == doShareGift_shareUniqueIdx || message.arg1 == doShareGift_shareObjectIdx) {
				if(message.arg1 > 0){
					doShareGiftCallback(true);
				}
			}
	
		// share failed
		if((message.what == 10204 || message.what == 10201 || message.what == 10200))
			if(message.arg1 == doShareGift_shareUniqueIdx || message.arg1 == doShareGift_shareObjectIdx) {
				if(message.arg1 > 0){
					doShareGiftCallback(false);
				}
			}
		
		// A product message with the same item id copies only its tags into this product, then
		// redraws.
		if(message.what == 10013) {
			Product tempProduct = (Product) message.obj;
			if(product != null && tempProduct != null) {
				if(product.getTaobao_num_iid() == tempProduct.getTaobao_num_iid()) {
					product.setTags(tempProduct.getTags());
					adapter.inner_afterDataChanged();
				}
			}
		}if(message.what == 10038 || message.what == 10039) {
			// The like state from the message is copied to the adapter's thisUser and to every
			// user in its liked-users list that has the same user id.
			User user = (User) message.obj;
			if(adapter.thisUser != null) { if(adapter.thisUser.getYk_user_id() == user.getYk_user_id()) { adapter.thisUser.setIs_like(user.getIs_like()); } }
			if(adapter.userlist != null && adapter.userlist.getUsers() != null) { for(User tempuser : adapter.userlist.getUsers()) { if(tempuser.getYk_user_id() == user.getYk_user_id()) { tempuser.setIs_like(user.getIs_like()); } } }
		}
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) { }
	
	/**
	 * The adapter renders its item-group row at that row's position, reusing convertView when one
	 * is passed.
	 */
	private View getItemGroupView(View convertView) {
		return adapter.getView(adapter.ITEM_VIEW_TYPE_ITEMGROUP_position, ProductDetailContentAdapter.TypeItemGroupIdx(), null, convertView, null);
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// When the first visible row is past the item-group row, and that row's position is above
		// 0, a copy is shown pinned to the top of rootlayout; otherwise the copy is hidden. For
		// example, with the group at position 3, a first visible row of 4 shows it and 3 hides it.
		if(firstVisibleItem > adapter.ITEM_VIEW_TYPE_ITEMGROUP_position && adapter.ITEM_VIEW_TYPE_ITEMGROUP_position > 0) {
			if(private_convertView == null) {
				// On first use, the copy is created and added once to rootlayout with
				// ALIGN_PARENT_TOP. Later scrolls only rebind it and make it visible.
				private_convertView = getItemGroupView(private_convertView);
				android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
				holder.rootlayout.addView(private_convertView, params);
			}else{
				private_convertView = getItemGroupView(private_convertView);
				private_convertView.setVisibility(View.VISIBLE);
			}
		} else {
			if(private_convertView != null) {
				private_convertView.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * This is the pinned copy of the item-group row. It is null until the list first scrolls past
	 * that row.
	 */
	private View private_convertView = null;
}
