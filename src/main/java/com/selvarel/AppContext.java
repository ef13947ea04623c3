package com.selvarel;

import android.content.Context;

/**
 * Holds the application context and the app's main activity with its icon, for the parts that
 * have no activity at hand (the torch service, the notification, the skins).
 */
public class AppContext {
    private static final AppContext instance = new AppContext();

    private Context appContext;
    private Class<?> activity;
    private int iconRes;

    public static AppContext getInstance() {
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        MessageConstants.applyPackagePrefix(appContext);
    }

    public void setActivity(Class<?> activity, int iconRes) {
        this.activity = activity;
        this.iconRes = iconRes;
    }

    public Context getAppContext() {
        return appContext;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getActivityName() {
        return activity == null ? null : activity.getName();
    }

    public String getCanonicalName() {
        return activity == null ? null : activity.getCanonicalName();
    }
}
