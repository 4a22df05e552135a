/*
 * Cell kinds for the waterfall grid. Each kind carries the layout settings that the layout and the
 * drawer look up by ordinal: whether manual layout skips measuring the view, how many of the
 * TOTAL_COLS columns a cell spans, and whether insert and delete animations may skip height
 * changes. Values are found by position, so reordering the constants changes which settings a
 * stored ordinal maps to.
 */
package com.selneria.yuikemall.appx.fragment;

public enum Ninenine { 
	
    CELL_PRODUCT(false,10,true), 
    
	CELL_DATE(true,10,true), 
    CELL_LINE(false,20,true), 
    CELL_TITLE(true,20,true), 
    CELL_BANNER(false,20,true),
    CELL_HEAD_LINE(false,20,true),
    CELL_SHORTCUT(false,4,true),
    
    ITEM_VIEW_TYPE_DATE(false,20,false),
    ITEM_VIEW_TYPE_ACTIVITY_banner(false,20,false),
    ITEM_VIEW_TYPE_ACTIVITY_single(false,20,false),
    ITEM_VIEW_TYPE_ACTIVITY_images(false,20,false),
    
    
    TYPE_LAYOUT(false,20,true),
    TYPE_DOLIKE(false,20,true),
    TYPE_ACTION(false,20,true),
    TYPE_PRODUCT(false,20,true),
    
    
    CELL_MODEBOX0(false,20,true),
    CELL_MODEBOX1(false,20,true),
    CELL_MODEBOX2(false,20,true),
    CELL_MODEBOX3(false,20,true),
    
    CELL_MODEBOX5(false,20,true),
    CELL_MODEBOX6(false,20,true),
	CELL_XHEADER(false,20,true),
	
    CELL_MODEBOX4(false,10,true),
    CELL_MODEBOX4ONE(false,20,true),
    CELL_CATE_GROUP(false,20,true),
    CELL_BRAND_GROUP(false,20,true),
    CELL_COUNT(false,20,true),
    
    ;
    
    
    /**
     * Width of a full row in columns. A 4-column cell such as CELL_SHORTCUT fits five times and a
     * 10-column cell fits twice.
     */
    public static final int TOTAL_COLS = 20;

    
    
    public final boolean layoutViewSkip;//手动布局的时候，不去执行View的测量和布局
    public final int iXcolCnt;//使用了多少列，TOTAL_COLS可以被此列数整除
    public final boolean itemSameHeight;//删除和新增动画时，如果item高度一样或更高，不执行高度动画（如果item一样高，并且属于较前面的，那么物理位置并不变，更不需要进行动画）
    
    
    
    
    
    /**
     * Maps a stored ordinal back to its constant. Any value below zero or at least the number of
     * constants throws ArrayIndexOutOfBoundsException.
     */
    public static final Ninenine valueDiscovery(int i){
                return values()[i];
        }
        
        private Ninenine(boolean layoutViewSkip, int iXcolumns, boolean itemSameHeight) {
                this.layoutViewSkip = layoutViewSkip;
                this.iXcolCnt = iXcolumns;
                this.itemSameHeight = itemSameHeight;
        }
    
}
