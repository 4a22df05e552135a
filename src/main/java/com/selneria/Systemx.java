/*
 * Provides streams shaped like System.in, out and err that carry no data, plus small membership
 * and device checks. in yields 0 on every read and never reports end of stream, while out and err
 * discard everything written. b and log both go to out.
 */
package com.selneria;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public class Systemx {

	public final static void xfunc() {
	}

	public final static void xfunc(Object yes) {
	}

	public final static InputStream in = new InputStream() {
		@Override
		public int read() throws IOException {
			return 0;
		}

	};

	public final static PrintStream out = new PrintStream(new OutputStream() {
		@Override
		public void write(int oneByte) throws IOException {
		}
	});

	public final static PrintStream err = new PrintStream(new OutputStream() {
		@Override
		public void write(int oneByte) throws IOException {
		}
	});

	public final static PrintStream b = out;

	/**
	 * True only above 480 px wide and above 1.5 density: 720 px at 2.0 passes, while 480 px at 3.0
	 * does not.
	 */
	public static boolean isGoodPhone() {
		return Yuikelib.getScreenWidthPixels() > 480 && Yuikelib.getScreenDensity() > 1.5;
	}

	/**
	 * Null-aware match: a null element matches only a null str, otherwise equals decides. An empty
	 * array gives false.
	 */
	public static boolean isInArray(Object str, Object... array) {
		for (Object temp : array) {
			if (temp == null ? str == null : temp.equals(str)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isInArray(String str, String... array) {
		for (String temp : array) {
			if (temp == null ? str == null : temp.equals(str)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Forwards to the String overload of isInArray.
	 */
	public static boolean isOneOf(String str, String... array) {
		return isInArray(str, array);
	}

	public static boolean isOneOf(int value, int... array) {
		for (int temp : array) {
			if (temp == value) {
				return true;
			}
		}
		return false;
	}

	public static boolean isHighEndDevice() {
		return isGoodPhone();
	}

	public static void log(String message) {
		out.println(message);
	}
}
