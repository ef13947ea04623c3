/*
 * Listener for AdController banner requests; it acts only on failure, by logging the error
 * message.
 */
package com.selvarel;

class BannerErrorListener extends SimpleAdListener {

    final AdController controller;

    BannerErrorListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdFailed(int errCode, String errMessage) {
        FlashLog.error("showAd error : " + errMessage);
    }
}
