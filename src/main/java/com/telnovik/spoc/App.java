package com.telnovik.spoc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. mContext is the application context for code that has none of its own;
 * activityList holds the screens that a successful login finishes.
 */
public class App extends Application {

    public static Context mContext;
    public static List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
