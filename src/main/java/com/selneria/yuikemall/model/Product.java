/*
 * Adds price selection and an id-mixed hash to Product_. getTaobao_price prefers the selling price
 * unless isPriceZero reports it zero, and getPriceBig and getPriceSmall pick opposite defaults.
 */
package com.selneria.yuikemall.model;

public class Product extends Product_{
	private static final long serialVersionUID = -9610388712526000L;
	
	@Override
	public int hashCode() {
		// XORs the item id into the inherited hash.
		Long temp = getTaobao_num_iid() ^ super.hashCode();
	    return temp.hashCode();
	}
	
	public long getWaterfallCellDataId() {
		return getTaobao_num_iid();
	}
	
	public String getPriceBig(){
		return (!isPriceZero(super.getTaobao_price())) ? super.getTaobao_price() : super.getTaobao_selling_price();
	}
	
	public String getPriceSmall(){
		return (!isPriceZero(super.getTaobao_selling_price())) ? super.getTaobao_selling_price() : super.getTaobao_price();
	}
	
	@Override
	public String getTaobao_price(){
		return (!isPriceZero(super.getTaobao_selling_price())) ? super.getTaobao_selling_price() : super.getTaobao_price();
	}
}
