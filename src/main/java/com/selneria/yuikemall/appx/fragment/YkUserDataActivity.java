/*
 * Shows one of the signed-in user's own lists through a YkUserDataMx, which does the building,
 * loading and drawing while this activity only starts it and feeds it events. onCreate must run
 * first: it builds upx from the "mytype" extra and a User that holds only the current user id,
 * then starts the first load. Messages from the base class's messaging then make upx reload, or
 * run its brand and product like actions. Lifecycle and photo show/hide calls are passed on to upx
 * after the base class has had them.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;

/**
 * The signed-in user's own list of one kind ("mytype" extra: products, brands, albums, shares or
 * activities), shown through YkUserDataMx. Started for a result it hands back the picked product.
 */
public class YkUserDataActivity extends BaseFragmentActivity
{
	private YkUserDataMx upx = null;

	@Override
	public void handleSelneriaMessage(Message message)
	{
		super.handleSelneriaMessage(message);
		// Messages that come before onCreate has built upx get only the base handling.
		if (upx == null) {
			return;
		}
		// On 10020 or 10021 the wall takes the current user id again before reloading, so the list
		// follows whichever user is signed in now.
		if (message.what == 10020 || message.what == 10021) {
			upx.updateYk_user_id(YkUser.getYkUserId());
			upx.onCreateStartTask(true, true);
		} else if (message.what == 10030) {
			upx.doBrandlike();
		} else if (message.what == 10032) {
			upx.doProductlike();
		} else if (message.what == 10000 || message.what == 10001 || message.what == 10002) {
			// an album was created, renamed or deleted (AlbumRefactActivity): reload the lists
			upx.onCreateStartTask(true, true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.yuikemy_listview_fragment);

		// With no "mytype" extra the product list is shown.
		YkUserPageAdapter.MineListType mytype = (YkUserPageAdapter.MineListType) getIntent().getSerializableExtra("mytype");
		if (mytype == null) {
			mytype = YkUserPageAdapter.MineListType.Product;
		}
		upx = new YkUserDataMx(this, mytype);

		User user = new User();
		user.setYk_user_id(YkUser.getYkUserId());
		// The listener handed to upx closes this screen when clicked.
		upx.onCreate(this.findViewById(android.R.id.content), user, true, true, new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// The first load passes false for both flags, while the reloads in handleSelneriaMessage
		// pass true.
		upx.onCreateStartTask(false, false);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		upx.onDestroy();
	}

	@Override
	public void onPhotoHide()
	{
		super.onPhotoHide();
		upx.onPhotoHide();
	}

	@Override
	public void onPhotoShow()
	{
		super.onPhotoShow();
		upx.onPhotoShow();
	}
}
