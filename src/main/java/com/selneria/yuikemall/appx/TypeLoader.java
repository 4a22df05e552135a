/*
 * Task-keyed helpers: isListType tells whether a task id is one of the two list keys, and
 * loadByType makes the request that belongs to that key.
 */
package com.selneria.yuikemall.appx;

import com.selneria.AppEnvironment;
import com.selneria.beautymall.LikeUrls;
import com.selneria.beautymall.SectionCounts;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.DataResult;
import com.selneria.yuikemall.model.UserList;

import java.util.concurrent.locks.ReentrantLock;

public class TypeLoader {

	public static boolean isListType(int taskid) {
		return taskid == RequestTypes.LIST_PRODUCT.taskId ||
				taskid == RequestTypes.LIST_ACTIVITY.taskId;
	}
	
	/**
	 * For LIST_ACTIVITY it fetches one DataResult like-state, but only when the user is logged in,
	 * and returns null otherwise. For LIST_PRODUCT it fetches a UserList from the like-list URL
	 * with 0 and sectionInitCount as its last two arguments. Any other task id makes no request
	 * and returns null.
	 */
	public static Object loadByType(int taskid, String type, long id, ReentrantLock rlock, CacheStrategy option) throws SelneriaException {
		if(AppEnvironment.isDebugMode()) {
		}
		
		Object returnvalue = null;
		
		if(taskid == RequestTypes.LIST_ACTIVITY.taskId) {
			if(OAuthSession.isLoggedIn()) {
				returnvalue = (DataResult)ProtocolRequest.request(LikeUrls.isLikeUrl(OAuthSession.getUid(), type, id), rlock, option, DataResult.class);
			}
		}

		else if(taskid == RequestTypes.LIST_PRODUCT.taskId) {
			returnvalue = (UserList)ProtocolRequest.request(LikeUrls.likeListUrl(OAuthSession.getUid(), type, id, 0, SectionCounts.sectionInitCount), rlock, option, UserList.class);
		}
		
		return returnvalue;
	}
}
