package com.selneria.beautymall.api;

public final class R$array {
    /**
     * Names here are alphabetical, not in ID order. This one is 0x7f090001, one above
     * selneria_color_array.
     */
    public static final int jazzy_effects = 2131296257;
    public static final int selneria_color_array = 2131296256;
}
