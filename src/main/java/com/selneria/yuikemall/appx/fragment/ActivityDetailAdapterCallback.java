/*
 * Lets an activity-detail adapter read the shown Activityx from its host and pass product and vote
 * actions back to it.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.VoteOption;

interface ActivityDetailAdapterCallback{

	public Activityx adapter_getActivityxData();
	public void adapter_getActivityxAddx(Product prd);
	public void adapter_getActivityxCount(Product prd);
	
	public void adapter_setActivityxVote(VoteOption opt);

}
