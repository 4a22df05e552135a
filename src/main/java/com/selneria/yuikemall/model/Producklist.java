/*
 * Post-processes the list after network loading. It first drops entries whose isCanProc is false.
 * Then, if the product list is non-empty, it rebuilds the entries as one Produck per product, each
 * built from the constant 1L and that product.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

public class Producklist extends Producklist_ {
	private static final long serialVersionUID = -7497833251546123898L;

	public void afterNetdataload() {
		tryClearRushData();
		
		// Runs after the filter, so entries rebuilt from products are not checked by isCanProc.
		tryTransOldData();
	}

	private void tryClearRushData() {
		ArrayList<Produck> objects = super.getObjects();
		if(objects != null && objects.size() > 0) {
			// Walks backwards so remove(i) shifts only already-visited elements; a forward walk
			// would skip the element after each removal.
			for(int i=objects.size()-1; i>=0; i--) {
				Produck pk = objects.get(i);
				if(!pk.isCanProc()) {
					objects.remove(i);
				}
			}
			super.setObjects(objects);
		}
	}
	
	private void tryTransOldData() {
		ArrayList<Product> products = super.get_products();
		if(products != null && products.size() > 0) {
			ArrayList<Produck> objects = super.getObjects();
			if(objects == null) {
				objects = new ArrayList<Produck>();
			}
			// Clearing discards the surviving entries, so the products fully replace the filtered
			// list.
			objects.clear();
			for(Product vduct : products) {
				objects.add(new Produck(1L, vduct));
			}
			super.setObjects(objects);
		}
	}
}
