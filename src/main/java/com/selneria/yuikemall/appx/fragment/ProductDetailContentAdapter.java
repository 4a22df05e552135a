/*
 * Turns a product, app config, like users and pages of comments into one ordered list of typed
 * rows for a list view, and binds each row to its view holder. mainthread_updateDataList builds
 * the rows as LineData tagged with ITEM_VIEW_TYPE_* values, and getView sends each row type to a
 * binder. A tab row switches listType between a detail, a buy-tip and a comment section below it.
 * Every clickable view carries an int tag that the single onClick dispatches on. A click either
 * changes shared state (listType, product.isImagelistExpand, like state, the like users) and
 * rebuilds the rows, or it calls ProductDetailCACallback or starts an activity. The comment-more
 * holder is kept in moreholder so setLoadMoreState can restyle that row in place, without a
 * rebuild.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_ctrlx_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_images_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_infox_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_argv_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_array_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_image_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_image_expand_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_limitcount_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_req_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_reqc_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_service_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_item_text_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_itemgroup_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_babydetail_itemnotify_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_product_brand_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_product_cmt_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_product_cmthead_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_product_cmtmore_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_product_likeusers_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_product_qrcode_ViewHolder;
import com.selneria.yuikemall.ViewHolder.selneria_item_product_tags_ViewHolder;
import com.selneria.yuikemall.activity.MyGalleryActivity;
import com.selneria.yuikemall.activity.MyShareActionk;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.BaseImplImageLoader;
import com.selneria.yuikemall.appx.WebViewActivity;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.TaglistPanel;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.ClientDetail;
import com.selneria.yuikemall.model.ClientDetailConfig;
import com.selneria.yuikemall.model.ClientDetailFaq;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.Commentlist;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcTaobaoComment;
import com.selneria.yuikemall.model.LcTaobaoRatelist;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.model.ProductMedia;
import com.selneria.yuikemall.model.ProductProp;
import com.selneria.yuikemall.model.ProductService;
import com.selneria.yuikemall.model.ShareCoupon;
import com.selneria.yuikemall.model.TaobaoItemImage;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.Userlist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.VAnimations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The Commentlist pages are held by the YkBaseAdapter base and read back through getDataIterator
 * and the alistsrc argument. Every other row is built from product, userlist, ratelist and the
 * config helpers.
 */
public class ProductDetailContentAdapter extends YkBaseAdapter<Commentlist> implements OnClickListener, TaglistPanel.OnTaglistPanelListener {
	/**
	 * Click tags stored under yk_listview_linedata_typekey. onClick compares these and some
	 * ITEM_VIEW_TYPE_* values against that one tag, and several numbers are shared
	 * (TYPE_USER_HEADER 20 equals ITEM_VIEW_TYPE_REQC, for example). A new click value must not
	 * equal any value onClick already handles.
	 */
	private static final int TYPE_BRAND_ENTER = 22;
	private static final int TYPE_GOBUY = 23;
	private static final int TYPE_MyGalleryActivity = 24;
	private static final int TYPE_GOOD_LIKE = 25; 
	private static final int TYPE_COLLECT = 26;
	private static final int TYPE_SHARE = 27;
	private static final int TYPE_QRCODE = 28; 
	private static final int TYPE_USER_HEADER = 20;
	private static final int TYPE_USER_MORE = 21;

	/**
	 * Subtype of an ITEM_VIEW_TYPE_CMTDATA row. COMMENT_SELF means data is a Comment; any other
	 * subtype is read as an LcTaobaoComment.
	 */
	private static final int COMMENT_SELF = 1;
	private static final int COMMENT_TAOBAO = 2;
	
	/**
	 * Extra comments merged once into the comment section by updateDataList_cmtlist and counted by
	 * isCommentCountEmpty. The reference is final, but outside code can fill its items, since the
	 * field is public.
	 */
	public final LcTaobaoRatelist ratelist = new LcTaobaoRatelist();
	
	/**
	 * Row type ids carried by LineData.type and dispatched in getView. Each one must stay below
	 * ITEM_VIEW_TYPE_COUNT, the number of view types handed to the base constructor; the highest
	 * used now is 22.
	 */
	private static final int ITEM_VIEW_TYPE_CMTDATA = 7;
	private static final int ITEM_VIEW_TYPE_CMTHEAD = 6;

	private static final int ITEM_VIEW_TYPE_TAGS = 5;
	private static final int ITEM_VIEW_TYPE_CREATE_QRCODE = 17;
	private static final int ITEM_VIEW_TYPE_CTRL = 4;
	private static final int ITEM_VIEW_TYPE_INFO = 3;
	private static final int ITEM_VIEW_TYPE_IMAGE = 2;
	private static final int ITEM_VIEW_TYPE_LIKEUSER = 1;
	private static final int ITEM_VIEW_TYPE_BRAND = 0;
	private static final int ITEM_VIEW_TYPE_DISCOUNT = 16;
	private static final int ITEM_VIEW_TYPE_ITEM_IMAGE_EXPAND = 15;
	private static final int ITEM_VIEW_TYPE_ITEM_SERVICE = 14;
	private static final int ITEM_VIEW_TYPE_ITEM_XSPACE = 13;
	private static final int ITEM_VIEW_TYPE_ITEM_TEXT = 12;
	private static final int ITEM_VIEW_TYPE_ITEM_IMAGE = 11;
	private static final int ITEM_VIEW_TYPE_ITEM_ARGV = 10;
	private static final int ITEM_VIEW_TYPE_ITEMGROUP = 9;
	private static final int ITEM_VIEW_TYPE_CMTMORE = 8;
	private static final int ITEM_VIEW_TYPE_ITEM_GAPX = 18;
	private static final int ITEM_VIEW_TYPE_REQ = 19;
	private static final int ITEM_VIEW_TYPE_REQC = 20;
	private static final int ITEM_VIEW_TYPE_ITEM_ARRAY = 21;
	private static final int ITEM_VIEW_TYPE_GNOTIFY = 22;
	
	/**
	 * Row types go up to 22, so 30 leaves room for new types without changing the constructor
	 * call.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 30;
	
	/**
	 * Which section follows the tab row. Only the ITEMGROUP branch of onClick changes listType,
	 * using the value tagged on the tapped tab.
	 */
	private static final int LIST_TYPE_detail = 1;
	private static final int LIST_TYPE_buytip = 2;
	private static final int LIST_TYPE_cmtlist = 3;
	
	private int listType = LIST_TYPE_detail;

	/**
	 * States for the comment-more row. They are public so the owner can report paging progress
	 * through setLoadMoreState.
	 */
	public static final int LOADMORE_NORMAL = 1;
	public static final int LOADMORE_LOADING = 2;
	public static final int LOADMORE_COMPLEATED_more = 3;
	public static final int LOADMORE_COMPLEATED_empty = 4;
	private int loadmorestate = LOADMORE_NORMAL;
	/**
	 * Holder of the comment-more row from its last bind in getView_cmtmore. It is null until that
	 * row is first shown, and setLoadMoreState only restyles while it is set.
	 */
	private selneria_item_product_cmtmore_ViewHolder moreholder = null;
	/**
	 * Map passed to tryParseImageSizeLayoutParams for every description image row; it lives as
	 * long as the adapter.
	 */
	private final HashMap<String, YkImageView.MediaSize> mMediaImageMap = new HashMap<String, YkImageView.MediaSize>();
	public Product product = null;
	public Userlist userlist = null;
	/**
	 * The user kept at the head of userlist. setUserlist puts it back when the like list is
	 * replaced, and tryRemoveLikeUser clears it.
	 */
	public User thisUser = null;
	
	/**
	 * Actions the adapter cannot do itself: more comments, QR code, share and collect. The
	 * constructor stores it without a null check, and those clicks call it directly.
	 */
	private final ProductDetailCACallback mCallback;
	public interface ProductDetailCACallback{
		void thePdetailCACallback_morecmt();
		void thePdetailCACallback_qrcode();
		void thePdetailCACallback_share();
		void thePdetailCACallback_collect();
	}

	/**
	 * Gives outside code the tab row type id (9) without making the constant public.
	 */
	public static final int TypeItemGroupIdx(){return ITEM_VIEW_TYPE_ITEMGROUP;}
	
	/**
	 * inner_afterInit runs only after product and mCallback are set. Most binders dereference
	 * product without checking it, so rows are only safe to bind when product is non-null.
	 */
	public ProductDetailContentAdapter(final Context context, final BaseImpl.BaseImplRefx impl, final Product product, final ProductDetailCACallback mCallback) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.product = product;
		this.mCallback = mCallback;
		inner_afterInit();
	}

	/**
	 * Always stores the state, so a later bind of the row through getView_cmtmore shows it, then
	 * restyles the bound holder at once. A value matching none of the four constants leaves the
	 * holder untouched. In NORMAL the row requests more comments; in COMPLEATED_more it becomes a
	 * buy button. In LOADING and COMPLEATED_empty it does not respond to clicks.
	 */
	public void setLoadMoreState(final int loadmorestate)
	{
		this.loadmorestate = loadmorestate;
		if (moreholder != null)
		{
			if (this.loadmorestate == LOADMORE_NORMAL)
			{
				moreholder.loadinglayout.setVisibility(View.INVISIBLE);
				moreholder.text_hint.setText(R.string.babydetail_cmt_more);
				moreholder.text_hint.setTextColor(context.getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graydark));
				moreholder.rootlayout.setOnClickListener(this);
				// The tag must be set each time, because this holder may have been tagged
				// TYPE_GOBUY by an earlier state, and onClick dispatches on this tag.
				moreholder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_CMTMORE);
			}
			if (this.loadmorestate == LOADMORE_LOADING)
			{
				moreholder.loadinglayout.setVisibility(View.VISIBLE);
				// The text is cleared so only the loading layout shows while a page is being
				// fetched.
				moreholder.text_hint.setText(null);
				moreholder.rootlayout.setOnClickListener(null);
			}
			if (this.loadmorestate == LOADMORE_COMPLEATED_empty)
			{
				moreholder.loadinglayout.setVisibility(View.INVISIBLE);
				moreholder.text_hint.setText(R.string.babydetail_cmt_loadall_empty);
				moreholder.text_hint.setTextColor(context.getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graytime));
				moreholder.rootlayout.setOnClickListener(null);
			}
			if (this.loadmorestate == LOADMORE_COMPLEATED_more)
			{
				moreholder.loadinglayout.setVisibility(View.INVISIBLE);
				moreholder.text_hint.setText(R.string.babydetail_cmt_loadall_more);
				moreholder.text_hint.setTextColor(context.getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graydark));
				moreholder.rootlayout.setOnClickListener(this);
				// Reusing TYPE_GOBUY here means a tap on the finished comment list goes through
				// onClick into gobuy.
				moreholder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_GOBUY);
			}
		}
	}
	
	/**
	 * Normalises a null list, or a list with null users, to empty lists so the insert and remove
	 * helpers can modify it. If the current user had liked, they are put back at the front of the
	 * new list.
	 */
	public void setUserlist(final Userlist userlist, final boolean notifyDataSetChanged)
	{
		this.userlist = userlist;
		if (this.userlist == null)
			this.userlist = new Userlist();
		if (this.userlist.getUsers() == null)
			this.userlist.setUsers(new ArrayList<User>());
		if (this.thisUser != null)
		{
			tryInsertLikeUser(this.thisUser, false);
		}
		if (notifyDataSetChanged)
		inner_afterDataChanged();
	}
	
	/**
	 * Walks from the end so that removing an element never skips the one after it. Example: ids
	 * [7,3,7] with user 7: i=2 is removed, i=1 is kept, i=0 is removed, leaving [3]. user must be
	 * non-null.
	 */
	public void tryRemoveLikeUser(final User user, final boolean notifyDataSetChanged)
	{
		this.thisUser = null;
		if (userlist != null && userlist.getUsers() != null)
		{
			final ArrayList<User> users = userlist.getUsers();
			for (int i=users.size() - 1;i >= 0;i--)
			{
				if (users.get(i).getYk_user_id() == user.getYk_user_id())
				{
					users.remove(i);
				}
			}
		}
		
		if (notifyDataSetChanged)
		inner_afterDataChanged();
	}
	/**
	 * Removing first keeps the user from appearing twice. thisUser is set only after that, because
	 * tryRemoveLikeUser clears it.
	 */
	public void tryInsertLikeUser(final User user, final boolean notifyDataSetChanged)
	{
		tryRemoveLikeUser(user, false);
		
		this.thisUser = user;
		if (userlist != null && userlist.getUsers() != null)
		{
			final ArrayList<User> users = userlist.getUsers();
			users.add(0, user); // 插入首部去
		}

		if (notifyDataSetChanged)
		inner_afterDataChanged();
	}
	
	/**
	 * Adds a locally made one-comment page through insertDatalist so a just-posted comment shows
	 * without a reload. user must be non-null.
	 */
	public void tryInsertComment(final User user, final String object_bak)
	{
		final Comment comment = new Comment();
		comment.setUser_image_url(user.getUser_image_url());
		comment.setUser_name(user.getUser_name());
		comment.setContent(object_bak);
		// Created time is kept in seconds; getView_cmtdata multiplies it by 1000 before
		// formatting.
		comment.setCreated_time(System.currentTimeMillis() / 1000L);

		final Commentlist src = new Commentlist();
		src.setComments(new ArrayList<Comment>());
		src.getComments().add(0, comment);
		insertDatalist(src, null);
		src.setPrevious_cursor(-1L);
		src.setNext_cursor(0L); // 没有了就无法拉啦
	}
	
	/**
	 * Returns false as soon as any non-null page holds one comment. Otherwise it falls back to
	 * whether ratelist has items. With no pages and an empty ratelist the result is true.
	 */
	public boolean isCommentCountEmpty()
	{
		boolean isempty = true;
		final Iterator<Commentlist> temp = getDataIterator();
		while (temp.hasNext())
		{
			final Commentlist commentlist = temp.next();
			if (commentlist == null || commentlist.getComments() == null)
				continue;
			final ArrayList<Comment> comments = commentlist.getComments();
			if (comments.size() > 0)
			{
				isempty = false;
				break;
			}
		}
		
		if (isempty) {
			if (ratelist != null && ratelist.getItems() != null && ratelist.getItems().size() > 0) {
				isempty = false;
			}
		}
		
		return isempty;
	}
	
	/**
	 * Adapter position where the tab row was last bound; it is -1 until that row is first drawn.
	 * getView writes it on each bind.
	 */
	public int ITEM_VIEW_TYPE_ITEMGROUP_position = -1;
	/**
	 * Checked by gobuy before it opens the share link for products that are not "selneria". Only
	 * outside code sets it; this class only reads it.
	 */
	public boolean cps_check_ok = false;
	/**
	 * Appends rows in a fixed order: an active discount, the header images, info, controls, QR
	 * code, a gap, an optional global notice, the service row, like users, tags, brand and a gap.
	 * Then comes either the tab row and its section, or a comment head and the comments. Finally
	 * it makes sure some XSPACE row closes the list.
	 */
	@Override
	public void mainthread_updateDataList(final ArrayList<Commentlist> alistsrc, final ArrayList<LineData> alistline) {
		ProductLimitDiscount pld = product == null ? null : product.getLimit_discount();
		// Compared in seconds with both ends inclusive. Example: start 100 and end 200 show the
		// row at now=200 but not at 201.
		long cursor = System.currentTimeMillis() / 1000L;
		if (pld != null && pld.getStart_time() <= cursor && cursor <= pld.getEnd_time()) {
			LineData x = new LineData(ITEM_VIEW_TYPE_DISCOUNT, pld);
			alistline.add(x);
		}
		
		
		{
			final LineData line = new LineData(ITEM_VIEW_TYPE_IMAGE, null);
			alistline.add(line);
		}
		{
			final LineData line = new LineData(ITEM_VIEW_TYPE_INFO, null);
			alistline.add(line);
		}
		alistline.add(new LineData(ITEM_VIEW_TYPE_CTRL, null));
		
		{
			final LineData line = new LineData(ITEM_VIEW_TYPE_CREATE_QRCODE, null);
			alistline.add(line);
		}
		
		{
			// 15 and the color resource id travel in data and dataEx to getViewGapxline, which
			// draws the separator.
			final LineData line = new LineData(ITEM_VIEW_TYPE_ITEM_GAPX, 15).setDataEx(R.color.selneria_color_graytiptip);
			alistline.add(line);
		}
		
		ClientDetail clientDetail = LcConfigHelper.clientdetail();
		if (clientDetail != null && clientDetail.getConfig() != null) {
			ClientDetailConfig clientDetailConfig = clientDetail.getConfig();
			// Trimming before the empty test means a notice made only of spaces adds no row, and
			// the row shows the trimmed text.
			if (clientDetailConfig.getGlobal_tip_content() != null && !TextUtils.isEmpty(clientDetailConfig.getGlobal_tip_content().trim())) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_GNOTIFY, clientDetailConfig.getGlobal_tip_content().trim()));
			}
		}
		
		if (product != null)
		{
			final String from_type = product.getFrom_type();
			// The service row appears only for "selneria" products.
			if (from_type != null && from_type.equals("selneria"))
			{
				final LineData line = new LineData(ITEM_VIEW_TYPE_ITEM_SERVICE, product.getService());
				alistline.add(line);
			}
		}
		
		// These rows are added even when the data is empty; their binders hide or blank parts
		// themselves, for example the like-user layout goes GONE.
		alistline.add(new LineData(ITEM_VIEW_TYPE_LIKEUSER, null));
		alistline.add(new LineData(ITEM_VIEW_TYPE_TAGS, null));
		{
			LineData linedata = new LineData(ITEM_VIEW_TYPE_BRAND, null);
			alistline.add(linedata);
		}
		
		{
			final LineData line = new LineData(ITEM_VIEW_TYPE_ITEM_GAPX, 15).setDataEx(R.color.selneria_color_graytiptip);
			alistline.add(line);
		}
		
		// Tabs appear whenever props_name or mobile_desc is non-null, even if empty. Without both,
		// the comments are listed directly under a comment head and no tab row exists.
		if (product != null && (product.getProps_name() != null || product.getMobile_desc() != null)) {
		{
			LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEMGROUP, null);
			alistline.add(linedata);
		}
		
		// A 100-high space follows the section when it has little content. In detail that is when
		// only the empty placeholder was added, in buytip it is always, and in cmtlist it is when
		// no comment rows were made.
		if (listType == LIST_TYPE_detail) {
			boolean value = updateDataList_detail(alistline);
			if (value) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_XSPACE, 100));
			}
		} else if (listType == LIST_TYPE_buytip) {
			boolean value = updateDataList_buytip(alistline);
			if (value) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_XSPACE, 100));
			}
		} else if (listType == LIST_TYPE_cmtlist) {
			int cnt = updateDataList_cmtlist(alistsrc, alistline);
			if (cnt <= 0) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_XSPACE, 100));
			}
		}
		} else {
		{
			final LineData linedata = new LineData(ITEM_VIEW_TYPE_CMTHEAD, null);
			alistline.add(linedata);
		}
	
		// The comment count is ignored here; the final space check below still closes the list.
		updateDataList_cmtlist(alistsrc, alistline);
		}
		
		{
			// Any XSPACE row anywhere counts, including the 10-high one after a size table, so
			// with a size table no 50-high space is added.
			boolean hasxspace = false;
			for (LineData item : alistline) {
				if (item.type == ITEM_VIEW_TYPE_ITEM_XSPACE) {
					hasxspace = true;
					break;
				}
			}
			if (!hasxspace) {
				final LineData line = new LineData(ITEM_VIEW_TYPE_ITEM_XSPACE, 50);
				alistline.add(line);
			}
		}
		
	}
	
	/**
	 * Only reached when product is non-null. Each setFirstline(first_line_index == size) test is
	 * true only for the first row of the section, so only that row gets the top spacer. Returns
	 * true only when the section was empty and the placeholder was added.
	 */
	private boolean updateDataList_detail(ArrayList<LineData> alistline) {
		int first_line_index = alistline.size();
		
		{
			// Only a size table of type "3" with values is shown. Each inner list becomes one
			// ITEM_VIEW_TYPE_ITEM_ARRAY row of cells, followed by a 10-high colored spacer.
			if (product.getSize_table() != null && "3".equals(product.getSize_table().getType()) && product.getSize_table().getValues() != null) {
				// Multi Array
				for (ArrayList<String> value : product.getSize_table().getValues()) {
					LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEM_ARRAY, value);
					linedata.setFirstline(first_line_index == alistline.size());
					alistline.add(linedata);
				}
				
				LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEM_XSPACE, 10);
				linedata.setDataEx(Yuikelib.getColor(R.color.selneria_color_graytiptip));
				alistline.add(linedata);
			}
		}
		
		{
			if (product.getProps_name() != null && product.getProps_name().size() > 0)
			{
				// One key/value row per property, in the order props_name lists them.
				for (final ProductProp prop : product.getProps_name())
				{
					LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEM_ARGV, prop);
					linedata.setFirstline(first_line_index == alistline.size());
					alistline.add(linedata);
				}
			}
		}

		// Subtitle
		if (!TextUtils.isEmpty(product.getTaobao_subtitle()) && !product.getTaobao_subtitle().equals("null")) {
			LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEM_TEXT, "小编说：\n" + product.getTaobao_subtitle().trim());
			linedata.setFirstline(first_line_index == alistline.size());
			alistline.add(linedata);
			linedata.subtype = Gravity.LEFT;
		}
		
		// Contents
		boolean haveClosedImage = false;
		{
			if (product.getMobile_desc() != null && product.getMobile_desc().size() > 0)
			{
				// Links each shown image to the next shown image's URL through next_imageContent,
				// which the image row pre-downloads. Example: shown images A, B, C give A→B and
				// B→C, while C's link is left as it was.
				ProductMedia lastMediaImage = null; 
				
				boolean yuikeimagelist = false;
				final String from_type = product.getFrom_type();
				if (from_type != null && from_type.equals("selneria"))
				{
					yuikeimagelist = true;
				}
				
				// Image cap. Non-"selneria" products, and products whose list the user expanded,
				// allow up to 1000 images. Otherwise the configured imagelist_loadcount applies,
				// or 10 when it is unset or not positive. Example: 25 images with a cap of 10 give
				// 10 image rows, set haveClosedImage, and end the section with an expand row.
				LcConfig config = LcConfigHelper.configfunc();
				long imagelist_loadcount_max = 0;
				if (product.isImagelistExpand) {
					imagelist_loadcount_max = 1000L; 
				} else {
					if (config != null && config.getGeneral() != null && config.getGeneral().getImagelist_loadcount() > 0) {
						imagelist_loadcount_max = config.getGeneral().getImagelist_loadcount();
					} else {
						imagelist_loadcount_max = 10L;
					}
				}
				// Products whose from_type is not "selneria" always get the 1000 cap, whatever the
				// expand flag or config says.
				if (!yuikeimagelist) {
					imagelist_loadcount_max = 1000L;
				}
				
				// Only shown images are counted. Text entries (content_type 0) never count toward
				// the cap and are never hidden, so text after the cap still appears. Other content
				// types make no row.
				int imagelist_loadcount_index = 0;
				for (final ProductMedia prop : product.getMobile_desc())
				{
					if (prop.getContent_type() == 1L) {
						// 标记为图片
						if (imagelist_loadcount_index < imagelist_loadcount_max) {
							LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEM_IMAGE, prop);
							alistline.add(linedata);
							imagelist_loadcount_index++;
							
							if (lastMediaImage != null) {
								lastMediaImage.next_imageContent = prop.getContent();
							}
							lastMediaImage = prop;
						} else {
							haveClosedImage = true;
						}
					} 
					
					// Text rows are left-aligned; only the text row that opens the section gets
					// the top spacer.
					if (prop.getContent_type() == 0L) {

					LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEM_TEXT, prop.getContent());
					linedata.setFirstline(first_line_index == alistline.size());
					alistline.add(linedata);
					linedata.subtype = Gravity.LEFT;
					}
					
				}
			}
		}
		
		{
			// Nothing was added, so the centered placeholder fills the section and true asks the
			// caller for the 100-high space.
			if (first_line_index == alistline.size()) {
				// Empty
				LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEM_TEXT, "商品细节，暂无数据喔~~");
				linedata.setFirstline();
				alistline.add(linedata);
				linedata.subtype = Gravity.CENTER;
				return true;
			} else if (haveClosedImage) {
				final LineData line = new LineData(ITEM_VIEW_TYPE_ITEM_IMAGE_EXPAND, product);
				alistline.add(line);
				return false;
			} else {
				LineData linedata = new LineData(ITEM_VIEW_TYPE_ITEM_TEXT, "亲，没有更多图片了~~");
				linedata.setFirstline();
				alistline.add(linedata);
				linedata.subtype = Gravity.CENTER;
				return false;
			}
		}
	}
	
	/**
	 * Always returns true, so the caller always adds the 100-high space after the FAQ rows. With
	 * no client detail or config, the section has no rows.
	 */
	private boolean updateDataList_buytip(ArrayList<LineData> alistline) {
		int first_line_index = alistline.size();
		
		ClientDetail clientdetail = LcConfigHelper.clientdetail();
		if (clientdetail != null && clientdetail.getConfig() != null) {
			ClientDetailConfig config = clientdetail.getConfig();

			// customer_service.faq wins when it has entries; customer_service_faq is used only
			// when the first list is null or empty.
			ArrayList<ClientDetailFaq> reqlist = null;
			if (config.getCustomer_service() != null) {
				if ((reqlist == null || reqlist.size() <= 0)) reqlist = config.getCustomer_service().getFaq();
			}
			if (config.getCustomer_service_faq() != null) {
				if (reqlist == null || reqlist.size() <= 0) reqlist = config.getCustomer_service_faq();
			}
			// Each FAQ gives a title row, plus a content row while its is_expand flag is set and
			// its contents are non-null. The REQ click handler in getView flips that flag and
			// rebuilds.
			if (reqlist != null && reqlist.size() > 0) {
				for (ClientDetailFaq item : reqlist) {
					alistline.add(new LineData(ITEM_VIEW_TYPE_REQ, item));
					if (item.is_expand) {
						ArrayList<String> ilist = item.getContents(); 
						if (ilist != null) {
							alistline.add(new LineData(ITEM_VIEW_TYPE_REQC, ilist));
						}
					}
				}
			}
			
		}
		
		return true;
	}
	
	/**
	 * Lists own comments page by page and inserts all ratelist items exactly once. They go at the
	 * first null or comment-less page, after the first page with more than two comments, or at the
	 * end. Example: pages of 2 and 5 comments give 2 rows, then 5 rows, then ratelist items.
	 * Returns the comment row count; the comment-more row always appended is not counted.
	 */
	private int updateDataList_cmtlist(final ArrayList<Commentlist> alistsrc, ArrayList<LineData> alistline) {
		boolean insertedtaobaocmt = false;
		int linecnt = 0;
		{
			for (final Commentlist src : alistsrc)
			{
				// A null page, or one without comments, marks the point where the ratelist items
				// go, if they have not been placed yet.
				if (src == null || src.getComments() == null) {
					if (!insertedtaobaocmt) {
					insertedtaobaocmt = true;
					if (ratelist != null && ratelist.getItems() != null) {
						for (final LcTaobaoComment comment : ratelist.getItems()){
							LineData linedata = new LineData(ITEM_VIEW_TYPE_CMTDATA, comment);
							linedata.subtype = COMMENT_TAOBAO;
							alistline.add(linedata);
							linecnt++;
						}
					}
					}
					continue;
				} 
				final ArrayList<Comment> comments = src.getComments();
				
				for (int i=0;i<comments.size();i++)
				{
					final Comment comment = comments.get(i);
					final LineData linedata = new LineData(ITEM_VIEW_TYPE_CMTDATA, comment);
					linedata.subtype = COMMENT_SELF;
					alistline.add(linedata);
					linecnt++;
				}
				
				// Pages of two comments or fewer never trigger the insert, so the ratelist items
				// wait for a larger page or the end.
				if (comments.size() <= 2) {
					continue;
				}
				if (!insertedtaobaocmt) {
				insertedtaobaocmt = true;
				
				if (ratelist != null && ratelist.getItems() != null) {
					for (final LcTaobaoComment comment : ratelist.getItems()){
						LineData linedata = new LineData(ITEM_VIEW_TYPE_CMTDATA, comment);
						linedata.subtype = COMMENT_TAOBAO;
						alistline.add(linedata);
						linecnt++;
					}
				}
				}
			}
			// Covers no pages at all, or only small pages, so the ratelist items still appear
			// once.
			if (!insertedtaobaocmt) {
				insertedtaobaocmt = true;
				if (ratelist != null && ratelist.getItems() != null) {
					for (final LcTaobaoComment comment : ratelist.getItems()){
						LineData linedata = new LineData(ITEM_VIEW_TYPE_CMTDATA, comment);
						linedata.subtype = COMMENT_TAOBAO;
						alistline.add(linedata);
						linecnt++;
					}
				}
			}
		}
		{
			// Always appended, so the comment section always ends with the load-more row that
			// setLoadMoreState styles.
			final LineData linedata = new LineData(ITEM_VIEW_TYPE_CMTMORE, null);
			alistline.add(linedata);
		}
		return linecnt;
	}
	
	/**
	 * Signature of the last image set bound to the header and the hash of the holder it went to. A
	 * rebind of the same holder with the same URLs returns early, leaving the pager and its
	 * current page untouched.
	 */
	private long last_ads_tag_holder = 0;
	private Long last_ads_tag = null;
	/**
	 * Hides the carousel when there are no images. Otherwise it collects the non-null URLs,
	 * returns early if nothing changed, then sets up the pager adapter and one indicator dot per
	 * page. product must be non-null for the title passed to a new pager adapter.
	 */
	private void showImageArray(selneria_babydetail_images_ViewHolder holder, ArrayList<TaobaoItemImage> farray)
	{
		if (farray == null || farray.size() <= 0)
		{
			holder.imagesroot.setVisibility(View.GONE);
			return;
		}
		else
		{
			if (holder.imagesroot.getVisibility() != View.VISIBLE) holder.imagesroot.setVisibility(View.VISIBLE);
		}
		
		// Entries with a null URL are dropped, so the pager and the dot count cover only usable
		// images.
		final ArrayList<String> images = new ArrayList<String>();
		for (final TaobaoItemImage temp : farray)
		{
			final String imageurl = temp.getUrl();
			if (imageurl != null) images.add(imageurl);
		}
		
		// 检测图片是否修改
		long newtag = 0;
		// The signature is the sum of the URL hash codes. Any different sum, a first bind, or a
		// different (recycled) holder counts as a change and records the new pair. The same URLs
		// in another order give the same sum.
		for (final String item : images)
		{
			if (item != null) newtag += item.hashCode();
			else {
				last_ads_tag = null;
			}
		}
		// 检测图片是否修改
		if (last_ads_tag == null || newtag != last_ads_tag || last_ads_tag_holder != holder.hashCode()) {
			last_ads_tag_holder = holder.hashCode();
			last_ads_tag = newtag;
		} else
		{
			return;
		}
		
		
		// The pager adapter is kept in a tag on the ViewPager, so a rebind of the same view
		// updates its images instead of building a new adapter.
		ImagesPagerAdapter pageadapter = (ImagesPagerAdapter)holder.viewpager.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_pageadapter);
		if (pageadapter == null)
		{
			pageadapter = new ImagesPagerAdapter(images, impl, product.getTaobao_title());
		}
		else
		{
			pageadapter.setImages(images);
		}
		holder.viewpager.setAdapter(pageadapter);
		holder.viewpager.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_pageadapter, pageadapter);
		
		// 根据图片张数，设置底部的圆点
		{
			// Dots are rebuilt from scratch so their count matches pageadapter.getCount() after
			// any change in the number of images.
			holder.viewflowindic.removeAllViews();
			final YkImageView[] array = new YkImageView[pageadapter.getCount()];
			for (int i = 0; i < array.length; i++)
			{
				// Each dot is 10 dp square with 5 dp on each side. Example: at density 2.0 that is
				// 20 px dots with 10 px side margins.
				float width = Yuikelib.getScreenDensity() * 10;
				float height = Yuikelib.getScreenDensity() * 10;

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(width), Math.round(height));
				params.setMargins(Math.round(5 * Yuikelib.getScreenDensity()), 0, Math.round(5 * Yuikelib.getScreenDensity()), 0);
				YkImageView imageview = new YkImageView(impl.getActivityk());
				holder.viewflowindic.addView(imageview, params);

				
				array[i] = imageview;
			}
			
			// 提供监听器，来改变底部的状态条
			final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener()
			{

				@Override
				public void onPageScrollStateChanged(int arg0)
				{
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2)
				{
				}

				@Override
				public void onPageSelected(int pos)
				{
					// Only the dot at the selected index gets the full drawable; all the others
					// are set empty.
					for (int i = 0; i < array.length; i++)
					{
						array[i].setImageResourceSameCheck(i == pos ? R.drawable.selneria_waterfallv2_dotfull : R.drawable.selneria_waterfallv2_dotempty);
					}
				}
			};
			holder.viewpager.setOnPageChangeListener(listener);
			// A direct call paints dot 0 full, matching the first page, without waiting for a page
			// change.
			listener.onPageSelected(0);
		}
	}
	
	/**
	 * The tapped button is hidden right away, then a dialog shows the cps message from config, or
	 * null when the config is missing. The dialog's confirm path calls the share callback.
	 */
	private final OnClickListener shareonelistener = new OnClickListener() {
		public void onClick(final View v) {
			v.setVisibility(View.GONE);
			LcConfig config = null;
			config = LcConfigHelper.configfunc();
			String message = null;
			if (config != null && config.getGeneral() != null) {
				message = config.getGeneral().getCps_message();
			}
			SelneriaAlertDialogk.showOneShareDialog(impl.getActivityk(), impl, message, new OnClickListener() {
				public void onClick(View v) {
					// 分享一下
					mCallback.thePdetailCACallback_share();
				}
			});
		}
	};
	/**
	 * Binds the image carousel, the share button and the heart. The heart is tagged TYPE_GOOD_LIKE
	 * so onClick toggles the like, like the control row's like button.
	 */
	private View getView_headimage(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_babydetail_images_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_babydetail_images_ViewHolder holder = (selneria_babydetail_images_ViewHolder) view.getTag();
		
		showImageArray(holder, product.getTaobao_item_imgs());
		
		if ("seller".equals(product.getFreight_payer())) {}
		
		final String from_type = product.getFrom_type();
		// The share button is made visible only for "selneria" products while cps_isopen is set in
		// the config.
		if (from_type != null && from_type.equals("selneria")) {
			LcConfig config = null;
			config = LcConfigHelper.configfunc();
			if (config != null && config.getGeneral() != null && config.getGeneral().getCps_isopen()) {
				final ImageView imageview = holder.imageview_shareone;
				imageview.setVisibility(View.VISIBLE);
				imageview.setOnClickListener(shareonelistener);
			}
		} else {
			final ImageView imageview = holder.imageview_shareone;
			imageview.setVisibility(View.GONE);
			imageview.setOnClickListener(null);
		}
		
		// getIs_like is unboxed here, so product must carry a non-null like flag.
		holder.imageview_heart.setImageResourceSameCheck(product.getIs_like().booleanValue() ? R.drawable.selneria_item_button_liked : R.drawable.selneria_item_button_like);
		holder.imageview_heart.setOnClickListener(this);
		holder.imageview_heart.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_GOOD_LIKE);

		return view;
	}
	
	/**
	 * Price texts are the symbol followed by the small and big price. Both are blanked when the
	 * symbol is empty or "null". The second is hidden when both texts match. Example: "$" with 9.9
	 * and 19.9 shows both; 9.9 and 9.9 shows one.
	 */
	private View getView_infox(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_babydetail_infox_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_babydetail_infox_ViewHolder holder = (selneria_babydetail_infox_ViewHolder) view.getTag();
		
		// Set on every bind because this holder may be reused from another product's info row.
		holder.textview_price1.setText(product.getMoney_symbol() + product.getPriceSmall());
		holder.textview_price2.setText(product.getMoney_symbol() + product.getPriceBig());
		if (TextUtils.isEmpty(product.getMoney_symbol()) || product.getMoney_symbol().equals("null")) {
			holder.textview_price1.setText("");
			holder.textview_price2.setText("");
		}
		
		if (holder.textview_price1.getText().toString().equals(holder.textview_price2.getText().toString()))
			holder.textview_price2.setVisibility(View.GONE);
		else
			holder.textview_price2.setVisibility(View.VISIBLE);
		
		// The discount label is shown only for a non-empty value that is not the text "null".
		if (!TextUtils.isEmpty(product.getDiscount()) && !product.getDiscount().equals("null"))
		{
			holder.imageview_zkou.setVisibility(View.VISIBLE);
			holder.imageview_zkou.setText("" + product.getDiscount());
		} else
		{
			holder.imageview_zkou.setVisibility(View.GONE);
		}
		
		if (product.getTaobao_volume() >= 0) {
		}
		holder.textview_title.setText(treatTaobaoTitle(product.getTaobao_title()));
		
		holder.imageview_byou.setText("包邮");
		// The free-shipping tag shows when the seller pays freight, but never for "selneria"
		// products.
		if ("seller".equals(product.getFreight_payer())) holder.imageview_byou.setVisibility(View.VISIBLE);
		else holder.imageview_byou.setVisibility(View.GONE); // 缓冲view的重用
		final String from_type = product.getFrom_type();
		if (from_type != null && from_type.equals("selneria")){
			holder.imageview_byou.setVisibility(View.GONE);
		}
		
		// The commission text is shown only when the agent status is 1 and a description exists.
		if (YkUser.getAgentStatus() == 1 && !TextUtils.isEmpty(product.getCommission_desc())) {
			holder.textview_seller.setVisibility(View.VISIBLE);
			
			holder.textview_seller.setText(product.getCommission_desc());
		}
		
		return view;
	}

	/**
	 * Reuses a brand-style row to offer QR code generation. Its tag TYPE_QRCODE makes onClick call
	 * thePdetailCACallback_qrcode.
	 */
	private View getView_qrcode(final LineData linedata, final View __convertView, final ViewGroup parent) {
		final View view = selneria_item_product_qrcode_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_item_product_qrcode_ViewHolder holder = (selneria_item_product_qrcode_ViewHolder)view.getTag();
		
		holder.layout_gobrand.setOnClickListener(this);
		holder.layout_gobrand.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_QRCODE);
		holder.textview_brandshop.setText("生成二维码图片");
		holder.textview_brandshopgo.setText("好友扫码可购买");
		holder.imageview_arrow.setVisibility(View.VISIBLE);
		
		return view;
	}
	
	/**
	 * Binds the like, collect and share buttons. The like icon follows is_like, and the share area
	 * switches to coupon style when the product has promos.
	 */
	private View getView_ctrlx(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_babydetail_ctrlx_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_babydetail_ctrlx_ViewHolder holder = (selneria_babydetail_ctrlx_ViewHolder) view.getTag();
		
		if (product.getIs_like()) {
			holder.bxbutton_like_text_right.setImageResourceSameCheck(R.drawable.bxbutton_liked_text_right);
		} else {
			holder.bxbutton_like_text_right.setImageResourceSameCheck(R.drawable.bxbutton_like_text_right);
		}
		
		// Only the first promo coupon is shown; with none, the coupon layout and arrow are hidden
		// and the share icon uses the plain drawable.
		if (product.getPromos() == null || product.getPromos().size() < 1) {
			holder.bxbutton_share_right.setImageResourceSameCheck(R.drawable.bxbutton_share_right);
			holder.sharecut_layout.setVisibility(View.GONE);
			holder.sharecut_arrow.setVisibility(View.GONE);
			
		} else {
			ShareCoupon sc = product.getPromos().get(0);
			holder.bxbutton_share_right.setImageResourceSameCheck(R.drawable.sharecut_share_right);
			holder.sharecut_layout.setVisibility(View.VISIBLE);
			holder.sharecut_arrow.setVisibility(View.VISIBLE);
			holder.sharecut_text.setText(sc.getDesc());
			holder.sharecut_shape.setImageResource(R.drawable.sharecut_shape);
		}
		
		// Tags route the taps in onClick: like toggles locally and syncs, while collect and share
		// go to mCallback.
		holder.bxbutton_like_text_right.setOnClickListener(this);
		holder.bxbutton_like_text_right.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_GOOD_LIKE);
		
		holder.bxbutton_collect_album_right.setOnClickListener(this);
		holder.bxbutton_collect_album_right.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_COLLECT);
		
		holder.bxbutton_share_right.setOnClickListener(this);
		holder.bxbutton_share_right.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_SHARE);
		
		return view;
	}
	
	
	
	/**
	 * Tapping an existing tag does nothing; only the create entry opens the tag wall with this
	 * product.
	 */
	@Override
	public void onTagItemClicked(View v, String tag) {}
	@Override
	public void onTagItemCreateClicked(View v) {
		AppUtil.startActivity(impl.getActivityk(), TagwallActivity.class, "product", product);
	}
	
	/**
	 * Shows up to eight liker avatars above a fixed caption and hides the whole layout when the
	 * list is null or empty.
	 */
	private View getView_likeusers(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_item_product_likeusers_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_item_product_likeusers_ViewHolder holder = (selneria_item_product_likeusers_ViewHolder) view.getTag();
		
		holder.textview_theylike.setText("她们也喜欢这件宝贝");

		final ArrayList<User> new_like_users = userlist != null ? userlist.getUsers() : null;
		// Each slot gets its index into new_like_users, the limit 8, this listener and both click
		// types; STATIC.checksetData decides what each slot shows. onClick opens a user page for
		// TYPE_USER_HEADER and the full liker list for TYPE_USER_MORE.
		STATIC.checksetData(holder.image_user1, YkFileCacheType.Businiss, new_like_users, 0, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
		STATIC.checksetData(holder.image_user2, YkFileCacheType.Businiss, new_like_users, 1, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
		STATIC.checksetData(holder.image_user3, YkFileCacheType.Businiss, new_like_users, 2, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
		STATIC.checksetData(holder.image_user4, YkFileCacheType.Businiss, new_like_users, 3, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
		STATIC.checksetData(holder.image_user5, YkFileCacheType.Businiss, new_like_users, 4, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
		STATIC.checksetData(holder.image_user6, YkFileCacheType.Businiss, new_like_users, 5, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
		STATIC.checksetData(holder.image_user7, YkFileCacheType.Businiss, new_like_users, 6, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
		STATIC.checksetData(holder.image_user8, YkFileCacheType.Businiss, new_like_users, 7, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
		
		if (new_like_users != null && new_like_users.size() > 0) {
			holder.layout_likeusers.setVisibility(View.VISIBLE);
		} else {
			holder.layout_likeusers.setVisibility(View.GONE);
		}
		
		return view;
	}

	/**
	 * Without a brand, or with brand id 0, the row shows from_title in gray and is not clickable.
	 * The arrow goes INVISIBLE rather than GONE so the text keeps its position.
	 */
	private View getView_brand(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_item_product_brand_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_item_product_brand_ViewHolder holder = (selneria_item_product_brand_ViewHolder) view.getTag();
		
		// Otherwise the row is tagged TYPE_BRAND_ENTER so onClick opens the brand page with
		// product.getBrand().
		if (product.getBrand() == null || product.getBrand().getId() == 0) {
			holder.layout_gobrand.setOnClickListener(null);
			holder.textview_brandshop.setText(product.getFrom_title());
			holder.textview_brandshop.setTextColor(impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_gray));
			holder.textview_brandshopgo.setText("");
			holder.imageview_arrow.setVisibility(View.INVISIBLE); // 保持空间位置
		} else {
			holder.layout_gobrand.setOnClickListener(this);
			holder.layout_gobrand.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_BRAND_ENTER);
			holder.textview_brandshop.setText("品牌店铺: " + product.getBrand().getTitle());
			holder.textview_brandshop.setTextColor(impl.getActivityk().getResources().getColor(R.color.selneria_color_pink));
			holder.textview_brandshopgo.setText("更多热销宝贝");
			holder.imageview_arrow.setVisibility(View.VISIBLE);
		}
		
		return view;
	}
	
	private View getView_cmthead(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_item_product_cmthead_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_item_product_cmthead_ViewHolder holder = (selneria_item_product_cmthead_ViewHolder) view.getTag();
		holder.text_cmthead.setText(getString(R.string.babydetail_cmt_title));
		
		return view;
	}

	/**
	 * The adapter listens to the tag panel, which routes taps to onTagItemClicked and
	 * onTagItemCreateClicked.
	 */
	private View getView_tags(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_item_product_tags_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_item_product_tags_ViewHolder holder = (selneria_item_product_tags_ViewHolder) view.getTag();
		holder.tagpanel.setTags(product.getTags());
		holder.tagpanel.setOnTaglistPanelListener(this);
		
		return view;
	}
	
	/**
	 * Remembering the holder before reapplying the stored state means a recycled row at once shows
	 * the current load state, and later setLoadMoreState calls reach this holder.
	 */
	private View getView_cmtmore(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_item_product_cmtmore_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_item_product_cmtmore_ViewHolder holder = (selneria_item_product_cmtmore_ViewHolder) view.getTag();
		
		moreholder = holder;
		setLoadMoreState(this.loadmorestate);	
		
		return view;
	}
	
	/**
	 * Binds one comment row; subtype tells whether data is an own Comment or an LcTaobaoComment.
	 */
	private View getView_cmtdata(final LineData linedata, final View __convertView, final ViewGroup parent)
	{
		final View view = selneria_item_product_cmt_ViewHolder.checkCreateView(inflater, __convertView, parent);
		final selneria_item_product_cmt_ViewHolder holder = (selneria_item_product_cmt_ViewHolder) view.getTag();
		
		if (linedata.subtype == COMMENT_SELF) {
			final Comment comment = (Comment) linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.image_userhead, comment.getUser_image_url());
			holder.text_content.setText(comment.getUser_name() + ": " + comment.getContent());
			// Comment times are stored in seconds, so they are scaled to milliseconds for the
			// relative time text.
			holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(comment.getCreated_time() * 1000L));
		} else {
			// These comments have no avatar URL: any photo load on the view is cleared and a local
			// drawable chosen by taobaohead is set, with the date shown as given.
			final LcTaobaoComment comment= (LcTaobaoComment) linedata.data;
			loadPhotoClear(holder.image_userhead);
			holder.text_content.setText(comment.getBuyer() + ": " + treatTaobaoTitle(comment.getText()));
			holder.text_datetime.setText(comment.getDate());
			
			int resid = taobaohead(comment);
			holder.image_userhead.setImageResource(resid);
		}
		
		return view;
	}
	
	/**
	 * Picks one binder per row type; each branch gets or inflates its holder through
	 * checkCreateView. A type with no branch returns the convert view unchanged.
	 */
	@Override
	public View getView(final int position, final int type, final LineData linedata, final View __convertView, final ViewGroup parent) {

		View view = __convertView;
		
		if (type == ITEM_VIEW_TYPE_GNOTIFY)
		{
			view = selneria_babydetail_itemnotify_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_itemnotify_ViewHolder holder = (selneria_babydetail_itemnotify_ViewHolder) view
					.getTag();
			final String message = (String)linedata.data;
			
			holder.sharecut_text.setText(message);
		} else 
		if (type == ITEM_VIEW_TYPE_REQ)
		{
			view = selneria_babydetail_item_req_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_req_ViewHolder holder = (selneria_babydetail_item_req_ViewHolder) view
					.getTag();
			final ClientDetailFaq faq = (ClientDetailFaq)linedata.data;
			
			holder.textview_value.setText(faq.getTitle());
			// The listener flips is_expand on the FAQ object from the config and rebuilds, so
			// updateDataList_buytip adds or drops the content row. The flag stays on that object
			// across rebuilds.
			holder.rootlayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					faq.is_expand = !faq.is_expand;
					inner_afterDataChanged(); 
				}
			});
		} else 
		if (type == ITEM_VIEW_TYPE_REQC)
		{
			view = selneria_babydetail_item_reqc_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_reqc_ViewHolder holder = (selneria_babydetail_item_reqc_ViewHolder) view
					.getTag();
			@SuppressWarnings("unchecked")
			final ArrayList<String> ilist = (ArrayList<String>)linedata.data;
			// Numbers the lines from 1 and trims the joined text. Example: [" a", "b "] gives
			// "\n1. a\n2. b", which shows as "1. a" and "2. b" on two lines.
			String value = "";
			if (ilist != null) {
				int idx = 0;
				for (String i : ilist) {
					++idx;
					value += "\n" + idx + ". " + i.trim();
				}
			}
			
			holder.textview_value.setText(value.trim());
		} else
		if (type == ITEM_VIEW_TYPE_DISCOUNT)
		{
			view = selneria_babydetail_item_limitcount_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_limitcount_ViewHolder holder = (selneria_babydetail_item_limitcount_ViewHolder) view
					.getTag();
			// Shows the sale price, the saving rate, the original big price and the saved amount,
			// then a countdown to end_time, scaled from seconds to milliseconds.
			final ProductLimitDiscount limit_discount = (ProductLimitDiscount) linedata.data;
			final Product p = product;
			
			holder.textview_msgtip.setText(limit_discount.getTip_msg());
			holder.textview_price.setText(limit_discount.getMoney_symbol() + " " + limit_discount.getTaobao_selling_price());
			holder.textview_klt.setDiscountText(limit_discount.getEconomize_money_rate());
			holder.textview_pricea.setText("原价：" + limit_discount.getMoney_symbol() + " " + p.getPriceBig());
			holder.textview_priceb.setText("节省：" + limit_discount.getMoney_symbol() + " " + limit_discount.getEconomize_money());
			holder.textview_totalpricep.setTextColor(Yuikelib.getColor(R.color.selneria_color_pink));
			// When the timer ends the rows are rebuilt, and mainthread_updateDataList leaves out
			// the discount row once the current time passes end_time.
			holder.textview_totalpricep.setTextTimer("剩余#clock#", "#clock#", System.currentTimeMillis(), System.currentTimeMillis(), limit_discount.getEnd_time() * 1000L, new YkTextViewHB.YkTextViewHBCallback(){
				@Override
				public void YkTextViewHB_timeOver() {
					inner_afterDataChanged();
				}
			}, true);
		} else
		if (type == ITEM_VIEW_TYPE_ITEM_XSPACE)
		{
			// Space and gap rows are drawn by base helpers from the height and color carried in
			// the LineData.
			view = super.getViewSpaceline(__convertView, parent, linedata);
		} else
		if (type == ITEM_VIEW_TYPE_ITEM_GAPX)
		{
			view = super.getViewGapxline(__convertView, parent, linedata);
		} else
		if (type == ITEM_VIEW_TYPE_ITEM_IMAGE_EXPAND)
		{
			view = selneria_babydetail_item_image_expand_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_image_expand_ViewHolder holder = (selneria_babydetail_item_image_expand_ViewHolder) view
					.getTag();

			holder.textview_buttonok.setText("查看更多");
			holder.textview_buttonok.setOnClickListener(this);
			// Tagged with its own row type, so onClick sets product.isImagelistExpand and rebuilds
			// with the 1000 image cap.
			holder.textview_buttonok.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEM_IMAGE_EXPAND);
		}else
		if (type == ITEM_VIEW_TYPE_ITEM_SERVICE)
		{
			view = selneria_babydetail_item_service_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_service_ViewHolder holder = (selneria_babydetail_item_service_ViewHolder) view
					.getTag();
			// Reads product.getService() directly, the same list the row was built from. Four
			// fixed slots: slot i shows service i when present, and missing services clear the
			// icon and text.
			final ArrayList<ProductService> servicelist = product.getService();
			final ImageView[] ivlist = new ImageView[4]; 
			ivlist[0] = holder.imageview_icon1;
			ivlist[1] = holder.imageview_icon2;
			ivlist[2] = holder.imageview_icon3;
			ivlist[3] = holder.imageview_icon4;
			final TextView[] tvlist = new TextView[4]; 
			tvlist[0] = holder.textview_text1;
			tvlist[1] = holder.textview_text2;
			tvlist[2] = holder.textview_text3;
			tvlist[3] = holder.textview_text4;

			for (int i=0;i<4;i++) {
				ImageView iv = ivlist[i];
				TextView tv = tvlist[i];
				ProductService service = null;
				if (servicelist != null && servicelist.size() > i) service = servicelist.get(i);
				
				if (service == null) {
					impl.loadPhotoClear(iv);
					tv.setText(null);
				} else {
					impl.loadPhoto(YkFileCacheType.Launcher, iv, service.getPic_url());
					tv.setText(service.getTitle());
				}
			}
		}else
		if (type == ITEM_VIEW_TYPE_ITEM_ARRAY)
		{
			view = selneria_babydetail_item_array_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_array_ViewHolder holder = (selneria_babydetail_item_array_ViewHolder) view
					.getTag();
			@SuppressWarnings("unchecked")
			final ArrayList<String> prop = (ArrayList<String>) linedata.data;

			// The row's TextView count is made equal to the cell count, inflating attached
			// children or removing from the front. Example: 5 children and 3 cells remove two,
			// then set three texts. Each inflated child must be a TextView.
			while (holder.layout_table.getChildCount() < prop.size()) {
				inflater.inflate(R.layout.selneria_babydetail_item_arrayi, holder.layout_table, true);
			}
			while (holder.layout_table.getChildCount() > prop.size()) {
				holder.layout_table.removeViewAt(0);
			}
			
			for (int idx=0;idx < prop.size();idx++) {
				TextView tv = (TextView)holder.layout_table.getChildAt(idx);
				tv.setText(prop.get(idx));
			}
		} else
		if (type == ITEM_VIEW_TYPE_ITEM_ARGV)
		{
			view = selneria_babydetail_item_argv_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_argv_ViewHolder holder = (selneria_babydetail_item_argv_ViewHolder) view
					.getTag();
			final ProductProp prop = (ProductProp) linedata.data;

			// Key and value are trimmed, then parsed as HTML; null names are passed on as null.
			holder.textview_key.setText(Html.fromHtml(prop.getPname() != null ? prop.getPname().trim() : prop.getPname()));
			holder.textview_value.setText(Html.fromHtml(prop.getVname() != null ? prop.getVname().trim() : prop.getVname()));
		} else
		if (type == ITEM_VIEW_TYPE_ITEM_TEXT)
		{
			view = selneria_babydetail_item_text_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_text_ViewHolder holder = (selneria_babydetail_item_text_ViewHolder) view
					.getTag();
			final String text = (String) linedata.data;
			
			holder.textview_text.setText(text);
			// For text rows subtype holds a Gravity value, LEFT for content or CENTER for
			// placeholders, not a comment source.
			holder.textview_text.setGravity(linedata.subtype);
			
			// Spacers follow the row's firstline and lastline flags, so only the section edges get
			// extra space.
			holder.view_topspace.setVisibility(linedata.firstline ? View.VISIBLE : View.GONE);
			holder.view_bottomspace.setVisibility(linedata.lastline ? View.VISIBLE : View.GONE);
		} else
		if (type == ITEM_VIEW_TYPE_ITEM_IMAGE)
		{
			view = selneria_babydetail_item_image_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_item_image_ViewHolder holder = (selneria_babydetail_item_image_ViewHolder) view
					.getTag();
			final ProductMedia prop = (ProductMedia) linedata.data;

			// After loading this image, the next image's URL is pre-downloaded once, using the
			// task type from impl.loadPhotoTaskType().lower(). The flag on the ProductMedia stops
			// repeats across rebinds.
			this.loadPhoto(YkFileCacheType.Businiss, holder.imageview_image, prop.getContent());
			if (!prop.next_imageContentPreDownloaded) {
				BaseImplImageLoader.imagepre_download(impl.loadPhotoTaskType().lower(), YkFileCacheType.Businiss, holder.imageview_image, prop.next_imageContent, null);
				prop.next_imageContentPreDownloaded = true;
			}

			// When tryParseImageSizeLayoutParams returns true, the root is measured at full screen
			// width with free height, so the row gets its size before the image arrives.
			boolean heightsure = holder.imageview_image.tryParseImageSizeLayoutParams(prop.getContent(), true, mMediaImageMap);
			if (heightsure) {
				int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Yuikelib.getScreenWidthPixels(), View.MeasureSpec.EXACTLY);
				int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				holder.rootlayout.measure(widthMeasureSpec, heightMeasureSpec);
			}
			holder.view_topspace.setVisibility(linedata.firstline ? View.VISIBLE : View.GONE);
			holder.view_bottomspace.setVisibility(linedata.lastline ? View.VISIBLE : View.GONE);
			
			// Opens the gallery with only this image, at position 0, with scaling enabled.
			holder.imageview_image.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					final ArrayList<String> images = new ArrayList<String>();
					images.add(prop.getContent());
					
					AppUtil.startActivity(impl.getActivityk(), MyGalleryActivity.class, "urls", images, "savenamepre", product.getTaobao_title(), "position", 0, "scale", true);
				}
			});
				
		}else
		if (type == ITEM_VIEW_TYPE_ITEMGROUP)
		{
			// Records where the tab row sits, then marks the tab matching listType as selected, in
			// black on white; the others are gray on the tip color.
			ITEM_VIEW_TYPE_ITEMGROUP_position = position;
			view = selneria_babydetail_itemgroup_ViewHolder.checkCreateView(inflater, view,
					parent);
			final selneria_babydetail_itemgroup_ViewHolder holder = (selneria_babydetail_itemgroup_ViewHolder) view
					.getTag();
			
			holder.itemgroup_textview1.setSelected(listType == LIST_TYPE_detail);
			holder.itemgroup_textview2.setSelected(listType == LIST_TYPE_buytip);
			holder.itemgroup_textview3.setSelected(listType == LIST_TYPE_cmtlist);
			for (YkTextView tv : new YkTextView[]{holder.itemgroup_textview1, holder.itemgroup_textview2, holder.itemgroup_textview3}) {
				if (tv.isSelected()) {
					tv.setTextColor(impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_black));
					tv.setBackgroundColor(impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.white));
				} else {
					tv.setTextColor(impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_gray));
					tv.setBackgroundColor(impl.getActivityk().getResources().getColor(R.color.selneria_color_graytiptip));
				}
			}
			
			// Each tab carries the shared ITEMGROUP type plus its target list type, which onClick
			// copies into listType before rebuilding.
			holder.layout1.setOnClickListener(this);
			holder.layout1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
			holder.layout1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, LIST_TYPE_detail);
			holder.layout2.setOnClickListener(this);
			holder.layout2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
			holder.layout2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, LIST_TYPE_buytip);
			holder.layout3.setOnClickListener(this);
			holder.layout3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
			holder.layout3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, LIST_TYPE_cmtlist);
		} else
		if (type == ITEM_VIEW_TYPE_CMTMORE)
		{
			view = getView_cmtmore(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_CMTDATA)
		{
			view = getView_cmtdata(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_CMTHEAD)
		{
			view = getView_cmthead(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_TAGS)
		{
			view = getView_tags(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_CREATE_QRCODE)
		{
			view = getView_qrcode(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_CTRL)
		{
			view = getView_ctrlx(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_LIKEUSER)
		{
			view = getView_likeusers(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_BRAND)
		{
			view = getView_brand(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_IMAGE)
		{
			view = getView_headimage(linedata, view, parent);
		} else
		if (type == ITEM_VIEW_TYPE_INFO)
		{
			view = getView_infox(linedata, view, parent);
		}
		
		return view;
	}

	/**
	 * For "selneria" products, opens the SKU cart dialog and then an order with the chosen SKU and
	 * count; this needs a non-null brand. Other products need cps_check_ok, otherwise only a toast
	 * appears; after that the share link opens in the web view. impl's activity must be a
	 * ProductDetailActivity.
	 */
	public void gobuy()
	{
		final boolean isSelneriaProduct = product != null && product.getFrom_type() != null && product.getFrom_type().equals("selneria");
		// The cast fails unless impl's activity is a ProductDetailActivity.
		final ProductDetailActivity _impl = (ProductDetailActivity) impl.getActivityk();
		if (isSelneriaProduct) {
			// After the SKU dialog reports a SKU and count, the order page opens only if the
			// product and its brand are still non-null, passing the brand id.
			ZddCertDialog.showCartDialog(_impl, impl, new ZddCertDialog.AddCartCallback() {
				public void addCartCallback(long sku_id, int sku_count) {
					if (product != null && product.getBrand() != null) {
						MyCaOrderParam param = new MyCaOrderParam(product, product.getBrand().getId(), sku_id, sku_count);
						AppUtil.startActivity(_impl, MyCaOrderActivity.class, "param", param, "order_from", 0);
					}
				}
			}, product.getSkus(), "亲，需要登录才能直接购买宝贝哟？");
		} else {
			if (!cps_check_ok) {
				Toastk.makeText(impl.getActivityk(), R.string.prepare_cps_waiting, Toast.LENGTH_SHORT).show();
			} else {
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						final String title = impl.getActivityk().getString(R.string.taobao_buy_title);
						MyShareActionk msa = new MyShareActionk(impl);
						String url = msa.setData(product, YkFileCacheType.Businiss).getShareinfo().getLink();
						WebViewActivity.startAcvity(impl.getActivityk(), title, url, true, product);
					}
				};
				boolean skip_tip = SelneriaAlertDialogk.getNotifyConfig("gototaobaotip", false);
				if (!skip_tip) {
				}
				// The listener ignores its dialog and which arguments, so calling it directly with
				// null opens the buy page at once.
				listener.onClick(null, 0);
			}
		}
	}
	
	/**
	 * Every view given this listener must carry an Integer type tag, because it is unboxed in the
	 * comparisons below. User header, QR code and image expand are handled alone; every other type
	 * goes through the independent checks that follow.
	 */
	public void onClick(View v) {
		final Integer type = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);

		if (type == TYPE_USER_HEADER) {
			final User user = (User)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), YkUserPageActivity.class, "user", user);
		} else if (type == TYPE_QRCODE) {
			mCallback.thePdetailCACallback_qrcode();
		} else if (type == ITEM_VIEW_TYPE_ITEM_IMAGE_EXPAND) {
			product.isImagelistExpand = true;
			inner_afterDataChanged();
		} else {
			if (type == TYPE_SHARE) {
				mCallback.thePdetailCACallback_share();
			}
			if (type == TYPE_COLLECT) {
				mCallback.thePdetailCACallback_collect();
			}
			// Flips is_like and adjusts likes_count by one before syncing, so the count updates at
			// once.
			if (type == TYPE_GOOD_LIKE) {
				product.setIs_like(!product.getIs_like());
				product.setLikes_count(product.getLikes_count() + (product.getIs_like() ? +1 : -1)); // 当即修改虫虫总数
				VAnimations.animateHeartShow_mini(v);
				// When the sync call returns true, the current user is added to or removed from
				// the like list, with a rebuild. When it returns false, is_like is flipped back.
				if (((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(this.product, YkFileCacheType.Businiss)) {
					if (product.getIs_like()) {
						tryInsertLikeUser(YkUser.getUser(), true);
						Toastk.makeText(impl.getActivityk(), R.string.babydetail_like_toast, Toast.LENGTH_SHORT).show();
					} else {
						tryRemoveLikeUser(YkUser.getUser(), true);
					}
				} else {
					product.setIs_like(!product.getIs_like());
				}
			}
			
			// Copies the tapped tab's list type and rebuilds through inner_afterDataChangedClicked
			// so the new section replaces the old one.
			if (type == ITEM_VIEW_TYPE_ITEMGROUP) {
				Integer listType = (Integer)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				this.listType = listType;
				inner_afterDataChangedClicked();
			} else
			if (type == TYPE_MyGalleryActivity)
			{
				// Entries that are null or have an empty URL are dropped, and the gallery opens
				// only if at least one URL remains.
				final ArrayList<TaobaoItemImage> taobao_item_imgs = (ArrayList<TaobaoItemImage>) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				ArrayList<String> urls = new ArrayList<String>();
				if (taobao_item_imgs != null) {
					for (final TaobaoItemImage temp : taobao_item_imgs) {
						if (temp != null && !TextUtils.isEmpty(temp.getUrl()))
							urls.add(temp.getUrl());
					}
				}
				if (urls.size() >  0) {
					AppUtil.startActivity(impl.getActivityk(), MyGalleryActivity.class, "urls", urls, "savenamepre", product.getTaobao_title());
				}
			} else if (type == ITEM_VIEW_TYPE_CMTMORE) {
				mCallback.thePdetailCACallback_morecmt();
			} else if (type == TYPE_USER_MORE) {
				// Opens the full liker list for this product, passing its item id and the current
				// likes_count as the total.
				AppUtil.startActivity(impl.getActivityk(), TheylikeActivity.class, "object_type", "product", "object_id", this.product.getTaobao_num_iid(), "totalcnt", this.product.getLikes_count());
			} else if (type == TYPE_BRAND_ENTER) {
				AppUtil.startActivity(impl.getActivityk(), BrandDetailActivity.class, "brand", product.getBrand());
			} else if (type == TYPE_GOBUY) {
				gobuy();
			}
		}
	}
}
