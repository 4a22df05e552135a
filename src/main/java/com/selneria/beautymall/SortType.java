/*
 * Lists product sort orders with the number the search builders send as the sort parameter;
 * toString gives for example "6: kSort_PriceAsc".
 */
package com.selneria.beautymall;

public enum SortType
{
    kSort_Normal(-1), kSort_New(0), kSort_Hot(1), kSort_PriceDes(5), kSort_PriceAsc(6);

    public final String sortName;
    public final int sortValue;

    private SortType(int sortValue)
    {
        this.sortValue = sortValue;
        sortName = name();
    }

    @Override
    public String toString()
    {
        return sortValue + ": " + sortName;
    }

}
