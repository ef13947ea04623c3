package com.selvarel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Packages the boost leaves alone: the system's own processes, and those the user chose to keep.
 */
public class WhiteList {

    private static final Set<String> SYSTEM_LIST = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "android", "system", "com.android.systemui", "com.android.phone", "com.android.settings",
            "com.android.launcher3", "com.android.inputmethod.latin", "com.google.android.gms")));

    private static final Set<String> USER_LIST = Collections.synchronizedSet(new HashSet<String>());

    public static Set<String> getSystemList() {
        return SYSTEM_LIST;
    }

    public static Set<String> getUserList() {
        return USER_LIST;
    }
}
