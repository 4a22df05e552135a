/*
 * Pack that pages through products by fetching a URL built from a template. Each load replaces the
 * cursor placeholder in urlfmt with the current cursor, fetches a Productlist, and hands its
 * products and next cursor back to the base class. Three constructors accept waterfall cells,
 * plain products or grouped product lists, and all of them reach the base list constructor.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.YkReference;
import com.selneria.yuikemall.control.WaterfallCellDataInf;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Productlist;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class ProductDetailPackProductlist extends ProductDetailPack
{
	private static final long serialVersionUID = -1741791018915954480L;
	private final String urlfmt;
	
	/** Placeholder in urlfmt that is replaced by the next cursor. */
	public final static long CURSORxf = 13825622953L;
	/**
	 * Must spell the same digits as CURSORxf; replace substitutes every occurrence of it in
	 * urlfmt.
	 */
	public final static String CURSORxf_str = "13825622953";
	
	/**
	 * Returns null for a null array. Every element has to be a Product for the cast to succeed.
	 */
	private static ArrayList<Product> ARRAYx(ArrayList<WaterfallCellDataInf> array) {
		ArrayList<Product> temp = array == null ? null : new ArrayList<Product>();
		if(array != null){
			for(WaterfallCellDataInf inf : array){
				temp.add((Product) inf);
			}
		}
		return temp;
	}
	public ProductDetailPackProductlist(ArrayList<WaterfallCellDataInf> array, WaterfallCellDataInf product,
			long next_cursor, String urlfmt) {
		this(ARRAYx(array), (Product) product, next_cursor, urlfmt);
	}
	
	public ProductDetailPackProductlist(ArrayList<Product> productlist, Product product, long next_cursor, String urlfmt) {
		super(productlist, product, next_cursor);
		this.urlfmt = urlfmt;
	}
	
	public ProductDetailPackProductlist(ArrayList<Productlist> listproduct, Product product, long next_cursor, String urlfmt, int xxy) {
		this(xxy(listproduct), product, next_cursor, urlfmt);
	}

	@Override
	public boolean loadRightDataMore(long next_cursor, YkReference<Long> new_next_cursor, ArrayList<Product> morelist, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		String urlx = urlfmt.replace(CURSORxf_str, ""+next_cursor);
		Productlist ret = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Productlist.class);
		// A null response, or one without products, counts as failure and leaves new_next_cursor
		// unset.
		if(ret != null)
		if(ret.getProducts() != null){
			new_next_cursor.object = ret.getNext_cursor();
			morelist.addAll(ret.getProducts());
			return true;
		}
		return false;
	}
}
