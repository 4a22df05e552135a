/*
 * Iterates over a snapshot array of a TaskQueue, so later changes to the queue are not seen.
 * lastIndex holds the slot last returned by next, or -1 when there is none or it was already
 * removed. remove searches the live heap under the queue's lock and deletes the element by
 * identity, not by equals.
 */
package com.selneria.yuikemall.image;

import java.util.Iterator;
import java.util.NoSuchElementException;

class TaskQueueIterator implements Iterator {

	final TaskQueue queue;
	final Object[] snapshot;
	int index;
	int lastIndex;

	TaskQueueIterator(TaskQueue queue, Object[] snapshot) {
		this.queue = queue;
		this.index = 0;
		this.lastIndex = -1;
		this.snapshot = snapshot;
	}

	public boolean hasNext() {
		return this.index < this.snapshot.length;
	}

	public Object next() {
		if (this.index >= this.snapshot.length) {
			throw new NoSuchElementException();
		} else {
			lastIndex = this.index;
			return snapshot[(this.index)++];
		}
	}

	public void remove() {
		if (lastIndex < 0)
			throw new IllegalStateException();
		Object x = snapshot[lastIndex];
		lastIndex = -1;
		// only remove if item still in queue
		queue.lock.lock();
		try {
			for (Iterator it = queue.heap.iterator(); it.hasNext();) {
				if (it.next() == x) {
					it.remove();
					return;
				}
			}
		} finally {
			queue.lock.unlock();
		}
	}
}
