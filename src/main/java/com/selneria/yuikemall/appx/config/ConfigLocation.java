/*
 * Location list config, loaded from the address protocol URL, with caching and parsing inherited
 * from ConfigBase.
 */
package com.selneria.yuikemall.appx.config;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.model.LocationRes;

class ConfigLocation extends ConfigBase<LocationRes> implements ParseCallback{
	public ConfigLocation() {
		super(SelneriaProtocol.address.buildupLocationlist(), LocationRes.class);
	}
}
