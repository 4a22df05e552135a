/*
 * Turns pages of MessageList into list rows for the comment-message screen and binds them. Replies
 * and likes share the ProductItemHolder2 layout, and an empty result gets a single GifItemHolder2
 * placeholder. Binding an unread row also marks it read: locally at once, then on the server from
 * a background task, which afterwards lowers the shared notify badge count. A tap on a row reaches
 * onClick, which reads the row kind and message back from view tags and opens an action popup.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AsyncTaskRunner;
import com.selneria.beautymall.api.UserUrls;
import com.selneria.yuikemall.GifItemHolder2;
import com.selneria.yuikemall.ProductItemHolder2;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.activity.ShareHelper2;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.PopupListener;
import com.selneria.yuikemall.appx.YkActionPopupW;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.ResponseHolder;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.imageloader.TaskPriority;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.Message2;
import com.selneria.yuikemall.model.MessageContent;
import com.selneria.yuikemall.model.MessageList;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.TimeUtil;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class MessageListAdapter extends DataListAdapter<MessageList> implements View.OnClickListener {

	public MessageListAdapter(Context context, PhotoHost imageLoader) {
		super(context, imageLoader, 3);

		incrementAndRefresh();
	}

	@Override
	protected boolean isListEmpty(ArrayList<ListItem> items) {
		// A list holding only the type 2 placeholder that convertModels adds still counts as
		// empty.
		return items.isEmpty() || (items.size() == 1 && items.get(0).type == 2);
	}

	@Override
	protected void convertModels(ArrayList<MessageList> list,
			ArrayList<ListItem> items) {
		for (MessageList ml : list) {
			if (ml.getMessages() != null) {
				for (Message2 message : ml.getMessages()) {
					// Message type 0 (a reply) becomes row type 1, and type 1 (a like) becomes row
					// type 0; any other message type is dropped. For example, messages of types
					// [0, 1, 5] give rows [1, 0].
					if (message.getMessageType() == 0) {
						items.add(new ListItem(1, message));
					} else if (message.getMessageType() == 1) {
						items.add(new ListItem(0, message));
					}
				}
			}
		}

		// Marks the final row through its last flag. If nothing was converted and isDataReady is
		// true, one placeholder row with null data is added instead, so a list that has not
		// finished loading stays truly empty.
		if (items.size() > 0) {
			items.get(items.size() - 1).last = true;
		} else if (isDataReady()) {
			items.add(new ListItem(2, null));
		}
	}

	@Override
	protected View createItemView(int position, int type, ListItem item,
			View convertView, ViewGroup parent) {

		// Type 1 binds a reply: the replier's avatar, name and text, with the user's own comment
		// beside them.
		if (type == 1) {
			convertView = ProductItemHolder2.inflate(inflater, convertView,
					parent);
			ProductItemHolder2 holder = (ProductItemHolder2) convertView
					.getTag();

			Message2 object = (Message2) item.data;
			MessageContent mc = object.getContent();

			Comment theTheme = mc.getCommentObject();
			Comment whoReply = mc.getWhoReply();
			Comment myComment = mc.getMyComment();

			holder.titleText.setText("\u4e3b\u9898");
			holder.subtitleText.setText(theTheme.getObjectTitle());

			imageLoader.loadImage(BusinessType.BusinissTaobao, holder.priceIcon,
					whoReply.getUserImageUrl());
			holder.nameText.setText(whoReply.getUserName());
			holder.badgeText.setText("\u56de\u590d\u4e86\u4f60");
			// createdTime is treated as seconds and multiplied by 1000L in long arithmetic, so
			// 1,500,000,000 becomes 1,500,000,000,000 ms without int overflow.
			holder.shipText.setText(TimeUtil.formatTime(object.getCreatedTime()*1000L));

			if (whoReply.getIsOfficialEditor()) {
				holder.thumbnail.setImageResource(R.drawable.vip_blue_small);
			} else {
				// Resource id 0 clears any image left on a recycled view.
				holder.thumbnail.setImageResource(0);
			}

			holder.priceText.setText("\u6211: " + myComment.getContent());
			holder.originalPriceText.setText(whoReply.getContent());
			holder.badgeIcon.setImageResource(R.drawable.badge_reply);
			// Visibility is read from status before markAsRead sets it to 1, so the unread marker
			// shows on the first bind and is hidden on later rebinds of the same message.
			holder.favoriteIcon
					.setVisibility(object.getStatus() == 0 ? View.VISIBLE
							: View.INVISIBLE);

			// The adapter itself is the click listener, and the two tags carry the row kind and
			// the message so that onClick needs no position lookup.
			holder.rootLayout.setOnClickListener(this);
			holder.rootLayout.setTag(R.id.id_setTag_clickType, 1);
			holder.rootLayout.setTag(R.id.id_setTag_clickTag, object);

			markAsRead(object);
		}

		if (type == 0) {
			convertView = ProductItemHolder2.inflate(inflater, convertView,
					parent);
			ProductItemHolder2 holder = (ProductItemHolder2) convertView
					.getTag();

			Message2 object = (Message2) item.data;
			MessageContent mc = object.getContent();

			Comment theTheme = mc.getCommentObject();
			Comment whoUp = mc.getWhoUp();
			Comment myComment = mc.getMyComment();

			holder.titleText.setText("\u4e3b\u9898");
			holder.subtitleText.setText(theTheme.getObjectTitle());

			imageLoader.loadImage(BusinessType.BusinissTaobao, holder.priceIcon,
					whoUp.getUserImageUrl());
			holder.nameText.setText(whoUp.getUserName());
			holder.badgeText.setText("\u8d5e\u4e86\u4f60\u7684\u8bc4\u8bba");
			holder.shipText.setText(TimeUtil.formatTime(object.getCreatedTime()*1000L));

			if (whoUp.getIsOfficialEditor()) {
				holder.thumbnail.setImageResource(R.drawable.vip_blue_small);
			} else {
				holder.thumbnail.setImageResource(0);
			}

			holder.priceText.setText("\u6211: " + myComment.getContent());
			// Like rows have no reply text, so this field is hidden.
			holder.originalPriceText.setVisibility(View.GONE);
			holder.badgeIcon.setImageResource(R.drawable.badge_favorite);
			holder.favoriteIcon
					.setVisibility(object.getStatus() == 0 ? View.VISIBLE
							: View.INVISIBLE);

			holder.rootLayout.setOnClickListener(this);
			holder.rootLayout.setTag(R.id.id_setTag_clickType, 0);
			holder.rootLayout.setTag(R.id.id_setTag_clickTag, object);

			markAsRead(object);
		}

		if (type == 2) {
			convertView = GifItemHolder2.inflate(inflater, convertView, parent);
			GifItemHolder2 holder = (GifItemHolder2) convertView.getTag();

			// The text is built from three parts so that the span below can colour exactly s2,
			// from s1.length() to s1.length() + s2.length().
			final String s1 = "\u4eb2\uff0c\u6682\u65e0\u6d88\u606f\u54e6\uff5e\u70b9\u51fb\u53f3\u4e0a\u89d2\u7684 ";
			final String s2 = "\"\u8054\u7cfb\u6211\u4eec\"";
			final String s3 = "\uff0c\n\u9f13\u52b1\u5410\u69fd\uff0c\u6b22\u8fce\u5356\u840c\uff5e";
			final String sall = s1 + s2 + s3;
			final SpannableStringBuilder style = new SpannableStringBuilder();
			style.append(sall);
			int ytlColor = imageLoader.getActivity().getResources().getColor(
					R.color.ykt_tv_color_2);
			style.setSpan(new ForegroundColorSpan(ytlColor), s1.length(),
					s1.length() + s2.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.titleText.setText(style);
			holder.gifImage.setImageResource(R.drawable.smile);
		}

		return convertView;
	}

	private void markAsRead(final Message2 message2) {
		// Status changes to 1 on the calling thread before the task is queued, so rebinding the
		// row while the request runs does not queue a second update.
		if (message2.getStatus() == 0) {
			// 未读
			message2.setStatus(1);
			TaskDispatcher.PhotoExecutor.execute(new Runnable() {
				@Override
				public void run() {
					// MyMineFragment's messages are invalidated before the request, whatever its
					// outcome.
					MyMineFragment.invalidateMessages();
					String url = UserUrls.buildUpdateMessageStatusUrl("readed",
							message2.getId());
					ResponseHolder responseHolder = new ResponseHolder();
					ReentrantLock protocolClientLock = new ReentrantLock(true);

					try {
						ProtocolClient.getObjectInto(url,
								protocolClientLock,
								RequestPolicy.newNetworkOnly(), responseHolder);
					} catch (SelneriaException e) {
						// The exception is only printed; the success check below then decides, and
						// the local status stays 1 even if the server update failed.
						e.printStackTrace();
					}

					if (responseHolder.isSuccess()) {
						// After 2.5 seconds, the count under the key that CommentMsgPagerAdapter
						// gives its badge view is lowered by one.
						AsyncTaskRunner.postDelayed(new Runnable() {
							@Override
							public void run() {
								YkTextView.addNotifyNumber(
										"SELNERIA_TOAST_NOTIFY_MYMSG",
										-1L);
							}
						}, 2500L);
					}
				}
			}, TaskPriority.WaterfallLevelSmaller);
		}
	}

	@Override
	public void onClick(View v) {
		// Both tags are read back from the rootLayout that createItemView set up.
		final int clickType = (Integer) v.getTag(R.id.id_setTag_clickType);
		final Object clickTag = v.getTag(R.id.id_setTag_clickTag);


		if (clickType == 1 || clickType == 0) {
			((MyCommentActivity) imageLoader.getActivity()).hideKeyboard();

			final Message2 message2 = (Message2) clickTag;

			final Activity activity = imageLoader.getActivity();

			YkRelativeLayout view = (YkRelativeLayout) v;
			YkActionPopupW popupW = new YkActionPopupW(imageLoader.getActivity());
			// The boolean tells the popup whether the row is a like (type 0) rather than a reply.
			popupW.showWithMode(activity, clickType==0,view);

			popupW.setListener(new PopupListener() {
				@Override
				public void onItemClick(int uri) {
					// The value passed to onItemClick is compared against fixed integers, and each
					// match calls one of the four helpers below.
					if(uri == 2131165304){
						copyText();
					}
					else if(uri == 2131165305){
						openCommentObject();
					}
					else if(uri == 2131165306){
						openUserPage();
					}
					else if(uri == 2131165303){
						replyTo();
					}
				}

				public void replyTo()
				{
					((MyCommentActivity)imageLoader.getActivity()).setReplyTarget(message2);
				}

				public void openUserPage()
				{
					// A like row opens the liker's page and a reply row the replier's; only the
					// user id is filled in.
					final User user = new User();
					if(clickType==0)
						user.setYkUserId(message2.getContent().getWhoUp().getYkUserId());
					else
						user.setYkUserId(message2.getContent().getWhoReply().getYkUserId());
					AppUtil.startActivity(imageLoader.getActivity(), YkUserActivity.class, "user", user);
				}

				public void openCommentObject()
				{
					String szUri = ConfigHelper.buildActivityUri(message2.getContent().getCommentObject());
					// Each open passes a fresh id from ShareHelper2.nextId.
					int shareTag = ShareHelper2.nextId();
					ConfigHelper.handleUri(imageLoader.getActivity(), szUri, imageLoader, shareTag);
				}

				public void copyText()
				{
					// The copied text always comes from whoReply, whatever the row type.
					String text = message2.getContent().getWhoReply().getContent();
					YkActionPopupW.copyToClipboard(activity, text);
				}
			});
		}
	}

}
