/*
 * Predicate that DataListAdapter.removeMatching uses to choose models to drop.
 */
package com.selneria.yuikemall.appx.fragment;

public interface ItemFilter<YM> {

	boolean test(YM item);

}
