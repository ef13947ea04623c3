/*
 * Handles the install referrer connection opened by AnalyticsManager. On OK it reads the referrer,
 * stores it, closes the connection and sets the done flag. When the service is unavailable, the
 * feature is unsupported or the service disconnects, it only sets the flag. Once set, the flag
 * makes isAttributed true, and a stored referrer stops initReferrerClient from connecting again.
 */
package com.selvarel;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

class InstallReferrerHandler implements InstallReferrerStateListener {

    final AnalyticsManager manager;
    final InstallReferrerClient referrerClient;

    InstallReferrerHandler(AnalyticsManager manager, InstallReferrerClient referrerClient) {
        this.manager = manager;
        this.referrerClient = referrerClient;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Response codes with no case here, such as DEVELOPER_ERROR, leave both the referrer and
        // the flag unwritten.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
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
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
            {
                try {
                    manager.saveFlag(true);
                } catch (Exception exception) {
                    manager.saveFlag(true);
                }
                break;
            }
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
            {
                try {
                    manager.saveFlag(true);
                } catch (Exception e) {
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
