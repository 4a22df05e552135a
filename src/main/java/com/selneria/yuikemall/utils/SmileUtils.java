/*
 * Turns bracketed emoticon keywords in text into inline images, and gives callers the keyword
 * table. The static initializer registers each keyword through addPattern, which fills three
 * structures together: a literal pattern mapped to its drawable, an ordered list of the drawables,
 * and a reverse map from drawable to keyword. addSmiles(Context, Spannable) scans the text with
 * every pattern and attaches an ImageSpan to each match. getSmiledText wraps any text for that
 * pass.
 */
package com.selneria.yuikemall.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmileUtils {
	private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

	private static final Map<Pattern, Integer> emoticons = new HashMap<Pattern, Integer>();
	/**
	 * Holds drawable ids in registration order, which is the order callers get from
	 * addSmiles(ArrayList).
	 */
	private static final List<Integer> emotionlist = new ArrayList<Integer>();
	/**
	 * Maps each drawable id back to its bare keyword, without the brackets, as returned by
	 * res2str. An id that was never registered gives null.
	 */
	private static final Map<Integer, String> emotionback = new HashMap<Integer, String>();

	static {
		addPattern(emoticons, "呵呵", R.drawable.face020);
		addPattern(emoticons, "嘻嘻", R.drawable.face233);
		addPattern(emoticons, "哈哈", R.drawable.face234);
		addPattern(emoticons, "爱你", R.drawable.face011);
		addPattern(emoticons, "晕", R.drawable.face012);
		addPattern(emoticons, "泪", R.drawable.face198);
		addPattern(emoticons, "抓狂", R.drawable.face239);
		addPattern(emoticons, "哼", R.drawable.face016);
		addPattern(emoticons, "可爱", R.drawable.face208);
		addPattern(emoticons, "怒", R.drawable.face242);
		addPattern(emoticons, "汗", R.drawable.face019);
		addPattern(emoticons, "害羞", R.drawable.face201);
		addPattern(emoticons, "睡觉", R.drawable.face202);
		addPattern(emoticons, "钱", R.drawable.face196);
		addPattern(emoticons, "偷笑", R.drawable.face247);
		addPattern(emoticons, "酷", R.drawable.face248);
		addPattern(emoticons, "衰", R.drawable.face025);
		addPattern(emoticons, "吃惊", R.drawable.face026);
		addPattern(emoticons, "鄙视", R.drawable.face252);
		addPattern(emoticons, "花心", R.drawable.face254);
		addPattern(emoticons, "鼓掌", R.drawable.face255);
		addPattern(emoticons, "悲伤", R.drawable.face060);
		addPattern(emoticons, "思考", R.drawable.face257);
		addPattern(emoticons, "亲亲", R.drawable.face259);
		addPattern(emoticons, "怒骂", R.drawable.face260);
		addPattern(emoticons, "太开心", R.drawable.face261);
		addPattern(emoticons, "右哼哼", R.drawable.face263);
		addPattern(emoticons, "左哼哼", R.drawable.face264);
		addPattern(emoticons, "委屈", R.drawable.face266);
		addPattern(emoticons, "可怜", R.drawable.face268);
		addPattern(emoticons, "失望", R.drawable.face032);
		addPattern(emoticons, "疑问", R.drawable.face055);
		addPattern(emoticons, "困", R.drawable.face059);
		addPattern(emoticons, "拜拜", R.drawable.face062);
		addPattern(emoticons, "黑线", R.drawable.face063);
		addPattern(emoticons, "阴险", R.drawable.face105);
		addPattern(emoticons, "愤怒", R.drawable.face335);
		addPattern(emoticons, "心", R.drawable.face279);
		addPattern(emoticons, "伤心", R.drawable.face280);		
				
	}

	private static void addPattern(Map<Pattern, Integer> map, String smile, int resource) {
		// The keyword is wrapped in square brackets and quoted, so the brackets match as literal
		// characters rather than as a character class. A short keyword also cannot match inside a
		// longer one: the pattern for [怒] does not hit the text [怒骂].
		map.put(Pattern.compile(Pattern.quote("[" + smile + "]")), resource);
		emotionlist.add(resource);
		emotionback.put(resource, smile);
	}
	
	public static void addSmiles(ArrayList<Integer> list) {
		// Appends to the caller's list without clearing it, so calling this twice adds every id
		// twice.
		list.addAll(emotionlist);
	}
	
	public static String res2str(int resource) {
		return emotionback.get(resource);
	}

	/**
	 * replace existing spannable with smiles
	 */
	public static boolean addSmiles(Context context, Spannable spannable) {
		boolean hasChanges = false;
		for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {
			Matcher matcher = entry.getKey().matcher(spannable);
			while (matcher.find()) {
				boolean set = true;
				// Image spans that lie wholly inside the match are removed so the new image
				// replaces them, which means a repeated call on the same text reattaches images
				// instead of stacking them. If a span reaches outside the match, this occurrence
				// is left unchanged.
				for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class))
					if (spannable.getSpanStart(span) >= matcher.start()
							&& spannable.getSpanEnd(span) <= matcher.end())
						spannable.removeSpan(span);
					else {
						set = false;
						break;
					}
				if (set) {
					hasChanges = true;
					Drawable dx = context.getResources().getDrawable(entry.getValue());
					// The side length in pixels is 24 times the value from
					// Yuikelib.getScreenDensity(), rounded. A density of 2.0 gives a 48 by 48
					// image.
					int size = Math.round(24 * Yuikelib.getScreenDensity());
					dx.setBounds(0, 0, size, size);
					ImageSpan is = new ImageSpan(dx);
					spannable.setSpan(is, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}
		return hasChanges;
	}

	/**
	 * Null and empty input both become an empty spannable, so the result is never null.
	 */
	public static Spannable getSmiledText(Context context, CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			text = "";
		}
		Spannable spannable = spannableFactory.newSpannable(text);
		addSmiles(context, spannable);
		return spannable;
	}
	
	/**
	 * Returns true as soon as any bracketed keyword appears anywhere in key, for example "ok
	 * [哈哈]". The bare word 哈哈 without brackets gives false.
	 */
	public static boolean containsKey(String key) {
		boolean b = false;
		for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {

			Matcher matcher = entry.getKey().matcher(key);
			while (matcher.find()) {
				b = true;
				break;
			}
		}

		return b;
	}
}
