/*
 * Client LcgConfig, loaded from its protocol URL, with all caching and parsing inherited from
 * ConfigBase.
 */
package com.selneria.yuikemall.appx.config;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.model.LcgConfig;

class ConfigClientgConfig extends ConfigBase<LcgConfig> implements ParseCallback{
	public ConfigClientgConfig() {
		super(SelneriaProtocol.config.buildupClientConfig(), LcgConfig.class);
	}
}
