/*
 * Reads a set of custom layout attributes for one view and turns them into size, margin, padding
 * and bitmap-background settings. The constructor resolves the attribute indexes once into static
 * fields, reads each spec as an expression string, and derives width or height from a reference
 * dimension and a ratio. applyLayoutParams later turns each spec into pixels through
 * parseDimension, which substitutes keywords and constants, expands dip units and max/min pairs,
 * and caches the result. drawBackgrounds paints three-slice and nine-slice bitmaps from the
 * drawables chosen in the constructor. Static state shared by all instances: the attribute
 * indexes, the constants map, the expression cache and the drawable cache.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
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

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.BitmapDecoder;
import com.selneria.Systemx;
import com.selneria.widget.ResourceLookup;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * flagEnabled, which every drawing method reads to decide whether to outline what it drew in blue,
 * is not declared here, so it is inherited.
 */
class ViewLayoutHelper extends EventDescriber {
	/**
	 * View-tag key that marks the children drawPathBitmapOnTaggedChildren paints behind; -1 until
	 * loadAttributeIds runs.
	 */
	private static int tagKeyItemPath = -1;
	/**
	 * Null means the indexes below have not been loaded yet; loadAttributeIds uses it as its only
	 * guard.
	 */
	private static int[] styleableAttrs = null;

	/**
	 * Indexes into styleableAttrs, passed to TypedArray getters. All stay -1 until
	 * loadAttributeIds fills them through ResourceLookup name strings.
	 */
	private static int backgroundAttr = -1;
	private static int backgroundH3SrcAttr = -1;
	private static int backgroundPathSrcAttr = -1;
	private static int backgroundW3SrcAttr = -1;
	private static int backgroundW3xRatioAttr = -1;
	private static int backgroundW3xSrcAttr = -1;
	private static int backgroundX9LeftopAttr = -1;
	private static int backgroundX9SizeAttr = -1;
	private static int backgroundX9SrcAttr = -1;
	private static int backgroundOnlyAttr = -1;
	private static int constantAttr = -1;
	private static int marginAttr = -1;
	private static int marginBottomAttr = -1;
	private static int marginLeftAttr = -1;
	private static int marginLeftRightAttr = -1;
	private static int marginRightAttr = -1;
	private static int marginTopAttr = -1;
	private static int marginTopBottomAttr = -1;
	private static int paddingAttr = -1;
	private static int paddingBottomAttr = -1;
	private static int paddingLeftAttr = -1;
	private static int paddingLeftRightAttr = -1;
	private static int paddingRightAttr = -1;
	private static int paddingTopAttr = -1;
	private static int paddingTopBottomAttr = -1;
	private static int refHeightAttr = -1;
	private static int refRatioAttr = -1;
	private static int refWidthAttr = -1;
	private static int setFrameAttr = -1;
	private static int setHeightAttr = -1;
	private static int setOriginAttr = -1;
	private static int setSizeAttr = -1;
	private static int setWidthAttr = -1;
	private static int minHeightAttr = -1;
	private static int minWidthAttr = -1;
	private static int setMeasureHeightAspectAttr = -1;
	private static int setMeasureWidthAspectAttr = -1;

	/**
	 * Fills every static index on the first call and does nothing after that. The main-thread
	 * assert matters because these static fields are written without any locking.
	 */
	private static void loadAttributeIds(Context context) {
		Assert.assertMainThread();
		if (styleableAttrs == null) {
			setMeasureHeightAspectAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_set_measure_height_aspre");
			setMeasureWidthAspectAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_set_measure_width_aspre");

			tagKeyItemPath = ResourceLookup.getId(context, "R.string.yk_listview_itempath_tagkey");
			ViewLayoutHelper.styleableAttrs = ResourceLookup.getIntArray(context, "R.styleable.YkLayout");

			ViewLayoutHelper.backgroundAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background");
			ViewLayoutHelper.backgroundH3SrcAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background_h3_src");
			ViewLayoutHelper.backgroundPathSrcAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background_path_src");
			ViewLayoutHelper.backgroundW3SrcAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background_w3_src");
			ViewLayoutHelper.backgroundW3xRatioAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background_w3x_ratio");
			ViewLayoutHelper.backgroundW3xSrcAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background_w3x_src");
			ViewLayoutHelper.backgroundX9LeftopAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background_x9_leftop");
			ViewLayoutHelper.backgroundX9SizeAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background_x9_size");
			ViewLayoutHelper.backgroundX9SrcAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_background_x9_src");
			ViewLayoutHelper.backgroundOnlyAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_backgroundonly");
			ViewLayoutHelper.constantAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_constant");
			ViewLayoutHelper.marginAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_margin");
			ViewLayoutHelper.marginBottomAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_margin_b");
			ViewLayoutHelper.marginLeftAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_margin_l");
			ViewLayoutHelper.marginLeftRightAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_margin_lr");
			ViewLayoutHelper.marginRightAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_margin_r");
			ViewLayoutHelper.marginTopAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_margin_t");
			ViewLayoutHelper.marginTopBottomAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_margin_tb");
			ViewLayoutHelper.paddingAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_padding");
			ViewLayoutHelper.paddingBottomAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_padding_b");
			ViewLayoutHelper.paddingLeftAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_padding_l");
			ViewLayoutHelper.paddingLeftRightAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_padding_lr");
			ViewLayoutHelper.paddingRightAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_padding_r");
			ViewLayoutHelper.paddingTopAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_padding_t");
			ViewLayoutHelper.paddingTopBottomAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_padding_tb");
			ViewLayoutHelper.refHeightAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_ref_height");
			ViewLayoutHelper.refRatioAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_ref_ratio");
			ViewLayoutHelper.refWidthAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_ref_width");
			ViewLayoutHelper.setFrameAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_set_frame");
			ViewLayoutHelper.setHeightAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_set_height");
			ViewLayoutHelper.setOriginAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_set_origin");
			ViewLayoutHelper.setSizeAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_set_size");
			ViewLayoutHelper.setWidthAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_set_width");
			ViewLayoutHelper.minHeightAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_min_height");
			ViewLayoutHelper.minWidthAttr = ResourceLookup.getId(context, "R.styleable.YkLayout_min_width");

			// If the array lookup returns null, the guard stays open, so every later construction
			// loads again and obtainStyledAttributes gets no attribute set.
			Assert.assertTrue(ViewLayoutHelper.styleableAttrs != null);
		}
	}

	/**
	 * The mask strips the pointer-index bits, so a multi-touch action is compared by its base
	 * code. Coordinates are truncated: ACTION_DOWN at (12.7, 40.2) gives "ACTION_DOWN:12x40".
	 * Codes not listed, such as ACTION_POINTER_DOWN (5), give "?5:12x40".
	 */
	public static String describeMotionEvent(MotionEvent event) {
		int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
		float x = event.getX();
		float y = event.getY();
		if (actionCode == MotionEvent.ACTION_DOWN) return "ACTION_DOWN:" + (int)x + "x" + (int)y;
		else if (actionCode == MotionEvent.ACTION_MOVE) return "ACTION_MOVE:" + (int)x + "x" + (int)y;
		else if (actionCode == MotionEvent.ACTION_UP) return "ACTION_UP:" + (int)x + "x" + (int)y;
		else if (actionCode == MotionEvent.ACTION_CANCEL) return "ACTION_CANCEL:" + (int)x + "x" + (int)y;
		else return "?" + actionCode + ":" + (int)x + "x" + (int)y;
	}

	/**
	 * Starts from the descendant's frame in its parent's coordinates. It then adds each ancestor's
	 * left and top until the next parent is otherAncestor or is no longer a View. Example: a child
	 * at (10,20)-(50,60) in a parent at (5,5) whose parent is otherAncestor gives (15,25)-(55,65).
	 * If otherAncestor is not on the path, the walk stops at the root.
	 */
	public Rect getRectRelativeTo(View oneDescendant, View otherAncestor) {
		Rect rect = new Rect(oneDescendant.getLeft(), oneDescendant.getTop(), oneDescendant.getRight(), oneDescendant.getBottom());
		while (oneDescendant.getParent() instanceof View && oneDescendant.getParent() != otherAncestor) {
			oneDescendant = (View)oneDescendant.getParent();
			rect.left += oneDescendant.getLeft();
			rect.top += oneDescendant.getTop();
			rect.right += oneDescendant.getLeft();
			rect.bottom += oneDescendant.getTop();
		}
		return rect;
	}

	/**
	 * Unevaluated expression strings. applyLayoutParams evaluates each one that is not null; a
	 * null spec leaves that property as the view already has it.
	 */
	private String heightSpec = null;
	private String widthSpec = null;
	private String ratioSpec = null;
	private String refHeightSpec = null;
	private String refWidthSpec = null;
	private String minHeightSpec = null;
	private String minWidthSpec = null;
	private String topMarginSpec = null;
	private String bottomMarginSpec = null;
	private String leftMarginSpec = null;
	private String rightMarginSpec = null;

	private String paddingTopSpec = null;
	private String paddingLeftSpec = null;
	private String paddingBottomSpec = null;
	private String paddingRightSpec = null;


	/**
	 * Set only when the x9 source attribute exists. The source rect holds the artwork's reference
	 * size and the destination rect holds the top-left corner size in the same units, both with a
	 * zero origin.
	 */
	private Drawable ninePatchDrawable = null;
	private Rect ninePatchSrcRect = null;
	private Rect ninePatchDstRect = null;

	private Drawable widthSliceDrawable = null;
	private Drawable heightSliceDrawable = null;
	/**
	 * Each assignment of a slice or nine-patch drawable overwrites this, so the drawable assigned
	 * last decides it. applyDrawableState does nothing while it is false.
	 */
	private boolean hasDrawableContainer = false;

	/**
	 * Bitmap cut horizontally into three parts whose widths keep the ratio
	 * ratioPart0:ratioPart1:ratioPart2.
	 */
	private Bitmap w3xBitmap = null;
	private int ratioPart0 = 0;
	private int ratioPart1 = 0;
	private int ratioPart2 = 0;

	private Bitmap pathBitmap = null;

	/**
	 * Resource ids read from the two measure-aspect attributes; the constructor stores -1 when an
	 * attribute is absent.
	 */
	public int backgroundResId = 0;
	public int backgroundResId2 = 0;

	/**
	 * Spec assignments run in a fixed order and the later one wins. Single margins and sizes come
	 * first, then set_frame, set_origin and set_size, then the ref_width/ref_height ratio logic,
	 * then margin_lr/tb, and last the all-sides margin. Example: margin="4dip" with
	 * margin_l="8dip" leaves the left margin at 4dip. Padding follows the same order.
	 */
	public ViewLayoutHelper(Context context, AttributeSet attrs, final View view, Drawable oldDrawable) {
		loadAttributeIds(context);
		final TypedArray a = context.obtainStyledAttributes(attrs, ViewLayoutHelper.styleableAttrs);
		this.heightSpec = expandDefinitions(a.getString(ViewLayoutHelper.setHeightAttr));
		this.widthSpec = expandDefinitions(a.getString(ViewLayoutHelper.setWidthAttr));
		this.minHeightSpec = expandDefinitions(a.getString(ViewLayoutHelper.minHeightAttr));
		this.minWidthSpec = expandDefinitions(a.getString(ViewLayoutHelper.minWidthAttr));

		this.backgroundResId = a.getResourceId(setMeasureHeightAspectAttr, -1);
		this.backgroundResId2 = a.getResourceId(setMeasureWidthAspectAttr, -1);

		this.topMarginSpec = expandDefinitions(a.getString(ViewLayoutHelper.marginTopAttr));
		this.bottomMarginSpec = expandDefinitions(a.getString(ViewLayoutHelper.marginBottomAttr));
		this.leftMarginSpec = expandDefinitions(a.getString(ViewLayoutHelper.marginLeftAttr));
		this.rightMarginSpec = expandDefinitions(a.getString(ViewLayoutHelper.marginRightAttr));
		this.paddingTopSpec = expandDefinitions(a.getString(ViewLayoutHelper.paddingTopAttr));
		this.paddingLeftSpec = expandDefinitions(a.getString(ViewLayoutHelper.paddingLeftAttr));
		this.paddingRightSpec = expandDefinitions(a.getString(ViewLayoutHelper.paddingRightAttr));
		this.paddingBottomSpec = expandDefinitions(a.getString(ViewLayoutHelper.paddingBottomAttr));

		final int backgroundId = a.getResourceId(ViewLayoutHelper.backgroundAttr, -1);
		if (backgroundId != -1) {
			// Without setWillNotDraw(false), a view that does not draw would skip the background
			// painting done by drawBackgrounds.
			view.setWillNotDraw(false);
			// Posted, so it runs on the view's message queue after this constructor returns and
			// replaces any background set in between.
			view.post(new Runnable() { public void run() {
				view.setBackgroundResource(backgroundId);
			} });
		}

		// Drawables are cached statically by resource id, so every view that names the same id
		// gets the same Drawable instance. In debug mode the drawable must be a plain
		// BitmapDrawable and not a state container.
		final int backgroundW = a.getResourceId(ViewLayoutHelper.backgroundOnlyAttr, -1);
		if (backgroundW != -1) {
			view.setWillNotDraw(false);
			view.post(new Runnable() { public void run() {
				Drawable drawable = drawableCache.get(backgroundW);
				if (drawable == null) {
					drawable = context.getResources().getDrawable(backgroundW);
					drawableCache.put(backgroundW, drawable);
				}
				if (AppEnvironment.isDebugMode()) Assert.assertTrue(!(drawable instanceof DrawableContainer) && drawable instanceof BitmapDrawable);
				view.setBackgroundDrawable(drawable);
			} });
		}

		// Format "left,top,width,height", split on commas, so no part may itself contain a comma.
		// The debug assert requires exactly four parts.
		String frameSpec = expandDefinitions(a.getString(ViewLayoutHelper.setFrameAttr));
		if (frameSpec != null) {
			String[] specs = frameSpec.split(",");
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(specs.length == 4);
			this.leftMarginSpec = specs[0];
			this.topMarginSpec = specs[1];
			this.widthSpec = specs[2];
			this.heightSpec = specs[3];
		}
		String originSpec = expandDefinitions(a.getString(ViewLayoutHelper.setOriginAttr));
		if (originSpec != null) {
			String[] specs = originSpec.split(",");
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(specs.length == 2);
			this.leftMarginSpec = specs[0];
			this.topMarginSpec = specs[1];
		}
		String sizeSpec = expandDefinitions(a.getString(ViewLayoutHelper.setSizeAttr));
		if (sizeSpec != null) {
			String[] specs = sizeSpec.split(",");
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(specs.length == 2);
			this.widthSpec = specs[0];
			this.heightSpec = specs[1];
		}

		this.refHeightSpec = expandDefinitions(a.getString(ViewLayoutHelper.refHeightAttr));
		this.refWidthSpec = expandDefinitions(a.getString(ViewLayoutHelper.refWidthAttr));
		// Read without expandDefinitions because applyRatio and checkRatio parse it as plain "a:b"
		// integers.
		this.ratioSpec = a.getString(ViewLayoutHelper.refRatioAttr);
		applyRatio(this.ratioSpec, oldDrawable);

		String marginSpec = expandDefinitions(a.getString(ViewLayoutHelper.marginAttr));
		String marginLRSpec = expandDefinitions(a.getString(ViewLayoutHelper.marginLeftRightAttr));
		String marginTBSpec = expandDefinitions(a.getString(ViewLayoutHelper.marginTopBottomAttr));
		// margin_lr and margin_tb are applied before the all-sides margin, so the all-sides margin
		// overrides both when present.
		if (marginLRSpec != null) { this.leftMarginSpec = this.rightMarginSpec = marginLRSpec; }
		if (marginTBSpec != null) { this.topMarginSpec = this.bottomMarginSpec = marginTBSpec; }
		if (marginSpec != null) { this.topMarginSpec = this.bottomMarginSpec = this.leftMarginSpec = this.rightMarginSpec = marginSpec; }

		String paddingSpec = expandDefinitions(a.getString(ViewLayoutHelper.paddingAttr));
		String paddingLRSpec = expandDefinitions(a.getString(ViewLayoutHelper.paddingLeftRightAttr));
		String paddingTBSpec = expandDefinitions(a.getString(ViewLayoutHelper.paddingTopBottomAttr));
		if (paddingLRSpec != null) { this.paddingLeftSpec = this.paddingRightSpec = paddingLRSpec; }
		if (paddingTBSpec != null) { this.paddingTopSpec = this.paddingBottomSpec = paddingTBSpec; }
		if (paddingSpec != null) { this.paddingTopSpec = this.paddingBottomSpec = this.paddingLeftSpec = this.paddingRightSpec = paddingSpec; }

		// Without x9_size, the reference size is the drawable's intrinsic size. Without x9_leftop,
		// the corner is half of it. Example: intrinsic 40x30 gives a source rect (0,0,40,30) and a
		// destination rect (0,0,20,15).
		final int x9 = a.getResourceId(ViewLayoutHelper.backgroundX9SrcAttr, -1);
		if (x9 != -1) {
			this.ninePatchDrawable = context.getResources().getDrawable(x9);
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(this.ninePatchDrawable != null);
			this.ninePatchSrcRect = new Rect();
			this.ninePatchDstRect = new Rect();
			String __size = a.getString(ViewLayoutHelper.backgroundX9SizeAttr);
			if (__size == null) {
				this.ninePatchSrcRect.top = this.ninePatchSrcRect.left = 0;
				this.ninePatchSrcRect.bottom = this.ninePatchDrawable.getIntrinsicHeight();
				this.ninePatchSrcRect.right = this.ninePatchDrawable.getIntrinsicWidth();
			}
			else {
				String[] __pp = __size.split(",");
				if (AppEnvironment.isDebugMode()) Assert.assertTrue(__pp != null && __pp.length == 2);
				this.ninePatchSrcRect.top = this.ninePatchSrcRect.left = 0;
				this.ninePatchSrcRect.bottom = ViewLayoutHelper.parseDimension(__pp[1]);
				this.ninePatchSrcRect.right = ViewLayoutHelper.parseDimension(__pp[0]);
			}

			String __leftop = a.getString(ViewLayoutHelper.backgroundX9LeftopAttr);
			if (__leftop == null) {
				this.ninePatchDstRect.top = this.ninePatchDstRect.left = 0;
				this.ninePatchDstRect.bottom = this.ninePatchSrcRect.height() / 2;
				this.ninePatchDstRect.right = this.ninePatchSrcRect.width() / 2;
			}
			else {
				String[] __pp = __leftop.split(",");
				if (AppEnvironment.isDebugMode()) Assert.assertTrue(__pp != null && __pp.length == 2);
				this.ninePatchDstRect.top = this.ninePatchDstRect.left = 0;
				this.ninePatchDstRect.bottom = ViewLayoutHelper.parseDimension(__pp[1]);
				this.ninePatchDstRect.right = ViewLayoutHelper.parseDimension(__pp[0]);
			}

			view.setWillNotDraw(false);
			// Lets applyDrawableState forward state changes to a selector-style drawable.
			this.hasDrawableContainer = this.ninePatchDrawable instanceof android.graphics.drawable.DrawableContainer;
		}

		final int w3 = a.getResourceId(ViewLayoutHelper.backgroundW3SrcAttr, -1);
		if (w3 != -1) {
			this.widthSliceDrawable = context.getResources().getDrawable(w3);
			view.setWillNotDraw(false);
			this.hasDrawableContainer = this.widthSliceDrawable instanceof android.graphics.drawable.DrawableContainer;
		}

		final int h3 = a.getResourceId(ViewLayoutHelper.backgroundH3SrcAttr, -1);
		if (h3 != -1) {
			this.heightSliceDrawable = context.getResources().getDrawable(h3);
			view.setWillNotDraw(false);
			this.hasDrawableContainer = this.heightSliceDrawable instanceof android.graphics.drawable.DrawableContainer;
		}

		// The ratio attribute must be present whenever the w3x source is, since its string is
		// split directly. The format is "a:b:c" with integers; Integer.valueOf throws on anything
		// else.
		final int wx9 = a.getResourceId(ViewLayoutHelper.backgroundW3xSrcAttr, -1);
		if (wx9 != -1) {
			this.w3xBitmap = BitmapDecoder.decodeResource(context.getResources(), wx9);
			String[] __splits = a.getString(ViewLayoutHelper.backgroundW3xRatioAttr).split(":");
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(__splits != null && __splits.length == 3);
			this.ratioPart0 = Integer.valueOf(__splits[0]);
			this.ratioPart1 = Integer.valueOf(__splits[1]);
			this.ratioPart2 = Integer.valueOf(__splits[2]);
			view.setWillNotDraw(false);
		}

		final int backgroundPath = a.getResourceId(ViewLayoutHelper.backgroundPathSrcAttr, -1);
		if (backgroundPath != -1) {
			this.pathBitmap = BitmapDecoder.decodeResource(context.getResources(), backgroundPath);
			view.setWillNotDraw(false);
		}

		// Format "KEY=value;KEY2=value2". Entries go into the static constantsMap shared by every
		// view, and a repeated key overwrites the earlier value. Values are stored unevaluated, so
		// "ROW=GAP*2" resolves GAP only when ROW is used. Keys must be upper-case letters and
		// underscores to be matched by upperCasePattern.
		String constantSpec = a.getString(ViewLayoutHelper.constantAttr);
		if (constantSpec != null) {
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(constantSpec.trim().length() == constantSpec.length() && constantSpec.length() > 0);
			String[] __sss = constantSpec.split(";");
			for (String _ss : __sss) {
				String[] ss = _ss.split("=");
				if (AppEnvironment.isDebugMode()) Assert.assertTrue(ss != null && ss.length == 2);
				if (AppEnvironment.isDebugMode()) Assert.assertTrue(!TextUtils.isEmpty(ss[0]) && !TextUtils.isEmpty(ss[1]));
				constantsMap.put(ss[0], ss[1]);
			}
		}

		// Must stay after every read; the TypedArray cannot be read once it is recycled.
		a.recycle();
	}

	// Expands leading "KEY=value;" definitions by replacing "{KEY}" with "(value)" in the rest.
	private static String expandDefinitions(String input) {
		// Each pass peels off the first "KEY=value" before a ';' and substitutes it into the rest,
		// so a later definition may use an earlier one. Example: "A=1;B={A}+2;{B}*3" becomes
		// "B=(1)+2;{B}*3" and then "((1)+2)*3". Null passes through unchanged. Every segment
		// before the last ';' must contain '=', or reading the value throws.
		while (input != null) {
			String[] splited = input.split(";", 2);
			if (splited.length > 1) {
				String cppPart = splited[0];
				String remaining = splited[1];
				splited = cppPart.split("=");
				String _key = splited[0];
				String _value = splited[1];
				input = remaining.replace("{" + _key + "}", "(" + _value + ")");
			}
			else break;
		}
		return input;
	}


	/**
	 * Takes ownership of bmp and recycles the previous bitmap unless it is the same object.
	 * Passing null recycles the old one and turns off path drawing.
	 */
	public void setPathBitmap(Bitmap bmp) {
		if (this.pathBitmap != null && !this.pathBitmap.isRecycled() && bmp != this.pathBitmap) {
			this.pathBitmap.recycle();
		}
		this.pathBitmap = bmp;
	}

	private static final java.util.Random random = new java.util.Random();
	/**
	 * nextInt(1000) is already in 0..999, and the modulo picks an index within the array. An entry
	 * that is not a color yields Color.WHITE, the default passed to getColor.
	 */
	public int pickRandomColor(Context context, int array) {
		int c = Color.WHITE;
		final android.content.res.TypedArray arr = context.getResources().obtainTypedArray(array);
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(arr.length() > 0);
		return arr.getColor(Math.abs(random.nextInt(1000)) % arr.length(), c);
	}

	/**
	 * Debug check that the drawable's intrinsic width/height matches ratioSpec, read as
	 * width:height, within 0.01. Example: "16:9" is 1.778 and a 320x180 drawable is 1.778, so it
	 * passes. The spec is parsed in every mode, so a malformed ratio throws even when the check is
	 * off.
	 */
	public void checkRatio(Drawable drawable) {
		{
			if (this.ratioSpec == null || drawable == null) return;
			float drawH = drawable.getIntrinsicHeight();
			float drawW = drawable.getIntrinsicWidth();
			if (drawH <= 0 || drawW <= 0) return;

			final float epsilon = 0.01f;

			String[] specs = this.ratioSpec.split(":", 2);
			int ratio0 = Integer.parseInt(specs[0]);
			int ratio1 = Integer.parseInt(specs[1]);
			if (AppEnvironment.isDebugMode()) {
				boolean bool1 = Math.abs((float)ratio0 / (float)ratio1 - drawW / drawH) <= epsilon;
				Assert.assertTrue(bool1);
			}
		}
	}

	/**
	 * Ratio "a:b" is width:height. With ref_width "SCRWIDTH" and "16:9", widthSpec becomes
	 * "SCRWIDTH" and heightSpec "(SCRWIDTH)*9/16". Without a ratio, a 200x100 drawable gives
	 * "(SCRWIDTH)*100/200". With neither, heightSpec becomes null and height is left alone. When
	 * both ref specs are set, the ref_height branch runs second and its results win. Changes take
	 * effect only at the next applyLayoutParams.
	 */
	public void applyRatio(String hw_ratio, Drawable drawable) {
		if (this.refWidthSpec != null) {
			this.widthSpec = this.refWidthSpec;
			if (hw_ratio != null) {
				String[] _splits = hw_ratio.split(":", 2);
				int ratio1 = Integer.parseInt(_splits[0]);
				int ratio2 = Integer.parseInt(_splits[1]);
				this.heightSpec = "(" + this.refWidthSpec + ")*" + ratio2 + "/" + ratio1;
			}
			else if (drawable != null && drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0) {
				this.heightSpec = "(" + this.refWidthSpec + ")*" + drawable.getIntrinsicHeight() + "/" + drawable.getIntrinsicWidth();
			}
			else {
				this.heightSpec = null;
			}
		}
		if (this.refHeightSpec != null) {
			this.heightSpec = this.refHeightSpec;
			if (hw_ratio != null) {
				String[] _splits = hw_ratio.split(":", 2);
				int ratio1 = Integer.parseInt(_splits[0]);
				int ratio2 = Integer.parseInt(_splits[1]);
				this.widthSpec = "(" + this.refHeightSpec + ")*" + ratio1 + "/" + ratio2;
			}
			else if (drawable != null && drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0) {
				this.widthSpec = "(" + this.refHeightSpec + ")*" + drawable.getIntrinsicWidth() + "/" + drawable.getIntrinsicHeight();
			}
			else {
				this.widthSpec = null;
			}
		}
		this.ratioSpec = hw_ratio;
	}

	/**
	 * Replaces the horizontal three-slice drawable at run time; postInvalidate queues the redraw
	 * so it works off the UI thread too.
	 */
	public void setHorizontalSliceDrawable(View view, int id) { this.widthSliceDrawable = view.getContext().getResources().getDrawable(id); this.hasDrawableContainer = this.widthSliceDrawable instanceof android.graphics.drawable.DrawableContainer;
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(this.widthSliceDrawable != null);
		view.setWillNotDraw(false); view.postInvalidate(); }
	/**
	 * Requires an x9 drawable set by the constructor, because the source and destination rects
	 * were computed for it. In debug mode the new drawable must have the same intrinsic size as
	 * the old one.
	 */
	public void setNinePatchDrawable(View view, int resId) {
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(this.ninePatchDrawable != null);
		Drawable oldDrawable = this.ninePatchDrawable;
		Drawable newDrawable = view.getContext().getResources().getDrawable(resId);
		this.ninePatchDrawable = newDrawable;
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(newDrawable.getIntrinsicWidth() == oldDrawable.getIntrinsicWidth() && newDrawable.getIntrinsicHeight() == oldDrawable.getIntrinsicHeight());
		this.hasDrawableContainer = this.ninePatchDrawable instanceof android.graphics.drawable.DrawableContainer;
		if (AppEnvironment.isDebugMode()) Assert.assertTrue(this.ninePatchDrawable != null);
		view.setWillNotDraw(false); view.postInvalidate();
		}

	/**
	 * Forwards the state to only the first non-null drawable, checked in the order nine-patch,
	 * width slice, height slice. It returns true when one received it, so the caller knows to
	 * redraw.
	 */
	public boolean applyDrawableState(int[] drawableState) {
		boolean b = false;
		if (!this.hasDrawableContainer) { return b; }
		if (this.ninePatchDrawable != null) { this.ninePatchDrawable.setState(drawableState); b = true; }
		else if (this.widthSliceDrawable != null) { this.widthSliceDrawable.setState(drawableState); b = true; }
		else if (this.heightSliceDrawable != null) { this.heightSliceDrawable.setState(drawableState); b = true; }
		return b;
	}

	/**
	 * Static and never cleared: every cached drawable lives as long as the process and is shared
	 * between views.
	 */
	static final java.util.concurrent.ConcurrentHashMap<Integer, Drawable> drawableCache = new java.util.concurrent.ConcurrentHashMap<Integer, Drawable>();

	/**
	 * Paints pathBitmap behind the first child tagged with tagKeyItemPath and then returns, so at
	 * most one child is painted. The destination spans the child's width and runs from 0 to the
	 * child's bottom. It returns early when that bottom is at or above 0.
	 */
	public void drawPathBitmapOnTaggedChildren(Canvas canvas, ViewGroup owner) {
		if (this.pathBitmap == null) return;

		for (int i = 0; i < owner.getChildCount(); i++) {
			View child = owner.getChildAt(i);
			Object value = child.getTag(tagKeyItemPath);
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(value == null || value == Boolean.TRUE);
			if (value != null) {
				RectF dstRectF = new RectF();
				Rect srcRect = new Rect();
				dstRectF.left = 0;
				dstRectF.top = 0;
				dstRectF.right = child.getWidth();
				dstRectF.bottom = child.getBottom();
				if (dstRectF.top >= dstRectF.bottom) return;
				// A destination shorter than the child means the child starts above 0, so the top
				// moves to the child's own top.
				if (dstRectF.height() < child.getHeight()) {
					dstRectF.top = child.getTop();
				}
				srcRect.left = 0; srcRect.right = this.pathBitmap.getWidth();
				// Compares aspect ratios without dividing. A relatively taller bitmap is cropped
				// to a centred band: 100x200 into 50x60 gives a band height of 60*100/50=120,
				// source rows 40..160.
				if (this.pathBitmap.getHeight() * dstRectF.width() > dstRectF.height() * this.pathBitmap.getWidth()) {
					float h0 = dstRectF.height() * this.pathBitmap.getWidth() / dstRectF.width();
					srcRect.top = Math.round((this.pathBitmap.getHeight() - h0) / 2);
					srcRect.bottom = Math.round(srcRect.top + h0);
				} else {
					// A relatively wider bitmap is drawn whole and bottom-aligned at its own
					// aspect: 100x50 into 50x60 is 25 high, so the top becomes 60-25=35.
					srcRect.top = 0; srcRect.bottom = pathBitmap.getHeight();
					float w0 = this.pathBitmap.getHeight() * dstRectF.width() / this.pathBitmap.getWidth();
					dstRectF.top = dstRectF.bottom - w0;
				}
				this.drawBitmapRegion(canvas, this.pathBitmap, srcRect, dstRectF);
				return;
			}
		}
	}


	/**
	 * Created lazily and shared by every draw call. The blue color set for outlines stays on it,
	 * which matters only for the stroked outlines; both colors used are opaque, so bitmap drawing
	 * is unchanged.
	 */
	private Paint paint = null;

	private void ensurePaint() {
		if (this.paint == null) {
			this.paint = new Paint();
			this.paint.setColor(Color.LTGRAY);
		    this.paint.setStyle(Style.STROKE);
		    this.paint.setStrokeWidth(1);
		    this.paint.setAntiAlias(true);
		    this.paint.setDither(true);
		    this.paint.setFilterBitmap(true);
		}
	}

	/**
	 * Draws src scaled into dst, then outlines dst in blue when flagEnabled is set.
	 */
	public void drawBitmapRegion(Canvas canvas, Bitmap bitmap, Rect src, RectF dst) {
		this.ensurePaint();
		canvas.drawBitmap(bitmap, src, dst, this.paint);
		if (this.flagEnabled) { this.paint.setColor(Color.BLUE); canvas.drawRect(dst, this.paint); }
	}

	/**
	 * Layers are painted in a fixed order (w3x, h3, w3, then x9), each over the previous one.
	 * width and height are the area to fill, starting at the canvas origin.
	 */
	public void drawBackgrounds(Canvas canvas, int width, int height) {
		if (this.w3xBitmap != null) {
			this.ensurePaint();
			int bmpW = this.w3xBitmap.getWidth();
			int bmpH = this.w3xBitmap.getHeight();
			// Source parts split the bitmap width by the ratio; the ratio parts must sum to more
			// than zero. Example: 90x30 bitmap, 1:1:1 gives 0..30, 30..60 and 60..90. In a 300x60
			// area the caps scale by 60/30, so they cover 0..60 and 240..300, and the middle spans
			// 60..240.
			int sumX = this.ratioPart0 + this.ratioPart1 + this.ratioPart2;
			Rect rect0 = new Rect(0, 0, this.ratioPart0 * bmpW / sumX, bmpH);
			Rect rect1 = new Rect(rect0.right, 0, bmpW - this.ratioPart2 * bmpW / sumX, bmpH);
			Rect rect2 = new Rect(rect1.right, 0, bmpW, bmpH);

			Rect dstRect0 = new Rect(0, 0, Math.round(1.0f * rect0.width() * height / bmpH), height);
			Rect dstRect1 = new Rect(dstRect0.right, 0, width - Math.round(1.0f * rect2.width() * height / bmpH), height);
			Rect dstRect2 = new Rect(dstRect1.right, 0, width, height);

			// Width of one scaled middle tile: 60 in the example, so three full tiles fill
			// 60..240. It must be positive for the loop to advance.
			int w1 = Math.round(1.0f * rect1.width() * height / bmpH);
			canvas.drawBitmap(this.w3xBitmap, rect0, dstRect0, this.paint);
			canvas.drawBitmap(this.w3xBitmap, rect2, dstRect2, this.paint);

			if (this.flagEnabled) { this.paint.setColor(Color.BLUE); canvas.drawRect(dstRect0, this.paint); canvas.drawRect(dstRect2, this.paint); }

			// Tile the middle slice across the remaining width.
			while (dstRect1.width() > 0) {
				// A full tile fits, so it is drawn at full width and the remaining region shrinks
				// from the left.
				if (dstRect1.width() >= w1) {
					Rect dstRect1rect = new Rect(dstRect1.left, dstRect1.top, dstRect1.left + w1, dstRect1.bottom);
					canvas.drawBitmap(this.w3xBitmap, rect1, dstRect1rect, this.paint);
					dstRect1.left = dstRect1.left + w1;
					if (this.flagEnabled) { canvas.drawRect(new Rect(dstRect1.left, dstRect1.top, dstRect1.left + w1, dstRect1.bottom), this.paint); }
				}
				else {
					// Last partial tile: the source is cropped in proportion. A remaining width of
					// 30 with w1=60 and a 30-pixel source slice uses 15 source pixels.
					Rect rect1rect = new Rect(rect1.left, rect1.top, rect1.left + rect1.width() * dstRect1.width() / w1, rect1.bottom);
					canvas.drawBitmap(this.w3xBitmap, rect1rect, dstRect1, this.paint);
					// Moves left to or past right, so the width is no longer positive and the loop
					// ends after this tile.
					dstRect1.left = dstRect1.left + dstRect1.right;
					if (this.flagEnabled) { canvas.drawRect(dstRect1, this.paint); }
				}
			}
		}

		// The bitmap comes from a BitmapDrawable or from the current child of a DrawableContainer,
		// so applyDrawableState chooses which bitmap is sliced. Anything else draws nothing and
		// fails the debug assert.
		if (this.heightSliceDrawable != null) {
			this.ensurePaint();
			Bitmap bitmap = null;
			if (this.heightSliceDrawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable)this.heightSliceDrawable).getBitmap();
			}
			else if (this.heightSliceDrawable instanceof DrawableContainer) {
				Drawable real = ((DrawableContainer)this.heightSliceDrawable).getCurrent();
				if (real instanceof BitmapDrawable) {
					bitmap = ((BitmapDrawable)real).getBitmap();
				}
				else {
					if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
				}
			}
			else {
				if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
			}
			if (bitmap != null && !bitmap.isRecycled()) {
				int bmpW = bitmap.getWidth();
				int bmpH = bitmap.getHeight();
				// Each cap is just under half the bitmap. With bmpH 41, halfH is 19, giving rows
				// 0..19, 19..22 and 22..41, and only the short middle band is stretched.
				int halfH = bmpH / 2 - 1;

				Rect rect0 = new Rect(0, 0, bmpW, halfH);
				Rect rect1 = new Rect(0, halfH, bmpW, bmpH - halfH);
				Rect rect2 = new Rect(0, bmpH - halfH, bmpW, bmpH);

				// Caps keep their aspect at the target width: a 20-wide bitmap drawn 40 wide makes
				// a 19-row cap 38 high. The stretched middle overlaps each cap by one pixel.
				float dh = 1.0f * halfH * width / bmpW;
				RectF dstRect0 = new RectF(0, 0, width, dh);
				RectF dstRect1 = new RectF(0, dh - 1, width, height - dh + 1);
				RectF dstRect2 = new RectF(0, height - dh, width, height);

				canvas.drawBitmap(bitmap, rect0, dstRect0, this.paint);
				canvas.drawBitmap(bitmap, rect1, dstRect1, this.paint);
				canvas.drawBitmap(bitmap, rect2, dstRect2, this.paint);
				if (this.flagEnabled) { this.paint.setColor(Color.BLUE); canvas.drawRect(dstRect0, this.paint); canvas.drawRect(dstRect1, this.paint); canvas.drawRect(dstRect2, this.paint); }
			}
		}
		
		if (this.widthSliceDrawable != null) {
			this.ensurePaint();
			Bitmap bitmap = null;
			if (this.widthSliceDrawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable)this.widthSliceDrawable).getBitmap();
			}
			else if (this.widthSliceDrawable instanceof DrawableContainer) {
				Drawable real = ((DrawableContainer)this.widthSliceDrawable).getCurrent();
				if (real instanceof BitmapDrawable) {
					bitmap = ((BitmapDrawable)real).getBitmap();
				}
				else {
					if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
				}
			}
			else {
				if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
			}
			if (bitmap != null && !bitmap.isRecycled()) {
				int bmpW = bitmap.getWidth();
				int bmpH = bitmap.getHeight();
				// Same split as the vertical case, turned sideways: caps are bmpW/2-1 wide and
				// scale with the target height.
				int halfW = bmpW / 2 - 1;
				Rect rect0 = new Rect(0, 0, halfW, bmpH);
				Rect rect1 = new Rect(halfW, 0, bmpW - halfW, bmpH);
				Rect rect2 = new Rect(bmpW - halfW, 0, bmpW, bmpH);
				float dw = 1.0f * halfW * height / bmpH;
				RectF dstRect0 = new RectF(0, 0, dw, height);
				RectF dstRect1 = new RectF(dw - 1, 0, width - dw + 1, height); 
				RectF dstRect2 = new RectF(width - dw, 0, width, height);

				canvas.drawBitmap(bitmap, rect0, dstRect0, this.paint);
				canvas.drawBitmap(bitmap, rect1, dstRect1, this.paint);
				canvas.drawBitmap(bitmap, rect2, dstRect2, this.paint);
				if (this.flagEnabled) { this.paint.setColor(Color.BLUE); canvas.drawRect(dstRect0, this.paint); canvas.drawRect(dstRect2, this.paint); canvas.drawRect(dstRect1, this.paint); }
			}
		}
		
		// The bitmap is chosen the same way as for the slices, but it is dereferenced without a
		// null check.
		if (this.ninePatchDrawable != null) {
			this.ensurePaint();
			Bitmap bitmap = null;
			if (this.ninePatchDrawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable)this.ninePatchDrawable).getBitmap();
			}
			else if (this.ninePatchDrawable instanceof DrawableContainer) {
				Drawable real = ((DrawableContainer)this.ninePatchDrawable).getCurrent();
				if (real instanceof BitmapDrawable) {
					bitmap = ((BitmapDrawable)real).getBitmap();
				}
				else {
					if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
				}
			}
			else {
				if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
			}
			int bmpW = bitmap.getWidth();
			int bmpH = bitmap.getHeight();
			// Converts the corner size from reference units to bitmap pixels. A 80x60 bitmap with
			// a 40x30 reference and a 20x15 corner gives x9lw=40 and x9th=30. x9rw=39 and x9bh=29
			// leave a one-pixel centre column and row.
			int x9lw = this.ninePatchDstRect.width() * bmpW / this.ninePatchSrcRect.width();
			int x9th = this.ninePatchDstRect.height() * bmpH / this.ninePatchSrcRect.height();
			int x9rw = bmpW - x9lw - 1;
			int x9bh = bmpH - x9th - 1;

			// Source pieces: 0-3 are the corners (top-left, top-right, bottom-left, bottom-right),
			// 4 and 5 the left and right edges, 6 and 7 the top and bottom edges, and 8 the
			// centre.
			Rect rect0 = new Rect(0, 0, x9lw, x9th);
			Rect rect1 = new Rect(bmpW - x9rw, 0, bmpW, x9th);
			Rect rect2 = new Rect(0, bmpH - x9bh, x9lw, bmpH);
			Rect rect3 = new Rect(bmpW - x9rw, bmpH - x9bh, bmpW, bmpH);
			Rect rect4 = new Rect(0, x9th, x9lw, bmpH - x9bh);
			Rect rect5 = new Rect(bmpW - x9rw, x9th, bmpW, bmpH - x9bh);
			Rect rect6 = new Rect(x9lw, 0, bmpW - x9rw, x9th);
			Rect rect7 = new Rect(x9lw, bmpH - x9bh, bmpW - x9rw, bmpH);
			Rect rect8 = new Rect(x9lw, x9th, bmpW - x9rw, bmpH - x9bh);

			// The left and top corners are drawn at the reference corner size; the right and
			// bottom are scaled from them by the bitmap proportions. In the example the right is
			// 20*39/40=19 and the bottom 15*29/30=14. x9lw and x9th must be nonzero.
			int dstX9LeftW = this.ninePatchDstRect.width();
			int dstX9TopH = this.ninePatchDstRect.height();
			int dstX9RightW = dstX9LeftW * x9rw / x9lw;
			int dstX9BottomH = dstX9TopH * x9bh / x9th;

			// In debug mode the area must be larger than the two opposite corners combined, or the
			// edges and centre would have negative size.
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(dstX9LeftW < width - dstX9RightW);
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(dstX9TopH < height - dstX9BottomH);
			Rect dstRect0 = new Rect(0, 0, dstX9LeftW, dstX9TopH);
			Rect dstRect1 = new Rect(width - dstX9RightW, 0, width, dstX9TopH);
			Rect dstRect2 = new Rect(0, height - dstX9BottomH, dstX9LeftW, height);
			Rect dstRect3 = new Rect(width - dstX9RightW, height - dstX9BottomH, width, height);

			Rect dstRect4 = new Rect(0, dstX9TopH, dstX9LeftW, height - dstX9BottomH);
			Rect dstRect5 = new Rect(width - dstX9RightW, dstX9TopH, width, height - dstX9BottomH);
			Rect dstRect6 = new Rect(dstX9LeftW, 0, width - dstX9RightW, dstX9TopH);
			Rect dstRect7 = new Rect(dstX9LeftW, height - dstX9BottomH, width - dstX9RightW, height);

			Rect dstRect8 = new Rect(dstX9LeftW, dstX9TopH, width - dstX9RightW, height - dstX9BottomH);

			canvas.drawBitmap(bitmap, rect0, dstRect0, this.paint);
			canvas.drawBitmap(bitmap, rect1, dstRect1, this.paint);
			canvas.drawBitmap(bitmap, rect2, dstRect2, this.paint);
			canvas.drawBitmap(bitmap, rect3, dstRect3, this.paint);
			canvas.drawBitmap(bitmap, rect4, dstRect4, this.paint);
			canvas.drawBitmap(bitmap, rect5, dstRect5, this.paint);
			canvas.drawBitmap(bitmap, rect6, dstRect6, this.paint);
			canvas.drawBitmap(bitmap, rect7, dstRect7, this.paint);
			canvas.drawBitmap(bitmap, rect8, dstRect8, this.paint);

			if (this.flagEnabled) { this.paint.setColor(Color.BLUE); canvas.drawRect(dstRect0, this.paint); canvas.drawRect(dstRect1, this.paint); canvas.drawRect(dstRect2, this.paint); canvas.drawRect(dstRect3, this.paint);
				canvas.drawRect(dstRect4, this.paint); canvas.drawRect(dstRect5, this.paint); canvas.drawRect(dstRect7, this.paint); canvas.drawRect(dstRect6, this.paint); canvas.drawRect(dstRect8, this.paint); }
		}
	}

	/**
	 * Mutates and returns the same params object. Margins are set only when the params are
	 * MarginLayoutParams; otherwise the cast fails and margin specs are skipped. Width and height
	 * may resolve to MATCH (-1) or WRAP (-2).
	 */
	public ViewGroup.LayoutParams applyLayoutParams(ViewGroup.LayoutParams inParams, View view) {
		view.getBackground();
		ViewGroup.MarginLayoutParams margin = null;
		try { margin = (ViewGroup.MarginLayoutParams)inParams; } catch (ClassCastException cce) { }

		if (this.minHeightSpec != null) { view.setMinimumHeight(ViewLayoutHelper.parseDimension(this.minHeightSpec)); }
		if (this.minWidthSpec != null) { view.setMinimumWidth(ViewLayoutHelper.parseDimension(this.minWidthSpec)); }

		if (this.topMarginSpec != null && margin != null) {
			margin.topMargin = ViewLayoutHelper.parseDimension(this.topMarginSpec);
		}
		if (this.bottomMarginSpec != null && margin != null) { margin.bottomMargin = ViewLayoutHelper.parseDimension(this.bottomMarginSpec); }
		if (this.leftMarginSpec != null && margin != null) { margin.leftMargin = ViewLayoutHelper.parseDimension(this.leftMarginSpec); }
		if (this.rightMarginSpec != null && margin != null) { margin.rightMargin = ViewLayoutHelper.parseDimension(this.rightMarginSpec); } 

		if (this.widthSpec != null) { inParams.width = ViewLayoutHelper.parseDimension(this.widthSpec); }
		if (this.heightSpec != null) { inParams.height = ViewLayoutHelper.parseDimension(this.heightSpec); }


		// Sides without a spec keep their current padding; setPadding runs only if at least one
		// side has a spec.
		int leftPadding = view.getPaddingLeft();
		int topPadding = view.getPaddingTop();
		int rightPadding = view.getPaddingRight();
		int bottomPadding = view.getPaddingBottom();

		boolean applied = false;
		if (this.paddingTopSpec != null) { topPadding = ViewLayoutHelper.parseDimension(this.paddingTopSpec); applied = true; }
		if (this.paddingLeftSpec != null) { leftPadding = ViewLayoutHelper.parseDimension(this.paddingLeftSpec); applied = true; }
		if (this.paddingRightSpec != null) { rightPadding = ViewLayoutHelper.parseDimension(this.paddingRightSpec); applied = true; }
		if (this.paddingBottomSpec != null) { bottomPadding = ViewLayoutHelper.parseDimension(this.paddingBottomSpec); applied = true; }
		if (applied) { view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding); }

		return inParams;
	}

	/**
	 * A null spec gives 0 and fails the debug assert. Evaluations taking 10 ms or more are logged
	 * with their time and result in debug mode.
	 */
	public static int parseDimension(String dimensionn) { int val = 0;
		if (dimensionn == null) {
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
			val = 0;
		}
		else {
			long start = System.currentTimeMillis();
			val = evaluateDimension(dimensionn);
			long stop = System.currentTimeMillis();
			if (stop - start >= 10) { if (AppEnvironment.isDebugMode()) Systemx.out.println("yklayout_xb_iPhone -- " + (stop - start) + " --> " + dimensionn + " = " + val); }
		}
		return val;
	}
	
	/**
	 * Keywords and constant names are runs of upper-case letters and underscores; lower-case text
	 * such as "dip", "max[" and "min[" never matches. Both maps are static plain HashMaps with no
	 * synchronization.
	 */
	private static final Pattern upperCasePattern = Pattern.compile("[A-Z][A-Z_]*");
	private static final HashMap<String, String> constantsMap = new HashMap<String, String>();
	private static final HashMap<String, Integer> parsedValueCache = new HashMap<String, Integer>();

	// Resolves upper-case constants, "dip" units and max[a][b] / min[a][b] before evaluating the arithmetic.
	private static int evaluateDimension(String _arithmeticExpression) {
		if (_arithmeticExpression == null) {
			if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
		}
		// Each match is resolved and every occurrence of it is replaced, and the matcher is
		// rebuilt on the new string. Example: "SCRWIDTH/2" with width 1080 becomes "1080/2". A
		// name that is a prefix of another name in the same expression would also be replaced
		// inside the longer one.
		Matcher matcherr = upperCasePattern.matcher(_arithmeticExpression);
		while (matcherr.find()) {
			int pattStart = matcherr.start();
			int pattEnd = matcherr.end();
			String pcdkey = _arithmeticExpression.substring(pattStart, pattEnd);
			// An expression that is only a keyword returns its value directly and is not cached,
			// so "MATCH" gives -1.
			if (pcdkey.equalsIgnoreCase(_arithmeticExpression)) {
				int value = resolveKeyword(pcdkey);
				return value;
			}
			else {
				int value = resolveKeyword(pcdkey);
				String newToken = "" + value;
				_arithmeticExpression = _arithmeticExpression.replace(pcdkey, newToken);
			}
			matcherr = upperCasePattern.matcher(_arithmeticExpression);
		}
		
		int result = 0;
		// The cache key is the text after keyword substitution but before the dip expansion, so
		// cached results assume the screen density stays the same.
		if (ViewLayoutHelper.parsedValueCache.containsKey(_arithmeticExpression)) {
			result = ViewLayoutHelper.parsedValueCache.get(_arithmeticExpression);
		}
		else {

			String replaceTemp = null;
			// "20dip" with density 2.0 becomes "20*2.0", so "dip" must follow a number or a
			// closing parenthesis.
			if (_arithmeticExpression != null) replaceTemp = _arithmeticExpression.replace("dip", "*" + AppEnvironment.getScreenDensity()); else replaceTemp = _arithmeticExpression;
			// Each pass rewrites the first max/min call whose two bracket groups are the first two
			// top-level groups in the string. Example: "10+max[8][30]" becomes "10+30". Arguments
			// are evaluated recursively and rounded first, so nested calls work, and further calls
			// are handled on later passes.
			while (replaceTemp != null && (replaceTemp.contains("max[") || replaceTemp.contains("min["))) {
				int leftLeft = -1;
				int leftRight = -1;
				int rightLeft = -1;
				int rightRight = -1;
				int scopeRight = 0;

				for (int i = 0; i < replaceTemp.length(); i++) {
					if (rightLeft != -1 && rightRight != -1) break;
					char ch = replaceTemp.charAt(i);
					if (ch == '[' || ch == ']') {
						if (ch == '[') scopeRight++; else scopeRight--;
						// scopeRight is the bracket depth. Only depth-1 '[' and return-to-zero ']'
						// count, so brackets inside an argument are skipped.
						if (ch == '[' && scopeRight == 1) {
							if (leftLeft == -1) { leftLeft = i; }
							else if (rightLeft == -1) { rightLeft = i; }
							else if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
						}
						if (scopeRight == 0) {
							if (leftRight == -1) { leftRight = i; }
							else if (rightRight == -1) { rightRight = i; }
							else if (AppEnvironment.isDebugMode()) Assert.assertTrue(false);
						}
					}
				}
				if (AppEnvironment.isDebugMode()) Assert.assertWithMessage(leftLeft!=-1 && leftRight!=-1 && rightLeft!=-1 && rightRight!=-1,replaceTemp);

				// Drops the three letters before the first '[', which are expected to be "max" or
				// "min".
				String prefix = replaceTemp.substring(0, leftLeft - 3);
				String pairMiddle0 = replaceTemp.substring(leftLeft + 1, leftRight);
				String pairMiddle1 = replaceTemp.substring(rightLeft + 1, rightRight);
				String subfix = replaceTemp.substring(rightRight + 1);

				// Two characters before '[' is 'a' in "max" and 'i' in "min".
				boolean isMax = replaceTemp.charAt(leftLeft - 2) == 'a';
				int porportion0 = ViewLayoutHelper.evaluateDimension(pairMiddle0);
				int porportion1 = ViewLayoutHelper.evaluateDimension(pairMiddle1);


				if (isMax) {
					int newVal = Math.max(porportion0, porportion1);
					replaceTemp = prefix + newVal + subfix;
				}
				else {
					int newVal = Math.min(porportion0, porportion1);
					replaceTemp = prefix + newVal + subfix;
				}
			}
			
			// The expression's bytes are passed to ArithmeticEvaluator.evaluate, and the double it
			// returns is rounded to the nearest int before caching.
			double value = ArithmeticEvaluator.evaluate(replaceTemp.getBytes());
			result = (int)Math.round(value);
			ViewLayoutHelper.parsedValueCache.put(_arithmeticExpression, result);
		}
		return result;
	}

	/**
	 * The built-in names match case-insensitively, but constant lookup is case-sensitive. A
	 * constant's value is evaluated through parseDimension on each use, so it may reference other
	 * constants. An unknown name yields -2, the same number as WRAP_CONTENT, and fails the debug
	 * assert.
	 */
	private static int resolveKeyword(String pcdKey) {
		int value = -2;
		if (pcdKey == null && AppEnvironment.isDebugMode()) Assert.assertTrue(false);
		if (pcdKey.equalsIgnoreCase("SCRWIDTH")) { value = AppEnvironment.getScreenWidth(); }
		else if (pcdKey.equalsIgnoreCase("MATCH")) { value = ViewGroup.LayoutParams.MATCH_PARENT; }
		else if (pcdKey.equalsIgnoreCase("WRAP")) { value = ViewGroup.LayoutParams.WRAP_CONTENT; }
		else if (ViewLayoutHelper.constantsMap.containsKey(pcdKey)) { value = ViewLayoutHelper.parseDimension(ViewLayoutHelper.constantsMap.get(pcdKey)); }
		else { if (AppEnvironment.isDebugMode()) Assert.assertTrue(false); }
		return value;
	}

}
