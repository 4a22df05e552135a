/*
 * Client-detail config, loaded from its own protocol URL, with all caching and parsing inherited
 * from ConfigBase.
 */
package com.selneria.yuikemall.appx.config;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.model.ClientDetail;

class ConfigClientDetail extends ConfigBase<ClientDetail> implements ParseCallback{
	public ConfigClientDetail() {
		super(SelneriaProtocol.config.buildupClientDetail(), ClientDetail.class);
	}
}
