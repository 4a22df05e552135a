/*
 * Maps a source image size to a target size under width and height limits; each nested subclass
 * supplies its own scale rule and a short tag, and nameString combines the tag with the limits
 * into an identifying string. Each rule returns the given object unchanged when either source side
 * is zero or negative, and otherwise scales a new YkImageSize built from the source. Only the
 * nested classes can extend it, because the constructor is private.
 */
package com.selneria.yuikemall.download;

import com.selneria.yuikemall.util.YkImageSize;

import java.io.Serializable;

/**
 * 图片缩放控制规则
 */
public abstract class YkImageScaleType implements Serializable {

	private static final long serialVersionUID = -3678062488017706808L;

	protected final String simplenameclass;
	
	/**
	 * Limit in pixels; a negative value means this side is not limited and prints as "-" in
	 * nameString.
	 */
	protected final int widthCtrl;

	protected final int heightCtrl;

	private YkImageScaleType(String simplenameclass, int widthCtrl, int heightCtrl) {
		this.simplenameclass = simplenameclass;
		this.widthCtrl = widthCtrl;
		this.heightCtrl = heightCtrl;
	}

	public abstract YkImageSize scale(YkImageSize src);
	
	/**
	 * For example new ScaleFitWidth(720) gives "fitx!720,-" and new ScaleFitXYforWaterfall(300,
	 * 400) gives "wtfa!300,400".
	 */
	public String nameString() {
		return simplenameclass + "!" + (widthCtrl < 0 ? "-" : widthCtrl) + "," 
			+ (heightCtrl < 0 ? "-" : heightCtrl);
	}
	
	@Override
	public String toString() {
		return nameString();
	}
	
	/**
	 * 瀑布流自适应控制，宽高均超过已知值时按比例缩小，不放大
	 */
	public static class ScaleFitXYforWaterfall extends YkImageScaleType {

		private static final long serialVersionUID = 477428751303651782L;

		public ScaleFitXYforWaterfall(int width, int height) {
			super("wtfa", width, height);
		}

		@Override
		public YkImageSize scale(YkImageSize src) {
			YkImageSize dest;
			if(src.width <= 0 || src.height <= 0) {
				dest = src;
			}
			else {
				dest = new YkImageSize(src);

				if(dest.height <= heightCtrl || dest.width <= widthCtrl) {
					//origin width或height任一小于等于已知值就不改变
				}
				else {
					// Reached only when both sides exceed their limits; the larger of the two
					// ratios is used, capped at 1 so the image is never enlarged.
					float scaleWidth = widthCtrl / dest.width;
					float scaleHeight = heightCtrl / dest.height;
					float scale = Math.max(scaleWidth, scaleHeight);
					scale = Math.min(1f, scale);
					dest.width *= scale;
					dest.height *= scale;
				}
			}
			
			return dest;
		}
		
	}
	
	/**
	 * 宽度自适应控制，宽度超过已知值时按比例缩小，不放大
	 */
	public static class ScaleFitWidth extends YkImageScaleType {

		private static final long serialVersionUID = -5407748400033379820L;

		public ScaleFitWidth(int width) {
			super("fitx", width, -1);
		}

		@Override
		public YkImageSize scale(YkImageSize src) {
			YkImageSize dest;
			if(src.width <= 0 || src.height <= 0) {
				dest = src;
			}
			else {
				dest = new YkImageSize(src);
				
				if(dest.width <= widthCtrl) {
					//origin width小于等于已知值就不改变
				}
				else {
					// Width goes to the limit and height keeps the aspect ratio, e.g. 1000x500
					// with a limit of 720 gives ratio 0.72 and 720x360.
					float radio = ((float)widthCtrl) / ((float)dest.width);
					
					dest.height = Math.round(dest.height * radio);
					dest.width = Math.round(dest.width * radio);
					//修正Math.round(dest.width * radio)的取整误差
					//避免图片不能充满宽度的现象
					if(dest.width > widthCtrl) {
						// A rounded width above the limit loses one pixel, so 721 against a limit
						// of 720 becomes 720; height keeps its rounded value.
						dest.width -= 1;
					}
					// Likewise a width one pixel short, such as 719, is raised to the limit.
					if(dest.width + 1 == widthCtrl) {
						dest.width += 1;
					}
				}
			}
			
			return dest;
		}
		
	}
	
	/**
	 * 高度自适应控制，高度超过已知值时按比例缩小，不放大
	 */
	public static class ScaleFitHeight extends YkImageScaleType {

		private static final long serialVersionUID = 982672960563624298L;

		public ScaleFitHeight(int height) {
			super("fity", -1, height);
		}

		@Override
		public YkImageSize scale(YkImageSize src) {
			YkImageSize dest;
			if(src.width <= 0 || src.height <= 0) {
				dest = src;
			}
			else {
				dest = new YkImageSize(src);
				
				if(dest.height <= heightCtrl) {
					//origin height小于等于已知值就不改变
				}
				else {
					// Same as ScaleFitWidth with the sides swapped, e.g. 400x1200 with a height
					// limit of 600 gives ratio 0.5 and 200x600.
					float radio = ((float)heightCtrl) / ((float)dest.height);

					dest.height = Math.round(dest.height * radio);
					dest.width = Math.round(dest.width * radio);
					//修正Math.round(dest.height * radio)的取整误差
					//避免图片不能充满高度的现象
					if(dest.height > heightCtrl) {
						// Same one-pixel snap to the height limit as in ScaleFitWidth; width stays
						// at its rounded value.
						dest.height -= 1;
					}
					if(dest.height + 1 == heightCtrl) {
						dest.height += 1;
					}
				}
			}
			
			return dest;
		}
		
	}
	
	/**
	 * 图片不管原来的大小，全部请求orig 100%
	 */
	public static class ScaleOriginalSize extends YkImageScaleType {

		private static final long serialVersionUID = -6006132507856755397L;

		public ScaleOriginalSize() {
			super("orig", -1, -1);
		}

		@Override
		public YkImageSize scale(YkImageSize src) {
			// Returns the same object, not a copy.
			return src;
		}

		@Override
		public String nameString() {
			// Leaves out the "!-,-" suffix that the inherited nameString would add.
			return "orig";
		}
		
	}
}
