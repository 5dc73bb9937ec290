/*
 * Home screen of the helper app, which hosts five bottom-navigation tabs that swap fragments into
 * one frame. On creation it fetches the helper's profile, saves parts of it to the "pref"
 * SharedPreferences file and the static HelperVehicleDetailInfo holder, and opens the photo upload
 * screen when no photo URL is returned. Unread counts for messages, move notifications and app
 * alerts live in three int fields. getNotificationCount fills them on every resume and on each
 * local broadcast, selecting a tab or opening alerts zeroes them, and setupBadging draws them.
 * Once per creation it also compares the installed version with one scraped from the store page
 * and registers the FCM token until the server accepts it.
 */
package com.dalletec.helper.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.others.AlertNotificationActivity;
import com.dalletec.helper.activity.signup_forms.UploadUserProfilePicActivity;
import com.dalletec.helper.activity.userProfile.HelperProfileActivity;
import com.dalletec.helper.fragments.home.MessagesHomeFragment;
import com.dalletec.helper.fragments.home.MoreSettingsFragment;
import com.dalletec.helper.fragments.home.MyMovesFragment;
import com.dalletec.helper.fragments.home.NotificationsFragment;
import com.dalletec.helper.fragments.home.ScheduledHomeFragment;
import com.dalletec.helper.fragments.update_app.UpdateAppDialog;
import com.dalletec.helper.listeners.CheckingAvailableMovesIfAny;
import com.dalletec.helper.modelClasses.NotificationCountModel;
import com.dalletec.helper.modelClasses.helperProfile.AvailableSlotsModel;
import com.dalletec.helper.modelClasses.helperProfile.HelperInfoModel;
import com.dalletec.helper.modelClasses.helperProfile.HelperVehicleDetailInfo;
import com.dalletec.helper.modelClasses.helperProfile.NotificationDaysModel;
import com.dalletec.helper.modelClasses.helperProfile.VehicleInfoModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;
import com.dalletec.helper.utils.GPSTrackerNew;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the toolbar photo, map button and notification bell. Through
 * CheckingAvailableMovesIfAny, a fragment can show or hide the map button.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, CheckingAvailableMovesIfAny {
    private static final String TAG = HomeActivity.class.getName();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Toolbar toolbar;
    private ImageView toolbar_icon;
    private TextView toolbar_btn_mapView, app_badge;
    private DisplayImageOptions optionsProfile;
    private HelperInfoModel helperInfoModel;
    /**
     * Set by the first back press and cleared by a Handler 2000 ms later; a second press while it
     * is set closes the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Request codes that onActivityResult uses to tell the upload screen's result from the map
     * screen's result.
     */
    private static final int UPLOAD_PHOTO_REQUEST_CODE = 7;
    private static final int LOAD_AVAILABLE_MOVES_CODE = 8;
    /**
     * True when the helper info has a non-empty photo URL or the upload screen returns RESULT_OK;
     * while false, each successful info response opens the upload screen again.
     */
    private boolean isProfilePhotoAdded = false;
    /**
     * Static so other classes can read it; set true when the map screen returns RESULT_OK and
     * never reset in this class.
     */
    public static boolean CONNECTING_WITH_OTHER_HELPER;
    private BottomNavigationView mBottomNavigationView;
    private TextView toolbar_title;
    private ImageView toolbar_title_icon;
    private RelativeLayout relative_notification;
    private GoogleApiClient mGoogleApiClient;
    GPSTrackerNew gps = null;
    /**
     * These two lists are cleared and refilled on each info response, and the same instances are
     * handed to HelperVehicleDetailInfo.
     */
    private ArrayList<NotificationDaysModel> notificationDaysModelArrayList = new ArrayList<>();
    private ArrayList<AvailableSlotsModel> availableSlotsModelArrayList = new ArrayList<>();
    /**
     * Holds the fragment chosen by the latest bottom-navigation selection before it is passed to
     * loadFragment.
     */
    Fragment fragment = null;
    private AvailableSlotsModel availableTimeSlotsModel;
    private VehicleInfoModel vehicleInfoModel;
    /**
     * Set in onCreate when the launching intent carries either move extra, so the scheduled tab
     * opens first instead of My Moves.
     */
    private boolean loadSheduledMoves = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and bar theme are applied before setContentView so the layout is inflated
        // into the already styled window.
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        setContentView(R.layout.activity_home);

        /**SharePreference Saved Credentials*/
        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        // One editor is kept for the whole activity and reused by the API callbacks and the
        // broadcast receiver.
        editor = sharedPreferences.edit();
        sharedPreferences.getString("userID", "");

        /**Find IDs*/
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(20);
        }
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title_icon = (ImageView) findViewById(R.id.toolbar_title_icon);
        toolbar_title_icon.setVisibility(View.VISIBLE);
        toolbar_icon = (ImageView) findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageResource(R.drawable.user_placeholder);
        toolbar_icon.setOnClickListener(this);
        toolbar_btn_mapView = (TextView) findViewById(R.id.toolbar_btn_mapView);
        relative_notification = (RelativeLayout) findViewById(R.id.relative_notification);
        app_badge = (TextView) findViewById(R.id.app_badge);
        mBottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        mBottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mBottomNavigationView.setItemIconTintList(null);
        toolbar_btn_mapView.setOnClickListener(this);
        relative_notification.setOnClickListener(this);
        toolbar_btn_mapView.setVisibility(View.GONE);
        // A placeholder is shown while loading, for an empty URL and on failure, so the toolbar
        // icon always has an image. Images are cached in memory and on disk, and EXIF orientation
        // is applied.
        optionsProfile = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_placeholder)
                .showImageForEmptyUri(R.drawable.user_placeholder)
                .showImageOnFail(R.drawable.user_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true).build();
        // Helper info is requested only when online. Offline it is not retried here, except
        // through onResume after a profile update.
        if (AndroidUtils.isNetworkAvailable(this)) {
            callGetHelperInfoApi();
        } else {
            AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
        }
        // Runs before any fragment loads so a location permission request or GPS dialog appears on
        // first launch.
        init();
        // helper_accepted_move counts by its presence alone, while the boolean value of
        // helper_cancelled_move is copied to CustomApplication before the scheduled tab is chosen.
        if (getIntent() != null && getIntent().hasExtra("helper_accepted_move")) {
            loadSheduledMoves = true;
        } else if (getIntent() != null && getIntent().hasExtra("helper_cancelled_move")) {
            CustomApplication.helper_cancelled_move = getIntent().getBooleanExtra("helper_cancelled_move", false);
            loadSheduledMoves = true;
        }
        if (AndroidUtils.isNetworkAvailable(this)) {
            if (loadSheduledMoves) {
                // setSelectedItemId fires mOnNavigationItemSelectedListener, which sets the
                // toolbar and loads ScheduledHomeFragment. The else branch loads My Moves directly
                // without the listener.
                mBottomNavigationView.setSelectedItemId(R.id.navigation_scheduled);
            } else {
                loadFragment(new MyMovesFragment());
            }
        } else {
            // Offline, no fragment is loaded and the frame stays empty until the user picks a tab.
            AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
        }
        // The try block keeps a failure in the version check or token fetch from ending onCreate.
        // The token is fetched on each creation until updateFcmToken saves is_device_token_update
        // after a 200 response.
        try {
            getCurrentVersion();
            if (!sharedPreferences.getBoolean("is_device_token_update", false))
                getDeviceToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered here and unregistered in onPause, so both actions are only
        // handled while this screen is in the foreground.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MOVES_NOTIFICATION");
        intentFilter.addAction("UPDATE_NOTIFICATION");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);
        // HelperProfileActivity sets this static flag. It is cleared only when a refetch is
        // actually started, so an offline resume leaves it set and the next resume tries again.
        if (HelperProfileActivity.isProfileUpdated) {
            if (AndroidUtils.isNetworkAvailable(this)) {
                HelperProfileActivity.isProfileUpdated = false;
                callGetHelperInfoApi();
            } else {
                AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
            }
        }
        // Counts are refreshed on every resume, including the first one right after onCreate.
        getNotificationCount();
    }

    /*
     * CALL GET USER DETAIL API
     * */
    private void callGetHelperInfoApi() {
        // Sends the device's time zone id with the helper info request.
        String timeZone = AndroidUtils.getTimeZoneId();

        ApiInterface apiService = ApiClient.getRetrofitInstance(HomeActivity.this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.getHelperInfo(timeZone);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only a successful 200 response with a body is parsed, and a 401 logs the user
                // out. Other codes and network failures leave the screen as it is.
                if (response.isSuccessful()) {
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            // The JsonElement body is turned into a string and checked by
                            // JSONObject, which throws JSONException on bad JSON, then Gson maps
                            // it to HelperInfoModel.
                            String listValue = response.body().toString();
                            JSONObject jsonObject = new JSONObject(listValue);
                            Gson gson = new Gson();
                            helperInfoModel = gson.fromJson(jsonObject.toString(), HelperInfoModel.class);
                            if (helperInfoModel != null) {
                                // A photo counts as present only when the URL is non-null and
                                // non-empty; either branch updates the toolbar icon.
                                if (helperInfoModel.getPhoto_url() != null && !helperInfoModel.getPhoto_url().isEmpty()) {
                                    isProfilePhotoAdded = true;
                                    ImageLoader.getInstance().displayImage(helperInfoModel.getPhoto_url(),
                                            toolbar_icon, optionsProfile);
                                } else {
                                    isProfilePhotoAdded = false;
                                    toolbar_icon.setImageResource(R.drawable.user_placeholder);
                                }
                                // Publishes the model statically so other screens can read it
                                // without another request.
                                HelperVehicleDetailInfo.setHelperInfoModel(helperInfoModel);
                                // Values are stored as strings. String.valueOf and "" + turn a
                                // null field into the text "null", while putString with a null
                                // value removes the key.
                                editor.putString("is_available", helperInfoModel.getIs_available());
                                editor.putString("isPaymentMethodAdded", String.valueOf(helperInfoModel.getIs_payment_method_added()));
                                editor.putString("serviceType", String.valueOf(helperInfoModel.getService_type()));
                                editor.putString("paypalMerchantId", helperInfoModel.getPaypal_merchant_id());
                                editor.putString("first_name", "" + helperInfoModel.getFirst_name());
                                editor.putString("last_name", "" + helperInfoModel.getLast_name());
                                editor.putString("phone_no", "" + helperInfoModel.getPhone_num());
                                // commit writes synchronously on the main thread, so the values
                                // are saved before the branches below run.
                                editor.commit();

                                // Vehicle info and both lists are replaced only when the response
                                // has them, so earlier values survive a response without them.
                                if (helperInfoModel.getVehicle_info() != null) {
                                    vehicleInfoModel = helperInfoModel.getVehicle_info();
                                    HelperVehicleDetailInfo.setVehicleInfoModel(vehicleInfoModel);
                                }
                                if (helperInfoModel.getNotification_days() != null) {
                                    notificationDaysModelArrayList.clear();
                                    notificationDaysModelArrayList.addAll(helperInfoModel.getNotification_days());
                                    HelperVehicleDetailInfo.setNotificationDaysModelArrayList(notificationDaysModelArrayList);
                                }
                                if (helperInfoModel.getAvailable_slots() != null) {
                                    availableSlotsModelArrayList.clear();
                                    availableSlotsModelArrayList.addAll(helperInfoModel.getAvailable_slots());
                                    HelperVehicleDetailInfo.setAvailableSlotsModelArrayList(availableSlotsModelArrayList);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs even when parsing failed, using whatever value the flag already
                        // had. The upload screen starts with request code 7 and reports back
                        // through onActivityResult.
                        if (!isProfilePhotoAdded) {
                            Intent intent;
                            intent = new Intent(HomeActivity.this, UploadUserProfilePicActivity.class);
                            intent.putExtra("isProfilePhotoAdded", isProfilePhotoAdded);
                            startActivityForResult(intent, UPLOAD_PHOTO_REQUEST_CODE);
                        }
                    }
                } else if (response.code() == 401) {
                    // A 401 means the session was rejected, so AppUtils logs the user out.
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(HomeActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 s shows the toast, a press at 1.5 s closes the screen, and a press
        // at 2.5 s would only show the toast again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            finish();
        } else {
            doubleBackToExitPressedOnce = true;
            AndroidUtils.showToast(HomeActivity.this, getResources().getString(R.string.on_back_button_pressed));
            // The Handler is bound to the main thread's looper, so the flag is reset on the UI
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Each case sets the bell visibility, toolbar title and title icon for its tab, then all cases
     * share one loadFragment call. Opening the messages or notifications tab zeroes that count and
     * redraws the badges until the next getNotificationCount.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_my_moves:
                    // Only this tab shows the bell, and it leaves the map button to
                    // isNoMovesAvailable instead of hiding it.
                    relative_notification.setVisibility(View.VISIBLE);
                    fragment = new MyMovesFragment();
                    toolbar_title.setText("");
                    toolbar_title_icon.setVisibility(View.VISIBLE);
                    break;
                case R.id.navigation_scheduled:
                    relative_notification.setVisibility(View.GONE);
                    toolbar_btn_mapView.setVisibility(View.GONE);
                    fragment = new ScheduledHomeFragment();
                    toolbar_title.setText("");
                    toolbar_title_icon.setVisibility(View.VISIBLE);
                    break;
                case R.id.navigation_message:
                    relative_notification.setVisibility(View.GONE);
                    toolbar_btn_mapView.setVisibility(View.GONE);
                    fragment = new MessagesHomeFragment();
                    toolbar_title.setText(getString(R.string.messages));
                    toolbar_title_icon.setVisibility(View.INVISIBLE);
                    msgCount = 0;
                    setupBadging();
                    break;
                case R.id.navigation_notifications:
                    relative_notification.setVisibility(View.GONE);
                    toolbar_btn_mapView.setVisibility(View.GONE);
                    fragment = new NotificationsFragment();
                    toolbar_title.setText(getString(R.string.notifications));
                    toolbar_title_icon.setVisibility(View.INVISIBLE);
                    notificationCount = 0;
                    setupBadging();
                    break;
                case R.id.navigation_more:
                    relative_notification.setVisibility(View.GONE);
                    toolbar_btn_mapView.setVisibility(View.GONE);
                    fragment = new MoreSettingsFragment();
                    toolbar_title.setText(getString(R.string.more));
                    toolbar_title_icon.setVisibility(View.INVISIBLE);
                    break;
            }
            // The returned boolean tells BottomNavigationView whether to mark the item as
            // selected, and it is false only when fragment is null.
            return loadFragment(fragment);
        }
    };

    /**
     * replace keeps at most one fragment in frame_layout. Nothing is added to the back stack, so
     * Back goes to onBackPressed instead of earlier tabs.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
            return true;
        }
        return false;
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_btn_mapView:
                // Opened for result so a RESULT_OK return can set CONNECTING_WITH_OTHER_HELPER.
                Intent mapIntent = new Intent(this, HomeMapActivity.class);
                mapIntent.putExtra("onMap", "mapView");
                startActivityForResult(mapIntent, LOAD_AVAILABLE_MOVES_CODE);
                break;
            case R.id.relative_notification:
                Intent notification = new Intent(this, AlertNotificationActivity.class);
                startActivity(notification);
                // The alert count is zeroed locally when the alerts screen opens, and the next
                // count request may bring it back.
                alertCount = 0;
                setupBadging();
                break;
            case R.id.toolbar_icon:
                Intent profileIntent = new Intent(this, HelperProfileActivity.class);
                startActivity(profileIntent);
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. Request code 1 from the GPS settings screen has no case,
     * so that result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UPLOAD_PHOTO_REQUEST_CODE:
                    isProfilePhotoAdded = true;
                    break;
                case LOAD_AVAILABLE_MOVES_CODE:
                    CONNECTING_WITH_OTHER_HELPER = true;
                    break;
            }
        }
    }

    @Override
    public void isNoMovesAvailable(boolean noMoves) {
        if (noMoves) {
            toolbar_btn_mapView.setVisibility(View.GONE);
        } else {
            toolbar_btn_mapView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An intent with a "source" extra reloads My Moves whatever tab is selected, without changing
     * the bottom-navigation selection. MOVES_NOTIFICATION also records that unread notifications
     * exist, and both actions refresh the counts.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("source")) {
                loadFragment(new MyMovesFragment());
            }
            String action = intent.getAction();
            if (action != null && action.equalsIgnoreCase("MOVES_NOTIFICATION")) {
                editor.putBoolean("is_unread_notification_available", true).commit();
            }
            getNotificationCount();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    /**
     * Counts shared by getNotificationCount, which sets them, the tab and bell handlers, which
     * zero them, and setupBadging, which draws them.
     */
    private int notificationCount = 0, alertCount = 0, msgCount = 0;

    /**
     * Badges are found by menu position, so index 2 must stay the messages tab and index 3 the
     * notifications tab. With a maximum of two characters, any count above 9 shows as 9+, and a
     * badge is visible only when its count is positive.
     */
    private void setupBadging() {
        if (mBottomNavigationView != null) {
            try {
                int notificationItemId = mBottomNavigationView.getMenu().getItem(2).getItemId();
                final BadgeDrawable message_badge = mBottomNavigationView.getOrCreateBadge(notificationItemId);
                message_badge.setVisible(msgCount > 0);
                message_badge.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.colorRed));
                message_badge.setBadgeTextColor(ContextCompat.getColor(HomeActivity.this, R.color.colorWhite));
                message_badge.setNumber(msgCount);
                message_badge.setMaxCharacterCount(2);

                int itemId = mBottomNavigationView.getMenu().getItem(3).getItemId();
                final BadgeDrawable badge_notification = mBottomNavigationView.getOrCreateBadge(itemId);
                badge_notification.setVisible(notificationCount > 0);
                badge_notification.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.colorRed));
                badge_notification.setBadgeTextColor(ContextCompat.getColor(HomeActivity.this, R.color.colorWhite));
                badge_notification.setNumber(notificationCount);
                badge_notification.setMaxCharacterCount(2);

                // The alert count goes on the toolbar TextView rather than a navigation badge, and
                // its full number is shown.
                if (alertCount > 0) {
                    app_badge.setVisibility(View.VISIBLE);
                    app_badge.setText("" + alertCount);
                } else {
                    app_badge.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Fetches the store listing page on a background thread and, back on the UI thread, shows
     * UpdateAppDialog when the listed version is newer than the installed one.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetLatestVersion extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /*From Here you can download the latest version from Google Play Store by Jsoup */
        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                // Jsoup's get() makes a blocking request, which is why it runs in doInBackground.
                // The URL is a system-property prefix, or the default, followed by the package
                // name.
                Document document = Jsoup.connect(System.getProperty("helper.store.url", "http://play.google.com/store/apps/details?id=") + getPackageName()).get();
                // Uses the text of the seventh element with that class as the store version. Any
                // error, including too few elements, is caught and leaves latestVersion unchanged.
                latestVersion = document.getElementsByClass("htlgb").get(6).text();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The version is passed back through the latestVersion field, so the returned object
            // is empty.
            return new JSONObject();
        }

        /*will check the android current version is same on google play store version or not */
        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // The dialog appears only when the strings differ, the activity is not finishing, and
            // AppUtils.CheckVersion orders the store version above the installed one. The ordering
            // comes from CheckVersion, not from comparing the strings.
            if (latestVersion != null) {
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    if (!HomeActivity.this.isFinishing()) {

                        try {
                            AppUtils.CheckVersion cv1 = new AppUtils.CheckVersion(latestVersion);
                            AppUtils.CheckVersion cv2 = new AppUtils.CheckVersion(currentVersion);
                            if (cv1.compareTo(cv2) > 0) {
                                UpdateAppDialog alert = new UpdateAppDialog();
                                alert.setStyle(DialogFragment.STYLE_NORMAL, 0);
                                alert.show(getSupportFragmentManager(), alert.getTag());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                }
            } else
                super.onPostExecute(jsonObject);

        }

    }

    /**
     * Both fields are outer-class state: currentVersion is set by getCurrentVersion and
     * latestVersion by the background task.
     */
    String currentVersion = "";
    String latestVersion = "";

    /**
     * Get current version of application
     */
    private void getCurrentVersion() {
        // Reads the installed versionName first, then starts the task, so currentVersion is set
        // before onPostExecute compares the two.
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;


        // The task runs on AsyncTask's default executor, and its result arrives in onPostExecute
        // on the main thread.
        new GetLatestVersion().execute();
    }

    /*
     *  UPDATE FCM TOKEN
     * */
    private void updateFcmToken(String device_token) {
        // Sends the token with the platform code "A", device name, OS version and app version. A
        // 200 response saves is_device_token_update so onCreate stops asking, a 500 shows a toast,
        // and anything else is retried on the next creation.
        ApiInterface apiService = ApiClient.getRetrofitInstance(HomeActivity.this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.callUpdateDeviceToken(device_token, "A",
                AppUtils.getDeviceName(), AppUtils.getDeviceVersion(), AppUtils.getAppVersion());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.code() == 500) {
                        AndroidUtils.showToast(HomeActivity.this, "Internal server error.");
                    }
                    if (response.code() == 200) {
                        editor.putBoolean("is_device_token_update", true).commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    /**
     * Get FCM Device Token
     */
    private void getDeviceToken() {

        // The token arrives asynchronously. On failure it is only logged, so the flag stays false
        // and the next onCreate tries again.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        try {
                            // updateFcmToken is called only when AppUtils.checkIfNullOrEmpty
                            // returns true for the token.
                            if (AppUtils.checkIfNullOrEmpty(token)) {
                                updateFcmToken(token);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Get update notification count
     */
    private void getNotificationCount() {
        // Requests the three unread counts with the argument "1" and the time zone id. Any
        // successful response redraws the badges, but if parsing throws, the old counts are drawn
        // again.
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(HomeActivity.this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getNotificationCount("1",
                AndroidUtils.getTimeZoneId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            NotificationCountModel notificationCountModel = gson.fromJson(jsonObject.toString(),
                                    NotificationCountModel.class);
                            notificationCount = notificationCountModel.getMoveNotificationCount();
                            alertCount = notificationCountModel.getAppNotificationCount();
                            msgCount = notificationCountModel.getMessageNotificationCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    setupBadging();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Network failures show a toast, so repeated resumes while offline show it each
                // time.
                AndroidUtils.showToast(HomeActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * countHandler and countRunnable support CountUpdateHandler, which schedules one count refresh
     * 60000 ms later; each call schedules only one run.
     */
    Handler countHandler = new Handler();

    public void CountUpdateHandler() {
        countHandler.postDelayed(countRunnable = new Runnable() {
            public void run() {
                getNotificationCount();
            }
        }, 60000L);
    }

    Runnable countRunnable = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countRunnable != null)
            countHandler.removeCallbacks(countRunnable);
    }

    private synchronized void buildGoogleApiClient() {
    }

    /**
     * Requests fine location only when both fine and coarse are denied, so either grant is enough
     * to go on. Coordinates are saved to CustomApplication only when both are non-zero, and a
     * lat/long pair containing 0 is treated as no fix. When the tracker cannot get a location, a
     * dialog offers the location settings screen.
     */
    private void init() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //If Permission not allow
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        } else {
            //If Permission allow
            /*Requesting User Location*/
            gps = new GPSTrackerNew(this);
            // check if GPS enabled
            if (gps.canGetLocation()) {
                double current_latitude = gps.getLatitude();
                double current_longitude = gps.getLongitude();
                if (current_latitude != 0 && current_longitude != 0) {
                    CustomApplication.CURRENT_LATITUDE = current_latitude;
                    CustomApplication.CURRENT_LONGITUDE = current_longitude;
                }
            } else {

                // can't get location
                // GPS or Network is not enabled
                // Ask user to enable GPS/network in settings
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        this);
                // set title
                alertDialogBuilder.setTitle("GPS is settings");
                // set dialog message
                alertDialogBuilder
                        .setMessage("GPS is not enabled. Do you want to go to settings menu?")
                        .setPositiveButton("Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Opens the system location settings with request code 1,
                                        // which onActivityResult does not handle.
                                        Intent intent = new Intent(
                                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, 1);
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Cancel only closes the dialog, and CustomApplication's
                                        // coordinates are left unchanged.
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show alert
                alertDialog.show();
            }
        }
    }

}
