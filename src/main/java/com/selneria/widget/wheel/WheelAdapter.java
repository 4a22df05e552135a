package com.selneria.widget.wheel;

/**
 * Wheel adapter interface
 */
@Deprecated
public interface WheelAdapter {    
	/**
     * Returns number of items
     * @return the count of wheel items
     */
    int getItemsCount();
    
    /**
     * Returns a wheel item by index.
     * 
     * @param index the item index
     * @return the wheel item text or null
     */
    String getItem(int index);
    
    /**
     * Returns maximum item length. It is used to determine the wheel width.
     * If -1 is returned there will be used the default wheel width.
     * 
     * @return the maximum item length or -1
     */
    int getMaximumLength();
}
