/*
 * Returns one of four ad groups from the cached AdPack config, filtered down to the ads that pass
 * the URI check and whose time window includes now. Both an unknown selector and a group with no
 * ads left after filtering give null.
 */
package com.selneria.yuikemall.appx.config;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.model.Ad;
import com.selneria.yuikemall.model.AdPack;
import com.selneria.yuikemall.model.Ads;

import java.util.ArrayList;

class ConfigAdpack extends ConfigBase<AdPack>{
	public ConfigAdpack() {
		super(SelneriaProtocol.config.buildupAdx(), AdPack.class);
	}
	
	/**
	 * Selector values for adpackfunc. AD_NONE, or any value not listed here, yields null.
	 */
	public static final int AD_NONE 			= 0x0000;
	public static final int AD_LAUNCH 			= 0x0001;
	public static final int AD_ACTIVITY 		= 0x0002;
	public static final int AD_QUALITY 			= 0x0003;
	public static final int AD_BRAND 			= 0x0004;
	public Ads adpackfunc(int adx) {
		Ads result = null;
		AdPack data = data();
		if (adx == AD_NONE){
			return result;
		}
		
		
		if (data == null){
			return result;
		}
		
		if (adx == AD_LAUNCH){
			result = deepcopy(data.getLaunch_ads());
			// A group whose filtered list is empty counts as no ads, so callers only need a null
			// check.
			if (result == null || result.getItems() == null || result.getItems().size() <= 0){
				result = null;
			}
		}
		else if (adx == AD_ACTIVITY){
			result = deepcopy(data.getActivity_list_ads());
			if (result == null || result.getItems() == null || result.getItems().size() <= 0){
				result = null;
			}
		}
		else if (adx == AD_QUALITY){
			result = deepcopy(data.getQuality_ads());
			if (result == null || result.getItems() == null || result.getItems().size() <= 0){
				result = null;
			}
		}
		else if (adx == AD_BRAND){
			result = deepcopy(data.getBrand_ads());
			if (result == null || result.getItems() == null || result.getItems().size() <= 0){
				result = null;
			}
		}
		
		
		return result;
	}
	
	/**
	 * Builds a new Ads with the same stay interval and a new list. The Ad objects put into that
	 * list are the same instances as in the cached config.
	 */
	protected static Ads deepcopy(Ads temp){
		if (temp == null){
			return null;
		}
		
		Ads result = new Ads();
		
		result.setStay_interval(temp.getStay_interval());
		
		if (temp.getItems() != null){
			result.setItems(new ArrayList<Ad>());
			
			long curtime_ms = System.currentTimeMillis();
			for (Ad ix : temp.getItems()){
				if (LcConfigHelper.uricheck(ix)) {
					// Start and end times are in seconds and are compared in milliseconds, with
					// the end excluded minus 5 ms. For example, start 100 and end 200 keep the ad
					// while now is in [100000, 199995).
					if (curtime_ms >= (ix.getStart_time() * 1000L) && curtime_ms < (ix.getEnd_time() * 1000L - 5L)){
						result.getItems().add(ix);
					}
				}
			}
		}
		
		return result;
	}
}
