/*
 * Starts camera, gallery or product-list screens for a host Activity and turns what they return
 * into callback calls. Each select method launches a screen under one of three request codes; the
 * host must pass its own onActivityResult here, which matches the code and hands a file path or a
 * Product to the callback. Camera capture only works when selectPicFromCamera and onActivityResult
 * run on the same instance, since the output file is kept in a field between them.
 */
package com.selneria.yuikemall;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.appx.fragment.YkUserDataActivity;
import com.selneria.yuikemall.appx.fragment.YkUserPageAdapter;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.StorageUtil;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.utils.CommonUtils;

import java.io.File;

public class RequestPicfile
{
	/**
	 * Static initializers run in textual order, so starting at 0xff (255) gives camera 256, local
	 * 257 and mybaby 258.
	 */
	private static int REQUEST_CODE_ = 0xff;
	public static final int REQUEST_CODE_CAMERA = ++REQUEST_CODE_;
	public static final int REQUEST_CODE_LOCAL = ++REQUEST_CODE_;
	public static final int REQUEST_CODE_MYBABY = ++REQUEST_CODE_;
	
	/**
	 * Advances the same counter as the constants, so calls return 259, 260 and so on, never one of
	 * the three fixed codes.
	 */
	public static final int UniqueRequestCode() {
		++REQUEST_CODE_;
		return (REQUEST_CODE_);
	}
	
	public static interface RequestPicfileCallback
	{
		public void rpf_sendPicture(String filePath);
		public void rpf_sendProduct(Product item);
	}
	
	public RequestPicfile(Activity activity, RequestPicfileCallback callback)
	{
		this.activity = activity;
		this.callback = callback;
	}

	private final Activity activity;
	private final RequestPicfileCallback callback;
	private File cameraFile;
	
	/**
	 * Returns true only for RESULT_OK with one of the three codes, even when nothing is delivered
	 * (for example a missing camera file); cancelled or unknown results return false so the host
	 * can handle them.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK) {
			
			boolean ret = false;
			
			if (requestCode == REQUEST_CODE_CAMERA) { // 发送照片
				ret = true;
				// Null here when this instance never started a capture.
				if (cameraFile != null && cameraFile.exists()){
					callback.rpf_sendPicture(cameraFile.getAbsolutePath());
				}
			}
			else if (requestCode == REQUEST_CODE_LOCAL) // 发送本地图片
			{
				ret = true;
				if (data != null) {
					if (data.getData() != null){
						sendPicByUri(data.getData());
					}
				}
			}
			else if (requestCode == REQUEST_CODE_MYBABY)
			{
				ret = true;
				if (data != null) {
					Product item = (Product)data.getSerializableExtra("product");
					// A product reaches the callback only when its item id getter returns a
					// positive value.
					if(item != null && item.getTaobao_num_iid() > 0){
						callback.rpf_sendProduct(item);
					}
				}
			}
				
			return ret;
		}
		
		return false;
	}
	
	/**
	 * Turns a picked Uri into a file path: it queries the content resolver and reads the "_data"
	 * column, or, when the query gives no cursor, uses the Uri path directly. Either failure shows
	 * a centered short toast saying the picture was not found, and no callback is made.
	 */
	private void sendPicByUri(Uri selectedImage) {
		Cursor cursor = activity.getContentResolver().query(selectedImage, null,
				null, null, null);
		if (cursor != null) {
			boolean hasRow = cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex("_data");
			// Null when the cursor has no rows or no "_data" column.
			String picturePath = (hasRow && columnIndex >= 0) ? cursor.getString(columnIndex) : null;
			cursor.close();

			// The literal text "null" is rejected as well as a real null.
			if (picturePath == null || picturePath.equals("null")) {
				Toast toast = Toastk.makeText(activity,
						"找不到图片", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}
			callback.rpf_sendPicture(picturePath);
		} else {
			// For a file Uri, getPath gives the filesystem path itself.
			File file = new File(selectedImage.getPath());
			if (!file.exists()) {
				Toast toast = Toastk.makeText(activity,
						"找不到图片", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;

			}
			callback.rpf_sendPicture(file.getAbsolutePath());
		}

	}
	
	public final void selectPxFromMyBaby() {
		// The chosen item comes back under REQUEST_CODE_MYBABY as a serializable "product" extra.
		AppUtil.startActivityResult(activity, YkUserDataActivity.class, REQUEST_CODE_MYBABY, "mytype", YkUserPageAdapter.MineListType.Product);
	}
	
	public final void selectPicFromCamera() {

		// Without external storage no file is created and no camera is started.
		if (!CommonUtils.isExitsSdcard()) {
			String st = "SD卡不存在，不能拍照";
			Toastk.makeText(activity.getApplicationContext(), st, Toast.LENGTH_SHORT).show();
			return;
		}

        String downloaddir = StorageUtil.getExternalStorageDirectory()+"/"+ Yuikelib.appName+"/";
		
		// Name is user id, underscore, millisecond time, so each capture gets its own file; the
		// camera writes into it through EXTRA_OUTPUT, and onActivityResult later checks that it
		// exists.
		cameraFile = new File(downloaddir, YkUser.getYkUserId()
				+ "_" + System.currentTimeMillis() + ".jpg");
		cameraFile.getParentFile().mkdirs();
		activity.startActivityForResult(
				new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
						MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)),
				REQUEST_CODE_CAMERA);
	}
	
	public final void selectPicFromLocal() {
		
		Intent intent;
		if (Build.VERSION.SDK_INT < 19) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
		} else {
			intent = new Intent(
					Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		activity.startActivityForResult(intent, REQUEST_CODE_LOCAL);
	}
}
