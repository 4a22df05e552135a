/*
 * Returns one Alipay setting from the app's LcConfig, chosen by the int constants below and passed
 * through EncriptUtil.de. A missing config, a missing alipay section, an unknown selector or any
 * exception gives an empty string, so callers never receive null.
 */
package com.selneria.yuikemall.alipay;

import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigAlipay;
import com.selneria.yuikemall.util.EncriptUtil;

public final class Keys {
	
	public static final int DEFAULT_PARTNER = 1;
	public static final int DEFAULT_SELLER = 2;
	public static final int PRIVATE = 3;
	public static final int PUBLIC = 4;
	
	public static final String getAlipayConfig(int which) {
		LcConfig config = LcConfigHelper.configfunc();
		if(config == null) {
			return "";
		}else{
			LcConfigAlipay model = config.getAlipay();
			if(model == null) {
				return "";
			}else{
				try {
					return 
							which == DEFAULT_PARTNER ? EncriptUtil.de(model.getPartner()) : 
								(which == DEFAULT_SELLER ? EncriptUtil.de(model.getSeller()) : 
									(which == PRIVATE ? EncriptUtil.de(model.getPriv_key()) : 
										(which == PUBLIC ? EncriptUtil.de(model.getPub_key()) : "")));
				} catch (Exception e) {
					return "";
				}
			}
		}
	}
	
}
