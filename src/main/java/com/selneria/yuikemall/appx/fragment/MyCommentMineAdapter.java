/*
 * Turns pages of comments into list rows, keeping only comments whose object type is 2 (activity
 * comments). When data has been set but nothing matched, it shows a single placeholder row
 * instead. mainthread_updateDataList flattens the Commentlist pages into LineData rows and flags
 * the last one. getView binds each row type and tags two clickable views with an action type and
 * the Comment. onClick reads those tags back: tapping the activity area opens its link, and
 * tapping the row opens a popup offering copy, view-source and user-page actions.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YkActionPopupW;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.Commentlist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

public class MyCommentMineAdapter extends YkBaseAdapter<Commentlist> implements View.OnClickListener {

	/**
	 * Delegates to the base emptiness check, passing ITEM_VIEW_TYPE_EMPTY, the type of the
	 * placeholder row.
	 */
	public boolean isSelneriaEmptyLx() { return super.isSelneriaEmpty(ITEM_VIEW_TYPE_EMPTY);}
	/**
	 * Click kinds stored under the type tag key. The two values differ, so onClick can tell the
	 * row tap from the activity-area tap.
	 */
	private static final int TYPE_OBJACTION = 0;
	private static final int TYPE_OBJGO = 0xa3;

	/**
	 * Row view types must stay below ITEM_VIEW_TYPE_COUNT, which is passed to the base constructor
	 * as the number of view types.
	 */
	private static final int ITEM_VIEW_TYPE_ACTIVITY 	= 0;
	private static final int ITEM_VIEW_TYPE_EMPTY		= 1;
	private static final int ITEM_VIEW_TYPE_COUNT 		= 2;

	
	public MyCommentMineAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		inner_afterInit();
	}


	//-----------------------------------------------------------------------------
	//-----------------------------------------------------------------------------
	//-----------------------------------------------------------------------------
	
	@Override
	protected void mainthread_updateDataList(ArrayList<Commentlist> alistsrc,
			ArrayList<LineData> alistline) {

		// Pages are walked in order, and a page with null comments adds no rows.
		for(Commentlist alist : alistsrc) {
			if(alist.getComments() != null) {
				for(Comment comment : alist.getComments()) {
					// object type 2: comments on activities
					if(comment.getObject_type() == 2L){
						alistline.add(new LineData(ITEM_VIEW_TYPE_ACTIVITY, comment));
					}
				}
			}
		}
		
		// With, for example, three activity comments, only the third row gets lastline set to
		// true.
		if(alistline.size() > 0) {
			LineData lineData_last = alistline.get(alistline.size() - 1);
			lineData_last.lastline = true;
		}else{
			// The placeholder is added only once data has been set, so no empty message appears
			// before the first load.
			if(isDataSeted()) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY, null));
			}
		}
	}

	
	//-----------------------------------------------------------------------------
	//-----------------------------------------------------------------------------
	//-----------------------------------------------------------------------------
	
	@Override
	protected View getView(int position, int type, LineData linedata,
			View convertView, ViewGroup parent) {

		if(type == ITEM_VIEW_TYPE_ACTIVITY) {

			// Reuses convertView when it fits, otherwise inflates a new one; either way the holder
			// comes from the view's tag.
			convertView = ViewHolder.selneria_item_mycmt_huodong_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_mycmt_huodong_ViewHolder holder = (ViewHolder.selneria_item_mycmt_huodong_ViewHolder)convertView.getTag();

			Comment comment = (Comment)linedata.data;
			Activityx pic = comment.getActivity();
	        impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_objimage, pic.getPic_url()); //download image into imageview

			holder.textview_objtxt.setText(pic.getTitle()); 
			holder.textview_content.setText(comment.getContent());
			// Created time is multiplied by 1000 to turn seconds into milliseconds, so 1,000 s
			// becomes 1,000,000 ms. The long literal keeps the product from overflowing int.
			holder.textview_datetime2.setText(DateTimeUtil.formatCommonDateTime_noyear(comment.getCreated_time() * 1000l));

			// Both clickable views carry the same Comment; only the type tag decides which action
			// onClick takes.
			YkRelativeLayout actionview = holder.rootlayout;
			actionview.setOnClickListener(this);
			actionview.setTag(R.string.yk_listview_linedata_typekey, TYPE_OBJACTION);
			actionview.setTag(R.string.yk_listview_linedata_key, comment);
			
			holder.layout_obj.setOnClickListener(this);
			holder.layout_obj.setTag(R.string.yk_listview_linedata_typekey, TYPE_OBJGO);
			holder.layout_obj.setTag(R.string.yk_listview_linedata_key, comment);
			
		}

		if(type == ITEM_VIEW_TYPE_EMPTY) {

			convertView = ViewHolder.selneria_item_mycmt_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_mycmt_empty_ViewHolder holder = (ViewHolder.selneria_item_mycmt_empty_ViewHolder)convertView.getTag();

			holder.textview_info.setText("亲，你还没有发表过评论哦～");
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.selneria_cartoon_smile);
		}


		return convertView;
	}
	
	
	
	@Override
	public void onClick(View v) {
		// Both tags are set on every bind in getView, so every view routed here has them.
		final int itype = (Integer)v.getTag(R.string.yk_listview_linedata_typekey);
		final Comment comment = (Comment) v.getTag(R.string.yk_listview_linedata_key);

		// The activity-area tap builds the comment's link and opens it with a newly taken share
		// id.
		if(itype == TYPE_OBJGO) {
			String urltemp = LcConfigHelper.buildupBeautymallUrl(comment);
			int shareUniqueId = MyShareQueue.getNextShareUniqueId();
			LcConfigHelper.action(impl.getActivityk(), urltemp, impl, shareUniqueId);
		}
		
		if(itype == TYPE_OBJACTION) {
			// The host activity's keyboard is cancelled before the popup is positioned at the
			// tapped row.
			final Context context = impl.getActivityk();
			MyCommentActivity actk = (MyCommentActivity)impl.getActivityk();
			actk.onCmtActivityKeyboardCancel();
			YkRelativeLayout actionview = (YkRelativeLayout)v;
			YkActionPopupW popup = new YkActionPopupW(impl.getActivityk());
			popup.yk_locate_copyonly(context, actionview);
			popup.setActionPopupInterface(new YkActionPopupW.YkActionPopupInterface() {
				@Override
				public void actionPopupAction(int actionId) {
					if(actionId == com.selneria.beautymall.R.string.menubar_copy) {
						actionPopupDocopy();
						return;
					}
					if(actionId == com.selneria.beautymall.R.string.menubar_srclook) {
						actionPopupSrclook();
						return;
					}
					if(actionId == com.selneria.beautymall.R.string.menubar_tahome) {
						actionPopupTahome();
						return;
					}
				}

				// Opens the user page with a User that holds only the commenter's id.
				public void actionPopupTahome() {
					User myuser = new User();
					myuser.setYk_user_id(comment.getYk_user_id());
					AppUtil.startActivity(impl.getActivityk(), YkUserPageActivity.class, "user", myuser);
				}

				public void actionPopupSrclook() {
					String urltemp = LcConfigHelper.buildupBeautymallUrl(comment);
					int shareUniqueId = MyShareQueue.getNextShareUniqueId();
					LcConfigHelper.action(impl.getActivityk(), urltemp, impl, shareUniqueId);
				}

				// Copies the comment's text content.
				public void actionPopupDocopy() {
					String commentk = comment.getContent();
					YkActionPopupW.actionPopupDocopy(context, commentk);
				}});
		}
	}
	
}
