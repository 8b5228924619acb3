package ca.telvato.oshanswers.ui;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {

    /**
     * Public no-argument constructor so the platform can instantiate the application class.
     */
    public AnalyticsApplication() {
        super();
    }

    /**
     * Google Analytics tracking is disabled.
     * @return always null
     */
    synchronized public Tracker getTracker() {
        return null;
    }
}
