/*
 * Attribution callback that AnalyticsManager passes to the AppsFlyer wrapper. Each of its four
 * callbacks has an empty body, so conversion data and failures cause no action here.
 */
package com.selvarel;

import java.util.Map;

class AppsFlyerListener implements AttributionListener {

    final AnalyticsManager manager;

    AppsFlyerListener(AnalyticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInstallConversionFailure(String s) {
    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> map) {
    }

    @Override
    public void onAppOpenAttributionFailure(String s) {
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
    }
}
