/*
 * Screen for creating a new album or renaming an existing one, picked by the "iscreate" intent
 * extra. In edit mode it also offers deleting the album or opening the item-deletion screen. The
 * confirm button checks the name and then starts an async request. yuikenetwork_background builds
 * the URL for that request and fetches it, and the result callbacks post an app-wide message and
 * close the screen. albumReflact is set only in edit mode in onCreate, and the delete and rename
 * requests later read its id.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.SelneriaAlertDialog;

import java.util.concurrent.locks.ReentrantLock;

public class AlbumRefactActivity extends BaseFragmentActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object> {
	
	
	
	
	/**
	 * The callbacks tell the three requests apart only by comparing idx with each config's
	 * uniqueidx, so these configs must stay distinct from one another.
	 */
	private static final BaseImpl.ReqConfig REQ_ALBUM_DELETE = new BaseImpl.ReqConfig(1,1);
	private static final BaseImpl.ReqConfig REQ_ALBUM_CREATE = new BaseImpl.ReqConfig(2,1);
	private static final BaseImpl.ReqConfig REQ_ALBUM_MODIFY = new BaseImpl.ReqConfig(3,1);
	





	// View Hodler
	ViewHolder.selneria_albumrefact_activity_ViewHolder holder = null;


	// Local Var'
	private Album albumReflact = null; // album being edited
	/**
	 * Assigned once in onCreate from the intent and then unboxed in onClick, so it must be set
	 * before any click is handled.
	 */
	private Boolean isCreate = null; // true when creating a new album




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.selneria_albumrefact_activity);

		// find view
		holder = new ViewHolder.selneria_albumrefact_activity_ViewHolder();
		holder.findView(this.findViewById(android.R.id.content));
		
		// view init
		isCreate = this.getIntent().getBooleanExtra("iscreate", false);
		// A missing "iscreate" extra defaults to false, which means edit mode, and edit mode
		// expects a Serializable "album" extra.
		if(isCreate) {
			holder.xheadctrl_textview.setText(R.string.albumedit_title_create);
			holder.text_albumname.setText(R.string.albumedit_albumname_create);
			holder.layout_delete.setVisibility(View.GONE);
		} else {
			holder.xheadctrl_textview.setText(R.string.albumedit_title_modify);
			holder.text_albumname.setText(R.string.albumedit_albumname_modify);
			holder.layout_delete.setVisibility(View.VISIBLE);
			// This is the only assignment of albumReflact, so it stays null in create mode; the
			// delete and rename requests read its id.
			albumReflact = (Album)this.getIntent().getSerializableExtra("album");
			holder.edit_albumname.setText(albumReflact.getTitle());
		}
		
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8 , 9);
		holder.xheadctrl_righttext_bubble.setText("确定");
		
		
		// Event'
		holder.layout_deleteall.setOnClickListener(this);
		holder.layout_deletebaby.setOnClickListener(this);
		
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);


		
		// operation
        Keyboard.showKeyboard(holder.edit_albumname, this);
	}




	@Override
	public void onClick(View v) {
		// Deletion waits for confirmation: only the positive button starts REQ_ALBUM_DELETE, and
		// the empty negative listener just lets the dialog close. No param is passed, because the
		// background step takes the id from albumReflact.
		if(v == holder.layout_deleteall) {
			// 删除专辑
			SelneriaAlertDialog.showDialog(this, R.string.albumedit_album_delete_query, R.string.btn_sure, R.string.btn_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					AlbumRefactActivity.this.startYuikemallAsyncTask(REQ_ALBUM_DELETE, AlbumRefactActivity.this, SelneriaApiConfig.defaultk());
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		}
		
		if(v == holder.xheadctrl_rightlayout_bubble) {
			// 确定
			String title = holder.edit_albumname.getText().toString();
			// The empty check runs before the length check. An empty field shows the empty toast,
			// a 29-character name shows the too-long toast, and exactly 28 characters passes.
			// Length counts UTF-16 chars.
			if(TextUtils.isEmpty(title)) {
				Toastk.makeText(this, R.string.albumedit_albumname_empty_rej, 0).show();
				return;
			}
			if(title.length() > 28) {
				Toastk.makeText(this, R.string.albumedit_albumname_too_long, 0).show();
				return;
			}
			
			// The trimmed-free title text is the task param, and yuikenetwork_background casts it
			// back to String for both create and rename.
			if(isCreate) {
				// 创建
				this.startYuikemallAsyncTask(REQ_ALBUM_CREATE, this, SelneriaApiConfig.defaultk(), title);
			} else {
				// 修改
				this.startYuikemallAsyncTask(REQ_ALBUM_MODIFY, this, SelneriaApiConfig.defaultk(), title);
			}
		}
		
		if(v == holder.layout_deletebaby) {
			// 删除宝贝
			AppUtil.startActivity(this, AlbumBabydelActivity.class, "album",albumReflact);
		}
	}




	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		Object result = null;

		if(idx == REQ_ALBUM_CREATE.uniqueidx) {
			// 创建
			String urlx = SelneriaProtocol.album.buildupAlbumCreate((String)param);
			result = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Album.class);
		}
		
		if(idx == REQ_ALBUM_DELETE.uniqueidx) {
			// 删除
			String urlx = SelneriaProtocol.album.buildupAlbumDelete(albumReflact.getId());
			// Only for delete, the reply is written into this object instead of being returned, so
			// the result is this same JsonReturn.
			result = new SelneriaEngine.JsonReturn();
			SelneriaEngine.old_getdata(urlx, netlock, apicfg, (SelneriaEngine.JsonReturn) result);
		}
		
		if(idx == REQ_ALBUM_MODIFY.uniqueidx) {
			// 修改
			String urlx = SelneriaProtocol.album.buildupAlbumRename(albumReflact.getId(),(String)param);
			result = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Album.class);
		}
		return result;
	}




	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		// Create posts the new Album as message 10000 and rename posts it as 10001, each then
		// finishing. Delete posts the old albumReflact as 10002 only when the JsonReturn reports
		// success; otherwise it shows a toast and keeps the screen open.
		if(idx == REQ_ALBUM_CREATE.uniqueidx) {
			// 新增
			Album album = (Album)result;
			Yuikelib.appContext.dispatchMsg(10000, album);
			this.finish();
		}
		if(idx == REQ_ALBUM_DELETE.uniqueidx) {
			// 删除
			SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn) result;
			if(jsonret.old_isSuccessed()){
				Yuikelib.appContext.dispatchMsg(10002, albumReflact);
				this.finish();
			} else {
				Toastk.makeText(this, R.string.albumedit_album_delete_fail, 0).show();
			}
		}
		if(idx == REQ_ALBUM_MODIFY.uniqueidx) {
			// 修改
			Album album = (Album)result;
			Yuikelib.appContext.dispatchMsg(10001, album);
			this.finish();
		}
	}




	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal-session error logs the user out but still falls through to the toasts below.
		// The cursor-end error code returns silently.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) return;

		// The exception's own toast is shown first, then the request-specific failure toast, so a
		// failure can produce two messages.
		ex.showToast(this);
		
		if(idx == REQ_ALBUM_CREATE.uniqueidx)
			Toastk.makeText(this, R.string.albumedit_album_create_fail, 0).show();
		
		if(idx == REQ_ALBUM_DELETE.uniqueidx)
			Toastk.makeText(this, R.string.albumedit_album_delete_fail, 0).show();
		
		if(idx == REQ_ALBUM_MODIFY.uniqueidx)
			Toastk.makeText(this, R.string.albumedit_album_modify_fail, 0).show();

	}
	
}
