package com.selneria.yuikemall.imageloader;

/**
 * Wraps a numeric rank, with constants HIGH 1, NORMAL 2 and LOW 3. There is no equals override, so
 * equal values in separate instances are distinct objects.
 */
public class Priority {

	public static final Priority PRIOR_LOW = new Priority(3);
	public static final Priority PRIOR_HIGH = new Priority(1);
	public static final Priority PRIOR_NORMAL = new Priority(2);

	public final long value;

	public Priority(long priorValue) {
		this.value = priorValue;
	}

	@Override
	public String toString() {
		return "prior" + value;
	}
}
