/*
 * Keeps a lazily created list of DataSetObserver objects and passes change and invalidation events
 * on to each of them. Subclasses call notifyDataChangedEvent or notifyDataInvalidatedEvent after
 * they alter their data. The list has no locking, so registering and notifying share whatever
 * thread the callers use.
 */
package com.selneria.widget.wheel.adapter;

import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Abstract Wheel adapter: keeps the data set observers and tells them of changes.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
	// Observers
	private List<DataSetObserver> datasetObservers;

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// The list is created on the first registration, so an adapter that nobody observes
		// allocates nothing.
		if (datasetObservers == null) {
			datasetObservers = new LinkedList<DataSetObserver>();
		}
		// Duplicates are not checked: an observer registered twice is notified twice, and
		// LinkedList.remove takes out only one occurrence per unregister call.
		datasetObservers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		// Unregistering before anything was registered does nothing.
		if (datasetObservers != null) {
			datasetObservers.remove(observer);
		}
	}

	/**
	 * Notifies observers about data changing
	 */
	protected void notifyDataChangedEvent() {
		if (datasetObservers != null) {
			for (DataSetObserver observer : datasetObservers) {
				observer.onChanged();
			}
		}
	}

	/**
	 * Notifies observers about invalidating data
	 */
	protected void notifyDataInvalidatedEvent() {
		if (datasetObservers != null) {
			for (DataSetObserver observer : datasetObservers) {
				observer.onInvalidated();
			}
		}
	}
}
