/*
 * Lays out the picker wall on a grid of columns about 10 dip wide that spans the screen minus the
 * side margins. Each section title takes a full row, while size and style chips take a column
 * count derived from their measured text width. Widths come from the drawer's text paint, so the
 * layout must be built with the same drawer that paints the cells.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Layout;

public class ZddCertLayout extends Waterfallv2Layout {
    
    /**
     * Each margin is half of a DIPx multiple, so SECTION_LEFT comes out to about 5 dip.
     */
    public static final int SECTION_LEFT = Math.round(10  * DIPx / 2);
    public static final int SECTION_RIGHT = Math.round(10  * DIPx / 2);
    public static final int SECTION_TOP = Math.round(0 * DIPx / 2);
    public static final int SECTION_BOTTOM = Math.round(30 * DIPx / 2);
    
    public static final int TOTAL_WIDTH = Yuikelib.getScreenWidthPixels() - SECTION_LEFT - SECTION_RIGHT;  //实际必须考虑Waterfall的Padding，留下边距
    public static final int COLUMN_WIDTH = Math.round( 20 * DIPx / 2 );
    /**
     * Integer division drops any partial column at the right edge.
     */
    public static final int COLUMN_COUNT = TOTAL_WIDTH / COLUMN_WIDTH;
    
    /**
     * Turns a dip width into a column count, rounded and clamped to the range 1 to COLUMN_COUNT.
     */
    private static int Dip2ColCount(float dip)
    {
        int result = Math.round(DIPx * dip / COLUMN_WIDTH);
        if(result < 1) result = 1;
        if(result > COLUMN_COUNT) result = COLUMN_COUNT;
        
        return result;
    }
	
    private ZddCertDrawerImpl drawimpl = null;

	public ZddCertLayout(ZddCertDrawerImpl drawimpl) {
	    super(drawimpl);
		this.drawimpl = drawimpl;
	}
	
	//标题占满一行，尺码和款式按文字宽度计算所占列数
	@Override
	public int getXcolCnt(int widgetType, int celldatatype, Waterfallv2.WaterfallCellInfo cellinfo) {
		// Cell types other than 1, 2 and 3 take a single column.
		int colCount = 1;
		
		if(celldatatype == 1)
		{
		    //TextView
		    colCount = COLUMN_COUNT;
		}
		
		if(celldatatype == 2 || celldatatype == 3)
		{
		    //size or style
		    String str = (String)cellinfo.otherType_data;
		    float width = drawimpl.getTextPaint().measureText(str);
		    
		    // A chip is at least 25 dip wide plus 35 dip of padding, so a short label comes to 60
		    // dip. The last term shares the columns left over after whole 60 dip chips fill a row
		    // among the chips in that row, using integer arithmetic.
		    if(width < 25 * DIPx) width = 25 * DIPx;
		    width += 60 * DIPx - 25 * DIPx;
		    width += COLUMN_COUNT % Dip2ColCount(60) * COLUMN_WIDTH / (COLUMN_COUNT / Dip2ColCount(60));
		    
		    // Converting back through Dip2ColCount keeps a chip from being wider than a full row.
		    colCount = Dip2ColCount(width / DIPx);
		}
		
		return colCount;
	}
    
	@Override
	public int getHeight(Resources resx, int kwidth, int celldatatype, Waterfallv2.WaterfallCellInfo cellinfo) {
        int height = 0;
        
        // Titles and chips share one height of 22 dip plus the text size. Any other cell type gets
        // height 0.
        if(celldatatype == 1)
        {
            //TextView
            height = Math.round(22 * DIPx + drawimpl.getTextPaint().getTextSize());
        }
        
        if(celldatatype == 2 || celldatatype == 3)
        {
            //size or style
            height = Math.round(22 * DIPx + drawimpl.getTextPaint().getTextSize());
        }
        
        return height;
	}
}
