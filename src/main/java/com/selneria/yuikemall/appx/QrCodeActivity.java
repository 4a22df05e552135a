/*
 * Shows a QR code image fetched for the logged-in user and lets a long press save the cached image
 * to external storage. onCreate starts one request identified by REQ_VRCODE.
 * yuikenetwork_background builds the URI from the user id and fetches a WxQrCode.
 * yuikenetwork_resultok casts its result to WxQrCode, fills the image and texts, and attaches the
 * long-press save. On failure, an illegal session logs the user out, and any error other than the
 * cursor-end code shows a toast.
 */
package com.selneria.yuikemall.appx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.WxQrCode;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.StorageUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class QrCodeActivity extends BaseFragmentActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback {
	/**
	 * Its uniqueidx is the task id that every network callback checks before handling a result.
	 */
	private static final BaseImpl.ReqConfig REQ_VRCODE = new BaseImpl.ReqConfig(1,1);
	private ViewHolder.selneria_qrcode_activity_ViewHolder holder = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_qrcode_activity);
		
		holder = new ViewHolder.selneria_qrcode_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		holder.xheadctrl_textview.setText("美丽衣橱公众号");
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

		startYuikemallAsyncTask(REQ_VRCODE, this, SelneriaApiConfig.defaultk());
	}
	
	@Override
	public void onClick(View v) {
		
	}

	@Override
	public Object yuikenetwork_background(int idx_taskid, Object arg0,
			ReentrantLock reqlock, SelneriaApiConfig apicfg) throws SelneriaException {
		WxQrCode qrcode = null;
		// For any other task id this returns null.
		if (idx_taskid == REQ_VRCODE.uniqueidx) {
			String uri = SelneriaProtocolWalletCoin.vc3g.buildupWxQrCode(YkUser.getYkUserId());
			qrcode = SelneriaEngine.getdata(uri, reqlock, apicfg, WxQrCode.class);
		}
		return qrcode;
	}
	
	@Override
	public void yuikenetwork_resultok(int idx_taskid, Object ret,
			Object arg1, SelneriaApiConfig apicfg) {
		// Results for other task ids are ignored.
		if (idx_taskid == REQ_VRCODE.uniqueidx){
			final WxQrCode qrcode = (WxQrCode) ret;
			loadPhoto(YkFileCacheType.Businiss, holder.imageview, qrcode.getQrcode_qiniu_uri());
			holder.textview.setText(qrcode.getQrcode_expire_msg());
			holder.textview2.setText("长按此图片，在弹出框中选择“识别图中二维码”，就可以关注美丽衣橱官方公众号了。");
			
			holder.imageview.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					saveimage(qrcode);
					// Returning false leaves the long press unconsumed, so other long-click
					// handling on the view can still run.
					return false;
				}
			});
		}
	}

	private void saveimage(WxQrCode qrcode){
		String addr = qrcode.getQrcode_qiniu_uri();
		// The save only works once the original-size image is already in the business cache.
		// Otherwise the user gets the "not ready" message.
		String tfjpg = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Businiss, addr, new YkImageScaleType.ScaleOriginalSize());
		if(!TextUtils.isEmpty(tfjpg) && FileUtil.fileExistsAtPath(tfjpg)){
			// 把缓存图片拷贝到外部存储的保存目录
			String tolocal = StorageUtil.getExternalStorageDirectory() + "/" + getString(R.string.imgsave_local_dirname) + "/";
			// This collapses the double slash that appears when the storage path already ends with
			// "/".
			tolocal = tolocal.replace("//", "/");
			// 以缓存路径的哈希值作为文件名，补足8位
			String startEdit = Integer.toHexString(tfjpg.hashCode()).toUpperCase();
			while(startEdit.length() < 8){
				startEdit = "0" + startEdit;
			}
			tolocal = tolocal + "" + startEdit;
			// The extension follows the remote address: ".png" if it ends with .png in any case,
			// otherwise ".jpg".
			tolocal = tolocal + (addr.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
			if(FileUtil.copyfile(tfjpg, tolocal, true)){
				// The success message includes the full saved path.
				String temp = getString(R.string.imgsave_savelocal_ok,tolocal);
				Toastk.makeText(this, temp, Toast.LENGTH_LONG).show();
			}else{
				Toastk.makeText(this, R.string.imgsave_savelocal_fail, Toast.LENGTH_SHORT).show();
			}
		}else{
			Toastk.makeText(this, R.string.imgsave_not_prepare_ok, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void yuikenetwork_resultfailed(int idx_taskid, SelneriaException ex,
			Object arg1, SelneriaApiConfig apicfg) {
		// A session_illegal error code logs the user out before any message is shown.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		// The cursor-end code gets no toast, and a null exception does nothing.
		if(ex != null && ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx){
			ex.showToast(this);
		}
	}
}
