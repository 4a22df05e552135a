package android.support.v4.view;

/**
 * Told by the app's pagers (MyViewPager, GalleryViewPager) of a drag of their pages, when it is
 * the pager's page change listener.
 */
public interface ViewPagerDragging {
	/**
	 * @param mCurrentIndex the page shown when the drag started
	 * @param mInitialMotionX x of the touch that started the drag
	 * @param mCurrentMotionX x of the touch now
	 */
	void onViewPagerDragging(int mCurrentIndex, float mInitialMotionX, float mCurrentMotionX);
}
