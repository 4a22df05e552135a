/*
 * Runs a one-to-one chat screen between the current user and another user, optionally tied to a
 * brand and to a product or other object. Every network request goes through
 * startYuikemallAsyncTask with a ReqConfig; yuikenetwork_background then branches on its uniqueidx
 * to fetch or post, and yuikenetwork_resultok or yuikenetwork_resultfailed update the list
 * adapter. onCreate loads the newest page of history. Between onStart and onStop a timer polls for
 * new messages. Sent messages are appended to the list right away and marked sent or failed when
 * the post returns. idset and iChatUnRead_last_id are shared by every result path, so each message
 * id is shown only once and polling refetches only when something changed.
 */
package com.selneria.yuikemall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selneria.WeakRefHandler;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.RequestPicfile;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Chat;
import com.selneria.yuikemall.model.ChatProduct;
import com.selneria.yuikemall.model.ChatUnRead;
import com.selneria.yuikemall.model.Chatlist;
import com.selneria.yuikemall.model.Conversation;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.utils.SmileUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

public class MyChatActivity extends BaseFragmentActivity
        implements
        View.OnClickListener,
        YuikemallAsyncTask.SelneriaNetworkCallback<Object>,
        MyChatAdapterCallback,
        WeakRefHandler.WeakRefHandlerCallback,
        RequestPicfile.RequestPicfileCallback
{
    /**
     * Each config's uniqueidx is the key the three network callbacks compare idx against: newest
     * history page, timer poll, older page on pull-to-refresh, and message post.
     */
    static private final BaseImpl.ReqConfig REQ_HISTORY = new BaseImpl.ReqConfig(1, 1, false);
    static private final BaseImpl.ReqConfig REQ_HISTORY_TMR = new BaseImpl.ReqConfig(2, 1, false);
    static private final BaseImpl.ReqConfig REQ_HISTORY_OLD = new BaseImpl.ReqConfig(3, 1, false);
    static private final BaseImpl.ReqConfig REQ_POSTx = new BaseImpl.ReqConfig(10, 10, false);

    private ViewHolder.selneria_chat_activity_ViewHolder holder = null;
    private long my_yk_user_id = 0;
    private long your_yk_user_id = 0;
    private long brand_id = 0;
    private long object_id = 0;
    private String object_type = null;

    /**
     * Paging cursor from the last history response, used to fetch the next older page; a negative
     * value turns pull-to-refresh off because no older page remains.
     */
    private long next_cursor = 0;
    private MyChatAdapter adapter = null;
    private RequestPicfile reqpicfile = null;

    /**
     * The timer task below sends the literal 1, and handleWeakRefHandlerMessage ignores the
     * message code, so every message polls.
     */
    static private final int HANDLE_WHAT = 1;
    private Timer mTimer = null;
    private final Handler mHandler = new WeakRefHandler(this);

    /**
     * While true, the first REQ_HISTORY with an object_type and positive object_id posts a system
     * message about that object before reading history; onNewIntent sets it back to true.
     */
    private boolean historyfirst = true;
    /**
     * Highest chat id seen in any history response, including duplicates; the timer poll compares
     * it with the server's last history id to decide whether to refetch.
     */
    private long iChatUnRead_last_id = 0;
    /**
     * Ids of messages already given to the adapter; history results skip these, so overlapping
     * pages and polls do not add duplicate rows.
     */
    private final HashSet<Long> idset = new HashSet<Long>();

    /**
     * Conversation details copied from history responses; supply my avatar for outgoing messages
     * and both users' roles for the adapter.
     */
    private final Conversation chatinfo = new Conversation();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selneria_chat_activity);
        holder = new ViewHolder.selneria_chat_activity_ViewHolder();
        holder.findView(findViewById(android.R.id.content));

        // my_yk_user_id falls back to the logged-in user. your_yk_user_id falls back to -1, which
        // the check below rejects, so the screen closes when no peer is passed.
        my_yk_user_id = this.getIntent().getLongExtra("my_yk_user_id", YkUser.getYkUserId());
        your_yk_user_id = this.getIntent().getLongExtra("your_yk_user_id", -1);
        object_id = this.getIntent().getLongExtra("object_id", 0);
        object_type = this.getIntent().getStringExtra("object_type");
        brand_id = this.getIntent().getLongExtra("brand_id", 0);
        if (your_yk_user_id <= 0 || your_yk_user_id == my_yk_user_id) {
            Toastk.makeText(this, "亲，自己不能和自己聊天！", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

        // The "enter shop" bubble is wired up only when a brand id was passed; onClick opens the
        // brand detail screen with that id.
        if (brand_id > 0) {
            holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble, 8, 10, 9, 11);
            holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
            holder.xheadctrl_righttext_bubble.setText("进入店铺");
        }

        holder.btn_more.setOnClickListener(this);
        holder.btn_send.setOnClickListener(this);
        holder.btn_picture.setOnClickListener(this);
        holder.btn_take_picture.setOnClickListener(this);
        holder.btn_mybaby.setOnClickListener(this);
        holder.iv_emoticons_normal.setOnClickListener(this);
        holder.iv_emoticons_checked.setOnClickListener(this);

        adapter = new MyChatAdapter(this, this, this, my_yk_user_id, brand_id);
        holder.listview.setAdapter(adapter);
        reqpicfile = new RequestPicfile(this, this);

        // Pull-to-refresh stays off until the first history result shows that an older page exists
        // (next_cursor >= 0).
        holder.listview.setPullRefreshEnable(false);
        holder.listview.setPullLoadMoreEnable(false, false);
        holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener(){
            @Override
            public void onRefresh() {
                // Pulling down loads the page older than next_cursor; yuikenetwork_resultok
                // inserts it above the current rows.
                MyChatActivity.this.startYuikemallAsyncTask(REQ_HISTORY_OLD, MyChatActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true));
            }

            @Override
            public void onLoadMore() {

            }
        });

        buildupView();

        holder.listview.setView_loading();
        startYuikemallAsyncTask(REQ_HISTORY, this, SelneriaApiConfig.defaultk().setCheckJson(true));

        activeKeyboardDx(holder.root_layout);
        if (!getIntent().getBooleanExtra("PopupKeyboard", true)) {
            Keyboard.hideOnCreate(this);
        }

        // Only an actual Enter key event sends the text, through the same path as the send button.
        // IME actions with no key event are ignored. Returning false lets the framework go on
        // handling the event.
        holder.et_sendmessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView vtv, int actionId, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    onClick(holder.btn_send);
                }
                return false;
            }
        });
    }

    @Override
    protected void onKeyboardCloseup() {
    }

    /**
     * Scrolls to the last row so the newest message stays visible above the keyboard.
     */
    @Override
    protected void onKeyboardPopup() {
        holder.listview.setSelection(holder.listview.getCount() - 1);
    }

    /**
     * Builds the emoji grid once: 5 rows of 8 cells take the first 40 entries of the smiley list
     * plus a trailing delete icon, so the list must hold at least 40 entries. The string resource
     * R.string.iv_expression is used as the id of every cell; the lookup finding one means the
     * grid already exists and is not rebuilt.
     */
    private void attachGridChildView(LinearLayout rootview) {
        rootview.setOrientation(LinearLayout.VERTICAL);

        if (rootview.findViewById(R.string.iv_expression) == null) {

            ArrayList<Integer> list = new ArrayList<Integer>();
            SmileUtils.addSmiles(list);
            list.add(R.drawable.delete_expression);

            for (int i = 0; i < 5; ++i) {
                LinearLayout rowview = new LinearLayout(this);
                LinearLayout.LayoutParams xlp = new LinearLayout.LayoutParams(-1, -2);
                rowview.setOrientation(LinearLayout.HORIZONTAL);
                rootview.addView(rowview, xlp);

                for (int j = 0; j < 8; ++j) {
                    // Each cell is one eighth of the screen width, so 8 fit across, with one
                    // fortieth as padding. Example: 1080 px gives 135 px cells with 27 px padding.
                    int padding = Yuikelib.getScreenWidthPixels() / 40;

                    final YkImageView iv = new YkImageView(this, null);
                    iv.setPadding(padding, padding, padding, padding);
                    iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    iv.setId(R.string.iv_expression);
                    iv.setImageResource(list.get(i * 8 + j));
                    iv.setOnDrawBeforeSuper(false);
                    iv.yk_setbackground_w3_src(R.drawable.selneria_item_bg_alphax_5p);

                    int size = Yuikelib.getScreenWidthPixels()/8;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                    rowview.addView(iv, lp);

                    // onClick recognises a cell by its id and reads the drawable resource back
                    // from this tag to pick the emoji, or the delete action.
                    iv.setOnClickListener(this);
                    iv.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, R.string.iv_expression);
                    iv.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, list.get(i * 8 + j));
                }
            }
        }
    }

    private void buildupView() {
        // Initial panel state: smiley toggle off and the emoji grid filled before first use.
        holder.iv_emoticons_normal.setVisibility(View.VISIBLE);
        holder.iv_emoticons_checked.setVisibility(View.INVISIBLE);

        attachGridChildView(holder.ll_face_container);

        holder.edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_normal);

        // 编辑框获取焦点，高亮
        holder.et_sendmessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_active);
                } else {
                    holder.edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_normal);
                }

            }
        });
        // Tapping the input closes the more/emoji panel and resets the smiley toggle so the
        // keyboard has the space.
        holder.et_sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_active);
                holder.rl_more.setVisibility(View.GONE);
                holder.iv_emoticons_normal.setVisibility(View.VISIBLE);
                holder.iv_emoticons_checked.setVisibility(View.INVISIBLE);
                holder.ll_face_container.setVisibility(View.GONE);
                holder.ll_btn_container.setVisibility(View.GONE);
            }
        });
        // 编辑框内容改变监听
        holder.et_sendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Shows either the send button or the more button: send while the input has text, more
            // when it is empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    holder.btn_more.setVisibility(View.GONE);
                    holder.btn_send.setVisibility(View.VISIBLE);
                } else {
                    holder.btn_more.setVisibility(View.VISIBLE);
                    holder.btn_send.setVisibility(View.GONE);
                }
            }

        });

        // 触摸列表时收起键盘和面板
        holder.listview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Keyboard.hideInputMethod(MyChatActivity.this);
                holder.rl_more.setVisibility(View.GONE);
                holder.iv_emoticons_normal.setVisibility(View.VISIBLE);
                holder.iv_emoticons_checked.setVisibility(View.INVISIBLE);
                holder.ll_face_container.setVisibility(View.GONE);
                holder.ll_btn_container.setVisibility(View.GONE);

                // Returning false leaves scrolling and item taps to the list.
                return false;
            }
        });
    }

    @Override
    public void handleWeakRefHandlerMessage(WeakRefHandler ref, Message msg) {
        // Every timer tick, whatever the message, starts one poll on this handler's thread instead
        // of the timer thread.
        doBroadcast();
    }

    private void doBroadcast() {
        startYuikemallAsyncTask(REQ_HISTORY_TMR, this, SelneriaApiConfig.defaultk().setCheckJson(true));
    }

    /**
     * Cancels any running timer before creating a new one, so repeated onStart calls never leave
     * two pollers. The interval comes from the heart-beat parameter (default 10), in seconds, with
     * at least 10. Example: 5 becomes 10 and gives a 10000 ms delay and period; 30 gives 30000 ms.
     */
    public void startBoradcast() {
        stopBroadcast();

        // A daemon timer, so it does not keep the process alive; its thread only posts to
        // mHandler.
        mTimer = new Timer(MyChatActivity.class.getSimpleName() + "-Timer", true);
        int xtime = ParameterAider.general_chat_heart_beat.intValue(10);
        if (xtime <= 10) {
            xtime = 10;
        }

        mTimer.schedule(new BroadcastTimerTask(), xtime * 1000, xtime * 1000);
    }

    public void stopBroadcast() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Polling runs only while the screen is started; onStop cancels it.
     */
    @Override
    public void onStart() {
        super.onStart();
        startBoradcast();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopBroadcast();
    }

    /**
     * Runs the request for idx under netlock and returns the model that yuikenetwork_resultok
     * receives; null means nothing to apply. History branches return a Chatlist, the post branch
     * returns the same Chat instance it was given, and any other idx returns null.
     */
    @Override
    public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
        Chatlist reslist = null;
        SelneriaModel model;

        if (idx == REQ_HISTORY.uniqueidx) {
            String urlx = SelneriaProtocol.chat.buildupHistorylist(my_yk_user_id, your_yk_user_id, brand_id, 0, SelneriaProtocol.COUNT_SECTION);
            reslist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Chatlist.class);
            model = reslist;
            next_cursor = reslist.getNext_cursor();

            // With an attached object on the first load, a system post about it is sent and
            // history is fetched again, so the returned list already contains that post.
            // historyfirst is cleared only after the post and the refetch both return, so a
            // failure here leads to another try on the next REQ_HISTORY.
            if (historyfirst && object_type != null && object_id > 0) {
                boolean is_sys_post = true;
                urlx = SelneriaProtocol.chat.buildupChatPost(my_yk_user_id, your_yk_user_id, null, null, object_type, object_id, brand_id, is_sys_post);
                SelneriaEngine.old_getdata(urlx, netlock, apicfg, Chat.class);

                urlx = SelneriaProtocol.chat.buildupHistorylist(my_yk_user_id, your_yk_user_id, brand_id, 0, SelneriaProtocol.COUNT_SECTION);
                reslist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Chatlist.class);
                model = reslist;
                next_cursor = reslist.getNext_cursor();

                historyfirst = false;
            }
        } else if (idx == REQ_HISTORY_OLD.uniqueidx) {
            // Requests the page older than the cursor from the previous page and stores the new
            // cursor for the next pull.
            String urlx = SelneriaProtocol.chat.buildupHistorylist(my_yk_user_id, your_yk_user_id, brand_id, next_cursor, SelneriaProtocol.COUNT_SECTION);
            reslist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Chatlist.class);
            model = reslist;
            next_cursor = reslist.getNext_cursor();
        } else if (idx == REQ_HISTORY_TMR.uniqueidx) {
            // Asks for the unread count first. The full newest page is fetched only when there are
            // unread messages or the server's last history id differs from the highest id seen
            // here; otherwise null is returned and the UI is left untouched.
            String urlx = SelneriaProtocol.chat.buildupUnReadCount(my_yk_user_id, your_yk_user_id, brand_id);
            ChatUnRead unread = SelneriaEngine.old_getdata(urlx, netlock, apicfg, ChatUnRead.class);

            if (unread.getUnread_count() > 0 || iChatUnRead_last_id != unread.getLast_history_id()) {
                urlx = SelneriaProtocol.chat.buildupHistorylist(my_yk_user_id, your_yk_user_id, brand_id, 0, SelneriaProtocol.COUNT_SECTION);
                reslist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Chatlist.class);
                model = reslist;
            } else {
                model = null;
            }
        } else if (idx == REQ_POSTx.uniqueidx) {
            // param is the Chat already shown in the list. Its fields are changed in place, so the
            // visible row reflects progress and the final server data.
            final Chat chat = (Chat)param;

            String reporturl = null;

            // A non-empty pic_url here is a local file path. It is uploaded first, and the
            // progress callback writes the percentage into the chat and refreshes the adapter.
            if (!TextUtils.isEmpty(chat.getPic_url())) {
                QiniuImageUploader temp = new QiniuImageUploader();
                QiniuImageUploader.UpProgressHandler qiniu_progressHandler = new  QiniuImageUploader.UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        chat.uppercent = percent;
                        adapter.only_notifyDataSetChanged();
                    }
                };
                boolean netret = temp.network(this, chat.getPic_url(),"chat",netlock, apicfg, qiniu_progressHandler);
                if (netret) {
                    reporturl = temp.reporturl;
                    chat.setPic_url(temp.picurl);
                } else {
                    chat.setContent("[图片解析失败]");
                    chat.setPic_url(null);
                }
            }

            String urlx;

            boolean is_sys_post = false;
            // The post uses reporturl when the upload produced one, else pic_url. A non-empty
            // forceObjectType, set for product messages, replaces the screen's object type and id.
            urlx = SelneriaProtocol.chat.buildupChatPost(my_yk_user_id, your_yk_user_id,
                    chat.getContent(),
                    TextUtils.isEmpty(reporturl) ? chat.getPic_url() : reporturl,
                    TextUtils.isEmpty(chat.forceObjectType)? object_type : chat.forceObjectType,
                    TextUtils.isEmpty(chat.forceObjectType)? object_id : chat.forceObjectIdx,
                    brand_id, is_sys_post);

            // Server data is merged into the local Chat, so the row already in the adapter gets
            // the server fields, including the id that yuikenetwork_resultok adds to idset.
            Chat chatx = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Chat.class);
            chat.update(chatx);
            model = chat;

        } else {
            model = null;
        }

        return model;
    }

    /**
     * Applies a background result on completion. For history results, templist keeps only chats
     * whose id is not in idset yet. The request kind then decides whether they replace the list,
     * go on top, or go at the bottom.
     */
    @Override
    public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
        ArrayList<Chat> templist = new ArrayList<Chat>();

        if (idx == REQ_HISTORY.uniqueidx || idx == REQ_HISTORY_TMR.uniqueidx || idx == REQ_HISTORY_OLD.uniqueidx) {
            Chatlist clx = (Chatlist)result;
            if (clx != null && clx.getHistories() != null) {
                for (Chat chat : clx.getHistories()) {
                    if (!idset.contains(chat.getId())) {
                        templist.add(chat);
                        idset.add(chat.getId());
                    }
                    // Taken over every returned chat, duplicates included, so the poll compares
                    // against the newest id ever received.
                    iChatUnRead_last_id = Math.max(iChatUnRead_last_id, chat.getId());
                }
            }

            // The conversation block, when present, sets the header title and refreshes chatinfo
            // with both users' details.
            if (clx != null && clx.getChat() != null) {
                holder.xheadctrl_textview.setText(clx.getChat().getTitle());

                chatinfo.update(clx.getChat());
            }
        }

        // Older messages go on top. The runnable runs after insertion and restores the scroll
        // position. Example: 20 rows before and 35 after gives setSelection(15), the row that was
        // first before. A negative cursor also removes the pull header.
        if (idx == REQ_HISTORY_OLD.uniqueidx) {
            final int oldcount = holder.listview.getCount();
            adapter.insertDatalist(templist, new Runnable(){
                @Override
                public void run() {
                    holder.listview.setPullRefreshEnable(next_cursor >= 0);
                    int newcount = holder.listview.getCount();
                    if (next_cursor < 0){
                        holder.listview.setPullRefreshRemoveFinal();
                    }

                    if (newcount > oldcount && oldcount > 0) {
                        holder.listview.setSelection(newcount - oldcount); //head
                    }
                }
            });

            holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
            holder.listview.stopRefresh();
            holder.listview.stopLoadMore();
        }

        // A poll with new messages appends them at the bottom, but scrolls to the end only when
        // the user was near it. Example: 30 rows makes bx 29, so the last visible position must be
        // 27 or more; otherwise the reading position is kept.
        if (idx == REQ_HISTORY_TMR.uniqueidx) {
            if (templist != null && templist.size() > 0) {
                // 相当于 timeout 回调
                int ax = holder.listview.getLastVisiblePosition();
                int bx = holder.listview.getCount() - 1;
                final boolean havdata = ax >= bx - 2;

                adapter.appendDatalist(templist, new Runnable(){
                    @Override
                    public void run() {
                        if (havdata) {
                            holder.listview.setSelection(holder.listview.getCount() - 1); //tail
                        }

                    }
                });
            }
        }

        // The first page replaces the whole list, scrolls to the newest message and turns
        // pull-to-refresh on only when an older page exists.
        if (idx == REQ_HISTORY.uniqueidx) {
            adapter.setDatalist(templist, new Runnable(){
                @Override
                public void run() {
                    holder.listview.setSelection(holder.listview.getCount() - 1); //tail
                    holder.listview.setPullRefreshEnable(next_cursor >= 0);
                    holder.listview.setPullLoadMoreEnable(false, false);
                }
            });

            holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
            holder.listview.stopRefresh();
            holder.listview.stopLoadMore();
        }

        // Marks the message as sent and records its server id, so the poll started at once does
        // not add it a second time.
        if (idx == REQ_POSTx.uniqueidx) {
            Chat chat = (Chat)param;

            chat.postret = true;
            idset.add(chat.getId());

            adapter.only_notifyDataSetChanged();
            doBroadcast();
        }
    }

    /**
     * Error codes 48 and 49 show their toast and close the screen. Any other error shows the
     * exception's toast and stops the list's refresh indicators; an invalid session also logs the
     * user out first.
     */
    @Override
    public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
        if (ex != null && ex.getErrorCode() == 48) {
            Toastk.makeText(this, "管理员请直接从对话列表中进入！", Toast.LENGTH_LONG).show();
            finish();
        } else if (ex != null && ex.getErrorCode() == 49) {
            Toastk.makeText(this, "亲，你就是本店的卖家！", Toast.LENGTH_LONG).show();
            finish();
        } else {
            if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
                YkUser.logout(this);
            }

            // End of cursor returns before the toast and before the refresh indicators are
            // stopped.
            if (ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
                return;
            }

            ex.showToast(this);

            if (idx == REQ_HISTORY.uniqueidx) {
                holder.listview.setPullLoadMoreEnable(false, false);
                holder.listview.stopRefresh();
                holder.listview.stopLoadMore();
            }

            if (idx == REQ_HISTORY_TMR.uniqueidx) {
                holder.listview.stopRefresh();
                holder.listview.stopLoadMore();
            }

            if (idx == REQ_HISTORY_OLD.uniqueidx) {
                holder.listview.stopRefresh();
                holder.listview.stopLoadMore();
            }

            // A failed post is marked failed (postret false), which lets the adapter offer a
            // resend through adapter_repostChat. Error 47 adds the upload toast.
            if (idx == REQ_POSTx.uniqueidx) {
                Chat chat = (Chat)param;

                chat.postret = false;
                adapter.only_notifyDataSetChanged();

                if (ex.getErrorCode() == 47) {
                    Toastk.makeText(this, "本地时间错误，图片上传失败！", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Does nothing when the path is empty or the file does not exist. Otherwise it shows a pending
     * picture message with the local path and 0% progress, then posts it; the local path makes the
     * background branch upload it first.
     */
    private void sendPicture(String fpath) {
        if (TextUtils.isEmpty(fpath) || !FileUtil.fileExistsAtPath(fpath)) {
            return;
        } else {
            Chat chat = new Chat();
            chat.setPic_url(fpath);
            chat.setYk_user_id(my_yk_user_id);
            chat.setUser_image_url(chatinfo.getMy_user() == null ? "" : chatinfo.getMy_user().getUser_image_url());
            chat.setCreated_time(System.currentTimeMillis() / 1000);
            chat.postret = null;
            chat.uppercent = 0.0;

            adapter.appendDatalist(chat, new Runnable(){
                @Override
                public void run() {
                    holder.listview.setSelection(holder.listview.getCount() - 1); //tail
                }
            });

            startYuikemallAsyncTask(REQ_POSTx, this, SelneriaApiConfig.defaultk().setCheckJson(true), chat);
        }
    }

    /**
     * Accepts only a product with a positive num_iid. The product summary is copied into the chat
     * for display, and forceObjectType/forceObjectIdx send this product instead of the screen's
     * object.
     */
    private void sendProduct(Product product) {
        if (product == null || product.getTaobao_num_iid() <= 0) {
            return;
        } else {
            Chat chat = new Chat();
            chat.setContent(null);
            chat.setPic_url(null);
            chat.setYk_user_id(my_yk_user_id);
            chat.setUser_image_url(chatinfo.getMy_user() == null ? "" : chatinfo.getMy_user().getUser_image_url());
            chat.setCreated_time(System.currentTimeMillis() / 1000);

            ChatProduct chatp = new ChatProduct();
            chatp.setTaobao_num_iid(product.getTaobao_num_iid());
            chatp.setTaobao_title(product.getTaobao_title());
            chatp.setTaobao_pic_url(product.getTaobao_pic_url());
            chatp.setTaobao_selling_price(product.getTaobao_selling_price());

            chat.setObject_type(0L);
            chat.setObject_info$product(chatp);
            chat.forceObjectType = "product";
            chat.forceObjectIdx = product.getTaobao_num_iid();

            chat.postret = null;
            chat.uppercent = 0.0;

            adapter.appendDatalist(chat, new Runnable(){
                @Override
                public void run() {
                    holder.listview.setSelection(holder.listview.getCount() - 1); //tail
                }
            });

            startYuikemallAsyncTask(REQ_POSTx, this, SelneriaApiConfig.defaultk().setCheckJson(true), chat);
        }
    }

    /**
     * An empty string is ignored. postret null marks a pending message until the post result sets
     * true or false.
     */
    private void sendMessage(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        } else {
            Chat chat = new Chat();
            chat.setContent(str);
            chat.setYk_user_id(my_yk_user_id);
            chat.setUser_image_url(chatinfo.getMy_user() == null ? "" : chatinfo.getMy_user().getUser_image_url());
            chat.setCreated_time(System.currentTimeMillis() / 1000);
            chat.postret = null;
            chat.uppercent = 0.0;

            adapter.appendDatalist(chat, new Runnable(){
                @Override
                public void run() {
                    holder.listview.setSelection(holder.listview.getCount() - 1); //tail
                }
            });

            startYuikemallAsyncTask(REQ_POSTx, this, SelneriaApiConfig.defaultk().setCheckJson(true), chat);
        }
    }

    /**
     * Resends the same Chat instance in place: it goes back to pending with progress reset, and
     * its row is refreshed before the post is started.
     */
    @Override
    public void adapter_repostChat(Chat chat) {
        chat.postret = null;
        chat.uppercent = 0.0;
        adapter.only_notifyDataSetChanged();

        startYuikemallAsyncTask(REQ_POSTx, this, SelneriaApiConfig.defaultk().setCheckJson(true), chat);
    }

    /**
     * Returns the role of whichever conversation user has this id, or "" for anyone else.
     * Exceptions such as missing users before the first history result also give "".
     */
    @Override
    public String adapter_getChatRole(long userid) {
        String s = "";
        try {
            s = (userid == chatinfo.getMy_user().getYk_user_id())?chatinfo.getMy_user().getRole() :
                    (userid == chatinfo.getYour_user().getYk_user_id())?chatinfo.getYour_user().getRole() :
                    "";
        } catch (Exception ex) {
        }
        return s;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picture and product choices come back through reqpicfile, which calls rpf_sendPicture or
        // rpf_sendProduct.
        super.onActivityResult(requestCode, resultCode, data);
        reqpicfile.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void rpf_sendProduct(Product product) {
        sendProduct(product);
    }

    @Override
    public void rpf_sendPicture(String absolutePath) {
        sendPicture(absolutePath);
    }

    /**
     * The more button opens the panel with the action buttons and hides the keyboard. When the
     * panel is open showing emojis, it switches to the buttons; when it shows the buttons, it
     * closes.
     */
    private void onClickBtnMore() {
        if (holder.rl_more.getVisibility() == View.GONE) {
            Keyboard.hideInputMethod(this);
            holder.rl_more.setVisibility(View.VISIBLE);
            holder.ll_btn_container.setVisibility(View.VISIBLE);
            holder.ll_face_container.setVisibility(View.GONE);
        } else {
            if (holder.ll_face_container.getVisibility() == View.VISIBLE) {
                holder.ll_face_container.setVisibility(View.GONE);
                holder.ll_btn_container.setVisibility(View.VISIBLE);
                holder.iv_emoticons_normal.setVisibility(View.VISIBLE);
                holder.iv_emoticons_checked.setVisibility(View.INVISIBLE);
            } else {
                holder.rl_more.setVisibility(View.GONE);
            }

        }
    }

    /**
     * A cell whose resource maps to an emoji name appends that name in brackets. A cell with no
     * name acts as backspace at the cursor: it removes a whole bracketed emoji when the text from
     * the last "[" to the cursor is a known key, else one character. Example: "ab[k]" with the
     * cursor at 5 gives i=2 and cs "[k]"; a known key deletes 2 to 5 and leaves "ab", otherwise
     * only "]" is removed.
     */
    private void onClickFace(View view) {
        Integer resource = (Integer) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
        String str = SmileUtils.res2str(resource);
        try {
            if (str != null) {
                String smile = "[" + str + "]";
                holder.et_sendmessage.append(smile);
            } else {
                if (!TextUtils.isEmpty(holder.et_sendmessage.getText())) {
                    int selectionStart = holder.et_sendmessage.getSelectionStart();// 获取光标的位置
                    if (selectionStart > 0) {
                        String tempStr = holder.et_sendmessage.getText().toString().substring(0, selectionStart);// 获取光标前的文本
                        int i = tempStr.lastIndexOf("[");// 获取最后一个表情的位置
                        if (i != -1) {
                            CharSequence cs = tempStr.substring(i, selectionStart);
                            if (SmileUtils.containsKey(cs.toString()))
                                holder.et_sendmessage.getEditableText().delete(i, selectionStart);
                            else
                                holder.et_sendmessage.getEditableText().delete(selectionStart - 1, selectionStart);
                        } else {
                            holder.et_sendmessage.getEditableText().delete(selectionStart - 1, selectionStart);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The hardware back key goes through the same path as the header back button, so an open panel
     * is closed before leaving.
     */
    @Override
    protected boolean onkeyback_activity() {
        this.onClick(holder.xheadctrl_leftbutton);

        return true;
    }

    @Override
    public void onClick(View view) {
        if (view == holder.btn_more) {
            onClickBtnMore();
        }
        else if (view == holder.xheadctrl_rightlayout_bubble) {
            Brand brand = new Brand();
            brand.setId(brand_id);
            brand.flag_reqdetail = true;
            AppUtil.startActivity(this, BrandDetailActivity.class, "brand", brand);
        }
        else if (view.getId() == R.string.iv_expression) {
            onClickFace(view);
        } else if (view == holder.btn_send) {
            String str = holder.et_sendmessage.getText().toString();
            if (str != null && str.length() > 250) {
                Toastk.makeText(this, "输入内容过长!!", Toast.LENGTH_SHORT).show();
            }else {
                holder.et_sendmessage.setText("");
                sendMessage(str);
            }
        }  else if (view == holder.xheadctrl_leftbutton) {
            // Back first closes the panel and resets the smiley toggle; only when the panel is
            // already closed does it run the back listener.
            if (holder.rl_more.getVisibility() == View.VISIBLE) {
                holder.rl_more.setVisibility(View.GONE);
                holder.iv_emoticons_normal.setVisibility(View.VISIBLE);
                holder.iv_emoticons_checked.setVisibility(View.INVISIBLE);
            } else {
                mBackListener.onClick(view);
            }
        } else {
            int id = view.getId();
            if (id == R.id.btn_take_picture) {
                reqpicfile.selectPicFromCamera();
            } else if (id == R.id.btn_picture) {
                reqpicfile.selectPicFromLocal();
            } else if (id == R.id.btn_mybaby) {
                reqpicfile.selectPxFromMyBaby();
            } else if (id == R.id.iv_emoticons_normal) { // 点击显示表情框
                holder.rl_more.setVisibility(View.VISIBLE);
                holder.iv_emoticons_normal.setVisibility(View.INVISIBLE);
                holder.iv_emoticons_checked.setVisibility(View.VISIBLE);
                holder.ll_btn_container.setVisibility(View.GONE);
                holder.ll_face_container.setVisibility(View.VISIBLE);
                Keyboard.hideInputMethod(this);

            } else if (id == R.id.iv_emoticons_checked) { // 点击隐藏表情框
                holder.iv_emoticons_normal.setVisibility(View.VISIBLE);
                holder.iv_emoticons_checked.setVisibility(View.INVISIBLE);
                holder.ll_btn_container.setVisibility(View.VISIBLE);
                holder.ll_face_container.setVisibility(View.GONE);
                holder.rl_more.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws rows so changes made while the screen was hidden, such as upload progress or
        // post state, show up.
        adapter.only_notifyDataSetChanged();
    }

    /**
     * Missing extras fall back to the current values, and an empty object_type counts as
     * unchanged. The string concatenation makes two null types compare equal. If any id, the brand
     * or the object differs, this instance finishes and a new one is started with the merged
     * extras. Otherwise only the first-load flag and the last-seen id are reset.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        boolean PopupKeyboard = intent.getBooleanExtra("PopupKeyboard", isKeyboardPopup());
        long my_yk_user_id = intent.getLongExtra("my_yk_user_id", this.my_yk_user_id);
        long your_yk_user_id = intent.getLongExtra("your_yk_user_id", this.your_yk_user_id);
        long brand_id = intent.getLongExtra("brand_id", this.brand_id);
        long object_id = intent.getLongExtra("object_id", this.object_id);
        String object_type = intent.getStringExtra("object_type");

        if (TextUtils.isEmpty(object_type)) {
            object_type = this.object_type;
        }

        if (my_yk_user_id != this.my_yk_user_id
                || your_yk_user_id != this.your_yk_user_id
                || object_id != this.object_id
                || (""+object_type).equals(""+this.object_type) == false
                || brand_id != this.brand_id
            ) {
            finish();

            AppUtil.startActivity(this, MyChatActivity.class,
                    "PopupKeyboard", PopupKeyboard,
                    "my_yk_user_id", my_yk_user_id,
                    "your_yk_user_id", your_yk_user_id,
                    "object_type", object_type,
                    "object_id", object_id,
                    "brand_id", brand_id
                    );
        } else {
            historyfirst = true;
            iChatUnRead_last_id = 0;

            super.onNewIntent(intent);
        }
    }

    /**
     * Runs on the timer's thread and only posts a message, so the request itself is started from
     * the handler.
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }

    }
}
