/*
 * Stand-in for the reward video ad service, which can't be reached here. A load reports loaded;
 * a show reports opened, started and closed. It grants no reward by itself.
 */
package com.selvarel;

/**
 * The reward a watched video grants. Only test code makes one.
 */
public class RewardVideoItem {
}
