/*
 * Builds a SelneriaReport.EventTrack from a PageSource by passing on its group with the value. The
 * fixed serialVersionUID keeps the serialized form compatible for as long as it stays unchanged.
 */
package com.selneria.yuikemall;

/**
 * The event track a screen carries from where it was opened (see SelneriaReport.EventTrack).
 */
public class EventTrack extends SelneriaReport.EventTrack {
	private static final long serialVersionUID = -4432712270150981203L;

	public EventTrack(PageSource source, String value) {
		super(source.group, value);
	}
}
