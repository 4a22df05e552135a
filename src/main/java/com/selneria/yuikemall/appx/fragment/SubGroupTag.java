/*
 * Pairs a group id with its CommentParmap data and SubGroupHolder. Only pendingGroup can change
 * after construction, and it starts as null.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.SubGroupHolder;
import com.selneria.yuikemall.model.CommentParmap;

public class SubGroupTag {
    public SubGroupTag(long comments_id, CommentParmap commentsParmap, SubGroupHolder holder) {
        this.groupId = comments_id;
        this.group = commentsParmap;
        this.holder = holder;
    }

    public final long groupId;
    public final CommentParmap group;
    public final SubGroupHolder holder;
    public CommentParmap pendingGroup = null;
}
