/*
 * Holds the int IDs of two array resources, read through Resources.
 */
package com.selneria.yuikelib;

public final class R$array {
    public static final int jazzy_effects=0x7f090001;
    public static final int selneria_color_array=0x7f090000;
}
