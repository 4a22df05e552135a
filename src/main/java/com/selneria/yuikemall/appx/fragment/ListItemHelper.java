/*
 * Helpers for comment and user list rows. pickPlaceholder gives each comment author a placeholder
 * drawable that stays the same for that author, drawing from a pool without repeats until the pool
 * runs dry. bindItem puts one avatar slot of a user row into a user, add or hidden state.
 * parseItems turns a fetched page into a TaobaoRatelist, using either regex patterns or JSON field
 * names taken from a config. applyBackground steps through a persisted index into
 * AppConstants.drawableIds and applies that bitmap. Only pickPlaceholder keeps state, in idMap and
 * idList, so authors keep their placeholder only within one helper instance.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.selneria.ActivityContent;
import com.selneria.AppConfig;
import com.selneria.yuikemall.AppConstants;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.BackgroundSourceSetter;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.model.TaobaoComment;
import com.selneria.yuikemall.model.TaobaoRatelist;
import com.selneria.yuikemall.model.TaobaoReviewCommentConfig;
import com.selneria.yuikemall.model.TaobaoReviewCommentExtraConfig;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.util.JsonUtil;
import com.selneria.yuikemall.util.RegexUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListItemHelper {
	
	// placeholder drawables handed out per comment author
	private static final int[] PLACEHOLDER_IDS = new int[] {
		R.drawable.comment_author_placeholder_01,
		R.drawable.comment_author_placeholder_02,
		R.drawable.favorite_icon_on,
		R.drawable.comment_author_placeholder_04,
		R.drawable.comment_author_placeholder_05,
		R.drawable.comment_author_placeholder_06,
		R.drawable.comment_author_placeholder_07,
		R.drawable.comment_author_placeholder_08,
		R.drawable.user_followed_icon,
		R.drawable.comment_author_placeholder_10,
		R.drawable.comment_author_placeholder_11,
		R.drawable.comment_author_placeholder_12,
		R.drawable.comment_author_placeholder_13,
		R.drawable.comment_author_placeholder_14,
		R.drawable.comment_author_placeholder_15,
		R.drawable.comment_author_placeholder_16,
		R.drawable.comment_author_placeholder_17,
		R.drawable.product_comment_icon,
		R.drawable.comment_author_placeholder_19,
		R.drawable.comment_author_placeholder_20,
		R.drawable.comment_author_placeholder_21,
		R.drawable.comment_author_placeholder_22,
		R.drawable.comment_author_placeholder_23,
		R.drawable.comment_author_placeholder_24,
		R.drawable.comment_author_placeholder_25,
		R.drawable.comment_author_placeholder_26,
		R.drawable.comment_author_placeholder_27,
		R.drawable.comment_author_placeholder_28,
		R.drawable.comment_author_placeholder_29,
		R.drawable.comment_author_placeholder_30,
		R.drawable.comment_author_placeholder_31,
		R.drawable.comment_author_placeholder_32,
		R.drawable.comment_author_placeholder_33,
		R.drawable.comment_author_placeholder_34,
		R.drawable.comment_author_placeholder_35,
	};
	/**
	 * Maps an author hash to the drawable already given, so repeat calls for the same author
	 * return the same id.
	 */
	private HashMap<Integer, Integer> idMap = null;
	/**
	 * Holds the drawables not yet handed out in the current round; it is refilled from all 35
	 * PLACEHOLDER_IDS when empty and shrinks by one per new author.
	 */
	private ArrayList<Integer> idList = null;
	
	
	
	/**
	 * Both collections are created lazily, so the first call needs no setup.
	 */
	public Integer pickPlaceholder(TaobaoComment comment) {
		if (idMap == null) {
			idMap = new HashMap<Integer, Integer>();
		}
		if (idList == null) {
			idList = new ArrayList<Integer>();
		}
		// The key is the buyer's hashCode, falling back to the comment's own hash, and 0 for a
		// null comment; two buyers with equal hashes share one placeholder.
		int hash = 0;
		if (comment == null) {
			hash = 0;
		}else if (comment.getBuyer() != null) {
			hash = comment.getBuyer().hashCode();
		}else {
			hash = comment.hashCode();
		}
		if (idMap.containsKey(hash)) {
			return idMap.get(hash);
		}
		// The pool is refilled only when empty, so after 35 distinct authors a new round starts
		// and placeholders begin to repeat.
		if (idList.size() <= 0) {
			for (int id : PLACEHOLDER_IDS) {
				idList.add(id);
			}
		}
		// Example: hash -40 with 35 ids left gives index 40 % 35 = 5; the id at 5 is removed, so
		// the next new author picks from the 34 that remain.
		int index = Math.abs(hash) % idList.size();
		int resid = idList.get(index);
		idList.remove(index);
		idMap.put(hash, resid);
		return resid;
	}
	
	
	/**
	 * The slot state depends on how many users are loaded and where the slot sits: the last slot
	 * (loadedCount - 1) becomes the add button, slots backed by a user show that user, and the
	 * others are hidden.
	 */
	public static void bindItem(YkImageView imageView, BusinessType businessType, ArrayList<User> users, int currentPosition, int loadedCount, OnClickListener listener, int tagTypeUser, int tagTypeAdd, PhotoHost photoHost) {
		int type = 0;//0, 1. view(user), 2. view(add), 3. gone
		if (users == null) {
			if (currentPosition == loadedCount - 1) {
				type = 2;
			}else {
				type = 3;
			}
		}else if (users.size() >= loadedCount - 1) {
			// With at least loadedCount - 1 users, every slot before the last is a user slot; for
			// example, loadedCount 5 and 6 users give users at positions 0-3 and the add button at
			// 4.
			if (currentPosition == loadedCount - 1) {
				type = 2;
			}else {
				type = 1;
			}
		}else {
			// With fewer users, for example 2 users and loadedCount 5, positions 0-1 show users,
			// 2-3 are hidden and 4 is the add button.
			if (currentPosition < users.size()) {
				type = 1;
			}else if (currentPosition == loadedCount - 1) {
				type = 2;
			}else {
				type = 3;
			}
		}
		if (type == 1) {
			imageView.setOnClickListener(listener);
			// The tags carry the user and tagTypeUser, so the shared listener can tell a user tap
			// from the add tap.
			imageView.setTag(R.id.tag_object1, users.get(currentPosition));
			imageView.setTag(R.id.tag_type, tagTypeUser);
			User member = users.get(currentPosition);
			if (member != null) {
				photoHost.setLoadedImage(businessType, imageView, member.getUser_image_url());
			}else {
				// A null entry still gets a visible, bordered slot showing the placeholder image.
				photoHost.setPlaceholder(imageView);
			}
			imageView.setVisibility(View.VISIBLE);
			imageView.setDrawImageviewBorder(true);
		}else if (type == 2) {
			imageView.setOnClickListener(listener);
			imageView.setTag(R.id.tag_type, tagTypeAdd);
			photoHost.setPlaceholder(imageView);
			imageView.setImageResource(R.drawable.btn_reviews_add);
			imageView.setVisibility(View.VISIBLE);
			imageView.setDrawImageviewBorder(false);
		}else if (type == 3) {
			// Both the listener and the image are cleared, so a view reused for a hidden slot
			// keeps nothing from its earlier binding.
			imageView.setOnClickListener(null);
			photoHost.setPlaceholder(imageView);
			imageView.setVisibility(View.GONE);
		}
	}

	/**
	 * The returned item list is never null, and any method other than regex or json leaves it
	 * empty. In json mode, malformed data or a missing field throws JSONException.
	 */
	public static TaobaoRatelist parseItems(String data, TaobaoReviewCommentConfig configx) throws JSONException {
		if (AppConfig.isDebug()) {
		}
		TaobaoRatelist result = new TaobaoRatelist();
		result.setItems(new ArrayList<TaobaoComment>());
		String method = configx.getMethod();
		TaobaoReviewCommentExtraConfig extra = configx.getExtra();

		// HTML is unescaped only when the flag is explicitly true; a null flag counts as false.
		Boolean needRemoveHtml = configx.getNeedRemoveHtmlTag();
		if (needRemoveHtml != null && needRemoveHtml) {
			data = RegexUtil.unescapeHtml(data);
		}
		
		// Regex mode works in two passes: it first cuts the page into item blocks with the ul
		// pattern, then pulls text, user and date from each block.
		if (method.equalsIgnoreCase("regex")) {			
			final String patternLine = extra.getUl();
			final String patternText = extra.getUlText();
			final String patternUser = extra.getUlUser();
			final String patternDate = extra.getUlDate();
			int strprocessed = 0;
			ArrayList<String> lines = new ArrayList<String>();
			// The loop runs while at least 10 characters remain unscanned, each time searching the
			// rest of the page for the next block.
			while ((data.length() - strprocessed) >= 10) {
				String item = data.substring(strprocessed);
				String matchItem = RegexUtil.findFirst(item, patternLine);
				if (matchItem == null) {
					break;
				}
				lines.add(matchItem);
				// Scanning resumes just after the last occurrence of the matched block in the
				// whole page.
				strprocessed = data.lastIndexOf(matchItem);
				strprocessed = strprocessed + matchItem.length();
			}
			for (String line : lines) {
				String matchText = RegexUtil.findFirst(line, patternText);
				String matchUser = RegexUtil.findFirst(line, patternUser);
				String matchDate = RegexUtil.findFirst(line, patternDate);
				
				String stageText = RegexUtil.extractBetween(matchText, patternText, "((.|\\n)*?)");
				String stageUser = RegexUtil.extractBetween(matchUser, patternUser, "((.|\\n)*?)");
				String stageDate = RegexUtil.extractBetween(matchDate, patternDate, "((.|\\n)*?)");
				
				TaobaoComment item = new TaobaoComment();
				// Each trimmed field has every <...> run replaced by a space, so "good<br>item"
				// becomes "good item".
				item.setText(RegexUtil.replaceAll(stageText.trim(), "<([^>]*)>", " "));
				item.setBuyer(RegexUtil.replaceAll(stageUser.trim(), "<([^>]*)>", " "));
				item.setDate(RegexUtil.replaceAll(stageDate.trim(), "<([^>]*)>", " "));
				// Items missing any of text, buyer or date are skipped rather than failing the
				// whole page.
				if (TextUtils.isEmpty(item.getText())
						|| TextUtils.isEmpty(item.getBuyer())
						|| TextUtils.isEmpty(item.getDate())) {
					continue;
				}
				result.getItems().add(item);
			}
		}else if (method.equalsIgnoreCase("json")) {
			// extra.getItems names the array for JsonUtil; if the lookup returns null, the loop
			// ends at once and the list stays empty.
			JSONObject jsonobj = new JSONObject(data);
			JSONArray jsonlist = JsonUtil.getJsonArray(jsonobj, extra.getItems());
			for (int i = 0; jsonlist != null && i < jsonlist.length(); i++) {
				JSONObject jo = jsonlist.getJSONObject(i);
				TaobaoComment item = new TaobaoComment();
				item.setText(jo.getString(extra.getText()));
				item.setBuyer(jo.getString(extra.getUser()));
				item.setDate(jo.getString(extra.getDate()));
				if (TextUtils.isEmpty(item.getText())
						|| TextUtils.isEmpty(item.getBuyer())
						|| TextUtils.isEmpty(item.getDate())) {
					continue;
				}
				result.getItems().add(item);
			}
		}
		return result;
	}

	/**
	 * The index is stored under a key built from preKey and id. When change is true, the index is
	 * advanced and saved before the bitmap is decoded and applied.
	 */
	public static void applyBackground(boolean change, BackgroundSourceSetter controler, String preKey, long id) {
		String preKeyPath = "selneria:background_path_src#" + preKey + id;
		long defID = 0;
		// Ids at or below 0 default to index 0, while positive ids default to a hash of the key,
		// so different items usually start on different backgrounds.
		if (id <= 0) {
			defID = 0;
		}else {
			defID = Math.abs(preKeyPath.hashCode());
		}
		int pathindex = AppConfig.getInt(preKeyPath, (int) defID);
		pathindex = Math.abs(pathindex);
		// Example: a stored 7 with 5 drawables gives 7 % 5 = 2; with change it becomes 3 and 3 is
		// saved, so the next call without change shows 3 as well.
		pathindex = pathindex % AppConstants.drawableIds.length;
		if (change) {
			pathindex = pathindex + 1;
			pathindex = pathindex % AppConstants.drawableIds.length;
			AppConfig.setInt(preKeyPath, pathindex);
		}
		try {
			int resid = AppConstants.drawableIds[pathindex];
			Bitmap bitmap = ActivityContent.decodeBitmap(AppConfig.context.getResources(), resid);
			controler.setBackgroundPathSrc(bitmap);
		} catch (Exception e) {
			// the background is left unchanged
		} catch (OutOfMemoryError e) {
			// the background is left unchanged
		}
	}
}
