/*
 * Feeds a product detail list. buildItems turns the loaded comment pages and the Taobao rating
 * summary into typed rows (seller, product, empty, comments, footer), and createView inflates or
 * reuses a view for each row type and binds it to the product. Clickable views store a click type
 * and optional data as view tags, and onClick reads them back to open the gallery, a user page,
 * the likes list, the brand page or the product web page, or to ask the RetryCallback to retry.
 * The users list, with a pinned selected user, fills the like avatars, and setFooterState restyles
 * the footer through the remembered footer holder.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.CommentItemViews;
import com.selneria.yuikemall.EmptyItemViews;
import com.selneria.yuikemall.FooterItemViews;
import com.selneria.yuikemall.ProductSummaryViews;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.SellerItemViews;
import com.selneria.yuikemall.TagsItemViews;
import com.selneria.yuikemall.activity.MyGalleryActivity;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.WebViewActivity;
import com.selneria.yuikemall.control.TaglistPanelListener;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.CommentList;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.TaobaoComment;
import com.selneria.yuikemall.model.TaobaoItemImage;
import com.selneria.yuikemall.model.TaobaoRatelist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.UserList;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.DateUtil;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class ProductCommentAdapter extends ItemListAdapter<CommentList> implements OnClickListener, TaglistPanelListener{

	//////////////////
	// 常量
	private static final int Type_Product = 0;
	/**
	 * Row view types shared by buildItems and createView; Type_Max is the number of types handed
	 * to the base adapter, so any new type must stay below it.
	 */
	private static final int Type_Seller = 1;
	private static final int Type_Tags = 2;
	private static final int Type_Empty = 3;
	private static final int Type_Comment = 4;
	private static final int Type_Footer = 5;
	private static final int Type_Max = 6;

	// 视图标签的键
	private static final int TagKey_ClickType = 2131165210;
	/**
	 * Every clickable view stores a Click_ constant under the click-type key, and views that need
	 * data for their action, such as the seller row with its image list, store it under the data
	 * key.
	 */
	private static final int TagKey_Data = 2131165205;

	// 点击类型
	private static final int Click_Retry = 5;
	/**
	 * Click types read back in onClick; each value must differ from the others because onClick
	 * picks its action by comparing against them.
	 */
	private static final int Click_User = 20;
	private static final int Click_Likes = 21;
	private static final int Click_Brand = 22;
	private static final int Click_OpenWeb = 23;
	private static final int Click_Gallery = 24;

	// footer状态
	private static final int State_TapToRetry = 1;
	/**
	 * Footer states applied by setFooterState; a value outside these four is stored but leaves the
	 * footer view unchanged.
	 */
	private static final int State_Loading = 2;
	private static final int State_DoneNoFooter_LoadMoreError = 3;
	private static final int State_DoneNoFooter_NoData = 4;

	//////////////////
	// 绑定
	private final RetryCallback listener;
	/**
	 * Taobao ratings appended as column 2 comment rows in buildItems; it is final and created
	 * here, so it is never null.
	 */
	public final TaobaoRatelist commentSummary = new TaobaoRatelist();
	/**
	 * Kept apart from footerHolder so a state set before any footer row exists is applied once
	 * createFooterView binds one.
	 */
	private int footerState = State_TapToRetry;
	/**
	 * Holder of the footer row bound most recently; null until createFooterView runs.
	 */
	private FooterItemViews footerHolder = null;

	//////////////////
	// 数据绑定
	public Product product = null;
	/**
	 * Users shown in the product row's like avatars; setCommentList replaces it, never with null.
	 */
	public UserList commentList = null;
	/**
	 * User pinned to the front of the users list; setCommentList re-inserts it into each new list,
	 * and removeComment clears it.
	 */
	public User selectedComment = null;
	public boolean webEnabled = false; //是否可以打开web页

	public ProductCommentAdapter(Context ctx, PhotoHost host, Product product, RetryCallback listener){
		super(ctx, host, Type_Max);
		this.product = product;
		this.listener = listener;
		// Called only after product and listener are assigned, because the rows bound later read
		// both.
		this.incrementAndRequestUpdate();
	}

	/**
	 * Records the state and restyles the footer if one has been bound. Loading shows the progress
	 * bar and removes the click handler. Tap-to-retry and load-more-error make the footer
	 * clickable with Click_Retry or Click_OpenWeb. No-data shows a passive message with no click
	 * handler.
	 */
	public void setFooterState(int state){
		if(AppEnvironment.isDebugMode()) { }
		this.footerState = state;
		if(footerHolder != null) {
			if(footerState == State_Loading){
				footerHolder.progressBar.setVisibility(View.VISIBLE);
				footerHolder.messageText.setText(null);
				footerHolder.rootLayout.setOnClickListener(null);
			}
			if(footerState == State_TapToRetry){
				footerHolder.progressBar.setVisibility(View.INVISIBLE);
				footerHolder.messageText.setText(R.string.Footer_Retry);
				footerHolder.messageText.setTextColor(context.getResources().getColor(R.color.simple_Active));
				footerHolder.rootLayout.setOnClickListener(this);
				footerHolder.rootLayout.setTag(TagKey_ClickType, Click_Retry);
			}
			if(footerState == State_DoneNoFooter_NoData){
				footerHolder.progressBar.setVisibility(View.INVISIBLE);
				footerHolder.messageText.setText(R.string.Footer_NoData);
				footerHolder.messageText.setTextColor(context.getResources().getColor(R.color.simple_Passive));
				footerHolder.rootLayout.setOnClickListener(null); //这种情况也不能点击重试的吧。。
			}
			if(footerState == State_DoneNoFooter_LoadMoreError){
				footerHolder.progressBar.setVisibility(View.INVISIBLE);
				footerHolder.messageText.setText(R.string.Footer_LoadMoreError);
				footerHolder.messageText.setTextColor(context.getResources().getColor(R.color.simple_Active));
				footerHolder.rootLayout.setOnClickListener(this);
				footerHolder.rootLayout.setTag(TagKey_ClickType, Click_OpenWeb);
			}
		}
	}

	/**
	 * Turns a null list, or a list whose users are null, into an empty one so later code can call
	 * getUsers without null checks, then re-pins selectedComment at index 0 without a refresh.
	 */
	public void setCommentList(UserList userList, boolean triggerRefreshUI){
		if(userList == null) userList = new UserList();
		if(userList.getUsers() == null) userList.setUsers(new ArrayList<User>());
		this.commentList = userList;
		if(selectedComment != null){
			insertComment(selectedComment, false);
		}
		if(triggerRefreshUI) this.notifyDataSetChanged();
	}
	
	public void removeComment(User user, boolean triggerRefreshUI){
		selectedComment = null;
		if(commentList != null && commentList.getUsers() != null){
			ArrayList<User> list = commentList.getUsers();
			// Walks backwards so removing an entry doesn't shift the indices still to be visited;
			// every entry with a matching user id is removed, not only the first.
			for (int index = list.size() - 1; index >= 0; --index) {
				User item = list.get(index);
				if(item.getYkUserId() == user.getYkUserId()) list.remove(index);
			}
		}
		if(triggerRefreshUI) this.notifyDataSetChanged();
	}
	
	public void insertComment(User user, boolean triggerRefreshUI){
		// Removing first keeps the user from appearing twice; removeComment also clears
		// selectedComment, which is set again on the next line.
		removeComment(user, false);
		selectedComment = user;
		if(commentList != null && commentList.getUsers() != null){
			ArrayList<User> list = commentList.getUsers();
			list.add(0, user);
		}
		if(triggerRefreshUI) this.notifyDataSetChanged();
	}

	/**
	 * Wraps the text in a one-comment page stamped with the current time in seconds, matching
	 * createCommentView, which multiplies createdTime by 1000; for example 1700000000123 ms is
	 * stored as 1700000000.
	 */
	public void postComment(User user, String comment){
		
		{
			Comment com = new Comment();
			com.setUserImageUrl(user.getUserImageUrl());
			com.setUserName(user.getUserName());
			com.setContent(comment);
			com.setCreatedTime(System.currentTimeMillis() / 1000L);
			CommentList list = new CommentList();
			list.setComments(new ArrayList<Comment>());
			list.getComments().add(0, com);
			prependData(list, null);
		}
	}

	//在加载完毕后，使用此方法判断是否加载过评论
	public boolean isCommentsEmpty(){
		// Becomes false as soon as any page holds at least one comment, or when the Taobao summary
		// has at least one rating; null pages and null or empty comment lists count as empty.
		boolean empty = true;
		for (Iterator<CommentList> iterator = dataIterator(); iterator.hasNext();) {
			CommentList item = iterator.next();
			if(item != null && item.getComments() != null && item.getComments().size() > 0){
				empty = false;
				break;
			}
		}
		if(commentSummary == null || commentSummary.getItems() == null || commentSummary.getItems().size() <=0) ;
		else empty = false;
		return empty;
	}

	/**
	 * The seller, product and empty rows always come first. Each page's comments follow as column
	 * 1 rows. Taobao ratings (column 2) go in only once: after the first page whose comment list
	 * is null or holds more than two entries, otherwise at the end before the footer. Example:
	 * pages with 2 and 5 comments give 2 comments, 5 comments, the ratings, then the footer.
	 */
	@Override
	public void buildItems(ArrayList<CommentList> inputDataList, ArrayList<ListItem> outMakeItemList){
		outMakeItemList.add(new ListItem(Type_Seller, null));
		outMakeItemList.add(new ListItem(Type_Product, null));
		outMakeItemList.add(new ListItem(Type_Empty, null));
		boolean buildTaobaoComment = false;

		for (Iterator<CommentList> iterator = inputDataList.iterator(); iterator.hasNext();) {
			CommentList cl = iterator.next();
			if(cl != null && cl.getComments() != null){
				ArrayList<Comment> comments = cl.getComments();

				for (int i = 0; i < comments.size(); i++) {
					Comment com = comments.get(i);
					ListItem item = new ListItem(Type_Comment, com);
					item.column = 1;
					outMakeItemList.add(item);
				}

				// Pages with two or fewer comments skip the rating insertion, so the ratings land
				// after a longer page or at the end.
				if(comments.size() <= 2){
					continue;
				}
			}
			//淘宝评论只补充一次
			if(!buildTaobaoComment){
				buildTaobaoComment = true;
				if(commentSummary == null || commentSummary.getItems() == null) ;
				else{
					for (Iterator<TaobaoComment> it = commentSummary.getItems().iterator(); it.hasNext();) {
						TaobaoComment tbc = it.next();
						ListItem item = new ListItem(Type_Comment, tbc);
						item.column = 2;
						outMakeItemList.add(item);
					}
				}
			}
		}

		//还没有补充过淘宝评论,放在最后
		if(!buildTaobaoComment){
			if(commentSummary == null || commentSummary.getItems() == null) ;
			else{
				for (Iterator<TaobaoComment> it = commentSummary.getItems().iterator(); it.hasNext();) {
					TaobaoComment tbc = it.next();
					ListItem item = new ListItem(Type_Comment, tbc);
					item.column = 2;
					outMakeItemList.add(item);
				}
			}
		}

		//到最后了,放个footer
		outMakeItemList.add(new ListItem(Type_Footer, null));

	}

	/**
	 * Binds the product image and the title with HTML stripped. When the freight payer is
	 * "seller", it also shows the freight tag and appends a space and two ideographic spaces to
	 * the title. Tapping opens the gallery with the item images stored as tag data.
	 */
	private View createSellerView(ListItem listItem, View item_layout, ViewGroup parentViewGroup){
		item_layout = SellerItemViews.inflateOrReuse(inflater, item_layout, parentViewGroup);
		SellerItemViews holder = (SellerItemViews)item_layout.getTag();
		
		String imageUrl = product.getTaobaoUrl(product);
		this.loadPhoto(host.getHostSession(), CachePolicy.Businiss, holder.itemImage, imageUrl);
		holder.titleText.setText(stripHtml(product.getTaobaoTitle()));

		if("seller".equals(product.getFreightPayer())){
			holder.freightTag.setVisibility(View.VISIBLE);
			holder.titleText.setText(("" + holder.titleText.getText()).trim() + " \u3000\u3000");
		}else{
			holder.freightTag.setVisibility(View.GONE);
		}

		holder.rootLayout.setOnClickListener(this);
		holder.rootLayout.setTag(TagKey_ClickType, Click_Gallery);
		holder.rootLayout.setTag(TagKey_Data, product.getTaobaoItemImgs());

		return item_layout;
	}

	/**
	 * The price is blank when the product has no money symbol, otherwise the symbol followed by
	 * product.merge(product). Eight like-avatar slots are bound from the users list at indices 0
	 * to 7. The likes panel and divider show only when that list has at least one user.
	 */
	private View createProductView(ListItem listItem, View item_layout, ViewGroup parentViewGroup){
		item_layout = ProductSummaryViews.inflateOrReuse(inflater, item_layout, parentViewGroup);
		ProductSummaryViews holder = (ProductSummaryViews)item_layout.getTag();

		if(android.text.TextUtils.isEmpty(product.getMoneySymbol()))
			holder.priceText.setText("");
		else
			holder.priceText.setText(product.getMoneySymbol() + product.merge(product));

		holder.likesLabel.setText(R.string.tag_series_photo_likes);
		holder.likesCountText.setText("" + product.getLikesCount());
		holder.countIcon.setImageResource(R.drawable.tag_icon_share_selected);

		holder.commentsCountText.setText("" + product.getCommentsCount());

		if(product.getBrand() == null){
			holder.brandText.setText(formatTags(null));
		}else{
			holder.brandText.setText(formatTags(product.getBrand().getName()));
		}

		ArrayList<User> users = null;
		if(commentList != null){
			users = commentList.getUsers();
		}
        ImageItemBinder.bindItem(holder.likeAvatar1, host.getHostSession(), CachePolicy.Businiss, users, 0, 8, this, Click_User, Click_Likes, host);
        ImageItemBinder.bindItem(holder.likeAvatar2, host.getHostSession(), CachePolicy.Businiss, users, 1, 8, this, Click_User, Click_Likes, host);
        ImageItemBinder.bindItem(holder.likeAvatar3, host.getHostSession(), CachePolicy.Businiss, users, 2, 8, this, Click_User, Click_Likes, host);
        ImageItemBinder.bindItem(holder.likeAvatar4, host.getHostSession(), CachePolicy.Businiss, users, 3, 8, this, Click_User, Click_Likes, host);
        ImageItemBinder.bindItem(holder.likeAvatar5, host.getHostSession(), CachePolicy.Businiss, users, 4, 8, this, Click_User, Click_Likes, host);
        ImageItemBinder.bindItem(holder.likeAvatar6, host.getHostSession(), CachePolicy.Businiss, users, 5, 8, this, Click_User, Click_Likes, host);
        ImageItemBinder.bindItem(holder.likeAvatar7, host.getHostSession(), CachePolicy.Businiss, users, 6, 8, this, Click_User, Click_Likes, host);
        ImageItemBinder.bindItem(holder.likeAvatar8, host.getHostSession(), CachePolicy.Businiss, users, 7, 8, this, Click_User, Click_Likes, host);

        if(users != null && users.size() > 0){
        	holder.likesPanel.setVisibility(View.VISIBLE);
    		holder.likesDivider.setVisibility(View.VISIBLE);
        }else{
        	holder.likesPanel.setVisibility(View.GONE);
    		holder.likesDivider.setVisibility(View.GONE);
        }

		holder.brandButton.setOnClickListener(this);
		holder.brandButton.setTag(TagKey_ClickType, Click_Brand);

		holder.webButton.setOnClickListener(this);
		holder.webButton.setTag(TagKey_ClickType, Click_OpenWeb);

		return item_layout;

	}

	/**
	 * Binds the product's tags to the tag panel, with this adapter as its listener so an arrow tap
	 * opens the tag wall for this product.
	 */
	private View createTagsView(ListItem listItem, View item_layout, ViewGroup parentViewGroup){
		item_layout = TagsItemViews.inflateOrReuse(inflater, item_layout, parentViewGroup);
		TagsItemViews holder = (TagsItemViews)item_layout.getTag();

		holder.tagPanel.setTags(product.getTags());
		holder.tagPanel.setOnTaglistPanelListener(this);

		return item_layout;
	}

	@Override
	public void onTagClicked(View tagLayout, String val) {
		//do nothing
	}

	@Override
	public void onArrowClicked(View tagLayout) {
		ActivityNavigator.startActivity(host.getActivity2(), TagwallActivity.class, "product", product);
	}

	private View createEmptyView(ListItem listItem, View item_layout, ViewGroup parentViewGroup){
		item_layout = EmptyItemViews.inflateOrReuse(inflater, item_layout, parentViewGroup);
		EmptyItemViews holder = (EmptyItemViews)item_layout.getTag();

		holder.messageText.setText(getString(R.string.emptySlide));

		return item_layout;
	}

	/**
	 * Remembers the holder so later setFooterState calls can restyle the footer, then reapplies
	 * the current state because a reused view may still show an earlier one.
	 */
	private View createFooterView(ListItem listItem, View item_layout, ViewGroup parentViewGroup){
		item_layout = FooterItemViews.inflateOrReuse(inflater, item_layout, parentViewGroup);
		footerHolder = (FooterItemViews)item_layout.getTag();
		setFooterState(footerState); //通知更新状态啊
		return item_layout;
	}

	/**
	 * Column 1 rows hold a Comment from the loaded pages: the avatar comes from its URL and
	 * createdTime is converted from seconds to milliseconds. Column 2 rows hold a TaobaoComment:
	 * the image is cleared before the local resource from resolveKey is set, and its date string
	 * is shown as given.
	 */
	private View createCommentView(ListItem listItem, View item_layout, ViewGroup parentViewGroup){
		item_layout = CommentItemViews.inflateOrReuse(inflater, item_layout, parentViewGroup);
		CommentItemViews holder = (CommentItemViews)item_layout.getTag();

		if(listItem.column == 1){
			Comment comment = (Comment)listItem.data;
			this.loadPhoto(host.getHostSession(), CachePolicy.Businiss, holder.avatarImage, comment.getUserImageUrl());

			holder.contentText.setText(comment.getUserName() + ": " + comment.getContent());
			holder.timeText.setText(DateUtil.formatTime(comment.getCreatedTime() * 1000L));
		}else{
			final boolean debugTestingMode = AppEnvironment.isDebugMode();
			if(debugTestingMode) { }
			TaobaoComment commentTaobao = (TaobaoComment)listItem.data;
			this.clearImage(holder.avatarImage);

			holder.contentText.setText(commentTaobao.getBuyer() + ": " + stripHtml(commentTaobao.getText()));
			holder.timeText.setText(commentTaobao.getDate());
			holder.avatarImage.setImageResource(resolveKey(commentTaobao));
		}

		return item_layout;
	}

	/**
	 * Dispatches on the row type produced by buildItems; an unknown type returns the passed view
	 * unchanged.
	 */
	@Override
	public View createView(int position, int type, ListItem listItem,
			View item_layout, ViewGroup parentViewGroup) {
		if(type == Type_Product){
			item_layout = createProductView(listItem, item_layout, parentViewGroup);
		}else if(type == Type_Seller){
			item_layout = createSellerView(listItem, item_layout, parentViewGroup);
		}else if(type == Type_Tags){
			item_layout = createTagsView(listItem, item_layout, parentViewGroup);
		}else if(type == Type_Empty){
			item_layout = createEmptyView(listItem, item_layout, parentViewGroup);
		}else if(type == Type_Comment){
			item_layout = createCommentView(listItem, item_layout, parentViewGroup);
		}else if(type == Type_Footer){
			item_layout = createFooterView(listItem, item_layout, parentViewGroup);
		}else {
			final boolean debugTestingMode = AppEnvironment.isDebugMode();
			if(debugTestingMode) { }
		}

		return item_layout;
	}

	/**
	 * Reads the click type the row binders stored under TagKey_ClickType; the user and gallery
	 * cases also read their data from TagKey_Data.
	 */
	@Override
	public void onClick(View v) {

		Integer buttonId = (Integer)v.getTag(TagKey_ClickType);
		if(buttonId == Click_User){
			User user2 = (User)v.getTag(TagKey_Data);
			ActivityNavigator.startActivity(this.host.getActivity2(), YkUserActivity.class, "user", user2);
			return;
		}
		if(buttonId == Click_Gallery){
			ArrayList<TaobaoItemImage> list = (ArrayList<TaobaoItemImage>)v.getTag(TagKey_Data);
			ArrayList<String> imgUrls = new ArrayList<String>();

			if(list != null){
				for (Iterator<TaobaoItemImage> iterator = list.iterator(); iterator.hasNext();) {
					TaobaoItemImage item = iterator.next();
					if(item != null && !TextUtils.isEmpty(item.getUrl())){
						imgUrls.add(item.getUrl());
					}
				}
			}

			// The gallery opens only when at least one image has a non-empty URL, since null
			// entries and blank URLs are dropped; the product title goes along under the
			// "savenamepre" key.
			if(imgUrls.size() > 0){
				ActivityNavigator.startActivity(host.getActivity2(), MyGalleryActivity.class, "urls", imgUrls,
						"savenamepre", product.getTaobaoTitle());
			}
			return;
		}

		// Retry asks the owner to reload; none of the later checks match this click type, so
		// nothing else runs.
		if(buttonId == Click_Retry){
			listener.onRetry();
		}

		if(buttonId == Click_Likes){
			ActivityNavigator.startActivity(host.getActivity2(), TheylikeActivity.class,
					"object_type", "product",
					"object_id", product.getTaobao_num_iid(),
					"totalcnt", product.getLikesCount());
			return;
		}
		if(buttonId == Click_Brand){
			ActivityNavigator.startActivity(this.host.getActivity2(), BrandDetailActivity.class, "brand", product.getBrand());

			return;
		}
		if(buttonId == Click_OpenWeb){
			this.openReviewPage();

			return;
		}
	}

	/**
	 * With webEnabled false only a short toast appears; otherwise the URL from getMobileCpsUrl
	 * opens in the in-app web view, titled with the product string.
	 */
	public void openReviewPage(){
		if(!webEnabled){
			ToastUtil.makeToastFromResource(host.getActivity2(), R.string.Toast_WebFalse1, Toast.LENGTH_SHORT).show();
			return;
		}

		String title = getString(R.string.product);
		String url = product.getMobileCpsUrl(product);
		WebViewActivity.openProductWebView(host.getActivity2(), title, url, true, product);
	}

}
