/*
 * Holds eight layout-named int constants written as literal numbers, unlike IdRes, so a change in
 * the generated R class does not reach them.
 */
package com.selvarel;

public final class LayoutResources {
    public static final int layoutLoading = 2130968648;
    public static final int layoutKey = 2130968646;
    public static final int layoutSize = 2130968647;
    public static final int layoutPhoneBoost = 2130968608;
    public static final int layoutDivider = 2130968616;
    public static final int layoutSvga = 2130968684;
    public static final int layoutBoost = 2130968645;
    public static final int layoutResult = 2130968615;
}
