/*
 * Walks a PriorityHeap's array in storage order, reading its heap and size fields directly. index
 * names the last returned slot and starts at -1. remove deletes that slot through removeAt and
 * steps index back, so the element moved into that slot comes next.
 */
package com.selneria.yuikemall.image;

import java.util.Iterator;
import java.util.NoSuchElementException;

class PriorityHeapIterator implements Iterator {

	final PriorityHeap queue;
	private  int     index;
	private  boolean canRemove;

	PriorityHeapIterator(PriorityHeap queue) {
		this.queue = queue;
		this.index = -1;
		this.canRemove = false;
	}

	public boolean hasNext() {
		return index < this.queue.size - 1;
	}

	public Object next() {
		if (hasNext()) {
			canRemove = true;
			return queue.heap[++index];
		} else {
			throw new NoSuchElementException();
		}
	}

	public void remove() {
		if (!canRemove) {
			throw new IllegalStateException();
		} else {
			canRemove = false;
			queue.removeAt(index--);
		}
	}
}
