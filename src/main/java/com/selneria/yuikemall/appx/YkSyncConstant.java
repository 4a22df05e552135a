/*
 * Holds the request configurations used to start like, follow, visit and auth tasks; callbacks
 * compare the index they receive with a constant's uniqueidx to choose their work.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.appx.BaseImpl.ReqConfig;

public class YkSyncConstant {
	/** 执行like */          public static final ReqConfig REQ_DOLIKE = new ReqConfig(101, 101, false);
	/** 执行unlike */        public static final ReqConfig REQ_UNLIKE = new ReqConfig(102, 101, false);
	/** 查like */            public static final ReqConfig REQ_ISLIKE = new ReqConfig(103, 102);
	/** 查like的用户列表 */   public static final ReqConfig REQ_LIKEUSERS = new ReqConfig(104, 103);
	/** 查like，不cancel掉pre */public static final ReqConfig REQ_ISLIKEX_NOT_CANCELPRE = new ReqConfig(105, 104, false);
	/** 查like，cancel掉pre */ public static final ReqConfig REQ_ISLIKEX_CANCELPRE = new ReqConfig(105, 104, true);
	/** 执行关注用户 */        public static final ReqConfig REQ_DOBINDUSER = new ReqConfig(106, 105, false);
	/** 执行取消关注用户 */     public static final ReqConfig REQ_UNBINDUSER = new ReqConfig(107, 105, false);
	/** visit */             public static final ReqConfig REQ_VISITCNT = new ReqConfig(108, 106, false);
	                         public static final ReqConfig REQ_YKAUTHC = new ReqConfig(201, 201);
}
