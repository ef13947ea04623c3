/*
 * Synchronized singleton over the push_pref preferences file, used for boolean flags. putFlag uses
 * commit, so it writes to disk synchronously and blocks the caller. getFlag returns the given
 * default when the key is absent.
 */
package com.selvarel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Utils for prefs
 */
public class PushPreferences {
	private SharedPreferences prefs;
	private static PushPreferences instance;

	private PushPreferences(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("push_pref", Context.MODE_PRIVATE);
	}

	public synchronized static PushPreferences getInstance(Context context) {
		if (instance == null) instance = new PushPreferences(context);
		return instance;
	}

	public void putFlag(String key, boolean value){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getFlag(String key, boolean defaultValue){
		return prefs.getBoolean(key, defaultValue);
	}
}
