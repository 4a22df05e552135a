/*
 * Callbacks an activity implements to be told when its page is entered and when it is left.
 */
package com.selneria.yuikemall.appx;

public interface StackedActivity {
    public void onEnterPage();
    public void onLeavePage();
}
