/*
 * Builds a like-related request URL from the page type and fetches it through ProtocolClient with
 * the caller's lock and policy, then returns the parsed model. Only the leaf and branch types are
 * handled, the same two that isSupportedType accepts.
 */
package com.selneria.yuikemall.appx;

import com.selneria.AppConfig;
import com.selneria.beautymall.api.BeautymallApiBase;
import com.selneria.beautymall.api.LikeApi;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LikeQueryRes;
import com.selneria.yuikemall.model.SharableModel;
import com.selneria.yuikemall.model.UserList;

import java.util.concurrent.locks.ReentrantLock;

public class DataFetcher {
	public static boolean isSupportedType(int type){
		return (type==PageType.typeBranch.id) || (type==PageType.typeLeaf.id);
	}

	/**
	 * Returns null for any other page type, and for a leaf page when no user is logged in. Request
	 * failures propagate as SelneriaException.
	 */
	public static Object fetch(int pageType, String pageId, long pageTimestamp, ReentrantLock lock, RequestPolicy policy) throws SelneriaException{
		if(AppConfig.isDebug()){

		}


		SharableModel sm = null;

		// The leaf request is built with LikeApi.isLikedUrl and parsed as LikeQueryRes. It is sent
		// only when UserSession reports a logged-in user.
		if(pageType == PageType.typeLeaf.id){
			String fullUrl = null;

			if(UserSession.isLoggedIn()){
				fullUrl = LikeApi.isLikedUrl(UserSession.getUserId(), pageId, pageTimestamp);
				LikeQueryRes o = (LikeQueryRes) ProtocolClient.getObject(fullUrl, lock, policy, LikeQueryRes.class);
				sm = o;
			}
		}


		else if(pageType == PageType.typeBranch.id){
			String fullUrl = null;

			// Unlike the leaf case, there is no login check here. UserSession.getUserId() is
			// passed as it is, along with 0L and BeautymallApiBase.sectionCount.
			fullUrl = LikeApi.likeListUrl(UserSession.getUserId(), pageId, pageTimestamp, 0L, BeautymallApiBase.sectionCount);

			UserList o = (UserList) ProtocolClient.getObject(fullUrl, lock, policy, UserList.class);
			sm = o;
		}

		return sm;
	}
}
