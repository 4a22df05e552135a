/*
 * Declares an empty class R with no members.
 */
package com.selneria.beautymall;

public final class R
{
}
