/*
 * Reports events to Firebase Analytics and TalkingData and tags most of them with two attribution
 * booleans. Those booleans come from the stored install referrer or, when that is blank, from a
 * media source string. Creating the lazily built singleton initialises Firebase and the AppsFlyer
 * wrapper. When the version check passes and no referrer is stored, it also opens an install
 * referrer connection, whose handler writes results back through saveReferrer and saveFlag.
 * Preference names, preference keys and attribution keys and expected values all come from decrypt
 * at the moment of use. It also loads images through Glide.
 */
package com.selvarel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AnalyticsManager {

    private static AnalyticsManager instance;
    private static final String TAG = AnalyticsManager.class.getSimpleName();

    private Context context;
    /**
     * The IV, algorithm and transformation are shared by every decrypt call, so the same input and
     * key always give the same output.
     */
    private byte[] iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
    private String algorithm = "DES";
    private String transformation = "DES/CBC/PKCS5Padding";
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Runs three SDK setups in order and logs the milliseconds each takes. A failure in
     * FirebaseInitializer is only logged, and FirebaseAnalytics.getInstance still runs after it.
     * The cast to Application holds because getApplicationContext returns the Application on
     * Android.
     */
    private AnalyticsManager(Context context) {
        long start = System.currentTimeMillis();

        this.context = context.getApplicationContext();
        try {
            FirebaseInitializer.initializeApp(this.context);
        } catch (Exception e) {
            Log.e(TAG, "FirebaseApp.initializeApp error : " + e.getMessage());
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        Log.d(TAG, "firebase init use : " + (System.currentTimeMillis() - start));

        start = System.currentTimeMillis();
        AppsFlyerSdk.getInstance().init(getDecryptedValue(), new AppsFlyerListener(this), this.context);
        AppsFlyerSdk.getInstance().startTracking((Application) this.context);
        Log.d(TAG, "AppsFlyer init use : " + (System.currentTimeMillis() - start));

        start = System.currentTimeMillis();
        initReferrerClient();
        Log.d(TAG, "referrer init use : " + (System.currentTimeMillis() - start));
    }

    /**
     * Wraps decrypt so that anything it throws leaves the empty default.
     */
    private String getDecryptedValue() {
        String value = "";
        try {
            value = decrypt("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The version code of the package named by decrypt is looked up once and cached in minVersion.
     * getVersionCode returns -1 when the package is absent, which fails the threshold, so no
     * connection opens. The connection is also skipped once a referrer is stored. If building or
     * starting the client throws, the flag is set anyway, so isAttributed turns true without any
     * referrer.
     */
    private void initReferrerClient() {
        if (minVersion == null) {
            minVersion = StringUtils.getVersionCode(context,
                    decrypt("", "")
            );
        }
        if (minVersion >= 80837300 &&
                StringUtils.isBlank(getStoredReferrer())) {
            try {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
                referrerClient.startConnection(new InstallReferrerHandler(this, referrerClient));
            } catch (Exception e) {
                saveFlag(true);
            }
        }
    }

    /**
     * Null until initReferrerClient first computes it. Field initialisers run before the
     * constructor body, so it is already null when the constructor calls initReferrerClient.
     */
    private Integer minVersion = null;

    /**
     * Only the first caller's context is used; the context passed on later calls is ignored.
     */
    public static AnalyticsManager getInstance(Context context) {
        if (instance == null) instance = new AnalyticsManager(context);
        return instance;
    }

    /**
     * The file name is decrypted on every call, so each preference access also runs the cipher.
     */
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(decrypt("", ""),
                android.content.Context.MODE_PRIVATE);
    }

    private boolean isFlagSet() {
        return getPrefs().getBoolean(decrypt("", ""), false);
    }

    /**
     * Package-private so InstallReferrerHandler can mark the referrer lookup as finished. apply
     * writes asynchronously.
     */
    void saveFlag(boolean value) {
        getPrefs().edit().putBoolean(decrypt("", ""), value).apply();
    }

    /**
     * Converts both timestamps from seconds to milliseconds with long arithmetic; for example,
     * 1500000000 s is stored as 1500000000000. Null details write nothing.
     */
    void saveReferrer(ReferrerDetails details) {
        if (details != null) {
            getPrefs().edit()
                    .putString(decrypt("", ""), details.getInstallReferrer())
                    .putLong(decrypt("", ""), details.getReferrerClickTimestampSeconds() * 1000L)
                    .putLong(decrypt("", ""), details.getInstallBeginTimestampSeconds() * 1000L)
                    .apply();
        }
    }

    /**
     * Any Throwable from the provider gives null, which isAttributed treats as no source.
     */
    private String fetchMediaSource() {
        String source = null;
        try {
            source = MediaSourceProvider.getInstance().getMediaSource(context);
        } catch (Throwable ignored) {
        }

        return source;
    }

    /**
     * Returns an empty string when nothing is stored or the read throws.
     */
    private String getStoredReferrer() {
        String result = "";
        try {
            result = getPrefs().getString(decrypt("", ""), "");
        } catch (Throwable ignored) {
        }
        return result;
    }

    public boolean isOrganic() {
        return checkParamsAlt(getStoredReferrer(), fetchMediaSource());
    }

    public boolean checkCampaign() {
        return checkParams(getStoredReferrer(), fetchMediaSource());
    }

    /**
     * True as soon as a media source exists or the referrer flow has set the flag.
     */
    public boolean isAttributed() {
        return fetchMediaSource() != null || isFlagSet();
    }

    /**
     * The image is decoded as a bitmap, centre-cropped and shown without animation through
     * ImageTarget.
     */
    public void loadImageInto(String url, View target) {
        Glide.with(context).load(url)
                .asBitmap().centerCrop().dontAnimate()
                .into(new ImageTarget(this, target));
    }

    /**
     * The same map feeds both services, each adding the two attribution values.
     */
    public void logEventWithParams(String event, Map<String, Object> params) {
        logFirebaseEventMap(event, params, false);
        logTalkingDataEventMap(event, params, false);
    }

    /**
     * A null value becomes empty, so the bundle always has a value entry. When attribution is on,
     * both booleans are recomputed for each event, which parses the stored referrer again.
     */
    private void logFirebaseEvent(String event, String value, boolean disableAttr) {
        if (value == null) {
            value = "";
        }

        Bundle bundle = new Bundle();
        bundle.putString("value", value);

        if (!disableAttr) {
            bundle.putBoolean(decrypt("", ""), isOrganic());
            bundle.putBoolean(decrypt("", ""), checkCampaign());
        }

        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Entries with null values are skipped; every other value is stored as its toString.
     */
    private void logFirebaseEventMap(String event, Map<String, Object> maps, boolean disableAttr) {
        Bundle bundle = new Bundle();
        if (maps != null) {
            for (String key : maps.keySet()) {
                if (maps.get(key) != null)
                    bundle.putString(key, maps.get(key).toString());
            }
        }

        if (!disableAttr) {
            bundle.putBoolean(decrypt("", ""), isOrganic());
            bundle.putBoolean(decrypt("", ""), checkCampaign());
        }
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Unlike the Firebase path, values keep their original types in the map given to TCAgent.
     */
    private void logTalkingDataEventMap(String event, Map<String, Object> params, boolean disableAttr) {
        if (params == null) {
            params = new HashMap<>();
        } else {
            // A copy takes the attribution values, so the caller's map is left as it was.
            params = new HashMap<>(params);
        }

        if (!disableAttr) {
            params.put(decrypt("", ""), isOrganic());
            params.put(decrypt("", ""), checkCampaign());
        }

        TCAgent.onEvent(context, event, "", params);
    }

    /**
     * value goes into the map as given, including null, unlike logFirebaseEvent.
     */
    private void logTalkingDataEvent(String event, String value, boolean disableAttr) {
        Map<String, Object> params = new HashMap<>();
        params.put("value", value);

        if (!disableAttr) {
            params.put(decrypt("", ""), isOrganic());
            params.put(decrypt("", ""), checkCampaign());
        }

        TCAgent.onEvent(context, event, "", params);
    }

    // When all four values are blank, at least two of the four keys must be present.
    private boolean isMapValid(Map<String, String> params) {
        // A null or empty map is invalid. If any of the four values is non-blank, the map is
        // valid. For example, two of the keys present with empty values give a count of 2 and
        // true; a single such key gives false.
        if (params == null || params.size() <= 0) return false;

        if (StringUtils.isBlank(params.get(decrypt("", "")))
                && StringUtils.isBlank(params.get(decrypt("", "")))
                && StringUtils.isBlank(params.get(decrypt("", "")))
                && StringUtils.isBlank(params.get(decrypt("", "")))) {
            int count = 0;

            count += params.containsKey(decrypt("", "")) ? 1 : 0;
            count += params.containsKey(decrypt("", "")) ? 1 : 0;
            count += params.containsKey(decrypt("", "")) ? 1 : 0;
            count += params.containsKey(decrypt("", "")) ? 1 : 0;

            return count >= 2;
        }
        return true;
    }

    /**
     * Unlike isMapValid, a null or empty map counts as valid. Otherwise the first two values must
     * both be blank, and then the result is true only if the expected string matches either of the
     * next two values, ignoring case. A missing value never matches.
     */
    private boolean isConfigValid(Map<String, String> params) {
        if (params == null || params.size() <= 0) return true;

        if (!StringUtils.isBlank(params.get(decrypt("", "")))) return false;
        if (!StringUtils.isBlank(params.get(decrypt("", "")))) return false;

        String value = params.get(decrypt("", ""));
        String expected = decrypt("", "");
        return expected.equalsIgnoreCase(value)
                || expected.equalsIgnoreCase(params.get(decrypt("", "")));
    }

    /**
     * Decodes the whole string once, and parseQuery decodes each part again. If this decode
     * throws, for example on a stray % or on null input, the raw string is parsed instead; null
     * then yields an empty map.
     */
    private Map<String, String> parseParams(String params) {
        try {
            params = URLDecoder.decode(params, "utf-8");
        } catch (Exception ignored) {
        }

        return StringUtils.parseQuery(params);
    }

    /**
     * A non-blank referrer takes priority over the media source; isOrganic and checkCampaign
     * differ only in which validator they apply.
     */
    private boolean checkParams(String referrer, String mediaSource) {
        return isConfigValid(parseParams(!StringUtils.isBlank(referrer) ? referrer : mediaSource));
    }

    private boolean checkParamsAlt(String referrer, String mediaSource) {
        return isMapValid(parseParams(!StringUtils.isBlank(referrer) ? referrer : mediaSource));
    }

    public void logEvent(String event, String value) {
        Log.d(TAG, "onEvent : " + event);
        logFirebaseEvent(event, value, false);
        logTalkingDataEvent(event, value, false);
    }

    /**
     * Passing true skips both attribution lookups; the activity and fragment hooks below log this
     * way.
     */
    public void logAllEvent(String event, String value) {
        logFirebaseEvent(event, value, true);
        logTalkingDataEvent(event, value, true);
    }

    /**
     * A blank channel skips ErrorReporter setup.
     */
    public void initChannel(String channel) {
        if (!StringUtils.isBlank(channel)) {
            ErrorReporter.init(context, channel, false);
        }
    }

    /**
     * Both values are required; setup also turns on TalkingData's reporting of uncaught
     * exceptions.
     */
    public void initTalkingData(String appId, String channel) {
        if (!StringUtils.isBlank(appId) && !StringUtils.isBlank(channel)) {
            TCAgent.init(context, appId, channel);
            TCAgent.setReportUncaughtExceptions(true);
        }
    }

    public void onActivityStart(String activity) {
        logAllEvent("ACT_START_" + activity, "");
    }

    public void onActivityStop(String activity) {
        logAllEvent("ACT_STOP_" + activity, "");
    }

    public void onFragmentStart(String fragment) {
        logAllEvent("FRAG_START_" + fragment, "");
    }

    public void onFragmentStop(String fragment) {
        logAllEvent("FRAG_STOP_" + fragment, "");
    }

    /**
     * Sends a Firebase event without attribution and starts TalkingData page timing, which
     * onPageEnd closes for the same page name.
     */
    public void onPageStart(String page) {
        logFirebaseEvent("PAGE_START_" + page, "", true);
        TCAgent.onPageStart(context, page);
    }

    public void onPageEnd(String page) {
        logFirebaseEvent("PAGE_END_" + page, "", true);
        TCAgent.onPageEnd(context, page);
    }

    /**
     * Base64-decodes the input, then decrypts it using the key's bytes in the platform default
     * charset. Null input returns an empty string. Any failure, such as bad Base64, an unusable
     * key or bad padding, is logged and also gives an empty string, so callers never receive an
     * exception.
     */
    public String decrypt(String keyContent, String decryptKey) {
        String r = "";
        if (null == keyContent)
            return r;
        try {
            byte[] e = Base64.decode(keyContent, Base64.DEFAULT);
            IvParameterSpec ivspec = new IvParameterSpec(this.iv);
            SecretKeySpec newKey =
                    new SecretKeySpec(decryptKey.getBytes(), this.algorithm);
            Cipher cipher = Cipher.getInstance(this.transformation);
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivspec);
            byte[] decrypted = cipher.doFinal(e);
            return new String(decrypted);
        } catch (Exception ex) {
            Log.e(TAG, "error : " + ex.getMessage());
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * An ImageView gets the bitmap as its content. Any other view gets it as a background through
     * a BitmapDrawable built without Resources.
     */
    void setBitmapToView(View target, Bitmap bitmap) {
        if (target instanceof ImageView) {
            ((ImageView) target).setImageBitmap(bitmap);
        } else {
            target.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }
}
