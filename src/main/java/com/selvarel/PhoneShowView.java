/*
 * Inflates the call layout into itself and shows the given number. It wires the answer and end
 * buttons to PhoneShowService.answerCall and endCall for that number. ShowViewTask adds it to the
 * window and HideViewTask removes it.
 */
package com.selvarel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.jalrirel.tv.phoneshow.PhoneShowService;

import flashlight.torch.led.R;

/**
 * The full-screen view of an incoming call: the number, an answer and an end button.
 */
public class PhoneShowView extends FrameLayout {

    public PhoneShowView(final Context context, final String number) {
        super(context);
        // Passing this as the root makes the inflated layout this frame's child, so findViewById
        // below searches it.
        LayoutInflater.from(context).inflate(R.layout.phone_show_view, this);
        ((TextView) findViewById(R.id.phone_show_number)).setText(number);
        findViewById(R.id.phone_show_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners keep the constructor's context and number, so each tap acts on the
                // number the view was built for.
                PhoneShowService.answerCall(context, number);
            }
        });
        findViewById(R.id.phone_show_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneShowService.endCall(context, number);
            }
        });
    }
}
