/*
 * Static helpers for screens, with no shared state apart from the log tag. Each method that needs
 * a system service takes a Context or Activity from the caller and fetches the service again on
 * every call. Package lookups that fail are printed and then ignored, so the caller gets an empty
 * version name or no key hash log.
 */
package com.dalletec.helper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.TimeZone;

public class AndroidUtils {

    private static final String TAG = "AndroidUtils";

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * False both when there is no active network (getActiveNetworkInfo gives null) and when a
     * network exists but is not yet connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getTimeZoneId() {
        // The device's default zone ID, for example "Europe/Berlin", not an offset.
        return TimeZone.getDefault().getID();
    }

    /** Mime type from the file name; the uploads are images, so a name without a known extension is taken as JPEG. */
    public static String getMimeType(String filePath) {
        String type = URLConnection.guessContentTypeFromName(filePath);
        return type != null ? type : "image/jpeg";
    }

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View stands in so that getWindowToken has a view to be
        // called on.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isValidEmailAddress(String email) {
        // The whole string must match, not just part of it. A null email throws, because
        // Pattern.matcher rejects null.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getAppVersionName(Context context) {
        try {
            // versionName itself may be null if the manifest sets none. The "" below is given only
            // when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Logs the key hash of the signing certificate (needed when registering the app with outside services). */
    public static void getReleaseKeyHash(Context context) {
        try {
            // GET_SIGNATURES returns the signing certificates, and the loop logs one hash for each
            // of them.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                for (Signature signature : info.signatures) {
                    // "SHA" gives a SHA-1 digest. It is Base64-encoded without line breaks, so
                    // each hash stays on one log line.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    Log.d(TAG, "KeyHash: " + Base64.encodeToString(md.digest(), Base64.NO_WRAP));
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static void openPlayStoreLink(Context context, String url) {
        // Any URL is passed straight to ACTION_VIEW. If no installed app handles it, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
