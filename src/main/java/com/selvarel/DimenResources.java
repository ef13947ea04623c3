/*
 * Resource ids as fixed ints, valid only while the generated ids match.
 */
package com.selvarel;

public final class DimenResources {
    static public final int idContainer = 2131296496;
    static public final int dimenExpandedHeight = 2131296630;
}
