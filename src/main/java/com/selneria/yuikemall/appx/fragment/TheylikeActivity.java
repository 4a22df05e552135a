/*
 * Shows a paged list of users tied to one object, chosen by the object_type extra: the like list
 * of an album, activity or product, or a user's fans or friends. onCreate checks the extras, sets
 * the title and starts a first refresh. yuikenetwork_background builds the request URL from
 * object_type and the shared next_cursor, and the result callbacks replace or append pages in the
 * inner adapter. The adapter flattens pages into a count header row plus one row per user.
 * Like-state messages from elsewhere are copied onto matching users already loaded.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Systemx;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.Userlist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public class TheylikeActivity extends BaseListViewActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object> {
	
	/**
	 * Set only for fans and friends, where its id picks whose relations are fetched; null for the
	 * other types, which use object_id instead.
	 */
	private User user = null;
	private String object_type = null;
	private long object_id;
	/**
	 * Total shown in the header row, taken from the totalcnt extra; it stays -1 when the extra is
	 * absent and is never updated from responses.
	 */
	private long totalcnt;
	
	public static final String TYPE_FANS = "fans";
	public static final String TYPE_FRIENDS = "friends";
	
	@Override
	protected ViewStateConfig getViewStateConfig() {
		ViewStateConfig viewstatus = new ViewStateConfig();
		{
			viewstatus.xheadctrl_layout = ViewState.VISIBLE;
			viewstatus.xheadctrl_leftbutton = ViewState.VISIBLE;
			viewstatus.xheadctrl_textview_layout = ViewState.VISIBLE;
		}
		return viewstatus;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		
		object_type = getIntent().getStringExtra("object_type");//object_type --> album activity product fans friends
		// An unknown or missing type closes the screen, and no list or request is set up.
		if(object_type == null) finish();
		else if(!Systemx.isInArray(object_type, new String[]{"album", "activity", "product", TYPE_FANS, TYPE_FRIENDS})) finish();
		else {
			// Object types identify their target by object_id, while fans and friends identify it
			// by the serialized user, so each branch fills one and clears the other.
			if(Systemx.isInArray(object_type, new String[]{"album", "activity", "product"})) {
				object_id = getIntent().getLongExtra("object_id", -1);
				user = null;
			} else {
				user = (User) getIntent().getSerializableExtra("user");
				object_id = -1;
			}
			
			totalcnt = getIntent().getLongExtra("totalcnt", -1);
			
			// The title differs when the viewed user is the signed-in user, comparing ids.
			if(object_type.equalsIgnoreCase(TYPE_FANS)) holder.xheadctrl_textview.setText((YkUser.getYkUserId() == user.getYk_user_id())? R.string.theylike_title_fans : R.string.theylike_title_fans2);
			else if(object_type.equalsIgnoreCase(TYPE_FRIENDS)) holder.xheadctrl_textview.setText((YkUser.getYkUserId() == user.getYk_user_id())? R.string.theylike_title_friends : R.string.theylike_title_friends2);
			else holder.xheadctrl_textview.setText(R.string.theylike_title);
			holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
			holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
			{
				// Both pull gestures start disabled; load-more is switched on only after the first
				// successful result, and nothing here re-enables pull refresh.
				holder.listview.setPullRefreshEnable(false);
				holder.listview.setPullLoadMoreEnable(false, false);
				holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
					@Override
					public void onRefresh() {
						// A pull refresh passes the default config changed by setRuntimekHandz,
						// unlike the first load and load-more, which use it unchanged.
						startYuikemallAsyncTask(REQ_REFRESH, TheylikeActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
					}
					@Override
					public void onLoadMore() {
						startYuikemallAsyncTask(REQ_LOADMORE, TheylikeActivity.this, SelneriaApiConfig.defaultk());
					}
				});
				adapter = new ThisAdapter(this, this);
				holder.listview.setAdapter(adapter);
			}
			startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
		}
	}
	
	@Override
	public void onClick(View v) {
		
	}
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		// 10038 / 10039: like state of a user changed
		if(msg.what == 10038 || msg.what == 10039) {
			User chuser = (User) msg.obj;
			
			Iterator<Userlist> fuck = adapter.getDataIterator();
			while(fuck.hasNext()) {
				Userlist userlist = fuck.next();
				if(userlist != null && userlist.getUsers() != null) {
					for(User tempuser : userlist.getUsers()) {
						if(tempuser.getYk_user_id() == chuser.getYk_user_id()) {
							tempuser.setIs_like(chuser.getIs_like());
							adapter.inner_afterDataChanged();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Only uniqueidx is compared in the callbacks to tell a refresh from a load-more.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	
	private ThisAdapter adapter = null;
	
	/**
	 * Shared between the background fetch and the success callback: a refresh resets it to 0, each
	 * response overwrites it, and a negative value disables load-more.
	 */
	private long next_cursor = 0;

	@Override
	public Object yuikenetwork_background(int whichid, Object argobj, ReentrantLock netlock, SelneriaApiConfig yac)	throws SelneriaException {
		String url = null;
		
		// Fans and friends query relations of the viewed user, while other types query the like
		// list of object_id as seen by the signed-in user.
		if(object_type.equalsIgnoreCase(TYPE_FANS)) {
			//object_type --> album activity product fans friends
			if(whichid == REQ_REFRESH.uniqueidx) {
				next_cursor = 0;
				url = SelneriaProtocol.mine.buildupUserRelationFans(user.getYk_user_id(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			} else {
				url = SelneriaProtocol.mine.buildupUserRelationFans(user.getYk_user_id(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			}
		} else if(object_type.equalsIgnoreCase(TYPE_FRIENDS)) {
			//object_type --> album activity product fans friends
			if(whichid == REQ_REFRESH.uniqueidx) {
				next_cursor = 0;
				url = SelneriaProtocol.mine.buildupUserRelationFriends(user.getYk_user_id(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			} else {
				url = SelneriaProtocol.mine.buildupUserRelationFriends(user.getYk_user_id(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			}
		} else {
			//object_type --> album activity product fans friends
			if(whichid == REQ_REFRESH.uniqueidx) {
				next_cursor = 0;
				url = SelneriaProtocol.like.buildupLikelist(YkUser.getYkUserId(), object_type, object_id, next_cursor, SelneriaProtocol.COUNT_SECTION);
			} else {
				url = SelneriaProtocol.like.buildupLikelist(YkUser.getYkUserId(), object_type, object_id, next_cursor, SelneriaProtocol.COUNT_SECTION);
			}
		}
		
		// The response is parsed into a Userlist, and its cursor is kept for the next load-more
		// request.
		Userlist temp = SelneriaEngine.old_getdata(url, netlock, yac, Userlist.class);
		next_cursor = temp.getNext_cursor();
			
		return temp;
	}
	
	@Override
	public void yuikenetwork_resultok(int whichid, Object resultobj, Object argobj, SelneriaApiConfig yac) {
		// Both indicators are stopped whichever request finished, since only one kind is expected
		// to be running.
		holder.listview.stopLoadMore();
		holder.listview.stopRefresh();
		
		// Load-more stays enabled while the server returns a cursor of 0 or more; for example a
		// next_cursor of -1 hides it.
		Runnable postrun = new Runnable() {
			@Override
			public void run() {
				holder.listview.setPullLoadMoreEnable(next_cursor >= 0, true);//更多逻辑处理
			}
		};
		
		if(whichid == REQ_REFRESH.uniqueidx) {
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			// A refresh replaces all loaded pages; a load-more appends the new page after them.
			adapter.setDatalist((Userlist)resultobj, postrun);
		} else {
			adapter.appendDatalist((Userlist)resultobj, postrun);
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int whichid, SelneriaException ye, Object argobj, SelneriaApiConfig yac) {
		// An illegal session signs the user out before the error is handled below.
		if(ye != null && ye.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		
		// The cursor-end code leaves the list state as it is; any other failure shows the error,
		// stops both indicators and turns load-more off.
		if(ye != null && ye.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {}
		else {
			if(ye != null) ye.showToast(this);
			
			holder.listview.stopLoadMore();
			holder.listview.stopRefresh();
			holder.listview.setPullLoadMoreEnable(false, false);//更多逻辑处理
		}
	}

	/**
	 * Builds rows from the loaded pages and handles taps on them; the two TYPE_ constants are tag
	 * values read back in onClick, not row types.
	 */
	private class ThisAdapter extends YkBaseAdapter<Userlist> implements View.OnClickListener {
		private static final int ITEM_VIEW_TYPE_TITLE = 0;
		private static final int ITEM_VIEW_TYPE_USER = 1;
		private static final int ITEM_VIEW_TYPE_COUNT = 2;
		private static final int TYPE_USERHEAD = 10;
		private static final int TYPE_DOFOLLOW = 11;
		
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx baseimpl) {
			super(context, baseimpl, ITEM_VIEW_TYPE_COUNT);
			
			inner_afterInit();
		}
		
		@Override
		public void mainthread_updateDataList(ArrayList<Userlist> alistsrc, ArrayList<LineData> alistline) {
			// The header row always comes first and carries totalcnt, so with two pages of 3 and 2
			// users the list holds 6 rows.
			alistline.add(new LineData(ITEM_VIEW_TYPE_TITLE, Long.valueOf(totalcnt)));
			
			for (Userlist userlist : alistsrc) {
				// Null pages or pages without users add no rows.
				if(userlist != null && userlist.getUsers() != null) {
					for (User user : userlist.getUsers()) {
						alistline.add(new LineData(ITEM_VIEW_TYPE_USER, user));
					}
				}
			}
		}
		
		@Override
		public View getView(int position, int linetype, LineData linedata, View convertView, ViewGroup parent) {
			if(linetype == ITEM_VIEW_TYPE_TITLE) {
				convertView = ViewHolder.selneria_theylike_titleitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				
				ViewHolder.selneria_theylike_titleitem_ViewHolder holder = (ViewHolder.selneria_theylike_titleitem_ViewHolder) convertView.getTag();
				
				// The header text format is picked by object_type, matching the title choice made
				// in onCreate.
				long cnt = (Long)linedata.data;
				//区分object_type
				if(object_type.equalsIgnoreCase(TYPE_FANS)) holder.text_title.setText(context.getString(R.string.theylike_count_fans_format, cnt));
				else if(object_type.equalsIgnoreCase(TYPE_FRIENDS)) holder.text_title.setText(context.getString(R.string.theylike_count_friends_format, cnt));
				else holder.text_title.setText(context.getString(R.string.theylike_count_format, cnt));
			}
			
			if(linetype == ITEM_VIEW_TYPE_USER) {
				convertView = ViewHolder.selneria_theylike_useritem_ViewHolder.checkCreateView(inflater, convertView, parent);
				
				ViewHolder.selneria_theylike_useritem_ViewHolder holder = (ViewHolder.selneria_theylike_useritem_ViewHolder) convertView.getTag();
				
				User user = (User)linedata.data;
				this.loadPhoto(YkFileCacheType.Businiss, holder.image_head, user.getUser_image_url());
				holder.text_title.setText(user.getUser_name());
				// The follow button is hidden for the signed-in user's own row, and its listener
				// is cleared because the view may be recycled from another user's row.
				if(user.getYk_user_id() == YkUser.getYkUserId()){//自已，则不显示我喜欢按钮
					holder.image_follow.setVisibility(View.GONE);
					holder.image_follow.setOnClickListener(null);
				} else {
					holder.image_follow.setVisibility(View.VISIBLE);
					if(user.getIs_like()) holder.image_follow.setImageResource(R.drawable.selneria_item_button_unfollow);
					else holder.image_follow.setImageResource(R.drawable.selneria_item_button_follow);
					holder.image_follow.setOnClickListener(this);
					// The user and action type are stored as view tags so onClick can find which
					// row and action was tapped.
					holder.image_follow.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, user);
					holder.image_follow.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_DOFOLLOW);
				}
				
				holder.itemlayout.setOnClickListener(this);
				holder.itemlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, user);
				holder.itemlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_USERHEAD);
			}
			
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// The type tag decides the action: a row tap opens that user's page, and a button tap
			// toggles following.
			int type = (Integer)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
			{
				if(type == TYPE_USERHEAD){
					User file = (User)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
					AppUtil.startActivity(impl.getActivityk(), YkUserPageActivity.class, "user", file);
				}
				if(type == TYPE_DOFOLLOW){
					User user = (User)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
					
					//先修改is_like状态，然后再同步
					user.setIs_like(!user.getIs_like());
					
					if(TheylikeActivity.this.doSelneriaSyncIslike(user)){
						if(user.getIs_like()) ((YkImageView)v).setImageResource(R.drawable.selneria_item_button_unfollow);
						else ((YkImageView)v).setImageResource(R.drawable.selneria_item_button_follow);
					} else {//失败了，则把数据还原，这样就可以了，但是界面不变化，因为界面开始的时候就是这样的
						user.setIs_like(!user.getIs_like());
					}
				}
			}
		}
	}
}
