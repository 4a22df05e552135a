/*
 * Holds a client configuration record made of three kinds of member: a nested customer-service
 * object, a list of FAQ entries and a set of plain strings. Each member is paired with a boolean
 * __tag__ flag that marks whether its value was explicitly supplied. Setters, loadjson and update
 * raise a flag whenever they store a value. tojson and toString read the flags and emit only
 * flagged members, so an untouched field is left out of the output rather than written with its
 * default. initclear lowers every flag, giving a blank record that later loads or updates fill in
 * field by field.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the SelneriaModel hooks initclear, nullclear, tojson, update and loadjson. The static
 * helpers SelneriaModel.tojson, loadJsonObject and loadJsonArray convert the nested object and the
 * FAQ list.
 */
public class ClientDetailConfig extends SelneriaModel {

	/**
	 * Java serialization uses this fixed value to match stored streams to the class. Changing it
	 * makes previously serialized instances fail to load.
	 */
	private static final long serialVersionUID = -3887770847691432225L;

	/**
	 * Sets the nested object and the list to null, sets each string to STRING_DEFAULT and lowers
	 * every flag. After this call tojson yields an empty JSONObject, and toString yields only its
	 * header line.
	 */
	@Override
	public void initclear() {
		customer_service = null;
        __tag__customer_service=false;
		customer_service_faq = null;
        __tag__customer_service_faq=false;
		// With its flag lowered, STRING_DEFAULT is what the getter returns, yet tojson and
		// toString never show it.
		share_join_agent_content = STRING_DEFAULT;
        __tag__share_join_agent_content=false;
		share_category_content = STRING_DEFAULT;
        __tag__share_category_content=false;
		share_join_agent_title = STRING_DEFAULT;
        __tag__share_join_agent_title=false;
		global_tip_content = STRING_DEFAULT;
        __tag__global_tip_content=false;
		share_office_account_title = STRING_DEFAULT;
        __tag__share_office_account_title=false;
		share_category_title = STRING_DEFAULT;
        __tag__share_category_title=false;
		share_promotion_title = STRING_DEFAULT;
        __tag__share_promotion_title=false;
		share_promotion_content = STRING_DEFAULT;
        __tag__share_promotion_content=false;
		share_wish_title = STRING_DEFAULT;
        __tag__share_wish_title=false;
		share_office_account_content = STRING_DEFAULT;
        __tag__share_office_account_content=false;
		share_home_content = STRING_DEFAULT;
        __tag__share_home_content=false;
		share_global_pic_url = STRING_DEFAULT;
        __tag__share_global_pic_url=false;
		share_product_content = STRING_DEFAULT;
        __tag__share_product_content=false;
		share_shop_content = STRING_DEFAULT;
        __tag__share_shop_content=false;
		share_home_title = STRING_DEFAULT;
        __tag__share_home_title=false;
		share_wish_content = STRING_DEFAULT;
        __tag__share_wish_content=false;
		share_shop_title = STRING_DEFAULT;
        __tag__share_shop_title=false;
		share_product_title = STRING_DEFAULT;
        __tag__share_product_title=false;
		share_lottery_title = STRING_DEFAULT;
        __tag__share_lottery_title=false;
		share_lottery_content = STRING_DEFAULT;
        __tag__share_lottery_content=false;
	}

	/**
	 * Fills in only the nested customer_service member. A missing one is replaced by a new
	 * ClientDetailFaqW, and in either case that object's own nullclear runs. The flag is left as
	 * it was, so after initclear then nullclear the getter returns a non-null object while tojson
	 * still omits customer_service. The FAQ list and the strings are not touched. Returns this so
	 * calls can be chained.
	 */
	@Override
	public ClientDetailConfig nullclear() {
		if (customer_service == null) {
			customer_service = new ClientDetailFaqW();
			customer_service.nullclear();
		} else {
			customer_service.nullclear();
		}
		return this;
	}

	/**
	 * Builds a fresh JSONObject holding only members whose flag is raised, each keyed by its field
	 * name. Every put sits in its own try block. A JSONException on one key therefore drops just
	 * that key, the remaining keys are still written, and the exception is swallowed without being
	 * reported. String values go to put unchanged, with no null check, unlike customer_service.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
            // customer_service needs both its tag and a non-null value. The FAQ list below is
            // checked by tag alone, so a tagged null list is still handed to SelneriaModel.tojson.
            if(__tag__customer_service&&customer_service!=null){
			json.put("customer_service", customer_service.tojson());
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__customer_service_faq){
			json.put("customer_service_faq",
					SelneriaModel.tojson(customer_service_faq));
            }
		} catch (JSONException e) {
		}
		// Every string key from here on follows one pattern: the flag alone decides, and the field
		// value is passed straight to put.
		try {
            if(__tag__share_join_agent_content){
			json.put("share_join_agent_content", share_join_agent_content);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_category_content){
			json.put("share_category_content", share_category_content);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_join_agent_title){
			json.put("share_join_agent_title", share_join_agent_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__global_tip_content){
			json.put("global_tip_content", global_tip_content);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_office_account_title){
			json.put("share_office_account_title", share_office_account_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_category_title){
			json.put("share_category_title", share_category_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_promotion_title){
			json.put("share_promotion_title", share_promotion_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_promotion_content){
			json.put("share_promotion_content", share_promotion_content);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_wish_title){
			json.put("share_wish_title", share_wish_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_office_account_content){
			json.put("share_office_account_content", share_office_account_content);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_home_content){
			json.put("share_home_content", share_home_content);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_global_pic_url){
			json.put("share_global_pic_url", share_global_pic_url);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_product_content){
			json.put("share_product_content", share_product_content);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_shop_content){
			json.put("share_shop_content", share_shop_content);
            }
		} catch (JSONException e) {
		}
		// For example, after only setShare_home_title("Hi") on a cleared record, the result is
		// {"share_home_title":"Hi"}.
		try {
            if(__tag__share_home_title){
			json.put("share_home_title", share_home_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_wish_content){
			json.put("share_wish_content", share_wish_content);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_shop_title){
			json.put("share_shop_title", share_shop_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_product_title){
			json.put("share_product_title", share_product_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_lottery_title){
			json.put("share_lottery_title", share_lottery_title);
            }
		} catch (JSONException e) {
		}
		try {
            if(__tag__share_lottery_content){
			json.put("share_lottery_content", share_lottery_content);
            }
		} catch (JSONException e) {
		}
		// The object is created anew on each call and is not kept by this instance.
		return json;
	}

	/**
	 * Merges another instance into this one. For each member whose flag is raised on other, the
	 * value is copied and this instance's flag is raised too. Members that other has not flagged
	 * keep their current value and flag here. Flags are never lowered here, so repeated updates
	 * only add or overwrite. Returns this for chaining.
	 */
	@Override
	public ClientDetailConfig update(YuikelibModel _other) {
		// A null argument or an update from itself does nothing but return this. The cast is
		// unchecked, so passing any other YuikelibModel type throws ClassCastException.
		if (_other != null && (this != _other)) {
			ClientDetailConfig other = (ClientDetailConfig) _other;
            if(other.__tag__customer_service){
			// This copies the reference, so both instances then share the same ClientDetailFaqW. A
			// later change made to it through one instance is seen by the other.
			customer_service = other.customer_service;
            __tag__customer_service = true;
            }
            // The list is shared the same way, not copied. A flagged null list in other replaces
            // this one with null.
            if(other.__tag__customer_service_faq){
			customer_service_faq = other.customer_service_faq;
            __tag__customer_service_faq = true;
            }
            // Example: if this holds "A" flagged and other holds "B" flagged, the result is "B".
            // If other's flag is down, "A" stays whatever other's value is. A flagged null in
            // other overwrites with null.
            if(other.__tag__share_join_agent_content){
			share_join_agent_content = other.share_join_agent_content;
            __tag__share_join_agent_content = true;
            }
            if(other.__tag__share_category_content){
			share_category_content = other.share_category_content;
            __tag__share_category_content = true;
            }
            if(other.__tag__share_join_agent_title){
			share_join_agent_title = other.share_join_agent_title;
            __tag__share_join_agent_title = true;
            }
            if(other.__tag__global_tip_content){
			global_tip_content = other.global_tip_content;
            __tag__global_tip_content = true;
            }
            if(other.__tag__share_office_account_title){
			share_office_account_title = other.share_office_account_title;
            __tag__share_office_account_title = true;
            }
            if(other.__tag__share_category_title){
			share_category_title = other.share_category_title;
            __tag__share_category_title = true;
            }
            if(other.__tag__share_promotion_title){
			share_promotion_title = other.share_promotion_title;
            __tag__share_promotion_title = true;
            }
            if(other.__tag__share_promotion_content){
			share_promotion_content = other.share_promotion_content;
            __tag__share_promotion_content = true;
            }
            if(other.__tag__share_wish_title){
			share_wish_title = other.share_wish_title;
            __tag__share_wish_title = true;
            }
            if(other.__tag__share_office_account_content){
			share_office_account_content = other.share_office_account_content;
            __tag__share_office_account_content = true;
            }
            if(other.__tag__share_home_content){
			share_home_content = other.share_home_content;
            __tag__share_home_content = true;
            }
            if(other.__tag__share_global_pic_url){
			share_global_pic_url = other.share_global_pic_url;
            __tag__share_global_pic_url = true;
            }
            if(other.__tag__share_product_content){
			share_product_content = other.share_product_content;
            __tag__share_product_content = true;
            }
            if(other.__tag__share_shop_content){
			share_shop_content = other.share_shop_content;
            __tag__share_shop_content = true;
            }
            if(other.__tag__share_home_title){
			share_home_title = other.share_home_title;
            __tag__share_home_title = true;
            }
            if(other.__tag__share_wish_content){
			share_wish_content = other.share_wish_content;
            __tag__share_wish_content = true;
            }
            if(other.__tag__share_shop_title){
			share_shop_title = other.share_shop_title;
            __tag__share_shop_title = true;
            }
            if(other.__tag__share_product_title){
			share_product_title = other.share_product_title;
            __tag__share_product_title = true;
            }
            if(other.__tag__share_lottery_title){
			share_lottery_title = other.share_lottery_title;
            __tag__share_lottery_title = true;
            }
            if(other.__tag__share_lottery_content){
			share_lottery_content = other.share_lottery_content;
            __tag__share_lottery_content = true;
            }
		}
		return this;
	}

	/**
	 * Reads each known key from json into the matching field and raises that field's flag on
	 * success. A missing key makes org.json throw JSONException, as does a wrong JSON type for the
	 * object and array members. The exception is swallowed, and that field and its flag keep what
	 * they held before. Loading onto a populated instance therefore merges rather than replaces,
	 * and starting from initclear gives a record that reflects only json.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// With jsonCheck true, the inherited keysCheck runs over the whole object before any field
		// is read. The same jsonCheck value is also handed to the nested loaders below.
		if (jsonCheck) {
            super.keysCheck(json);
        }
		try {
			// SelneriaModel.loadJsonObject builds the nested object as a ClientDetailFaqW, and the
			// field is reassigned to that result. If the key read throws, the old reference and
			// flag remain.
			customer_service = SelneriaModel.loadJsonObject(
                    json.getJSONObject("customer_service"), ClientDetailFaqW.class,
                    jsonCheck, isCheckJson());
            __tag__customer_service = true;
		} catch (JSONException e) {
		}
		try {
			// SelneriaModel.loadJsonArray turns the array into ClientDetailFaq entries, and the
			// field is reassigned to its result. A list obtained earlier from the getter is then
			// no longer the one held here.
			customer_service_faq = SelneriaModel.loadJsonArray(
                    json.getJSONArray("customer_service_faq"), ClientDetailFaq.class,
                    jsonCheck, isCheckJson());
            __tag__customer_service_faq = true;
		} catch (JSONException e) {
		}
		try {
			// The flag line follows the read. An exception from getString skips it, so a flag is
			// never raised for a value that was not read.
			share_join_agent_content = json.getString("share_join_agent_content");
            __tag__share_join_agent_content = true;
		} catch (JSONException e) {
		}
		try {
			share_category_content = json.getString("share_category_content");
            __tag__share_category_content = true;
		} catch (JSONException e) {
		}
		try {
			share_join_agent_title = json.getString("share_join_agent_title");
            __tag__share_join_agent_title = true;
		} catch (JSONException e) {
		}
		try {
			global_tip_content = json.getString("global_tip_content");
            __tag__global_tip_content = true;
		} catch (JSONException e) {
		}
		try {
			share_office_account_title = json.getString("share_office_account_title");
            __tag__share_office_account_title = true;
		} catch (JSONException e) {
		}
		try {
			share_category_title = json.getString("share_category_title");
            __tag__share_category_title = true;
		} catch (JSONException e) {
		}
		try {
			share_promotion_title = json.getString("share_promotion_title");
            __tag__share_promotion_title = true;
		} catch (JSONException e) {
		}
		try {
			share_promotion_content = json.getString("share_promotion_content");
            __tag__share_promotion_content = true;
		} catch (JSONException e) {
		}
		try {
			share_wish_title = json.getString("share_wish_title");
            __tag__share_wish_title = true;
		} catch (JSONException e) {
		}
		try {
			share_office_account_content = json.getString("share_office_account_content");
            __tag__share_office_account_content = true;
		} catch (JSONException e) {
		}
		try {
			share_home_content = json.getString("share_home_content");
            __tag__share_home_content = true;
		} catch (JSONException e) {
		}
		try {
			share_global_pic_url = json.getString("share_global_pic_url");
            __tag__share_global_pic_url = true;
		} catch (JSONException e) {
		}
		try {
			share_product_content = json.getString("share_product_content");
            __tag__share_product_content = true;
		} catch (JSONException e) {
		}
		try {
			share_shop_content = json.getString("share_shop_content");
            __tag__share_shop_content = true;
		} catch (JSONException e) {
		}
		try {
			share_home_title = json.getString("share_home_title");
            __tag__share_home_title = true;
		} catch (JSONException e) {
		}
		try {
			share_wish_content = json.getString("share_wish_content");
            __tag__share_wish_content = true;
		} catch (JSONException e) {
		}
		try {
			share_shop_title = json.getString("share_shop_title");
            __tag__share_shop_title = true;
		} catch (JSONException e) {
		}
		try {
			share_product_title = json.getString("share_product_title");
            __tag__share_product_title = true;
		} catch (JSONException e) {
		}
		try {
			share_lottery_title = json.getString("share_lottery_title");
            __tag__share_lottery_title = true;
		} catch (JSONException e) {
		}
		try {
			share_lottery_content = json.getString("share_lottery_content");
            __tag__share_lottery_content = true;
		} catch (JSONException e) {
		}
	}

	/**
	 * 「客服」 的服务说明
	 */
	private ClientDetailFaqW customer_service;
    /**
     * Flags start false at construction. They are raised only by setters, a successful loadjson
     * read, or update from a flagged source. Only initclear lowers them again.
     */
    private boolean __tag__customer_service = false;
    
    /**
	 * 各种常规 faq
	 */
	private ArrayList<ClientDetailFaq> customer_service_faq;
    /**
     * Holds the list reference itself. The getter hands out this same list, so edits made through
     * it change the record without touching the flag.
     */
    private boolean __tag__customer_service_faq = false;
    
    /**
	 * 分享给好友的内容 （申请加盟商）
	 */
	private String share_join_agent_content;
    private boolean __tag__share_join_agent_content = false;
    
    /**
	 * 分享给好友的内容 （分类专区）
	 */
	private String share_category_content;
    private boolean __tag__share_category_content = false;
    
    /**
	 * 分享给好友的标题 （申请加盟商）
	 */
	private String share_join_agent_title;
    private boolean __tag__share_join_agent_title = false;
    
    /**
	 * 全局的提示文字显示
	 */
	private String global_tip_content;
    private boolean __tag__global_tip_content = false;
    
    /**
	 * 分享给好友的标题 （推荐官微）
	 */
	private String share_office_account_title;
    private boolean __tag__share_office_account_title = false;
    
    /**
	 * 分享给好友的标题 （分类专区）
	 */
	private String share_category_title;
    private boolean __tag__share_category_title = false;
    
    /**
	 * 分享给好友的标题 （优惠券）
	 */
	private String share_promotion_title;
    private boolean __tag__share_promotion_title = false;
    
    /**
	 * 分享给好友的内容 （优惠券）
	 */
	private String share_promotion_content;
    private boolean __tag__share_promotion_content = false;
    
    /**
	 * 分享给好友的标题 （许愿池）
	 */
	private String share_wish_title;
    private boolean __tag__share_wish_title = false;
    
    /**
	 * 分享给好友的内容 （推荐官微）
	 */
	private String share_office_account_content;
    private boolean __tag__share_office_account_content = false;
    
    /**
	 * 分享给好友的内容 （吾家）
	 */
	private String share_home_content;
    private boolean __tag__share_home_content = false;
    
    /**
	 * 分享给好友的图片 （全局，通用）
	 */
	private String share_global_pic_url;
    private boolean __tag__share_global_pic_url = false;
    
    /**
	 * 分享给好友的内容 （商品详细页）
	 */
	private String share_product_content;
    private boolean __tag__share_product_content = false;
    
    /**
	 * 分享给好友的内容 （商家店铺）
	 */
	private String share_shop_content;
    private boolean __tag__share_shop_content = false;
    
    /**
	 * 分享给好友的标题 （吾家）
	 */
	private String share_home_title;
    private boolean __tag__share_home_title = false;
    
    /**
	 * 分享给好友的内容 （许愿池）
	 */
	private String share_wish_content;
    private boolean __tag__share_wish_content = false;
    
    /**
	 * 分享给好友的标题 （商家店铺）
	 */
	private String share_shop_title;
    private boolean __tag__share_shop_title = false;
    
    /**
	 * 分享给好友的标题 （商品详细页）
	 */
	private String share_product_title;
    private boolean __tag__share_product_title = false;
    
    /**
	 * 分享给好友的标题 （晒单有奖）
	 */
	private String share_lottery_title;
    private boolean __tag__share_lottery_title = false;
    
    /**
	 * 分享给好友的内容 （晒单有奖）
	 */
	private String share_lottery_content;
    private boolean __tag__share_lottery_content = false;

	
	
	/**
	 * Returns the field whether or not its flag is raised. After initclear it is null until
	 * nullclear, a setter, loadjson or update stores one.
	 */
	public ClientDetailFaqW getCustomer_service() {
		return customer_service;
	}

	/**
	 * Stores the reference and raises the flag, even for null. A flagged null here is then skipped
	 * by both tojson and toString.
	 */
	public void setCustomer_service(ClientDetailFaqW customer_service) {
		this.customer_service = customer_service;
        __tag__customer_service = true;
	}
	
	/**
	 * Returns the stored list itself, not a copy, or null when nothing non-null has been stored
	 * into it.
	 */
	public ArrayList<ClientDetailFaq> getCustomer_service_faq() {
		return customer_service_faq;
	}

	/**
	 * Keeps the caller's list without copying it. Later changes the caller makes to that list show
	 * up here and in tojson output.
	 */
	public void setCustomer_service_faq(ArrayList<ClientDetailFaq> customer_service_faq) {
		this.customer_service_faq = customer_service_faq;
        __tag__customer_service_faq = true;
	}
	
	/**
	 * String getters read the raw field. After initclear a field reads as STRING_DEFAULT even
	 * though tojson omits it.
	 */
	public String getShare_join_agent_content() {
		return share_join_agent_content;
	}

	/**
	 * Each string setter assigns and then raises the flag. Passing the value the field already
	 * holds still marks it as supplied and makes tojson include it.
	 */
	public void setShare_join_agent_content(String share_join_agent_content) {
		this.share_join_agent_content = share_join_agent_content;
        __tag__share_join_agent_content = true;
	}
	
	public String getShare_category_content() {
		return share_category_content;
	}

	public void setShare_category_content(String share_category_content) {
		this.share_category_content = share_category_content;
        __tag__share_category_content = true;
	}
	
	public String getShare_join_agent_title() {
		return share_join_agent_title;
	}

	public void setShare_join_agent_title(String share_join_agent_title) {
		this.share_join_agent_title = share_join_agent_title;
        __tag__share_join_agent_title = true;
	}
	
	public String getGlobal_tip_content() {
		return global_tip_content;
	}

	/**
	 * The flag is raised for null as well. tojson then passes the null to put, while toString
	 * skips it.
	 */
	public void setGlobal_tip_content(String global_tip_content) {
		this.global_tip_content = global_tip_content;
        __tag__global_tip_content = true;
	}
	
	public String getShare_office_account_title() {
		return share_office_account_title;
	}

	public void setShare_office_account_title(String share_office_account_title) {
		this.share_office_account_title = share_office_account_title;
        __tag__share_office_account_title = true;
	}
	
	public String getShare_category_title() {
		return share_category_title;
	}

	public void setShare_category_title(String share_category_title) {
		this.share_category_title = share_category_title;
        __tag__share_category_title = true;
	}
	
	public String getShare_promotion_title() {
		return share_promotion_title;
	}

	public void setShare_promotion_title(String share_promotion_title) {
		this.share_promotion_title = share_promotion_title;
        __tag__share_promotion_title = true;
	}
	
	public String getShare_promotion_content() {
		return share_promotion_content;
	}

	public void setShare_promotion_content(String share_promotion_content) {
		this.share_promotion_content = share_promotion_content;
        __tag__share_promotion_content = true;
	}
	
	public String getShare_wish_title() {
		return share_wish_title;
	}

	public void setShare_wish_title(String share_wish_title) {
		this.share_wish_title = share_wish_title;
        __tag__share_wish_title = true;
	}
	
	public String getShare_office_account_content() {
		return share_office_account_content;
	}

	public void setShare_office_account_content(String share_office_account_content) {
		this.share_office_account_content = share_office_account_content;
        __tag__share_office_account_content = true;
	}
	
	public String getShare_home_content() {
		return share_home_content;
	}

	public void setShare_home_content(String share_home_content) {
		this.share_home_content = share_home_content;
        __tag__share_home_content = true;
	}
	
	public String getShare_global_pic_url() {
		return share_global_pic_url;
	}

	/**
	 * Whatever string is given is stored and later written out as is, without any format handling.
	 */
	public void setShare_global_pic_url(String share_global_pic_url) {
		this.share_global_pic_url = share_global_pic_url;
        __tag__share_global_pic_url = true;
	}
	
	public String getShare_product_content() {
		return share_product_content;
	}

	public void setShare_product_content(String share_product_content) {
		this.share_product_content = share_product_content;
        __tag__share_product_content = true;
	}
	
	public String getShare_shop_content() {
		return share_shop_content;
	}

	public void setShare_shop_content(String share_shop_content) {
		this.share_shop_content = share_shop_content;
        __tag__share_shop_content = true;
	}
	
	public String getShare_home_title() {
		return share_home_title;
	}

	public void setShare_home_title(String share_home_title) {
		this.share_home_title = share_home_title;
        __tag__share_home_title = true;
	}
	
	public String getShare_wish_content() {
		return share_wish_content;
	}

	public void setShare_wish_content(String share_wish_content) {
		this.share_wish_content = share_wish_content;
        __tag__share_wish_content = true;
	}
	
	public String getShare_shop_title() {
		return share_shop_title;
	}

	public void setShare_shop_title(String share_shop_title) {
		this.share_shop_title = share_shop_title;
        __tag__share_shop_title = true;
	}
	
	public String getShare_product_title() {
		return share_product_title;
	}

	public void setShare_product_title(String share_product_title) {
		this.share_product_title = share_product_title;
        __tag__share_product_title = true;
	}
	
	public String getShare_lottery_title() {
		return share_lottery_title;
	}

	public void setShare_lottery_title(String share_lottery_title) {
		this.share_lottery_title = share_lottery_title;
        __tag__share_lottery_title = true;
	}
	
	public String getShare_lottery_content() {
		return share_lottery_content;
	}

	/**
	 * Each string field appears in initclear, tojson, update, loadjson and toString. A new field
	 * therefore needs its flag and an entry in each of those methods, besides its getter and
	 * setter.
	 */
	public void setShare_lottery_content(String share_lottery_content) {
		this.share_lottery_content = share_lottery_content;
        __tag__share_lottery_content = true;
	}
	

	/**
	 * Builds a debug text of flagged, non-null members, in the same order as tojson, after a class
	 * header line. The nested object is wrapped in begin and end marker lines. The FAQ list is
	 * shown by its size and its first entry only.
	 */
	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
        sb.append("=== class ClientDetailConfig ===\n");

        if(customer_service!=null&&__tag__customer_service){
            sb.append("--- the class ClientDetailFaqW begin ---\n");
            sb.append(customer_service.toString() + "\n");
            sb.append("--- the class ClientDetailFaqW end -----\n");
        }

        if(__tag__customer_service_faq&&customer_service_faq!=null){
            sb.append("customer_service_faq<class ClientDetailFaq> size: " + customer_service_faq.size() + "\n");
            // An empty list prints only its size line, for example "customer_service_faq<class
            // ClientDetailFaq> size: 0".
            if(customer_service_faq.size()>0){
            sb.append("--- the first ClientDetailFaq begin ---\n");
            sb.append(customer_service_faq.get(0).toString() + "\n");
            sb.append("--- the first ClientDetailFaq end -----\n");
            }
        }

        // Unlike in tojson, strings are checked for null here. A string flagged with null is
        // passed to put there but left out of this text.
        if(__tag__share_join_agent_content&&share_join_agent_content!=null){
            sb.append("share_join_agent_content: " + share_join_agent_content + "\n");
        }

        if(__tag__share_category_content&&share_category_content!=null){
            sb.append("share_category_content: " + share_category_content + "\n");
        }

        if(__tag__share_join_agent_title&&share_join_agent_title!=null){
            sb.append("share_join_agent_title: " + share_join_agent_title + "\n");
        }

        if(__tag__global_tip_content&&global_tip_content!=null){
            sb.append("global_tip_content: " + global_tip_content + "\n");
        }

        if(__tag__share_office_account_title&&share_office_account_title!=null){
            sb.append("share_office_account_title: " + share_office_account_title + "\n");
        }

        if(__tag__share_category_title&&share_category_title!=null){
            sb.append("share_category_title: " + share_category_title + "\n");
        }

        if(__tag__share_promotion_title&&share_promotion_title!=null){
            sb.append("share_promotion_title: " + share_promotion_title + "\n");
        }

        if(__tag__share_promotion_content&&share_promotion_content!=null){
            sb.append("share_promotion_content: " + share_promotion_content + "\n");
        }

        if(__tag__share_wish_title&&share_wish_title!=null){
            sb.append("share_wish_title: " + share_wish_title + "\n");
        }

        if(__tag__share_office_account_content&&share_office_account_content!=null){
            sb.append("share_office_account_content: " + share_office_account_content + "\n");
        }

        if(__tag__share_home_content&&share_home_content!=null){
            sb.append("share_home_content: " + share_home_content + "\n");
        }

        if(__tag__share_global_pic_url&&share_global_pic_url!=null){
            sb.append("share_global_pic_url: " + share_global_pic_url + "\n");
        }

        if(__tag__share_product_content&&share_product_content!=null){
            sb.append("share_product_content: " + share_product_content + "\n");
        }

        if(__tag__share_shop_content&&share_shop_content!=null){
            sb.append("share_shop_content: " + share_shop_content + "\n");
        }

        if(__tag__share_home_title&&share_home_title!=null){
            sb.append("share_home_title: " + share_home_title + "\n");
        }

        if(__tag__share_wish_content&&share_wish_content!=null){
            sb.append("share_wish_content: " + share_wish_content + "\n");
        }

        if(__tag__share_shop_title&&share_shop_title!=null){
            sb.append("share_shop_title: " + share_shop_title + "\n");
        }

        if(__tag__share_product_title&&share_product_title!=null){
            sb.append("share_product_title: " + share_product_title + "\n");
        }

        if(__tag__share_lottery_title&&share_lottery_title!=null){
            sb.append("share_lottery_title: " + share_lottery_title + "\n");
        }

        if(__tag__share_lottery_content&&share_lottery_content!=null){
            sb.append("share_lottery_content: " + share_lottery_content + "\n");
        }

		// The trim drops the final newline, along with any trailing whitespace of the last printed
		// value. With only share_home_title flagged as "Hi", the result is the header, a newline
		// and "share_home_title: Hi". With nothing flagged it is just the header.
		return sb.toString().trim();
	}
	
}
