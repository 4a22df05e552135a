/*
 * Shared base for the URL builders. sectionCount is fixed once at class load: 1 in single-section
 * develop mode, otherwise ApiSettings.selneria_apiv_section_count.getInt(40).
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.engine.SelneriaProtocol;

public class BeautymallApiBase extends SelneriaProtocol {

	public static final int sectionCount;
	
	static {
		sectionCount = DevelopModeSettings.useSingleApiSection() ? 1 : ApiSettings.selneria_apiv_section_count.getInt(40);
	}
}
