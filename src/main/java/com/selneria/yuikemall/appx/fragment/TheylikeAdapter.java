/*
 * Lists users for the screen's object type. The first row is a header with the total count,
 * followed by one row per user. Each user row shows the photo, the name and a like toggle, which
 * is hidden on the signed-in user's own row. onClick dispatches on tag_type: 10 opens the user's
 * page, and 11 flips the like state at once and reverts it if the activity's updateLike fails.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.selneria.yuikemall.ImageTextHolder;
import com.selneria.yuikemall.LinearTextHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.UserList;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.yuikemall.util.ActivityNavigator;

import java.util.ArrayList;

class TheylikeAdapter extends ItemListAdapter<UserList> implements OnClickListener {
	final TheylikeActivity activity;
	public TheylikeAdapter(TheylikeActivity activity, Context context, PhotoHost photoHost) {
		super(context, photoHost, 2);
		this.activity = activity;
		incrementAndRequestUpdate();
	}
	
	@Override
	public void buildItems(ArrayList<UserList> src, ArrayList<ListItem> items) {
		// The header row is always first, even when src is empty; createView unboxes its data as a
		// Long.
		items.add(new ListItem(0, activity.totalCount));
		for (UserList each : src) {
			if(each != null && each.getUsers() != null) {
				for (User user : each.getUsers()) {
					items.add(new ListItem(1, user));
				}
			}
		}
	}
	
	@Override
	public View createView(int position, int viewType, ListItem item, View convertView, ViewGroup parent) {
		if(viewType == 0) {
			convertView = LinearTextHolder.obtainView(inflater, convertView, parent);
			LinearTextHolder holder = (LinearTextHolder) convertView.getTag();
			
			final long count = (Long) item.data;
			// The header string depends on objectType: "fans", "friends" or a default, each
			// formatted with the count.
			if(activity.objectType.equalsIgnoreCase("fans")) {
				holder.label.setText(context.getString(2131165297, count));
			} else if(activity.objectType.equalsIgnoreCase("friends")) {
				holder.label.setText(context.getString(2131165298, count));
			} else {
				holder.label.setText(context.getString(2131165296, count));
			}
		}
		
		if(viewType == 1) {
			convertView = ImageTextHolder.obtainView(inflater, convertView, parent);
			ImageTextHolder holder = (ImageTextHolder) convertView.getTag();
			
			User user = (User) item.data;
			loadPhoto(host.getHostSession(), CachePolicy.Businiss, holder.iconLeft, user.getUserImageUrl());
			holder.text.setText(user.getUserName());
			
			// On the signed-in user's own row the toggle is hidden and its listener cleared, so a
			// reused view does not keep another user's toggle.
			if(user.getYkUserId() == OAuthSession.getUid()) {
				holder.iconRight.setVisibility(View.GONE);
				holder.iconRight.setOnClickListener(null);
			} else {
				holder.iconRight.setVisibility(View.VISIBLE);
				if(user.getIsLike()) {
					holder.iconRight.setImageResource(2130838000);
				} else {
					holder.iconRight.setImageResource(2130837988);
				}
				holder.iconRight.setOnClickListener(this);
				holder.iconRight.setTag(R.id.tag_value, user);
				holder.iconRight.setTag(R.id.tag_type, 11);
			}
			
			// Tapping anywhere in the row content opens the profile; only the right icon toggles
			// the like.
			holder.contentLayout.setOnClickListener(this);
			holder.contentLayout.setTag(R.id.tag_value, user);
			holder.contentLayout.setTag(R.id.tag_type, 10);
			
		}
		
		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		int type = (Integer) v.getTag(R.id.tag_type);
		if(type == 10) {
			User user = (User) v.getTag(R.id.tag_value);
			ActivityNavigator.startActivity(host.getActivity2(), YkUserActivity.class, "user", user);
		}
		if(type == 11) {
			User user = (User) v.getTag(R.id.tag_value);
			// The flag is flipped before updateLike so the call sees the new state; the icon
			// changes only if the update succeeds.
			user.setIsLike(!user.getIsLike());
			boolean succeed = activity.updateLike(user);
			
			if(succeed) {
				if(user.getIsLike()) {
					((YkImageView) v).setImageResource(2130838000);
				} else {
					((YkImageView) v).setImageResource(2130837988);
				}
			} else {
				// 还原状态
				user.setIsLike(!user.getIsLike());
			}
		}
	}
	
}
