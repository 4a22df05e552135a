/*
 * Shows the activity list for one category. It reads the ActivityCategory from the "activitycate"
 * intent extra and finishes at once if that is missing. It then sets the back button and title in
 * the header and hosts an ActivitylistFragment that gets the same category in its arguments.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.model.ActivityCategory;

public class ActivitylistActivity extends BaseFragmentActivity{

	private static final String FRAGMENT_YUIKECONTENT = "yuikecontent";
	private ViewHolder.selneria_huodonglist_activity_ViewHolder holder = null;

	private ActivityCategory activitycate = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.selneria_huodonglist_activity);
		
		holder = new ViewHolder.selneria_huodonglist_activity_ViewHolder();
		// The view holder resolves its views from the content root, so it must run after
		// setContentView.
		holder.findView(this.findViewById(android.R.id.content));
		
		activitycate = (ActivityCategory)this.getIntent().getSerializableExtra("activitycate");
		if(activitycate == null){
			this.finish();
			return;
		}
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText(activitycate.getCategory_title());
		
		Bundle bundle = new Bundle();
		// Same key as the intent extra, so the fragment reads its category under "activitycate".
		bundle.putSerializable("activitycate", activitycate);
		
		FragmentManager fm = this.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ActivitylistFragment fragment = (ActivitylistFragment)Fragment.instantiate(this, ActivitylistFragment.class.getName(), bundle);
		// After a recreation the manager already holds the tagged fragment, so the new instance is
		// not added and the existing one stays.
		if(fm.findFragmentByTag(FRAGMENT_YUIKECONTENT) == null){
			ft.add(R.id.yuikecontent_activitylist, fragment, FRAGMENT_YUIKECONTENT);
		}
		ft.commit();
		// Runs the commit at once, so the fragment is attached before onCreate returns.
		fm.executePendingTransactions();
	}

}
