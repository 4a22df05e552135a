/*
 * Extends TextView with extra drawing, sizing and shared-counter behaviour, and hands background,
 * border and size rules to a YkLayoutRegular helper that the two XML constructors build before
 * reading their own attributes. The one-argument constructor leaves that helper null, as
 * ykLayoutRelease does later, and then every helper-backed call does nothing. Text can be wrapped
 * by hand to the view's width, shrunk a pixel at a time between XML minimum and maximum sizes to
 * fit one line, or spread across the full width. Drawing adds an image or thin line across the
 * middle and an optional diagonal corner badge. Static methods push numbers to every registered
 * view sharing a key, through a weak-reference registry and a per-key value cache. onMeasure skips
 * work when text, size, padding and specs repeat.
 */
package com.selneria.yuikemall.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selneria.BitmapFactoryx;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 带背景description:背景图片，如果背景使用9跟，则需要正对他进行封装，
 * 即在使用时添加layout_width以外的任何属性即可对他进行封装。
 * 即使使用了封装，也可以在后期设置${yk_setbackground_x9_src}方法，
 * 重置背景图，此时不是background属性，此时如果是3跟或者9跟，则控件最好指定寛,否则编辑器可能包里错.
 * 
 */
public class YkTextView extends TextView implements YkLayout.YkLayoutBackground,YkLayoutResizeable,YkLayoutRelease{

	/**
	 * Null or empty text is set at once. Other text is wrapped inside a task handed to
	 * YkThread.postMainThread, so the width is read when that task runs, not at call time.
	 */
	public void setText_xp(final String html) {
		if (TextUtils.isEmpty(html)) {
			this.setText(html);
		} else {
			// 在主线程中按控件宽度手动折行
			YkThread.postMainThread(new Runnable() {

				@Override
				public void run() {
					
					// FILL_PARENT (-1) is swapped for the measured width, but WRAP_CONTENT (-2) is
					// not. After padding is taken off, that width is negative, so the text is set
					// unwrapped.
					int xxwidth = getLayoutParams().width;
					if (xxwidth == ViewGroup.LayoutParams.FILL_PARENT) {
						xxwidth = getMeasuredWidth();
					}
					xxwidth = xxwidth - (getPaddingLeft() + getPaddingRight());
					
					if (xxwidth <= 0) {
						YkTextView.this.setText(html);
					} else {
						TextPaint textPaint = getPaint();
						StringBuilder sb = new StringBuilder();
						char xxchar;
						int lastindex = 0;
						// lastindex marks where the current line starts in html, and each step
						// measures that line up to and including char i. With a width of 100 and
						// 30 px chars, i=3 measures 120 > 100, so a newline goes before that char
						// and lastindex becomes 3.
						for (int i = 0; i < html.length(); i++) {
							xxchar = html.charAt(i);
							// Existing CR or LF chars are copied and start a fresh line, so
							// measuring restarts after them.
							if (xxchar == '\r' || xxchar == '\n') {
								sb.append(xxchar);
								lastindex = i + 1;
							} else {
								String substr = html.substring(lastindex, i + 1);
								float subwidth = textPaint.measureText(substr);
								if (subwidth > xxwidth) {
									// 如果超宽的字符是，。；？！：之类的标点，则把前一个字一起换到下一行，防止标点出现在行首
									if (xxchar == '，' || xxchar == '。' || xxchar == '；' || xxchar == '？'
											|| xxchar == '！' || xxchar == '：') {
										// Every earlier index appended at least one char, so when
										// i-1 >= 0 sb is not empty. The newline is inserted before
										// the previous char, which moves with the punctuation
										// mark, and measuring restarts from i-1.
										if (i - 1 >= 0) {
											sb.insert(sb.length() - 1, '\n');
											sb.append(xxchar);
											lastindex = i - 1;
										} else {
											sb.append('\n');
											sb.append(xxchar);
											lastindex = i;
										}
									} else {
										sb.append('\n');
										sb.append(xxchar);
										lastindex = i;
									}
								} else {
									sb.append(xxchar);
								}
							}
						}

						// This setText fires onTextChanged, which can then shrink the text size if
						// XML limits are set.
						YkTextView.this.setText(sb.toString());
					}
				}
			});
		}

	}
	

	 /**
	  * This path builds no layoutRegular and skips yk_init, so both XML text sizes stay -1 and
	  * refitText never resizes.
	  */
	 public YkTextView(Context context) {
	        super(context);

	    }

	    public YkTextView(Context context, AttributeSet attrs) {
	        super(context, attrs);
			// Field initializers run after super() returns, so the field is null here. The helper
			// receives the background that the TextView constructor applied from XML.
			if (layoutRegular == null)
				layoutRegular = new YkLayoutRegular(context, attrs, this, getBackground());
	        yk_init(context, attrs);
	        
	    }

	    public YkTextView(Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);
			if (layoutRegular == null)
				layoutRegular = new YkLayoutRegular(context, attrs, this, getBackground());
	        yk_init(context, attrs);
	       
	    }
	    
	    //yklayout.
	    @Override
	    public void ykLayoutRelease() {
	    	layoutRegular = null;
		}
	    
	    /**
	     * A draw_xxoo_line resource is decoded into the price-line bitmap. The flag attribute is
	     * applied only when true. Sizes come as pixels, with -1 meaning the attribute is absent.
	     */
	    private void yk_init(Context context, AttributeSet attrs) {
	    	TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YkTextView);
	    	text_align_hfill =  a.getBoolean(R.styleable.YkTextView_text_align_hfill, false);
	    	
	    	int temp = a.getResourceId(R.styleable.YkTextView_draw_xxoo_line, -1);
	    	if(temp != -1){
	    		setDrawPriceLine(BitmapFactoryx.decodeResource(context.getResources(), temp));
	    	}
	    	boolean tempb = a.getBoolean(R.styleable.YkTextView_draw_xxoo_line_flag, false);
	    	if(tempb){
	    		setDrawPriceLine(tempb);
	    	}
	    	
	    	// refitText acts only when both sizes are set, because either one left at -1 makes it
	    	// return at once.
	    	max_textsize = a.getDimensionPixelSize(R.styleable.YkTextView_max_textsize, -1);
	    	min_textsize = a.getDimensionPixelSize(R.styleable.YkTextView_min_textsize, -1);
	    	a.recycle();
	    }

	    private int max_textsize = -1;// 默认的最大字体，可在xml中指定
	    private int min_textsize = -1;// 默认的最小字体，可在xml中指定
	    /**
	     * Computed once by initialise on the first refit and then kept, so later shrinking does
	     * not lower the starting size.
	     */
	    private float maxTextSize, minTextSize;// 当前最大/最小字体
	    private boolean text_align_hfill = false;//文字水平两端对齐
	    
	    /**
	     * Used only for trial measurements in refitText, so trying sizes never changes the view's
	     * own paint until the final setTextSize.
	     */
	    private Paint testPaint = null;

		/**
		 * Runs once, since it is guarded by testPaint being null. The start size is the current
		 * text size unless that is at or below the minimum. For example, with min 20 and max 40,
		 * text at 30 starts at 30, but text at 16 starts at 40.
		 */
		private void initialise() {

			if (testPaint == null) {
				testPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG
						| Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
				maxTextSize = getTextSize();
				if(maxTextSize <= min_textsize){
					maxTextSize = max_textsize;
				}
				minTextSize = min_textsize;
			}
		}

		/**
		 * The size steps down by 1 px from maxTextSize until the text fits the width inside the
		 * padding, or the minimum is reached. The minimum is then used without being measured.
		 * setTextSize is called even when the start size already fits.
		 */
		private void refitText(String text, int textWidth) {

			if (max_textsize == -1 || min_textsize == -1 || textWidth <= 0
					|| TextUtils.isEmpty(text)) {
				return;
			}
			if (testPaint == null)
				initialise();

			int availableWidth = textWidth - this.getPaddingLeft()
					- this.getPaddingRight();

			// 从最大字体逐步缩小，直到文字能放下或到达最小字体
			float trySize = maxTextSize;
			testPaint.setTextSize(trySize);

			while (trySize > minTextSize
					&& testPaint.measureText(text) > availableWidth) {
				trySize -= 1;
				if (trySize <= minTextSize) {
					trySize = minTextSize;
					break;
				}
				testPaint.setTextSize(trySize);
			}
			
			this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
		}

		@Override
		protected void onTextChanged(CharSequence text, int start,
			int before, int after) {
			super.onTextChanged(text, start, before, after);
			// Before layout, getWidth() is 0 and refitText returns. onSizeChanged then refits once
			// a width exists.
			refitText(text.toString(), this.getWidth());
		}
		
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// Only width changes refit, since height does not affect fitting on one line.
			if (w != oldw) {
				refitText(this.getText().toString(), w);
			}
		}
    /**
     * draw_xxoo_line is the bitmap drawn across the middle. The recover copy keeps the last
     * non-null bitmap, so passing null hides the image and recoverLastPriceLine brings it back.
     */
    private Bitmap draw_xxoo_line = null;
    private Bitmap draw_xxoo_line_forRecover = null;
    /**
     * null means never set. The plain line is drawn only when this is TRUE.
     */
    private Boolean draw_xxoo_line_flag = null;//是否画中划线
    /**
     * Measured once from the bounds of a sample price string at the small text dimension, and
     * never recomputed once it is above 0.
     */
    private int xxoo_line_height = 0;//划线图片的绘制高度
    public void setDrawPriceLine(boolean flag){
    	draw_xxoo_line_flag = flag;
    	postInvalidate();
    }
    /**
     * Passing null clears the drawn image but keeps the recover copy.
     */
    public void setDrawPriceLine(Bitmap bitmap) {
    	if(bitmap != null)
    		draw_xxoo_line_forRecover = bitmap;
    	draw_xxoo_line = bitmap;
    	if(xxoo_line_height <= 0 && bitmap != null){
    		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    		textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.selneria_small_textsize));
			Rect bounds = new Rect();
			String str = "¥10.0";
			textPaint.getTextBounds(str, 0, str.length(), bounds);
			xxoo_line_height = bounds.height();
    	}
        postInvalidate();
    }
    /**
     * 恢复线
     */
    public void recoverLastPriceLine(){
    	this.setDrawPriceLine(this.draw_xxoo_line_forRecover);
    }

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
			// The helper may adjust params before super stores them. While the TextView
			// constructor runs, the helper is still null.
			if (layoutRegular != null) {
				layoutRegular.upsetLayoutParams(params, this);
			}
		
		super.setLayoutParams(params);
	}

    private YkLayoutRegular layoutRegular = null;
    //3蹬背景设置
	@Override
	public void yk_setbackground_w3_src(int imageres) {
		// Each background setter does nothing while the helper is null.
		if(layoutRegular != null)
		layoutRegular.yk_setbackground_w3_src(this,imageres);
		
	}
	//3蹬背景设置带内边距设置
	@Override
	public void yk_setbackground_w3_src(int imageres,final int left,final int top,final int right,final int bottom) {
		if(layoutRegular != null)
		layoutRegular.yk_setbackground_w3_src(this,imageres);
		
	    // The margins are taken as dp and turned into pixels by rounding. With density 2.0, left 5
	    // becomes 10 px. The padding is set even when the helper is null.
	    float screenDensity = Yuikelib.getScreenDensity();
	    int lefti = Math.round(screenDensity * left);
		int topi = Math.round(screenDensity * top);
		int righti = Math.round(screenDensity * right);
		int bottomi = Math.round(screenDensity * bottom);
		
		setPadding(lefti, topi, righti,bottomi);
	}
	//横向拉伸背景设置
	@Override
	public void yk_setbackground_h3_src(int imageres) {
		if(layoutRegular != null)
		layoutRegular.yk_setbackground_h3_src(this,imageres);
		
	}
	//9蹬背景设置
	@Override
	public void yk_setbackground_x9_src(int imageres) {
		if(layoutRegular != null)
		layoutRegular.yk_setbackground_x9_src(this,imageres);
		
	}

	//混合拉伸模式
	@Override
	public void yk_setbackground_w3x_src(int imageres, int leftw, int midw,
			int rightw) {
		if(layoutRegular != null)
		layoutRegular.yk_setbackground_w3x_src(this, imageres, leftw, midw, rightw);
	}
	
	/**
	 * Picks whether the helper's background is drawn before or after TextView's own drawing in
	 * onDraw.
	 */
	@Override
	public void setOnDrawBeforeSuper(boolean t) {
		//layoutRegular 可能尚未初始化或已释放
		if(layoutRegular != null)
		layoutRegular.setOnDrawBeforeSuper(t);
	}
	
	/**
	 * textcolor holds the text colour captured on the first justified draw. The last_* fields
	 * cache per-char widths so they are measured again only when the text changes.
	 */
	private int textcolor = 0;
	private TextPaint textPaint = null;
	private String last_text = null;
	private float[] last_widths = null;
	private float last_width_total = 0;
	
	/**
	 * Drawing order: the helper background before or after super, the justified text, the border,
	 * the price image, the plain line, and last the discount badge.
	 */
	@SuppressLint("DrawAllocation")
	@Override
    protected void onDraw(Canvas canvas) {
		// 两端对齐时由自己绘制文字，隐藏原有文字
		if(text_align_hfill && textcolor == 0 && this.getTextColors() != null){
			textcolor = this.getTextColors().getDefaultColor();
			this.setTextColor(Color.TRANSPARENT);
		}
	    
		if(layoutRegular != null && layoutRegular.isOnDrawBeforeSuper())
			layoutRegular.yk_onDraw(canvas,getWidth(),getHeight());
		
        super.onDraw(canvas);
        

        if(layoutRegular != null && layoutRegular.isOnDrawBeforeSuper() == false)
        	layoutRegular.yk_onDraw(canvas,getWidth(),getHeight());
		if(this.text_align_hfill){
			// The paint is built once, so its colour and size stay those of the first draw, and
			// later setTextColor or setTextSize calls do not reach it.
			if(textPaint == null){
				textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG
						| Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
				textPaint.setColor(textcolor);
				textPaint.setTextSize(this.getPaint().getTextSize());
				textPaint.setTextAlign(Paint.Align.LEFT);
				textPaint.setAntiAlias(true);//防止出现小锯齿
				
			}
			String str = ""+this.getText();
			
			if(last_text == null || !last_text.equals(str)){
				last_text = str;
				last_widths = new float[last_text.length()];
				last_width_total = 0;
				textPaint.getTextWidths(last_text, last_widths);
				for(float temp:last_widths){
					last_width_total += temp;
				}
			}
			
			if(str != null){
				float gap = 0f;
				if(str.length() > 1){
					// Spare width is split over the gaps between chars. With width 200, total 140
					// and 4 chars, gap = 20, so the last char ends at 200. One char gets no gap,
					// and text wider than the view gets a negative gap. Padding is ignored.
					gap = (getWidth() - last_width_total)/(str.length()-1);
				}
				float ox = 0;
				// Baseline from height and text size. With h=60 and size 30, that gives 60 - 15 -
				// 5 = 40.
				float oy = getHeight() - (getHeight() - textPaint.getTextSize())/2 - textPaint.getTextSize()/6;
				for(int i=0;i<str.length();i++){
					canvas.drawText(str.substring(i,i+1), ox, oy, textPaint);
					ox += (last_widths[i] + gap);
				}
			}
		}
	    // The border is drawn after the text, so it lies on top.
	    if(layoutRegular != null)
	    	layoutRegular.yk_onDrawBorder(canvas, getWidth(), getHeight());
	    
	    if(draw_xxoo_line != null && layoutRegular != null){
	    	//如果图片的大小，大于getWidth和getHeight呢？所以这个地方要优化，不过到时候再优化吧。
	    	int heightmore = Math.round((getHeight() - xxoo_line_height)/2);
	    	layoutRegular.yk_onDraw(canvas, draw_xxoo_line, new Rect(0,0,draw_xxoo_line.getWidth(),draw_xxoo_line.getHeight()), new Rect(0, 0+heightmore, getWidth(), getHeight()-heightmore));
	    }
	    if(draw_xxoo_line_flag != null && draw_xxoo_line_flag == true && layoutRegular != null){
	    	// The line is half the density rounded, at least 1 px. Density 1.5 gives 1 and 3.0
	    	// gives 2. It runs three thicknesses past each side and uses the text's default
	    	// colour.
	    	int lineheight = Math.round(Yuikelib.getScreenDensity() / 2f);
	    	if(lineheight <= 0)
	    		lineheight = 1;
	    	int heightmore = Math.round((getHeight() - lineheight)/2);
	    	if(this.getTextColors() != null)
	    	layoutRegular.yk_onDraw(canvas, new Rect(-3*lineheight, 0+heightmore, getWidth()+lineheight*3, Math.round(0+heightmore+lineheight)), this.getTextColors().getDefaultColor());
	    }
	    
	    // onDrawDiscount sets the style, colour, alignment and size on this view's own paint, and
	    // those values stay on it after drawing. With discount null it draws nothing.
	    Rect rtrect = new Rect(0,0,this.getWidth(),this.getHeight());
	    Paint mPaint = this.getPaint();
	    onDrawDiscount(getContext(), canvas, discount, mPaint, rtrect, YkTextView.DRAW_DISCOUNT_LT, mPaint.getTextSize());
    }
	
	public static final int DRAW_DISCOUNT_LT = 0x0001;//left top
	public static final int DRAW_DISCOUNT_RT = 0x0002;//right top
	/**
	 * -1 marks not yet computed. The stored colour has alpha 230, so it can never equal -1 once
	 * set.
	 */
	private static int DRAW_DISCOUNT_COLOR = -1;
	private static int DEFAULT_CORNER_SIZE = -1;//转角默认宽
    /**
     * Lazily caches 45 dp in pixels. With density 2.0 that is 90.
     */
    public static int getDefaultCornerSize(){
    	if(DEFAULT_CORNER_SIZE == -1)
    	DEFAULT_CORNER_SIZE = Math.round(45 * Yuikelib.getScreenDensity());
    	return DEFAULT_CORNER_SIZE;
    }
	/**
	 * Fills the pink default colour at alpha 230, computed on first use, then draws through the
	 * overload below.
	 */
	public static void onDrawDiscount(Context context,Canvas canvas,String discount,Paint mPaint,Rect rtrect,int drawOrientation,float textsize){
		if(DRAW_DISCOUNT_COLOR == -1){
			DRAW_DISCOUNT_COLOR = Yuikelib.getColor(R.color.selneria_color_pink);
			DRAW_DISCOUNT_COLOR = Color.argb(230, Color.red(DRAW_DISCOUNT_COLOR), Color.green(DRAW_DISCOUNT_COLOR), Color.blue(DRAW_DISCOUNT_COLOR));	
		}
		onDrawDiscount(context, canvas, discount, mPaint, rtrect, drawOrientation, textsize, DRAW_DISCOUNT_COLOR);
		
	}
	
	public static void onDrawDiscount(Context context,Canvas canvas,String discount,Paint mPaint,Rect rtrect,int drawOrientation,float textsize,int colorpink){
		// Any other orientation, or null text, draws nothing.
		if(discount != null && (drawOrientation == DRAW_DISCOUNT_LT || drawOrientation == DRAW_DISCOUNT_RT)){
			Path path = new Path();
			// LT fills the triangle of the top-left, top-right and bottom-left corners. RT fills
			// top-left, top-right and bottom-right.
			if(drawOrientation == DRAW_DISCOUNT_LT){
				path.moveTo(rtrect.left, rtrect.top);
				path.lineTo(rtrect.right, rtrect.top);
				path.lineTo(rtrect.left, rtrect.bottom);
			}
			if(drawOrientation == DRAW_DISCOUNT_RT){
				path.moveTo(rtrect.left, rtrect.top);
				path.lineTo(rtrect.right, rtrect.top);
				path.lineTo(rtrect.right, rtrect.bottom);
			}
			path.close();
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setColor(colorpink);
			canvas.drawPath(path, mPaint);
			
			// The text path runs along the diagonal that bounds the filled triangle. It goes
			// bottom-left to top-right for LT, and top-left to bottom-right for RT.
			Path txtpath = new Path();
			if(drawOrientation == DRAW_DISCOUNT_LT){
				txtpath.moveTo(rtrect.left, rtrect.bottom);
				txtpath.lineTo(rtrect.right, rtrect.top);
				txtpath.lineTo(rtrect.left,rtrect.bottom);
			}
			if(drawOrientation == DRAW_DISCOUNT_RT){
				txtpath.moveTo(rtrect.left, rtrect.top);
				txtpath.lineTo(rtrect.right, rtrect.bottom);
				txtpath.lineTo(rtrect.left, rtrect.top);
			}
			mPaint.setColor(Color.WHITE);
			mPaint.setTextAlign(Paint.Align.LEFT);
			mPaint.setTextSize(textsize);
			Rect bounds = new Rect();
			mPaint.getTextBounds(discount, 0, discount.length(), bounds);
			// Centres the text on the diagonal. For a 100x100 rect, pline ≈ 141.4, so 40 px of
			// text starts at ≈ 50.7. A negative vOffset, here -(70.7 - 20)/4 ≈ -12.7 for 20 px
			// tall text, moves it off the diagonal toward the filled corner.
			float pline = (float) Math.sqrt(rtrect.width()*rtrect.width() + rtrect.height()*rtrect.height());
			float hOffset = (pline - bounds.width())/2;
			float vOffset = -(pline/2 - bounds.height())/4;
			canvas.drawTextOnPath(discount, txtpath, hOffset , vOffset, mPaint);
		}
	}
	/////////////////////////////////////////////////////////////////////////
	private String discount = null;
	/**
	 * null removes the badge on the next draw.
	 */
	public void setDiscountText(String str){
		discount = str;
		postInvalidate();
	}
	
	
	/////////////////////////////////////////////////////////////////////////

	/***
	 * 设置边框
	 */
	public void setBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
		// Border flags are kept by the helper, and these calls do nothing without it.
		if(layoutRegular != null){
			layoutRegular.setBorderTag(this, leftv, rightv, topv, bottomv);
		}
	}
	
	public void addBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
		if(layoutRegular != null){
			layoutRegular.addBorderTag(this, leftv, rightv, topv, bottomv);
		}
	}
	
	public void removeBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv){
		if(layoutRegular != null){
			layoutRegular.removeBorderTag(this, leftv, rightv, topv, bottomv);
		}
	}

    @Override
	protected void drawableStateChanged(){
		super.drawableStateChanged();
		// Redraws only when the helper reports that the new drawable state changes its drawing.
		if(layoutRegular != null && layoutRegular.yk_onDrawableStateChanged(this.getDrawableState())){
			this.postInvalidate();
		}
		
	}
    
    /////////////////////////////////////////////////////////////////////////////////////////////////////
	private static ConcurrentLinkedQueue<WeakReference<YkTextView>> notifyset = null;
	/**
	 * notifyset holds weak references to views registered for number keys. notifycache keeps the
	 * last value per key, so a view registered later shows it at once.
	 */
	private static ConcurrentHashMap<String,Long> notifycache = null;//确保，这个数据不回丢
	
	
    //////////////////////////////////////////////////////////////////////////////////////////////////
	
	private String formatstr = null;
	/**
	 * Stores the value, then updates every live view with this key. setText and setVisibility run
	 * on the caller's thread, so call this on the main thread. INVISIBLE keeps the view's layout
	 * space.
	 */
	public final static void notifyNumber(String notifykey,long number){
		if(notifykey != null){
			if(notifycache == null){
				notifycache = new ConcurrentHashMap<String,Long>();
			}
			notifycache.put(notifykey, number);
		}
		if(notifyset != null && notifykey != null){
			Iterator<WeakReference<YkTextView>> iter = notifyset.iterator();
			WeakReference<YkTextView> temp;
			YkTextView tv;
			while(iter.hasNext()){
				temp = iter.next();
				if(temp != null){
					tv = temp.get();
					if(tv != null && notifykey.equals(tv.notifykey)){
						if(tv.formatstr != null){
							tv.setText(String.format(tv.formatstr,number));
						}else{
							tv.setText(""+number);
						}
						tv.setVisibility(number > 0 ? View.VISIBLE : View.INVISIBLE);
					}
				}
			}
			
		}
	}
	
	
	/**
	 * Each matching view adds adder to the number it shows. For example, "3" with adder 2 becomes
	 * 5. Nothing happens, not even a cache update, while no view has ever registered.
	 */
	public final static void notifyNumberAdder(String notifykey,long adder){
		if(notifyset != null && notifykey != null){
			Iterator<WeakReference<YkTextView>> iter = notifyset.iterator();
			WeakReference<YkTextView> temp;
			YkTextView tv;
			while(iter.hasNext()){
				temp = iter.next();
				if(temp != null){
					tv = temp.get();
					if(tv != null && notifykey.equals(tv.notifykey)){
						
						int lastnumber = 0;
						try{
							// The starting value is parsed back from the displayed text. If
							// formatstr adds other characters, or the text is empty, the parse
							// fails and counting starts from the value cached for the key, or 0.
							lastnumber = Integer.parseInt(tv.getText().toString());
						}catch(Exception e){
							Long cached = notifycache != null ? notifycache.get(notifykey) : null;
							if(cached != null){
								lastnumber = cached.intValue();
							}
							
						}
						// The long sum is cast to int, so values past the int range wrap.
						lastnumber = (int)(lastnumber + adder);
						if(tv.formatstr != null){
							tv.setText(String.format(tv.formatstr, lastnumber));
						}else{
							tv.setText(""+lastnumber);
						}
						
						tv.setVisibility(lastnumber > 0 ? View.VISIBLE : View.INVISIBLE);
					}
				}
			}
			
			// The cache is updated once per call, not once per view. A key with no cached value
			// starts at adder.
			Long temp2 = notifycache.get(notifykey);
			if(temp2 == null){
				notifycache.put(notifykey, adder);
			}else{
				notifycache.put(notifykey, temp2+adder);
			}
		}
	}
	
	private String notifykey = null;
	
	/**
	 * @param notifykey 数字一定要比0大，否则就会隐藏。
	 */
	public final void setNotifyNumberKey(String notifykey,String formatstr){
		// Passing null clears any earlier format string, so numbers are then shown as plain
		// digits.
		this.formatstr = formatstr;
		setNotifyNumberKey(notifykey);
	}
	/**
	 * @param notifykey 数字一定要比0大，否则就会隐藏。
	 */
	public final void setNotifyNumberKey(String notifykey){
		// The registry is rebuilt with every live reference except this view, which is then added
		// at the end. Each view appears once and cleared references are dropped. A null key only
		// creates the registry and leaves the view unchanged.
		if(notifyset == null){
			notifyset = new ConcurrentLinkedQueue<WeakReference<YkTextView>>();
		}
		if(notifykey != null){
			this.notifykey = notifykey;
			ConcurrentLinkedQueue<WeakReference<YkTextView>> notifysetemp = new ConcurrentLinkedQueue<WeakReference<YkTextView>>();
			Iterator<WeakReference<YkTextView>> iter = notifyset.iterator();
			WeakReference<YkTextView> temp;
			while(iter.hasNext()){
				temp = iter.next();
				if(temp != null && temp.get() != null && temp.get() != this){//注意这里先清理的目的只是防止重复，在这个位置去掉自身，后面再加入
					notifysetemp.add(temp);
				}
			}
			notifyset = notifysetemp;
			notifyset.add(new WeakReference<YkTextView>(this));
			
			
			if(notifycache == null){
				notifycache = new ConcurrentHashMap<String,Long>();
			}
			// A cached value is shown at once. With none cached, the view stays hidden until a
			// notify arrives.
			Long number = notifycache.get(notifykey);
			if(number != null){
				if(formatstr != null){
					this.setText(String.format(formatstr, number.intValue()));
				}else{
					this.setText(""+number);
				}
				
				this.setVisibility(number > 0 ? View.VISIBLE : View.INVISIBLE);
			}else{
				this.setVisibility(View.INVISIBLE);
			}
			
		}
	}
	
	///////////////////////////////////////////////////////////////////////
	private int onMeasure_widthMeasureSpec = Integer.MIN_VALUE,onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
	/**
	 * Last specs and a signature of text, size and padding. MIN_VALUE means nothing is cached.
	 */
	private long onMeasure_lastsign = Integer.MIN_VALUE;
	@Override 
	public boolean debug_hasvResizeable(){
		return layoutRegular != null && layoutRegular.ykResizeable_hasv_debug;
	}
	@Override
	public void clearResizeCache() {
		if(onMeasure_widthMeasureSpec != Integer.MIN_VALUE){
			onMeasure_widthMeasureSpec = Integer.MIN_VALUE;
			onMeasure_heightMeasureSpec = Integer.MIN_VALUE;
		}
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		//如果不是resize,判断两次绘制的数据是否相同，如果相同，直接跳过。
		if(layoutRegular != null && layoutRegular.ykResizeable == false){
			long lastsign;
			// Null text signs as 0. Text size and padding join the sign, so a change in either
			// measures again.
			if(this.getText() == null){
				lastsign = 0;
			}else{
				lastsign = this.getText().hashCode();
			}
			lastsign = lastsign * 31 + Arrays.hashCode(new float[]{getTextSize(), getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()});
			
			// On a hit, the previous measured size is reused without super.onMeasure. That size
			// already includes the ratio and sibling rules applied below.
			if(onMeasure_lastsign == lastsign && onMeasure_widthMeasureSpec == widthMeasureSpec && heightMeasureSpec == onMeasure_heightMeasureSpec){
				this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredHeight());
				return;
			}else{
				onMeasure_widthMeasureSpec = widthMeasureSpec;
				onMeasure_heightMeasureSpec = heightMeasureSpec;
				onMeasure_lastsign = lastsign;
			}
		}
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if(layoutRegular != null){
			//按比例设置高宽
			int width = getMeasuredWidth(),height = getMeasuredHeight();
			// Width from height, as height / ratio. A height of 100 with ratio 0.5 gives 200. The
			// height rule comes next and uses this new width, as width * ratio.
			if(layoutRegular.set_measure_width_ratio != null){
				double ratio = layoutRegular.set_measure_width_ratio;
				width = (int) Math.round(getMeasuredHeight() * 1.0 / ratio);
				this.setMeasuredDimension(width , this.getMeasuredHeight());
			}
			if(layoutRegular.set_measure_height_ratio != null){
				double ratio = layoutRegular.set_measure_height_ratio;
				height = (int) Math.round(getMeasuredWidth() * ratio);
				this.setMeasuredDimension(this.getMeasuredWidth() , height);
			}
			//按照另一个控制设置宽高，直接将另一控件的宽高复制
			if(layoutRegular.set_measure_width_aspre > 0){
				ViewGroup parent = (ViewGroup) this.getParent();
				View pre = parent.findViewById(layoutRegular.set_measure_width_aspre);
				width = pre.getMeasuredWidth();
				this.setMeasuredDimension(width , this.getMeasuredHeight());
			}
			//按照另一个控制设置宽高，直接将另一控件的宽高复制
			if(layoutRegular.set_measure_height_aspre > 0){
				ViewGroup parent = (ViewGroup) this.getParent();
				View pre = parent.findViewById(layoutRegular.set_measure_height_aspre);
				height = pre.getMeasuredHeight();
				this.setMeasuredDimension(this.getMeasuredWidth() , height);
			}
			// These rules only ever raise the size to at least the sibling's.
			if(layoutRegular.min_measure_width_aspre > 0){
				ViewGroup parent = (ViewGroup) this.getParent();
				View pre = parent.findViewById(layoutRegular.min_measure_width_aspre);
				width = Math.max(pre.getMeasuredWidth(), this.getMeasuredWidth());
				this.setMeasuredDimension(width , this.getMeasuredHeight());
				
			}
			if(layoutRegular.min_measure_height_aspre > 0){
				ViewGroup parent = (ViewGroup) this.getParent();
				View pre = parent.findViewById(layoutRegular.min_measure_height_aspre);
				height = Math.max(pre.getMeasuredHeight(), this.getMeasuredHeight());
				this.setMeasuredDimension(this.getMeasuredWidth() , height);
			}
			
			

			// Applied last, so it raises the width above whatever the earlier rules produced.
			if(layoutRegular.yklayout_min_width > 0 ){
				if(this.getMeasuredWidth() < layoutRegular.yklayout_min_width){
					this.setMeasuredDimension(layoutRegular.yklayout_min_width , this.getMeasuredHeight());
				}
			}
			
		}
		
	}
	
	
	
}
