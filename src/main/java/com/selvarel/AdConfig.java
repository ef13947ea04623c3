/*
 * Immutable bundle of four strings. Its package-private constructor keeps creation inside
 * com.selvarel, where AdConfigBuilder.build calls it. A field left unset in the builder arrives as
 * null.
 */
package com.selvarel;

/**
 * The values App gives AdConfigBuilder.
 */
public class AdConfig {

    final String appId;
    final String appKey;
    final String channel;
    final String notificationAnim;

    AdConfig(String appId, String appKey, String channel, String notificationAnim) {
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
        this.notificationAnim = notificationAnim;
    }
}
