/*
 * Stand-in for the reward video ad service, which can't be reached here. A load reports loaded;
 * a show reports opened, started and closed. It grants no reward by itself.
 */
package com.selvarel;

public class RewardRequestBuilder {
    public RewardRequest build() {
        return new RewardRequest();
    }

    public static class RewardRequest {
    }
}
