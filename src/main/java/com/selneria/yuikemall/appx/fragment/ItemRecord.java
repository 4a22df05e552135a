/*
 * A serializable record pairing a product with two long time values and a count. All fields are
 * public and can be changed. The fixed serialVersionUID keeps the serialized form readable across
 * changes to the class.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Product;

import java.io.Serializable;

public class ItemRecord implements Serializable {
	private static final long serialVersionUID = -8584215618296674135L;
	
	public Product item;
	public long startTimeSync;
	public long endTimeSync;
	public int count;
	
	public ItemRecord(Product item, long startTimeSync, long endTimeSync, int count) {
		this.item = item;
		this.startTimeSync = startTimeSync;
		this.endTimeSync = endTimeSync;
		this.count = count;
	}
	
}
