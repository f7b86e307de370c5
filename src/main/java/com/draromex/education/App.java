/*
 * Initializes AppPrefs at process start, before any activity can read preferences.
 */
package com.draromex.education;

import android.app.Application;

import prefs.AppPrefs;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.init(this);
    }
}
