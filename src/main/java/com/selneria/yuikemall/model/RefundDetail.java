/*
 * Holds one refund record as typed values, each paired with a boolean tag that records whether the
 * value was ever loaded, set or merged. loadjson fills values and tags from a JSONObject, and the
 * setters and update change them one at a time or from another instance. tojson, update and
 * toString read only tagged values, so a field that was never touched stays out of their output.
 * initclear resets every value to its default and every tag to false. The timelines list is parsed
 * into RefundDetailNode items by a base-class helper and is written back through the inherited
 * list overload of tojson.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every value field has a matching __tag__ flag declared at the end of the class. When a field is
 * added or removed, its pair must be kept in step in initclear, tojson, update, loadjson, its
 * accessors and toString, or that field will be silently dropped from output or merging.
 */
public class RefundDetail extends SelneriaModel implements YuikelibModel.SelneriaIterable
{
	/**
	 * Nothing is done here, yet the tags still start false: their initialisers run after the
	 * superclass constructor returns, whatever that constructor calls.
	 */
	public RefundDetail()
	{
	}
	
/**
 * 
 * *{"name":"seller_name","type":"string","description":"卖家姓名"},
 */
	private String seller_name;
	
/**
 * 
 * *{"name":"seller_province","type":"string","description":"退货目的地（到省级行政区或直辖市）"},
 */
	private String seller_province;
	
/**
 * 卖家手机
 * *{"name":"seller_phone","type":"string","description":"卖家手机"},
 */
	private String seller_phone;
	
/**
 * 
 * *{"name":"seller_city","type":"string","description":"退货目的地（到地市级行政区或直辖市）"},
 */
	private String seller_city;
	
/**
 * 
 * *{"name":"seller_address","type":"string","description":"退货街道地址"},
 */
	private String seller_address;
	
/**
 * 
 * *{"name":"seller_zip_code","type":"string","description":"退货目的地邮政编码"},
 */
	private String seller_zip_code;
	
/**
 * 
 * *{"name":"seller_area","type":"string","description":"退货目的地（到区县级行政区域）"},
 */
	private String seller_area;
	
/**
 * 
 * *{"name":"next_cursor","type":"long","description":"next_cursor"},
 */
	private long next_cursor;
	
/**
 * 
 * *{"name":"previous_cursor","type":"long","description":"previous_cursor"},
 */
	private long previous_cursor;
	
/**
 * 退货单状态
 */
	private long status;
	
/**
 * 
 * *{"name":"reason","type":"string","description":"退货原因"},
 */
	private String reason;
	
/**
 * 
 * *{"name":"subsidy_coupon_id","type":"long","description":"subsidy_coupon_id"},
 */
	private long subsidy_coupon_id;
	
/**
 * 
 * *{"name":"progress_index","type":"long","description":"progress_index"},
 */
	private long progress_index;
	
/**
 * 
 * *{"name":"order_sku_id","type":"long","description":"order_sku_id"},
 */
	private long order_sku_id;
	
/**
 * 
 * *{"name":"freight_fee","type":"string","description":"退运费"},
 */
	private String freight_fee;
	
/**
 * 
 * *{"name":"is_cancel","type":"bool","description":"是否可以取消"},
 */
	private Boolean is_cancel;
	
/**
 * 
 * *{"name":"refund_type","type":"long","description":"退款类型"},
 */
	private long refund_type;
	
/**
 * 
 * *{"name":"explan","type":"string","description":"explan"},
 */
	private String explan;
	
/**
 * 
 * *{"name":"status_desc","type":"string","description":"status_desc"},
 */
	private String status_desc;
	
/**
 * 
*{"name":"timelines","type":"RefundDetailNode[]","description":"timelines"}
 */
	private ArrayList<RefundDetailNode> timelines;
	
/**
 * 
 * *{"name":"order_id","type":"long","description":"order_id"},
 */
	private long order_id;
	
/**
 * 
 * *{"name":"amount","type":"string","description":"退款金额"},
 */
	private String amount;
	
/**
 * 
 * *{"name":"money_refund_type","type":"long","description":"money_refund_type"},
 */
	private long money_refund_type;
	
/**
 * 
 * *{"name":"refund_ykcoin_amount","type":"long","description":"退回账户的延惠豆"}
 */
	private long refund_ykcoin_amount;

	/**
	 * Returns the instance to an unloaded state so that a following loadjson, setter or update
	 * starts from nothing.
	 */
	@Override
	public void initclear()
	{
		// Each value is reset together with its tag. Afterwards tojson yields an empty object, and
		// update with this instance as the source copies nothing.
		seller_name = STRING_DEFAULT;
		__tag__seller_name = false;

		seller_province = STRING_DEFAULT;
		__tag__seller_province = false;

		seller_phone = STRING_DEFAULT;
		__tag__seller_phone = false;

		seller_city = STRING_DEFAULT;
		__tag__seller_city = false;

		seller_address = STRING_DEFAULT;
		__tag__seller_address = false;

		seller_zip_code = STRING_DEFAULT;
		__tag__seller_zip_code = false;

		seller_area = STRING_DEFAULT;
		__tag__seller_area = false;

		next_cursor = 0;
		__tag__next_cursor = false;

		previous_cursor = 0;
		__tag__previous_cursor = false;

		status = 0;
		__tag__status = false;

		reason = STRING_DEFAULT;
		__tag__reason = false;

		subsidy_coupon_id = 0;
		__tag__subsidy_coupon_id = false;

		progress_index = 0;
		__tag__progress_index = false;

		order_sku_id = 0;
		__tag__order_sku_id = false;

		freight_fee = STRING_DEFAULT;
		__tag__freight_fee = false;

		// is_cancel is the only boxed Boolean field, so whatever BOOLEAN_DEFAULT is, getIs_cancel
		// still reports false if it is null.
		is_cancel = BOOLEAN_DEFAULT;
		__tag__is_cancel = false;

		refund_type = 0;
		__tag__refund_type = false;

		explan = STRING_DEFAULT;
		__tag__explan = false;

		status_desc = STRING_DEFAULT;
		__tag__status_desc = false;

		// timelines becomes null rather than an empty list. toString guards against that null, and
		// tojson skips the list because its tag is false.
		timelines = null;
		__tag__timelines = false;

		order_id = 0;
		__tag__order_id = false;

		amount = STRING_DEFAULT;
		__tag__amount = false;

		money_refund_type = 0;
		__tag__money_refund_type = false;

		refund_ykcoin_amount = 0;
		__tag__refund_ykcoin_amount = false;

	}

	/**
	 * Returns the same instance without altering any value or tag.
	 */
	@Override
	public RefundDetail nullclear()
	{
		return this;
	}

	@Override
	public JSONObject tojson()
	{
		// A new object is built on each call, so the caller can change the result without
		// affecting this model.
		final JSONObject json = new JSONObject();
		// Each put sits in its own try, so a JSONException on one key is swallowed and the
		// remaining keys are still written. The tag decides whether a key appears, not the value:
		// a tagged 0 or tagged empty string is emitted, while an untagged one is left out.
		try
		{
			// A tagged null string reaches put as null, which org.json treats as removing the key,
			// so the key is still absent from the result.
			if(__tag__seller_name)
				json.put("seller_name", seller_name);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__seller_province)
				json.put("seller_province", seller_province);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__seller_phone)
				json.put("seller_phone", seller_phone);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__seller_city)
				json.put("seller_city", seller_city);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__seller_address)
				json.put("seller_address", seller_address);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__seller_zip_code)
				json.put("seller_zip_code", seller_zip_code);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__seller_area)
				json.put("seller_area", seller_area);
		}
		catch(JSONException e)
		{
		}
		try
		{
			// Long fields are written as JSON numbers. For example, a tagged next_cursor of 0
			// appears as "next_cursor":0.
			if(__tag__next_cursor)
				json.put("next_cursor", next_cursor);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__previous_cursor)
				json.put("previous_cursor", previous_cursor);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__status)
				json.put("status", status);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__reason)
				json.put("reason", reason);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__subsidy_coupon_id)
				json.put("subsidy_coupon_id", subsidy_coupon_id);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__progress_index)
				json.put("progress_index", progress_index);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__order_sku_id)
				json.put("order_sku_id", order_sku_id);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__freight_fee)
				json.put("freight_fee", freight_fee);
		}
		catch(JSONException e)
		{
		}
		try
		{
			// The boxed Boolean is written as JSON true or false. A tagged null follows the same
			// removal rule as a null string.
			if(__tag__is_cancel)
				json.put("is_cancel", is_cancel);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__refund_type)
				json.put("refund_type", refund_type);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__explan)
				json.put("explan", explan);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__status_desc)
				json.put("status_desc", status_desc);
		}
		catch(JSONException e)
		{
		}
		try
		{
			// The list is passed through the inherited list overload of tojson before being put,
			// instead of storing the ArrayList itself.
			if(__tag__timelines)
				json.put("timelines", tojson(timelines));
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__order_id)
				json.put("order_id", order_id);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__amount)
				json.put("amount", amount);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__money_refund_type)
				json.put("money_refund_type", money_refund_type);
		}
		catch(JSONException e)
		{
		}
		try
		{
			if(__tag__refund_ykcoin_amount)
				json.put("refund_ykcoin_amount", refund_ykcoin_amount);
		}
		catch(JSONException e)
		{
		}

		// When no tag is set, the result is an empty JSONObject rather than null.
		return json;
	}

	@Override
	public RefundDetail update(YuikelibModel _other)
	{
		// A null source, or merging an instance into itself, is a no-op that returns this
		// unchanged.
		if(_other == null || this == _other)
			return this;

		// The source must be a RefundDetail, otherwise this cast throws ClassCastException before
		// any field is copied.
		final RefundDetail other = (RefundDetail)_other;

		// Only fields tagged in the source overwrite this instance. Untagged ones leave this value
		// and tag as they were, so update never clears a tag. Example: this holds status 3 and
		// reason tagged, and the source has only status 5 tagged, so status becomes 5 and reason
		// is kept.
		if(other.__tag__seller_name)
		{
			this.seller_name = other.seller_name;
			this.__tag__seller_name = true;
		}
		if(other.__tag__seller_province)
		{
			this.seller_province = other.seller_province;
			this.__tag__seller_province = true;
		}
		if(other.__tag__seller_phone)
		{
			this.seller_phone = other.seller_phone;
			this.__tag__seller_phone = true;
		}
		if(other.__tag__seller_city)
		{
			this.seller_city = other.seller_city;
			this.__tag__seller_city = true;
		}
		if(other.__tag__seller_address)
		{
			this.seller_address = other.seller_address;
			this.__tag__seller_address = true;
		}
		if(other.__tag__seller_zip_code)
		{
			this.seller_zip_code = other.seller_zip_code;
			this.__tag__seller_zip_code = true;
		}
		if(other.__tag__seller_area)
		{
			this.seller_area = other.seller_area;
			this.__tag__seller_area = true;
		}
		if(other.__tag__next_cursor)
		{
			this.next_cursor = other.next_cursor;
			this.__tag__next_cursor = true;
		}
		if(other.__tag__previous_cursor)
		{
			this.previous_cursor = other.previous_cursor;
			this.__tag__previous_cursor = true;
		}
		if(other.__tag__status)
		{
			this.status = other.status;
			this.__tag__status = true;
		}
		if(other.__tag__reason)
		{
			this.reason = other.reason;
			this.__tag__reason = true;
		}
		if(other.__tag__subsidy_coupon_id)
		{
			this.subsidy_coupon_id = other.subsidy_coupon_id;
			this.__tag__subsidy_coupon_id = true;
		}
		if(other.__tag__progress_index)
		{
			this.progress_index = other.progress_index;
			this.__tag__progress_index = true;
		}
		if(other.__tag__order_sku_id)
		{
			this.order_sku_id = other.order_sku_id;
			this.__tag__order_sku_id = true;
		}
		if(other.__tag__freight_fee)
		{
			this.freight_fee = other.freight_fee;
			this.__tag__freight_fee = true;
		}
		if(other.__tag__is_cancel)
		{
			this.is_cancel = other.is_cancel;
			this.__tag__is_cancel = true;
		}
		if(other.__tag__refund_type)
		{
			this.refund_type = other.refund_type;
			this.__tag__refund_type = true;
		}
		if(other.__tag__explan)
		{
			this.explan = other.explan;
			this.__tag__explan = true;
		}
		if(other.__tag__status_desc)
		{
			this.status_desc = other.status_desc;
			this.__tag__status_desc = true;
		}
		if(other.__tag__timelines)
		{
			// Only the list reference is copied, so after the merge both instances share one list
			// and changes through either are seen by both.
			this.timelines = other.timelines;
			this.__tag__timelines = true;
		}
		if(other.__tag__order_id)
		{
			this.order_id = other.order_id;
			this.__tag__order_id = true;
		}
		if(other.__tag__amount)
		{
			this.amount = other.amount;
			this.__tag__amount = true;
		}
		if(other.__tag__money_refund_type)
		{
			this.money_refund_type = other.money_refund_type;
			this.__tag__money_refund_type = true;
		}
		if(other.__tag__refund_ykcoin_amount)
		{
			this.refund_ykcoin_amount = other.refund_ykcoin_amount;
			this.__tag__refund_ykcoin_amount = true;
		}

		// Returns this so calls can be chained.
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck)
	{
		// The base-class key check runs on the whole object before any field is read, and only
		// when the caller asks for it.
		if(jsonCheck)
			super.keysCheck(json);

		// Each key is read in its own try. A missing key, or a value that cannot be read as the
		// requested type, throws JSONException, which is swallowed and leaves the old value and
		// tag untouched. loadjson therefore merges into the current state instead of replacing it,
		// so call initclear first for a clean load.
		try
		{
			this.seller_name = json.getString("seller_name");
			// The tag is set only after the read succeeded, because a throwing getString skips
			// both lines.
			this.__tag__seller_name = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.seller_province = json.getString("seller_province");
			this.__tag__seller_province = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.seller_phone = json.getString("seller_phone");
			this.__tag__seller_phone = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.seller_city = json.getString("seller_city");
			this.__tag__seller_city = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.seller_address = json.getString("seller_address");
			this.__tag__seller_address = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.seller_zip_code = json.getString("seller_zip_code");
			this.__tag__seller_zip_code = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.seller_area = json.getString("seller_area");
			this.__tag__seller_area = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			// getLong accepts a JSON number here. If the key is absent, next_cursor keeps whatever
			// it held before, for example 0 after initclear.
			this.next_cursor = json.getLong("next_cursor");
			this.__tag__next_cursor = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.previous_cursor = json.getLong("previous_cursor");
			this.__tag__previous_cursor = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.status = json.getLong("status");
			this.__tag__status = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.reason = json.getString("reason");
			this.__tag__reason = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.subsidy_coupon_id = json.getLong("subsidy_coupon_id");
			this.__tag__subsidy_coupon_id = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.progress_index = json.getLong("progress_index");
			this.__tag__progress_index = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.order_sku_id = json.getLong("order_sku_id");
			this.__tag__order_sku_id = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.freight_fee = json.getString("freight_fee");
			this.__tag__freight_fee = true;
		}
		catch(JSONException jsone)
		{
		}

		// is_cancel is tried three ways, falling through on each JSONException. First a JSON
		// boolean, then an integer, then the base-class conversion of the raw value's text. If the
		// key is missing, all three reads throw and the field and tag stay as they were.
		try
		{
			this.is_cancel = json.getBoolean("is_cancel");
			this.__tag__is_cancel = true;
		}
		catch(JSONException jsone)
		{
			try
			{
				// The integer form maps any value of 0 or below to false and anything above to
				// true. So 1 and 2 give true, and 0 and -1 give false.
				this.is_cancel = (json.getInt("is_cancel") <= 0 ) ? false : true;
				this.__tag__is_cancel = true;
			}
			catch(JSONException jsone1)
			{
				try
				{
					// The raw value is turned into text by concatenating it onto an empty string
					// before being handed to BaseModel.boolValue. This step is reached only when
					// neither the boolean nor the integer read worked.
					this.is_cancel = BaseModel.boolValue("" + json.get("is_cancel"));
					this.__tag__is_cancel = true;
				}
				catch(JSONException jsone2)
				{
				}
			}
		}

		try
		{
			this.refund_type = json.getLong("refund_type");
			this.__tag__refund_type = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.explan = json.getString("explan");
			this.__tag__explan = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.status_desc = json.getString("status_desc");
			this.__tag__status_desc = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			// The array is converted element by element into RefundDetailNode objects by the
			// base-class helper, which receives both the caller's jsonCheck flag and this
			// instance's own check setting. A missing key or a non-array value leaves timelines
			// and its tag unchanged.
			this.timelines = SelneriaModel.loadJsonArray(json.getJSONArray("timelines"), RefundDetailNode.class, jsonCheck, this.isCheckJson());
			this.__tag__timelines = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.order_id = json.getLong("order_id");
			this.__tag__order_id = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.amount = json.getString("amount");
			this.__tag__amount = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			this.money_refund_type = json.getLong("money_refund_type");
			this.__tag__money_refund_type = true;
		}
		catch(JSONException jsone)
		{
		}

		try
		{
			// This is the last field read. Any keys in the JSON that match none of the fields
			// above are not stored by this method.
			this.refund_ykcoin_amount = json.getLong("refund_ykcoin_amount");
			this.__tag__refund_ykcoin_amount = true;
		}
		catch(JSONException jsone)
		{
		}

	}

/**
 * 
 * *{"name":"seller_name","type":"string","description":"卖家姓名"},
 */
	public String getSeller_name()
	{
		// Returns the stored value whether or not it is tagged. Before any load or initclear, this
		// is the plain Java default.
		return this.seller_name;
	}


/**
 * 
 * *{"name":"seller_name","type":"string","description":"卖家姓名"},
 */
	public void setSeller_name(String seller_name)
	{
		// The setter tags the field even when given null. tojson then has the key removed by the
		// null put, and toString skips it through its null check.
		this.seller_name = seller_name;
		this.__tag__seller_name = true;
	}

/**
 * 
 * *{"name":"seller_province","type":"string","description":"退货目的地（到省级行政区或直辖市）"},
 */
	public String getSeller_province()
	{
		return this.seller_province;
	}


/**
 * 
 * *{"name":"seller_province","type":"string","description":"退货目的地（到省级行政区或直辖市）"},
 */
	public void setSeller_province(String seller_province)
	{
		this.seller_province = seller_province;
		this.__tag__seller_province = true;
	}

/**
 * 卖家手机
 * *{"name":"seller_phone","type":"string","description":"卖家手机"},
 */
	public String getSeller_phone()
	{
		return this.seller_phone;
	}


/**
 * 卖家手机
 * *{"name":"seller_phone","type":"string","description":"卖家手机"},
 */
	public void setSeller_phone(String seller_phone)
	{
		this.seller_phone = seller_phone;
		this.__tag__seller_phone = true;
	}

/**
 * 
 * *{"name":"seller_city","type":"string","description":"退货目的地（到地市级行政区或直辖市）"},
 */
	public String getSeller_city()
	{
		return this.seller_city;
	}


/**
 * 
 * *{"name":"seller_city","type":"string","description":"退货目的地（到地市级行政区或直辖市）"},
 */
	public void setSeller_city(String seller_city)
	{
		this.seller_city = seller_city;
		this.__tag__seller_city = true;
	}

/**
 * 
 * *{"name":"seller_address","type":"string","description":"退货街道地址"},
 */
	public String getSeller_address()
	{
		return this.seller_address;
	}


/**
 * 
 * *{"name":"seller_address","type":"string","description":"退货街道地址"},
 */
	public void setSeller_address(String seller_address)
	{
		this.seller_address = seller_address;
		this.__tag__seller_address = true;
	}

/**
 * 
 * *{"name":"seller_zip_code","type":"string","description":"退货目的地邮政编码"},
 */
	public String getSeller_zip_code()
	{
		return this.seller_zip_code;
	}


/**
 * 
 * *{"name":"seller_zip_code","type":"string","description":"退货目的地邮政编码"},
 */
	public void setSeller_zip_code(String seller_zip_code)
	{
		this.seller_zip_code = seller_zip_code;
		this.__tag__seller_zip_code = true;
	}

/**
 * 
 * *{"name":"seller_area","type":"string","description":"退货目的地（到区县级行政区域）"},
 */
	public String getSeller_area()
	{
		return this.seller_area;
	}


/**
 * 
 * *{"name":"seller_area","type":"string","description":"退货目的地（到区县级行政区域）"},
 */
	public void setSeller_area(String seller_area)
	{
		this.seller_area = seller_area;
		this.__tag__seller_area = true;
	}

	
/**
 * 
 * *{"name":"next_cursor","type":"long","description":"next_cursor"},
 */	
	@Override
	public long getNext_cursor()
	{
		// Cursor accessors are marked @Override, so this class must keep a compatible getter and
		// setter for next_cursor and previous_cursor.
		return this.next_cursor;
	}

/**
 * 
 * *{"name":"next_cursor","type":"long","description":"next_cursor"},
 */
	@Override
	public void setNext_cursor(long next_cursor)
	{		
		this.next_cursor = next_cursor;
		// Setting a cursor tags it, so even a value of 0 set here is written out by tojson.
		this.__tag__next_cursor = true;
		
	}
	
/**
 * 
 * *{"name":"previous_cursor","type":"long","description":"previous_cursor"},
 */	
	@Override
	public long getPrevious_cursor()
	{
		return this.previous_cursor;
	}

/**
 * 
 * *{"name":"previous_cursor","type":"long","description":"previous_cursor"},
 */
	@Override
	public void setPrevious_cursor(long previous_cursor)
	{		
		this.previous_cursor = previous_cursor;
		this.__tag__previous_cursor = true;
		
	}
	
/**
 * 退货单状态
 */	
	public long getStatus()
	{
		return this.status;
	}

/**
 * 退货单状态
 */
	public void setStatus(long status)
	{
		this.status = status;
		this.__tag__status = true;
	}

/**
 * 
 * *{"name":"reason","type":"string","description":"退货原因"},
 */
	public String getReason()
	{
		return this.reason;
	}


/**
 * 
 * *{"name":"reason","type":"string","description":"退货原因"},
 */
	public void setReason(String reason)
	{
		this.reason = reason;
		this.__tag__reason = true;
	}

/**
 * 
 * *{"name":"subsidy_coupon_id","type":"long","description":"subsidy_coupon_id"},
 */	
	public long getSubsidy_coupon_id()
	{
		return this.subsidy_coupon_id;
	}

/**
 * 
 * *{"name":"subsidy_coupon_id","type":"long","description":"subsidy_coupon_id"},
 */
	public void setSubsidy_coupon_id(long subsidy_coupon_id)
	{
		this.subsidy_coupon_id = subsidy_coupon_id;
		this.__tag__subsidy_coupon_id = true;
	}

/**
 * 
 * *{"name":"progress_index","type":"long","description":"progress_index"},
 */	
	public long getProgress_index()
	{
		return this.progress_index;
	}

/**
 * 
 * *{"name":"progress_index","type":"long","description":"progress_index"},
 */
	public void setProgress_index(long progress_index)
	{
		this.progress_index = progress_index;
		this.__tag__progress_index = true;
	}

/**
 * 
 * *{"name":"order_sku_id","type":"long","description":"order_sku_id"},
 */	
	public long getOrder_sku_id()
	{
		return this.order_sku_id;
	}

/**
 * 
 * *{"name":"order_sku_id","type":"long","description":"order_sku_id"},
 */
	public void setOrder_sku_id(long order_sku_id)
	{
		this.order_sku_id = order_sku_id;
		this.__tag__order_sku_id = true;
	}

/**
 * 
 * *{"name":"freight_fee","type":"string","description":"退运费"},
 */
	public String getFreight_fee()
	{
		return this.freight_fee;
	}


/**
 * 
 * *{"name":"freight_fee","type":"string","description":"退运费"},
 */
	public void setFreight_fee(String freight_fee)
	{
		this.freight_fee = freight_fee;
		this.__tag__freight_fee = true;
	}

/**
 * 
 * *{"name":"is_cancel","type":"bool","description":"是否可以取消"},
 */
	public Boolean getIs_cancel()
	{
		// A null is reported as false, so callers get false both when is_cancel was never set and
		// when it holds null.
		return (this.is_cancel == null ? false : this.is_cancel);
	}


/**
 * 
 * *{"name":"is_cancel","type":"bool","description":"是否可以取消"},
 */
	public void setIs_cancel(Boolean is_cancel)
	{
		this.is_cancel = is_cancel;
		// Passing null stores null but still tags the field. The getter still answers false.
		this.__tag__is_cancel = true;
	}

/**
 * 
 * *{"name":"refund_type","type":"long","description":"退款类型"},
 */	
	public long getRefund_type()
	{
		return this.refund_type;
	}

/**
 * 
 * *{"name":"refund_type","type":"long","description":"退款类型"},
 */
	public void setRefund_type(long refund_type)
	{
		this.refund_type = refund_type;
		this.__tag__refund_type = true;
	}

/**
 * 
 * *{"name":"explan","type":"string","description":"explan"},
 */
	public String getExplan()
	{
		return this.explan;
	}


/**
 * 
 * *{"name":"explan","type":"string","description":"explan"},
 */
	public void setExplan(String explan)
	{
		this.explan = explan;
		this.__tag__explan = true;
	}

/**
 * 
 * *{"name":"status_desc","type":"string","description":"status_desc"},
 */
	public String getStatus_desc()
	{
		return this.status_desc;
	}


/**
 * 
 * *{"name":"status_desc","type":"string","description":"status_desc"},
 */
	public void setStatus_desc(String status_desc)
	{
		this.status_desc = status_desc;
		this.__tag__status_desc = true;
	}

	
/**
 * 
 * *{"name":"timelines","type":"RefundDetailNode[]","description":"timelines"}
 */	
	public ArrayList<RefundDetailNode> getTimelines()
	{
		// Returns the live list, not a copy, so changes made by the caller alter this model's
		// timelines directly.
		return this.timelines;
	}

/**
* 
* *{"name":"timelines","type":"RefundDetailNode[]","description":"timelines"}
 */
	public void setTimelines(ArrayList<RefundDetailNode> timelines)
	{		
		// Stores the caller's list as given and tags it, so the caller and this model share the
		// same list afterwards.
		this.timelines = timelines;
		this.__tag__timelines = true;
		
	}
	
/**
 * 
 * *{"name":"order_id","type":"long","description":"order_id"},
 */	
	public long getOrder_id()
	{
		return this.order_id;
	}

/**
 * 
 * *{"name":"order_id","type":"long","description":"order_id"},
 */
	public void setOrder_id(long order_id)
	{
		this.order_id = order_id;
		this.__tag__order_id = true;
	}

/**
 * 
 * *{"name":"amount","type":"string","description":"退款金额"},
 */
	public String getAmount()
	{
		return this.amount;
	}


/**
 * 
 * *{"name":"amount","type":"string","description":"退款金额"},
 */
	public void setAmount(String amount)
	{
		this.amount = amount;
		this.__tag__amount = true;
	}

/**
 * 
 * *{"name":"money_refund_type","type":"long","description":"money_refund_type"},
 */	
	public long getMoney_refund_type()
	{
		return this.money_refund_type;
	}

/**
 * 
 * *{"name":"money_refund_type","type":"long","description":"money_refund_type"},
 */
	public void setMoney_refund_type(long money_refund_type)
	{
		this.money_refund_type = money_refund_type;
		this.__tag__money_refund_type = true;
	}

/**
 * 
 * *{"name":"refund_ykcoin_amount","type":"long","description":"退回账户的延惠豆"}
 */	
	public long getRefund_ykcoin_amount()
	{
		return this.refund_ykcoin_amount;
	}

/**
 * 
 * *{"name":"refund_ykcoin_amount","type":"long","description":"退回账户的延惠豆"}
 */
	public void setRefund_ykcoin_amount(long refund_ykcoin_amount)
	{
		this.refund_ykcoin_amount = refund_ykcoin_amount;
		this.__tag__refund_ykcoin_amount = true;
	}

	@Override
	public String toString()
	{
		// Builds a readable dump starting with a fixed header line, then one "name: value" line
		// for each tagged field, in declaration order.
		final StringBuilder sb = new StringBuilder("=== class RefundDetail ===\n");
		// Reference-typed fields need both the tag and a non-null value to be printed, so a tagged
		// null is silently omitted.
		if(__tag__seller_name && seller_name != null)
			sb.append("seller_name: " + seller_name + "\n");

		if(__tag__seller_province && seller_province != null)
			sb.append("seller_province: " + seller_province + "\n");

		if(__tag__seller_phone && seller_phone != null)
			sb.append("seller_phone: " + seller_phone + "\n");

		if(__tag__seller_city && seller_city != null)
			sb.append("seller_city: " + seller_city + "\n");

		if(__tag__seller_address && seller_address != null)
			sb.append("seller_address: " + seller_address + "\n");

		if(__tag__seller_zip_code && seller_zip_code != null)
			sb.append("seller_zip_code: " + seller_zip_code + "\n");

		if(__tag__seller_area && seller_area != null)
			sb.append("seller_area: " + seller_area + "\n");

		// Primitive fields cannot be null, so only the tag is tested. A tagged 0 prints as
		// "next_cursor: 0".
		if(__tag__next_cursor)
			sb.append("next_cursor: " + next_cursor + "\n");

		if(__tag__previous_cursor)
			sb.append("previous_cursor: " + previous_cursor + "\n");

		if(__tag__status)
			sb.append("status: " + status + "\n");

		if(__tag__reason && reason != null)
			sb.append("reason: " + reason + "\n");

		if(__tag__subsidy_coupon_id)
			sb.append("subsidy_coupon_id: " + subsidy_coupon_id + "\n");

		if(__tag__progress_index)
			sb.append("progress_index: " + progress_index + "\n");

		if(__tag__order_sku_id)
			sb.append("order_sku_id: " + order_sku_id + "\n");

		if(__tag__freight_fee && freight_fee != null)
			sb.append("freight_fee: " + freight_fee + "\n");

		if(__tag__is_cancel && is_cancel != null)
			sb.append("is_cancel: " + is_cancel + "\n");

		if(__tag__refund_type)
			sb.append("refund_type: " + refund_type + "\n");

		if(__tag__explan && explan != null)
			sb.append("explan: " + explan + "\n");

		if(__tag__status_desc && status_desc != null)
			sb.append("status_desc: " + status_desc + "\n");

		if(__tag__timelines && timelines != null)
		{
			// The list is summarised by its size, and only the first node's own toString is
			// printed, between begin and end markers. An empty list prints just "size: 0".
			sb.append("timelines<class RefundDetailNode> size: " + timelines.size() + "\n");
			if(timelines.size() > 0)
			{
				sb.append("--- the first " + "RefundDetailNode" + " begin ---\n");
				sb.append(timelines.get(0).toString() + "\n");
				sb.append("--- the first " + "RefundDetailNode" + " end -----\n");
			}
		}

		if(__tag__order_id)
			sb.append("order_id: " + order_id + "\n");

		if(__tag__amount && amount != null)
			sb.append("amount: " + amount + "\n");

		if(__tag__money_refund_type)
			sb.append("money_refund_type: " + money_refund_type + "\n");

		if(__tag__refund_ykcoin_amount)
			sb.append("refund_ykcoin_amount: " + refund_ykcoin_amount + "\n");

		// trim drops the trailing newline of the last line. Example: with only order_id 42 tagged,
		// the result is "=== class RefundDetail ===\norder_id: 42".
		return sb.toString().trim();
	}

	private static final long serialVersionUID = -3528978922428760655L;

	/**
	 * One flag per value field. Each flag is true once the field is loaded, set or merged, and
	 * false after initclear; tojson, update and toString consult these flags instead of the
	 * values.
	 */
	private boolean __tag__seller_name = false;
	private boolean __tag__seller_province = false;
	private boolean __tag__seller_phone = false;
	private boolean __tag__seller_city = false;
	private boolean __tag__seller_address = false;
	private boolean __tag__seller_zip_code = false;
	private boolean __tag__seller_area = false;
	private boolean __tag__next_cursor = false;
	private boolean __tag__previous_cursor = false;
	private boolean __tag__status = false;
	private boolean __tag__reason = false;
	private boolean __tag__subsidy_coupon_id = false;
	private boolean __tag__progress_index = false;
	private boolean __tag__order_sku_id = false;
	private boolean __tag__freight_fee = false;
	private boolean __tag__is_cancel = false;
	private boolean __tag__refund_type = false;
	private boolean __tag__explan = false;
	private boolean __tag__status_desc = false;
	private boolean __tag__timelines = false;
	private boolean __tag__order_id = false;
	private boolean __tag__amount = false;
	private boolean __tag__money_refund_type = false;
	private boolean __tag__refund_ykcoin_amount = false;

}
