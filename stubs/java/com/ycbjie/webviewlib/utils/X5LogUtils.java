/*
 * Stand-in for YCWebView (com.ycbjie.webviewlib), which no registry serves: its log helper.
 */
package com.ycbjie.webviewlib.utils;

import android.util.Log;

public class X5LogUtils {

    public static void i(String message) {
        Log.i("X5LogUtils", message);
    }
}
