// Stand-in for the FlakeView of the "flakes" animation sample (lengyue.apkdv.flake.FlakeView; not
// served by Maven Central): coins falling and turning down the view, from the top again once out of
// sight, while resumed.
package lengyue.apkdv.flake;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

/**
 * Draws coin-coloured circles that fall and tilt, moving each by the time since the last frame;
 * onDraw keeps redrawing only while resumed, and a coin past the bottom restarts above the top at
 * a random x.
 */
public class FlakeView extends View {

	private static final class Flake {
		float x, y, rotation, speed, rotationSpeed, size;
	}

	private final ArrayList<Flake> flakes = new ArrayList<Flake>();
	private final Random random = new Random();
	private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float density;
	private long prevTime;
	private boolean running;

	public FlakeView(Context context) {
		super(context);
		density = context.getResources().getDisplayMetrics().density;
		fill.setColor(0xffffc107);
		rim.setColor(0xffff8f00);
		rim.setStyle(Paint.Style.STROKE);
		rim.setStrokeWidth(2 * density);
	}

	public void addFlakes(int quantity) {
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		for (int i = 0; i < quantity; i++) {
			Flake flake = new Flake();
			flake.size = (16 + random.nextInt(16)) * density;
			flake.x = random.nextFloat() * (width - flake.size);
			flake.y = -flake.size - random.nextFloat() * flake.size * 4;
			flake.speed = (100 + random.nextInt(150)) * density;
			flake.rotation = random.nextInt(90) - 45;
			flake.rotationSpeed = random.nextInt(120) - 60;
			flakes.add(flake);
		}
		invalidate();
	}

	public void resume() {
		running = true;
		prevTime = System.currentTimeMillis();
		invalidate();
	}

	public void pause() {
		running = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		long now = System.currentTimeMillis();
		float seconds = running ? (now - prevTime) / 1000f : 0f;
		prevTime = now;
		for (Flake flake : flakes) {
			flake.y += flake.speed * seconds;
			if (flake.y > getHeight()) {
				flake.y = -flake.size;
				flake.x = random.nextFloat() * Math.max(1, getWidth() - flake.size);
			}
			flake.rotation += flake.rotationSpeed * seconds;
			float radius = flake.size / 2;
			canvas.save();
			canvas.translate(flake.x + radius, flake.y + radius);
			canvas.rotate(flake.rotation);
			canvas.scale(1f, 0.6f + 0.4f * Math.abs((float) Math.cos(Math.toRadians(flake.rotation))));
			canvas.drawCircle(0, 0, radius, fill);
			canvas.drawCircle(0, 0, radius - rim.getStrokeWidth(), rim);
			canvas.restore();
		}
		if (running) invalidate();
	}
}
