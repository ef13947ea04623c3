package com.selvarel;

import android.view.MotionEvent;
import android.view.View;

import screen.light.filter.ScreenFilterService;

/**
 * A touch on the screen light's overlay turns the screen light off.
 */
public class ContextTouchListener implements View.OnTouchListener {

    private final ScreenFilterService service;

    public ContextTouchListener(ScreenFilterService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ScreenFilterService.setFilterEnabled(service, false);
        }
        return true;
    }
}
