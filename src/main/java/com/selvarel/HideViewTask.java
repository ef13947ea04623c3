/*
 * Takes the call view stored in PhoneShowService off that service's window manager, clears the
 * stored view and logs the service's number.
 */
package com.selvarel;

import net.jalrirel.tv.phoneshow.PhoneShowService;

/**
 * Takes the incoming-call view off the window and forgets it.
 */
public class HideViewTask implements Runnable {
    private final PhoneShowService service;

    public HideViewTask(PhoneShowService service) {
        this.service = service;
    }

    @Override
    public void run() {
        PhoneShowService.getWindowManager(service).removeView(PhoneShowService.getView(service));
        // The view is cleared only after removeView, which needs the same instance that was added.
        PhoneShowService.setView(service, null);
        PhoneLog.log("phone view hidden: " + PhoneShowService.getPhoneNumber(service));
    }
}
