// Stand-in for the XG push SDK's com.tencent.android.tpush.XGBasicPushNotificationBuilder: the look
// of the notifications of one builder id (icon, sound, defaults, flags, vibration).
package com.tencent.android.tpush;

import android.net.Uri;

/**
 * Only stores the settings, while the XG SDK's builder also builds the notification itself.
 */
public class XGBasicPushNotificationBuilder {
	private int icon;
	private Uri sound;
	private int defaults;
	private int flags;
	private long[] vibrate;

	public XGBasicPushNotificationBuilder setIcon(int icon) {
		this.icon = icon;
		return this;
	}

	public XGBasicPushNotificationBuilder setSound(Uri sound) {
		this.sound = sound;
		return this;
	}

	public XGBasicPushNotificationBuilder setDefaults(int defaults) {
		this.defaults = defaults;
		return this;
	}

	public XGBasicPushNotificationBuilder setFlags(int flags) {
		this.flags = flags;
		return this;
	}

	public XGBasicPushNotificationBuilder setVibrate(long[] vibrate) {
		this.vibrate = vibrate;
		return this;
	}

	public int getIcon() {
		return icon;
	}

	public Uri getSound() {
		return sound;
	}

	public int getDefaults() {
		return defaults;
	}

	public int getFlags() {
		return flags;
	}

	public long[] getVibrate() {
		return vibrate;
	}
}
