// Stand-in for pl.droidsonroids.gif.GifImageView (pl.droidsonroids.gif:android-gif-drawable is
// served by Maven Central, not used: it decodes GIFs in a native library built for Android only,
// which does not load under Robolectric). An ImageView: a GIF shows its first frame, still.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
	public GifImageView(Context context) {
		super(context);
	}

	/**
	 * Attrs reach only ImageView here; the library builds a GifDrawable from src.
	 */
	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
