/*
 * Task keys used when starting background tasks. Paired keys, such as like and unlike, share their
 * second number, and COUNT_BATCH and COUNT_BATCH_FORCE differ only in their last argument.
 */
package com.selneria.yuikemall.appx;

public class RequestTypes {
	
	public static final TaskKey LIKE_REQUEST = new TaskKey(101,101,false);
	public static final TaskKey UNLIKE_REQUEST = new TaskKey(102,101,false);
	public static final TaskKey LIST_ACTIVITY = new TaskKey(103,102);
	public static final TaskKey LIST_PRODUCT = new TaskKey(104,103);
	
	public static final TaskKey COUNT_BATCH = new TaskKey(105,104,false);
	public static final TaskKey COUNT_BATCH_FORCE = new TaskKey(105,104,true);
	
	/**
	 * LikeTask uses these two keys for following and unfollowing users, not products.
	 */
	public static final TaskKey LIKE_PRODUCT = new TaskKey(106,105,false);
	public static final TaskKey UNLIKE_PRODUCT = new TaskKey(107,105,false);
	
	public static final TaskKey PREFETCH = new TaskKey(108,106,false);
	
	public static final TaskKey PREFETCH_SIMPLE = new TaskKey(201,201);
}
