/*
 * Paints the cells of a product grid straight onto a Canvas, choosing the layout from
 * cellData.type: 0 a product card, 2 a category tile, 3 a full-width banner, 4 a text line, and
 * any other value a featured badge. All bitmaps are loaded once when the renderer is built and
 * reused for every cell. One textPaint is shared by every branch and helper, so each one sets
 * colour, alignment and size before it draws. The text size fields double as pixel heights when
 * lines are laid out, and ProductCellSizer reads the same fields to size the rows.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.RectF;

import com.selneria.AppConfig;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.control.CellData;
import com.selneria.yuikemall.control.CellRenderer;
import com.selneria.yuikemall.imageloader.ImageSource;
import com.selneria.yuikemall.model.SubCategory;

public class ProductCellRenderer extends CellRenderer {

	/**
	 * Field initialisers run after the CellRenderer constructor returns, so these loads see the
	 * state it set up.
	 */
	private final Bitmap placeholderBitmap = loadBitmap(R.drawable.ic_placeholder_shop); //商品格子的边框
	private final Bitmap featuredBadgeBitmap = loadBitmap(R.drawable.yk_img_platinum); //精选单品背景
	private final Bitmap cornerBitmap = loadBitmap(R.drawable.ic_selneria_flag); //加载角上的图标
	private final Bitmap couponIconBitmap = loadBitmap(R.drawable.ic_yk_coupon); //销量前的图标
	private final Bitmap bannerBitmap = loadBitmap(R.drawable.ic_selneria_banner); //整行横幅图
	private final Bitmap frameBitmap = loadBitmap(R.drawable.ic_white_frame); //加载白色的框
	private final Bitmap overlayBitmap = loadBitmap(R.drawable.ic_black_overlay); //加载选中蒙版

	private Paint textPaint = null;
	
	//为不同布局中的文字指定不同字体大小
	public final int featuredTitleTextSize = TEXT_LARGE;
	public final int featuredPriceTextSize = TEXT_SMALL;
	public final int brandTextSize = TEXT_SMALL; //价格整数部分
	public final int detailTextSize = TEXT_SMALL; //价格小数部分与销量
	public final int titleTextSize = TEXT_MEDIUM; //标题
	public final int subtitleTextSize = TEXT_SMALL; //副标题
	public final int emptyTextSize = TEXT_MEDIUM;
	
	public ProductCellRenderer(Context context, int cellWidth, int cellHeight) {
		super(context, cellWidth, cellHeight);
		// Built once here; the drawing methods change its settings on every call instead of making
		// new paints.
		this.textPaint = createPaint();
	}
	
	/**
	 * Crops the source from its top-left corner to the shape of rectBounds and stretches that crop
	 * over it. For a 400x200 image in a 100x100 rect, 100*400 > 100*200, so the width becomes
	 * round(200*100/100) = 200 and the crop is 0,0,200,200; a 200x400 image fails the test and
	 * gets height 200 instead. A draw failure is swallowed; with no usable source the rect is
	 * filled white, which also leaves the shared paint white.
	 */
	private void drawThumbnail(Canvas canvas, CellData cellData, Paint bitmapPaint, Rect rectBounds) {
		final ImageSource source = cellData.getImageSource(); //获取图片来源
		if (source != null && !source.isReady(false, "false")) {
			//计算剪切rectSource
			int sourceWidth = source.getWidth();
			int sourceHeight = source.getHeight();
			if (rectBounds.height() * sourceWidth > rectBounds.width() * sourceHeight) {
				//source太宽了，要截掉右侧
				sourceWidth = Math.round(sourceHeight * 1.0f * rectBounds.width() / rectBounds.height());
			} else {
				//source太高了，要截掉下边
				sourceHeight = Math.round(sourceWidth * 1.0f * rectBounds.height() / rectBounds.width());
			}
			final Rect rectSource = new Rect(0, 0, sourceWidth, sourceHeight); //创建要剪切的矩形（图像上剪切的范围）
			try {
				source.draw(canvas, rectSource, rectBounds, bitmapPaint);
			} catch (RuntimeException e) {
				//绘制失败时忽略
			}
		} else {
			bitmapPaint.setColor(Color.WHITE); //就设成白色
			canvas.drawRect(rectBounds, bitmapPaint);
		}
	}
	
	/**
	 * Lays out one text line below the image: 3 dp down, brandTextSize tall and inset 5 dp each
	 * side, with the price on the left and the sales count on the right.
	 */
	private void drawLabel(Canvas canvas, CellData cellData, Paint bitmapPaint, Rect rectBounds) {
		//画label
		Rect rectQuestImage = new Rect(rectBounds);
		rectQuestImage.top += Math.round(3 * scale);
		rectQuestImage.bottom = rectQuestImage.top + (int)brandTextSize;
		rectQuestImage.left += Math.round(5 * scale);
		rectQuestImage.right -= Math.round(5 * scale);
		
		String yuanMainText = "";
		if (cellData.priceText != null) {
			yuanMainText = cellData.priceText;
		}
		
		String yuanDecimalText = "";
		// Splitting "12.50" gives "12." drawn large and "50" drawn small right after it; with no
		// dot the whole text is the large part and the small part is empty.
		int yuanDecimalPosition = yuanMainText.indexOf('.'); //查找小数点的位置
		if (yuanDecimalPosition >= 0) { //如果小数点存在，就把价格分成整数和小数两部分
			yuanDecimalText = yuanMainText.substring(yuanDecimalPosition + 1, yuanMainText.length());
			yuanMainText = yuanMainText.substring(0, yuanDecimalPosition + 1);
		}
		
		
		textPaint.setColor(0xfff55a8e); //设置颜色
		textPaint.setTextAlign(Align.LEFT);
		textPaint.setTextSize(brandTextSize);
		canvas.drawText(yuanMainText, rectQuestImage.left, rectQuestImage.bottom, textPaint); //画价格整数部分
		
		// priceBounds is reused while not empty, so a changed priceText keeps the old width until
		// the bounds are emptied.
		if (cellData.priceBounds.isEmpty()) { //范围为空时才计算
			textPaint.getTextBounds(yuanMainText, 0, yuanMainText.length(), cellData.priceBounds); //获得整数部分文本的范围（框）
		}
		
		textPaint.setTextSize(detailTextSize);
		// The small part starts where the measured large part ends.
		canvas.drawText(yuanDecimalText, rectQuestImage.left + cellData.priceBounds.width(), rectQuestImage.bottom, textPaint); //开始绘制小数位
		
		String salesText = "" + cellData.salesCount; //人付款
		textPaint.setColor(0xffaaa9a6); //颜色改变
		textPaint.setTextAlign(Align.RIGHT);
		textPaint.setTextSize(detailTextSize);
		rectQuestImage.bottom -= (1 * scale);
		canvas.drawText(salesText, rectQuestImage.right, rectQuestImage.bottom, textPaint); //绘制销量
		if (cellData.salesBounds.isEmpty()) { //范围为空时才计算
			textPaint.getTextBounds(salesText, 0, salesText.length(), cellData.salesBounds); //获得销量文本的范围（框）
		}
		
		//销量前的图标
		int couponIconWidth = couponIconBitmap.getWidth();
		int couponIconHeight = couponIconBitmap.getHeight();
		Rect couponRectSrc = new Rect(0, 0, couponIconWidth, couponIconHeight);
		
		// The icon is drawn at 0.6 of its bitmap size times scale, so a 20 px bitmap at scale 2
		// gives 20*2/2*1.2 = 24. It ends 3 dp left of the measured sales text, with its top placed
		// around that text's midline.
		float couponIconLeftMargin = couponIconBitmap.getWidth() * scale / 2.0f * 1.2f;
		float couponIconTopMargin = couponIconBitmap.getHeight() * scale / 2.0f * 1.2f;
		
		RectF couponRectDest = new RectF(
				rectQuestImage.right - cellData.salesBounds.width() - couponIconLeftMargin - 3 * scale,  //left
				rectQuestImage.bottom - detailTextSize / 2.0f - couponIconTopMargin / 2.0f + 2.5f * scale, //top
				0, 0 //right, bottom
				);
		couponRectDest.right = couponRectDest.left + couponIconLeftMargin;
		couponRectDest.bottom = couponRectDest.top + couponIconTopMargin;
		canvas.drawBitmap(couponIconBitmap, couponRectSrc, couponRectDest, bitmapPaint); //绘制销量文本前面的图标
	}

	@Override
	public void drawItem(Canvas canvas, CellData cellData, boolean selected) {
		// Cell rect shrunk by the gaps on every side, so neighbouring cells keep space between
		// them.
		Rect rectBounds = new Rect(
				cellData.left + horizontalGap,
				cellData.top + verticalGap,
				cellData.left + cellData.width - horizontalGap,
				cellData.top + cellData.height - verticalGap); //主矩形（正常大小）
		if (cellData.type == 0) { //商品
			//画白色背景
			paint.setColor(Color.WHITE);
			canvas.drawRect(rectBounds, paint);
			
			//画图片（画在矩形正方形内）
			Rect rectImage = new Rect(rectBounds);
			// Square image area as wide as the card; the label gets the rest of the card below it.
			rectImage.bottom = rectBounds.top + rectBounds.width();
			drawThumbnail(canvas, cellData, paint, rectImage);
			
			//画label
			Rect rectQuestLabel = new Rect(rectBounds);
			rectQuestLabel.top = rectImage.bottom;
			drawLabel(canvas, cellData, paint, rectQuestLabel);
			
			//画边框
			drawScaledBitmap(canvas, rectBounds.left, rectBounds.top, rectBounds.width(), rectBounds.height(), placeholderBitmap, paint);
			
		} else if (cellData.type == 2) { //分类
			// Shrinks a second time, so category tiles sit twice the gap inside their cell.
			rectBounds.inset(horizontalGap, verticalGap); //缩小padding
			// For type 2 cells, data has to be a SubCategory or this cast throws.
			final SubCategory subCategory = (SubCategory)cellData.data; //获取model（原始数据）
			Rect rectImage = rectBounds;
			
			//画图片
			final ImageSource source = cellData.getImageSource(); //获取图片来源
			if (source != null && !source.isReady(false, "false")) {
				//画缩略图
				int width = source.getWidth();
				int height = source.getHeight();
				
				// Category images are stretched over the whole tile without cropping.
				final Rect rectSource = new Rect(0, 0, width, height); //创建要剪切的矩形（图像上剪切的范围）
				try {
					source.draw(canvas, rectSource, rectImage, paint);
				} catch (RuntimeException e) {
					//绘制失败时忽略
				}
			}
			
			textPaint.setColor(Color.WHITE);
			textPaint.setTextAlign(Align.CENTER);
			
			//设置分类标题位置
			textPaint.setTextSize(titleTextSize);
			Rect rectTitle = new Rect(rectBounds);
			rectTitle.top += Math.round(8 * scale);
			rectTitle.bottom = rectTitle.top + titleTextSize;
			canvas.drawText(subCategory.getTaobaoTitle(), rectTitle.centerX(), rectTitle.bottom, textPaint);
			
			//设置分类副标题位置
			textPaint.setTextSize(subtitleTextSize);
			rectTitle.top = rectTitle.bottom + Math.round(2 * scale);
			rectTitle.bottom = rectTitle.top + subtitleTextSize;
			canvas.drawText(subCategory.getEnTaobaoTitle(), rectTitle.centerX(), rectTitle.bottom, textPaint);
			
			if (selected) {
				//如果被选中，再加上选中蒙版
				drawOverlay(canvas, overlayBitmap, rectBounds, paint);
			}
			
			//画边框
			drawScaledBitmap(canvas, rectBounds.left, rectBounds.top, rectBounds.width(), rectBounds.height(), frameBitmap, paint);
			
		} else if (cellData.type == 4) { //文字行
			textPaint.setColor(Color.DKGRAY);
			textPaint.setTextAlign(Align.LEFT);
			textPaint.setTextSize(emptyTextSize);
			// The baseline sits 4 dp plus one text height below the top, so the text's top lands
			// about 4 dp down.
			float y = rectBounds.top + Math.round(4 * scale) + emptyTextSize;
			canvas.drawText((String)cellData.data, rectBounds.left + horizontalGap, y, textPaint);
		} else if (cellData.type == 3) { //整行横幅
			Rect bitmapSrc = new Rect(0, 0, bannerBitmap.getWidth(), bannerBitmap.getHeight());
			Rect itemRect = new Rect(cellData.left, cellData.top, cellData.left + cellData.width, cellData.top + cellData.height);
			// The banner spans from x 0 to the screen width, whatever the cell's own left and
			// width.
			itemRect.left = 0;
			itemRect.right = AppConfig.screenWidth();
			
			// Height is half the bitmap height times scale, at least 1, centred in the cell: cell
			// top 100 and height 60 with a 40 px tall bitmap at scale 2 give height 40, top 110
			// and bottom 150.
			float height = bannerBitmap.getHeight() * scale / 2.0f;
			if (height <= 0) {
				height = 1;
			}
			itemRect.top += (itemRect.height() - height) / 2.0;
			itemRect.bottom = Math.round(itemRect.top + height);
			canvas.drawBitmap(bannerBitmap, bitmapSrc, itemRect, paint);
		} else {
			//画背景
			drawScaledBitmap(canvas, rectBounds.left, rectBounds.top, rectBounds.width(), rectBounds.height(), featuredBadgeBitmap, paint);
			
			textPaint.setColor(Color.WHITE);
			textPaint.setTextAlign(Align.CENTER);
			

			//画精选单品
			textPaint.setTextSize(featuredTitleTextSize);
			Rect rectQuestTitle = new Rect(rectBounds);
			rectQuestTitle.top += Math.round(4 * scale);
			rectQuestTitle.bottom = rectQuestTitle.top + featuredTitleTextSize;
			canvas.drawText("精选单品", rectQuestTitle.centerX(), rectQuestTitle.bottom, textPaint);
			
			//画数据文本
			textPaint.setTextSize(featuredPriceTextSize);
			rectQuestTitle.top = rectQuestTitle.bottom + Math.round(5 * scale);
			rectQuestTitle.bottom = rectQuestTitle.top + featuredPriceTextSize;
			// Appending "" turns data into text, printing "null" when it is null.
			canvas.drawText(cellData.data + "", rectQuestTitle.centerX(), rectQuestTitle.bottom, textPaint);
			
			//画图标
			int cornerIconWidth = cornerBitmap.getWidth();
			int cornerIconHeight = cornerBitmap.getHeight();
			Rect cornerRectSrc = new Rect(0, 0, cornerIconWidth, cornerIconHeight);
			
			// The corner icon is drawn at 0.75 of its bitmap size times scale, starting at the
			// cell's top-right corner.
			float cornerIconLeftMargin = cornerBitmap.getWidth() * scale / 2.0f * 1.5f;
			float cornerIconTopMargin = cornerBitmap.getHeight() * scale / 2.0f * 1.5f;
			
			RectF cornerRectDest = new RectF(
					cellData.left + cellData.width - cornerIconLeftMargin,  //left
					cellData.top,                                          //top
					cellData.left + cellData.width,                        //right
					cellData.top + cornerIconTopMargin                     //bottom
					);
			// Shifts it right by one horizontal gap and up by one vertical gap, so it overhangs
			// the card's corner.
			cornerRectDest.offset(horizontalGap, -verticalGap);
			
			canvas.drawBitmap(cornerBitmap, cornerRectSrc, cornerRectDest, paint);
		}
	}

}
