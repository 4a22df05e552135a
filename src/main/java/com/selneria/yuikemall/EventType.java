/*
 * Maps each event name the callers use to its SelneriaReport.EventId. Analytics sends type.id, so
 * a new event needs a constant here with its id.
 */
package com.selneria.yuikemall;

/**
 * Statistic events with key/value attributes, under the names the engine and tasks use; each is
 * sent as its SelneriaReport.EventId.
 */
public enum EventType {
	PushReceive_apimonitor(SelneriaReport.EventId.PushReceive_apimonitor),
	Performance_netex(SelneriaReport.EventId.Performance_netex);

	public final SelneriaReport.EventId id;

	private EventType(SelneriaReport.EventId id) {
		this.id = id;
	}
}
