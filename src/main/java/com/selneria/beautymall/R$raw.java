/*
 * Holds one raw resource ID, reslist: type byte 0x05, entry 0.
 */
package com.selneria.beautymall;

public final class R$raw {
    public static final int reslist = 0x7f050000;
}
