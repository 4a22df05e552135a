/*
 * Runs the blocking network part of the two like-query requests for one object, chooses the
 * request by its index, and returns the parsed model to the caller's async code.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LikeQueryRes;
import com.selneria.yuikemall.model.Userlist;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

public class YkReqLikeCheck {
	/**
	 * True only for the REQ_LIKEUSERS and REQ_ISLIKE indexes, the two that reqlike_req handles.
	 */
	public static boolean reqlike_islike(int idx) {
		return idx == YkSyncConstant.REQ_LIKEUSERS.uniqueidx || (idx == YkSyncConstant.REQ_ISLIKE.uniqueidx);
	}
	
	public static Object reqlike_req(int idx, String type, long object_id, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		SelneriaModel model = null;
		// With no signed-in user the like check is skipped and null is returned; an index other
		// than the two handled also returns null.
		if(idx == YkSyncConstant.REQ_ISLIKE.uniqueidx) {
			if(!YkUser.isAuthed()) {
				model = null;
			} else {
				String urlx = SelneriaProtocol.like.buildupLikeCheck(YkUser.getYkUserId(), type, object_id);
				model = SelneriaEngine.old_getdata(urlx, netlock, apicfg, LikeQueryRes.class);
			}
			
		} else if(idx == YkSyncConstant.REQ_LIKEUSERS.uniqueidx) {
			// Fetches only the first page, from offset 0 with COUNT_SECTION entries, and does not
			// check sign-in.
			String urlx = SelneriaProtocol.like.buildupLikelist(YkUser.getYkUserId(), type, object_id, 0L, SelneriaProtocol.COUNT_SECTION);
			Userlist userlist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Userlist.class);
			model = userlist;
		}
		return model;
	}
}
