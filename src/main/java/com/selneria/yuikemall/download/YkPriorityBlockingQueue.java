/*
 * An unbounded PriorityBlockingQueue that hands out elements in comparator order; initialCapacity
 * only sizes the starting array and is no limit.
 */
package com.selneria.yuikemall.download;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * The waiting tasks of a pool, taken in the order of the comparator (see TaskCompator).
 */
class YkPriorityBlockingQueue<E> extends PriorityBlockingQueue<E> {
	private static final long serialVersionUID = 1L;

	YkPriorityBlockingQueue(int initialCapacity, Comparator<? super E> comparator) {
		super(initialCapacity, comparator);
	}
}
