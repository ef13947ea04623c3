/*
 * Click listener that hands a view click to the result activity's back handling, so the button
 * acts like the back key.
 */
package com.selvarel;

import android.view.View;

import org.evlero.ResultActivity;

public class BackButtonListener implements View.OnClickListener
{

    final ResultActivity activity;

    public BackButtonListener(ResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.onBackPressed();
    }


}
