/*
 * Adds app-wide code tables to the model base: source platforms, roles, coupon, order, payment,
 * SKU, activity and refund codes, home-page tag names and object types, with helpers that map
 * object-type codes to labels and names and back. Its keysCheck override runs before the base
 * hook. For a ClientDetailConfig it uses the recursive depset to flatten the nested objects under
 * share, global_tip and customer_service into top-level keys joined by underscores, then removes
 * the original keys.
 */
package com.selneria.yuikemall.model;

import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SelneriaModel extends YuikelibModel {
	private static final long serialVersionUID = -8907189605929394667L;

	public static final String FROM_TYPE_TAOBAO = "taobao";
	public static final String FROM_TYPE_TMALL = "tmall";
	public static final String FROM_TYPE_JD = "jd";
	public static final String FROM_TYPE_SELNERIA = "selneria";

	public static final String freight_payer_buyer = "buyer";
	public static final String freight_payer_seller = "seller";

	public static final String ROLE_customer = "customer";
	public static final String ROLE_merchant = "merchant";
	public static final String ROLE_btm_service = "btm_service";

	public static final int COUPON_STATUS_NORMAL = 0;
	public static final int COUPON_STATUS_USED = 2;
	public static final int COUPON_STATUS_WILL_EXPIRE = 3;
	public static final int COUPON_STATUS_EXPIRED = 4;
	//-------------------------
	public static final int AGENT_NONE = -1;
	public static final int AGENT_NO_PAY = 0;
	public static final int AGENT_OK = 1;
	public static final int AGENT_FORBID = 2;


	public static final int ORDER_FROM_UNKNOW = -1;
	public static final int ORDER_FROM_BUYNOW = 0;
	public static final int ORDER_FROM_CART = 1;

	/**
	 * Holds the same ten tag names as the TAG_PROP_ constants below, in the same order, for code
	 * that loops over them.
	 */
	public static final String[] TAG_PROP_list = new String[] { "banner_list", "top_line", "shortcut_list", "shortcut_list2", "product_list", "productv_list", "activity_list", "model_list", "category_list", "brand_list" };

	public static final String TAG_PROP_banner_list = "banner_list";
	public static final String TAG_PROP_top_line = "top_line";
	public static final String TAG_PROP_shortcut_list = "shortcut_list";
	public static final String TAG_PROP_shortcut_list2 = "shortcut_list2";
	public static final String TAG_PROP_product_list = "product_list";
	public static final String TAG_PROP_productv_list = "productv_list";
	public static final String TAG_PROP_activity_list = "activity_list";
	public static final String TAG_PROP_model_list = "model_list";
	public static final String TAG_PROP_category_list = "category_list";
	public static final String TAG_PROP_brand_list = "brand_list";
	
	public static final String element_type_title = "title";
	public static final String element_type_image = "image";
	public static final String element_type_body = "body";

	public static final int CONTENT_TYPE_TEXT = 0;
	public static final int CONTENT_TYPE_IMAGE = 1;
	public static final int CONTENT_TYPE_SOUND = 2;
	public static final int CONTENT_TYPE_VIDEO = 3;


	public static final long refund_type_money = 1;
	public static final long refund_type_goods = 2;

	
	public static final int OBJ_TYPE_PRODUCT = 0;
	public static final int OBJ_TYPE_BRAND = 1;
	public static final int OBJ_TYPE_ACTIVITY = 2;
	public static final int OBJ_TYPE_ALBUM = 3;
	public static final int OBJ_TYPE_CATEGORY = 4;
	public static final int OBJ_TYPE_ORDER = 5;
	public static final int OBJ_TYPE_NONE = 9;

	//OrderSt
	public static final int ORDERST_ORDER_WAIT_BUYER_PAY = 1;
	public static final int ORDERST_ORDER_WAIT_SELLER_SEND_GOODS = 2;
	public static final int ORDERST_ORDER_WAIT_BUYER_CONFIRM_GOODS = 3;
	public static final int ORDERST_ORDER_CANCEL = 5;
	public static final int ORDERST_ORDER_SUCCESS = 8;
	public static final int ORDERST_ORDER_DELETE = 9;
	public static final int ORDERST_ORDER_IN_SERVICE = 10;


	//payway
	public static final int PAYWAY_UNIONPAY = 2000;
	public static final int PAYWAY_ALIPAY = 1000;
	public static final int PAYWAY_WECHATPAY = 3000;
	public static final int PAYWAY_WALLET = 0X04000;


	//sku status
	public static final int SKU_STATUS_DEL = -1;
	public static final int SKU_STATUS_OK = 0;


	public static final int ActivityType_MIN = 0;
	public static final int ActivityType_product = 1;
	public static final int ActivityType_web = 2;
	public static final int ActivityType_outfit = 3;
	public static final int ActivityType_groupon = 4;
	public static final int ActivityType_class = 5;


	//brand type
	public static final int BrandType_Real = 0;
	public static final int BrandType_Virtual = 1;

	public static final long refund_next_step_refund_type_money = 0;
	public static final long refund_next_step_choose_refund_type = 1;
	public static final long refund_next_step_refund_money_detail = 2;
	public static final long refund_next_step_refund_goods_detail = 3;

	
	public static final int ACTIVITY_DISPLAY_BANNER = 0;
	public static final int ACTIVITY_DISPLAY_SINGLE = 1;
	public static final int ACTIVITY_DISPLAY_IMAGES = 2;
	
	public static final int PRIZE_TYPE_COUPON = 2;//优惠券
	public static final int PRIZE_TYPE_COIN = 3;//积分
	
	
	/**
	 * True only for product_list, activity_list and productv_list; a null tag or any other name,
	 * such as banner_list, gives false.
	 */
	public static final boolean isCanLoadMore(String tagname) {
		boolean ret = tagname != null ? (tagname.equals(TAG_PROP_product_list)||tagname.equals(TAG_PROP_activity_list)||tagname.equals(TAG_PROP_productv_list)) : false;
		return ret;
	}
	
	
	/**
	 * Codes 0, 1, 2, 3, 4 and 9 each get a fixed label, while any other code, such as
	 * OBJ_TYPE_ORDER's 5, comes back as the number in angle brackets, "<5>".
	 */
	public static final String getObjTypeStr(long objtype) {
		String objstr = objtype == 0 ? "单品" : objtype == 1 ? "品牌" : objtype == 9 ? "全场" : objtype == 2 ? "主题" : objtype == 3 ? "专辑" : objtype == 4 ? "分类" : "<"+objtype+">";
		return objstr;
	}


	// Flattens nested JSON objects into "parent_child" keys; kxxctrl limits how many keys are expanded
	private void depset(JSONObject json, Object share, String sharekey, int kxxctrl) throws JSONException {
		// Non-null String, Boolean, Integer, Long and Double values are written under sharekey,
		// and a nested JSONObject recurses with each child key appended after an underscore; a
		// JSONArray or any other type writes nothing. When the budget has run out the value is
		// stored as it is, so deeper objects stay nested. A null value takes the same path, and
		// putOpt writes nothing for it.
		if (share != null && kxxctrl > 0) {
			String xtypestr = share.getClass().getSimpleName();

			if (xtypestr.equals(String.class.getSimpleName())
					|| xtypestr.equals(Boolean.class.getSimpleName())
					|| xtypestr.equals(Integer.class.getSimpleName())
					|| xtypestr.equals(Long.class.getSimpleName())
					|| xtypestr.equals(Double.class.getSimpleName())
				) {
				json.putOpt(sharekey, share);
			} else if (xtypestr.equals(JSONObject.class.getSimpleName())) {
				JSONObject jsonsub = (JSONObject) share;
				Iterator keys = jsonsub.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();

					Object o = jsonsub.get(key);

					String s = sharekey+"_"+key;
					// The budget drops once per child before recursing, and each child gets its
					// own copy. With budget 100, {"title":"t","img":{"url":"u"}} under share gives
					// share_title="t" and share_img_url="u". With budget 1, the first child
					// already starts at 0, so every child is stored as it is, one level down.
					kxxctrl--;
					depset(json, o, s, kxxctrl);
				}
			} else if (xtypestr.equals(JSONArray.class.getSimpleName())) {
				//not support
			}
		} else {
			json.putOpt(sharekey, share);
		}
	}


	@Override
	public void keysCheck(JSONObject json) {
		// Each entry is "key:budget": share and global_tip get a budget of 100, and
		// customer_service gets 1, which splits out only its direct children.
		if (this instanceof ClientDetailConfig) {
			String[] ss = new String[]{
					"share:100",
					"global_tip:"+100,
                    "customer_service:1"
			};
			for (String s : ss) {
				String[] temp = s.split(":");
				String kxxkey = temp[0];
				int kxxctrl = Integer.parseInt(temp[1]);

				try {
					// json.get throws for a missing key, so absent entries fall into the empty
					// catch and are skipped. Flattened names replace any existing key of the same
					// name, and the nested original is removed afterwards.
					Object share = json.get(kxxkey);
					if (share != null) {
						depset(json, share, kxxkey, kxxctrl);
						json.remove(kxxkey);
					}
				} catch (JSONException e) {
				}
			}
		}

		// The base hook sees the object only after flattening.
		super.keysCheck(json);
	}


	/**
	 * Case-insensitive inverse of OBJTYPE_int2str that returns the OBJ_TYPE_ codes 0 to 4; any
	 * other text gives -1. The argument is dereferenced, so it must not be null.
	 */
	public static final int OBJTYPE_str2int(String str_obj_type) {
		if (str_obj_type.equalsIgnoreCase("product")) {
			return 0;
		} else if (str_obj_type.equalsIgnoreCase("brand")) {
			return 1;
		} else if (str_obj_type.equalsIgnoreCase("activity")) {
			return 2;
		} else if (str_obj_type.equalsIgnoreCase("album")) {
			return 3;
		} else if (str_obj_type.equalsIgnoreCase("category")) {
			return 4;
		} else {
			return -1;
		}
	}
	
	/**
	 * Only codes 0 to 4 have names; OBJ_TYPE_ORDER, OBJ_TYPE_NONE and every other value give null.
	 */
	public static final String OBJTYPE_int2str(long int_obj_type) {
		String objtype = null;
		if (int_obj_type == 0) {
			objtype = "product";
		} else if (int_obj_type == 1) {
			objtype = "brand";
		} else if (int_obj_type == 2) {
			objtype = "activity";
		} else if (int_obj_type == 3) {
			objtype = "album";
		} else if (int_obj_type == 4) {
			objtype = "category";
		} else {
			objtype = null;
		}
		return objtype;
	}
	
	
	@Override
	protected Method[] getClass_getMethods() {
		return getClass().getMethods();
	}
	
}
