/*
 * Holds the int IDs of text-size dimension resources, type byte 0x0b. Resources.getDimension or
 * getDimensionPixelSize turns each one into pixels scaled for the current device.
 */
package com.selneria.yuikelib;

public final class R$dimen {
    /**
     * The entry order runs from selneria_tiny_textsize_icon at 0x00 to selneria_vast_textsize at
     * 0x09. It says nothing about which size is larger.
     */
    public static final int selneria_big_textsize=0x7f0b0007;
    public static final int selneria_large_textsize=0x7f0b0008;
    public static final int selneria_normal_textsize=0x7f0b0005;
    public static final int selneria_normal_textsize_read=0x7f0b0006;
    public static final int selneria_normal_textsize_sub=0x7f0b0004;
    public static final int selneria_small_textsize=0x7f0b0003;
    public static final int selneria_small_textsize_sub=0x7f0b0002;
    public static final int selneria_tiny_textsize=0x7f0b0001;
    public static final int selneria_tiny_textsize_icon=0x7f0b0000;
    public static final int selneria_vast_textsize=0x7f0b0009;
}
