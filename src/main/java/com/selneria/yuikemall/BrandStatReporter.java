/*
 * Adds convenience reporters that turn a brand or a product into reportEventPairs arguments, so
 * their values go through that method's brandid, brandtitle and babyprice formatting. A null model
 * is replaced by a fresh empty one. Exactly two extra params are appended as one more key/value
 * pair; any other count is ignored.
 */
package com.selneria.yuikemall;

import android.content.Context;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;

public class BrandStatReporter extends AnalyticsReporter {
	
	public static void reportBrandEvent(Context context, StatEventName name, Brand brand, String... params) {
		if(brand == null) { brand = new Brand(); }
		if(AppEnvironment.isDebugMode()) {}
		if(params.length == 2) {
			reportEventPairs(context, name, "brandid", "" + brand.getId(), "brandtitle", "" + brand.getTitle(), params[0], params[1]);
		} else {
			reportEventPairs(context, name, "brandid", "" + brand.getId(), "brandtitle", "" + brand.getTitle());
		}
	}
	
	public static void reportBabyPriceEvent(Context context, StatEventName name, Product product, String... params) {
		if(product == null) { product = new Product(); }
		if(AppEnvironment.isDebugMode()) {}
		if(params.length == 2) {
			reportEventPairs(context, name, "babyprice", product.getPriceSmall(), params[0], params[1]);
		} else {
			reportEventPairs(context, name, "babyprice", product.getPriceSmall());
		}
	}
	
}
