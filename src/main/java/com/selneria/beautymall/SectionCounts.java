/*
 * Extends UrlBuilder, giving the URL builders in this package the class they call for buildUrl,
 * urlEncode and joinList, and supplies the page sizes for sectioned API requests.
 */
package com.selneria.beautymall;

import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.engine.UrlBuilder;

public class SectionCounts extends UrlBuilder
{
    /**
     * Both sizes are fixed once at class load. They are 1 when
     * DebugSettings.isApiSectionLimitOne() holds, and otherwise AppConfig values read through
     * getInt with 10 and 40.
     */
    public static final int sectionInitCount = DebugSettings.isApiSectionLimitOne() ? 1 : AppConfig.selneria_apiv_section_initcnt.getInt(10);
    public static final int sectionCount = DebugSettings.isApiSectionLimitOne() ? 1 : AppConfig.selneria_apiv_section_count.getInt(40);
}
