package com.selvarel;

class BannerErrorListener extends SimpleAdListener {

    final AdController controller;

    BannerErrorListener(AdController adcontroller) {
        controller = adcontroller;
    }

    @Override
    public void onAdFailed(int errCode, String errMessage) {
        FlashLog.error("showAd error : " + errMessage);
    }
}
