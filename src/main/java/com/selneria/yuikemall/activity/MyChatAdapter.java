/*
 * Turns a list of chat messages into list rows and binds each row to a reused view for a chat
 * screen. mainthread_updateDataList flattens the chats into LineData rows: spacers, time headers,
 * and one text, image, product or order row per chat. It picks the sent or received variant of
 * each row by comparing the sender with my_yk_user_id. getView then switches on each row's type to
 * create or reuse the matching layout and fill it. Every tappable view gets a click-key tag and a
 * payload tag, and the single onClick reads them back to resend, open an order, user, brand or
 * product page, or open the image gallery.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailPack;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.appx.fragment.YkUserPageActivity;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Chat;
import com.selneria.yuikemall.model.ChatOrder;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.OrderPrice;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;
import com.selneria.yuikemall.utils.SmileUtils;

import java.util.ArrayList;

public class MyChatAdapter extends YkBaseAdapter<Chat> implements View.OnClickListener
{
	
	/**
	 * The adapter is its own click listener for every child view it binds, and the typekey tag
	 * picks the branch below.
	 */
	@Override
	public void onClick(View v)
	{
		// Unboxing fails if a clicked view lacks the typekey tag, so every view given this
		// listener in getView also sets that tag.
		int key = (Integer)v.getTag(R.string.yk_listview_linedata_typekey);
		// Key 210 equals TYPE_REPOST, which is set only on a failed message's status icon; the
		// resend itself is left to the callback.
		if(key == 210)
		{
			Chat chat = (Chat)v.getTag(R.string.yk_listview_linedata_key);
			callback.adapter_repostChat(chat);
		}
		// Key 9 equals ITEM_VIEW_TYPE_ORDER. Only a few summary fields of the chat's order are
		// copied into a fresh MyOrder, which is passed along with the "onlydetail" flag.
		if(key == 9)
		{
			MyOrder order = new MyOrder();
			Chat chat = (Chat)v.getTag(R.string.yk_listview_linedata_key);

			ChatOrder corder = chat.getObject_info$order();
			// A chat without order info makes the tap do nothing.
			if(corder != null)
			{
				order.setOrder_id(corder.getOrder_id());
				order.setTrade_id(corder.getTrade_id());
				order.setBrand_id(corder.getBrand_id());
				OrderPrice price = new OrderPrice();
				price.setFinal_price(corder.getFinal_price());
				price.setFinal_price_raw(corder.getFinal_price_raw());
				order.setPrice(price);
				order.setBrand_title(corder.getBrand_title());
				AppUtil.startActivity(impl.getActivityk(), MyOrderDetailActivity.class, "MyOrder", order, "onlydetail", true);
			}
		}
		// Key 4 equals ITEM_VIEW_TYPE_USER, which is set on every avatar.
		if(key == 4)
		{
			Chat chat = (Chat)v.getTag(R.string.yk_listview_linedata_key);
			// Concatenating with an empty string turns a null role into the text "null". That
			// matches neither branch below, so the user page opens.
			String role = ""+callback.adapter_getChatRole(chat.getYk_user_id());
			if(role.equals("merchant"))
			{
				Brand brand = new Brand();
				// Uses the adapter's own brand_id, not anything from the tapped chat, so every
				// merchant avatar leads to the same brand.
				brand.setId(brand_id);
				brand.flag_reqdetail = true;
				AppUtil.startActivity(impl.getActivityk(), BrandDetailActivity.class, "brand", brand);
				return;
			}
			else if(role.equals("btm_service"))
			{
				// Avatars with this role open nothing.
				return;
			}
			User user = new User();
			user.setYk_user_id(chat.getYk_user_id());
			AppUtil.startActivity(impl.getActivityk(), YkUserPageActivity.class, "user", user);
		}
		// Key 7 equals ITEM_VIEW_TYPE_PRODUCT, which is set on both sent and received product
		// cards; only the product id is copied onto the stub.
		if(key == 7)
		{
			Chat chat = (Chat)v.getTag(R.string.yk_listview_linedata_key);
			Product product = new Product();
			product.setTaobao_num_iid(chat.getObject_info$product().getTaobao_num_iid());
			product.flag_reqdetail = true;
			AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class, 
				"DATATRANS_PRODUCT_PACK_KEY",ProductDetailPack.createProductDetailPackObj(product));
		}
		// Open the gallery at the tapped image's index among all chat images
		if(key == TYPE_BIG_IMAGE)
		{
			// The payload here is the row's LineData rather than the Chat, because the full image
			// list (sectiondata) and the picture's index in it (section) live on the row.
			LineData linedata = (LineData)v.getTag(R.string.yk_listview_linedata_key);
			@SuppressWarnings("unchecked")
			ArrayList<String> images = (ArrayList<String>)linedata.sectiondata;
			AppUtil.startActivity(impl.getActivityk(), MyGalleryActivity.class, 
				"urls", images, 
				"savenamepre", ""+my_yk_user_id, 
				"position", linedata.section,
				"scale", true
			);
		}
	}
	
	/**
	 * Row view types; each _l variant is the layout for messages from other senders. The values 4,
	 * 7 and 9 also serve as click keys in onClick.
	 */
	private static final int ITEM_VIEW_TYPE_ITEM = 0;
	private static final int ITEM_VIEW_TYPE_ITEM_l = 1;
	private static final int ITEM_VIEW_TYPE_IMAGE = 2;
	private static final int ITEM_VIEW_TYPE_IMAGE_l = 3;
	private static final int ITEM_VIEW_TYPE_USER = 4;
	private static final int ITEM_VIEW_TYPE_SPACE = 5;
	private static final int ITEM_VIEW_TYPE_TIMESTAMP = 6;
	private static final int ITEM_VIEW_TYPE_PRODUCT = 7;
	private static final int ITEM_VIEW_TYPE_PRODUCT_l = 8;
	private static final int ITEM_VIEW_TYPE_ORDER = 9;
	private static final int ITEM_VIEW_TYPE_ORDER_l = 10;
	private static final int ITEM_VIEW_TYPE_BRAND = 11;
	/**
	 * Passed to the base adapter as the view-type count and is larger than every row type above.
	 * It is also reused as the argument of the spacer placed before a time header.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 15;
	
	/**
	 * Click keys only, never row types, and kept well apart from the row type values.
	 */
	private static final int TYPE_REPOST = 210;
	private static final int TYPE_BIG_IMAGE = 211;

	/**
	 * Compared with each chat's sender to choose sent or received layouts, and passed to the
	 * gallery as savenamepre.
	 */
	private final long my_yk_user_id;
	/**
	 * Used only when a merchant's avatar is tapped.
	 */
	private final long brand_id;
	
	public MyChatAdapter(Context context,BaseImpl.BaseImplRefx impl,MyChatAdapterCallback callback, long my_yk_user_id, long brand_id)
	{
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.callback = callback;
		this.my_yk_user_id = my_yk_user_id;
		this.brand_id = brand_id;
		
		// Called last, after the callback and both ids are assigned.
		inner_afterInit();
	}

	/**
	 * Works in two passes: the first collects every picture URL into one shared list, and the
	 * second emits the rows that refer to it.
	 */
	@Override
	protected void mainthread_updateDataList(ArrayList<Chat> alistsrc,ArrayList<LineData> alistline)
	{
		// Starting at 0 gives the first chat a time header whenever its created time is at least
		// 300.
		long lastts = 0;
		ArrayList<String> images = new ArrayList<String>();
		for(Chat chat : alistsrc)//第一遍求取images
		{
			if(TextUtils.isEmpty(chat.getPic_url()) == false)
			{
				images.add(chat.getPic_url());
			}
		}
		// Incremented only under the same non-empty check as the first pass, so each image row's
		// index is its URL's position in images; chats [text, picA, text, picB] give images [A,
		// B], and picB gets index 1.
		int imageindex = 0;
		for(Chat chat : alistsrc)//第二遍求取alistline
		{
			long chatxx = chat.getCreated_time();
			//时间分割
			if(chatxx - lastts >= 5*60*1)
			{
				// A gap of 300 or more between consecutive created times adds a spacer, a time
				// header and a spacer. Times are seconds (getView multiplies by 1000), so this is
				// five minutes; times 1000 and 1200 share a header, while 1000 and 1300 do not.
				alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, ITEM_VIEW_TYPE_COUNT));
				alistline.add(new LineData(ITEM_VIEW_TYPE_TIMESTAMP, chat));
				alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, 5));
			}
			// Only the previous chat is compared, so a steady stream of messages each under 300
			// apart never gets a new header.
			lastts = chatxx;
			alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, 5));
			// The picture takes precedence over text, so a chat with both shows only the image.
			if(TextUtils.isEmpty(chat.getPic_url()) == false)
			{
				if(chat.getYk_user_id() == my_yk_user_id)
				{
					alistline.add(new LineData(imageindex++, images, ITEM_VIEW_TYPE_IMAGE, chat));
				}
				else
				{
					alistline.add(new LineData(imageindex++, images, ITEM_VIEW_TYPE_IMAGE_l, chat));
				}
			}
			else if(TextUtils.isEmpty(chat.getContent()) == false)
			{
				if(chat.getYk_user_id() == my_yk_user_id)
				{
					alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, chat));
				}
				else
				{
					alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_l, chat));
				}
			}
			else
			{
				// A chat with neither picture nor text and an object type other than 0 or 5 adds
				// only its spacer.
				if(chat.getObject_type() == 0L)//类型为0 表示是淘宝商品
					alistline.add(new LineData(chat.getYk_user_id() != my_yk_user_id ? ITEM_VIEW_TYPE_PRODUCT_l : ITEM_VIEW_TYPE_PRODUCT, chat));
				if(chat.getObject_type() == 5L)//类型为5 表示是订单
					alistline.add(new LineData(chat.getYk_user_id() != my_yk_user_id ? ITEM_VIEW_TYPE_ORDER_l : ITEM_VIEW_TYPE_ORDER, chat));
			}
			
		}
		// Closing spacer, added even when alistsrc is empty.
		alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, 5));
	}
	
	/**
	 * Sizes an image view to the picture's aspect ratio within bounds taken from screen width and
	 * density.
	 */
	private void upxLayoutParams(YkImageView iv, YkImageView.MediaSize msize)
	{
		// Both dimensions must be positive, which also keeps the divisions below from dividing by
		// zero; otherwise the view falls back to wrap content.
		if(msize != null && msize.width > 0 && msize.height > 0)
		{
			// With a screen width of 1080 px and density 3: maxwidth = round(780*0.7) = 546,
			// maxheight = 540, minwidth = 225, minheight = 150.
			int maxwidth = Math.round((Yuikelib.getScreenWidthPixels()-100*Yuikelib.getScreenDensity())*0.7f);
			int maxheight = Yuikelib.getScreenWidthPixels()/2;
			int minwidth = Math.round(50*Yuikelib.getScreenDensity()*1.5f);
			int minheight = Math.round(50*Yuikelib.getScreenDensity());

			int lywidth = msize.width;
			if(lywidth < minwidth)
				lywidth = minwidth;
			if(lywidth > maxwidth)
				lywidth = maxwidth;
			// Integer math. With those bounds, a 1000x2000 picture keeps width 546, and its height
			// of 1092 is capped to 540.
			int lyheight = lywidth*msize.height/msize.width;
			if(lyheight > maxheight)
				lyheight = maxheight;
			if(lyheight < minheight)
				lyheight = minheight;
			
			// The width is recomputed from the capped height to keep the ratio: 540*1000/2000 =
			// 270. The clamp after it can still change the ratio for extreme shapes.
			lywidth = lyheight*msize.width/msize.height;
			if(lywidth < minwidth)
				lywidth = minwidth;
			if(lywidth > maxwidth)
				lywidth = maxwidth;
			
			// Padding is added so the bounds apply to the picture area rather than to the whole
			// view.
			iv.getLayoutParams().width = iv.getPaddingLeft() + lywidth + iv.getPaddingRight();
			iv.getLayoutParams().height = iv.getPaddingTop() + lyheight + iv.getPaddingBottom();
		}
		else
		{
			iv.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
			iv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		
		
	}
	
	/**
	 * Receives resend requests and answers role lookups for avatar taps.
	 */
	private final MyChatAdapterCallback callback;
	
	/**
	 * Dispatches on the row type set by mainthread_updateDataList. Each branch reuses convertView
	 * through its layout's checkCreateView and sets every listener and tag again, because reused
	 * views keep those from earlier rows.
	 */
	@Override
	protected View getView(final int position,final int type,final LineData linedata,final View convertView,final ViewGroup parent)
	{
		if(type == ITEM_VIEW_TYPE_SPACE)
		{
			return super.getViewSpaceline(convertView, parent, linedata);
		}
		if(type == ITEM_VIEW_TYPE_TIMESTAMP)
		{
			View view = ViewHolder.selneria_row_timestamp_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_row_timestamp_ViewHolder holder = (ViewHolder.selneria_row_timestamp_ViewHolder) view.getTag();
			Chat chat = (Chat)linedata.data;
			// created_time is in seconds, and the formatter is given milliseconds.
			holder.timestamp.setText(DateTimeUtil.formatStringDisplay_timego(chat.getCreated_time()*1000L));
			return view;
		}
		if(type == ITEM_VIEW_TYPE_IMAGE_l)
		{
			View view = ViewHolder.selneria_row_received_picture_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_row_received_picture_ViewHolder holder = (ViewHolder.selneria_row_received_picture_ViewHolder) view.getTag();
			final Chat chat = (Chat)linedata.data;

			// The size is parsed from the picture URL; upxLayoutParams falls back to wrap content
			// when it is null or not positive.
			YkImageView.MediaSize msize = YkImageView.tryParseImageSize(chat.getPic_url());
			
			loadPhoto(YkFileCacheType.Businiss, holder.iv_userhead, chat.getUser_image_url());
			holder.iv_userhead.setOnClickListener(this);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_USER);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_key, chat);
			// The key3 tag records which chat this image view last loaded, so the load is skipped
			// when a reused view already shows this chat's picture.
			Chat xchat = (Chat)holder.iv_sendPicture.getTag(R.string.yk_listview_linedata_key3);
			if(xchat != chat || holder.iv_sendPicture.getDrawable() == null)
			{
				loadPhoto(YkFileCacheType.Businiss, holder.iv_sendPicture, chat.getPic_url());
				holder.iv_sendPicture.setTag(R.string.yk_listview_linedata_key3, chat);
			}
			upxLayoutParams(holder.iv_sendPicture, msize);
			holder.iv_sendPicture.setOnClickListener(this);
			
			holder.iv_sendPicture.setTag(R.string.yk_listview_linedata_typekey, TYPE_BIG_IMAGE);
			// The payload is linedata rather than chat, so onClick gets the gallery list and the
			// index.
			holder.iv_sendPicture.setTag(R.string.yk_listview_linedata_key, linedata);
			
			// The layout params were changed in place, so a new layout pass is requested.
			view.requestLayout();
			return view;
		}
		else if(type == ITEM_VIEW_TYPE_IMAGE)
		{
			View view = ViewHolder.selneria_row_sent_picture_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_row_sent_picture_ViewHolder holder = (ViewHolder.selneria_row_sent_picture_ViewHolder) view.getTag();
			final Chat chat = (Chat)linedata.data;

			YkImageView.MediaSize msize = YkImageView.tryParseImageSize(chat.getPic_url());
			
			loadPhoto(YkFileCacheType.Businiss, holder.iv_userhead, chat.getUser_image_url());
			holder.iv_userhead.setOnClickListener(this);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_USER);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_key, chat);
			Chat xchat = (Chat)holder.iv_sendPicture.getTag(R.string.yk_listview_linedata_key3);
			if(xchat != chat || holder.iv_sendPicture.getDrawable() == null)
			{
				loadPhoto(YkFileCacheType.Businiss, holder.iv_sendPicture, chat.getPic_url());
				holder.iv_sendPicture.setTag(R.string.yk_listview_linedata_key3, chat);
			}
			upxLayoutParams(holder.iv_sendPicture, msize);
			holder.iv_sendPicture.setOnClickListener(this);
			
			holder.iv_sendPicture.setTag(R.string.yk_listview_linedata_typekey, TYPE_BIG_IMAGE);
			holder.iv_sendPicture.setTag(R.string.yk_listview_linedata_key, linedata);
			
			view.requestLayout();
			
			//消息发送相关
			holder.msg_status.setOnClickListener(null);
			
			// The listener is cleared just above so a reused failed row does not keep its resend
			// tap. A positive id hides both indicators. A null postret means the upload is in
			// progress, shown as a percentage (uppercent 0.42 prints 42%); true hides both, and
			// false shows the status icon wired to resend.
			if(chat.getId() > 0)
			{
				holder.ll_loading.setVisibility(View.GONE);
				holder.msg_status.setVisibility(View.GONE);
			}
			else if(chat.postret == null)
			{
				holder.ll_loading.setVisibility(View.VISIBLE);
				holder.msg_status.setVisibility(View.GONE);
				holder.percentage.setText(String.format("%.0f%%", chat.uppercent*100.0));
			}
			else if(chat.postret == true)
			{
				holder.ll_loading.setVisibility(View.GONE);
				holder.msg_status.setVisibility(View.GONE);
			}
			else
			{
				holder.ll_loading.setVisibility(View.GONE);
				holder.msg_status.setVisibility(View.VISIBLE);
				holder.msg_status.setOnClickListener(this);
				holder.msg_status.setTag(R.string.yk_listview_linedata_typekey, TYPE_REPOST);
				holder.msg_status.setTag(R.string.yk_listview_linedata_key, chat);
			}
			
			
			return view;
		}
		else if(type == ITEM_VIEW_TYPE_ITEM_l)
		{
			View view = ViewHolder.selneria_row_received_message_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_row_received_message_ViewHolder holder = (ViewHolder.selneria_row_received_message_ViewHolder) view.getTag();
			Chat chat = (Chat)linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.iv_userhead, chat.getUser_image_url());
			holder.iv_userhead.setOnClickListener(this);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_USER);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_key, chat);
			
			// Rows of this type always have non-empty content, so the pic_url fallback is never
			// reached from rows built by mainthread_updateDataList.
			Spannable span = SmileUtils.getSmiledText(context, TextUtils.isEmpty(chat.getContent()) ? chat.getPic_url() : chat.getContent());  
            holder.tv_chatcontent.setText(span, TextView.BufferType.SPANNABLE);
            
			return view;
		}
		else if(type == ITEM_VIEW_TYPE_PRODUCT || type == ITEM_VIEW_TYPE_PRODUCT_l)
		{
			View view;
			// Sent and received cards use different layouts but share one holder class.
			if(ITEM_VIEW_TYPE_PRODUCT_l == type)
				view = ViewHolder.selneria_row_received_product_ViewHolder.checkCreateView(inflater, convertView, parent);
			else
				view = ViewHolder.selneria_row_sent_product_ViewHolder.checkCreateView(inflater, convertView, parent);

			// A fresh holder is bound with findView on every call instead of being read from a
			// view tag; it picks up the same fields from whichever layout was chosen.
			ViewHolder.selneria_row_sent_product_ViewHolder holder = new ViewHolder.selneria_row_sent_product_ViewHolder();
			holder.findView(view);

			
			Chat chat = (Chat)linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.iv_userhead, chat.getUser_image_url());
			holder.iv_userhead.setOnClickListener(this);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_USER);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_key, chat);
			
			holder.tv_chatcontent.setText("我正在看：", TextView.BufferType.SPANNABLE);
			loadPhoto(YkFileCacheType.Businiss, holder.iv_chatimage, chat.getObject_info$product().getTaobao_pic_url());
			holder.tv_chatproduct.setText(chat.getObject_info$product().getTaobao_title());
			holder.tv_chatprice.setText(chat.getObject_info$product().getTaobao_selling_price());
			
			holder.ly_chatcontent.setOnClickListener(this);
			// Both product variants tag the card with ITEM_VIEW_TYPE_PRODUCT, so received cards
			// also open the product.
			holder.ly_chatcontent.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_PRODUCT);
			holder.ly_chatcontent.setTag(R.string.yk_listview_linedata_key, chat);
            
			return view;
		}
		else if(type == ITEM_VIEW_TYPE_ORDER || type == ITEM_VIEW_TYPE_ORDER_l)
		{
			View view;
			if(ITEM_VIEW_TYPE_ORDER_l == type)
				view = ViewHolder.selneria_row_received_product_ViewHolder.checkCreateView(inflater, convertView, parent);
			else
				view = ViewHolder.selneria_row_sent_product_ViewHolder.checkCreateView(inflater, convertView, parent);

			ViewHolder.selneria_row_sent_product_ViewHolder holder = new ViewHolder.selneria_row_sent_product_ViewHolder();
			holder.findView(view);

			
			Chat chat = (Chat)linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.iv_userhead, chat.getUser_image_url());
			holder.iv_userhead.setOnClickListener(this);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_USER);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_key, chat);
			
			holder.tv_chatcontent.setText("我的订单：", TextView.BufferType.SPANNABLE);
			loadPhoto(YkFileCacheType.Businiss, holder.iv_chatimage, "http://www.localimage.com/?resid=2130837705");
			// Shows the order id and final price on two lines, and the buyer name where product
			// rows show the price.
			holder.tv_chatproduct.setText("订单号："+chat.getObject_info$order().getOrder_id()+"\n"+chat.getObject_info$order().getFinal_price());
			holder.tv_chatprice.setText(chat.getObject_info$order().getBuyer_name());
			
			holder.ly_chatcontent.setOnClickListener(this);
			// Both order variants use the order click key, so either card opens the order detail.
			holder.ly_chatcontent.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ORDER);
			holder.ly_chatcontent.setTag(R.string.yk_listview_linedata_key, chat);
            
			return view;
		}
		else if(type == ITEM_VIEW_TYPE_ITEM)
		{
			View view = ViewHolder.selneria_row_sent_message_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_row_sent_message_ViewHolder holder = (ViewHolder.selneria_row_sent_message_ViewHolder) view.getTag();
			Chat chat = (Chat)linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.iv_userhead, chat.getUser_image_url());
			holder.iv_userhead.setOnClickListener(this);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_USER);
			holder.iv_userhead.setTag(R.string.yk_listview_linedata_key, chat);
			
			Spannable span = SmileUtils.getSmiledText(context, TextUtils.isEmpty(chat.getContent()) ? chat.getPic_url() : chat.getContent()); 
            holder.tv_chatcontent.setText(span, TextView.BufferType.SPANNABLE);
            
            //消息发送相关
			holder.msg_status.setOnClickListener(null);
			
			// Same four states as the sent picture row, but with a spinner instead of a
			// percentage.
			if(chat.getId() > 0)
			{
				holder.pb_sending.setVisibility(View.GONE);
				holder.msg_status.setVisibility(View.GONE);
			}
			else if(chat.postret == null)
			{
				holder.pb_sending.setVisibility(View.VISIBLE);
				holder.msg_status.setVisibility(View.GONE);
			}
			else if(chat.postret == true)
			{
				holder.pb_sending.setVisibility(View.GONE);
				holder.msg_status.setVisibility(View.GONE);
			}
			else
			{
				holder.pb_sending.setVisibility(View.GONE);
				holder.msg_status.setVisibility(View.VISIBLE);
				holder.msg_status.setOnClickListener(this);
				holder.msg_status.setTag(R.string.yk_listview_linedata_typekey, TYPE_REPOST);
				holder.msg_status.setTag(R.string.yk_listview_linedata_key, chat);
			}
			
			return view;
		}
		else
		{
			// Row types never produced by mainthread_updateDataList, such as ITEM_VIEW_TYPE_USER
			// or ITEM_VIEW_TYPE_BRAND, fall through here and return convertView unchanged.
			return convertView;
		}
	}
}
