/*
 * Records which page a click came from and reports clicks with the page name as source;
 * reportClick asserts the stat type belongs to this page group. toString gives "Brand/name".
 */
package com.selneria.yuikemall;

import android.content.Context;

import com.selneria.Assert;

import java.io.Serializable;

public class StatSource implements Serializable{
	
	private static final long serialVersionUID = 1692098100221057074L;

	public final StatPageType pageType;
	
	private final String pageName;
	public StatSource(StatPageType type, String show) {
		pageType = type;
		pageName = show;
	}
	
	public void reportClick(Context context, ClickStatType statType) {
		Assert.assertTrue(statType.group == pageType);
		AnalyticsReporter.reportClickEvent(context, statType, pageName);
	}
	
	@Override
	public String toString() {
		return pageType + "/" + pageName;
	}
}
