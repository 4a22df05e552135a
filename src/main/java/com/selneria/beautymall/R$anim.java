/*
 * Resource ID constants for animations, each a fixed int that Android's Resources APIs resolve to
 * an animation definition. Each value follows the package-type-entry layout, so 0x7f04000a splits
 * into package 0x7f, type 0x04 and entry 0x000a, which is the eleventh entry.
 */
package com.selneria.beautymall;

public final class R$anim
{

    /**
     * These are compile-time constants, so javac copies the values into any class that reads them.
     * Changing a value here has no effect on already compiled callers until they are rebuilt.
     */
    public static final int yk_enter_from_bottom = 0x7f040000;
    public static final int yk_enter_from_left = 0x7f040001;
    public static final int yk_enter_from_right = 0x7f040002;
    public static final int yk_enter_from_top = 0x7f040003;
    public static final int yk_enter_hold = 0x7f040004;
    public static final int yk_exit_hold = 0x7f040005;
    public static final int yk_exit_to_bottom = 0x7f040006;
    public static final int yk_exit_to_left = 0x7f040007;
    public static final int yk_exit_to_right = 0x7f040008;
    public static final int yk_exit_to_top = 0x7f040009;
    public static final int yk_rotate = 0x7f04000a;
    public static final int yka_back_b_of_in = 0x7f04000b;
    public static final int yka_back_b_of_out = 0x7f04000c;
    public static final int yka_to_b_of_in = 0x7f04000d;
    public static final int yka_to_b_of_out = 0x7f04000e;
    /**
     * The selneria entries continue the same entry sequence, from 0x0f to 0x15, so no ID in this
     * type is repeated.
     */
    public static final int selneria_cycle_7 = 0x7f04000f;
    public static final int selneria_enter_from_right = 0x7f040010;
    public static final int selneria_enter_hold = 0x7f040011;
    public static final int selneria_exit_hold = 0x7f040012;
    public static final int selneria_exit_to_right = 0x7f040013;
    public static final int selneria_shake = 0x7f040014;
    public static final int selneria_shake2 = 0x7f040015;

    /**
     * The class holds only static fields, so an instance carries no state.
     */
    public R$anim()
    {
    }
}
