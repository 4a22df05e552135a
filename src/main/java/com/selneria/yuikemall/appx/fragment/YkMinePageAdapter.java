/*
 * Builds and drives the list behind the personal "mine" page. mainthread_updateDataList lays out a
 * fixed sequence of LineData rows, getView turns each row type into a recycled view through the
 * ViewHolder classes, and onClick routes taps to activities, web pages, dialogs or toasts. Every
 * clickable view carries a type code under yk_listview_linedata_typekey, and single-item rows also
 * carry their LineData, which is how onClick tells taps apart. The shared userinfo object supplies
 * the name, avatar, balance, coin count and role text that the rows show.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.activity.MySignActivity;
import com.selneria.yuikemall.activity.MyWalletActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.MyCouponActivity;
import com.selneria.yuikemall.appx.SettingActivity;
import com.selneria.yuikemall.appx.WebViewH5Activity;
import com.selneria.yuikemall.appx.SelneriaAlertDialogz;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;

public class YkMinePageAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener {
	
	/**
	 * Callback run with true when the user-info block is long-pressed; it is assigned once, in the
	 * constructor.
	 */
	public final UpdatePathbgInterface switchimage;
	
    /**
     * Small codes 316 to 605 tag the login button, the avatar, the message button and the five
     * order-status buttons; they differ from one another and from ITEM_VIEW_TYPE_SG_ITEM (6),
     * which onClick relies on when it compares a view's tag.
     */
    private static final int TYPE_login = 316; //登录按钮
    
    private static final int TYPE_user_head = 319; //登录了就有这个
    private static final int TYPE_buttonrt_contact = 318; //消息中心
    
    private static final int TYPE_pdpay = 601; //待付款
    private static final int TYPE_pdelivery = 602; //待发货
    private static final int TYPE_pdreceive = 603; //待收货
    private static final int TYPE_received = 604; //已收货
    private static final int TYPE_refund = 605; //退款/售后

    /**
     * Single-item row codes are drawable ids, so one value does two jobs: getView_sgitem shows it
     * as the row's icon, and onClick matches it against linedata.subtype to pick the action.
     */
    private static final int TYPE_addr_list = R.drawable.kimagel_addr_list; //我的收货地址
    private static final int TYPE_cart = R.drawable.kimagel_cart; //购物车
    private static final int TYPE_coupon = R.drawable.kimagel_coupon; //优惠券
    
    private static final int TYPE_wxqrcodefollow = R.drawable.kimagel_weixin_service; //关注我们的公众号
    private static final int TYPE_setting = R.drawable.kimagel_setting; //设置
    private static final int TYPE_dafen = R.drawable.kimagel_dafen; //给个好评


    private static final int TYPE_wallet = R.drawable.kimagel_wallet; //我的钱包
    private static final int TYPE_mycoin = R.drawable.kimagel_ykcoin; //我的美丽币
    private static final int TYPE_signcenter = R.drawable.kimagel_signcenter; //签到中心
    private static final int TYPE_my_baby = R.drawable.kimagel_x_product; //我的宝贝
    private static final int TYPE_my_brand = R.drawable.kimagel_x_brand; //我的品牌
    private static final int TYPE_my_usertype = R.drawable.kimagel_x_usertype; //我的身份
    
    private static final int TYPE_order_all = R.drawable.kimagel_order_all; //全部订单
    private static final int TYPE_my_activity = R.drawable.kimagel_x_activity; //我的活动
    private static final int TYPE_my_album = R.drawable.kimagel_x_album;
    private static final int TYPE_my_share = R.drawable.kimagel_x_share;
    private static final int TYPE_my_follow = R.drawable.kimagel_x_follow; //我的关注
    private static final int TYPE_my_fans = R.drawable.kimagel_x_fans; //我的粉丝
    private static final int TYPE_my_proxyhome = R.drawable.kimagel_user_agent; //代理商中心
    private static final int TYPE_my_join = R.drawable.kimagel_user_invate;

    /**
     * Row view types run from 0 to 6; the count of 7 is passed to the base adapter and has to grow
     * if a row type is added.
     */
    private static final int ITEM_VIEW_TYPE_COUNT = 7;
    private static final int ITEM_VIEW_TYPE_HEADINFO = 0;
    private static final int ITEM_VIEW_TYPE_LOGINTIP = 1;
    private static final int ITEM_VIEW_TYPE_SG_LINE = 2;
    private static final int ITEM_VIEW_TYPE_HF_LINE = 3;
    private static final int ITEM_VIEW_TYPE_ORDER_ARR = 4;
    private static final int ITEM_VIEW_TYPE_XSPACE = 5;
    private static final int ITEM_VIEW_TYPE_SG_ITEM = 6;
    
    /**
     * True only when the loaded profile's id equals the signed-in id and that id is positive, so a
     * zero or negative current id never counts as the same user.
     */
    public boolean isSelfUser() {
    	long temp = YkUser.getYkUserId();
    	return this.userinfo.getYk_user_id() == temp && temp > 0;
    }

    /**
     * Read each time rows are built and shown, so its balance, coin and role fields must be filled
     * before mainthread_updateDataList runs for that text to appear.
     */
    public final User userinfo = new User();
    public YkMinePageAdapter(Context context, BaseImpl.BaseImplRefx impl, UpdatePathbgInterface update) {
        super(context, impl, ITEM_VIEW_TYPE_COUNT);
        this.switchimage = update;
        // switchimage is assigned before inner_afterInit runs, so the field is already set if that
        // call reaches code that uses it.
        this.inner_afterInit();
    }

    /**
     * 构造固定的布局
     */
    @Override
    public void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline) {
    	// Only an authenticated, non-anonymous user gets the profile header; both an anonymous
    	// user and a signed-out user get the login prompt row.
    	if (YkUser.isAuthed()) {
    		if (!YkUser.isAnonyUserType()) {
        		alistline.add(new LineData(ITEM_VIEW_TYPE_HEADINFO, null)); //显示用户的个人信息
    		}
    		else {
    			alistline.add(new LineData(ITEM_VIEW_TYPE_LOGINTIP, null)); //显示登录提示
    		}
    	}
    	else {
    		alistline.add(new LineData(ITEM_VIEW_TYPE_LOGINTIP, null)); //显示登录提示
    	}
    	
		// Single-item rows pass their drawable code and a "label/right text" string to setSubtype;
		// getView_sgitem splits that string at "/".
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_order_all, "全部订单"));
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_LINE, null));
		
    	alistline.add(new LineData(ITEM_VIEW_TYPE_ORDER_ARR, null));
		// Spacer rows carry a number (15 or 30 here) as their data, which getViewSpaceline in the
		// base class receives.
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		
		// The cart row, with its divider, is added only when isMeizuPhone is true.
		if (isMeizuPhone) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_cart, "我的购物车"));
    		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));
		}
		
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_addr_list, "我的收货地址"));
		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));

		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_coupon, "我的优惠券"));
		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));
		// Example: with symbol "¥" and balance "88.00" the right-hand text becomes "可用余额 ¥88.00";
		// with an empty balance it stays "可用余额 ".
		String walletstr = "我的钱包/可用余额 ";
		if(!TextUtils.isEmpty(userinfo.getAvailable_balance())){
			walletstr+=userinfo.getMoney_symbol()+userinfo.getAvailable_balance();
		}
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_wallet, walletstr));
		
		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));
		// The coin count is concatenated as is, so a count of 12 shows "12 枚" on the right.
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_mycoin, "我的美丽币/"+userinfo.getYkcoin_amount()+" 枚"));
		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_signcenter, "签到中心"));
		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_my_baby, "我的宝贝"));
		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_my_brand, "我的品牌"));
		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));
		// With no role type the row has no "/", so getView_sgitem clears the right-hand text.
		if(TextUtils.isEmpty(userinfo.getUserRoleType())){
			alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_my_usertype, "我的身份"));
		}else{
			alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_my_usertype, "我的身份/"+userinfo.getUserRoleType()));
		}
		
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		if(userinfo.getAgent()!=null&&userinfo.getAgent().getStatus()!=1){
		}
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_wxqrcodefollow, "关注官方公众号"));
		
		alistline.add(new LineData(ITEM_VIEW_TYPE_HF_LINE, null));
		// The rating row is left out when the app's channel id equals "xiaomi".
		if(!Yuikelib.appContext.getChannelId().equals("xiaomi")){
			alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_dafen, "给美丽衣橱打5分"));
		}
		
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		alistline.add(new LineData(ITEM_VIEW_TYPE_SG_ITEM, null).setSubtype(TYPE_setting, "设置"));
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 30));
    }
	
	@Override
	public View getView(int position, int linedatatype,
			LineData linedata, View convertView, ViewGroup parent) {
		// Dispatches on the row's view type; a type with no branch returns convertView unchanged.
		if(linedatatype==ITEM_VIEW_TYPE_HEADINFO){
			convertView = this.getView_headinfo(linedatatype, linedata, convertView, parent);
		}else if (linedatatype==ITEM_VIEW_TYPE_LOGINTIP) {
			convertView = this.getView_logintip(linedatatype, linedata, convertView, parent);
		} else if (linedatatype==ITEM_VIEW_TYPE_XSPACE) {
    		convertView = super.getViewSpaceline(convertView, parent, linedata);
    	} else if (linedatatype == ITEM_VIEW_TYPE_SG_LINE) {
    		// Both divider types share one layout; the plain divider after "全部订单" hides
    		// layout_linek, while the HF divider leaves it as inflated.
    		convertView = ViewHolder.yuikemy_mine_sgline_ViewHolder.checkCreateView(inflater, convertView, parent);
    		ViewHolder.yuikemy_mine_sgline_ViewHolder holder = (ViewHolder.yuikemy_mine_sgline_ViewHolder)convertView.getTag();
    		holder.layout_linek.setVisibility(View.GONE); //唯一的不同是这个，不显示上面的,所有这里隐藏起来
    	} else if (linedatatype == ITEM_VIEW_TYPE_HF_LINE) {
    		convertView = ViewHolder.yuikemy_mine_sgline_ViewHolder.checkCreateView(inflater, convertView, parent);
    		ViewHolder.yuikemy_mine_sgline_ViewHolder holder = (ViewHolder.yuikemy_mine_sgline_ViewHolder)convertView.getTag();
    	}
		else if (linedatatype == ITEM_VIEW_TYPE_ORDER_ARR) {
			convertView = this.getView_orderop(linedatatype, linedata, convertView, parent);
		}
		else if (linedatatype == ITEM_VIEW_TYPE_SG_ITEM) {
			convertView = this.getView_sgitem(linedatatype, linedata, convertView, parent);
		}
    	return convertView;
	}
	
	private View getView_orderop(int linedatatype,
			LineData linedata, View convertView, ViewGroup parent) {
		// Rebinds listeners and tags on every call, since a recycled view may come back from any
		// position; each of the five buttons carries its 601 to 605 code for onClick.
		View rettv = ViewHolder.yuikemy_mine_orderop_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.yuikemy_mine_orderop_ViewHolder tag = (ViewHolder.yuikemy_mine_orderop_ViewHolder)rettv.getTag();
		
		tag.layout_pdpay.setOnClickListener(this);
		tag.layout_pdpay.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_pdpay);
		
		tag.layout_pdelivery.setOnClickListener(this);
		tag.layout_pdelivery.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_pdelivery);
		
		tag.layout_pdreceive.setOnClickListener(this);
		tag.layout_pdreceive.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_pdreceive);
		
		tag.layout_received.setOnClickListener(this);
		tag.layout_received.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_received);
		
		tag.layout_refund.setOnClickListener(this);
		tag.layout_refund.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_refund);
		
		// The badge over the order row reads its count from the key
		// "SELNERIA_TOAST_NOTIFY_TRADECNT".
		tag.selneria_toast_notify_cart.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_TRADECNT");
		
		return rettv;
	}
	
	private View getView_sgitem(int linedatatype,
			LineData linedata, View convertView, ViewGroup parent) {
		View rettv = ViewHolder.yuikemy_mine_sgitem_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.yuikemy_mine_sgitem_ViewHolder holder = (ViewHolder.yuikemy_mine_sgitem_ViewHolder)rettv.getTag();
		// Text before the first "/" is the label and text after it the right-hand info; for
		// "我的美丽币/12 枚" that gives "我的美丽币" and "12 枚". A second "/" would cut off anything after
		// it, and a bare trailing "/" would leave split with one element, so index [1] would
		// throw.
		if(linedata.subinfo!=null) holder.textview.setText(linedata.subinfo.split("/")[0]);
		if(linedata.subinfo!=null && linedata.subinfo.contains("/"))
		holder.textview_rinfo.setText(linedata.subinfo.split("/")[1]);
		else holder.textview_rinfo.setText(null);
		
		holder.rootlayout.setOnClickListener(this);
		// onClick first reads this type tag and then the LineData stored under the second key to
		// learn which row was tapped.
		holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SG_ITEM);
		holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, linedata);
		
		Integer xtype = linedata.subtype;
		// Only a subtype of 1000 or more is used as an image, so the small tag codes could never
		// be passed to setImageResource.
		if (xtype != null && xtype >= 1000) {
			holder.imageview_l.setImageResource(xtype);
		}
		return rettv;
	}
	
	@Override
	public void onClick(View view) {
		// Every view given this listener carries an Integer under the type key; single-item rows
		// are then told apart by their LineData subtype.
		Integer type = (Integer)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		if (type == ITEM_VIEW_TYPE_SG_ITEM) {
			LineData linedata = (LineData)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			// The rating, settings and role rows are handled here, before the login check, so they
			// work for signed-out users too; each returns at once.
			if (linedata.subtype == TYPE_dafen) {
				Uri urix = Uri.parse("market://details?id=" + impl.getActivityk().getPackageName());
				Intent x = new Intent(Intent.ACTION_VIEW, urix);
				try {
					impl.getActivityk().startActivity(x);
				} catch (ActivityNotFoundException anfe) {
					Toastk.makeText(impl.getActivityk(), "没有找到应用市场", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			else if (linedata.subtype == TYPE_setting) {
				AppUtil.startActivity(impl.getActivityk(), SettingActivity.class);
				return;
			}
			else if (linedata.subtype == TYPE_my_usertype) {
				SelneriaAlertDialogz.showXchoDialog(impl.getActivityk(),impl);
				return;
			}
		}
		// Every other tap sends a user who is not a real user to the login screen, whatever was
		// tapped, including the login button itself.
		if (!YkUser.isRealUser()) {
			AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
		} else {
			// The branches are plain ifs rather than else-ifs, but the tag codes are distinct, so
			// at most one of them matches a given tap.
			if (type == TYPE_user_head) {
				AppUtil.startActivity(impl.getActivityk(), YkUserInfoActivity.class);
			}
			if (type == TYPE_buttonrt_contact) {
				AppUtil.startActivity(impl.getActivityk(), MyCommentActivity.class);
			}
			// The five order-status buttons open MyOrderActivity with "odstate" set from 0 (待付款)
			// to 4 (退款/售后); tapping "全部订单" opens it with no extra.
			if (type == TYPE_pdpay) {
				AppUtil.startActivity(impl.getActivityk(),MyOrderActivity.class, "odstate", 0);
			}
			if (type == TYPE_pdelivery) {
				AppUtil.startActivity(impl.getActivityk(),MyOrderActivity.class, "odstate", 1);
			}
			if (type == TYPE_pdreceive) {
				AppUtil.startActivity(impl.getActivityk(),MyOrderActivity.class, "odstate", 2);
			}
			if (type == TYPE_received) {
				AppUtil.startActivity(impl.getActivityk(),MyOrderActivity.class, "odstate", 3);
			}
			if (type == TYPE_refund) {
				AppUtil.startActivity(impl.getActivityk(),MyOrderActivity.class, "odstate", 4);
			}
			if (type == ITEM_VIEW_TYPE_SG_ITEM) {
				LineData linedata = (LineData)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				if (linedata.subtype == TYPE_my_join) {
					// These rows open web pages in WebViewH5Activity, with URLs built by
					// SelneriaProtocolWalletCoin.vc3g and the title "美丽衣橱".
					String urlx = SelneriaProtocolWalletCoin.vc3g.gotoLoadPage("pageg/intro.php");
					WebViewH5Activity.startAcvity(impl.getActivityk(), "美丽衣橱", urlx);
				}
				if (linedata.subtype == TYPE_my_proxyhome) {
					String urlx = SelneriaProtocolWalletCoin.vc3g.gotoLoadPage("pageg/proxyhome.php");
					WebViewH5Activity.startAcvity(impl.getActivityk(), "美丽衣橱", urlx);
				}
				if (linedata.subtype == TYPE_wxqrcodefollow) {
					String urlx = SelneriaProtocolWalletCoin.vc3g.gotoQrCodePage();
					WebViewH5Activity.startAcvity(impl.getActivityk(), "美丽衣橱", urlx);
				}
				if (linedata.subtype == TYPE_addr_list) {
					AppUtil.startActivity(impl.getActivityk(), AddresslistActivity.class);
				}
				if (linedata.subtype == TYPE_order_all) {
					AppUtil.startActivity(impl.getActivityk(), MyOrderActivity.class);
				}
				if (linedata.subtype == TYPE_coupon) {
					AppUtil.startActivity(impl.getActivityk(), MyCouponActivity.class);
				}
				if (linedata.subtype == TYPE_cart) {
					AppUtil.startActivity(impl.getActivityk(), MyCartActivity.class);
				}
				if (linedata.subtype == TYPE_my_baby) {
					// Content rows share YkUserDataActivity and differ only by the MineListType
					// passed under "mytype".
					AppUtil.startActivity(impl.getActivityk(), YkUserDataActivity.class, "mytype", YkUserPageAdapter.MineListType.Product);
				}
				if (linedata.subtype == TYPE_my_activity) {
					AppUtil.startActivity(impl.getActivityk(), YkUserDataActivity.class, "mytype", YkUserPageAdapter.MineListType.Activity);
				}
				if (linedata.subtype == TYPE_my_brand) {
					AppUtil.startActivity(impl.getActivityk(), YkUserDataActivity.class, "mytype", YkUserPageAdapter.MineListType.Brand);
				}
				if (linedata.subtype == TYPE_my_album) {
					AppUtil.startActivity(impl.getActivityk(), YkUserDataActivity.class, "mytype", YkUserPageAdapter.MineListType.Album);
				}
				if (linedata.subtype == TYPE_my_share) {
					AppUtil.startActivity(impl.getActivityk(), YkUserDataActivity.class, "mytype", YkUserPageAdapter.MineListType.Share);
				}
				if (linedata.subtype == TYPE_my_fans) {
					// Fans and follows share TheylikeActivity; the "object_type" value picks the
					// list, and the current userinfo and its count go along as extras.
					AppUtil.startActivity(impl.getActivityk(), TheylikeActivity.class, "object_type", "fans", "user", this.userinfo, "totalcnt", userinfo.getFans_count());
				}
				if (linedata.subtype == TYPE_my_follow) {
					AppUtil.startActivity(impl.getActivityk(), TheylikeActivity.class, "object_type", "friends", "user", this.userinfo, "totalcnt", userinfo.getFriends_count());
				}
				if (linedata.subtype == TYPE_signcenter) {
					AppUtil.startActivity(impl.getActivityk(), MySignActivity.class);
				}
				if (linedata.subtype == TYPE_wallet) {
					AppUtil.startActivity(impl.getActivityk(), MyWalletActivity.class);
				}
				// The coin row opens no screen; it only shows a long toast.
				if (linedata.subtype == TYPE_mycoin) {
					Toastk.makeText(impl.getActivityk(), "亲，美丽币可在购物时抵扣现金，快去试试吧", Toast.LENGTH_LONG).show();
				}
			}
			// The login button reaches this point only for a real user, and it still opens the
			// login screen.
			if (type == TYPE_login) {
				AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
			}
		}
	}
	
	private View getView_headinfo(int linedatatype, LineData linedata,
			View convertView, ViewGroup parent) {
		// Fills the header from userinfo: the name text and the avatar image, loaded through the
		// Businiss file cache.
		View rettv = ViewHolder.yuikemy_mine_userinfo2_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.yuikemy_mine_userinfo2_ViewHolder holder = (ViewHolder.yuikemy_mine_userinfo2_ViewHolder)rettv.getTag();
		
		if (userinfo != null) {
			User item = (User)userinfo;
			holder.text_name.setText(item.getUser_name());
			this.loadPhoto(YkFileCacheType.Businiss,  holder.image_head, item.getUser_image_url());
		} else {
			holder.text_name.setText(null);
			this.loadPhotoClear(holder.image_head);
		}
		

		// The top-right button is reset on every bind and tagged TYPE_buttonrt_contact, so onClick
		// opens MyCommentActivity for it; its badge reads the key "SELNERIA_TOAST_NOTIFY_CHATx".
		holder.button_rt.setVisibility(View.VISIBLE);
		holder.button_rt.setOnClickListener(this);
		holder.button_rt.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_buttonrt_contact);
		holder.button_rt.setImageResource(R.drawable.selneria_button_message);
		holder.button_rt.setPadding(0, 0, 0, 0);
		holder.selneria_toast_notify.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_CHATx");
		
		holder.rootlayout.setTag(R.string.yk_listview_itempath_tagkey, true);
		// A long press on the user block asks the owner, through switchimage, to change the header
		// background and consumes the event.
		holder.layout_userinfo.setOnLongClickListener(new View.OnLongClickListener() {
	    	
			@Override
			public boolean onLongClick(View v) {
				switchimage.updatePathbg(true);
				return true;
			}
		});
		// Tapping the avatar area opens YkUserInfoActivity for a real user and the login screen
		// otherwise.
		holder.layout_head.setOnClickListener(this);
		holder.layout_head.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_user_head);
		return rettv;
	}
	
	private View getView_logintip(int linedatatype, LineData linedata,
			View convertView, ViewGroup parent) {
		View rettv = ViewHolder.yuikemy_mine_logintip2_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.yuikemy_mine_logintip2_ViewHolder holder = (ViewHolder.yuikemy_mine_logintip2_ViewHolder)rettv.getTag();
		
		// The whole login prompt is one click target, tagged TYPE_login, so onClick sends the tap
		// to LoginReqActivity.
		holder.loginbtn_layout.setOnClickListener(this);
		holder.loginbtn_layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_login);
		
		holder.rootlayout.setTag(R.string.yk_listview_itempath_tagkey, true);
		return rettv;
	}

}
