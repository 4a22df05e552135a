/*
 * Holds the menu resource IDs, all with type byte 0x0c, entries 0 through 3.
 */
package com.selneria.beautymall;

public final class R$menu {
    public static final int selneria_tab_menu = 0x7f0c0000;
    public static final int selneria_tab_menu_album = 0x7f0c0001;
    public static final int selneria_tab_menu_baby = 0x7f0c0002;
    public static final int selneria_tab_menu_huodong = 0x7f0c0003;
}
