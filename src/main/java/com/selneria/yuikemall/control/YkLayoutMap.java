/*
 * Keeps a key/value association in two parallel lists, so a key at index i always pairs with the
 * value at index i. Both lists are created lazily, and every lookup or update happens under one
 * private lock. Null keys are ignored and null values are never stored.
 */
package com.selneria.yuikemall.control;

import java.util.ArrayList;

public class YkLayoutMap<K,V> {

	private ArrayList<K> keylist = null;
	private ArrayList<V> valuelist = null;
	private final Object object = new Object();
	
	private void sure() {
		synchronized (object) {
			if (keylist == null) keylist = new ArrayList<K>();
			if (valuelist == null) valuelist = new ArrayList<V>();
		}
	}
	
	public V get(K key) {
		V ret = null;
		sure();
		if (key == null) return ret;
		synchronized (object) {
			int i = 0;
			// Linear equals() scan, so lookups and updates cost time proportional to the number of
			// keys.
			for (K k : keylist) {
				if (k.equals(key)) {
					return valuelist.get(i);
				}
				i++;
			}
		}
		return ret;
	}
	
	public void put(K key,V value) {
		sure();
		if (key == null) return;
		if (value == null) return;
		synchronized (object) {
			int i = 0;
			for (K k : keylist) {
				if (k.equals(key)) {
					valuelist.set(i, value);
					return;
				}
				i++;
			}
			keylist.add(key);
			valuelist.add(value);
		}
	}
	
}
