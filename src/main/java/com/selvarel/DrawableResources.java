/*
 * Holds six public static final int constants and nothing else. As compile-time constants, their
 * values are copied into every class that reads them.
 */
package com.selvarel;

public final class DrawableResources {
    static public final int drawableResultDone = 2130837748;
    static public final int drawableResultOptimized = 2130837757;
    static public final int drawableSvgaLogo = 2130837611;
    static public final int drawableCheckOn = 2130837632;
    static public final int drawableCheckOff = 2130837633;
    static public final int drawableNavBack = 2130837631;
}
