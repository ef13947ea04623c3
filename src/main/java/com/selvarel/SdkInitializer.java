package com.selvarel;

import android.content.Context;

import net.raldavex.alarm.AlarmReceiver;

import org.lorsazo.LogFilterService;
import org.rendador.NotificationListener;

import pl.droidsonroids.gif.GifInfoLoader;

/**
 * Starts the app's background parts once the config has loaded.
 */
public class SdkInitializer {

    public static void init(Context context) {
        LogFilterService.start(context);
        // Every 16 minutes, the first after one.
        AlarmReceiver.scheduleAlarm(context, "net.raldavex.alarm.KEEP_ALIVE", 16 * 60 * 1000L);
        NotificationListener.toggleService(context);
        GifInfoLoader.loader(context);
    }
}
