/*
 * Holds the action and extra-key strings used for flashlight messages, along with a shared
 * Handler. The strings are mutable statics. applyPackagePrefix rebuilds each one with the app's
 * package name in front, so code that reads them before that call gets the bare form and code that
 * reads them after gets the prefixed form. Senders and receivers agree only if they read the
 * strings after the same call.
 */
package com.selvarel;

import android.content.Context;
import android.os.Handler;

public class MessageConstants {

    public static String MESSAGE_INIT = "ConstInfo.MESSAGE_FLASHLIGHT_INIT";
    public static String MESSAGE_UNINIT = "ConstInfo.MESSAGE_FLASHLIGHT_UNINIT";
    public static String MESSAGE_ON = "ConstInfo.MESSAGE_FLASHLIGHT_ON";
    public static String MESSAGE_OFF = "ConstInfo.MESSAGE_FLASHLIGHT_OFF";
    public static String MESSAGE_ENABLE_SCREEN_LIGHT = "ConstInfo.MESSAGE_ENABLE_SCREEN_LIGHT";
    public static String FREQUENCY_ON = "ConstInfo.FREQUENCY_LIGHT_ON";
    public static String FREQUENCY_OFF = "ConstInfo.FREQUENCY_LIGHT_OFF";
    public static String MESSAGE_SET_ON = "ConstInfo.MESSAGE_FLASHLIGHT_SET_ON";
    public static String MESSAGE_SET_OFF = "ConstInfo.MESSAGE_FLASHLIGHT_SET_OFF";
    public static String ACTION_SET = "ConstInfo.ACTION_FLASHLIGHT_SET";
    public static String ACTION_SET_LEVEL = "ConstInfo.ACTION_FLASHLIGHT_SET_LEVEL";
    public static String IS_ON = "FLASHLIGHT_IS_ON";
    public static String LEVEL = "FLASHLIGHT_LEVEL";
    public static String FROM_TYPE = "FROM_TYPE";
    public static String FROM_TYPE_NOTIFY = "FROM_TYPE_NOTIFY";

    public static String BG_MUSIC = "bg_music";

	/**
	 * Created during class initialization with the no-argument constructor, so it binds to the
	 * looper of whichever thread first loads this class. It fails if that thread has no looper.
	 */
	public static Handler handler = new Handler();

    /**
     * Each value is rebuilt from its literal rather than from the current field, so repeat calls
     * do not stack prefixes. For example, package "a.b" turns MESSAGE_ON into
     * "a.b.ConstInfo.MESSAGE_FLASHLIGHT_ON".
     */
    public static void applyPackagePrefix(Context context) {
        String pkgPrefix = PackageUtil.getPackageName(context) + ".";
        MESSAGE_INIT = pkgPrefix + "ConstInfo.MESSAGE_FLASHLIGHT_INIT";
        MESSAGE_UNINIT = pkgPrefix +"ConstInfo.MESSAGE_FLASHLIGHT_UNINIT";
        MESSAGE_ON = pkgPrefix +"ConstInfo.MESSAGE_FLASHLIGHT_ON";
        MESSAGE_OFF = pkgPrefix +"ConstInfo.MESSAGE_FLASHLIGHT_OFF";
        MESSAGE_ENABLE_SCREEN_LIGHT = pkgPrefix +"ConstInfo.MESSAGE_ENABLE_SCREEN_LIGHT";
        FREQUENCY_ON = pkgPrefix +"ConstInfo.FREQUENCY_LIGHT_ON";
        FREQUENCY_OFF = pkgPrefix +"ConstInfo.FREQUENCY_LIGHT_OFF";
        MESSAGE_SET_ON = pkgPrefix +"ConstInfo.MESSAGE_FLASHLIGHT_SET_ON";
        MESSAGE_SET_OFF = pkgPrefix +"ConstInfo.MESSAGE_FLASHLIGHT_SET_OFF";
        ACTION_SET = pkgPrefix +"ConstInfo.ACTION_FLASHLIGHT_SET";
        ACTION_SET_LEVEL = pkgPrefix +"ConstInfo.ACTION_FLASHLIGHT_SET_LEVEL";
        IS_ON = pkgPrefix +"FLASHLIGHT_IS_ON";
        LEVEL = pkgPrefix +"FLASHLIGHT_LEVEL";
        FROM_TYPE = pkgPrefix +"FROM_TYPE";
        FROM_TYPE_NOTIFY = pkgPrefix +"FROM_TYPE_NOTIFY";
        BG_MUSIC = pkgPrefix +"bg_music";
    }
}
