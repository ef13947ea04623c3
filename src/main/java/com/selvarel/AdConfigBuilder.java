/*
 * Fluent builder for AdConfig: each setter stores one value and returns this so calls chain, and
 * build passes the current values straight to the constructor. Unset values stay null, and one
 * builder can build again, with later setter calls affecting only later builds.
 */
package com.selvarel;

public class AdConfigBuilder {

    private String appId;
    private String appKey;
    private String channel;
    private String notificationAnim;

    public AdConfigBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AdConfigBuilder setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public AdConfigBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AdConfigBuilder setNotificationAnim(String notificationAnim) {
        this.notificationAnim = notificationAnim;
        return this;
    }

    public AdConfig build() {
        return new AdConfig(appId, appKey, channel, notificationAnim);
    }
}
