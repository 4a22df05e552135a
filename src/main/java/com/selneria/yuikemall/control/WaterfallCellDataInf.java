package com.selneria.yuikemall.control;

/**
 * Lets a waterfall cell's data expose a long id.
 */
public interface WaterfallCellDataInf
{
    long getWaterfallCellDataId();
}
