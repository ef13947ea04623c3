package com.selvarel;

import java.util.Map;

/** Stand-in for the attribution service's listener: the four calls its SDK makes. */
public interface AttributionListener {
    void onInstallConversionDataLoaded(Map<String, String> data);

    void onInstallConversionFailure(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAppOpenAttributionFailure(String error);
}
