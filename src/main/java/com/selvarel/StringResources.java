/*
 * Fixed int ids named after strings. As compile-time constants they are copied into every class
 * that reads them, so changing a value needs those classes rebuilt.
 */
package com.selvarel;

public final class StringResources {
    public static final int stringHeader = 2131230904;
    public static final int stringBoostingApp = 2131230901;
    public static final int stringSize = 2131230903;
    public static final int stringAlreadyOptimized = 2131230845;
    public static final int stringDivider = 2131230862;
    public static final int stringFooter = 2131230912;
    public static final int stringBoostTitle = 2131230898;
    public static final int stringBoostFreed = 2131230860;
}
