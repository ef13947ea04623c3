package com.selvarel;

public final class AttrResources {
    public static final int attrHeader = 2130968648;
    public static final int attrKey = 2130968646;
    public static final int attrSize = 2130968647;
    public static final int attrTitle = 2130968608;
    public static final int attrDivider = 2130968616;
    public static final int attrFooter = 2130968684;
    public static final int attrShadow = 2130968645;
    public static final int attrIcon = 2130968615;
}
