/*
 * Draws tags as rounded chips that wrap into rows, with an optional leading title and an optional
 * trailing add button. onMeasure turns the tag strings and the given width into positioned TagItem
 * boxes in tagitems and takes the view height from the last row. onDraw paints those boxes, and
 * onTouchEvent hit-tests a tap against them and tells the listener after a 100 ms delay. The
 * setTags and appendTags methods change the tag list and then ask for a new layout and redraw.
 * Spacing comes from the measured size of one sample glyph at the small text size.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selneria.BitmapFactoryx;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;

import java.util.ArrayList;

public class TaglistPanel extends YkView {
	/**
	 * Overwritten in initView with the small text size dimension.
	 */
	protected float tagTextSize = 20.0f;
	protected Paint tagTextPaint = null;
	/*
	 * |----------tagTextTopBottomInner-------------
	 * |-tagTextLeftRightInner--tagwidth--tagTextLeftRightInner-
	 * |----------tagTextTopBottomInner-------------
	 */
	protected float tagTextTopBottomInner = 0.0f;
	protected float tagTextLeftRightInner = 0.0f;
	/*
	 * xxx-tagTextGapXOuter-xxx
	 * |----------tagtextGapYOuter-
	 * xxx-tagTextGapXOuter-xxx
	 */
	protected float tagTextGapXOuter = 0.0f;
	protected float tagTextGapYOuter = 0.0f;
	
	protected Paint bkPaint = null;
	protected Bitmap tagbg;
	protected Bitmap tagadd;
	protected String tagtitle;
	protected int tagaddwidth;
	protected float viewHeight;
	
	/**
	 * The raw tag strings. Positions are computed from these only at measure time.
	 */
	protected final ArrayList<String> tags = new ArrayList<String>();
	/**
	 * Boxes from the last measure with a nonzero width, in the order title, tags, then adder;
	 * drawing and hit tests read only this list.
	 */
	protected final ArrayList<TagItem> tagitems = new ArrayList<TagItem>();
	
	public TaglistPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	protected void initView(Context context) {
		tagTextSize = getResources().getDimensionPixelSize(R.dimen.selneria_small_textsize);
		tagTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
		tagTextPaint.setAntiAlias(true);
		tagTextPaint.setDither(true);
		tagTextPaint.setFilterBitmap(true);
		tagTextPaint.setTextSize(tagTextSize);
		Rect rect = new Rect();
		String sample = "哈";
		tagTextPaint.getTextBounds(sample, 0, sample.length(), rect);
		// Spacing scales with one glyph's bounds; for a 30 x 27 px glyph this gives top/bottom
		// padding 9, left/right padding 20, horizontal gap 30 and vertical gap 13, using integer
		// division.
		tagTextTopBottomInner = rect.height() / 3;
		tagTextLeftRightInner = (rect.width() * 2) / 3;
		tagTextGapXOuter = rect.width();
		tagTextGapYOuter = rect.height() / 2;
		
		bkPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
		bkPaint.setAntiAlias(true);
		bkPaint.setDither(true);
		bkPaint.setFilterBitmap(true);
		
		tagbg = BitmapFactoryx.decodeResource(context.getResources(), R.drawable.selneria_page_tagbg);
		tagadd = BitmapFactoryx.decodeResource(context.getResources(), R.drawable.selneria_page_tagadd);
		tagtitle = context.getString(R.string.tagpanel_tagtitle);
		// The adder slot is 24 dp wide, so 48 px at density 2.
		tagaddwidth = Math.round(Yuikelib.getScreenDensity() * 24);
	}
	
	public void setTags(String tags) {
		ArrayList<String> clains = new ArrayList<String>();
		// The literal text "null" counts as no tags; the rest is split on commas and empty pieces
		// are dropped, so "a,,b" gives [a, b].
		if(tags != null && !tags.equals("null")) {
			String[] cs = tags.split(",");
			for(String c: cs) {
				if(!TextUtils.isEmpty(c))
					clains.add(c);
			}
		}
		
		// Goes to the list overload, which clears the old tags first.
		setTags(clains);
	}
	
	public void setTags(ArrayList<String> tags) {
		this.tags.clear();
		appendTags(tags);
	}
	
	public void setTags(String[] tags) {
		this.tags.clear();
		appendTags(tags);
	}
	
	/**
	 * Empty and null entries are skipped, unlike in the list overload.
	 */
	public void appendTags(String[] tags) {
		if(tags != null) {
			for(String tag: tags) {
				if(!TextUtils.isEmpty(tag))
					this.tags.add(tag);
			}
		}
		// Both calls are needed: the boxes are rebuilt only in onMeasure, and drawing reads the
		// rebuilt boxes.
		postInvalidate();
		requestLayout();
	}
	
	/**
	 * Adds every element as it is, with no empty-string filter.
	 */
	public void appendTags(ArrayList<String> tags) {
		if(tags != null)
			this.tags.addAll(tags);
		postInvalidate();
		requestLayout();
	}
	
	public void appendTag(String tag) {
		if(tag != null)
			this.tags.add(tag);
		postInvalidate();
		requestLayout();
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Layout needs the width the view is given (getWidth() is 0 before the first layout). With
		// no width, the height from the last computation is used (0 at the start).
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		// Boxes are computed here from the offered width because getWidth() is still 0 before the
		// first layout.
		_computeItems(width);
		int height = Math.round(viewHeight);
		setMeasuredDimension(width, height);
	}
	
	private void _computeItems(int viewWidth) {
		// With zero width the previous boxes and height are kept.
		if(viewWidth == 0) {
			return;
		}
		tagitems.clear();
		viewHeight = 0;
		Rect rect;
		int idx = 0;
		TagItem tagitem;
		TagItem tagitempre;
		// Index -1 stands for the title and index tags.size() for the adder; with 3 tags and both
		// shown, ix runs from -1 to 3 and makes five items.
		int curstartind = mShowLead ? -1 : 0;
		int maxendval = mShowAdder ? tags.size() : tags.size() - 1;
		for(int ix = curstartind; ix <= maxendval; ix++) { // ix = -1 mark as title
			boolean islead = false;
			boolean istail = false;
			String tag;
			if(ix < 0) {
				tag = tagtitle;
				islead = true;
			} else if(ix >= tags.size()) {
				// "x" only supplies a text height; the width is replaced by tagaddwidth below.
				tag = "x";
				istail = true;
			} else {
				tag = tags.get(ix);
			}
			rect = new Rect();
			tagTextPaint.getTextBounds(tag, 0, tag.length(), rect);
			tagitem = new TagItem(tag, rect.width(), rect.height());
			tagitems.add(tagitem);
			tagitem.islead = islead;
			tagitem.istail = istail;
			
			if(istail) {
				tagitem.tagwidth = tagaddwidth;
			}
			// The title sits at the left edge of the first row with no padding; y = 1 leaves a
			// one-pixel top margin.
			if(islead) {
				tagitem.x = 0;
				tagitem.xr = tagitem.x + tagitem.tagwidth;
				tagitem.y = 1;
				tagitem.yb = tagitem.y + tagTextTopBottomInner + tagitem.tagheight + tagTextTopBottomInner;
			} else {
				if(idx >= 1) {
					tagitempre = tagitems.get(idx - 1);
				} else {
					tagitempre = new TagItem("", 0, rect.height()); // 为了让之后的操作（如下方的换行测试）更方便
					tagitempre.x = (0 - tagTextGapXOuter);
					tagitempre.xr = tagitempre.x + tagitempre.tagwidth;
					tagitempre.y = 1;
					tagitempre.yb = tagitempre.y + tagTextTopBottomInner + tagitempre.tagheight + tagTextTopBottomInner;
				}
				
				// For example, previous right 100, gap 30, padding 20 and text width 60 give x =
				// 130 and xr = 230; the item stays on the row if the width is at least 230.
				float x = tagitempre.xr + tagTextGapXOuter;
				float xr = x + tagTextLeftRightInner + tagitem.tagwidth + tagTextLeftRightInner;
				// The adder has no left or right padding.
				if(istail) {
					xr = x + tagitem.tagwidth;
				}
				if(xr <= viewWidth) {
					// in current row
					tagitem.x = x;
					tagitem.xr = xr;
					tagitem.y = tagitempre.y;
					tagitem.yb = tagitempre.yb;
				} else {
					// next row
					tagitem.x = 0;
					tagitem.xr = tagitem.x + tagTextLeftRightInner + tagitem.tagwidth + tagTextLeftRightInner;
					if(istail) {
						tagitem.xr = tagitem.x + tagitem.tagwidth;
					}
					// A wrapped item starts one vertical gap below the previous item's bottom; the
					// new row's height comes from this item's text.
					tagitem.y = tagitempre.yb + tagTextGapYOuter;
					tagitem.yb = tagitem.y + tagTextTopBottomInner + tagitem.tagheight + tagTextTopBottomInner;
				}
			}
			
			// An item too wide even for a row of its own is clamped to the view width, and its
			// text is cut to 4/5 of its length plus "..." until it fits or nothing is left; 10
			// characters go to 8, then 6, then 4, and so on.
			if(tagitem.xr > viewWidth) {
				// fill max width
				tagitem.xr = viewWidth;
				String base = tagitem.tag;
				while(tagitem.xr - tagitem.x < tagitem.tagwidth + (tagTextLeftRightInner * 2)) {
					if(base.length() == 0)
						break;
					// 4/5 tagtext
					base = base.substring(0, base.length() * 4 / 5);
					tagitem.tag = base + "...";
					tagTextPaint.getTextBounds(tagitem.tag, 0, tagitem.tag.length(), rect);
					tagitem.tagwidth = rect.width();
					tagitem.xr = tagitem.x + tagTextLeftRightInner + tagitem.tagwidth + tagTextLeftRightInner;
					if(tagitem.xr > viewWidth) 
						tagitem.xr = viewWidth;
				}
			}
			
			// Rows only move down, so the last item's bottom plus one pixel gives the total
			// height.
			viewHeight = tagitem.yb + 1;
			
			idx++;
		}
	}

	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		drawCells(canvas);
	}
	
	private void drawCells(Canvas canvas) {
		if(tagitems == null) {
			return;
		}
		if(tagitems.size() == 0) {
			return;
		}
		
		for(TagItem tagitem: tagitems) {
			if(tagitem.islead) {
				tagTextPaint.setColor(Color.DKGRAY);
				// The title is drawn as text only, with its baseline 3 px above the bottom
				// padding.
				canvas.drawText(tagitem.tag, tagitem.x, tagitem.yb - tagTextTopBottomInner - 3f, tagTextPaint);
			} else if(tagitem.istail) {
				Rect src = new Rect(0, 0, tagadd.getWidth(), tagadd.getHeight());
				RectF dst = new RectF(tagitem.x, tagitem.y, tagitem.xr, tagitem.yb);
				// The add bitmap is scaled to the slot height, keeping its aspect ratio; a 40 x 40
				// bitmap in a 50 px tall slot is drawn 50 px wide.
				if((src.width() * dst.height()) > (dst.width() * src.height())) {
					// as bottom
					dst.right = dst.left + (src.width() * dst.height()) / src.height();
				} else {
					// as right
					dst.right = dst.left + (src.width() * dst.height()) / src.height();
				}
				canvas.drawBitmap(tagadd, src, dst, bkPaint);
			} else {
				Rect srcbg = new Rect(0, 0, tagbg.getWidth(), tagbg.getHeight());
				RectF dstbg = new RectF(tagitem.x, tagitem.y, tagitem.xr, tagitem.yb);
				// The chip background fills the item box, and the text is drawn inset by the left
				// padding.
				drawBitmap_h(canvas, tagbg, srcbg, dstbg, bkPaint);
				tagTextPaint.setColor(0xFF7F7F7F);
				canvas.drawText(tagitem.tag, tagitem.x + tagTextLeftRightInner, tagitem.yb - tagTextTopBottomInner - 3f, tagTextPaint);
			}
		}
	}
	
	/**
	 * The tap tolerance is 10 dp, so 20 px at density 2.
	 */
	private static final float MOVE_TEST = Yuikelib.getScreenDensity() * 10;
	private float startX;
	private float startY;
	private TagItem clickItem;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float x = event.getX();
		float y = event.getY();
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				startY = y;
				startX = x;
				// This hit is replaced on UP by a hit test at the release point.
				clickItem = findClickCell(x, y);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				break;
			}
			case MotionEvent.ACTION_UP: {
				float sy = Math.abs(y - startY);
				float sx = Math.abs(x - startX);
				// It counts as a tap only when the finger moved less than MOVE_TEST on both axes.
				if(sy < MOVE_TEST && sx < MOVE_TEST) {
					clickItem = findClickCell(x, y);
					if(clickItem != null) {
						invalidate();
						handleClick();
					} else {
						invalidate();
					}
				} else {
					invalidate();
				}
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				invalidate();
				break;
			}
		}
		// Always returning true keeps the rest of the gesture coming to this view after DOWN.
		return true;
	}

	private TagItem findClickCell(float x, float y) {
		if(tagitems != null) {
			for(TagItem itemx: tagitems) {
				// Each hit box is widened by half the gaps on every side, and the first match in
				// layout order wins.
				if(x >= itemx.x - tagTextGapXOuter / 2f &&
				   y >= itemx.y - tagTextGapYOuter / 2f &&
				   x < itemx.xr + tagTextGapXOuter / 2f &&
				   y < itemx.yb + tagTextGapYOuter / 2f) {
					return itemx;
				}
			}
		}
		return null;
	}
	
	/** 是否显示标题 */
	private boolean mShowLead = true;
	/** 是否显示添加按钮 */
	private boolean mShowAdder = true;
	
	/**
	 * No new layout is requested, so the change shows at the next measure.
	 */
	public void setShowLead(boolean value) {
		mShowLead = value;
	}
	
	public void setShowAdder(boolean value) {
		mShowAdder = value;
	}
	
	/**
	 * x and y are the top-left corner and xr and yb the right and bottom edges, all in view
	 * pixels; tag may hold the shortened text.
	 */
	private class TagItem {
		public boolean islead = false;
		public boolean istail = false;
		public String tag;
		public int tagwidth;
		public int tagheight;
		public float x;
		public float y;
		public float xr;
		public float yb;
		public TagItem(String tag, int tagwidth, int tagheight) {
			this.tag = tag;
			this.tagwidth = tagwidth;
			this.tagheight = tagheight;
		}
	}
	
	protected OnTaglistPanelListener onTaglistPanelListener;

	public void setOnTaglistPanelListener(
			OnTaglistPanelListener onTaglistPanelListener) {
		this.onTaglistPanelListener = onTaglistPanelListener;
	}

	private void handleClick() {
		if(onTaglistPanelListener != null) {
			if(clickItem != null) {
				if(!clickItem.islead) {
					if(clickItem.istail) {
						// Title taps are ignored; the adder and tag callbacks both run 100 ms
						// later on the UI thread.
						postDelayed(new Runnable() {
							@Override
							public void run() {
								onTaglistPanelListener.onTagItemCreateClicked(TaglistPanel.this);
							}
						}, 100);
					} else {
						// The text is captured now because clickItem can change before the delayed
						// call; after shortening it is the text ending in "...".
						final String tag = clickItem.tag;
						postDelayed(new Runnable() {
							@Override
							public void run() {
								onTaglistPanelListener.onTagItemClicked(TaglistPanel.this, tag);
							}
						}, 100);
					}
				}
			}
		}
	}
	
	public interface OnTaglistPanelListener {
		public void onTagItemClicked(View v, String tag);
		public void onTagItemCreateClicked(View v);
	}
}
