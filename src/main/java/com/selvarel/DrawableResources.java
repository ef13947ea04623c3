package com.selvarel;

public final class DrawableResources {
    static public final int drawableBack = 2130837748;
    static public final int drawableClose = 2130837757;
    static public final int drawableLogo = 2130837611;
    static public final int drawableDivider = 2130837632;
    static public final int drawableShadow = 2130837633;
    static public final int drawablePlaceholder = 2130837631;
}
