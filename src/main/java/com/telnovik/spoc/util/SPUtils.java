package com.telnovik.spoc.util;

import android.content.Context;

import com.telnovik.spoc.App;

/**
 * Keeps each value as text in a private preferences file named after its key.
 */
public class SPUtils {

    public static void saveValue(String key, Object value) {
        App.mContext.getSharedPreferences(key, Context.MODE_PRIVATE).edit()
                .putString(key, String.valueOf(value)).apply();
    }

    /**
     * The saved text, or null when nothing is saved under key.
     */
    public static String getValue(String key) {
        return App.mContext.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void removeValue(String name, String key) {
        App.mContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
