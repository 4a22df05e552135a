package com.selneria.yuikemall.control.viewflow;

/**
 * Interface for custom indicators which will display
 * a visual representation of the current position in
 * a ViewFlow.
 * 
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
    /**
     * Set the ViewFlow this indicator should display the current position for
     *
     * @param view
     */
    void setViewFlow(ViewFlow view);

    /**
     * Arguments are the new horizontal and vertical scroll positions, followed by the previous
     * ones.
     */
    void onScrolled(int h, int v, int oldh, int oldv);
}
