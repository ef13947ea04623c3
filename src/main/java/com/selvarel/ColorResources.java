package com.selvarel;

public final class ColorResources {
    public static final int colorHeader = 2131230904;
    public static final int colorKey = 2131230901;
    public static final int colorSize = 2131230903;
    public static final int colorTitle = 2131230845;
    public static final int colorDivider = 2131230862;
    public static final int colorFooter = 2131230912;
    public static final int colorShadow = 2131230898;
    public static final int colorIcon = 2131230860;
}
