package com.selneria.widget.sticky;

/**
 * The adapter side of a {@link StickyListView}: a list adapter that groups its rows by header id
 * and gives the header view of each group (see {@link StickyListAdapter}).
 */
public interface StickyHeaderProvider extends StickyListAdapter {
}
