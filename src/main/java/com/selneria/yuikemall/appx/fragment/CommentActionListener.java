/*
 * Callback contract for comment UI events: tag clicks, replies and likes.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Comment;

public interface CommentActionListener {
    public abstract void onTagClick(SubGroupTag tag);
    public abstract void onReply(Comment comment);
    public abstract void onLike(Comment comment);
}
