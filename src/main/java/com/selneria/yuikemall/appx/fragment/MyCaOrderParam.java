/*
 * Serializable bundle of a product, brand id, SKU id and quantity, the values for starting one
 * order; the constructor stores each argument unchanged.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Product;

import java.io.Serializable;

public class MyCaOrderParam implements Serializable {
	private static final long serialVersionUID = -8584215618296674135L;
	
	public Product product;
	public long brand_id;
	public long sku_id;
	public int number;
	public MyCaOrderParam(Product product, long brand_id, long sku_id, int number) {
		super();
		this.product = product;
		this.brand_id = brand_id;
		this.sku_id = sku_id;
		this.number = number;
	}
	
	
}
