package com.selneria.yuikemall.control.dynamicgrid;

/**
 * This interface defines what an adapter needs to support dynamic reordering of grid items
 *
 */
public interface DynamicGridAdapterInterface {

    /**
     * Number of columns the adapter expects the grid to lay its items out in.
     */
    int getColumnCount();

    /**
     * Swaps items in the data
     *
     * @param originalPosition
     * @param newPosition
     */
    void reorderItems(int originalPosition, int newPosition);

    /**
     * @param position
     * @return True if the item can be moved, false otherwise
     */
    boolean canReorder(int position);
}
