// Stand-in for the Google Analytics tracker, a remote service that no registry here serves. It has
// only the members that the app calls; send writes the hit to Logcat and nothing leaves the device.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", screenName + " " + hit);
    }
}
