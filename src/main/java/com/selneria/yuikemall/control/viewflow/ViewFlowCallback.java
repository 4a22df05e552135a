package com.selneria.yuikemall.control.viewflow;

/**
 * Gets scroll offsets and the owning ViewFlow, in addition to the item selection callback it
 * inherits.
 */
public interface ViewFlowCallback extends ViewFlowItemListener {

    /**
     * Called on scroll.
     *
     * @param h
     *            the x
     * @param v
     *            the y
     * @param oldh
     *            the oldx
     * @param oldv
     *            the oldy
     */
    public void onScrolled(int h, int v, int oldh, int oldv);

    /**
     * Sets the view flow.
     *
     * @param viewFlow
     *            the new view flow
     */
    public void setViewFlow(ViewFlow viewFlow);

}
