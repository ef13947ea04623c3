/*
 * Singleton front for showing ads. It forwards interstitial and banner requests to AdManager. Each
 * request is built with AdRequestBuilder and carries a listener that logs failures. init must run
 * before either show method, because both use the stored context. Only the application context is
 * kept, so the eagerly created singleton holds no activity.
 */
package com.selvarel;

import android.content.Context;
import android.view.ViewGroup;

public class AdController {

    private Context context;
    private static AdController instance = new AdController();

    private AdController() {
    }

    public static synchronized AdController getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();

        AdManager.getInstance(context);
    }

    /**
     * Uses showAdNoFallback, so a failed request only reaches InterstitialErrorListener, which
     * logs the message.
     */
    public void showInterstitial(String tag) {
        AdManager.getInstance(context).showAdNoFallback(tag, new AdRequestBuilder()
                .setListener(new InterstitialErrorListener(this))
                .build());
    }

    /**
     * The banner is placed in the given container; a failure only reaches BannerErrorListener.
     */
    public void showBanner(String tag, ViewGroup container) {
        AdManager.getInstance(context).showAdNoFallback(tag, new AdRequestBuilder()
                .setListener(new BannerErrorListener(this))
                .setContainer(container)
                .build());
    }
}
