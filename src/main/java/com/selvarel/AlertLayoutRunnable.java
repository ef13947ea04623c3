/*
 * Deferred task that, when run, has AlertController update scroll indicators for the controller's
 * list view, using the two views given at construction.
 */
package com.selvarel;

import android.support.v7.app.AlertController;
import android.view.View;

public class AlertLayoutRunnable implements Runnable
{


    final AlertController controller;
    final View firstView;
    final View secondView;

    public AlertLayoutRunnable(AlertController controller, View firstView, View secondView)
    {
        this.controller = controller;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void run()
    {
        AlertController.manageScrollIndicators(this.controller.listView, this.firstView, this.secondView);
    }
}
