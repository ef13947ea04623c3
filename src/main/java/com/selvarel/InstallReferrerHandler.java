package com.selvarel;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

class InstallReferrerHandler implements InstallReferrerStateListener {

    final AnalyticsManager manager;
    final InstallReferrerClient referrerClient;

    InstallReferrerHandler(AnalyticsManager analyticsmanager, InstallReferrerClient referrerclient) {
        manager = analyticsmanager;
        referrerClient = referrerclient;
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        switch (i) {
            case 0:
            {
                try {
                    ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                    if (referrerDetails != null) {
                        manager.saveReferrer(referrerDetails);
                    }
                    referrerClient.endConnection();
                    manager.saveFlag(true);
                } catch (Exception exception) {
                    referrerClient.endConnection();
                    manager.saveFlag(true);
                }
                break;
            }
            case 1:
            {
                try {
                    manager.saveFlag(true);
                } catch (Exception exception) {
                    manager.saveFlag(true);
                }
                break;
            }
            case 2:
            {
                try {
                    manager.saveFlag(true);
                } catch (Exception exception1) {
                    manager.saveFlag(true);
                }
                break;
            }
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        manager.saveFlag(true);
    }
}
