/*
 * Holds one activity record as a flat set of fields, each paired with a private __tag__ flag that
 * says whether that field has been given a value. loadjson fills fields from a JSONObject and
 * raises the flag of each key it can read, and every setter raises its flag too. tojson, update
 * and toString then act only on flagged fields, so a partly filled record passes through without
 * gaining keys it never had. initclear returns every field to its default and lowers every flag,
 * while nullclear instead makes sure the three nested models exist. update merges another
 * Activityx into this one flag by flag, so a partial record overwrites only the fields it carries.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits STRING_DEFAULT, BOOLEAN_DEFAULT, keysCheck, isCheckJson, the static loaders
 * loadJsonArray and loadJsonObject, and a list overload of tojson, all of which the methods below
 * rely on. update is declared against the wider YuikelibModel type but only works when handed an
 * Activityx.
 */
public class Activityx extends SelneriaModel{
    /**
     * Java serialization version number; changing it makes instances serialized under the old
     * number fail to deserialize.
     */
    private static final long serialVersionUID = 6646634535480590757L;

    /**
     * Read with getLong and written back as a JSON number. It is 0 after initclear, but tojson
     * emits it only once __tag__id is raised, so a record whose id really is 0 is still sent when
     * flagged.
     */
    private long id;
    
    /**
     * brand's Id
     */
    private String brand_ids;
    
    /**
     * brand's title
     */
    private String brand_titles;
    
    /**
     * 卖家昵称
     */
    private String taobao_seller_nicks;
    
    /**
     * Like every data field, its value alone does not decide output; the matching __tag__ flag
     * does, and a flagged null String is dropped by tojson and skipped by toString.
     */
    private String title;
    
    /**
     * Stored as the raw text loaded or set; nothing in this class parses or checks it as a URL.
     */
    private String pic_url;
    
    private String flag_url;
    
    private String description;
    
    /**
     * start_time and end_time are plain longs with no check that one follows the other, and each
     * has its own flag, so either can be present without the other.
     */
    private long start_time;
    
    private long end_time;
    
    /**
     * 浏览数
     */
    private long visits_count;
    
    /**
     * 喜欢数
     */
    private long likes_count;
    
    /**
     * 创建时间
     */
    private long created_time;
    
    /**
     * 发布时间
     */
    private long published_time;
    
    /**
     * Nothing in this class orders records by this value; it is only stored, copied, serialized
     * and printed like the other longs.
     */
    private long sort_order;
    
    /**
     * 商品数
     */
    private long products_count;
    
    /**
     * 评论数
     */
    private long comments_count;
    
    /**
     * A Boolean object rather than a primitive, so it can hold null. The getter folds null to
     * false, while tojson's put of a flagged null drops the key.
     */
    private Boolean check_update;
    
    private String url;
    
    /**
     * Kept as a raw long; this class neither checks its range nor branches on its value, and the
     * same holds for display_type, status and product_type.
     */
    private long activity_type;
    
    /**
     * 活动分类
     */
    private String activity_category_ids;
    
    private long added_time;
    
    private Boolean is_like;
    
    /**
     * A single String despite the plural name; the class never splits it, so any separator inside
     * travels unchanged through load, merge and output.
     */
    private String taobao_num_iids;
    
    private Boolean is_ask_share;
    
    private String ask_share_content;
    
    /**
     * Filled from a JSON array through loadJsonArray and printed in toString as a size plus its
     * first element; it is null after initclear and nullclear leaves it so.
     */
    private ArrayList<String> pic_urls;
    
    private Boolean is_show_vote;
    
    private long display_type;
    
    /**
     * Nested model, null after initclear. nullclear creates it when missing, and loadjson replaces
     * it with whatever loadJsonObject returns for the shareinfo key.
     */
    private Shareinfo shareinfo;
    
    private ActivityContent content;
    
    /**
     * Stored independently of products_count; no code here keeps the two in step or derives one
     * from the other.
     */
    private long total_products_count;
    
    /**
     * These id-list fields are single Strings; nothing here splits, counts or validates their
     * contents.
     */
    private String new_share_user_ids;
    
    private String new_comment_ids;
    
    private String total_taobao_num_iids;
    
    private String new_like_user_ids;
    
    /**
     * Third nested model, handled like shareinfo and content in every method: null after
     * initclear, created by nullclear, emitted only when flagged and non-null.
     */
    private Vote vote;
    
    /**
     * 摘要标题
     */
    private String short_title;
    
    /**
     * 链接
     */
    private String share_goto;
    private String share_title; // 分享标题
    
    /**
     * 分享内容
     */
    private String share_message;
    
    /**
     * Raw long; no status values are defined or checked in this class.
     */
    private long status;
    
    private long shares_count;
    private String money_symbol; // 货币符号
    private String mini_pic_url;
    private long sales_volume; // 销量
    private long product_type; // 活动推荐商品标识
    /**
     * price and discount are kept as text exactly as loaded; nothing here parses them as numbers,
     * so decimals or symbols inside pass through unchanged.
     */
    private String price;
    private String discount;
    private String tag_url; // 活动角标
    
    /**
     * Resets the record to an empty state: Strings to STRING_DEFAULT, Boolean objects to
     * BOOLEAN_DEFAULT, longs to 0, the list and the three nested models to null, and every flag to
     * false. Afterwards tojson returns an empty object and toString prints only its header line.
     * The three public helper flags declared after the accessors are not touched and keep their
     * values.
     */
    @Override
    public void initclear(){
        id=0;
        __tag__id=false;
        brand_ids=STRING_DEFAULT;
        __tag__brand_ids=false;
        brand_titles=STRING_DEFAULT;
        __tag__brand_titles=false;
        taobao_seller_nicks=STRING_DEFAULT;
        __tag__taobao_seller_nicks=false;
        title=STRING_DEFAULT;
        __tag__title=false;
        pic_url=STRING_DEFAULT;
        __tag__pic_url=false;
        flag_url=STRING_DEFAULT;
        __tag__flag_url=false;
        description=STRING_DEFAULT;
        __tag__description=false;
        start_time=0;
        __tag__start_time=false;
        end_time=0;
        __tag__end_time=false;
        visits_count=0;
        __tag__visits_count=false;
        likes_count=0;
        __tag__likes_count=false;
        created_time=0;
        __tag__created_time=false;
        published_time=0;
        __tag__published_time=false;
        sort_order=0;
        __tag__sort_order=false;
        products_count=0;
        __tag__products_count=false;
        comments_count=0;
        __tag__comments_count=false;
        check_update=BOOLEAN_DEFAULT;
        __tag__check_update=false;
        url=STRING_DEFAULT;
        __tag__url=false;
        activity_type=0;
        __tag__activity_type=false;
        activity_category_ids=STRING_DEFAULT;
        __tag__activity_category_ids=false;
        added_time=0;
        __tag__added_time=false;
        is_like=BOOLEAN_DEFAULT;
        __tag__is_like=false;
        taobao_num_iids=STRING_DEFAULT;
        __tag__taobao_num_iids=false;
        is_ask_share=BOOLEAN_DEFAULT;
        __tag__is_ask_share=false;
        ask_share_content=STRING_DEFAULT;
        __tag__ask_share_content=false;
        // The list and the nested models go to null rather than to empty objects; call nullclear
        // afterwards if later code dereferences shareinfo, content or vote.
        pic_urls=null;
        __tag__pic_urls=false;
        is_show_vote=BOOLEAN_DEFAULT;
        __tag__is_show_vote=false;
        display_type=0;
        __tag__display_type=false;
        shareinfo=null;
        __tag__shareinfo=false;
        content=null;
        __tag__content=false;
        total_products_count=0;
        __tag__total_products_count=false;
        new_share_user_ids=STRING_DEFAULT;
        __tag__new_share_user_ids=false;
        new_comment_ids=STRING_DEFAULT;
        __tag__new_comment_ids=false;
        total_taobao_num_iids=STRING_DEFAULT;
        __tag__total_taobao_num_iids=false;
        new_like_user_ids=STRING_DEFAULT;
        __tag__new_like_user_ids=false;
    	vote=null;
    	__tag__vote=false;
    	short_title=STRING_DEFAULT;
    	__tag__short_title=false;
    	share_goto=STRING_DEFAULT;
    	__tag__share_goto=false;
        share_title=STRING_DEFAULT;
        __tag__share_title=false;
    	share_message=STRING_DEFAULT;
    	__tag__share_message=false;
    	status=0;
    	__tag__status=false;
    	shares_count=0;
    	__tag__shares_count=false;
    	money_symbol=STRING_DEFAULT;
    	__tag__money_symbol=false;
    	mini_pic_url=STRING_DEFAULT;
    	__tag__mini_pic_url=false;
    	sales_volume=0;
    	__tag__sales_volume=false;
    	product_type=0;
    	__tag__product_type=false;
    	price=STRING_DEFAULT;
    	__tag__price=false;
    	discount=STRING_DEFAULT;
    	__tag__discount=false;
    	tag_url=STRING_DEFAULT;
    	__tag__tag_url=false;
    }
    /**
     * Makes sure shareinfo, content and vote are non-null and asks each to run its own nullclear,
     * then returns this for chaining. Creating them does not raise their flags, so freshly made
     * empty objects stay out of tojson, update and toString until a setter or loadjson flags them.
     * pic_urls is not touched and may stay null.
     */
    @Override
    public Activityx nullclear(){
        // Both branches end in the nested nullclear; they differ only in whether a new instance is
        // created first.
        if(this.shareinfo == null){
            this.shareinfo = new Shareinfo();
            this.shareinfo.nullclear();
        }else{
            this.shareinfo.nullclear();
        }
        if(this.content == null){
            this.content = new ActivityContent();
            this.content.nullclear();
        }else{
            this.content.nullclear();
        }
        if(this.vote == null){
            this.vote = new Vote();
            this.vote.nullclear();
        }else{
            this.vote.nullclear();
        }
        return this;
    }
    /**
     * One flag per data field. A flag goes true when loadjson reads its key, when its setter runs,
     * or when update copies from a source whose flag is set; only initclear lowers it again. A new
     * field needs its flag and a branch in initclear, tojson, update, loadjson and toString, or
     * those methods will silently skip it.
     */
    private boolean __tag__id=false;
    private boolean __tag__brand_ids=false;
    private boolean __tag__brand_titles=false;
    private boolean __tag__taobao_seller_nicks=false;
    private boolean __tag__title=false;
    private boolean __tag__pic_url=false;
    private boolean __tag__flag_url=false;
    private boolean __tag__description=false;
    private boolean __tag__start_time=false;
    private boolean __tag__end_time=false;
    private boolean __tag__visits_count=false;
    private boolean __tag__likes_count=false;
    private boolean __tag__created_time=false;
    private boolean __tag__published_time=false;
    private boolean __tag__sort_order=false;
    private boolean __tag__products_count=false;
    private boolean __tag__comments_count=false;
    private boolean __tag__check_update=false;
    private boolean __tag__url=false;
    private boolean __tag__activity_type=false;
    private boolean __tag__activity_category_ids=false;
    private boolean __tag__added_time=false;
    private boolean __tag__is_like=false;
    private boolean __tag__taobao_num_iids=false;
    private boolean __tag__is_ask_share=false;
    private boolean __tag__ask_share_content=false;
    private boolean __tag__pic_urls=false;
    private boolean __tag__is_show_vote=false;
    private boolean __tag__display_type=false;
    private boolean __tag__shareinfo=false;
    private boolean __tag__content=false;
    private boolean __tag__total_products_count=false;
    private boolean __tag__new_share_user_ids=false;
    private boolean __tag__new_comment_ids=false;
    private boolean __tag__total_taobao_num_iids=false;
    private boolean __tag__new_like_user_ids=false;
    private boolean __tag__vote=false;
    private boolean __tag__short_title=false;
    private boolean __tag__share_goto=false;
    private boolean __tag__share_title=false;
    private boolean __tag__share_message=false;
    private boolean __tag__status=false;
    private boolean __tag__shares_count=false;
    private boolean __tag__money_symbol=false;
    private boolean __tag__mini_pic_url=false;
    private boolean __tag__sales_volume=false;
    private boolean __tag__product_type=false;
    private boolean __tag__price=false;
    private boolean __tag__discount=false;
    private boolean __tag__tag_url=false;

    /**
     * Builds a new JSONObject holding only flagged fields, under the same key names loadjson
     * reads, so the result can be fed back to loadjson. Each put sits in its own try with an empty
     * catch, so a field org.json rejects is dropped without stopping the rest. Example: after
     * initclear, setId(7) and setTitle("A"), the result is {"id":7,"title":"A"}.
     */
    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        if(__tag__id){
            try{json.put("id",id);} catch (JSONException e) {}
        }
        if(__tag__brand_ids){
            // A flagged String or Boolean that is null goes through put(String, Object), which in
            // org.json removes the key instead of storing JSON null, so such a field is simply
            // absent from the output.
            try{json.put("brand_ids",brand_ids);} catch (JSONException e) {}
        }
        if(__tag__brand_titles){
            try{json.put("brand_titles",brand_titles);} catch (JSONException e) {}
        }
        if(__tag__taobao_seller_nicks){
            try{json.put("taobao_seller_nicks",taobao_seller_nicks);} catch (JSONException e) {}
        }
        if(__tag__title){
            try{json.put("title",title);} catch (JSONException e) {}
        }
        if(__tag__pic_url){
            try{json.put("pic_url",pic_url);} catch (JSONException e) {}
        }
        if(__tag__flag_url){
            try{json.put("flag_url",flag_url);} catch (JSONException e) {}
        }
        if(__tag__description){
            try{json.put("description",description);} catch (JSONException e) {}
        }
        if(__tag__start_time){
            // Longs are written as JSON numbers; their flags, not their values, decide inclusion,
            // so a flagged 0 still appears.
            try{json.put("start_time",start_time);} catch (JSONException e) {}
        }
        if(__tag__end_time){
            try{json.put("end_time",end_time);} catch (JSONException e) {}
        }
        if(__tag__visits_count){
            try{json.put("visits_count",visits_count);} catch (JSONException e) {}
        }
        if(__tag__likes_count){
            try{json.put("likes_count",likes_count);} catch (JSONException e) {}
        }
        if(__tag__created_time){
            try{json.put("created_time",created_time);} catch (JSONException e) {}
        }
        if(__tag__published_time){
            try{json.put("published_time",published_time);} catch (JSONException e) {}
        }
        if(__tag__sort_order){
            try{json.put("sort_order",sort_order);} catch (JSONException e) {}
        }
        if(__tag__products_count){
            try{json.put("products_count",products_count);} catch (JSONException e) {}
        }
        if(__tag__comments_count){
            try{json.put("comments_count",comments_count);} catch (JSONException e) {}
        }
        if(__tag__check_update){
            try{json.put("check_update",check_update);} catch (JSONException e) {}
        }
        if(__tag__url){
            try{json.put("url",url);} catch (JSONException e) {}
        }
        if(__tag__activity_type){
            try{json.put("activity_type",activity_type);} catch (JSONException e) {}
        }
        if(__tag__activity_category_ids){
            try{json.put("activity_category_ids",activity_category_ids);} catch (JSONException e) {}
        }
        if(__tag__added_time){
            try{json.put("added_time",added_time);} catch (JSONException e) {}
        }
        if(__tag__is_like){
            try{json.put("is_like",is_like);} catch (JSONException e) {}
        }
        if(__tag__taobao_num_iids){
            try{json.put("taobao_num_iids",taobao_num_iids);} catch (JSONException e) {}
        }
        if(__tag__is_ask_share){
            try{json.put("is_ask_share",is_ask_share);} catch (JSONException e) {}
        }
        if(__tag__ask_share_content){
            try{json.put("ask_share_content",ask_share_content);} catch (JSONException e) {}
        }
        // The list is converted by the inherited list overload of tojson rather than being put
        // directly.
        if(__tag__pic_urls){
            try{json.put("pic_urls",tojson(pic_urls));} catch (JSONException e) {}
        }
        if(__tag__is_show_vote){
            try{json.put("is_show_vote",is_show_vote);} catch (JSONException e) {}
        }
        if(__tag__display_type){
            try{json.put("display_type",display_type);} catch (JSONException e) {}
        }
        // Nested models need both the flag and a non-null reference; a flagged null model is left
        // out, and a present one is written as the nested object its own tojson builds.
        if(__tag__shareinfo && shareinfo != null){
            try{json.put("shareinfo",shareinfo.tojson());} catch (JSONException e) {}
        }
        if(__tag__content && content != null){
            try{json.put("content",content.tojson());} catch (JSONException e) {}
        }
        if(__tag__total_products_count){
            try{json.put("total_products_count",total_products_count);} catch (JSONException e) {}
        }
        if(__tag__new_share_user_ids){
            try{json.put("new_share_user_ids",new_share_user_ids);} catch (JSONException e) {}
        }
        if(__tag__new_comment_ids){
            try{json.put("new_comment_ids",new_comment_ids);} catch (JSONException e) {}
        }
        if(__tag__total_taobao_num_iids){
            try{json.put("total_taobao_num_iids",total_taobao_num_iids);} catch (JSONException e) {}
        }
        if(__tag__new_like_user_ids){
            try{json.put("new_like_user_ids",new_like_user_ids);} catch (JSONException e) {}
        }
        // Same rule as shareinfo and content: the flag alone is not enough, the vote object must
        // also exist.
        if(__tag__vote && vote != null){
        	try{json.put("vote",vote.tojson());} catch (JSONException e) {}
        }
        if(__tag__short_title){
        	try{json.put("short_title",short_title);} catch (JSONException e) {}
        }
        if(__tag__share_goto){
        	try{json.put("share_goto",share_goto);} catch (JSONException e) {}
        }
        if(__tag__share_title){
            try{json.put("share_title",share_title);} catch (JSONException e) {}
        }
        if(__tag__share_message){
        	try{json.put("share_message",share_message);} catch (JSONException e) {}
        }
        if(__tag__status){
        	try{json.put("status",status);} catch (JSONException e) {}
        }
        if(__tag__shares_count){
        	try{json.put("shares_count",shares_count);} catch (JSONException e) {}
        }
        if(__tag__money_symbol){
        	try{json.put("money_symbol",money_symbol);} catch (JSONException e) {}
        }
        if(__tag__mini_pic_url){
        	try{json.put("mini_pic_url",mini_pic_url);} catch (JSONException e) {}
        }
        if(__tag__sales_volume){
        	try{json.put("sales_volume",sales_volume);} catch (JSONException e) {}
        }
        if(__tag__product_type){
        	try{json.put("product_type",product_type);} catch (JSONException e) {}
        }
        if(__tag__price){
        	try{json.put("price",price);} catch (JSONException e) {}
        }
        if(__tag__discount){
        	try{json.put("discount",discount);} catch (JSONException e) {}
        }
        if(__tag__tag_url){
        	try{json.put("tag_url",tag_url);} catch (JSONException e) {}
        }
        // The JSONObject is new on each call, so adding to or removing from it does not change
        // this record.
        return json;
    }

    /**
     * Merges another record into this one: for each field flagged in other, the value is copied
     * and the local flag raised; fields not flagged in other keep their current value and flag.
     * Returns this for chaining. Example: this has id 3 and title "A" flagged, other has only
     * title "B" flagged; afterwards the title is "B", id is still 3, and both flags stay true.
     */
    @Override
    public Activityx update(YuikelibModel _other) {
        // A null argument or a merge with itself returns at once with nothing changed; any other
        // type makes the cast on the next line throw ClassCastException.
        if(_other==null || this==_other)
            return this;
        Activityx other = (Activityx)_other;
        if(other.__tag__id){
            this.id = other.id;
            this.__tag__id=true;
        }
        if(other.__tag__brand_ids){
            this.brand_ids = other.brand_ids;
            this.__tag__brand_ids=true;
        }
        if(other.__tag__brand_titles){
            this.brand_titles = other.brand_titles;
            this.__tag__brand_titles=true;
        }
        if(other.__tag__taobao_seller_nicks){
            this.taobao_seller_nicks = other.taobao_seller_nicks;
            this.__tag__taobao_seller_nicks=true;
        }
        if(other.__tag__title){
            this.title = other.title;
            this.__tag__title=true;
        }
        if(other.__tag__pic_url){
            this.pic_url = other.pic_url;
            this.__tag__pic_url=true;
        }
        if(other.__tag__flag_url){
            this.flag_url = other.flag_url;
            this.__tag__flag_url=true;
        }
        if(other.__tag__description){
            this.description = other.description;
            this.__tag__description=true;
        }
        if(other.__tag__start_time){
            this.start_time = other.start_time;
            this.__tag__start_time=true;
        }
        if(other.__tag__end_time){
            this.end_time = other.end_time;
            this.__tag__end_time=true;
        }
        if(other.__tag__visits_count){
            this.visits_count = other.visits_count;
            this.__tag__visits_count=true;
        }
        if(other.__tag__likes_count){
            this.likes_count = other.likes_count;
            this.__tag__likes_count=true;
        }
        if(other.__tag__created_time){
            this.created_time = other.created_time;
            this.__tag__created_time=true;
        }
        if(other.__tag__published_time){
            this.published_time = other.published_time;
            this.__tag__published_time=true;
        }
        if(other.__tag__sort_order){
            this.sort_order = other.sort_order;
            this.__tag__sort_order=true;
        }
        if(other.__tag__products_count){
            this.products_count = other.products_count;
            this.__tag__products_count=true;
        }
        if(other.__tag__comments_count){
            this.comments_count = other.comments_count;
            this.__tag__comments_count=true;
        }
        if(other.__tag__check_update){
            this.check_update = other.check_update;
            this.__tag__check_update=true;
        }
        if(other.__tag__url){
            this.url = other.url;
            this.__tag__url=true;
        }
        if(other.__tag__activity_type){
            this.activity_type = other.activity_type;
            this.__tag__activity_type=true;
        }
        if(other.__tag__activity_category_ids){
            this.activity_category_ids = other.activity_category_ids;
            this.__tag__activity_category_ids=true;
        }
        if(other.__tag__added_time){
            this.added_time = other.added_time;
            this.__tag__added_time=true;
        }
        if(other.__tag__is_like){
            this.is_like = other.is_like;
            this.__tag__is_like=true;
        }
        if(other.__tag__taobao_num_iids){
            this.taobao_num_iids = other.taobao_num_iids;
            this.__tag__taobao_num_iids=true;
        }
        if(other.__tag__is_ask_share){
            this.is_ask_share = other.is_ask_share;
            this.__tag__is_ask_share=true;
        }
        if(other.__tag__ask_share_content){
            this.ask_share_content = other.ask_share_content;
            this.__tag__ask_share_content=true;
        }
        if(other.__tag__pic_urls){
            // The list here and shareinfo, content and vote below are assigned by reference, so
            // after the merge both records point at the same list and nested objects, and a change
            // made through one is seen by the other.
            this.pic_urls = other.pic_urls;
            this.__tag__pic_urls=true;
        }
        if(other.__tag__is_show_vote){
            this.is_show_vote = other.is_show_vote;
            this.__tag__is_show_vote=true;
        }
        if(other.__tag__display_type){
            this.display_type = other.display_type;
            this.__tag__display_type=true;
        }
        if(other.__tag__shareinfo){
            this.shareinfo = other.shareinfo;
            this.__tag__shareinfo=true;
        }
        if(other.__tag__content){
            this.content = other.content;
            this.__tag__content=true;
        }
        if(other.__tag__total_products_count){
            this.total_products_count = other.total_products_count;
            this.__tag__total_products_count=true;
        }
        if(other.__tag__new_share_user_ids){
            this.new_share_user_ids = other.new_share_user_ids;
            this.__tag__new_share_user_ids=true;
        }
        if(other.__tag__new_comment_ids){
            this.new_comment_ids = other.new_comment_ids;
            this.__tag__new_comment_ids=true;
        }
        if(other.__tag__total_taobao_num_iids){
            this.total_taobao_num_iids = other.total_taobao_num_iids;
            this.__tag__total_taobao_num_iids=true;
        }
        if(other.__tag__new_like_user_ids){
            this.new_like_user_ids = other.new_like_user_ids;
            this.__tag__new_like_user_ids=true;
        }
        if(other.__tag__vote){
        	this.vote=other.vote;
        	this.__tag__vote=true;
        }
        if(other.__tag__short_title){
        	this.short_title=other.short_title;
        	this.__tag__short_title=true;
        }
        if(other.__tag__share_goto){
        	this.share_goto=other.share_goto;
        	this.__tag__share_goto=true;
        }
        if(other.__tag__share_title){
            this.share_title=other.share_title;
            this.__tag__share_title=true;
        }
        if(other.__tag__share_message){
        	this.share_message=other.share_message;
        	this.__tag__share_message=true;
        }
        if(other.__tag__status){
        	this.status=other.status;
        	this.__tag__status=true;
        }
        if(other.__tag__shares_count){
        	this.shares_count=other.shares_count;
        	this.__tag__shares_count=true;
        }
        if(other.__tag__money_symbol){
        	this.money_symbol=other.money_symbol;
        	this.__tag__money_symbol=true;
        }
        if(other.__tag__mini_pic_url){
        	this.mini_pic_url=other.mini_pic_url;
        	this.__tag__mini_pic_url=true;
        }
        if(other.__tag__sales_volume){
        	this.sales_volume=other.sales_volume;
        	this.__tag__sales_volume=true;
        }
        if(other.__tag__product_type){
        	this.product_type=other.product_type;
        	this.__tag__product_type=true;
        }
        if(other.__tag__price){
        	this.price=other.price;
        	this.__tag__price=true;
        }
        if(other.__tag__discount){
        	this.discount=other.discount;
        	this.__tag__discount=true;
        }
        if(other.__tag__tag_url){
        	this.tag_url=other.tag_url;
        	this.__tag__tag_url=true;
        }
        return this;
    }
    
    /**
     * Reads every known key in field order, each in its own try block. A key that is missing, or
     * whose value the getter cannot convert, throws JSONException, which is swallowed and leaves
     * that field and its flag as they were. Loading into a reused object therefore keeps earlier
     * values for absent keys unless initclear ran first. A key that is present and readable sets
     * the field and raises its flag, and unknown keys are ignored apart from the optional check
     * below.
     */
    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // When jsonCheck is true, the inherited keysCheck runs over the whole object before any
        // field is read; the same jsonCheck together with isCheckJson() is also passed to the
        // loaders of the list and the nested models.
        if(jsonCheck)super.keysCheck(json);
        try {
            // org.json's getLong accepts a JSON number or a string holding one and truncates
            // fractions, so 12.9 loads as 12; any other value type throws and the id stays
            // unchanged.
            id = json.getLong("id");
            this.__tag__id=true;
        } catch (JSONException e) {
        }
        try {
            // getString throws when the key is absent, so a record missing brand_ids keeps
            // whatever brand_ids held before this call.
            brand_ids = json.getString("brand_ids");
            this.__tag__brand_ids=true;
        } catch (JSONException e) {
        }
        try {
            brand_titles = json.getString("brand_titles");
            this.__tag__brand_titles=true;
        } catch (JSONException e) {
        }
        try {
            taobao_seller_nicks = json.getString("taobao_seller_nicks");
            this.__tag__taobao_seller_nicks=true;
        } catch (JSONException e) {
        }
        try {
            title = json.getString("title");
            this.__tag__title=true;
        } catch (JSONException e) {
        }
        try {
            pic_url = json.getString("pic_url");
            this.__tag__pic_url=true;
        } catch (JSONException e) {
        }
        try {
            flag_url = json.getString("flag_url");
            this.__tag__flag_url=true;
        } catch (JSONException e) {
        }
        try {
            description = json.getString("description");
            this.__tag__description=true;
        } catch (JSONException e) {
        }
        try {
            start_time = json.getLong("start_time");
            this.__tag__start_time=true;
        } catch (JSONException e) {
        }
        try {
            end_time = json.getLong("end_time");
            this.__tag__end_time=true;
        } catch (JSONException e) {
        }
        try {
            visits_count = json.getLong("visits_count");
            this.__tag__visits_count=true;
        } catch (JSONException e) {
        }
        try {
            likes_count = json.getLong("likes_count");
            this.__tag__likes_count=true;
        } catch (JSONException e) {
        }
        try {
            created_time = json.getLong("created_time");
            this.__tag__created_time=true;
        } catch (JSONException e) {
        }
        try {
            published_time = json.getLong("published_time");
            this.__tag__published_time=true;
        } catch (JSONException e) {
        }
        try {
            sort_order = json.getLong("sort_order");
            this.__tag__sort_order=true;
        } catch (JSONException e) {
        }
        try {
            products_count = json.getLong("products_count");
            this.__tag__products_count=true;
        } catch (JSONException e) {
        }
        try {
            comments_count = json.getLong("comments_count");
            this.__tag__comments_count=true;
        } catch (JSONException e) {
        }
        // Booleans are read in three steps. getBoolean takes JSON true or false, and org.json also
        // accepts the strings "true" and "false". If that throws, getInt is tried and any value
        // above 0 counts as true, so 1 or "2" give true while 0, -1 or 0.5 (truncated to 0) give
        // false. Last, the raw value's text is handed to BaseModel.boolValue. A missing key makes
        // all three fail, leaving field and flag untouched.
        try {
            check_update = json.getBoolean("check_update");
            this.__tag__check_update=true;
        } catch (JSONException e1) {
            try { check_update = json.getInt("check_update")>0; this.__tag__check_update=true;} catch (JSONException e) {
                try { check_update = BaseModel.boolValue(""+json.get("check_update"));this.__tag__check_update=true;} catch (JSONException e3) { }
            }
        }
        try {
            url = json.getString("url");
            this.__tag__url=true;
        } catch (JSONException e) {
        }
        try {
            activity_type = json.getLong("activity_type");
            this.__tag__activity_type=true;
        } catch (JSONException e) {
        }
        try {
            activity_category_ids = json.getString("activity_category_ids");
            this.__tag__activity_category_ids=true;
        } catch (JSONException e) {
        }
        try {
            added_time = json.getLong("added_time");
            this.__tag__added_time=true;
        } catch (JSONException e) {
        }
        try {
            // Same three-step read as check_update, which lets the server send this flag as a
            // boolean, a number or text.
            is_like = json.getBoolean("is_like");
            this.__tag__is_like=true;
        } catch (JSONException e1) {
            try { is_like = json.getInt("is_like")>0; this.__tag__is_like=true;} catch (JSONException e) {
                try { is_like = BaseModel.boolValue(""+json.get("is_like"));this.__tag__is_like=true;} catch (JSONException e3) { }
            }
        }
        try {
            taobao_num_iids = json.getString("taobao_num_iids");
            this.__tag__taobao_num_iids=true;
        } catch (JSONException e) {
        }
        try {
            is_ask_share = json.getBoolean("is_ask_share");
            this.__tag__is_ask_share=true;
        } catch (JSONException e1) {
            try { is_ask_share = json.getInt("is_ask_share")>0; this.__tag__is_ask_share=true;} catch (JSONException e) {
                try { is_ask_share = BaseModel.boolValue(""+json.get("is_ask_share"));this.__tag__is_ask_share=true;} catch (JSONException e3) { }
            }
        }
        try {
            ask_share_content = json.getString("ask_share_content");
            this.__tag__ask_share_content=true;
        } catch (JSONException e) {
        }
        try {
            // getJSONArray throws when the key is absent or not an array, so a lone string under
            // pic_urls leaves the previous list in place; otherwise the result of loadJsonArray
            // over the whole array replaces the old list.
            pic_urls = SelneriaModel.loadJsonArray(json.getJSONArray("pic_urls"), String.class, jsonCheck, isCheckJson());
            this.__tag__pic_urls=true;
        } catch (JSONException e) {
        }
        try {
            is_show_vote = json.getBoolean("is_show_vote");
            this.__tag__is_show_vote=true;
        } catch (JSONException e1) {
            try { is_show_vote = json.getInt("is_show_vote")>0; this.__tag__is_show_vote=true;} catch (JSONException e) {
                try { is_show_vote = BaseModel.boolValue(""+json.get("is_show_vote"));this.__tag__is_show_vote=true;} catch (JSONException e3) { }
            }
        }
        try {
            display_type = json.getLong("display_type");
            this.__tag__display_type=true;
        } catch (JSONException e) {
        }
        try {
            // The field is replaced by whatever loadJsonObject returns for the Shareinfo class;
            // the existing object is not merged into, and a value that is not a JSON object leaves
            // the old one in place.
            shareinfo = SelneriaModel.loadJsonObject(json.getJSONObject("shareinfo"), Shareinfo.class, jsonCheck, isCheckJson());
            this.__tag__shareinfo=true;
        } catch (JSONException e) {
        }
        try {
            // Same loader as shareinfo, with ActivityContent as the target class and the same
            // check flags passed down.
            content = SelneriaModel.loadJsonObject(json.getJSONObject("content"), ActivityContent.class, jsonCheck, isCheckJson());
            this.__tag__content=true;
        } catch (JSONException e) {
        }
        try {
            total_products_count = json.getLong("total_products_count");
            this.__tag__total_products_count=true;
        } catch (JSONException e) {
        }
        try {
            new_share_user_ids = json.getString("new_share_user_ids");
            this.__tag__new_share_user_ids=true;
        } catch (JSONException e) {
        }
        try {
            new_comment_ids = json.getString("new_comment_ids");
            this.__tag__new_comment_ids=true;
        } catch (JSONException e) {
        }
        try {
            total_taobao_num_iids = json.getString("total_taobao_num_iids");
            this.__tag__total_taobao_num_iids=true;
        } catch (JSONException e) {
        }
        try {
            new_like_user_ids = json.getString("new_like_user_ids");
            this.__tag__new_like_user_ids=true;
        } catch (JSONException e) {
        }
        try {
        	// Vote is loaded the same way; a missing or non-object vote key keeps the previous
        	// vote and its flag.
        	vote = SelneriaModel.loadJsonObject(json.getJSONObject("vote"), Vote.class, jsonCheck, isCheckJson());
        	this.__tag__vote=true;
        } catch (JSONException e) {
        }
        try {
        	short_title = json.getString("short_title");
        	this.__tag__short_title=true;
        } catch (JSONException e) {
        }
        try {
        	share_goto = json.getString("share_goto");
        	this.__tag__share_goto=true;
        } catch (JSONException e) {
        }

        // Every share_ text field is read with getString on its own, so any subset of them can be
        // present.
        try {
            share_title = json.getString("share_title");
            this.__tag__share_title=true;
        } catch (JSONException e) {
        }

        try {
        	share_message = json.getString("share_message");
        	this.__tag__share_message=true;
        } catch (JSONException e) {
        }
        try {
	        // status, shares_count, sales_volume and product_type are longs read like id, so a
	        // JSON number or a numeric string both work.
	        status = json.getLong("status");
	        this.__tag__status=true;
	    } catch (JSONException e) {
	    }
        try {
	        shares_count = json.getLong("shares_count");
	        this.__tag__shares_count=true;
	    } catch (JSONException e) {
	    }
        try {
        	money_symbol = json.getString("money_symbol");
        	this.__tag__money_symbol=true;
        } catch (JSONException e) {
        }
        try {
        	mini_pic_url = json.getString("mini_pic_url");
        	this.__tag__mini_pic_url=true;
        } catch (JSONException e) {
        }
        try {
        	sales_volume = json.getLong("sales_volume");
        	this.__tag__sales_volume=true;
        } catch (JSONException e) {
        }
        try {
        	product_type = json.getLong("product_type");
	        this.__tag__product_type=true;
	    } catch (JSONException e) {
	    }
        try {
        	// Read with getString so the value stays text; no rounding or currency handling
        	// happens here.
        	price = json.getString("price");
        	this.__tag__price=true;
        } catch (JSONException e) {
        }
        try {
        	discount = json.getString("discount");
        	this.__tag__discount=true;
        } catch (JSONException e) {
        }
        try {
        	tag_url = json.getString("tag_url");
        	this.__tag__tag_url=true;
        } catch (JSONException e) {
        }
    }

    /**
     * Getters return whatever the field holds whether or not its flag is set, so a field never
     * loaded reads as its default after initclear; the flags themselves have no accessors.
     */
    public long getId() {
        return id;
    }

    /**
     * Every setter stores the value and raises the field's flag, even for 0 or an empty value, so
     * after setId(0) tojson emits "id":0.
     */
    public void setId(long id) {
        this.id = id;
        __tag__id=true;
    }

    public String getBrand_ids() {
        return brand_ids;
    }

    public void setBrand_ids(String brand_ids) {
        this.brand_ids = brand_ids;
        __tag__brand_ids=true;
    }

    public String getBrand_titles() {
        return brand_titles;
    }

    public void setBrand_titles(String brand_titles) {
        this.brand_titles = brand_titles;
        __tag__brand_titles=true;
    }

    public String getTaobao_seller_nicks() {
        return taobao_seller_nicks;
    }

    public void setTaobao_seller_nicks(String taobao_seller_nicks) {
        this.taobao_seller_nicks = taobao_seller_nicks;
        __tag__taobao_seller_nicks=true;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        __tag__title=true;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
        __tag__pic_url=true;
    }

    public String getFlag_url() {
        return flag_url;
    }

    public void setFlag_url(String flag_url) {
        this.flag_url = flag_url;
        __tag__flag_url=true;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        __tag__description=true;
    }

    public long getStart_time() {
        return start_time;
    }

    /**
     * Times are stored as given; the setters do no unit conversion and no range check.
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
        __tag__start_time=true;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
        __tag__end_time=true;
    }

    public long getVisits_count() {
        return visits_count;
    }

    public void setVisits_count(long visits_count) {
        this.visits_count = visits_count;
        __tag__visits_count=true;
    }

    public long getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(long likes_count) {
        this.likes_count = likes_count;
        __tag__likes_count=true;
    }

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
        __tag__created_time=true;
    }

    public long getPublished_time() {
        return published_time;
    }

    public void setPublished_time(long published_time) {
        this.published_time = published_time;
        __tag__published_time=true;
    }

    public long getSort_order() {
        return sort_order;
    }

    public void setSort_order(long sort_order) {
        this.sort_order = sort_order;
        __tag__sort_order=true;
    }

    public long getProducts_count() {
        return products_count;
    }

    public void setProducts_count(long products_count) {
        this.products_count = products_count;
        __tag__products_count=true;
    }

    public long getComments_count() {
        return comments_count;
    }

    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;
        __tag__comments_count=true;
    }

    /**
     * Declared to return Boolean but never returns null: a null field yields false, otherwise the
     * stored value is unboxed and boxed again.
     */
    public Boolean getCheck_update() {
        return check_update==null?false:check_update.booleanValue();
    }

    /**
     * Passing null still raises the flag; the getter then reports false, while tojson leaves the
     * key out and toString skips the field.
     */
    public void setCheck_update(Boolean check_update) {
        this.check_update = check_update;
        __tag__check_update=true;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        __tag__url=true;
    }

    public long getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(long activity_type) {
        this.activity_type = activity_type;
        __tag__activity_type=true;
    }

    public String getActivity_category_ids() {
        return activity_category_ids;
    }

    public void setActivity_category_ids(String activity_category_ids) {
        this.activity_category_ids = activity_category_ids;
        __tag__activity_category_ids=true;
    }

    public long getAdded_time() {
        return added_time;
    }

    public void setAdded_time(long added_time) {
        this.added_time = added_time;
        __tag__added_time=true;
    }

    /**
     * Folds null to false like getCheck_update, so callers can test the result without a null
     * check.
     */
    public Boolean getIs_like() {
        return is_like==null?false:is_like.booleanValue();
    }

    public void setIs_like(Boolean is_like) {
        this.is_like = is_like;
        __tag__is_like=true;
    }

    public String getTaobao_num_iids() {
        return taobao_num_iids;
    }

    public void setTaobao_num_iids(String taobao_num_iids) {
        this.taobao_num_iids = taobao_num_iids;
        __tag__taobao_num_iids=true;
    }

    public Boolean getIs_ask_share() {
        return is_ask_share==null?false:is_ask_share.booleanValue();
    }

    public void setIs_ask_share(Boolean is_ask_share) {
        this.is_ask_share = is_ask_share;
        __tag__is_ask_share=true;
    }

    public String getAsk_share_content() {
        return ask_share_content;
    }

    public void setAsk_share_content(String ask_share_content) {
        this.ask_share_content = ask_share_content;
        __tag__ask_share_content=true;
    }

    /**
     * Returns the stored list itself, so changes the caller makes alter this record; it is null
     * after initclear until a list is loaded or set.
     */
    public ArrayList<String> getPic_urls() {
        return pic_urls;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list show up here, in tojson and
     * in toString.
     */
    public void setPic_urls(ArrayList<String> pic_urls) {
        this.pic_urls = pic_urls;
        __tag__pic_urls=true;
    }

    public Boolean getIs_show_vote() {
        return is_show_vote==null?false:is_show_vote.booleanValue();
    }

    public void setIs_show_vote(Boolean is_show_vote) {
        this.is_show_vote = is_show_vote;
        __tag__is_show_vote=true;
    }

    public long getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(long display_type) {
        this.display_type = display_type;
        __tag__display_type=true;
    }

    /**
     * May return null unless nullclear has run; nullclear creates an instance but leaves it
     * unflagged.
     */
    public Shareinfo getShareinfo() {
        return shareinfo;
    }

    /**
     * Setting a nested model flags it, so from then on tojson and toString include it whenever it
     * is non-null; setting null keeps the flag up but both methods skip it.
     */
    public void setShareinfo(Shareinfo shareinfo) {
        this.shareinfo = shareinfo;
        __tag__shareinfo=true;
    }

    public ActivityContent getContent() {
        return content;
    }

    public void setContent(ActivityContent content) {
        this.content = content;
        __tag__content=true;
    }

    public long getTotal_products_count() {
        return total_products_count;
    }

    public void setTotal_products_count(long total_products_count) {
        this.total_products_count = total_products_count;
        __tag__total_products_count=true;
    }

    public String getNew_share_user_ids() {
        return new_share_user_ids;
    }

    public void setNew_share_user_ids(String new_share_user_ids) {
        this.new_share_user_ids = new_share_user_ids;
        __tag__new_share_user_ids=true;
    }

    public String getNew_comment_ids() {
        return new_comment_ids;
    }

    public void setNew_comment_ids(String new_comment_ids) {
        this.new_comment_ids = new_comment_ids;
        __tag__new_comment_ids=true;
    }

    public String getTotal_taobao_num_iids() {
        return total_taobao_num_iids;
    }

    public void setTotal_taobao_num_iids(String total_taobao_num_iids) {
        this.total_taobao_num_iids = total_taobao_num_iids;
        __tag__total_taobao_num_iids=true;
    }

    public String getNew_like_user_ids() {
        return new_like_user_ids;
    }

    public void setNew_like_user_ids(String new_like_user_ids) {
        this.new_like_user_ids = new_like_user_ids;
        __tag__new_like_user_ids=true;
    }

	/**
	 * Returns the shared reference; update may have made another record point at the same Vote.
	 */
	public Vote getVote() {
		return vote;
	}

	public void setVote(Vote vote) {
		this.vote = vote;
		this.__tag__vote=true;
	}

	public String getShort_title() {
		return short_title;
	}

	public void setShort_title(String short_title) {
		this.short_title = short_title;
		this.__tag__short_title=true;
	}

	public String getShare_goto() {
		return share_goto;
	}

	public void setShare_goto(String share_goto) {
		this.share_goto = share_goto;
		this.__tag__share_goto=true;
	}

    /**
     * Like all String setters, the flag goes up even when the text is empty or null.
     */
    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
        this.__tag__share_title=true;
    }

	public String getShare_message() {
		return share_message;
	}

	public void setShare_message(String share_message) {
		this.share_message = share_message;
		this.__tag__share_message=true;
	}

	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
		this.__tag__status=true;
	}
	
	public long getShares_count() {
		return shares_count;
	}

	public void setShares_count(long shares_count) {
		this.shares_count = shares_count;
		this.__tag__shares_count=true;
	}
	
	public String getMoney_symbol() {
		return money_symbol;
	}

	public void setMoney_symbol(String money_symbol) {
		this.money_symbol = money_symbol;
		this.__tag__money_symbol=true;
	}
	
	public String getMini_pic_url() {
		return mini_pic_url;
	}

	public void setMini_pic_url(String mini_pic_url) {
		this.mini_pic_url = mini_pic_url;
		this.__tag__mini_pic_url=true;
	}
	
	public long getSales_volume() {
		return sales_volume;
	}

	public void setSales_volume(long sales_volume) {
		this.sales_volume = sales_volume;
		this.__tag__sales_volume=true;
	}
	
	public long getProduct_type() {
		return product_type;
	}

	public void setProduct_type(long product_type) {
		this.product_type = product_type;
		this.__tag__product_type=true;
	}
	
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
		this.__tag__price=true;
	}
	
	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
		this.__tag__discount=true;
	}
	public String getTag_url() {
		return tag_url;
	}

	public void setTag_url(String tag_url) {
		this.tag_url = tag_url;
		this.__tag__tag_url=true;
	}
	
	
	
	/**
	 * These three public flags sit outside the tag scheme: initclear, update, loadjson, tojson and
	 * toString never read or write them, so they survive a reset and are not carried over by
	 * update. Each new instance starts with all three false.
	 */
	public boolean islike_bak=false;
	public boolean pic_url_cachetryed = false;
	public boolean vote_reqing=false;
	
	/**
	 * Produces a readable dump of flagged fields only, and reference-typed fields also need a
	 * non-null value. Longs print as numbers, nested models are wrapped in begin and end marker
	 * lines around their own toString, and for pic_urls only the size and the first element are
	 * shown. Example: with only id 5 and title "A" flagged, the result is the header line, then
	 * "id: 5", then "title: A".
	 */
	@Override
	public String toString(){
	    StringBuilder sb = new StringBuilder();
	    sb.append("=== class Activityx ===" + "\n");
	    // Field lines follow declaration order, the same order tojson and loadjson use, which
	    // makes two dumps easy to compare line by line.
	    if(__tag__id){ sb.append("id: " + id  + "\n"); }
	    if(__tag__brand_ids && brand_ids != null){ sb.append("brand_ids: " + brand_ids  + "\n"); }
	    if(__tag__brand_titles && brand_titles != null){ sb.append("brand_titles: " + brand_titles  + "\n"); }
	    if(__tag__taobao_seller_nicks && taobao_seller_nicks != null){ sb.append("taobao_seller_nicks: " + taobao_seller_nicks  + "\n"); }
	    if(__tag__title && title != null){ sb.append("title: " + title  + "\n"); }
	    if(__tag__pic_url && pic_url != null){ sb.append("pic_url: " + pic_url  + "\n"); }
	    if(__tag__flag_url && flag_url != null){ sb.append("flag_url: " + flag_url  + "\n"); }
	    if(__tag__description && description != null){ sb.append("description: " + description  + "\n"); }
	    if(__tag__start_time){ sb.append("start_time: " + start_time  + "\n"); }
	    if(__tag__end_time){ sb.append("end_time: " + end_time  + "\n"); }
	    if(__tag__visits_count){ sb.append("visits_count: " + visits_count  + "\n"); }
	    if(__tag__likes_count){ sb.append("likes_count: " + likes_count  + "\n"); }
	    if(__tag__created_time){ sb.append("created_time: " + created_time  + "\n"); }
	    if(__tag__published_time){ sb.append("published_time: " + published_time  + "\n"); }
	    if(__tag__sort_order){ sb.append("sort_order: " + sort_order  + "\n"); }
	    if(__tag__products_count){ sb.append("products_count: " + products_count  + "\n"); }
	    if(__tag__comments_count){ sb.append("comments_count: " + comments_count  + "\n"); }
	    if(__tag__check_update && check_update != null){ sb.append("check_update: " + check_update  + "\n"); }
	    if(__tag__url && url != null){ sb.append("url: " + url  + "\n"); }
	    if(__tag__activity_type){ sb.append("activity_type: " + activity_type  + "\n"); }
	    if(__tag__activity_category_ids && activity_category_ids != null){ sb.append("activity_category_ids: " + activity_category_ids  + "\n"); }
	    if(__tag__added_time){ sb.append("added_time: " + added_time  + "\n"); }
	    if(__tag__is_like && is_like != null){ sb.append("is_like: " + is_like  + "\n"); }
	    if(__tag__taobao_num_iids && taobao_num_iids != null){ sb.append("taobao_num_iids: " + taobao_num_iids  + "\n"); }
	    if(__tag__is_ask_share && is_ask_share != null){ sb.append("is_ask_share: " + is_ask_share  + "\n"); }
	    if(__tag__ask_share_content && ask_share_content != null){ sb.append("ask_share_content: " + ask_share_content  + "\n"); }
	    // An empty list prints only its size line, "size: 0", with no begin and end block around a
	    // first element.
	    if(__tag__pic_urls && pic_urls != null){
	        sb.append("pic_urls<class String> size: " + pic_urls.size() + "\n");
	        if(pic_urls.size()>0){
	            sb.append("--- the first String begin ---" + "\n");
	            sb.append(pic_urls.get(0).toString() + "\n");
	            sb.append("--- the first String end -----" + "\n");
	        }
	    }
	    if(__tag__is_show_vote && is_show_vote != null){ sb.append("is_show_vote: " + is_show_vote  + "\n"); }
	    if(__tag__display_type){ sb.append("display_type: " + display_type  + "\n"); }
	    // The null test comes first here, so an unflagged but non-null model made by nullclear is
	    // still skipped because its flag is false.
	    if(shareinfo != null && __tag__shareinfo){
	        sb.append("--- the class Shareinfo begin ---" + "\n");
	        sb.append(shareinfo.toString() + "\n");
	        sb.append("--- the class Shareinfo end -----" + "\n");
	    }
	    if(content != null && __tag__content){
	        sb.append("--- the class ActivityContent begin ---" + "\n");
	        sb.append(content.toString() + "\n");
	        sb.append("--- the class ActivityContent end -----" + "\n");
	    }
	    if(__tag__total_products_count){ sb.append("total_products_count: " + total_products_count  + "\n"); }
	    if(__tag__new_share_user_ids && new_share_user_ids != null){ sb.append("new_share_user_ids: " + new_share_user_ids  + "\n"); }
	    if(__tag__new_comment_ids && new_comment_ids != null){ sb.append("new_comment_ids: " + new_comment_ids  + "\n"); }
	    if(__tag__total_taobao_num_iids && total_taobao_num_iids != null){ sb.append("total_taobao_num_iids: " + total_taobao_num_iids  + "\n"); }
	    if(__tag__new_like_user_ids && new_like_user_ids != null){ sb.append("new_like_user_ids: " + new_like_user_ids  + "\n"); }
	    if(vote != null && __tag__vote){
	        sb.append("--- the class Vote begin ---" + "\n");
	        sb.append(vote.toString() + "\n");
	        sb.append("--- the class Vote end -----" + "\n");
	    }
	    if(__tag__short_title && short_title != null){ sb.append("short_title: " + short_title  + "\n"); }
	    if(__tag__share_goto && share_goto != null){ sb.append("share_goto: " + share_goto  + "\n"); }
	    if(__tag__share_title && share_title != null){ sb.append("share_title: " + share_title  + "\n"); }
	    if(__tag__share_message && share_message != null){ sb.append("share_message: " + share_message  + "\n"); }
	    if(__tag__status){ sb.append("status: " + status  + "\n"); }
	    if(__tag__shares_count){ sb.append("shares_count: " + shares_count  + "\n"); }
	    if(__tag__money_symbol && money_symbol != null){ sb.append("money_symbol: " + money_symbol  + "\n"); }
	    if(__tag__mini_pic_url && mini_pic_url != null){ sb.append("mini_pic_url: " + mini_pic_url  + "\n"); }
	    if(__tag__sales_volume){ sb.append("sales_volume: " + sales_volume  + "\n"); }
	    if(__tag__product_type){ sb.append("product_type: " + product_type  + "\n"); }
	    if(__tag__price && price != null){ sb.append("price: " + price  + "\n"); }
	    if(__tag__discount && discount != null){ sb.append("discount: " + discount  + "\n"); }
	    if(__tag__tag_url && tag_url != null){ sb.append("tag_url: " + tag_url  + "\n"); }
	    // trim removes the newline after the last field, and also any leading or trailing
	    // whitespace inside the last value printed.
	    return sb.toString().trim();
	}

}
