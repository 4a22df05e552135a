/*
 * Lists the cell and item types used by the waterfall layout. Each type has a layout-skip flag, a
 * column count (4, 10 or 20, with TOTAL_COLS set to 20) and a same-height flag.
 * DiscoveryDrawerImpl compares cell types by ordinal(), so the order of the constants is part of
 * the data.
 */
package com.selneria.yuikemall.appx.fragment;

public enum Discovery
{
	CELL_PRODUCT(false, 10, true),
	CELL_DATE(true, 10, true),
	CELL_LINE(false, 20, true),
	CELL_TLINE(false, 20, true),
	CELL_TITLE(true, 20, true),
	CELL_BANNER(false, 20, true),
	CELL_HEAD_LINE(false, 20, true),
	CELL_SHORTCUT(false, 4, true),
	CELL_LMORE(false, 20, true),
	
	ITEM_VIEW_TYPE_DATE(false, 20, false),
	ITEM_VIEW_TYPE_ACTIVITY_banner(false, 20, false),
	ITEM_VIEW_TYPE_ACTIVITY_single(false, 20, false),
	ITEM_VIEW_TYPE_ACTIVITY_images(false, 20, false),
	
	TYPE_LAYOUT(false, 20, true),
	TYPE_DOLIKE(false, 20, true),
	
	TYPE_ACTION(false, 20, true),
	TYPE_PRODUCT(false, 20, true),
	CELL_MODEBOX0(false, 20, true),
	CELL_MODEBOX1(false, 20, true),
	CELL_MODEBOX2(false, 20, true),
	CELL_MODEBOX3(false, 20, true),
	CELL_MODEBOX5(false, 20, true),
	CELL_MODEBOX6(false, 20, true),
	CELL_XHEADER(false, 20, true),
	CELL_MODEBOX4(false, 10, true),
	CELL_MODEBOX4ONE(false, 20, true),
	
	CELL_CATE_GROUP(false, 20, true),
	CELL_BRAND_GROUP(false, 20, true),
	
	CELL_COUNT(false, 20, true);

	/**
	 * Maps a stored ordinal back to its constant; a value outside 0..CELL_COUNT.ordinal() throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Discovery valueDiscovery(int value)
	{
		return values()[value];
	}
	
	private Discovery(boolean layoutViewSkip, int iXcolCnt, boolean itemSameHeight)
	{
		this.layoutViewSkip = layoutViewSkip;
		this.iXcolCnt = iXcolCnt;
		this.itemSameHeight = itemSameHeight;
	}
	
	/**
	 * 表明布局的时候，这个子项，是否需要使用瀑布流布局算法，如果此值为真，那么布局的算法对此子项没有作用，同时分页的时候，这种子项，也不会有分页信息
	 */
	public final boolean layoutViewSkip;
	/**
	 * Per-type column count, read alongside TOTAL_COLS.
	 */
	public final int iXcolCnt;
	public final boolean itemSameHeight;
	
	public static final int TOTAL_COLS = 20;
}
