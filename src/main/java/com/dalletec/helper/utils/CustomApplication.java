package com.dalletec.helper.utils;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class CustomApplication extends Application {

    /** Last known position of the helper (set by HomeActivity, read by the available moves list). */
    public static double CURRENT_LATITUDE;
    public static double CURRENT_LONGITUDE;
    /** Set when Home is opened because the helper cancelled a move; the scheduled tab resets it. */
    public static boolean helper_cancelled_move;

    /** The application context, for helpers that are called without one (AppUtils.getAppVersion). */
    static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        FirebaseApp.initializeApp(this);
    }

    /** Records a screen view with Firebase Analytics. */
    public static void callAnalytics(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        FirebaseAnalytics.getInstance(appContext).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /** Records an event with Firebase Analytics. */
    public static void callAnalyticsEvent(String eventName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        FirebaseAnalytics.getInstance(appContext).logEvent(eventName, bundle);
    }

    /** Tells Firebase Analytics which helper uses the app. */
    public static void setFirebaseCustomer(String helperId, String serviceType) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(appContext);
        analytics.setUserId(helperId);
        analytics.setUserProperty("service_type", serviceType);
    }
}
