/*
 * Holds the int IDs of style resources, type byte 0x08, which setTheme or a view's style attribute
 * applies.
 */
package com.selneria.yuikelib;

public final class R$style {
    public static final int AppBaseTheme_yuikelib=0x7f080005;
    public static final int AppTheme_yuikelib=0x7f080006;
    public static final int YkListView=0x7f080004;
    public static final int crouton=0x7f080003;
}
