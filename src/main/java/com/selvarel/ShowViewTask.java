/*
 * Stores the service's incoming number as its current number, builds a PhoneShowView for that
 * number, stores the view in the service, adds it to the window with the service's layout params
 * and logs it.
 */
package com.selvarel;

import net.jalrirel.tv.phoneshow.PhoneShowService;

/**
 * Puts the incoming-call view for the service's number on the window.
 */
public class ShowViewTask implements Runnable {
    private final PhoneShowService service;

    public ShowViewTask(PhoneShowService service) {
        this.service = service;
    }

    @Override
    public void run() {
        String number = PhoneShowService.setPhoneNumber(service, PhoneShowService.getIncomingNumber(service));
        // The number and view are stored in the service before the view is added, so HideViewTask
        // finds both through the service's getters.
        PhoneShowView view = PhoneShowService.setView(service, new PhoneShowView(service, number));
        PhoneShowService.getWindowManager(service).addView(view, PhoneShowService.getLayoutParams(service));
        PhoneLog.log("phone view shown: " + number);
    }
}
