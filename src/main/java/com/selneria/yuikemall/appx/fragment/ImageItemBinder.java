/*
 * Static helpers for list cells and review parsing, plus a per-instance icon assigner. bindItem
 * decides whether a grid cell shows a user photo, the add button or nothing, from the user count
 * and a fixed cell count. It gives every clickable cell the same listener and uses view tags so
 * the handler can tell the cells apart. parseItems turns fetched page text into review entries,
 * using regex or JSON extraction rules taken from a config object. applyBackground steps through a
 * saved background index, and assignIcon gives each reviewer a stable icon drawn without repeats
 * from a pool.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.selneria.AppEnvironment;
import com.selneria.BitmapDecoder;
import com.selneria.yuikemall.AppConstants;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.BackgroundSourceSetter;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.model.ConfigTaobaoReviewComment;
import com.selneria.yuikemall.model.ConfigTaobaoReviewCommentExtra;
import com.selneria.yuikemall.model.TaobaoComment;
import com.selneria.yuikemall.model.TaobaoRatelist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.JsonPath;
import com.selneria.yuikemall.util.RegexUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageItemBinder {
	/**
	 * Cell kinds, for fixedcount 4: if users is null, position 0 is add and 1..3 are empty; with 3
	 * or more users, 0..2 are images and 3 is add; with 1 user, 0 is an image, 1 is add and 2..3
	 * are empty. Positions inside 0..fixedcount-1 keep users.get in range.
	 */
	public static void bindItem(YkImageView imageView, TaskType taskType, CachePolicy cachePolicy, ArrayList<User> users, int position, int fixedcount, OnClickListener onClickListener, int tagIndex, int duplAddIndex, PhotoHost host) {
		final int TYPE_IMAGE = 0x01;
		final int TYPE_DUPLADD = 0x02;
		final int TYPE_EMPTY = 0x03;
		final int itemViewType;
		
		if(users == null) {
			if(position == 0) itemViewType = TYPE_DUPLADD;
			else itemViewType = TYPE_EMPTY;
		} else if(users.size() >= fixedcount - 1) {
			if(position == fixedcount - 1) itemViewType = TYPE_DUPLADD;
			else itemViewType = TYPE_IMAGE;
		} else {
			if(position < users.size()) itemViewType = TYPE_IMAGE;
			else if(position == users.size()) itemViewType = TYPE_DUPLADD;
			else itemViewType = TYPE_EMPTY;
		}
		
		if(itemViewType == TYPE_IMAGE) {
			imageView.setOnClickListener(onClickListener);
			// The shared listener reads the user from tag_value and the cell kind from tag_type;
			// the add cell sets only tag_type, using duplAddIndex.
			imageView.setTag(R.id.tag_value, users.get(position));
			imageView.setTag(R.id.tag_type, tagIndex);
			
			User user = users.get(position);
			// A null entry still gives a visible, clickable cell, but with its image cleared.
			if(user != null) {
				host.loadPhoto(taskType, cachePolicy, imageView, user.getUserImageUrl());
			} else {
				host.clearImage(imageView);
			}
			
			imageView.setVisibility(View.VISIBLE);
			imageView.setDrawImageviewBorder(true);
		} else if(itemViewType == TYPE_DUPLADD) {
			imageView.setOnClickListener(onClickListener);
			imageView.setTag(R.id.tag_type, duplAddIndex);
			// Drops photo state from an earlier binding before the fixed resource is set.
			host.clearImage(imageView);
			imageView.setImageResource(2130838135);
			imageView.setVisibility(View.VISIBLE);
			imageView.setDrawImageviewBorder(false);
		} else if(itemViewType == TYPE_EMPTY) {
			// INVISIBLE keeps the cell's space in the grid, and the null listener makes taps do
			// nothing.
			imageView.setOnClickListener(null);
			host.clearImage(imageView);
			imageView.setVisibility(View.INVISIBLE);
		} else {
			if(AppEnvironment.isDebugMode()) {
			}
		}
	}
	
	/**
	 * The config method is matched case-insensitively against "regex" and "json"; any other value
	 * returns an empty list. A null HTML flag counts as false. Entries missing text, buyer or date
	 * are skipped, and JSON mode throws JSONException on malformed input.
	 */
	public static TaobaoRatelist parseItems(String text, ConfigTaobaoReviewComment configTaobaoReviewComment) throws JSONException {
		if(AppEnvironment.isDebugMode()) {
		}
		TaobaoRatelist taobaoRatelist = new TaobaoRatelist();
		taobaoRatelist.setItems(new ArrayList<TaobaoComment>());
		
		String method = configTaobaoReviewComment.getMethod();
		ConfigTaobaoReviewCommentExtra extra = configTaobaoReviewComment.getExtra();
		
		Boolean needRemoveHtmlTag = configTaobaoReviewComment.getNeedRemoveHtmlTag();
		if(needRemoveHtmlTag != null && needRemoveHtmlTag.booleanValue() == true) {
			text = RegexUtil.stripHtml(text);
		}
		
		if(method.equalsIgnoreCase("regex")) {
			
			String ul = extra.getUl();
			String ulText = extra.getUlText();
			String ulUser = extra.getUlUser();
			String ulDate = extra.getUlDate();
			
			ArrayList<String> items = new ArrayList<String>();
			int start = 0;
			// Applies the ul pattern to the rest of the text and stops when fewer than 10
			// characters remain or nothing matches. After each match, start moves just past the
			// last place that matched text occurs in the whole string.
			while (text.length() - start >= 10) {
				int start2 = start;
				String group = RegexUtil.extractGroup(text.substring(start2), ul);
				if(group == null) {
					break;
				}
				items.add(group);
				start2 = text.lastIndexOf(group);
				start = start2 + group.length();
			}
			
			for (String each : items) {
				String text_matcher = RegexUtil.extractGroup(each, ulText);
				String user_matcher = RegexUtil.extractGroup(each, ulUser);
				String date_matcher = RegexUtil.extractGroup(each, ulDate);
				
				text_matcher = RegexUtil.removeSurrounding(text_matcher, ulText, "((.|\\n)*?)");
				user_matcher = RegexUtil.removeSurrounding(user_matcher, ulUser, "((.|\\n)*?)");
				date_matcher = RegexUtil.removeSurrounding(date_matcher, ulDate, "((.|\\n)*?)");
				
				// After trimming, any tags left inside a field become single spaces.
				text_matcher = RegexUtil.replaceAllWith(text_matcher.trim(), "<([^>]*)>", " ");
				user_matcher = RegexUtil.replaceAllWith(user_matcher.trim(), "<([^>]*)>", " ");
				date_matcher = RegexUtil.replaceAllWith(date_matcher.trim(), "<([^>]*)>", " ");
				
				
				TaobaoComment taobaoComment = new TaobaoComment();
				taobaoComment.setText(text_matcher);
				taobaoComment.setBuyer(user_matcher);
				taobaoComment.setDate(date_matcher);
				
				if(TextUtils.isEmpty(taobaoComment.getText()) || TextUtils.isEmpty(taobaoComment.getBuyer()) || TextUtils.isEmpty(taobaoComment.getDate())) {
					continue;
				}
				
				taobaoRatelist.getItems().add(taobaoComment);
			}
			
			
		}
		else if(method.equalsIgnoreCase("json")) {
			
			JSONObject jsonObjectPath = new JSONObject(text);
			
			// A null array from the path leaves the list empty; getString throws if an entry lacks
			// a configured key.
			JSONArray items_path_value = JsonPath.getArrayByPath(jsonObjectPath, extra.getItems());
			
			if(items_path_value != null) {
				for (int i = 0; i < items_path_value.length(); i++) {
					JSONObject each_value = items_path_value.getJSONObject(i);
					
					TaobaoComment taobaoComment = new TaobaoComment();
					taobaoComment.setText(each_value.getString(extra.getText()));
					taobaoComment.setBuyer(each_value.getString(extra.getUser()));
					taobaoComment.setDate(each_value.getString(extra.getDate()));
					
					if(TextUtils.isEmpty(taobaoComment.getText()) || TextUtils.isEmpty(taobaoComment.getBuyer()) || TextUtils.isEmpty(taobaoComment.getDate())) {
						continue;
					}
					
					taobaoRatelist.getItems().add(taobaoComment);
				}
			}
			
			
		} else {
			
			if(AppEnvironment.isDebugMode()) {
			}
			
			
		}
		
		
		return taobaoRatelist;
	}
	
	/**
	 * The stored index defaults to the key's hashCode, taken as a non-negative value modulo the
	 * number of theme images. A click moves it forward one step with wraparound and saves it: with
	 * 5 images, stored 4 becomes 0. Decode errors are swallowed, which leaves the background as it
	 * was.
	 */
	public static void applyBackground(boolean isClick, BackgroundSourceSetter view, String prefix, long suffix) {
		final String pathKey = "selneria:background_path_src#" + prefix + suffix;
		int pathIndex = Math.abs(AppEnvironment.getInt2(pathKey, pathKey.hashCode())) % (AppConstants.themeImageIds.length);
		if(isClick) {
			pathIndex++;
			pathIndex = pathIndex % ((int) (AppConstants.themeImageIds.length));
			AppEnvironment.putInt2(pathKey, pathIndex);
		}
		try {
			final Bitmap bitmap = BitmapDecoder.decodeResource(AppEnvironment.application.getResources(), AppConstants.themeImageIds[pathIndex]);
			view.setBackgroundPathSrc(bitmap);
		} catch (Exception ex) {
		}
	}
	
	/**
	 * Holds 35 entries; they are the source that assignIcon refills its pool from.
	 */
	private static final int[] iconResIds = {
		2130837781,
		2130837782,
		2130837783,
		2130837784,
		2130837785,
		2130837786,
		2130837787,
		2130837788,
		2130837789,
		2130837790,
		2130837791,
		2130837792,
		2130837793,
		2130837794,
		2130837795,
		2130837796,
		2130837797,
		2130837798,
		2130837799,
		2130837800,
		2130837801,
		2130837802,
		2130837803,
		2130837804,
		2130837805,
		2130837806,
		2130837807,
		2130837808,
		2130837809,
		2130837810,
		2130837811,
		2130837812,
		2130837813,
		2130837814,
		2130837815,
	};
	
	/**
	 * Maps a reviewer key to the icon already given to it, so a repeat lookup returns the same
	 * icon.
	 */
	private HashMap<Integer, Integer> assignedIcons = null;
	/**
	 * Icons not yet given out in the current round; it empties as icons are assigned.
	 */
	private ArrayList<Integer> iconPool = null;
	
	
	/**
	 * The key is the buyer's hashCode, or the review's own hashCode if there is no buyer, or 0 for
	 * a null review. So reviews from the same buyer share one icon for the life of this instance.
	 */
	public Integer assignIcon(TaobaoComment review) {
		if(assignedIcons == null) {
			assignedIcons = new HashMap<Integer, Integer>();
		}
		
		if(iconPool == null) {
			iconPool = new ArrayList<Integer>();
		}
		
		
		
		final int key;
		if(review == null) {
			key = 0;
		} else {
			if(review.getBuyer() != null) {
				key = review.getBuyer().hashCode();
			} else {
				key = review.hashCode();
			}
		}
		
		if(assignedIcons.containsKey(key)) {
			return assignedIcons.get(key);
		} else {
			// refill the pool once every icon has been handed out
			if(iconPool.size() <= 0) {
				for (int each : iconResIds) {
					iconPool.add(each);
				}
			}
			
			// The icon is picked from the key and removed from the pool, so no icon repeats until
			// all 35 are used. Example: with a full pool and key 72, index 2 is taken and the pool
			// drops to 34.
			int index = Math.abs(key) % (iconPool.size());
			int resId = iconPool.get(index);
			
			iconPool.remove(index);
			
			assignedIcons.put(key, resId);
			
			return resId;
		}
		
	}
	
}
