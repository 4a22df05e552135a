/*
 * A pager calls onViewpagerPopulate with itself on the page it has just made current.
 */
package android.support.v4.view;

/**
 * A page of the app's pagers that is told when the pager makes it the current page, so that it
 * loads its content only when shown.
 */
public interface ViewPagerPopulate {
	void onViewpagerPopulate(ViewPager viewpager);
}
