/*
 * Identifies a comment target by type and id, keeping the type both as a string and as a number.
 * Each constructor fills in the other form through SelneriaModel's conversion.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.model.SelneriaModel;

public class CommentObj {
    public final long comment_type_long;
    protected final String comment_type;
    public final long comment_id;
    
    public CommentObj(String comment_type, long comment_id) {
        this.comment_type = comment_type;
        this.comment_type_long = SelneriaModel.OBJTYPE_str2int(comment_type);
        this.comment_id = comment_id;
    }
    
    public CommentObj(long comment_type, long comment_id) {
        this.comment_type_long = comment_type;
        this.comment_type = SelneriaModel.OBJTYPE_int2str(comment_type);
        this.comment_id = comment_id;
    }
}
