package com.selneria.yuikemall.control;

/**
 * Lets a waterfall cell's data expose a long id and the picture the cell shows.
 */
public interface WaterfallCellDataInf
{
    long getWaterfallCellDataId();

    String getPic_url();
}
