/*
 * Paints the cells of the size and style picker and holds the user's current size and style picks.
 * Each pick is accepted only when it forms a combination found among the in-stock, listed skus.
 * ZddCertSet precomputes those combinations as "style/size" keys, with the text "null" standing
 * for a missing pick. Each chip's grey, normal or highlighted look comes from testing that same
 * key set against the pick on the other axis.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.selneria.YkReference;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Drawer;
import com.selneria.yuikemall.model.Sku;

import java.util.ArrayList;
import java.util.HashSet;

public class ZddCertDrawerImpl extends Waterfallv2Drawer {
    
    /**
     * These three chip backgrounds are for an unavailable, an available and a picked choice. They
     * are loaded once per drawer instance.
     */
    private final Bitmap bxdlg_buyproduct_cleck = loadBitmap(R.drawable.bxdlg_buyproduct_cleck);
    private final Bitmap bxdlg_buyproduct_clecked = loadBitmap(R.drawable.bxdlg_buyproduct_clecked);
    private final Bitmap bxdlg_buyproduct_cleck_gray = loadBitmap(R.drawable.bxdlg_buyproduct_cleck_gray);
    
    /**
     * Built once from the sku list passed in, so later changes to that list are not seen.
     */
    private final ZddCertSet certset;
    private Paint mTextPaint = null;
    
    /**
     * Both start as null, meaning nothing is picked.
     */
    private String selected_style = null;
    private String selected_size = null;

    public ZddCertDrawerImpl(Context context, float vSpace, float hSpace, ArrayList<Sku> skulist)
    {
        super(context, Math.round(vSpace), Math.round(hSpace));
        this.mTextPaint = createPaint();
        this.mTextPaint.setTextSize(selneria_small_textsize);
        certset = new ZddCertSet(skulist);
    }
    
    public String getSelectedStyle()
    {
        return this.selected_style;
    }
    
    public String getSelectedSize()
    {
        return this.selected_size;
    }
    
    public void trySetStyle(String style)
    {
        // Concatenating a null size yields the text "null", which matches the "style/null" keys.
        // Any in-stock style is therefore accepted before a size is chosen.
        if(certset.skuset.contains(style + "/" + selected_size))
        {
            this.selected_style = style;
        }
    }
    
    /**
     * An unknown or out-of-stock combination is silently ignored, and the previous size is kept.
     */
    public void trySetSize(String size)
    {
        if(certset.skuset.contains(selected_style + "/" + size))
        {
            this.selected_size = size;
        }
    }
    
    public Paint getTextPaint()
    {
        return this.mTextPaint;
    }

    @Override
    public void drawPhoto(Canvas canvas, Waterfallv2.WaterfallCellInfo photoinfo, boolean isClicked)
    {
        final Rect srcrect, dstrect;
        srcrect = new Rect(photoinfo.x, photoinfo.y, photoinfo.x + photoinfo.width, photoinfo.y + photoinfo.height);
        
        switch(photoinfo.dataType_forlayoutdraw)
        {
        case 2:
        case 3:
        {
            // Chips are inset by the spacing passed to the constructor on each side.
            dstrect = new Rect(photoinfo.x + hSpace, photoinfo.y + vSpace, photoinfo.x + photoinfo.width - hSpace, photoinfo.y + photoinfo.height - vSpace);
            String str = (String)photoinfo.otherType_data;
            YkReference<Integer> textColor = new YkReference<Integer>();
            // getBackground returns the bitmap and also sets the text colour through textColor, so
            // both come from the same availability test.
            Bitmap background = certset.getBackground(photoinfo, textColor);
            
            draw_background_x9_src2x(canvas, dstrect, background, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(textColor.object);
            // The baseline is half the text size below the centre, then raised by 2 DIPx, which
            // roughly centres the glyphs vertically.
            canvas.drawText(str, dstrect.centerX(), Math.round(dstrect.centerY() + mTextPaint.getTextSize() / 2f - 2 * DIPx), mTextPaint);
            break;
        }
        case 1:
        {
            // Section titles are drawn left-aligned with a 3 DIPx indent. Their baseline sits on
            // the inset bottom edge.
            dstrect = new Rect(photoinfo.x + hSpace, photoinfo.y + vSpace, photoinfo.x + photoinfo.width - hSpace, photoinfo.y + photoinfo.height - vSpace);
            String str = (String)photoinfo.otherType_data;
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setColor(0xFF444444);
            canvas.drawText(str, dstrect.left + 3 * DIPx, dstrect.bottom, mTextPaint);
            break;
        }
            
        default:
            break;
        }
    }
    
    /**
     * This is an inner class, so getBackground reads the drawer's live selected_style and
     * selected_size.
     */
    private class ZddCertSet
    {
        public final HashSet<String> skuset;
        
        public ZddCertSet(ArrayList<Sku> skulist)
        {
            this.skuset = new HashSet<String>();
            
            // The "null/null" key admits a first pick on either axis when nothing is chosen at
            // all.
            this.skuset.add(null + "/" + null);
            for(Sku skutemp : skulist)
            {
                //库存为0或已下架的不可选
                if(skutemp.getQuantity() <= 0 || skutemp.getStatus() == -1) continue;
                
                // Each available sku adds three keys: its size alone, its style alone, and the
                // pair. Example: red/M with stock adds "null/M", "red/null" and "red/M".
                this.skuset.add(null + "/" + skutemp.getSize());
                this.skuset.add(skutemp.getStyle() + "/" + null);
                this.skuset.add(skutemp.getStyle() + "/" + skutemp.getSize());
            }
        }
        
        public Bitmap getBackground(Waterfallv2.WaterfallCellInfo photoinfo, YkReference<Integer> textColor)
        {
            Bitmap result = null;
            String str = (String)photoinfo.otherType_data;
            
                // A style chip is grey when it cannot combine with the current size; for example,
                // with M picked, red is grey if only red/L is in stock. Otherwise the chip is
                // highlighted in pink when it equals the picked style.
                if(photoinfo.dataType_forlayoutdraw == 2)
                {
                    //判断这个选项是否可以选中
                    if(skuset.contains(str + "/" + selected_size) == false)
                    {
                        textColor.object = Color.LTGRAY;
                        result = bxdlg_buyproduct_cleck_gray;
                    }
                    else
                    {
                        if(selected_style != null && selected_style.equals(str))
                        {
                            textColor.object = Yuikelib.appContext.getResources().getColor(R.color.selneria_color_pink);
                            result = bxdlg_buyproduct_clecked;
                        }
                        else
                        {
                            textColor.object = 0xFF444444;
                            result = bxdlg_buyproduct_cleck;
                        }
                    }
                }
                // Size chips follow the same rules as style chips, with the style pick as the
                // other half of the key. Any other cell type gets a null bitmap.
                if(photoinfo.dataType_forlayoutdraw == 3)
                {
                    if(skuset.contains(selected_style + "/" + str) == false)
                    {
                        textColor.object = Color.LTGRAY;
                        result = bxdlg_buyproduct_cleck_gray;
                    }
                    else
                    {
                        if(selected_size != null && selected_size.equals(str))
                        {
                            textColor.object = Yuikelib.appContext.getResources().getColor(R.color.selneria_color_pink);
                            result = bxdlg_buyproduct_clecked;
                        }
                        else
                        {
                            textColor.object = 0xFF444444;
                            result = bxdlg_buyproduct_cleck;
                        }
                    }
                }
            
            return result;
        }
    }

}
