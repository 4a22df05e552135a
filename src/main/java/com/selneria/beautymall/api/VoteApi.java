/*
 * Builds URLs to read a vote activity for the current user and to post the chosen options.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

public final class VoteApi {

	public static final String voteDetailUrl(long vote_id){
		return BeautymallApiBase.buildUrl("vote/detail.php?object_id=" + (vote_id) + "&type=activity&yk_user_id=" + (UserSession.getUserId()) + "", UserSession.getSid());
	}
	
	public static final String votePostUrl(long vote_id, final long ... vote_option_ids){
		StringBuilder sbvote_option_ids = new StringBuilder();
		for(long item : vote_option_ids) {
			// A comma goes before every item except the first, so options 7 and 9 give "7,9" and
			// no options give an empty value.
			if (sbvote_option_ids.length() > 0) sbvote_option_ids.append(",");
			sbvote_option_ids.append("" + (item));
		}
		return BeautymallApiBase.buildUrl("vote/post.php?vote_id=" + (vote_id) + "&vote_option_ids=" + (sbvote_option_ids.toString()) + "", UserSession.getSid());
	}
}
