/*
 * Hosts a user page whose work is handed to YkUserPageMx. onCreate inflates the layout, passes the
 * content root and the User from the "user" intent extra, then starts its tasks. Destroy and photo
 * show/hide events are forwarded after the base class has handled them.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.model.User;

public class YkUserPageActivity extends BaseFragmentActivity
{
	private YkUserPageMx upx = null;
	
	@Override
	public void handleSelneriaMessage(Message message) 
	{
		super.handleSelneriaMessage(message);
		
		if(message.what == 10020)
		{
			
		}
		else if(message.what == 10021)
		{
			
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.yuikemy_listview_fragment);
		
		upx = new YkUserPageMx(this);
		
		// getSerializableExtra yields null when the extra is absent, and that null is passed on
		// unchanged.
		User user = (User)getIntent().getSerializableExtra("user");
		
		upx.onCreate(this.findViewById(android.R.id.content), user, false);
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
