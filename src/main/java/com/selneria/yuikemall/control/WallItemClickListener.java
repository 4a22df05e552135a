/*
 * Callback interface: the CellData passed in carries the type, data and product of the tapped
 * cell.
 */
package com.selneria.yuikemall.control;

/**
 * Told by a Waterfallv2 which cell a tap landed on.
 */
public interface WallItemClickListener
{
	public void onItemClick(CellData data);
}
