/*
 * Turns pages of server messages into rows for a list of comment notifications: replies to the
 * user's comments and likes on them, plus one empty-state row once data has been set and nothing
 * matched. mainthread_updateDataList flattens each Messagelist into LineData rows. getView binds
 * each row type into a view holder, and as a side effect marks unread messages as read, both
 * locally and, through a background task, on the server. Tapping a row opens an action popup whose
 * choices copy text, open the commented object, reply through the hosting MyCommentActivity, or
 * open the other user's page.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YkActionPopupW;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.Message;
import com.selneria.yuikemall.model.MessageContent;
import com.selneria.yuikemall.model.Messagelist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class MyCommentMsgAdapter extends YkBaseAdapter<Messagelist> implements View.OnClickListener {
    /**
     * Server message_type codes; only the two activity codes (0 and 1) produce rows, and messages
     * of any other type, such as baby or system, are skipped during flattening.
     */
    public final static int MSG_TYPE_RP_ACTIVITY = 0;
    public final static int MSG_TYPE_UP_ACTIVITY = 1;
    public final static int MSG_TYPE_REC_ACTIVITY = 2;

    public final static int MSG_TYPE_RP_BABY = 3;
    public final static int MSG_TYPE_UP_BABY = 4;
    public final static int MSG_TYPE_REC_BABY = 5;

    public final static int MSG_TYPE_SYSTEM = 99;

    /**
     * Values of Message.getStatus; only STATUS_NOREAD shows the new badge and triggers
     * doReadedSync.
     */
    public final static int STATUS_NOREAD = 0;
    public final static int STATUS_READED = 1;
    public final static int STATUS_DELETED = 2;

    /**
     * Row view types for the base adapter; ITEM_VIEW_TYPE_COUNT is handed to the base constructor
     * as the number of types, so adding a type means raising the count.
     */
    private final static int ITEM_VIEW_TYPE_UP_ACTIVITY = 0;
    private final static int ITEM_VIEW_TYPE_RP_ACTIVITY = 1;
    private final static int ITEM_VIEW_TYPE_EMPTY = 2;
    private final static int ITEM_VIEW_TYPE_COUNT = 3;

    /**
     * Delegates to the base adapter's emptiness check, passing the empty-row type; the fragment
     * negates this to tell setPullLoadMoreEnable whether the list holds real data.
     */
    public boolean isSelneriaEmptyLx() {
    	return super.isSelneriaEmpty(ITEM_VIEW_TYPE_EMPTY);
    }


	public MyCommentMsgAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		inner_afterInit();
	}

	@Override
	protected void mainthread_updateDataList(ArrayList<Messagelist> srcList, ArrayList<YkBaseAdapter.LineData> lineList) {
		// One row per RP or UP activity message, in page and server order; a page whose message
		// list is null adds nothing. Example: pages holding [RP, SYSTEM] and [UP] yield two rows,
		// RP then UP.
		for (Messagelist messagelist : srcList) {
			if (messagelist.getMessages() != null) {
				for (Message message : messagelist.getMessages()) {
					if (message.getMessage_type() == MyCommentMsgAdapter.MSG_TYPE_RP_ACTIVITY) {
						lineList.add(new YkBaseAdapter.LineData(ITEM_VIEW_TYPE_RP_ACTIVITY, message));
					}else if (message.getMessage_type() == MyCommentMsgAdapter.MSG_TYPE_UP_ACTIVITY) {
						lineList.add(new YkBaseAdapter.LineData(ITEM_VIEW_TYPE_UP_ACTIVITY, message));
					}
				}
			}
		}
		// The last real row is flagged lastline; the empty row is added only when isDataSeted is
		// true, so a list that has not yet received data gets no empty-state row.
		if (lineList.size() > 0) {
			lineList.get(lineList.size()-1).lastline = true;
		}else if (isDataSeted()) {
			lineList.add(new YkBaseAdapter.LineData(ITEM_VIEW_TYPE_EMPTY, null));
		}
	}

	@Override
	protected View getView(final int position, int type, YkBaseAdapter.LineData linedata, View convertView, ViewGroup parent) {
		ViewHolder.selneria_item_message_ViewHolder holder;
		if (type == ITEM_VIEW_TYPE_RP_ACTIVITY) {
			convertView = ViewHolder.selneria_item_message_ViewHolder.checkCreateView(inflater, convertView, parent);
			holder = (ViewHolder.selneria_item_message_ViewHolder)convertView.getTag();

			final Message message = (Message)linedata.data;
			final MessageContent message_content = message.getContent();
			Comment object = message_content.getComment_object();
			Comment user = message_content.getWho_reply();
			Comment comment = message_content.getMy_comment();

			holder.textview_type.setText("主题");
			holder.textview_title.setText(object.getObject_title());
			 
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_userhead, user.getUser_image_url());
			holder.textview_username.setText(user.getUser_name());
			holder.textview_actioninfo.setText("回复了你");
			// The 1000L factor makes the multiplication long, so scaling the stored time cannot
			// overflow int.
			holder.textview_datetime2.setText(DateTimeUtil.formatCommonDateTime_noyear(message.getCreated_time() * 1000L));

			// Resource id 0 clears the image, which is needed because a recycled view may still
			// show the previous row's editor badge.
			if (user.getIs_official_editor())
		        holder.imageview_editor.setImageResource(R.drawable.selneria_ic_editor_short);
		    else
		    	holder.imageview_editor.setImageResource(0);

			// Shows the user's own comment that the reply answered, prefixed to mark it as theirs.
			holder.parentcmt_text.setText("我: "+ comment.getContent());
			holder.textview_content.setText(user.getContent());
			holder.imageview_typeicon.setImageResource(R.drawable.msgc_ic_comment);

			// Status is read here before doReadedSync changes it, so the badge shows on the first
			// bind of an unread message and is gone on later binds; INVISIBLE keeps its layout
			// space.
			holder.imageview_iconnew.setVisibility(message.getStatus() == MyCommentMsgAdapter.STATUS_NOREAD? View.VISIBLE:View.INVISIBLE);

			// The row type and message are stored as view tags so the single shared onClick can
			// recover them; they are rewritten on every bind because views are recycled.
			YkRelativeLayout actionview = holder.rootlayout;
		    actionview.setOnClickListener(this);
		    actionview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_RP_ACTIVITY);
		    actionview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, message);

		    // Called after binding so the badge above reflects the status the message had before
		    // being read.
		    doReadedSync(message);
		}
		
		if (type == ITEM_VIEW_TYPE_UP_ACTIVITY) {

			convertView = ViewHolder.selneria_item_message_ViewHolder.checkCreateView(inflater, convertView, parent);
			holder = (ViewHolder.selneria_item_message_ViewHolder)convertView.getTag();

			final Message message = (Message)linedata.data;
			final MessageContent message_content = message.getContent();
			Comment object = message_content.getComment_object();
			Comment user = message_content.getWho_up();
			Comment comment = message_content.getMy_comment();

			holder.textview_type.setText("主题");
			holder.textview_title.setText(object.getObject_title());
			 
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_userhead, user.getUser_image_url());
			holder.textview_username.setText(user.getUser_name());
			holder.textview_actioninfo.setText("赞了你的评论");
			holder.textview_datetime2.setText(DateTimeUtil.formatCommonDateTime_noyear(message.getCreated_time() * 1000L));

			if (user.getIs_official_editor())
		        holder.imageview_editor.setImageResource(R.drawable.selneria_ic_editor_short);
		    else
		    	holder.imageview_editor.setImageResource(0);

			holder.parentcmt_text.setText("我: "+ comment.getContent());
			holder.textview_content.setVisibility(View.GONE);
			holder.imageview_typeicon.setImageResource(R.drawable.msgc_ic_goodlike);
			

			holder.imageview_iconnew.setVisibility(message.getStatus() == MyCommentMsgAdapter.STATUS_NOREAD? View.VISIBLE:View.INVISIBLE);

			YkRelativeLayout actionview = holder.rootlayout;
		    actionview.setOnClickListener(this);
		    actionview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_UP_ACTIVITY);
		    actionview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, message);

		    doReadedSync(message);
		    
		}

		// The colour span covers exactly text2's characters, from the end of text1 to the start of
		// text3.
		if (type == ITEM_VIEW_TYPE_EMPTY) {
			convertView = ViewHolder.selneria_item_mycmt_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_mycmt_empty_ViewHolder holder_empty = (ViewHolder.selneria_item_mycmt_empty_ViewHolder)convertView.getTag();

			String text1 = "亲，暂无消息哦～";
			String text2 = "";
			String text3 = "";
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append(text1 + text2 + text3);
			ssb.setSpan(new ForegroundColorSpan(impl.getActivityk().getResources().getColor(R.color.selneria_color_pink)), text1.length(), text1.length()+text2.length(), 33); // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			holder_empty.textview_info.setText(ssb);

			holder_empty.imageview_cartoon.setImageResource(R.drawable.selneria_cartoon_smile);
		}

		
		return convertView;
	}

	/**
	 * Status flips to READED before the task is queued, so rebinding the same row never queues a
	 * second request, even if the server call later fails. The task refreshes the heartbeat
	 * notice, posts the "readed" state for this message id, and discards SelneriaException. Only
	 * on success does it decrement the MYMSG counter by 1 on the main thread after 2500 ms. On
	 * failure the local status stays read and the counter is untouched. The lock is created per
	 * call, so it is shared with no other request.
	 */
	private void doReadedSync(final Message message) {
		if (message.getStatus() == STATUS_NOREAD) {
			message.setStatus(STATUS_READED);
			TaskManager.instance.addTask_Runnable(new Runnable() {
				@Override
				public void run() {
					YkMinePageFragment.updateHeartBeatNotify();

			        String url = SelneriaProtocol.mine.buildupUserUpdateMessageState("readed", message.getId());
			        SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
			        ReentrantLock netlock = new ReentrantLock(true);
			        try { SelneriaEngine.old_getdata(url, netlock, SelneriaApiConfig.defaultk(), jsonret); } catch (SelneriaException e) { }
			        if (jsonret.old_isSuccessed()) {
			        	YkThread.postDelayedMainThread(new Runnable() {
							@Override
							public void run() {
								YkTextView.notifyNumberAdder("SELNERIA_TOAST_NOTIFY_MYMSG", -1L);
							}
			        	}, 2500L);
			        }
				}
			}, TaskManager.AddTaskPrior.WaterfallLevelSmaller);
		}
	}

	@Override
	public void onClick(View view) {
		// Both tags are set in getView for each row view registered with this listener, so the
		// casts hold for any view that reaches here.
		final int itype = (Integer)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		final Message message = (Message)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
        
		if (itype == ITEM_VIEW_TYPE_RP_ACTIVITY || itype == ITEM_VIEW_TYPE_UP_ACTIVITY) {
			MyCommentActivity activity = (MyCommentActivity)impl.getActivityk();
			// Dismisses the activity's reply keyboard before the popup; this cast, like the one in
			// actionPopupReply, requires the host to be a MyCommentActivity.
			activity.onCmtActivityKeyboardCancel();
			final Context context = impl.getActivityk();
			YkRelativeLayout actionview = (YkRelativeLayout)view;

			YkActionPopupW popup = new YkActionPopupW(impl.getActivityk());
			// Passes whether the row is a like row, along with the tapped view the popup is placed
			// against.
			popup.yk_locate_atmsg(context, itype == ITEM_VIEW_TYPE_UP_ACTIVITY, actionview);
			popup.setActionPopupInterface(new YkActionPopupW.YkActionPopupInterface() {
				@Override
				public void actionPopupAction(int action) {
					// Popup actions arrive as the string resource ids of their menu labels.
					if (action == R.string.menubar_copy) {
						actionPopupDocopy();
					}else if (action == R.string.menubar_srclook) {
						actionPopupSrclook();
					}else if (action == R.string.menubar_reply) {
						actionPopupReply();
					}else if (action == R.string.menubar_tahome) {
						actionPopupTahome();
					}
				}
				public void actionPopupTahome() {
					User user = new User();
					// Takes the liker's id for a like row and the replier's id otherwise, so the
					// page opened is the other user's.
					user.setYk_user_id(itype == ITEM_VIEW_TYPE_UP_ACTIVITY? message.getContent().getWho_up().getYk_user_id(): message.getContent().getWho_reply().getYk_user_id());
					AppUtil.startActivity(impl.getActivityk(), YkUserPageActivity.class, "user", user);
				}
				public void actionPopupSrclook() {
					Comment obj = message.getContent().getComment_object();
					String urltemp = LcConfigHelper.buildupBeautymallUrl(obj);
					// Each open of the source takes a fresh share id from MyShareQueue.
					int shareUniqueId = MyShareQueue.getNextShareUniqueId(); 
					LcConfigHelper.action(impl.getActivityk(), urltemp, impl, shareUniqueId);
				}
				public void actionPopupReply() {
					MyCommentActivity activity = (MyCommentActivity)impl.getActivityk();
					activity.onCmtActivityReplyComment(message);
				}
				public void actionPopupDocopy() {
					// Copies the reply text held in who_reply.
					String replyContent = message.getContent().getWho_reply().getContent();
					YkActionPopupW.actionPopupDocopy(context, replyContent);
				}
			});
		}

	}

}
