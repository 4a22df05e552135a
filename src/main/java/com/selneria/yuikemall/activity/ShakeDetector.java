/*
 * Accelerometer readings arrive in onSensorChanged, which marks each one as accelerating or not,
 * appends it to a time-ordered window and then checks the shake rule. start and stop register and
 * unregister this listener with the SensorManager. The sample list and its running count of
 * accelerating samples are shared state, and add and clear keep the two in step. A detected shake
 * empties the window before the listener is told.
 */
package com.selneria.yuikemall.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 摇一摇检测: listens to the accelerometer and calls {@link Listener#hearShake()} when, over the
 * last half second, at least three quarters of the samples were accelerating hard.
 */
public class ShakeDetector implements SensorEventListener {

	/** Called on the main thread when the device is shaken. */
	public interface Listener {
		void hearShake();
	}

	/** Acceleration (m/s², gravity included) above which a sample counts as accelerating. */
	private static final int ACCELERATION_THRESHOLD = 13;

	/** Samples older than this (ns) leave the window. */
	private static final long MAX_WINDOW_SIZE = 500000000L;
	/** The window must span at least this (ns) before it can report a shake. */
	private static final long MIN_WINDOW_SIZE = MAX_WINDOW_SIZE >> 1;
	/** At least this many samples are needed. */
	private static final int MIN_QUEUE_SIZE = 4;

	private final Listener listener;
	private final List<Sample> samples = new ArrayList<Sample>();
	/**
	 * Number of accelerating entries in samples; add and clear keep it equal to that count, so
	 * isShaking need not scan the list.
	 */
	private int acceleratingCount;

	private SensorManager sensorManager;
	private Sensor accelerometer;

	private static final class Sample {
		final long timestamp;
		final boolean accelerating;

		Sample(long timestamp, boolean accelerating) {
			this.timestamp = timestamp;
			this.accelerating = accelerating;
		}
	}

	public ShakeDetector(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Starts listening. Returns false when the device has no accelerometer.
	 */
	public boolean start(SensorManager sensorManager) {
		// A second start while already listening changes nothing and reports success.
		if (accelerometer != null) {
			return true;
		}
		if (sensorManager == null) {
			return false;
		}
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null) {
			this.sensorManager = sensorManager;
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
		}
		return accelerometer != null;
	}

	/** Stops listening; safe to call when not started. */
	public void stop() {
		if (accelerometer != null) {
			// The window is emptied so a later start begins with no stale samples.
			clear();
			sensorManager.unregisterListener(this, accelerometer);
			sensorManager = null;
			accelerometer = null;
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		boolean accelerating = isAccelerating(event.values[0], event.values[1], event.values[2]);
		add(event.timestamp, accelerating);
		if (isShaking()) {
			// The window is emptied first, so the same burst of samples cannot report a second
			// shake.
			clear();
			listener.hearShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	static boolean isAccelerating(float ax, float ay, float az) {
		// The squared magnitude is compared with 13 squared (169), which avoids a square root;
		// e.g. (10, 8, 2) gives 168 and is not accelerating, while a phone at rest reads about 9.8
		// (96 squared) and stays below.
		final double magnitudeSquared = ax * ax + ay * ay + az * az;
		return magnitudeSquared > ACCELERATION_THRESHOLD * ACCELERATION_THRESHOLD;
	}

	private void add(long timestamp, boolean accelerating) {
		// drop the samples that left the window
		while (!samples.isEmpty() && timestamp - samples.get(0).timestamp > MAX_WINDOW_SIZE) {
			if (samples.remove(0).accelerating) acceleratingCount--;
		}
		samples.add(new Sample(timestamp, accelerating));
		if (accelerating) acceleratingCount++;
	}

	private boolean isShaking() {
		int size = samples.size();
		if (size < MIN_QUEUE_SIZE) return false;
		long span = samples.get(size - 1).timestamp - samples.get(0).timestamp;
		// Three quarters rounded down by shifts: size 4 needs 2 + 1 = 3 accelerating samples, size
		// 10 needs 5 + 2 = 7; the window must also span at least 250 ms.
		return span >= MIN_WINDOW_SIZE && acceleratingCount >= (size >> 1) + (size >> 2);
	}

	private void clear() {
		samples.clear();
		acceleratingCount = 0;
	}
}
