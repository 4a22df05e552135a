/*
 * Flattens pages of comments into one list row per comment. Each row is bound with its author,
 * relative time, trimmed text, like count, editor badge and a block of quoted parent comments
 * sorted by their numeric keys. A gap between two keys adds an expand row, and clicking it hands
 * an ExpandCommentConfig to the CommentOpInterface callback. Clicks are routed by a type tag set
 * on each view at bind time: the heart layout likes directly, and a row opens a YkActionPopupW
 * with copy, like, reply and user-page actions. A like changes the Comment itself (up count and
 * isgoodliked_forUI) as well as the shown text, so a later rebind keeps the new count.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YkActionPopupW;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.CommentParmap;
import com.selneria.yuikemall.model.Commentlist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.VAnimations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class CommentlistAdapter extends YkBaseAdapter<Commentlist> implements View.OnClickListener {

	private static final int ITEM_VIEW_TYPE_COUNT = 1;
	private static final int ITEM_VIEW_TYPE_CMTDATA = 0;
	
	/**
	 * These values are stored under the typekey tag on each clickable view, so onClick can tell
	 * the heart layout, a comment row and an expand row apart.
	 */
	private static final int TYPE_LAYOUT = 0;
	private static final int TYPE_GOODLIKE = 1;
	private static final int TYPE_CMT_EXPAND = 2;

	/**
	 * Receives the actions that leave this adapter; every call is skipped when commentOp is null,
	 * so likes, replies and expands then do nothing beyond local checks.
	 */
	public static interface CommentOpInterface {
		public void goodlikeComment(Comment comment);
		public void replyComment(Comment comment);
		public void expandCommentlist(ExpandCommentConfig config);
	}
	/**
	 * Built for each expand row with the main comment's id, its parent map and the expand row's
	 * holder; nextcomments starts null and is never set in this adapter.
	 */
	public static class ExpandCommentConfig {
		public final long comment_id;
		public final CommentParmap comments_Cauldron;
		public final ViewHolder.selneria_item_huodong_cmt_expand_ViewHolder holder;
		public CommentParmap nextcomments = null;
		public ExpandCommentConfig(long comment_id, CommentParmap cauldron, ViewHolder.selneria_item_huodong_cmt_expand_ViewHolder holder) {
			this.comment_id = comment_id;
			this.comments_Cauldron = cauldron;
			this.holder = holder;
		}
	}

	private final CommentOpInterface commentOp;

	public CommentlistAdapter(Context context, BaseImpl.BaseImplRefx impl, CommentOpInterface commentOp) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.commentOp = commentOp;
		inner_afterInit();
	}

	/**
	 * Wraps the single comment in a new one-item Commentlist page, so it goes through the same
	 * flattening in mainthread_updateDataList as fetched pages; appendlast picks appendDatalist,
	 * otherwise insertDatalist is used.
	 */
	public void tryInsertComment(Comment newComment, boolean appendlast) {
		Commentlist commentlist = new Commentlist();
		commentlist.setComments(new ArrayList<Comment>());
		commentlist.getComments().add(0, newComment);
		if(appendlast == true)
			this.appendDatalist(commentlist, null);
		else
			this.insertDatalist(commentlist, null);
	}

	/**
	 * Returns false at the first page holding at least one comment; null pages and null lists are
	 * skipped, so no pages at all, or only empty ones, give true.
	 */
	public boolean isCommentCountEmpty() {
		boolean empty = true;
		Iterator<Commentlist> temp = this.getDataIterator();
		while(temp.hasNext()) {
			Commentlist commentlist = temp.next();
			if(commentlist == null)
				continue;
			if(commentlist.getComments() == null)
				continue;
			ArrayList<Comment> comments = commentlist.getComments();
			
			if(comments.size() > 0) {
				empty = false;
				break;
			}
		}
		return empty;
	}

	@Override
	protected void mainthread_updateDataList(ArrayList<Commentlist> alistsrc, ArrayList<LineData> alistline) {
		// Each comment becomes one row of type ITEM_VIEW_TYPE_CMTDATA, in page order and then list
		// order; null pages and null lists add no rows.
		for(Commentlist commentlist : alistsrc) {
			if(commentlist == null)
				continue;
			if(commentlist.getComments() == null)
				continue;
			ArrayList<Comment> comments = commentlist.getComments();
			Comment comment;
			LineData linedata;
			for (int i = 0; i < comments.size(); i++) {
				comment = comments.get(i);
				linedata = new LineData(ITEM_VIEW_TYPE_CMTDATA, comment);
				alistline.add(linedata);
			}
		}
	}

	@Override
	protected View getView(int listviewPos, int itemViewType, LineData linedata, View convertView, ViewGroup parent) {
		// Only one view type exists, so any other type hands back convertView unchanged.
		View ret = convertView;
		if(itemViewType == ITEM_VIEW_TYPE_CMTDATA)
			ret = getView_cmtdata(linedata, convertView, parent);
		return ret;
	}

	private View getView_cmtdata(LineData linedata, View convertView, ViewGroup parent) {
		View ret = ViewHolder.selneria_item_huodong_cmt_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_item_huodong_cmt_ViewHolder holder = (ViewHolder.selneria_item_huodong_cmt_ViewHolder) ret.getTag();
		Comment comment = (Comment)linedata.data;
		loadPhoto(YkFileCacheType.Businiss, holder.image_userhead, comment.getUser_image_url());
		holder.text_username.setText(comment.getUser_name());
		// created_time is in seconds; multiplying by the long 1000L gives milliseconds without int
		// overflow.
		holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(comment.getCreated_time() * 1000L));
		holder.textview_content.setText(comment.getContent() == null ? "" :comment.getContent().trim());
		holder.goodlike_text.setText("" + comment.getUp_count());
		if(comment.getIs_official_editor())
			holder.imageview_editor.setImageResource(R.drawable.selneria_ic_editor_long);
		else
			holder.imageview_editor.setImageResource(0);
		
		// The row holder is the heart layout's plain tag because the TYPE_GOODLIKE branch of
		// onClick reads it to animate the heart and raise goodlike_text.
		holder.goodlike_layout.setTag(holder);
		holder.goodlike_layout.setOnClickListener(this);
		holder.goodlike_layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_GOODLIKE);
		holder.goodlike_layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, comment);

		// Marks the comment as a main row so the popup like action casts the clicked view's tag to
		// the main row holder instead of the parent-row holder.
		comment.ismaincmt_forUI = true;
		YkRelativeLayout actionview = holder.rootlayout;
		actionview.setTag(holder);
		actionview.setOnClickListener(this);
		actionview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, comment);
		actionview.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
		
		YkLinearLayout commentslayout = holder.commentslayout;
		CommentParmap commentsCauldron = comment.getParent_data();
		HashMap<String, Comment> pcomments;
		if(commentsCauldron != null) {
			pcomments = commentsCauldron.getParent_comments();
		} else {
			pcomments = null;
		}
		if(pcomments == null || pcomments.size() == 0) {
			commentslayout.removeAllViews();
			commentslayout.setVisibility(View.GONE);
		} else {
			commentslayout.setVisibility(View.VISIBLE);
			Iterator<String> keys = pcomments.keySet().iterator();
			// Keys must parse as ints; one non-numeric key clears and hides the whole parent block
			// for this row. Keys "3", "1", "2" give the sorted array [1, 2, 3].
			int[] keysarray = new int[pcomments.size()];
			int keysindex = 0;
			while(keys.hasNext()) {
				String key = keys.next();
				try {
					int tempk = Integer.parseInt(key);
					keysarray[keysindex++] = tempk;
				} catch (Exception e) {
					commentslayout.removeAllViews();
					commentslayout.setVisibility(View.GONE);
					return ret;
				}
			}
			Arrays.sort(keysarray);
			// Expand rows from an earlier bind are taken out before the child count is matched to
			// count, which counts parent rows only.
			View expandroot = commentslayout.findViewById(R.id.parentcmt_expandroot);
			// findViewById returns only the first match, so the search repeats until no expand row
			// is left.
			while(expandroot != null) {
				commentslayout.removeView(expandroot);
				expandroot = commentslayout.findViewById(R.id.parentcmt_expandroot);
			}
			
			int count = pcomments.size();
			
			// Recycled children are reused: inflated parent rows are added until there are count
			// children, and extra ones are removed from the end.
			while(commentslayout.getChildCount() < count) {
				View viewtemp = ViewHolder.selneria_item_huodong_cmt_parent_ViewHolder.checkCreateView(inflater, null, commentslayout);
				commentslayout.addView(viewtemp);
			}
			while(commentslayout.getChildCount() > count) {
				commentslayout.removeViewAt(commentslayout.getChildCount() - 1);
			}
			
			// offset counts expand rows inserted so far, so parent row i sits at child i+offset.
			// Keys [1, 2, 5]: at i=2, 5 is not 2+1, so an expand row goes in at index 2, pushing
			// parent row 5 to index 3; the children end up p1, p2, expand, p5.
			int offset = 0;
			for (int i=0; i<count; i++) {
				View viewtemp = commentslayout.getChildAt(i+offset);
				Comment cx = pcomments.get("" + keysarray[i]);
				// a gap in the order numbers gets an expand row before this parent comment
				if (i != 0 && keysarray[i] != keysarray[i-1]+1) {
					expandroot = ViewHolder.selneria_item_huodong_cmt_expand_ViewHolder.checkCreateView(inflater, null, commentslayout);
					commentslayout.addView(expandroot, i + offset);
					offset += 1;
					ViewHolder.selneria_item_huodong_cmt_expand_ViewHolder xholder = (ViewHolder.selneria_item_huodong_cmt_expand_ViewHolder) expandroot.getTag();
					// The config carries the main comment's id and parent map, not those of cx.
					ExpandCommentConfig config = new ExpandCommentConfig(comment.getId(), comment.getParent_data(), xholder);

					expandroot.setOnClickListener(this);
					expandroot.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_CMT_EXPAND);
					expandroot.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, config);
				}
				ViewHolder.selneria_item_huodong_cmt_parent_ViewHolder xholder = (ViewHolder.selneria_item_huodong_cmt_parent_ViewHolder) viewtemp.getTag();
				// The separator is hidden under the last parent row only.
				xholder.parentcmt_sepline.setVisibility(i==count-1? View.GONE: View.VISIBLE);
				xholder.parentcmt_textorder.setText("" + keysarray[i]);

				YkRelativeLayout actionviewk = xholder.rootlayout;
				actionviewk.setOnClickListener(this);
				actionviewk.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
				actionviewk.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, cx);
				// The parent holder is the plain tag here, which the popup like reads when
				// ismaincmt_forUI is false.
				actionviewk.setTag(xholder);

				// cx is null only when the map holds a null value for a key; the row then shows
				// the literal text "null".
				if(cx == null)
					xholder.parentcmt_text.setText("null");
				else {
					String str1 = cx.getUser_name()+": ";
					String str2 = cx.getContent();
					SpannableStringBuilder builder = new SpannableStringBuilder();
					builder.append(str1+str2);
					ForegroundColorSpan userSpan = new ForegroundColorSpan(impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_gray));
					// The gray span starts after the "name: " prefix, so only the content is gray.
					// Name "Ann" and content "hi" give "Ann: hi" with the span over 5..7.
					builder.setSpan(userSpan, str1.length(), (str1+str2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					xholder.parentcmt_text.setText(builder);
				}
			}
		}
		return ret;
	}
	
	@Override
	public void onClick(View view) {
		// Every view given this listener in getView_cmtdata also got a typekey tag, which is
		// unboxed here.
		int atype = (Integer) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		if(atype == TYPE_CMT_EXPAND) {
			if(commentOp != null) {
				final ExpandCommentConfig config = 
						(ExpandCommentConfig) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				commentOp.expandCommentlist(config);
			}
		} else if (atype == TYPE_LAYOUT) {
			Context context = impl.getActivityk();
			YkRelativeLayout actionview = (YkRelativeLayout)view;
			YkActionPopupW popup = new YkActionPopupW(impl.getActivityk());
			final Comment comment = (Comment)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			// The second argument says whether the comment belongs to the current user.
			popup.yk_locate_cmt(context, comment.getYk_user_id() == YkUser.getYkUserId(), actionview,
					comment.getUp_count());
			popup.setActionPopupInterface(new YkActionPopupW.YkActionPopupInterface() {
				@Override
				public void actionPopupAction(int action) {
					if(action == R.string.menubar_copy)
						actionPopupDocopy();
					else if(action == R.string.menubar_goodlike)
						actionPopupGoodlike();
					else if (action == R.string.menubar_reply)
						actionPopupReply();
					else if(action == R.string.menubar_tahome)
						actionPopupTahome();
				}
				public void actionPopupTahome() {
					User user = new User();
					user.setYk_user_id(comment.getYk_user_id());
					AppUtil.startActivity(impl.getActivityk(), YkUserPageActivity.class, "user", user);
				}
				// Liking one's own comment only shows a toast. Otherwise, a first like raises the
				// model count, calls the callback and marks the comment liked. A repeat like shows
				// a toast, and with a null commentOp nothing happens.
				public void actionPopupGoodlike() {
					if(comment.getYk_user_id() == YkUser.getYkUserId())
						Toastk.makeText(impl.getActivityk(), R.string.can_not_goodlike_self, 
								0).show();
					else {
						if(commentOp != null && !comment.isgoodliked_forUI) {
							comment.setUp_count(comment.getUp_count()+1);
							commentOp.goodlikeComment(comment);
							comment.isgoodliked_forUI = true;
							// For a main row the clicked view is rootlayout, whose plain tag is
							// the main row holder.
							if(comment.ismaincmt_forUI) {
								ViewHolder.selneria_item_huodong_cmt_ViewHolder holder =
										(ViewHolder.selneria_item_huodong_cmt_ViewHolder)view.getTag();
								VAnimations.animateHeartShow(holder.goodlike_image);
								VAnimations.animateToastinfo(holder.goodlike_text_forAnimate, "+1");
								try {
									// The shown count is parsed and raised by one on its own; if
									// the text is not a number, it is left as it is.
									holder.goodlike_text.setText(""+(Integer.parseInt(holder.goodlike_text.getText().toString())+1));	
								} catch (Exception e) {
								}
							} else {
								ViewHolder.selneria_item_huodong_cmt_parent_ViewHolder xholder =
										(ViewHolder.selneria_item_huodong_cmt_parent_ViewHolder)view.getTag();
								VAnimations.animateToastinfo(xholder.goodlike_text_forAnimate, "+1");
								// parent comment rows show no count to update
							}
						} else {
							if(comment.isgoodliked_forUI) {
								Toastk.makeText(impl.getActivityk(), R.string.do_goodlike_repeat, 
										0).show();
							}
						}
					}
				}
				public void actionPopupReply() {
					// Replying to one's own comment is refused with a toast before the callback is
					// reached.
					if(comment.getYk_user_id() == YkUser.getYkUserId())
						Toastk.makeText(impl.getActivityk(), R.string.can_not_comment_self, 
								0).show();
					else if(commentOp != null){
						commentOp.replyComment(comment);
					}
				}
				public void actionPopupDocopy() {
					final String message = comment.getContent();
					YkActionPopupW.actionPopupDocopy(context, message);
				}
			});
		} else if (atype == TYPE_GOODLIKE) {
			// Same like rules as the popup action, reached straight from the heart layout of a
			// main row, whose plain tag is always the main holder.
			ViewHolder.selneria_item_huodong_cmt_ViewHolder holder = (ViewHolder.selneria_item_huodong_cmt_ViewHolder)view.getTag();
			Comment comment = (Comment) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			if(comment.getYk_user_id() == YkUser.getYkUserId())
				Toastk.makeText(impl.getActivityk(), R.string.can_not_goodlike_self, 
						0).show();
			else {
				if(commentOp != null && !comment.isgoodliked_forUI) {
					comment.setUp_count(comment.getUp_count()+1);
					commentOp.goodlikeComment(comment);
					comment.isgoodliked_forUI = true;
					VAnimations.animateHeartShow(holder.goodlike_image);
					VAnimations.animateToastinfo(holder.goodlike_text_forAnimate, "+1");
					try {
						holder.goodlike_text.setText(""+(Integer.parseInt(holder.goodlike_text.getText().toString())+1));	
					} catch (Exception e) {
					}
				} else {
					if(comment.isgoodliked_forUI) {
						Toastk.makeText(impl.getActivityk(), R.string.do_goodlike_repeat, 
								0).show();
					}
				}
			}
		}
	}

}
