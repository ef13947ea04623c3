/*
 * Listener for AdController interstitial requests; it acts only on failure, by logging the error
 * message.
 */
package com.selvarel;

class InterstitialErrorListener extends SimpleAdListener {

    final AdController controller;

    InterstitialErrorListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdFailed(int errCode, String errMessage) {
        FlashLog.error("showAd error : " + errMessage);
    }
}
