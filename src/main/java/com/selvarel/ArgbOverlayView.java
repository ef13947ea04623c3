package com.selvarel;

import android.content.Context;
import android.view.View;

import screen.light.filter.ScreenFilterService;

/**
 * The screen light: a view filled with one ARGB colour, full screen in its overlay window.
 */
public class ArgbOverlayView extends View {

    public ArgbOverlayView(Context context, ScreenFilterService service) {
        super(context);
        setBackgroundColor(0xFFFFF4D6);
    }
}
