package com.selvarel;

public final class IdResources {
    static public final int idContainer = 2131296496;
    static public final int dimenExpandedHeight = 2131296630;
}
