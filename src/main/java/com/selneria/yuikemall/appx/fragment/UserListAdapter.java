/*
 * Lists users below a single header row. convertModels puts activity.userId first as type 0, then
 * one type 1 row per user across all pages, and createItemView picks the header or user layout by
 * type. The header text depends on activity.listType. User rows have a follow button, hidden for
 * the current session's user, and a row tap opens YkUserActivity.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.selneria.yuikemall.R;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.UserList;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.UserHeaderHolder;
import com.selneria.yuikemall.UserItemHolder;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

class UserListAdapter extends DataListAdapter<UserList> implements OnClickListener{
	final TheylikeActivity activity;
	public UserListAdapter(TheylikeActivity activity, Context context, PhotoHost photoHost) {
		super(context, photoHost, 2);
		this.activity = activity;
		incrementAndRefresh();
	}

	@Override
	public void convertModels(ArrayList<UserList> sourceList, ArrayList<ListItem> descList) {
		// The header is added even when there are no users, so the list always has at least one
		// row.
		descList.add(new ListItem(0, activity.userId));
		for (UserList item : sourceList) {
			// Null pages and pages without users are skipped.
			if (item == null || item.getUsers() == null) {
				continue;
			}
			for (User myuser : item.getUsers()) {
				descList.add(new ListItem(1, myuser));
			}
		}
	}
	@Override
	public View createItemView(int position, int type, ListItem listItem, View contentView, ViewGroup parent) {
			if (type == 0) {
				//title
				UserHeaderHolder holder;
				contentView = UserHeaderHolder.inflate(inflater, contentView, parent);
				holder = (UserHeaderHolder) contentView.getTag();
				
				long userId = (Long) listItem.data;
				// The chosen string formats the userId; any listType other than fans or friends
				// uses the third string.
				if (activity.listType.equalsIgnoreCase("fans")) {
					holder.countText.setText(context.getString(R.string.tag_follow_x, userId));
				}else if (activity.listType.equalsIgnoreCase("friends")) {
					holder.countText.setText(context.getString(R.string.tag_follow_other_x, userId));
				}else {
					holder.countText.setText(context.getString(R.string.tag_follow_you_x, userId));
				}
			}
			if (type == 1) {
				//item
				UserItemHolder holder;
				contentView = UserItemHolder.inflate(inflater, contentView, parent);
				holder = (UserItemHolder) contentView.getTag();
				
				User user = (User) listItem.data;
				setLoadedImage(BusinessType.BusinissTaobao, holder.avatarImage, user.getUserImageUrl());
				holder.nameText.setText(user.getUserName());
				// The row for the current user gets no follow button and no listener, so a reused
				// view cannot carry over a follow tap.
				if (user.getYkUserId() == UserSession.getCurrentUserId()) {
					holder.followButton.setVisibility(View.GONE);
					holder.followButton.setOnClickListener(null);
				}else {
					holder.followButton.setVisibility(View.VISIBLE);
					if (user.getIsLike()) {
						holder.followButton.setImageResource(R.drawable.btn_following);
					}else {
						holder.followButton.setImageResource(R.drawable.btn_follow);
					}
					holder.followButton.setOnClickListener(this);
					holder.followButton.setTag(R.id.tag_object1, user);
					// Tag type 11 marks a follow tap and 10 a row tap, and onClick branches on
					// these values.
					holder.followButton.setTag(R.id.tag_type, 11);
				}
				holder.itemLayout.setOnClickListener(this);
				holder.itemLayout.setTag(R.id.tag_object1, user);
				holder.itemLayout.setTag(R.id.tag_type, 10);
			}
		return contentView;
	}

	@Override
	public void onClick(View v) {
		final int tagtype = (Integer) v.getTag(R.id.tag_type);
		// A row tap passes the user under the extra key user.
		if (tagtype == 10) {
			User user = (User) v.getTag(R.id.tag_object1);
			AppUtil.startActivity(imageLoader.getActivity(), YkUserActivity.class, "user", user);
		}
		if (tagtype == 11) {
			User user = (User) v.getTag(R.id.tag_object1);
			
			// The flag is flipped before requestFollow is called and flipped back when it returns
			// false, leaving the button image unchanged; only a true result swaps the image.
			user.setIsLike(!user.getIsLike());
			if (activity.requestFollow(user)) {
				if (user.getIsLike()) {
					((YkImageView)v).setImageResource(R.drawable.btn_following);
				}else {
					((YkImageView)v).setImageResource(R.drawable.btn_follow);
				}
			}else {
				user.setIsLike(!user.getIsLike());
			}
		}
	}

}
