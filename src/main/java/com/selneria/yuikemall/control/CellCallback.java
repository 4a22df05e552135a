/*
 * Callback contract notified with a WaterfallCell2 once that cell is ready.
 */
package com.selneria.yuikemall.control;

public interface CellCallback {
	public void onCellReady(WaterfallCell2 cell);
}
