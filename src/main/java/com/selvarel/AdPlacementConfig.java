/*
 * Holds one placement read from a JSON object. load copies up to five optional members into size,
 * adId, enabled, delay and type, using the member names produced by decrypting the CipherText
 * fields. Absent members keep their current values, so type and delay stay 0 and size and adId
 * stay null unless the JSON gives them.
 */
package com.selvarel;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * One ad placement. type selects the format in FacebookAdManager.showAd: 1 banner, 2 interstitial, 3
 * native. Any other value shows nothing.
 */
public class AdPlacementConfig {
    private int type;
    private String adId;
    /**
     * Banner size text such as 320x50, which BannerAdHolder.parseAdSize turns into an AdSize. Null
     * falls back to 320x50 there.
     */
    private String size;
    private int delay;
    /**
     * Defaults to true, so a placement without this key is shown automatically; FacebookAdManager passes
     * it as autoShow.
     */
    private boolean enabled = true;

    private CipherText sizeKey = new CipherText("WotbzttiQrk=", "csoisiwx");
    private CipherText adIdKey = new CipherText("PCMNyHJhAHc=", "soxpsoew");
    private CipherText enabledKey = new CipherText("mUhKFwAlzVbYmJ8/n9pdKA==", "xppaosde");
    private CipherText delayKey = new CipherText("/pPLi2RI2Bg=", "xasoiewq");
    private CipherText typeKey = new CipherText("InMzFKQNt8/X6PKgXMxYNQ==", "gdisowws");

    public int getAdType() {
        return type;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Each present member is converted with Gson's getAs methods, which throw if the value cannot
     * be converted to the expected type. Members converted before the failing one keep their new
     * values.
     */
    public void load(Context context, JsonObject configObject) {
        if (configObject != null) {
            if (configObject.keySet().contains(sizeKey.decrypt(context)))
                size = configObject.get(sizeKey.decrypt(context)).getAsString();
            if (configObject.keySet().contains(adIdKey.decrypt(context)))
                adId = configObject.get(adIdKey.decrypt(context)).getAsString();
            if (configObject.keySet().contains(enabledKey.decrypt(context)))
                enabled = configObject.get(enabledKey.decrypt(context)).getAsBoolean();
            if (configObject.keySet().contains(delayKey.decrypt(context)))
                delay = configObject.get(delayKey.decrypt(context)).getAsInt();
            if (configObject.keySet().contains(typeKey.decrypt(context)))
                type = configObject.get(typeKey.decrypt(context)).getAsInt();
        }
    }

    public String getSize() {
        return size;
    }

    public int getDelay() {
        return delay;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
