/*
 * Pairs each page source with the SelneriaReport.EventIdxGroup that EventTrack sends for it; only
 * Mine is defined.
 */
package com.selneria.yuikemall;

/**
 * Where a screen was opened from, for the event tracks (SelneriaReport.EventIdxGroup).
 */
public enum PageSource {
	Mine(SelneriaReport.EventIdxGroup.Mine);

	public final SelneriaReport.EventIdxGroup group;

	private PageSource(SelneriaReport.EventIdxGroup group) {
		this.group = group;
	}
}
