/*
 * Static helpers for list and detail screens: one fills a row of liker avatars with a "more"
 * button, one turns a fetched review page into comment items using either regex or JSON rules from
 * a config, one shares a product to WeChat as an app-extend message, and one sets a path
 * background image. An instance method gives each review author a stock avatar. It draws avatars
 * from a shared pool without repeats and remembers each choice, so the same author name always
 * gets the same image.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.selneria.BitmapFactoryx;
import com.selneria.Bitmapx;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPathBackground;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.LcConfigTaobaoReviewComment;
import com.selneria.yuikemall.model.LcConfigTaobaoReviewCommentExtra;
import com.selneria.yuikemall.model.LcTaobaoComment;
import com.selneria.yuikemall.model.LcTaobaoRatelist;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.BitmapUtil;
import com.selneria.yuikemall.util.JSONUtil;
import com.selneria.yuikemall.util.RegexUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class STATIC {
	/**
	 * Maximum edge in pixels of the share thumbnail; wider launcher images are scaled to a square
	 * of this size.
	 */
	private static final int THUMB_SIZE = 150;
	public static void checksetData(YkImageView imageview, YkFileCacheType fileCacheType, ArrayList<User> new_like_users, int index, int total, View.OnClickListener listener, int TYPE_USER_HEADER, int TYPE_USER_MORE, BaseImpl.BaseImplRefx impl) {
		// Slot kind: 1 shows a liker avatar, 2 shows the "more" button, 3 hides the slot. Example
		// with total 5 and 2 likers: indexes 0 and 1 are avatars, 2 and 3 are hidden, and 4 is
		// "more". With 4 or more likers, indexes 0 to 3 are avatars and 4 is "more". With a null
		// list, only the last slot shows, as "more". Every branch sets 1, 2 or 3, so the starting
		// 0 is never used.
		int type = 0;
		if (new_like_users == null) {
			if (index == total-1) {
				type = 2;
			} else {
				type = 3;
			}
		} else {
			if (new_like_users.size() >= total-1) {
				if (index == total-1) {
					type = 2;	
				} else {
					type = 1;
				}
			} else {
				if (index < new_like_users.size()) {
					type = 1;
				} else if(index == total-1) {
					type = 2;
				} else {
					type = 3;
				}
			}
		}
		if (type == 1) {
			imageview.setOnClickListener(listener);
			// In this branch index is below total-1 and below the list size, so get(index) stays
			// in range.
			imageview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, new_like_users.get(index));
			imageview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_USER_HEADER);
			final User user = new_like_users.get(index);
			if (user != null ) {
				impl.loadPhoto(fileCacheType, imageview, user.getUser_image_url());
			} else {
				impl.loadPhotoClear(imageview);
			}
			imageview.setVisibility(View.VISIBLE);
			imageview.setDrawImageviewBorder(true);
		} else if (type == 2) {
			imageview.setOnClickListener(listener);
			imageview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_USER_MORE);
			// Any pending photo load is cleared before the fixed drawable is set, so a late
			// download cannot overwrite the "more" icon on a reused view.
			impl.loadPhotoClear(imageview);
			imageview.setImageResource(R.drawable.selneria_page_moreuser);
			imageview.setVisibility(View.VISIBLE);
			imageview.setDrawImageviewBorder(false);
		} else if (type == 3) {
			imageview.setOnClickListener(null);
			// Clearing the listener and photo stops a recycled hidden slot from keeping an old
			// user's click target or image.
			impl.loadPhotoClear(imageview);
			imageview.setVisibility(View.GONE);
		}
	}
	public static LcTaobaoRatelist parseTaobaoComments(String pagedata, LcConfigTaobaoReviewComment reviewcomment) throws JSONException {
		// The item list is created up front, so callers get an empty list, not null, when nothing
		// matches or the method is neither "regex" nor "json".
		LcTaobaoRatelist ratelist = new LcTaobaoRatelist();
		ratelist.setItems(new ArrayList<LcTaobaoComment>());
		//解析
		{
			String method = reviewcomment.getMethod();
			LcConfigTaobaoReviewCommentExtra extra = reviewcomment.getExtra();
			Boolean needremovehtmltag = reviewcomment.getNeedremovehtmltag();
			if (needremovehtmltag != null && needremovehtmltag) {
				// Tag removal is optional and runs before either parser, so both parsers see the
				// same stripped text.
				pagedata = RegexUtil.deleteHtmlTag(pagedata);
			}
			if (method.equalsIgnoreCase("regex")) {
				final String regexComment = extra.getUl();
				final String regexText = extra.getUl_text();
				final String regexUser = extra.getUl_user();
				final String regexDate = extra.getUl_date();
				// The first pass collects each block matched by the ul pattern; the second pass
				// pulls the fields out of each block.
				ArrayList<String> array_temp = new ArrayList<String>();
				{
					//生成多个ul（每个ul里面包含了数据的全部字段）
					for (int oldstart = 0; pagedata.length() - oldstart >= 10;) {
						String temp = null;
						final String input = pagedata.substring(oldstart);
						temp = RegexUtil.mysubx(input, regexComment);
						if (temp != null) {
							array_temp.add(temp);
						} else {
							break;
						}
						// Resumes scanning after the next occurrence of the matched block at or after
						// the current position, so the loop always moves forward and ends.
						oldstart = pagedata.indexOf(temp, oldstart) + Math.max(temp.length(), 1);
					}
				}
				//分离数据
				for(String temp : array_temp) {
					LcTaobaoComment comment = null;
					String ctext = null;
					String cuser = null;
					String cdate = null;
					// Each field runs through mysubx twice: first with its own pattern, then again
					// with that pattern and a lazy any-character group that also matches newlines.
					// A null from either pass drops the block.
					ctext = RegexUtil.mysubx(temp, regexText);
					cuser = RegexUtil.mysubx(temp, regexUser);
					cdate = RegexUtil.mysubx(temp, regexDate);
					ctext = RegexUtil.mysubx(ctext, regexText,"((.|\\n)*?)");
					cuser = RegexUtil.mysubx(cuser, regexUser, "((.|\\n)*?)");
					cdate = RegexUtil.mysubx(cdate, regexDate, "((.|\\n)*?)");
					if (ctext == null || cuser == null || cdate == null) {
						continue;
					}

					comment = new LcTaobaoComment();
					// Leftover tags become spaces rather than being removed, so words on either
					// side stay apart.
					comment.setText(RegexUtil.myrepx(ctext.trim(),"<([^>]*)>", " "));
					comment.setBuyer(RegexUtil.myrepx(cuser.trim(),"<([^>]*)>", " "));
					comment.setDate(RegexUtil.myrepx(cdate.trim(),"<([^>]*)>", " "));
					// Blocks where any field is empty after trimming and tag replacement are
					// skipped, not added.
					if (TextUtils.isEmpty(comment.getText()) || TextUtils.isEmpty(comment.getBuyer()) || TextUtils.isEmpty(comment.getDate())) {

					} else {
						ratelist.getItems().add(comment);
					}
				}
			} else if (method.equalsIgnoreCase("json")) {
				JSONObject jsonroot = new JSONObject(pagedata);
				// The items array is looked up with JSONUtil using the configured items key; a
				// null result leaves the list empty.
				JSONArray items = JSONUtil.mygetxArray(jsonroot, extra.getItems());
				for (int k = 0; items != null && k < items.length(); k++) {
					JSONObject item = items.getJSONObject(k);
					LcTaobaoComment comment = new LcTaobaoComment();
					// getString throws JSONException when a configured key is absent, and that
					// ends the whole parse, since the exception is not caught here.
					comment.setText(item.getString(extra.getText()));
					comment.setBuyer(item.getString(extra.getUser()));
					comment.setDate(item.getString(extra.getDate()));
					if (TextUtils.isEmpty(comment.getText()) || TextUtils.isEmpty(comment.getBuyer()) || TextUtils.isEmpty(comment.getDate())) {

					} else {
						ratelist.getItems().add(comment);
					}
				}
			}
		}
		return ratelist;
	}

	private static String buildTransaction(final String type) {
		// Appends the current time in milliseconds to the type, e.g. "appdata" plus the clock
		// value; a null type yields the time alone.
		return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
	protected static void onClickPaid(final int shareUniqueId, final Product product, Activity activity, boolean tofriend) {
		if (product != null && activity != null) {
			IWXAPI api = YuikemallApplication.instance.wxapi();
			boolean isPaySupported = api.isWXAppInstalled() && api.isWXAppSupportAPI();
			// Both checks must pass. If WeChat is missing or reports no API support, the user only
			// sees a dialog and no request is built.
			if (!isPaySupported) {
				
				{
					AlertDialog.Builder b = new AlertDialog.Builder(activity);
					b.setMessage(R.string.wechat_not_installed_info);
					b.setNegativeButton(com.selneria.yuikelib.R.string.btn_iknow, null);
					b.show();
				}
			} else {
				if (api.getWXAppSupportAPI() < 0x21020001) { //因为 0x21020001 是消息朋友圈才开始支持的，如果<支持消息朋友圈 强制选择好友分享
					tofriend = true;
				}
				
		        WXAppExtendObject extinfo = new WXAppExtendObject();
		        // The product's full JSON goes into extInfo, so the receiving side can rebuild the
		        // product from the message.
		        extinfo.extInfo = product.tojson().toString();

		        Bitmap thumb = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.yk_launcher_desktop);
		        if (thumb.getWidth() > THUMB_SIZE) {
		        	Bitmap thumbBmp = Bitmapx.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
		        	// The full-size bitmap is recycled once the scaled copy exists, and thumb then
		        	// points at the copy.
		        	thumb.recycle();
		        	thumb = thumbBmp;
		        }
		        
		        byte[] thumbData = BitmapUtil.bitmapToByteArray(thumb, true);
		        
		        WXMediaMessage message = new WXMediaMessage();
		        message.title = activity.getString(R.string.wechat_share_title);
		        message.description = product.getTaobao_title();
		        message.mediaObject = extinfo;
		        message.thumbData = thumbData;

		        SendMessageToWX.Req req = new SendMessageToWX.Req();
		        req.scene = tofriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		        // Transaction id format: scene, dot, share id, dot, "appdata" plus milliseconds,
		        // then the product title with no separator.
		        req.transaction = req.scene + "." + shareUniqueId + "." + buildTransaction("appdata") + product.getTaobao_title();
		        req.message = message;
		        api.sendReq(req);
			}
		}
	}

	/**
	 * Only isbrand decides which drawable is used. Decode errors, including OutOfMemoryError, are
	 * caught and ignored, so on failure the view keeps its current background.
	 */
	public static void updatePathbg(boolean switchimage, YkPathBackground pathbak, String utag, long uidxk, boolean isbrand) {
		if (isbrand) {
			try {
				pathbak.setBackgroundPathSrc(BitmapFactoryx.decodeResource(Yuikelib.appContext.getResources(), R.drawable.selneria_path_bg5));
			} catch (Exception e) {
			} catch (OutOfMemoryError e) {
			}
		} else {
			try {
				pathbak.setBackgroundPathSrc(BitmapFactoryx.decodeResource(Yuikelib.appContext.getResources(), R.drawable.selneria_path_bg4));
			} catch (Exception e) {
			} catch (OutOfMemoryError e) {
			}
		}
	}
	

	/**
	 * The 35 avatar drawables that taobaohead draws from; the pool in heads is refilled from this
	 * array when it runs empty.
	 */
	private static final int[] _tbheadlist = new int[] {
		R.drawable.taobao_head_01 ,
		R.drawable.taobao_head_02 ,
		R.drawable.taobao_head_03 ,
		R.drawable.taobao_head_04 ,
		R.drawable.taobao_head_05 ,
		R.drawable.taobao_head_06 ,
		R.drawable.taobao_head_07 ,
		R.drawable.taobao_head_08 ,
		R.drawable.taobao_head_09 ,
		R.drawable.taobao_head_10 ,
		R.drawable.taobao_head_11 ,
		R.drawable.taobao_head_12 ,
		R.drawable.taobao_head_13 ,
		R.drawable.taobao_head_14 ,
		R.drawable.taobao_head_15 ,
		R.drawable.taobao_head_16 ,
		R.drawable.taobao_head_17 ,
		R.drawable.taobao_head_18 ,
		R.drawable.taobao_head_19 ,
		R.drawable.taobao_head_20 ,
		R.drawable.taobao_head_21 ,
		R.drawable.taobao_head_22 ,
		R.drawable.taobao_head_23 ,
		R.drawable.taobao_head_24 ,
		R.drawable.taobao_head_25 ,
		R.drawable.taobao_head_26 ,
		R.drawable.taobao_head_27 ,
		R.drawable.taobao_head_28 ,
		R.drawable.taobao_head_29 ,
		R.drawable.taobao_head_30 ,
		R.drawable.taobao_head_31 ,
		R.drawable.taobao_head_32 ,
		R.drawable.taobao_head_33 ,
		R.drawable.taobao_head_34 ,
		R.drawable.taobao_head_35 };

	/**
	 * Maps an author hash to the avatar already given to it; created on first use and kept for the
	 * life of this instance.
	 */
	private HashMap<Integer , Integer> namehead = null;
	/**
	 * Avatars not yet handed out; each pick removes one, so distinct authors get distinct images
	 * until all 35 are used.
	 */
	private ArrayList<Integer> heads = null;
	public Integer taobaohead(LcTaobaoComment comment) { //计算一个淘宝评论者的头像
		if (namehead == null) {
			namehead = new HashMap<Integer, Integer>();
		}
		if (heads == null) {
			heads = new ArrayList<Integer>();
		}
		// The hash comes from the buyer name. If the name is null it comes from the comment object
		// itself, and a null comment uses 0, so all null comments share one avatar.
		int hashcode = 0;
		{
			if (comment == null) {
				hashcode = 0;
			} else if(comment.getBuyer() != null) {
				hashcode = comment.getBuyer().hashCode();
			} else {
				hashcode = comment.hashCode();
			}
		}
		{
			Integer retval = 0;
			if (namehead.containsKey(hashcode)) {
				retval = namehead.get(hashcode);
			} else {
				Integer selItem = null;
				if (heads.size() <= 0) {
					for (Integer res : _tbheadlist) {
						heads.add(res);
					}
				}
				// The hash selects a slot in the remaining pool. Example: hash -7 with a full pool
				// of 35 gives index 7, which is taobao_head_08; that entry is removed, and the
				// next new author picks from the remaining 34.
				int idx = Math.abs(hashcode) % heads.size();
				selItem = heads.get(idx);
				heads.remove(idx);
				namehead.put(hashcode, selItem);
				retval = selItem;
			}
			return retval;
		}
	}
}
