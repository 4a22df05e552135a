/*
 * Wraps a long priority value in an immutable object, with three shared presets running from HIGH
 * (3) down to LOW (1).
 */
package com.selneria.yuikemall.image;

public class Prior {

	public static final Prior HIGH      = new Prior(3);  // 最高优先级
	public static final Prior MEDIUM    = new Prior(2);  // 通常优先级
	public static final Prior LOW       = new Prior(1);  // 最低优先级

    public final long value;

    public Prior(long value) {
        this.value = value;
    }

	@Override
	public String toString() {
		return "prior" + value;
	}

}
