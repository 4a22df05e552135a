/*
 * Parses a view's YkLayout XML attributes into expression strings and drawing state, later
 * evaluates those strings into pixel sizes, margins, padding, visibility and resource ids, and
 * paints stretched bitmap backgrounds and side borders. The four-argument constructor runs
 * applyAttribute once per attribute present, and size-like values stay text until
 * upsetLayoutParams evaluates them. Evaluation replaces constants, screen sizes and R.* names,
 * turns dip into a density factor, expands max[..][..] and min[..][..], then runs a postfix
 * arithmetic evaluator. Results are cached per instance and in a static map, and user constants
 * sit in a static map shared by every instance.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.BitmapFactoryx;
import com.selneria.Yuikelib;
import com.selneria.widget.Rx;
import com.selneria.yuikelib.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * There are two construction paths: the Context-only constructor leaves every attribute field at
 * its declared default, while the four-argument one fills them from XML. Everything static here
 * (the caches, the constant map and the draw helpers) is shared by all instances.
 */
class YkLayoutRegular extends YkLayout {

	public YkLayoutRegular(Context context){

	}

	/**
	 * Masks off the pointer-index bits so only the base action is compared, and truncates the
	 * coordinates rather than rounding them. A move at (12.7, 40.2) yields "ACTION_MOVE:12x40".
	 * Any other action, such as a secondary pointer going down, prints as "?" followed by its
	 * masked code.
	 */
	public static String stringMotionEvent(MotionEvent ev) {
	    int action = ev.getAction() & MotionEvent.ACTION_MASK;
	    float x = ev.getX();
	    float y = ev.getY();
	    return ( 
	    		action == MotionEvent.ACTION_DOWN ? ("ACTION_DOWN:" + (int) x + "x" + (int) y)
	    		: action == MotionEvent.ACTION_MOVE ? ("ACTION_MOVE:" + (int) x + "x" + (int) y)
	    		: action == MotionEvent.ACTION_UP ? ("ACTION_UP:" + (int) x + "x" + (int) y)
	    		: action == MotionEvent.ACTION_CANCEL ? ("ACTION_CANCEL:" + (int) x + "x" + (int) y)
	    		: "?" + action + ":" +  (int) x + "x" + (int) y
	    	);
	}
	
	/**
	 * Starts from self's bounds in its own parent's coordinates, then adds the left/top offset of
	 * each ancestor up to but not including parent, so width and height stay unchanged. Example:
	 * self at left 10 inside a group at left 20 whose parent is parent gives left 30. If parent is
	 * not an ancestor, the walk stops at the first non-View parent and the rect is relative to the
	 * topmost view.
	 */
	public static Rect getSuperRectInParent(View self, View parent){
		Rect rect = new Rect(self.getLeft(), self.getTop(), self.getRight(), self.getBottom());
		while(self.getParent() instanceof View && self.getParent() != parent){
			self = (View)self.getParent();
			rect.left += self.getLeft();
			rect.top += self.getTop();
			rect.right += self.getLeft();
			rect.bottom += self.getTop();
		}
		return rect;
	}
	
	/**
	 * Opens the raw resource through the global app context and decodes it. An IOException is
	 * swallowed, so the caller gets null or, if only close failed, the bitmap that was already
	 * decoded.
	 */
	public static Bitmap loadBitmap(int idx){
		InputStream is;
		Bitmap bitmap = null;
		try {
			is = Yuikelib.appContext.getResources().openRawResource(idx);
			bitmap = BitmapFactoryx.decodeStream(is);
			is.close();
		} catch (IOException e) {
		}
		return bitmap;
	}
	
	/**
	 * Only attributes actually set in attrs are visited, in the order the TypedArray reports them.
	 * Several attributes write the same fields (margin versus margin_t, set_size versus set_width,
	 * ref_ratio reading ref_width), so for those fields the last one applied wins. The TypedArray
	 * is recycled after the loop and must not be used afterwards.
	 */
	public YkLayoutRegular(Context context, AttributeSet attrs, View view, Drawable yview){
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YkLayout);          
        int count = typedArray.getIndexCount(); 
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            applyAttribute(index, typedArray, context, attrs, view, yview);
        }
        typedArray.recycle(); 
	}
	
	/**
	 * Treats each ';'-terminated "name=value" prefix as a local definition and replaces "{name}"
	 * in the remaining text with "(value)". Trace for "w=10;h=5;{w}*{h}": the first pass leaves
	 * "h=5;(10)*{h}", the second leaves "(10)*(5)", which has no ';' and is returned. Definitions
	 * only reach text after them, null in gives null out, and a segment without '=' makes
	 * constanta[1] throw ArrayIndexOutOfBoundsException.
	 */
	private static String evalx(String str){
		String[] strs, constanta;
		String stra;
		while(str != null){
			strs = str.split(";", 2);
			if(strs.length > 1){
				stra = strs[0];
				str = strs[1];
				constanta = stra.split("=");
				String var = constanta[0];
				String value = constanta[1];
				str = str.replace("{" + var + "}", "(" + value + ")");
			}else{
				break;
			}
		}
	
		return str;
	}
	
	/**
	 * One bit per side. border_tag and the BorderSrc mask both use these bits, and a side is drawn
	 * only when both masks carry its bit. All four together make 0xf.
	 */
	private static final int BORDER_TAG_L = 0x00000001;
	private static final int BORDER_TAG_R = 0x00000002;
	private static final int BORDER_TAG_T = 0x00000004;
	private static final int BORDER_TAG_B = 0x00000008;
	
	/**
	 * ORs in the sides passed as true and leaves the others as they are. Drawing is enabled and a
	 * redraw posted only when the mask really changed and a border source exists, so repeated
	 * calls with bits already set do nothing.
	 */
	public void addBorderTag(View view, boolean l, boolean r, boolean t, boolean b){
		int border_tag_bak = border_tag;
		if(l) border_tag |= BORDER_TAG_L;
		if(r) border_tag |= BORDER_TAG_R;
		if(t) border_tag |= BORDER_TAG_T;
		if(b) border_tag |= BORDER_TAG_B;
		if(border_tag_bak != border_tag && border_src != null){
			view.setWillNotDraw(false);
			view.postInvalidate();
		}
	}
	
	/**
	 * Clears the sides passed as true, and false leaves a side untouched. The redraw rule is the
	 * same as in addBorderTag.
	 */
	public void removeBorderTag(View view, boolean l, boolean r, boolean t, boolean b){
		int border_tag_bak = border_tag;
		if(l) border_tag &= ~BORDER_TAG_L;
		if(r) border_tag &= ~BORDER_TAG_R;
		if(t) border_tag &= ~BORDER_TAG_T;
		if(b) border_tag &= ~BORDER_TAG_B;
		if(border_tag_bak != border_tag && border_src != null){
			view.setWillNotDraw(false);
			view.postInvalidate();
		}
	}
	
	/**
	 * Makes the mask match the four flags exactly. Example: with L and T set, (false, true, false,
	 * false) leaves only R. A redraw is posted under the same condition as in addBorderTag.
	 */
	public void setBorderTag(View view, boolean l, boolean r, boolean t, boolean b){
		int border_tag_bak = border_tag;
		if(l) border_tag |= BORDER_TAG_L;
		else border_tag &= ~BORDER_TAG_L;
		
		if(r) border_tag |= BORDER_TAG_R;
		else border_tag &= ~BORDER_TAG_R;
		
		if(t) border_tag |= BORDER_TAG_T;
		else border_tag &= ~BORDER_TAG_T;
		
		if(b) border_tag |= BORDER_TAG_B;
		else border_tag &= ~BORDER_TAG_B;
		if(border_tag_bak != border_tag && border_src != null){
			view.setWillNotDraw(false);
			view.postInvalidate();
		}
	}
	
	/**
	 * Depth-first. A YkLayoutResizeable handles its own clearing, and this method does not visit
	 * its children. Other ViewGroups recurse into every child that is not GONE, last child first.
	 * Plain views are ignored.
	 */
	public static void clearResizeCache(View view){
		if(view instanceof YkLayoutResizeable){
			((YkLayoutResizeable)view).clearResizeCache();
		}else if(view instanceof ViewGroup){
			ViewGroup viewg = (ViewGroup)view;
			View child;
			for(int i=viewg.getChildCount()-1;i>=0;i--){
				child = viewg.getChildAt(i);
				if(child.getVisibility() == View.GONE) continue;
				clearResizeCache(child);
			}
		}
	}
	
	/**
	 * Set from the ondraw_before_super attribute or from the setter. Within this class, only the
	 * getter reads it.
	 */
	private boolean ondraw_before_super = false;
	public void setOnDrawBeforeSuper(boolean value){
		ondraw_before_super = value;
	}
	public boolean isOnDrawBeforeSuper(){
		return ondraw_before_super;
	}
	
	/**
	 * Unlike yklayout_xb_iPhone, which turns null into 0, this keeps null as null so an unset
	 * ratio remains distinguishable. Other strings are evaluated through the instance cache.
	 */
	private Double todouble(String str){
		if(str == null) return null;
		return YkLayoutRegular.yklayout_xb_iPhone(str, this.calcache);
	}
	
	/**
	 * Expression strings for sizes, limits, content and spacing, where null means the attribute
	 * was never set. They are stored after evalx and only converted to numbers inside
	 * upsetLayoutParams, so constants and screen sizes are read at that time.
	 */
	private String set_height = null;
	private String set_width = null;
	private String ref_ratio = null;
	private String ref_height = null;
	private String ref_width = null;
	private String min_height = null;
	private String min_width = null;
    private String max_height = null;
    private String max_width = null;
    private String set_image = null;
    private String set_text = null;
    private String set_visibility = null;
    private String set_tag = null;
	private String margin_t = null;
	private String margin_b = null;
	private String margin_l = null;
	private String margin_r = null;
	
	private String padding_t = null;
	private String padding_l = null;
	private String padding_b = null;
	private String padding_r = null;
	
	/**
	 * Nine-part background: the drawable plus three rects whose right/bottom hold a reference
	 * size, the top-left corner size and the center block size, all in evaluated attribute units
	 * with left/top at 0. draw_background_x9_src scales the corner and center sizes against the
	 * reference size to find pixel bands in the bitmap.
	 */
	private Drawable background_x9_src = null;
	private Rect background_x9_screensize = null;
	private Rect background_x9_leftopsize = null;
	private Rect background_x9_cblocksize = null;

	private Drawable background_w3_src = null;

	private Drawable background_h3_src = null;
	
	/**
	 * True when the most recently assigned x9, w3 or h3 drawable is a DrawableContainer. The last
	 * assignment wins across all three, and yk_onDrawableStateChanged does nothing while this is
	 * false.
	 */
	private boolean onDrawableStateChanged = false;
	
	/**
	 * border_src holds a color and the sides named in the border_src attribute. border_tag is the
	 * side mask that the add, remove and set methods change at runtime.
	 */
	private BorderSrc border_src = null;
	private int border_tag = 0;
	
	/**
	 * Bitmap split horizontally in the proportion leftw:midw:rightw. For example, 1:2:1 gives the
	 * middle half of the image to the tiled part.
	 */
	private Bitmap background_w3x_src = null;
	private int background_w3x_leftw = 0;
	private int background_w3x_midw = 0;
	private int background_w3x_rightw = 0;
	
	private Bitmap background_path_src = null;
	//设置为null的时候就自动回收
	public void setBackgroundPathSrc(Bitmap bitmap){
		// The old bitmap is recycled unless it is already recycled or is the same instance being
		// set again, so passing the current bitmap keeps it alive. Callers must not draw a
		// replaced bitmap afterwards.
		if(this.background_path_src != null && !background_path_src.isRecycled()
				&& bitmap != this.background_path_src
				)
				{
			this.background_path_src.recycle();
		}
		this.background_path_src = bitmap;
	}
	
	/**
	 * Not read inside this class. The *_aspre fields get a resource id: -1 if the attribute is
	 * present but not a resource, and 0 if it is absent. The ratios are evaluated at parse time,
	 * not in upsetLayoutParams.
	 */
	public int set_measure_height_aspre = 0;
	public int set_measure_width_aspre = 0;
	public Double set_measure_height_ratio = null;
	public Double set_measure_width_ratio = null;
	
    public int min_measure_height_aspre = 0;
    public int min_measure_width_aspre = 0;
    
    public boolean ykResizeable = true;  //默认情况即可重新定位尺寸
    
    public boolean ykResizeable_hasv_debug = false;
	
	/**
	 * Handles one attribute index per call. The checks are independent ifs, so only the branch
	 * whose styleable index equals index does work. setWillNotDraw(false) in the drawing branches
	 * makes the framework call the view's onDraw.
	 */
	private void applyAttribute(int index, TypedArray typedArray, Context context, AttributeSet attrs, View view, Drawable yview){
		
		if(R.styleable.YkLayout_ykResizeable == index){
			this.ykResizeable = typedArray.getBoolean(R.styleable.YkLayout_ykResizeable, true);
		}
		
		// Removes all whitespace, then stores each ';'-separated "NAME=value" pair in the static
		// globalConstant map, overwriting an existing name and making it visible to every
		// instance. "PAD=8dip; GAP=PAD*2" stores PAD→"8dip" and GAP→"PAD*2", and values stay
		// unevaluated until referenced. Names must fit [A-Z][A-Z_]* to be recognised inside
		// expressions. A pair without '=' throws ArrayIndexOutOfBoundsException.
		if(R.styleable.YkLayout_constant == index){
			String define = typedArray.getString(R.styleable.YkLayout_constant);
			if(define != null){
				define = define.replaceAll("\\s", "");	//去除空格
				for(String str : define.split(";")){
					String[] strx = str.split("=");
					globalConstant.put(strx[0], strx[1]);
				}
			}
		}
		
		// Size and limit strings only get their {name} definitions expanded here. Everything else
		// stays text until upsetLayoutParams.
		if(R.styleable.YkLayout_set_height == index){
			this.set_height = evalx(typedArray.getString(R.styleable.YkLayout_set_height));
		}
		if(R.styleable.YkLayout_set_width == index){
			this.set_width = evalx(typedArray.getString(R.styleable.YkLayout_set_width));
		}
		if(R.styleable.YkLayout_min_height == index){
			this.min_height = evalx(typedArray.getString(R.styleable.YkLayout_min_height));
		}
		if(R.styleable.YkLayout_min_width == index){
			this.min_width = evalx(typedArray.getString(R.styleable.YkLayout_min_width));
		}
		if(R.styleable.YkLayout_max_height == index){
			this.max_height = evalx(typedArray.getString(R.styleable.YkLayout_max_height));
		}
		if(R.styleable.YkLayout_max_width == index){
			this.max_width = evalx(typedArray.getString(R.styleable.YkLayout_max_width));
		}
		
		// Kept verbatim, without evalx. upsetLayoutParams evaluates them to ints, for example from
		// R.* names or the GONE, VISIBLE and INVISIBLE keywords.
		if(R.styleable.YkLayout_set_image == index){
			this.set_image = typedArray.getString(R.styleable.YkLayout_set_image);
		}
		if(R.styleable.YkLayout_set_text == index){
			this.set_text = typedArray.getString(R.styleable.YkLayout_set_text);
		}
		if(R.styleable.YkLayout_set_visibility == index){
			this.set_visibility = typedArray.getString(R.styleable.YkLayout_set_visibility);
		}
		
		if(R.styleable.YkLayout_set_tag == index){
			this.set_tag = typedArray.getString(R.styleable.YkLayout_set_tag);
		}
		
		
		if(R.styleable.YkLayout_ondraw_before_super == index){
			this.ondraw_before_super = typedArray.getBoolean(R.styleable.YkLayout_ondraw_before_super, this.ondraw_before_super);
		}
		
		if(R.styleable.YkLayout_set_measure_height_aspre == index){
			this.set_measure_height_aspre = typedArray.getResourceId(R.styleable.YkLayout_set_measure_height_aspre, -1);
		}
		if(R.styleable.YkLayout_set_measure_width_aspre == index){
			this.set_measure_width_aspre = typedArray.getResourceId(R.styleable.YkLayout_set_measure_width_aspre, -1);
		}
		
		if(R.styleable.YkLayout_min_measure_height_aspre == index){
			this.min_measure_height_aspre = typedArray.getResourceId(R.styleable.YkLayout_min_measure_height_aspre, -1);
		}
		if(R.styleable.YkLayout_min_measure_width_aspre == index){
			this.min_measure_width_aspre = typedArray.getResourceId(R.styleable.YkLayout_min_measure_width_aspre, -1);
		}
		
		// Evaluated immediately, so constants defined by constant attributes applied later in the
		// same loop are not yet in globalConstant. Unknown names then resolve to -2 and are cached
		// that way.
		if(R.styleable.YkLayout_set_measure_height_ratio == index){
			this.set_measure_height_ratio = this.todouble( typedArray.getString(R.styleable.YkLayout_set_measure_height_ratio) ); 
		}
		if(R.styleable.YkLayout_set_measure_width_ratio == index){
			this.set_measure_width_ratio = this.todouble( typedArray.getString(R.styleable.YkLayout_set_measure_width_ratio) ); 
		}
		
		
		if(R.styleable.YkLayout_margin_t == index){
			this.margin_t = evalx(typedArray.getString(R.styleable.YkLayout_margin_t));
		}
		if(R.styleable.YkLayout_margin_b == index){
			this.margin_b = evalx(typedArray.getString(R.styleable.YkLayout_margin_b));
		}
		if(R.styleable.YkLayout_margin_l == index){
			this.margin_l = evalx(typedArray.getString(R.styleable.YkLayout_margin_l));
		}
		if(R.styleable.YkLayout_margin_r == index){
			this.margin_r = evalx(typedArray.getString(R.styleable.YkLayout_margin_r));
		}
		
		if(R.styleable.YkLayout_padding_t == index){
			this.padding_t = evalx(typedArray.getString(R.styleable.YkLayout_padding_t));
		}
		if(R.styleable.YkLayout_padding_l == index){
			this.padding_l = evalx(typedArray.getString(R.styleable.YkLayout_padding_l));
		}
		if(R.styleable.YkLayout_padding_r == index){
			this.padding_r = evalx(typedArray.getString(R.styleable.YkLayout_padding_r));
		}
		if(R.styleable.YkLayout_padding_b == index){
			this.padding_b = evalx(typedArray.getString(R.styleable.YkLayout_padding_b));
		}
		
		
		// A value that is not a resource (-1) does nothing. Otherwise the background is applied
		// through view.post, so it takes effect on a later message-loop pass, after attribute
		// parsing has finished.
		if(R.styleable.YkLayout_backgroundk == index){
			final int background = typedArray.getResourceId(R.styleable.YkLayout_backgroundk, -1);
			if(background != -1){
				view.setWillNotDraw(false);
				view.post(new Runnable(){
					public void run() {
						view.setBackgroundResource(background);
					}
				});
			}
		}
		// "100dip,SCRHEIGHT/2" sets set_width to "100dip" and set_height to "SCRHEIGHT/2",
		// overwriting any earlier set_width or set_height. A value without a comma throws
		// ArrayIndexOutOfBoundsException.
		if(R.styleable.YkLayout_set_size == index){
			String refsize = evalx(typedArray.getString(R.styleable.YkLayout_set_size));
			if(refsize != null){
				String[] tempa = refsize.split(",");
				this.set_width = tempa[0];
				this.set_height = tempa[1];
			}
		}
		if(R.styleable.YkLayout_ref_height == index){
			this.ref_height = evalx(typedArray.getString(R.styleable.YkLayout_ref_height));
		}
		if(R.styleable.YkLayout_ref_width == index){
			this.ref_width = evalx(typedArray.getString(R.styleable.YkLayout_ref_width));
		}
		// Not passed through evalx. updateRadio runs at once with yview, so it only sees ref_width
		// or ref_height if those attributes were applied earlier in the loop.
		if(R.styleable.YkLayout_ref_ratio == index){
			this.ref_ratio = typedArray.getString(R.styleable.YkLayout_ref_ratio);
			this.updateRadio(this.ref_ratio, yview);
		}
		// The shorthands overwrite every side they cover, so whether they or a single-side
		// attribute wins depends on which was applied last.
		if(R.styleable.YkLayout_margin == index){
			String s = evalx(typedArray.getString(R.styleable.YkLayout_margin));
			this.margin_t = this.margin_b = this.margin_r = this.margin_l = s;
		}
		if(R.styleable.YkLayout_margin_lr == index){
			String s = evalx(typedArray.getString(R.styleable.YkLayout_margin_lr));
			this.margin_r = this.margin_l = s;
		}
		if(R.styleable.YkLayout_margin_tb == index){
			String s = evalx(typedArray.getString(R.styleable.YkLayout_margin_tb));
			this.margin_b = this.margin_t = s;
		}
		if(R.styleable.YkLayout_padding == index){
			String s = evalx(typedArray.getString(R.styleable.YkLayout_padding));
			this.padding_b = this.padding_r = this.padding_t = this.padding_l = s;
		}
		if(R.styleable.YkLayout_padding_lr == index){
			String s = evalx(typedArray.getString(R.styleable.YkLayout_padding_lr));
			this.padding_r = this.padding_l = s;
		}
		if(R.styleable.YkLayout_padding_tb == index){
			String s = evalx(typedArray.getString(R.styleable.YkLayout_padding_tb));
			this.padding_b = this.padding_t = s;
		}
		// Runs only for a non-empty string. border_tag is read from the border_tag attribute here,
		// defaulting to all sides (0xf), so a border_tag without border_src is never read. The
		// letters l, r, t and b in the string choose the BorderSrc sides and other characters are
		// ignored. "tb" gives 4|8 = 12, so only top and bottom can ever be drawn. The color comes
		// from a fixed color resource.
		if(R.styleable.YkLayout_border_src == index){
			String borderstr = typedArray.getString(R.styleable.YkLayout_border_src);
			if(!TextUtils.isEmpty(borderstr)){
				view.setWillNotDraw(false);
				this.border_tag = typedArray.getInteger(R.styleable.YkLayout_border_tag, 0xf); //BORDER_TAG_L + BORDER_TAG_R + BORDER_TAG_T + BORDER_TAG_B
				int tagx = 0;
				for(int i=0;i<borderstr.length();i++){
					char ch = borderstr.charAt(i);
					if(ch == 'l') tagx |= BORDER_TAG_L;
					if(ch == 'r') tagx |= BORDER_TAG_R;
					if(ch == 't') tagx |= BORDER_TAG_T;
					if(ch == 'b') tagx |= BORDER_TAG_B;
				}
				this.border_src = new BorderSrc(Yuikelib.getColor(R.color.selneria_color_graytiptip), tagx);
			}
		}
		// The source is an expression, such as an R.* name, rounded to a resource id; empty means
		// -1 and skips the whole block. background_x9_size "w,h" sets the reference size,
		// otherwise the drawable's intrinsic size is used. background_x9_cblock "w,h" sets the
		// center block, otherwise it stays 0x0 and the draw step clamps it to one pixel.
		// background_x9_leftop "w,h" sets the corner, otherwise it is half the reference size.
		// Example: intrinsic 40x30 with no leftop gives a 20x15 corner.
		if(R.styleable.YkLayout_background_x9_src == index){
			final Integer x9idx;
			String x9idx_str = typedArray.getString(R.styleable.YkLayout_background_x9_src);
			if(TextUtils.isEmpty(x9idx_str))
				x9idx = -1;
			else
				x9idx = YkLayoutRegular.yklayout_xb_iPhoneRound(x9idx_str.trim(), this.calcache);
			
			if(x9idx != -1){
				this.background_x9_src= context.getResources().getDrawable(x9idx);
				this.background_x9_screensize = new Rect();
				this.background_x9_leftopsize = new Rect();
				this.background_x9_cblocksize = new Rect();
				String temp_size = typedArray.getString(R.styleable.YkLayout_background_x9_size);
				if(temp_size == null){
					this.background_x9_screensize.top = this.background_x9_screensize.left = 0;
					this.background_x9_screensize.bottom = this.background_x9_src.getIntrinsicHeight();
					this.background_x9_screensize.right = this.background_x9_src.getIntrinsicWidth();
				}else{
					String[] temp = temp_size.split(",");
					this.background_x9_screensize.top = this.background_x9_screensize.left = 0;
					this.background_x9_screensize.bottom = YkLayoutRegular.yklayout_xb_iPhoneRound(temp[1], this.calcache);
					this.background_x9_screensize.right = YkLayoutRegular.yklayout_xb_iPhoneRound(temp[0], this.calcache);
				}
				String temp_cblock = typedArray.getString(R.styleable.YkLayout_background_x9_cblock);
				if(temp_cblock != null){
					String[] temp = temp_cblock.split(",");
					this.background_x9_cblocksize.top = this.background_x9_cblocksize.left = 0;
					this.background_x9_cblocksize.bottom = YkLayoutRegular.yklayout_xb_iPhoneRound(temp[1], this.calcache);
					this.background_x9_cblocksize.right = YkLayoutRegular.yklayout_xb_iPhoneRound(temp[0], this.calcache);
				}
				String temp_regular = typedArray.getString(R.styleable.YkLayout_background_x9_leftop);
				if(temp_regular == null){
					this.background_x9_leftopsize.top = this.background_x9_leftopsize.left = 0;
					this.background_x9_leftopsize.bottom = this.background_x9_screensize.height() / 2;
					this.background_x9_leftopsize.right = this.background_x9_screensize.width() / 2;
				}else{
					String[] temp = temp_regular.split(",");
					this.background_x9_leftopsize.top = this.background_x9_leftopsize.left = 0;
					this.background_x9_leftopsize.bottom = YkLayoutRegular.yklayout_xb_iPhoneRound(temp[1], this.calcache);
					this.background_x9_leftopsize.right = YkLayoutRegular.yklayout_xb_iPhoneRound(temp[0], this.calcache);
				}
				
				view.setWillNotDraw(false);
				onDrawableStateChanged = this.background_x9_src instanceof DrawableContainer;
			}
		}
		// Follows the same resource-id expression rule as the nine-part source. Only the drawable
		// is stored, and its state-forwarding flag replaces whatever the x9 branch set.
		if(R.styleable.YkLayout_background_w3_src == index){
			final Integer w3idx;
			String w3idx_str = typedArray.getString(R.styleable.YkLayout_background_w3_src);
			if(TextUtils.isEmpty(w3idx_str))
				w3idx = -1;
			else
				w3idx = YkLayoutRegular.yklayout_xb_iPhoneRound(w3idx_str.trim(), this.calcache);
			
			if(w3idx != -1){
				this.background_w3_src= context.getResources().getDrawable(w3idx);
				view.setWillNotDraw(false);
				onDrawableStateChanged = this.background_w3_src instanceof DrawableContainer;
			}
		}
		if(R.styleable.YkLayout_background_h3_src == index){
			final Integer h3idx;
			String h3idx_str = typedArray.getString(R.styleable.YkLayout_background_h3_src);
			if(TextUtils.isEmpty(h3idx_str))
				h3idx = -1;
			else
				h3idx = YkLayoutRegular.yklayout_xb_iPhoneRound(h3idx_str.trim(), this.calcache);
			
			if(h3idx != -1){
				this.background_h3_src= context.getResources().getDrawable(h3idx);
				view.setWillNotDraw(false);
				onDrawableStateChanged = this.background_h3_src instanceof DrawableContainer;
			}
		}
		
		// The ratio attribute must be present as three integers "left:mid:right". When it is
		// absent, str is null and split throws NullPointerException; non-integers throw
		// NumberFormatException.
		if(R.styleable.YkLayout_background_w3x_src == index){
			int w3xidx;
			w3xidx = typedArray.getResourceId(R.styleable.YkLayout_background_w3x_src, -1);
			if(w3xidx != -1){
				this.background_w3x_src= BitmapFactoryx.decodeResource(context.getResources(), w3xidx);
				String str = typedArray.getString(R.styleable.YkLayout_background_w3x_ratio);
				String[] temp = str.split(":");
				this.background_w3x_leftw = Integer.valueOf(temp[0]);
				this.background_w3x_midw = Integer.valueOf(temp[1]);
				this.background_w3x_rightw = Integer.valueOf(temp[2]);
				view.setWillNotDraw(false);
			}
		}
		
		// Decoded into a Bitmap held by this object, which setBackgroundPathSrc recycles when it
		// is replaced.
		if(R.styleable.YkLayout_background_path_src == index){
			int pathidx;
			pathidx = typedArray.getResourceId(R.styleable.YkLayout_background_path_src, -1);
			if(pathidx != -1){
				this.background_path_src = BitmapFactoryx.decodeResource(context.getResources(), pathidx);
				view.setWillNotDraw(false);
			}
		}
	}
	
	private static final Random random = new Random();
    /**
     * Picks an entry of a color array resource. nextInt(1000) is already 0..999, so the modulo
     * maps it into 0..length-1; a draw of 734 over a 3-entry array gives index 2. An empty array
     * makes the modulo throw ArithmeticException. The array is recycled before returning.
     */
    public int getRandomBackgroundColor(Context context, int colorsId){
    	TypedArray colors = context.getResources().obtainTypedArray(colorsId);
    	int index = Math.abs(random.nextInt(1000)) % colors.length();
    	int temp = colors.getColor(index, 0xffffffff);
    	colors.recycle();
    	return temp;
    }
	
	public void assertRadio(Drawable drawable){
		if(this.ref_ratio == null || drawable==null) return;
			
		float hx = drawable.getIntrinsicHeight();
		float wx = drawable.getIntrinsicWidth();
		if(hx<=0||wx<=0) return;
		
		String[] temp = ref_ratio.split(":", 2);
		float wy = Integer.parseInt( temp[0] );
		float hy = Integer.parseInt( temp[1] );
	}
	
	/**
	 *  ref_width="128dip" ref_ratio="320:180" 
	 */
	public void updateRadio(String refratio, Drawable drawable){
		// Derives the missing dimension as an expression string rather than a number.
		// ref_width="200dip" with "16:9" sets set_width to "200dip" and set_height to
		// "(200dip)*9/16", which later evaluates to 112.5dip before rounding. Without a ratio, the
		// drawable's intrinsic proportions are used, and with neither the other size becomes null.
		// If ref_height is also set, the second block runs after the first and replaces both
		// set_height and set_width. Ratio parts must parse as ints.
		if(this.ref_width != null){
			this.set_width = this.ref_width;
			if(refratio != null){
				String[] temp = refratio.split(":", 2);
				int wy = Integer.parseInt( temp[0] );
				int hy = Integer.parseInt( temp[1] );
				this.set_height = "(" + this.ref_width + ")*" + hy + "/" + wy;
			}else{
				if(drawable != null && drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0){
					this.set_height = "(" + this.ref_width + ")*" + drawable.getIntrinsicHeight() + "/" + drawable.getIntrinsicWidth();
				}else{
					this.set_height = null;
				}
			}
		}
		
		if(this.ref_height != null){
			this.set_height = this.ref_height;
			if(refratio != null){
				String[] temp = refratio.split(":", 2);
				int wy = Integer.parseInt( temp[0] );
				int hy = Integer.parseInt( temp[1] );
				this.set_width = "(" + this.ref_height + ")*" + wy + "/" + hy;
			}else{
				if(drawable != null && drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0){
					this.set_width = "(" + this.ref_height + ")*" + drawable.getIntrinsicWidth() + "/" + drawable.getIntrinsicHeight();
				}else{
					this.set_width = null;
				}
			}
		}
		
		this.ref_ratio = refratio;
	}
	
	/**
	 * Resource id 0 clears the drawable and its state flag, and any other id loads it. Either way,
	 * drawing is enabled and a redraw posted.
	 */
	public void yk_setbackground_w3_src(View view, int imageres){
		if(imageres == 0){
			this.background_w3_src = null;
			onDrawableStateChanged = false;
			view.setWillNotDraw(false);
			view.postInvalidate();
		}else{
			this.background_w3_src = view.getContext().getResources().getDrawable(imageres);
			onDrawableStateChanged = this.background_w3_src instanceof DrawableContainer;
			view.setWillNotDraw(false);
			view.postInvalidate();
		}
	}
	
	/**
	 * Vertical counterpart of yk_setbackground_w3_src, with the same rule that 0 clears.
	 */
	public void yk_setbackground_h3_src(View view, int imageres){
		if(imageres == 0){
			this.background_h3_src = null;
			onDrawableStateChanged = false;
			view.setWillNotDraw(false);
			view.postInvalidate();
		}else{
			this.background_h3_src = view.getContext().getResources().getDrawable(imageres);
			onDrawableStateChanged = this.background_h3_src instanceof DrawableContainer;
			view.setWillNotDraw(false);
			view.postInvalidate();
		}
	}
	
	/**
	 * Clearing keeps the previous proportions, while loading a new bitmap replaces all three.
	 */
	public void yk_setbackground_w3x_src(View view, int imageres, int leftw, int midw, int rightw){
		if(imageres == 0){
			this.background_w3x_src= null;
			view.setWillNotDraw(false);
			view.postInvalidate();
		}else{
			this.background_w3x_src= BitmapFactoryx.decodeResource(view.getContext().getResources(), imageres);
			this.background_w3x_leftw = leftw;
			this.background_w3x_midw = midw;
			this.background_w3x_rightw = rightw;
			view.setWillNotDraw(false);
			view.postInvalidate();
		}
	}

	/**
	 * Only the drawable changes. The reference, corner and center rects parsed from attributes are
	 * kept and apply to the new image.
	 */
	public void yk_setbackground_x9_src(View view, int imageres){
		if(imageres == 0){
			this.background_x9_src = null;
			onDrawableStateChanged = false;
			view.setWillNotDraw(false);
			view.postInvalidate();
		}else{
			Drawable backup_x9_src = this.background_x9_src;
			this.background_x9_src = view.getContext().getResources().getDrawable(imageres);
			onDrawableStateChanged = this.background_x9_src instanceof DrawableContainer;
			view.setWillNotDraw(false);
			view.postInvalidate();
		}
	}
	

	/**
	 * Forwards the state to only one drawable, in priority x9, then w3, then h3, even when several
	 * are set. Returns whether one received it.
	 */
	public boolean yk_onDrawableStateChanged(int[] state) {
		if(!onDrawableStateChanged) return false;
		boolean flag = false;
		if(background_x9_src != null){
			background_x9_src.setState(state);
			flag = true;
		}else if(background_w3_src != null){
			background_w3_src.setState(state);
			flag = true;
		}else if(background_h3_src != null){
			background_h3_src.setState(state);
			flag = true;
		}
		return flag;
	}

	/**
	 * Finds the first child carrying the yk_listview_itempath_tagkey tag and fills the area from
	 * the top of this group to that child's bottom, across the child's width, with the bitmap;
	 * later children are never checked. A tagged child whose bottom is at or above 0 stops the
	 * scan without drawing.
	 */
	public void yk_onDrawPathBackground(Canvas canvas, ViewGroup pview){
		if(this.background_path_src == null) return;
		for(int i=0;i<pview.getChildCount();i++){
			View view = pview.getChildAt(i);
			Object temp = view.getTag(R.string.yk_listview_itempath_tagkey);
			if(temp == null) continue;
			//开始画背景
			final Rect rect = new Rect();
			final Rect rectx = new Rect();
			rectx.left = 0;
			rectx.top = 0;
			rectx.right = view.getWidth();
			rectx.bottom = view.getBottom();
			if(rectx.top >= rectx.bottom) break;// 不可视，已超过下屏
			// When the child's bottom is less than its height, its top lies above the group's top.
			// The target then starts at that negative top and keeps the child's full height.
			if(rectx.height() < view.getHeight()){
				rectx.top = view.getTop();
			}
			int imageWidth = background_path_src.getWidth();
			int imageHeight = background_path_src.getHeight();
			rect.left = 0;
			rect.right = imageWidth;
			float p;
			// Aspect-fill. If the target is relatively wider than the image, a centered horizontal
			// strip of the image is used; otherwise the whole image is drawn bottom-aligned at its
			// own proportions. Target 100x300 with image 200x400: 40000 > 60000 fails, p = 200,
			// and the image fills y 100..300. Target 100x50: p = 50*200/100 = 100, so rows
			// 150..250 of the image are used. p is computed in int arithmetic before it becomes a
			// float.
			if (rectx.width() * imageHeight > rectx.height() * imageWidth) {
				p = rectx.height() * imageWidth / rectx.width();
				rect.top = Math.round((imageHeight - p)/2);
				rect.bottom = Math.round(rect.top+p);
			} else {
				rect.top = 0;
				rect.bottom = imageHeight;
				p = Math.round(rectx.width() * imageHeight / imageWidth);
				rectx.top = rectx.bottom - Math.round(p);
			}
			this.yk_onDraw(canvas, background_path_src, rect, rectx);
			break;
		}
	}
	
	/**
	 * Clips to dst, rotates the canvas -45 degrees about the canvas origin, and stretches the
	 * whole bitmap into (-b, 0, a, a+b) with a = w/√2 + 1 and b = h/√2 + 1. For a 100x100 dst that
	 * is about (-71.7, 0, 71.7, 143.4). save/restore undoes the clip and the rotation.
	 */
	public void yk_onDraw45(Canvas canvas, Bitmap bitmap, Rect src, Rect dst){
		this.sureOnDrawPaint();
		canvas.save();
		canvas.clipRect(dst);
		canvas.rotate(-45);
		float w = dst.width(), h = dst.height();
		float a = (float)Math.sqrt( (w*w)/2 ) + 1;
		float b = (float)Math.sqrt( (h*h)/2 ) + 1;
		canvas.drawBitmap(bitmap, new Rect(0,0,bitmap.getWidth(), bitmap.getHeight()), new RectF(-b, 0, a, a+b), this.yk_onDraw_mPaint);
		canvas.restore();
	}
	
	/**
	 * Shared by every drawing method and created lazily by sureOnDrawPaint. The border and outline
	 * drawing change its color and never reset it, so each method that relies on a color sets it
	 * first.
	 */
	private Paint yk_onDraw_mPaint = null;
	
	/**
	 * STROKE style with width 1 means drawRect draws outlines rather than filled rectangles.
	 */
	private void sureOnDrawPaint(){
		if (this.yk_onDraw_mPaint == null) {
			this.yk_onDraw_mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG
					| Paint.FILTER_BITMAP_FLAG);
			this.yk_onDraw_mPaint.setColor(0xFFCCCCCC);
			this.yk_onDraw_mPaint.setStyle(Paint.Style.STROKE);
			this.yk_onDraw_mPaint.setStrokeWidth(1);
			this.yk_onDraw_mPaint.setAntiAlias(true);
			this.yk_onDraw_mPaint.setDither(true);
			this.yk_onDraw_mPaint.setFilterBitmap(true);
		}
	}
	
	/**
	 * When xborderline is set, this also outlines dst, which leaves the paint's color changed for
	 * later calls.
	 */
	public void yk_onDraw(Canvas canvas, Bitmap bitmap, Rect src, Rect dst) {
		sureOnDrawPaint();
		canvas.drawBitmap(bitmap, src, dst, this.yk_onDraw_mPaint);
		if(xborderline){
			this.yk_onDraw_mPaint.setColor(0xFF0000FF);
			canvas.drawRect(dst, this.yk_onDraw_mPaint);
		}
	}
	
	/**
	 * Draws the outline of dst in color with the shared one-pixel stroke paint. yk_onDrawBorder
	 * uses it for its thin side strips.
	 */
	public void yk_onDraw(Canvas canvas, int color, RectF dst) {
		sureOnDrawPaint();
		this.yk_onDraw_mPaint.setColor(color);
		canvas.drawRect(dst, this.yk_onDraw_mPaint);
	}
	
	public void yk_onDraw(Canvas canvas, Rect dst, int color) {
		sureOnDrawPaint();
		this.yk_onDraw_mPaint.setColor(color);
		canvas.drawRect(dst, this.yk_onDraw_mPaint);
	}

	/**
	 * Splits the bitmap horizontally in the proportion leftw:midw:rightw. Both end pieces are
	 * scaled to drawh keeping their aspect, and the middle piece is tiled at its aspect-preserving
	 * width, with the last tile cropped. Example: a 90x30 image, 1:1:1, drawh 60 and draww 250
	 * give ends at 0..60 and 190..250, tiles at 60..120 and 120..180, then a 10-pixel piece
	 * showing the left sixth of the middle source. The proportions must not sum to 0, and imgh
	 * must be nonzero.
	 */
	public static void draw_background_w3x_src(Canvas canvas, int drawox, int drawoy, int draww, int drawh, Bitmap background_w3x_src, Paint yk_onDraw_mPaint, int background_w3x_leftw, int background_w3x_midw, int background_w3x_rightw){
		int leftw=background_w3x_leftw,midw=background_w3x_midw,rightw=background_w3x_rightw;
		int imgw = background_w3x_src.getWidth(), imgh = background_w3x_src.getHeight();
		int xxtotal = leftw + midw + rightw;
		Rect sourceL = new Rect(0,0,imgw * leftw / xxtotal,imgh);
		Rect sourceM = new Rect(sourceL.right,0,imgw - imgw * rightw / xxtotal,imgh);
		Rect sourceR = new Rect(sourceM.right,0,imgw,imgh);
		
		Rect targetL = new Rect(0,0,Math.round(1.0f * sourceL.width() * drawh / imgh),drawh);
		Rect targetM = new Rect(targetL.right,0,draww - Math.round(1.0f * sourceR.width() * drawh / imgh),drawh);
		Rect targetR = new Rect(targetM.right,0,draww,drawh);
		targetL.offset(drawox, drawoy);
		targetM.offset(drawox, drawoy);
		targetR.offset(drawox, drawoy);
		
		//take full heigth for center. 
		int targetWidth = Math.round(1.0f * sourceM.width() * drawh / imgh);
		canvas.drawBitmap(background_w3x_src, sourceL, targetL, yk_onDraw_mPaint);
		canvas.drawBitmap(background_w3x_src, sourceR, targetR, yk_onDraw_mPaint);
		if(xborderline){
			yk_onDraw_mPaint.setColor(0xFF0000FF);
			canvas.drawRect(targetL, yk_onDraw_mPaint);
			canvas.drawRect(targetR, yk_onDraw_mPaint);
		}
		// Each full tile advances targetM.left by one tile width. The shorter final piece draws
		// the matching left fraction of the middle source and moves left past right, which ends
		// the loop.
		while(targetM.width() > 0){
			if(targetM.width() >= targetWidth){
				canvas.drawBitmap(background_w3x_src, sourceM, new Rect(targetM.left, targetM.top, targetM.left+targetWidth, targetM.bottom), yk_onDraw_mPaint);
				targetM.left += targetWidth;
				if(xborderline) canvas.drawRect(new Rect(targetM.left, targetM.top, targetM.left+targetWidth, targetM.bottom), yk_onDraw_mPaint);
			}else{
				canvas.drawBitmap(background_w3x_src, new Rect(sourceM.left, sourceM.top, sourceM.left+sourceM.width() * targetM.width() / targetWidth, sourceM.bottom), new Rect(targetM.left, targetM.top, targetM.right, targetM.bottom), yk_onDraw_mPaint);
				targetM.left += targetM.right;
				if(xborderline) canvas.drawRect(new Rect(targetM.left, targetM.top, targetM.right, targetM.bottom), yk_onDraw_mPaint);
			}
		}
		
	}

	/**
	 * Splits the bitmap into top and bottom bands of kh = imgh/2 - 1 rows and a center band. Both
	 * end bands are scaled to draww keeping their aspect, and the center stretches over the rest.
	 * Example: a 30x21 image into 60x100 gives kh 9, end bands 18 high at 0..18 and 82..100, and
	 * center rows 9..12 stretched over 18..82. A null or recycled bitmap draws nothing.
	 */
	public static void draw_background_h3_src(Canvas canvas, int drawox, int drawoy, int draww, int drawh, Bitmap bitmap, Paint yk_onDraw_mPaint){
		if(bitmap != null && !bitmap.isRecycled()){
			int imgw = bitmap.getWidth(), imgh = bitmap.getHeight();
			int kh = imgh/2-1;
			//drawbitmap no override 1 pix. here set -1
			Rect sourceT = new Rect(0,0,imgw,kh);
			Rect sourceC = new Rect(0,kh,imgw,imgh-kh);
			Rect sourceB = new Rect(0,imgh-kh,imgw,imgh);
			
			int xh = Math.round(1.0f * kh * draww / imgw);
			
			Rect targetT = new Rect(0,0,draww,xh);
			Rect targetC = new Rect(0,xh,draww,drawh-xh);
			Rect targetB = new Rect(0,drawh-xh,draww,drawh);
			targetT.offset(drawox, drawoy);
			targetC.offset(drawox, drawoy);
			targetB.offset(drawox, drawoy);
			canvas.drawBitmap(bitmap, sourceT, targetT, yk_onDraw_mPaint);
			canvas.drawBitmap(bitmap, sourceC, targetC, yk_onDraw_mPaint);
			canvas.drawBitmap(bitmap, sourceB, targetB, yk_onDraw_mPaint);
			
			if(xborderline){
				yk_onDraw_mPaint.setColor(0xFF0000FF);
				canvas.drawRect(targetT, yk_onDraw_mPaint);
				canvas.drawRect(targetC, yk_onDraw_mPaint);
				canvas.drawRect(targetB, yk_onDraw_mPaint);
			}
		}
	}
	
	/**
	 * Horizontal counterpart of draw_background_h3_src: end columns of kw = imgw/2 - 1 pixels are
	 * scaled to drawh keeping their aspect, and the middle columns stretch. Example: a 21x30 image
	 * into 100x60 gives kw 9 and xw 18, with ends at 0..18 and 82..100.
	 */
	public static void draw_background_w3_src(Canvas canvas, int drawox, int drawoy, int draww, int drawh, Bitmap bitmap, Paint yk_onDraw_mPaint){
		if(bitmap != null && !bitmap.isRecycled()){
			int imgw = bitmap.getWidth(), imgh = bitmap.getHeight();
			int kw = imgw/2-1;
			//drawbitmap no override 1 pix. here set -1
			Rect sourceL = new Rect(0,0,kw,imgh);
			Rect sourceM = new Rect(kw,0,imgw-kw,imgh);
			Rect sourceR = new Rect(imgw-kw,0,imgw,imgh);
			
			int xw = Math.round(1.0f * kw * drawh / imgh);
			
			Rect targetL = new Rect(0,0,xw,drawh);
			Rect targetM = new Rect(xw,0,draww-xw,drawh);
			Rect targetR = new Rect(draww-xw,0,draww,drawh);
			targetL.offset(drawox, drawoy);
			targetM.offset(drawox, drawoy);
			targetR.offset(drawox, drawoy);
			canvas.drawBitmap(bitmap, sourceL, targetL, yk_onDraw_mPaint);
			canvas.drawBitmap(bitmap, sourceM, targetM, yk_onDraw_mPaint);
			canvas.drawBitmap(bitmap, sourceR, targetR, yk_onDraw_mPaint);
			
			if(xborderline){
				yk_onDraw_mPaint.setColor(0xFF0000FF);
				canvas.drawRect(targetL, yk_onDraw_mPaint);
				canvas.drawRect(targetR, yk_onDraw_mPaint);
				canvas.drawRect(targetM, yk_onDraw_mPaint);
			}
		}
	}
	
	/**
	 * Treats the bitmap as drawn for density 2: the reference size is the pixel size × density /
	 * 2, the corner is half of that, and the center is 1x1. A 40x40 bitmap at density 3 gives a
	 * 60x60 reference and a 30x30 corner, which the main routine maps to 20-pixel image corners
	 * and 30-pixel target corners.
	 */
	public static void draw_background_x9_src2x(Canvas canvas, int drawox, int drawoy, int draww, int drawh, Bitmap bitmap, Paint yk_onDraw_mPaint){
		Rect background_x9_screensize = new Rect(0,0,Math.round( bitmap.getWidth() * Yuikelib.getScreenDensity() / 2f), Math.round(bitmap.getHeight() * Yuikelib.getScreenDensity() / 2f));
		Rect background_x9_leftopsize = new Rect(0,0,background_x9_screensize.width()/2,background_x9_screensize.height()/2);
		Rect background_x9_cblocksize = new Rect(0,0,1,1);
		draw_background_x9_src(canvas, drawox, drawoy, draww, drawh, bitmap, yk_onDraw_mPaint, background_x9_screensize, background_x9_leftopsize, background_x9_cblocksize);
	}
	
	/**
	 * Converts the corner and center sizes from reference units to bitmap pixels, clamping each
	 * band to at least 1, and gives the right and bottom bands whatever remains. Continuing the
	 * 40x40 example: left is 20, center is 40*1/60 = 0 clamped to 1, and right is 40-20-1 = 19.
	 * The reference width and height must be nonzero.
	 */
	public static void draw_background_x9_src(Canvas canvas, int drawox, int drawoy, int draww, int drawh, Bitmap bitmap, Paint yk_onDraw_mPaint, Rect background_x9_screensize, Rect background_x9_leftopsize, Rect background_x9_cblocksize){
		int imageWidth = bitmap.getWidth();
		int imageHeight = bitmap.getHeight();

		//左侧和顶部的宽度
		int imageLeftWidth = imageWidth * background_x9_leftopsize.width()/background_x9_screensize.width();
		int imageTopHeight = imageHeight * background_x9_leftopsize.height()/background_x9_screensize.height();
		
		if(imageLeftWidth < 1) imageLeftWidth = 1;
		if(imageTopHeight < 1) imageTopHeight = 1;
		
		int imageCenterWidth = imageWidth * background_x9_cblocksize.width()/background_x9_screensize.width();
		int imageCenterHeight = imageHeight * background_x9_cblocksize.height()/background_x9_screensize.height();
		
		if(imageCenterWidth < 1) imageCenterWidth = 1;
		if(imageCenterHeight < 1) imageCenterHeight = 1;
		
		int imageRightWidth = imageWidth - imageLeftWidth - imageCenterWidth;
		int imageBottomHeight = imageHeight - imageTopHeight - imageCenterHeight;
		
		if(imageRightWidth < 1) imageRightWidth = 1;
		if(imageBottomHeight < 1) imageBottomHeight = 1;
		
		Rect sourceLT = new Rect(0,0,imageLeftWidth,imageTopHeight);
		Rect sourceRT = new Rect(imageWidth-imageRightWidth,0,imageWidth,imageTopHeight);
		Rect sourceLB = new Rect(0,imageHeight-imageBottomHeight,imageLeftWidth,imageHeight);
		Rect sourceRB = new Rect(imageWidth-imageRightWidth, imageHeight-imageBottomHeight, imageWidth, imageHeight);

		Rect sourceL = new Rect(0,imageTopHeight,imageLeftWidth,imageHeight-imageBottomHeight);
		Rect sourceR = new Rect(imageWidth-imageRightWidth,imageTopHeight,imageWidth,imageHeight-imageBottomHeight);
		Rect sourceT = new Rect(imageLeftWidth,0,imageWidth-imageRightWidth,imageTopHeight);
		Rect sourceB = new Rect(imageLeftWidth,imageHeight-imageBottomHeight,imageWidth-imageRightWidth,imageHeight);

		Rect sourceC = new Rect(imageLeftWidth,imageTopHeight,imageWidth-imageRightWidth,imageHeight-imageBottomHeight);
		
		// The left and top target bands take the corner size directly. Right and bottom are scaled
		// by the image's right/left and bottom/top ratios, e.g. 30*19/20 = 28, so uneven corners
		// keep their proportions. The edges and the center stretch between them.
		int dstLeftWidth = background_x9_leftopsize.width();
		if(dstLeftWidth < 1) dstLeftWidth = 1;
		int dstTopHeight = background_x9_leftopsize.height();
		if(dstTopHeight < 1) dstTopHeight = 1;
		int dstRightWidth = dstLeftWidth * imageRightWidth / imageLeftWidth;
		if(dstRightWidth < 1) dstRightWidth = 1;
		int dstBottomHeight = dstTopHeight * imageBottomHeight / imageTopHeight;
		if(dstBottomHeight < 1) dstBottomHeight = 1;

		Rect targetLT = new Rect(0,0,dstLeftWidth,dstTopHeight);
		Rect targetRT = new Rect(draww-dstRightWidth,0,draww,dstTopHeight);
		Rect targetLB = new Rect(0,drawh-dstBottomHeight,dstLeftWidth,drawh);
		Rect targetRB = new Rect(draww-dstRightWidth, drawh-dstBottomHeight, draww, drawh);

		Rect targetL = new Rect(0,dstTopHeight,dstLeftWidth,drawh-dstBottomHeight);
		Rect targetT = new Rect(dstLeftWidth,0,draww-dstRightWidth,dstTopHeight);
		Rect targetR = new Rect(draww-dstRightWidth,dstTopHeight,draww,drawh-dstBottomHeight);
		Rect targetB = new Rect(dstLeftWidth,drawh-dstBottomHeight,draww-dstRightWidth,drawh);
		Rect targetC = new Rect(dstLeftWidth,dstTopHeight,draww-dstRightWidth,drawh-dstBottomHeight);
		
		targetLT.offset(drawox, drawoy);
		targetRT.offset(drawox, drawoy);
		targetLB.offset(drawox, drawoy);
		targetRB.offset(drawox, drawoy);

		targetL.offset(drawox, drawoy);
		targetT.offset(drawox, drawoy);
		targetR.offset(drawox, drawoy);
		targetB.offset(drawox, drawoy);
		targetC.offset(drawox, drawoy);
		
		// Corners are drawn first, then edges, then the center, so later draws cover earlier ones
		// where bands overlap on a small target.
		canvas.drawBitmap(bitmap, sourceLT, targetLT, yk_onDraw_mPaint);
		canvas.drawBitmap(bitmap, sourceRT, targetRT, yk_onDraw_mPaint);
		canvas.drawBitmap(bitmap, sourceLB, targetLB, yk_onDraw_mPaint);
		canvas.drawBitmap(bitmap, sourceRB, targetRB, yk_onDraw_mPaint);

		canvas.drawBitmap(bitmap, sourceL, targetL, yk_onDraw_mPaint);
		canvas.drawBitmap(bitmap, sourceR, targetR, yk_onDraw_mPaint);
		canvas.drawBitmap(bitmap, sourceT, targetT, yk_onDraw_mPaint);
		canvas.drawBitmap(bitmap, sourceB, targetB, yk_onDraw_mPaint);

		canvas.drawBitmap(bitmap, sourceC, targetC, yk_onDraw_mPaint);
		
		if(xborderline){
			yk_onDraw_mPaint.setColor(0xFF0000FF);
			canvas.drawRect(targetLT, yk_onDraw_mPaint);
			canvas.drawRect(targetRT, yk_onDraw_mPaint);
			canvas.drawRect(targetLB, yk_onDraw_mPaint);
			canvas.drawRect(targetRB, yk_onDraw_mPaint);

			canvas.drawRect(targetL, yk_onDraw_mPaint);
			canvas.drawRect(targetR, yk_onDraw_mPaint);
			canvas.drawRect(targetB, yk_onDraw_mPaint);
			canvas.drawRect(targetT, yk_onDraw_mPaint);

			canvas.drawRect(targetC, yk_onDraw_mPaint);
		}
		
	}
	
	/**
	 * A BitmapDrawable gives its bitmap, and a DrawableContainer gives the bitmap of its currently
	 * selected child if that child is a BitmapDrawable. Anything else, including null, gives null.
	 */
	public static Bitmap getCurrentBitmap(Drawable background_x9_src){
		Bitmap bitmap = null;
		if (background_x9_src instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) background_x9_src;
			bitmap = bitmapDrawable.getBitmap();
		} else if (background_x9_src instanceof DrawableContainer) {
			DrawableContainer lbitmap = (DrawableContainer) background_x9_src;
			Drawable drawable = lbitmap.getCurrent();
			if (drawable instanceof BitmapDrawable) {
				BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
				bitmap = bitmapDrawable.getBitmap();
			}
		}
		return bitmap;
	}
	
	/**
	 * Paints every configured background at (0, 0) over draww×drawh in a fixed order: w3x, h3, w3,
	 * then x9. A later one covers an earlier one.
	 */
	public void yk_onDraw(Canvas canvas, int draww, int drawh) {
		if(this.background_w3x_src != null){
			sureOnDrawPaint();
			draw_background_w3x_src(canvas, 0, 0, draww, drawh, this.background_w3x_src, yk_onDraw_mPaint, this.background_w3x_leftw, this.background_w3x_midw, this.background_w3x_rightw);
		}
		
		if(this.background_h3_src != null){
			sureOnDrawPaint();
			Bitmap bitmap = getCurrentBitmap(this.background_h3_src);
			draw_background_h3_src(canvas, 0, 0, draww, drawh, bitmap, yk_onDraw_mPaint);
		}
		
		if(this.background_w3_src != null){
			sureOnDrawPaint();
			Bitmap bitmap = getCurrentBitmap(this.background_w3_src);
			draw_background_w3_src(canvas, 0, 0, draww, drawh, bitmap, yk_onDraw_mPaint);
		}

		if(this.background_x9_src != null){
			sureOnDrawPaint();
			Bitmap bitmap = getCurrentBitmap(this.background_x9_src);
			draw_background_x9_src(canvas, 0, 0, draww, drawh, bitmap, yk_onDraw_mPaint, 
					this.background_x9_screensize, this.background_x9_leftopsize, this.background_x9_cblocksize
			);
		}
	}
	
	//这里画边
	public void yk_onDrawBorder(Canvas canvas, int draww, int drawh) {
		// A side is painted only when both the BorderSrc mask and border_tag contain its bit. Each
		// strip is density/2 pixels thick, e.g. 1.5 px at density 3, and is drawn as a stroked
		// outline in the border color.
		BorderSrc src;
		if(this.border_src != null){
			src = this.border_src;
			if((src.tag & BORDER_TAG_L & this.border_tag) != 0) this.yk_onDraw(canvas, src.color, new RectF(0, 0, Yuikelib.getScreenDensity() / 2f, drawh));
			if((src.tag & BORDER_TAG_T & this.border_tag) != 0) this.yk_onDraw(canvas, src.color, new RectF(0, 0, draww, Yuikelib.getScreenDensity() / 2f));
			if((src.tag & BORDER_TAG_R & this.border_tag) != 0) this.yk_onDraw(canvas, src.color, new RectF(draww-Yuikelib.getScreenDensity() / 2f, 0, draww, drawh));
			if((src.tag & BORDER_TAG_B & this.border_tag) != 0) this.yk_onDraw(canvas, src.color, new RectF(0, drawh-Yuikelib.getScreenDensity() / 2f, draww, drawh));
		}
	}

	/**
	 * Evaluates every stored expression and applies it in this order: tag, visibility, image,
	 * text, max size, min size, margins, width and height, then padding. The same params object is
	 * modified and returned. yklayout_min_width and yklayout_min_height only grow, taking the
	 * largest positive min or set size seen across calls.
	 */
	public ViewGroup.LayoutParams upsetLayoutParams(ViewGroup.LayoutParams params, View view){
		if(view.getBackground() == null) {}
		
		// mp stays null unless params is a MarginLayoutParams, because the cast in the else branch
		// throws and is caught. Margin expressions are then ignored.
		ViewGroup.MarginLayoutParams mp = null;
		if(params instanceof ViewGroup.MarginLayoutParams){
			mp = (ViewGroup.MarginLayoutParams) params;
		}else{
			try{
				mp = (ViewGroup.MarginLayoutParams) params;
			}catch(ClassCastException cce){
			}
		}
		
		if(this.set_tag != null){
			// Stored as an Integer under the yk_listview_itemkey_tagset key.
			int temp = YkLayoutRegular.yklayout_xb_iPhoneRound(this.set_tag, this.calcache);
			view.setTag(R.string.yk_listview_itemkey_tagset, temp);
		}
		
		// Only results equal to GONE, VISIBLE or INVISIBLE change the visibility, and any other
		// number is ignored.
		if(this.set_visibility != null){
			int temp = YkLayoutRegular.yklayout_xb_iPhoneRound(this.set_visibility, this.calcache);
			if(temp == View.GONE){
				view.setVisibility(View.GONE);
			}else if(temp == View.VISIBLE){
				view.setVisibility(View.VISIBLE);
			}else if(temp == View.INVISIBLE){
				view.setVisibility(View.INVISIBLE);
			}
		}
		
		// An expression that evaluates to 0 leaves the image as it is. set_text below follows the
		// same rule.
		if(this.set_image != null && view instanceof YkImageView){
			int temp = YkLayoutRegular.yklayout_xb_iPhoneRound(this.set_image, this.calcache);
			if(temp != 0){
				YkImageView iv = (YkImageView)view;
				iv.setImageResource(temp);
			}
		}
		
		if(this.set_text != null && view instanceof YkTextView){
			int temp = YkLayoutRegular.yklayout_xb_iPhoneRound(this.set_text, this.calcache);
			if(temp != 0){
				YkTextView tv = (YkTextView)view;
				tv.setText(temp);
			}
		}

		// Requires the view to be a YkTextView; any other view throws ClassCastException here. The
		// same holds for max_width.
		if(this.max_height != null){
			YkTextView tv = (YkTextView)view;
			tv.setMaxHeight(YkLayoutRegular.yklayout_xb_iPhoneRound(this.max_height, this.calcache));
		}
		
		if(this.max_width != null){
			YkTextView tv = (YkTextView)view;
			tv.setMaxWidth(YkLayoutRegular.yklayout_xb_iPhoneRound(this.max_width, this.calcache));
		}
		
		// MATCH (-1) and WRAP (-2) are passed to setMinimumHeight but do not raise
		// yklayout_min_height.
		if(this.min_height != null){
			int temp = YkLayoutRegular.yklayout_xb_iPhoneRound(this.min_height, this.calcache);
			view.setMinimumHeight(temp);
			
			if(temp > 0) this.yklayout_min_height = Math.max(temp, this.yklayout_min_height);
		}
		
		if(this.min_width != null){
			int temp = YkLayoutRegular.yklayout_xb_iPhoneRound(this.min_width, this.calcache);
			view.setMinimumWidth(temp);
			
			if(temp > 0) this.yklayout_min_width = Math.max(temp, this.yklayout_min_width);
		}
		
		if(this.margin_t != null && mp != null) mp.topMargin = YkLayoutRegular.yklayout_xb_iPhoneRound(this.margin_t, this.calcache);
		if(this.margin_b != null && mp != null) mp.bottomMargin = YkLayoutRegular.yklayout_xb_iPhoneRound(this.margin_b, this.calcache);
		if(this.margin_l != null && mp != null) mp.leftMargin = YkLayoutRegular.yklayout_xb_iPhoneRound(this.margin_l, this.calcache);
		if(this.margin_r != null && mp != null) mp.rightMargin = YkLayoutRegular.yklayout_xb_iPhoneRound(this.margin_r, this.calcache);
		
		// MATCH and WRAP evaluate to -1 and -2, which are MATCH_PARENT and WRAP_CONTENT.
		// "SCRWIDTH/2" on a screen 1080 pixels wide gives 540, and yklayout_min_width becomes at
		// least 540.
		if(this.set_width != null){
			params.width = YkLayoutRegular.yklayout_xb_iPhoneRound(this.set_width, this.calcache);
			if(params.width > 0){
				this.yklayout_min_width = Math.max(params.width, this.yklayout_min_width);
			}
		}
		if(this.set_height != null){
			params.height = YkLayoutRegular.yklayout_xb_iPhoneRound(this.set_height, this.calcache);
			if(params.height > 0){
				this.yklayout_min_height = Math.max(params.height, this.yklayout_min_height);
			}
		}
		
		// Starts from the current padding so that only the sides with an expression change.
		// setPadding is skipped when none are set.
		int l = view.getPaddingLeft();
		int t = view.getPaddingTop();
		int r = view.getPaddingRight();
		int b = view.getPaddingBottom();

		boolean paddingChanged = false;
		if(padding_t != null) {
			t = YkLayoutRegular.yklayout_xb_iPhoneRound(padding_t, this.calcache);
			paddingChanged = true;
		}
		if(padding_l != null) {
			l = YkLayoutRegular.yklayout_xb_iPhoneRound(padding_l, this.calcache);
			paddingChanged = true;
		}
		if(padding_r != null) {
			r = YkLayoutRegular.yklayout_xb_iPhoneRound(padding_r, this.calcache);
			paddingChanged = true;
		}
		if(padding_b != null) {
			b = YkLayoutRegular.yklayout_xb_iPhoneRound(padding_b, this.calcache);
			paddingChanged = true;
		}
		if(paddingChanged){
			view.setPadding(l, t, r, b);
		}
		
		return params;
	}

	/**
	 * Shared by all instances and keyed by the expression after constant substitution but before
	 * dip and max/min handling. Only successful evaluations are stored.
	 */
	private static final YkLayoutMap<String, Double> resultCache_noConstant = new YkLayoutMap<String, Double>();
	
	/**
	 * Math.round rounds half up, and the long result is then cast to int: 10.5 gives 11, and -2.5
	 * gives -2.
	 */
	public static int yklayout_xb_iPhoneRound(String str, YkLayoutMap<String, Double> cache){
		return (int) Math.round(yklayout_xb_iPhone(str, cache));
	}
	
	/**
	 * null evaluates to 0. The per-instance cache is keyed by the raw string and checked first, so
	 * once a string is cached, later changes to constants or screen size do not affect it for that
	 * instance. Exceptions propagate unchanged.
	 */
	public static double yklayout_xb_iPhone(String str, YkLayoutMap<String, Double> cache) {
		if(str == null) return 0;
		try{
			double ret;
			Double retOut;
			
			if(cache != null){
				retOut = cache.get(str);
				if(retOut != null) return retOut;
			}
			
			System.currentTimeMillis();
			ret = YkLayoutRegular._yklayout_xb_iPhone(str, cache);
			System.currentTimeMillis();
			if(cache != null) cache.put(str, ret); 
	
			return ret;
		}catch(RuntimeException rex){
			throw rex;
		}
	}
	
	/**
	 * Filled from the constant attributes of any instance, mapping names to unevaluated expression
	 * text. It is a ConcurrentHashMap.
	 */
	private static final ConcurrentHashMap<String, String> globalConstant = new ConcurrentHashMap<String, String>();
	private static final ConcurrentHashMap<String, Long> globalConstantTc = new ConcurrentHashMap<String, Long>();
	/**
	 * Matches R.<type>.<name> references and words made of capitals and underscores. Lowercase
	 * text such as dip, max and min never matches, so it survives to the later steps. A name like
	 * PAD2 matches only PAD.
	 */
	private static final Pattern constantPattern = Pattern.compile("R\\.[a-z]+\\.[a-zA-Z0-9_]+|[A-Z][A-Z_]*");
	private static final String REGEX_R_RES = "R\\.[a-z]+\\.[a-zA-Z0-9_]+"; //R.string.abc_def
	
	/**
	 * Steps: replace constants, check the static cache, turn dip into a density factor, expand
	 * max/min, then run the arithmetic evaluator. Example with SCRWIDTH 1080 and density 3:
	 * "SCRWIDTH/2-8dip" becomes "1080.0/2-8dip", then "1080.0/2-8*3.0", which evaluates to 516.
	 */
	private static double _yklayout_xb_iPhone(String str, YkLayoutMap<String, Double> cache) {
		{
			Matcher valmatcher = constantPattern.matcher(str);
			while(valmatcher.find()){
				String temp = str.substring(valmatcher.start(), valmatcher.end());
				// A string that is exactly one constant, compared ignoring case, returns that
				// constant's value directly. So "MATCH" gives -1 without going through the
				// arithmetic parser.
				if(temp.equalsIgnoreCase(str)){
					return _const_yklayout_xb_iPhone(temp, cache);
				}
				Double temp2 = _const_yklayout_xb_iPhone(temp, cache);
				// Every occurrence of the matched text is replaced by its value, and the matcher
				// restarts on the new string until no constant-shaped word is left.
				str = str.replace(temp, "" + temp2);
				valmatcher = constantPattern.matcher(str);
			}
		}

		String cachekey = str;
		Double ret = resultCache_noConstant.get(cachekey);
		if( ret != null){
			return ret;
		}
		
		ret = 0d;
		
		//dip处理，更换成具体值
		{
			if(str != null){
				String dip = "dip";
				String repl = "*" + Yuikelib.getScreenDensity();
				str = str.replace(dip, repl);
			}
			
			//max[..][..] / min[..][..] 处理
			while(str != null && (str.contains("max[") || str.contains("min[") )){
				int a,b,c,d;
				a=b=c=d=-1;
				int x=0;
				for(int i=0;i<str.length();i++){
					if(!(c==-1||d==-1)) break;
					char ch = str.charAt(i);
					if(ch=='['||ch==']'){
						if(ch=='[') x++; else x--;
						
						if(ch=='[' && x==1){
							if(a==-1){
								a=i;
							}else if(c==-1){
								c=i;
							}
						}
						
						if(x==0){
							if(b==-1){
								b=i;
							}else if(d==-1){
								d=i;
							}
						}
					}
				}
				String str1 = str.substring(0, a-3);
				String str2 = str.substring(a+1,b);
				String str3 = str.substring(c+1,d);
				String str4 = str.substring(d+1);
				boolean ismax = (str.charAt(a-2) == 'a') ? true : false;
				double valx = _yklayout_xb_iPhone(str2, cache); //递归
				double valy = _yklayout_xb_iPhone(str3, cache);
				if(ismax)
					str = str1 + Math.max(valx, valy) + str4;
				else
					str = str1 + Math.min(valx, valy) + str4;
			}
			
			try{
				// The bytes from getBytes are read one at a time as chars, so only single-byte
				// characters are meaningful. Failures are rethrown with the failing expression
				// appended, and nothing is cached for them.
				ret = StringToArithmetic.stringToArithmetic(str.getBytes());
				resultCache_noConstant.put(cachekey, ret);
			}catch(RuntimeException rex){
				throw new RuntimeException(rex.getMessage() + "/" + str);
			}
		}
		
		return ret;
	}
	
	/**
	 * Checked in order: R.* names go to Rx.res; then GONE, VISIBLE, INVISIBLE, SCRWIDTH, SCRHEIGHT
	 * and MATCH, compared ignoring case; then user constants, looked up case-sensitively and
	 * evaluated recursively. Built-in names therefore cannot be overridden, WRAP and any unknown
	 * name yield -2, and a constant defined through itself recurses until the stack overflows.
	 */
	private static double _const_yklayout_xb_iPhone(String key, YkLayoutMap<String, Double> cache){

		if(key.startsWith("R.")){
			int temp = Rx.res(Yuikelib.appContext, key);
			return temp;
		}
		if(key.equalsIgnoreCase("GONE")) return View.GONE;
		if(key.equalsIgnoreCase("VISIBLE")) return View.VISIBLE;
		if(key.equalsIgnoreCase("INVISIBLE")) return View.INVISIBLE;
		
		if(key.equalsIgnoreCase("SCRWIDTH")) return Yuikelib.getScreenWidthPixels();
		if(key.equalsIgnoreCase("SCRHEIGHT")) return Yuikelib.getScreenHeightPixels();
		
		if(key.equalsIgnoreCase("MATCH")) return -1; //FILL_PARENT
		
		if(!key.equalsIgnoreCase("WRAP") && globalConstant.containsKey(key)){
			return yklayout_xb_iPhone(globalConstant.get(key), cache);
		}

		// WRAP and undefined keys: WRAP_CONTENT
		return -2;
	}
	
	/**
	 * 解析字符串，返回算术结果
	 */
	private static class StringToArithmetic {
		/**
		 * Operand tokens are digits, optionally with one fractional part. matches() requires the
		 * whole token to fit, and any other token is treated as an operator.
		 */
		private static Pattern pattern = Pattern.compile("(\\d+)|(\\d+\\.\\d+)");

		/**
		 * 分析字符串，返回算术结果
		 */
		public static double stringToArithmetic(byte[] string) {
			double d = suffixToArithmetic(infixToSuffix(string));
			return d;
		}

		/**
		 * 中缀表达式转为后缀表达式Infix2Postfix
		 * 
		 * @param infix
		 *            中缀表达式
		 * @return 后缀表达式
		 */
		private static String infixToSuffix(byte[] infix) {
			// Shunting-yard conversion, with operands copied through character by character,
			// tokens separated by spaces, and input spaces dropped. '*' and '/' pop only other '*'
			// or '/' entries, while '+' and '-' pop everything down to '(', so both levels are
			// left-associative. "1+2*3" becomes "1 2 3 * +", and "8-2-1" becomes "8 2 - 1 -". An
			// unmatched ')' just empties the stack.
			Stack<Character> stack = new Stack<Character>();
			StringBuilder suffix = new StringBuilder();
			int length = infix.length;
			for (int i = 0; i < length; i++) {
				char c = (char) infix[i];
				switch (c) {
				case ' ':
					// ignore
					break;
				case '(':
					stack.push(c);
					break;
				case ')':
					while (stack.size()!=0) {
						Character temp = stack.pop();
						if (temp == '(') {
							break;
						}
						suffix.append(' ');
						suffix.append(temp);
					}
					break;
				case '*':
				case '/':
					while (stack.size()!=0) {
						Character temp = stack.pop();

						if (temp == '(' || temp == '+' || temp == '-') {
							stack.push(temp);
							break;
						}
						suffix.append(' ');
						suffix.append(temp);
					}
					stack.push(c);
					suffix.append(' ');
					break;
				case '+':
				case '-':
					while (stack.size()!=0) {
						Character temp = stack.pop();
						if (temp == '(') {
							stack.push('(');
							break;
						}
						suffix.append(' ');
						suffix.append(temp);
					}
					stack.push(c);
					suffix.append(' ');
					break;
				default:// 如果是运算数,则直接输出
					suffix.append(c);
					break;
				}
			}
			while (stack.size()!=0) {
				suffix.append(' ');
				suffix.append(stack.pop());
			}
			return suffix.toString();
		}

		/**
		 * 对后缀表达式进行求值
		 */
		private static double suffixToArithmetic(String postfix) {
			// Pops the right operand first, so "8 2 -" computes 8 - 2 = 6. Empty tokens from
			// doubled spaces are skipped. An operator with fewer than two operands, such as the
			// leading '-' in "-2", makes pop throw EmptyStackException. Extra operands are left on
			// the stack, and only the top one is returned.
			String strings[] = postfix.split(" ");
			Stack<Double> stack = new Stack<Double>();

			for (String string : strings) {
				string = string.trim();
				if (string.equals("")) {
					continue;
				} else if (pattern.matcher(string).matches()) {
					stack.push(Double.parseDouble(string));
				} else {
					double y = stack.pop();
					double x = stack.pop();
					stack.push(caculate(x, y, string));
				}
			}
			double d = stack.pop();
			return d;
		}

		/**
		 * 计算值
		 */
		private static double caculate(double x, double y, String simble) {
			// Double arithmetic: "7 2 /" gives 3.5, division by zero gives Infinity or NaN, and an
			// unrecognised operator token yields 0.
			if (simble.equals("+")) {
				return x + y;
			} else if (simble.equals("-")) {
				return x - y;
			} else if (simble.equals("*")) {
				return x * y;
			} else if (simble.equals("/")) {
				return x / y;
			} else {
				return 0;
			}
		}

	}
	/**
	 * Per-instance cache for yklayout_xb_iPhone, keyed by the stored expression string. This class
	 * never removes entries from it.
	 */
	private final YkLayoutMap<String, Double> calcache = new YkLayoutMap<String, Double>();
	
    /**
     * -1 until upsetLayoutParams sees a positive min or set size, and afterwards the largest such
     * value.
     */
    public int yklayout_min_width = -1;
	public int yklayout_min_height =-1;
}
