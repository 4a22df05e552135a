/*
 * Guards a PriorityHeap with one fair ReentrantLock that every operation takes. Inserting never
 * blocks: put and the timed offer fall straight through to offer, which signals notEmpty so one
 * waiting taker wakes. take and the timed poll wait on notEmpty while the heap is empty. Iterators
 * work over a snapshot taken under the lock, and TaskQueueIterator reuses lock and heap to remove
 * from the live heap.
 */
package com.selneria.yuikemall.image;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 简单优先队列（阻塞、无界）
 */
@SuppressWarnings("rawtypes")
public class TaskQueue<E> extends AbstractQueue<E> implements Serializable, BlockingQueue<E> {

	private static final long serialVersionUID = 5595510919245408276L;

	/**
	 * Fair, so waiting threads acquire it in arrival order; package-visible because
	 * TaskQueueIterator locks it too.
	 */
	final ReentrantLock lock = new ReentrantLock(true);
	private final Condition notEmpty = lock.newCondition();

	final PriorityHeap<E> heap;

	public TaskQueue() {
		this.heap = new PriorityHeap<E>();
	}
	public TaskQueue(int initialCapacity, Comparator<? super E> comparator) {
		this.heap = new PriorityHeap<E>(initialCapacity, comparator);
	}

	public boolean add(E e) {
		return offer(e);
	}

	public boolean offer(E e) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// PriorityHeap.offer throws NullPointerException for null, and the lock is still
			// released in finally.
			boolean ok = heap.offer(e);
			assert ok;
			notEmpty.signal();
		}
		finally {
			lock.unlock();
		}
		return true;
	}
	public void put(E e) {
		offer(e);
	}
	/**
	 * The timeout is ignored because the queue never fills.
	 */
	public boolean offer(E e, long timeout, TimeUnit unit) {
		return offer(e);
	}

	public E poll() {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			return heap.poll();
		} finally {
			lock.unlock();
		}
	}

	public E take() throws InterruptedException {
		final ReentrantLock lock = this.lock;
		lock.lockInterruptibly();
		try {
			try {
				while (heap.size() == 0) {
					notEmpty.await();
				}
			} catch (InterruptedException ie) {
				// An interrupted waiter may have consumed a signal meant for it, so it passes the
				// wakeup to another waiter before rethrowing.
				notEmpty.signal();
				throw ie;
			}
			E x = heap.poll();
			assert x != null;
			return x;
		}
		finally {
			lock.unlock();
		}
	}
	public E poll(long timeout, TimeUnit unit) throws InterruptedException {
		long nanos = unit.toNanos(timeout);
		final ReentrantLock lock = this.lock;
		lock.lockInterruptibly();
		try {
			for (;;) {
				E x = heap.poll();
				if (x != null)
					return x;
				// A zero or negative timeout turns this into a single non-blocking poll.
				if (nanos <= 0)
					return null;
				try {
					// awaitNanos returns the time left, so wakeups that find the heap empty
					// shorten the wait: with a 100 ms timeout, a wakeup after 30 ms allows at most
					// 70 ms more.
					nanos = notEmpty.awaitNanos(nanos);
				} catch (InterruptedException ie) {
					notEmpty.signal();
					throw ie;
				}
			}
		} finally {
			lock.unlock();
		}
	}

	public E peek() {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			return heap.peek();
		} finally {
			lock.unlock();
		}
	}

	public int size() {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			return heap.size();
		} finally {
			lock.unlock();
		}
	}
	public int remainingCapacity() {
		// The queue is unbounded, so it reports the largest int as its capacity.
		return Integer.MAX_VALUE;
	}

	public boolean remove(Object o) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// Removes the first element equal to o, and null removes nothing.
			return heap.remove(o);
		} finally {
			lock.unlock();
		}
	}
	public boolean contains(Object o) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			return heap.contains(o);
		} finally {
			lock.unlock();
		}
	}
	public Object[] toArray() {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			return heap.toArray();
		} finally {
			lock.unlock();
		}
	}
	public String toString() {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			return heap.toString();
		} finally {
			lock.unlock();
		}
	}

	public int drainTo(Collection<? super E> c) {
		if (c == null)
			throw new NullPointerException();
		if (c == this)
			throw new IllegalArgumentException();
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			int n = 0;
			E e;
			// Moves elements in priority order until the heap is empty, holding the lock
			// throughout so no taker can interleave.
			while ( (e = heap.poll()) != null) {
				c.add(e);
				++n;
			}
			return n;
		} finally {
			lock.unlock();
		}
	}
	public int drainTo(Collection<? super E> c, int maxElements) {
		if (c == null)
			throw new NullPointerException();
		if (c == this)
			throw new IllegalArgumentException();
		int n = 0;
		// A zero or negative limit drains nothing and never takes the lock.
		if (maxElements > 0) {
			final ReentrantLock lock = this.lock;
			lock.lock();
			try {
				E e;
				while (n < maxElements && (e = heap.poll()) != null) {
					c.add(e);
					++n;
				}
			} finally {
				lock.unlock();
			}
		}
		return n;
	}


	public void clear() {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			heap.clear();
		} finally {
			lock.unlock();
		}
	}

	public <T> T[] toArray(T[] a) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			return heap.toArray(a);
		} finally {
			lock.unlock();
		}
	}


	public Iterator<E> iterator() {
		// The copy is made under the lock, so iteration never sees concurrent changes; remove goes
		// back to the live heap.
		return new TaskQueueIterator(this, toArray());
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		this.lock.lock();
		try {
			// The heap is written through its own writeObject while the lock keeps it from
			// changing.
			s.defaultWriteObject();
		} finally {
			this.lock.unlock();
		}
	}
}
