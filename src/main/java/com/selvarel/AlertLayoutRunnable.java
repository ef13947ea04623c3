package com.selvarel;

import android.support.v7.app.AlertController;
import android.view.View;

/**
 * Defers the controller call with both views until the runnable is run, for example after being
 * posted.
 */
public class AlertLayoutRunnable implements Runnable
{


    final AlertController controller;
    final View firstView;
    final View secondView;

    public AlertLayoutRunnable(AlertController paramAlertController, View paramView1, View paramView2)
    {
        this.controller = paramAlertController;
        this.firstView = paramView1;
        this.secondView = paramView2;
    }

    @Override
    public void run()
    {
        AlertController.manageScrollIndicators(this.controller.u, this.firstView, this.secondView);
    }
}
