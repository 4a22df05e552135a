/*
 * Shows the comments for one album, activity or product, and lets the user switch between hot and
 * new ordering, post a comment or a reply, load more parent comments under a comment, and like a
 * comment. Every request is started with startYuikemallAsyncTask and a ReqConfig.
 * yuikenetwork_background picks the work by comparing idx with each config's uniqueidx, and its
 * return value reaches yuikenetwork_resultok as result; errors reach yuikenetwork_resultfailed.
 * comment_type, comment_last_cursor, replyComment and comment_last are shared between the UI
 * handlers and the background step. onCreate must bind holder first, because every other method
 * uses it.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Toast;

import com.selneria.Systemx;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.CommentObj;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.CommentParmap;
import com.selneria.yuikemall.model.Commentlist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The activity is its own click, network-callback, adapter-operation, layout and scroll listener,
 * so each callback must tell its sources apart, by view identity or by request idx.
 */
public class CommentlistActivity extends BaseFragmentActivity implements View.OnClickListener,
        YuikemallAsyncTask.SelneriaNetworkCallback<Object>, CommentlistAdapter.CommentOpInterface, ViewTreeObserver.OnGlobalLayoutListener, AbsListView.OnScrollListener {

    /**
     * The callbacks tell requests apart by uniqueidx, so each config's uniqueidx must stay unique.
     * Refresh and load-more share the same branches and differ only in cursor handling and in
     * whether the adapter replaces or appends.
     */
    private static final BaseImpl.ReqConfig REQ_COMMENTS_REFRESH          = new BaseImpl.ReqConfig(5, 5);
    private static final BaseImpl.ReqConfig REQ_COMMENTS_LOADMORE         = new BaseImpl.ReqConfig(6, 5);
    private static final BaseImpl.ReqConfig REQ_DOCOMMENT                 = new BaseImpl.ReqConfig(167, 165);
    private static final BaseImpl.ReqConfig REQ_COMMENT_EXPAND            = new BaseImpl.ReqConfig(8, 6);
    private static final BaseImpl.ReqConfig REQ_COMMENT_GOODLIKE          = new BaseImpl.ReqConfig(9, 7);

    /**************************************
     * View_Listener
     **************************************/
    private ViewHolder.selneria_comments_activity_ViewHolder holder=null;

    /**************************************
     * Data
     **************************************/
    private String object_type;
    private long object_id;
    /**
     * Holds "new" or "hot". It is sent as the list ordering, and activeCommentCtrlLayout styles
     * only these two values.
     */
    private String comment_type="new";

    /**************************************
     * Adapter
     **************************************/
    private CommentlistAdapter mCommentAdapter=null;

    /**************************************
     * Other
     **************************************/
    private int onGlobalLayout_lastvalue=0;
    private long last_docomment=0;            /* 最后一次发表评论的时间，隔绝太快点击问题 */
    /**
     * A refresh resets this to 0 before building its URL. Every list response then overwrites it
     * with the server's next cursor, which the result runnable reads to enable or disable
     * load-more.
     */
    private long comment_last_cursor=0;       /* >= 0:表示还有下一页 */
    /**
     * Set only after a post returns a comment. A later post with identical text is rejected before
     * any request is made.
     */
    private String comment_last=null;         /* 最后一条评论的内容 */
    /**
     * Its id is sent as the parent of a new post, or 0 when it is null.
     */
    private Comment replyComment=null;        /* 被回复的评论 */
    /**
     * List position captured when a reply starts. onScroll drops the reply target once the first
     * visible row differs from this.
     */
    private int firstVisiblePosition=0;

    /**
     * The handle_ctrl views are the hot tab and the handle_ctrl2 views are the new tab. The active
     * tab gets the arrow and pink styling, the other gets the gray background. Values are compared
     * case-insensitively, and any other value leaves the views as they are.
     */
    private void activeCommentCtrlLayout() {
        if(comment_type != null){
            if(comment_type.equalsIgnoreCase("new")){
                holder.handle_ctrl_arrow.setBackgroundResource(R.drawable.selneria_page_sd_cmt_bg);
                holder.handle_ctrl_icon.setImageResource(R.drawable.selneria_page_sd_cmt_fire_gray);
                holder.handle_ctrl_text.setTextColor(getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_gray));
                holder.handle_ctrl2_handle_ctrl_arrow.setBackgroundResource(R.drawable.selneria_page_sd_cmt_arrow);
                holder.handle_ctrl2_handle_ctrl_icon.setImageResource(R.drawable.selneria_page_sd_cmt_cmt_pink);
                holder.handle_ctrl2_handle_ctrl_text.setTextColor(getResources().getColor(R.color.selneria_color_pink));
            }else if(comment_type.equalsIgnoreCase("hot")){
                holder.handle_ctrl_arrow.setBackgroundResource(R.drawable.selneria_page_sd_cmt_arrow);
                holder.handle_ctrl_icon.setImageResource(R.drawable.selneria_page_sd_cmt_fire_pink);
                holder.handle_ctrl_text.setTextColor(getResources().getColor(R.color.selneria_color_pink));
                holder.handle_ctrl2_handle_ctrl_arrow.setBackgroundResource(R.drawable.selneria_page_sd_cmt_bg);
                holder.handle_ctrl2_handle_ctrl_icon.setImageResource(R.drawable.selneria_page_sd_cmt_cmt_gray);
                holder.handle_ctrl2_handle_ctrl_text.setTextColor(getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_gray));
            }
        }
    }

    /***************************************************************************************************** ACTIVITY
     * Activity::onCreate
     *****************************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.selneria_comments_activity);

        // The holder is bound before any listener or data work, because every later callback
        // dereferences its views.
        holder=new ViewHolder.selneria_comments_activity_ViewHolder();
        holder.findView(findViewById(android.R.id.content));

        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

        holder.xheadctrl_textview.setText(getIntent().getStringExtra("activity_title"));
        // Called before the intent is checked, so the tabs are styled even if the screen then
        // finishes.
        activeCommentCtrlLayout();

        object_type=getIntent().getStringExtra("object_type");
        object_id=getIntent().getLongExtra("object_id", -1);
        // A missing object_id defaults to -1 and fails this check. Finishing here goes through the
        // overridden finish, which touches holder, so holder must already be bound.
        if(!Systemx.isInArray(object_type, new String[]{"album", "activity", "product"}) || object_id <=0){
            finish();
            return;
        }

        holder.image_send.setOnClickListener(this);
        holder.handle_ctrl1.setOnClickListener(this);
        holder.handle_ctrl2.setOnClickListener(this);
        holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
        mCommentAdapter=new CommentlistAdapter(this, this, this);
        holder.listview.setAdapter(mCommentAdapter);
        holder.listview.setPullRefreshEnable(true);
        // Load-more starts disabled. The runnable passed to the adapter after each list result
        // enables it only when the cursor is 0 or more.
        holder.listview.setPullLoadMoreEnable(false, false);
        holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh differs from the initial load only in calling setRuntimekHandz
                // on the API config.
                startYuikemallAsyncTask(REQ_COMMENTS_REFRESH, CommentlistActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
            }

            @Override
            public void onLoadMore() {
                startYuikemallAsyncTask(REQ_COMMENTS_LOADMORE, CommentlistActivity.this, SelneriaApiConfig.defaultk());
            }
        });
        // The initial load is a refresh, so the cursor starts at 0 and the adapter's list is
        // replaced.
        startYuikemallAsyncTask(REQ_COMMENTS_REFRESH, this, SelneriaApiConfig.defaultk());


        /* 输入框监听 */
        holder.rootlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // onScroll watches for the list moving away from the row being replied to.
        holder.listview.setOnScrollListener(this);
    }

    /***************************************************************************************************** SCROLL
     * OnGlobalLayoutListener::onGlobalLayout
     *****************************************************************************************************/
    @Override
    public void onGlobalLayout() {
        // A height change of the root layout is taken as the soft keyboard opening or closing. The
        // thresholds scale with screen density, so they are roughly fixed in dp.
        int currentvalue=holder.rootlayout.getHeight();
        // The root grew by at least 100 dp, which is treated as the keyboard closing. For example,
        // at density 3 a growth of 300 px or more cancels the reply and tidies the input.
        if(currentvalue-onGlobalLayout_lastvalue>=Yuikelib.getScreenDensity()*100){
            /* 隐藏了软键盘 */
            onCommentCancel();
            String strtemp=holder.edit_input.getText().toString();
            if(strtemp != null){
                // Each whitespace character becomes one space, then the ends are trimmed. For
                // example, "a\n\nb " becomes "a  b" with two spaces, since runs of whitespace are
                // not merged.
                strtemp=strtemp.replaceAll("\\s", " ").trim();
                holder.edit_input.setText(strtemp);
            }
        }
        if(onGlobalLayout_lastvalue-currentvalue>=Yuikelib.getScreenDensity()*100){
        }
        // The baseline only moves after a change of at least 50 dp, so small layout jitter does
        // not shift the reference used by the checks above.
        if(Math.abs(currentvalue-onGlobalLayout_lastvalue)>=50*Yuikelib.getScreenDensity()){
            onGlobalLayout_lastvalue=currentvalue;
        }
    }

    /***************************************************************************************************** SCROLL
     * OnScrollListener::onScrollStateChanged
     *****************************************************************************************************/
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /***************************************************************************************************** SCROLL
     * OnScrollListener::onScroll
     *****************************************************************************************************/
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Clears the reply target once the list scrolls away from where the reply began. The
        // replyComment null check keeps ordinary scrolling from resetting the hint again and
        // again.
        if(firstVisiblePosition != firstVisibleItem && replyComment != null){
            replyComment=null;
            holder.edit_input.setHint("发表评论");
        }
    }

    /***************************************************************************************************** COMMENT
     * Comment::onCommentSendok
     *****************************************************************************************************/
    public void onCommentSendok(){
        // Unlike onCommentCancel, this also empties the input, because the text has been posted.
        holder.edit_input.setText(null);
        holder.edit_input.clearFocus();
        Keyboard.hideInputMethod(holder.edit_input, this);
        replyComment=null;
        holder.edit_input.setHint("发表评论");
    }

    /***************************************************************************************************** COMMENT
     * Comment::onCommentCancel
     *****************************************************************************************************/
    public void onCommentCancel() {
        holder.edit_input.clearFocus();
        Keyboard.hideInputMethod(holder.edit_input, this);
        replyComment=null;
        holder.edit_input.setHint("发表评论");
    }

    /***************************************************************************************************** COMMENT
     * Comment::onCommentSend
     *****************************************************************************************************/
    public void onCommentSend(){
        String message=holder.edit_input.getText().toString();
        // Empty input shakes the field and sends nothing.
        if(TextUtils.isEmpty(message)){
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.selneria_shake);
            holder.edit_input.startAnimation(animation);
        }else{
            /* 1秒钟之间只能发表一次评论 */
            if(last_docomment < System.currentTimeMillis()-1000){
                // At most one post per second, measured from when the request starts, not when it
                // ends. For example, if the last post started at 5000 ms, a tap at 5800 fails the
                // check (5000 < 4800 is false) and is ignored, while a tap at 6100 passes (5000 <
                // 5100).
                startYuikemallAsyncTask(REQ_DOCOMMENT, this, SelneriaApiConfig.defaultk(), message);
                last_docomment=System.currentTimeMillis();
            }
        }
    }

    /***************************************************************************************************** ACTIVITY
     * Activity::finish
     *****************************************************************************************************/
    @Override
    public void finish(){
        // Hides the keyboard and detaches the layout listener so it no longer fires for this
        // activity.
        onCommentCancel();
        holder.rootlayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        super.finish();
    }

    /***************************************************************************************************** NETWORK
     * YuikemallAsyncTask.SelneriaNetworkCallback<Object>::yuikenetwork_background
     *****************************************************************************************************/
    @Override
    public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg)throws SelneriaException {
        // Runs the request for idx and returns the object handed to yuikenetwork_resultok. A
        // thrown SelneriaException goes to yuikenetwork_resultfailed instead.
        String urlx;
        Commentlist alist;
        Comment comment;
        CommentlistAdapter.ExpandCommentConfig config;
        SelneriaEngine.JsonReturn jsonret;

        if(idx == REQ_COMMENT_EXPAND.uniqueidx){
            // The config's comments_Cauldron is dereferenced here without a check;
            // expandCommentlist only starts this request when it is non-null.
            config=(CommentlistAdapter.ExpandCommentConfig)param;
            urlx=SelneriaProtocol.comment.buildupParCommentlist(config.comment_id,
                    config.comments_Cauldron.getNext_cursor(),
                    SelneriaProtocol.COUNT_SECTION);
            // Fetches the next section of parent comments from the cursor stored on
            // comments_Cauldron, then moves that cursor forward so the next expand continues from
            // there. The same config object is returned with nextcomments filled in.
            config.nextcomments=SelneriaEngine.old_getdata(urlx, netlock, apicfg, CommentParmap.class);
            if(config.nextcomments != null && config.comments_Cauldron != null)
                config.comments_Cauldron.setNext_cursor(config.nextcomments.getNext_cursor());
            return config;
        }else if(idx == REQ_COMMENT_GOODLIKE.uniqueidx){
            comment=(Comment)param;
            urlx=SelneriaProtocol.comment.buildupCommentUp(comment.getId());
            jsonret=new SelneriaEngine.JsonReturn();
            // The response is parsed into jsonret and returned, and the result callback ignores
            // it, so a like changes nothing on screen.
            SelneriaEngine.old_getdata(urlx, netlock, apicfg, jsonret);
            return jsonret;
        }else if(idx == REQ_DOCOMMENT.uniqueidx){
            String comment_str=(String)param;
            if(TextUtils.isEmpty(comment_str)){
                // The null return makes the result callback show the input_empty toast.
                return null;
            }else{
                // Compared with the last text that posted successfully. A match is thrown as
                // ERRCODE_REPEAT_CONTENT, and the failure callback turns that into the
                // input_repeat toast.
                if(comment_str.equals(comment_last)){
                    /* 重复评论 */
                    throw new SelneriaException(SelneriaException.ERRCODE_REPEAT_CONTENT, comment_last, null);
                }
                // A reply passes the target's id; a top-level comment passes 0.
                urlx=SelneriaProtocol.comment.buildupCommentPost(object_type,
                                                              object_id,
                                                              comment_str,
                                                              replyComment == null ? 0 : replyComment.getId());

                Comment newComment=SelneriaEngine.old_getdata(urlx, netlock, apicfg, Comment.class);
                if(newComment != null){
                    // Recorded only when the server returned a comment, so a failed post does not
                    // block retrying the same text. Message 10041 carries the object type and id
                    // to the rest of the app.
                    comment_last=comment_str;
                    YuikemallApplication.instance.dispatchMsg(10041, new CommentObj(object_type, object_id));
                }
                return newComment;
            }
        }else if(idx == REQ_COMMENTS_REFRESH.uniqueidx || idx == REQ_COMMENTS_LOADMORE.uniqueidx){
            if(idx == REQ_COMMENTS_REFRESH.uniqueidx){
                // A refresh always restarts at cursor 0. Both branches build the same URL and
                // differ only in this reset.
                comment_last_cursor=0;
                urlx=SelneriaProtocol.comment.buildupCommentlist(
                        object_type,
                        object_id,
                        comment_last_cursor,
                        SelneriaProtocol.COUNT_SECTION,
                        comment_type);
            }else{
                urlx=SelneriaProtocol.comment.buildupCommentlist(
                        object_type,
                        object_id,
                        comment_last_cursor,
                        SelneriaProtocol.COUNT_SECTION,
                        comment_type);
            }
            alist=SelneriaEngine.old_getdata(urlx, netlock, apicfg, Commentlist.class);

            // Overwritten with the server's next cursor. The runnable in yuikenetwork_resultok
            // reads it to decide whether load-more stays enabled.
            comment_last_cursor=alist.getNext_cursor();
            return alist;
        }
        return null;
    }

    /***************************************************************************************************** NETWORK
     * YuikemallAsyncTask.SelneriaNetworkCallback<Object>::yuikenetwork_resultok
     *****************************************************************************************************/
    @Override
    public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg){
        Comment newComment;
        CommentlistAdapter.ExpandCommentConfig config;

        if(idx == REQ_COMMENT_EXPAND.uniqueidx){
            config=(CommentlistAdapter.ExpandCommentConfig)result;
            if(config.nextcomments != null && config.nextcomments.getParent_comments() != null && config.comments_Cauldron != null){
                // Merges the newly loaded parent comments into the existing map. putAll replaces
                // entries that have the same key.
                config.comments_Cauldron.getParent_comments().putAll(config.nextcomments.getParent_comments());
            }
            // Called whether or not anything merged, so the adapter redraws the expanded rows.
            mCommentAdapter.inner_afterDataChanged();
        }else if(idx == REQ_COMMENT_GOODLIKE.uniqueidx){
        }else if(idx == REQ_DOCOMMENT.uniqueidx){
            newComment=(Comment)result;
            // Null here comes from empty input or from a post request that returned no comment.
            if(newComment == null){
                Toastk.makeText(getActivityk(), R.string.input_empty, Toast.LENGTH_SHORT).show();
            }else if(newComment != null){
                onCommentSendok();
                Toastk.makeText(getActivityk(), R.string.activity_cmt_sendok, Toast.LENGTH_SHORT).show();
                // The second argument is true when the list is ordered by hot, so the adapter can
                // place the new comment for that ordering.
                mCommentAdapter.tryInsertComment(newComment, comment_type.equalsIgnoreCase("hot"));
            }
        }else if(idx == REQ_COMMENTS_REFRESH.uniqueidx || idx == REQ_COMMENTS_LOADMORE.uniqueidx){
            // Handed to the adapter to run after it applies the data. It enables load-more only
            // while the cursor is 0 or more.
            Runnable runnable=new Runnable(){
                @Override
                public void run() {
                    holder.listview.setPullLoadMoreEnable(comment_last_cursor >= 0, true);
                }};
            // Both indicators are stopped whichever gesture started the request.
            holder.listview.stopLoadMore();
            holder.listview.stopRefresh();
            if(idx == REQ_COMMENTS_REFRESH.uniqueidx){
                // A refresh replaces the list and updates the refresh-time label; load-more
                // appends.
                mCommentAdapter.setDatalist((Commentlist)result, runnable);
                holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
            }else{
                mCommentAdapter.appendDatalist((Commentlist)result, runnable);
            }

            // The end-of-list tip differs depending on whether any comments exist.
            if(mCommentAdapter.isCommentCountEmpty()){
                holder.listview.setCompletedTip(getString(R.string.activity_cmt_loadall_empty));
            }else{
                holder.listview.setCompletedTip(getString(R.string.activity_cmt_loadall));
            }
        }
    }

    /***************************************************************************************************** NETWORK
     * YuikemallAsyncTask.SelneriaNetworkCallback<Object>::yuikenetwork_resultfailed
     *****************************************************************************************************/
    @Override
    public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg){
        // An illegal session logs the user out. Handling then continues with the error branches
        // below.
        if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
            YkUser.logout(this);
        }

        // Reaching the end of the cursor is silent and leaves the list state unchanged.
        if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
        }else if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_REPEAT_CONTENT){
            Toastk.makeText(getActivityk(), R.string.input_repeat, Toast.LENGTH_SHORT).show();
        }else{
            // Other errors show their own toast. A failed expand redraws the rows through the
            // adapter, and a failed list load disables load-more and stops both indicators.
            ex.showToast(this);
            if(idx == REQ_COMMENT_EXPAND.uniqueidx){
                mCommentAdapter.inner_afterDataChanged();
            }else if(idx == REQ_COMMENT_GOODLIKE.uniqueidx){
            }else if(idx == REQ_DOCOMMENT.uniqueidx){
            }else if(idx == REQ_COMMENTS_REFRESH.uniqueidx || idx == REQ_COMMENTS_LOADMORE.uniqueidx){
                holder.listview.setPullLoadMoreEnable(false, false);
                holder.listview.stopLoadMore();
                holder.listview.stopRefresh();
            }
        }
    }

    /***************************************************************************************************** VIEW_LISTENER
     * View.OnClickListener::onClick
     *****************************************************************************************************/
    @Override
    public void onClick(View v) {
        // handle_ctrl1 selects hot and handle_ctrl2 selects new. Both restyle the tabs and reload
        // from the first page with the new ordering.
        if(v == holder.handle_ctrl1){
            comment_type="hot";
            activeCommentCtrlLayout();
            startYuikemallAsyncTask(REQ_COMMENTS_REFRESH, this, SelneriaApiConfig.defaultk());
        }else if(v == holder.handle_ctrl2){
            comment_type="new";
            activeCommentCtrlLayout();
            startYuikemallAsyncTask(REQ_COMMENTS_REFRESH, this, SelneriaApiConfig.defaultk());
        }else if(v == holder.image_send){
            // Users who are not authenticated, or are of the anonymous type, are sent to
            // LoginReqActivity instead of posting.
            if(!YkUser.isAuthed() || YkUser.isAnonyUserType()){
                AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
            }else{
                onCommentSend();
            }
        }else if(holder.xheadctrl_leftbutton == v){
            // The back arrow is also wired directly to mBackListener in onCreate; this branch
            // sends it to the same listener.
            mBackListener.onClick(v);
        }
    }

    /***************************************************************************************************** ADAPTER
     *  CommentlistAdapter.CommentOpInterface::replyComment
     *****************************************************************************************************/
    @Override
    public void replyComment(Comment comment) {
        // A null comment clears the reply target and resets the hint. A non-null one sets the
        // "回复name:" hint and records the list position for onScroll. The keyboard is shown in both
        // cases.
        replyComment=comment;
        if(replyComment == null){
            holder.edit_input.setHint("发表评论");
        }else{
            holder.edit_input.setHint("回复"+comment.getUser_name() + ":");
            firstVisiblePosition=holder.listview.getFirstVisiblePosition();
        }
        Keyboard.showKeyboard(holder.edit_input, this);
    }

    /***************************************************************************************************** ADAPTER
     * CommentlistAdapter.CommentOpInterface::expandCommentlist
     *****************************************************************************************************/
    @Override
    public void expandCommentlist(CommentlistAdapter.ExpandCommentConfig config) {
        // Skips the request unless the config, its comment cache, the parent-comment map and the
        // row holder are all present. The background and result steps rely on these.
        if(config == null || config.comments_Cauldron == null || config.comments_Cauldron.getParent_comments() == null || config.holder == null){
            return;
        }else{

            // Puts the row into its loading state. inner_afterDataChanged in the result or failure
            // callback redraws the row afterwards.
            config.holder.parentcmt_icon.setVisibility(View.INVISIBLE);
            config.holder.parentcmt_loading.setVisibility(View.VISIBLE);
            config.holder.parentcmt_text.setText(R.string.expand_loading_floor);
            startYuikemallAsyncTask(REQ_COMMENT_EXPAND, this, SelneriaApiConfig.defaultk(), config);
        }
    }

    /***************************************************************************************************** ADAPTER
     * CommentlistAdapter.CommentOpInterface::goodlikeComment
     *****************************************************************************************************/
    @Override
    public void goodlikeComment(Comment comment) {
        // Nothing happens on screen after this request, on success or on failure, except for an
        // error toast.
        startYuikemallAsyncTask(REQ_COMMENT_GOODLIKE, this, SelneriaApiConfig.defaultk(), comment);
    }

    @Override
    protected YkTaskType loadPhotoTaskTypeLevel() {
        // Photo loading for this screen uses the Detail task type.
        return YkTaskType.Detail;
    }
}
