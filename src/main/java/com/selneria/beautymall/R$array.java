/*
 * Resource ID constants for array resources under type byte 0x0a, with entries 0x0000 through
 * 0x0003.
 */
package com.selneria.beautymall;

public final class R$array
{

    public static final int UMageList = 0x7f0a0002;
    public static final int UMgenderList = 0x7f0a0003;
    public static final int item_color_array = 0x7f0a0000;
    public static final int jazzy_effects = 0x7f0a0001;

    public R$array()
    {
    }
}
