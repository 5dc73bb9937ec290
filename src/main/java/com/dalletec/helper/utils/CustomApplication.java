package com.dalletec.helper.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class CustomApplication extends Application {

    private static final String TAG = "CustomApplication";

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

    /** Records a screen view (no analytics library: logged only). */
    public static void callAnalytics(String screenName, String screenClass) {
        Log.d(TAG, "screen: " + screenName + " (" + screenClass + ")");
    }

    /** Records an event (no analytics library: logged only). */
    public static void callAnalyticsEvent(String eventName, String value) {
        Log.d(TAG, "event: " + eventName + " = " + value);
    }

    /** Records which helper uses the app (no analytics library: logged only). */
    public static void setFirebaseCustomer(String helperId, String serviceType) {
        Log.d(TAG, "helper: " + helperId + ", service type: " + serviceType);
    }
}
