/*
 * Array-backed binary min-heap that keeps the smallest element at heap[0], ranked by the given
 * comparator or else by natural order. The parent of slot i is (i - 1) / 2, and its children are
 * 2i + 1 and 2i + 2. offer appends an element and sifts it up, while poll and remove close the gap
 * through removeAt. Iteration walks the array in storage order, not priority order, and the
 * iterator classes read heap and size and call removeAt directly. Nothing here is synchronized;
 * TaskQueue wraps each call in its own lock.
 */
package com.selneria.yuikemall.image;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractQueue;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

public class PriorityHeap<E> extends AbstractQueue<E> implements Serializable {

	private static final long serialVersionUID = -7720805057305804111L;

	/**
	 * Slots 0 to size - 1 hold the elements and later slots are null; the array is transient
	 * because writeObject stores only the live part itself.
	 */
	transient E[] heap;
	int size;
	private Comparator<? super E> comparator;

	public PriorityHeap() {
		this(11);
	}

	public PriorityHeap(int initialCapacity) {
		this(initialCapacity, null);
	}

	public PriorityHeap(int initialCapacity, Comparator<? super E> comparator) {
		if (initialCapacity < 1)
			throw new IllegalArgumentException();
		this.heap = newArray(initialCapacity);
		this.comparator = comparator;
	}


	@Override
	public Iterator<E> iterator() {
		return new PriorityHeapIterator(this);
	}


	public int size() {
		return size;
	}
	public void clear() {
		Arrays.fill(heap, null);
		size = 0;
	}


	public boolean offer(E o) {
		if (o == null) {
			throw new NullPointerException("o == null");
		}
		ensureCapacity(size + 1);
		heap[size] = o;
		// Post-increment passes the new element's index; siftUp never reads size, so the bump can
		// happen in the same call.
		siftUp(size++);
		return true;
	}

	public E poll() {
		if (isEmpty()) {
			return null;
		}
		E result = heap[0];
		removeAt(0);
		return result;
	}
	public E peek() {
		return isEmpty() ? null : heap[0];
	}

	/**
	 * Linear scan using equals, so only the first match is removed and null never matches.
	 */
	public boolean remove(Object o) {
		if (o != null) {
			for (int i = 0; i < size; i++) {
				if (o.equals(heap[i])) {
					removeAt(i);
					return true;
				}
			}
		}
		return false;
	}



	public boolean add(E o) {
		return offer(o);
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Restores the stored array length and then refills the first size slots; size itself
		// comes back through defaultReadObject.
		heap = newArray(s.readInt());
		for (int i = 0; i < size; i++) {
			@SuppressWarnings("unchecked")
			E e = (E) s.readObject();
			heap[i] = e;
		}
	}
	private E[] newArray(int capacity) {
		@SuppressWarnings("unchecked")
		E[] a = (E[]) new Object[capacity];
		return a;
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeInt(heap.length);
		for (int i = 0; i < size; i++) {
			s.writeObject(heap[i]);
		}
	}


	/**
	 * Moves the last element into the gap and sifts it down, or up if it stays. The old last slot is nulled so the
	 * heap drops its reference; when pos is the last slot, siftDown does nothing.
	 */
	final void removeAt(int pos) {
		size--;
		heap[pos] = heap[size];
		siftDown(pos);
		// heap[size] still holds the moved element, so identity equality here means siftDown left
		// it at pos.
		if (heap[pos] == heap[size])
			siftUp(pos);
		heap[size] = null;
	}

	@SuppressWarnings("unchecked")
	private int compare(E x, E y) {
		if (comparator != null)
			return comparator.compare(x, y);

		// Without a comparator, elements must implement Comparable or this cast throws
		// ClassCastException.
		return ((Comparable) x).compareTo(y);
	}

	private void siftUp(int pos) {
		// Holds the moving element aside, shifts larger parents down into the gap, and writes the
		// element once at its final slot.
		E material = heap[pos];
		while ( pos > 0 ) {
			int parent = (pos - 1) / 2;
			E parentEle = heap[parent];

			// An equal parent stops the climb, so a new element never passes a parent of the same
			// priority.
			if (compare(parentEle, material) <= 0)
				break;

			heap[pos] = parentEle;
			pos = parent;
		}
		heap[pos] = material;
	}
	private void siftDown(int pos) {
		E comparing = heap[pos];
		while (true) {
			int min = 2 * pos + 1;
			if (min >= size)
				break;

			// Picks the smaller of the two children; the right child exists only when min + 1 <
			// size.
			if (min + 1 < size && compare(heap[min + 1], heap[min]) < 0)
				min++;
			if (compare(comparing, heap[min]) <= 0)
				break;

			heap[pos] = heap[min];
			pos = min;
		}
		heap[pos] = comparing;
	}

	private void ensureCapacity(int minCapacity) {
		if (minCapacity > heap.length) {
			// Doubles the requested size, not the current length: a full default heap of 11 that
			// gains a 12th element grows to 24.
			int newCapacity = minCapacity * 2;

			E[] newHeap = newArray(newCapacity);
			System.arraycopy(heap, 0, newHeap, 0, heap.length);
			heap = newHeap;
		}
	}

}
