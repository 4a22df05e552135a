/*
 * Declares an empty class R with no members. The resource IDs live in the separate R$ classes.
 */
package com.selneria.yuikelib;

public final class R {}
