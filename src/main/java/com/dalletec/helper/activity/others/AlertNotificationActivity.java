/*
 * Shows the user's notifications in two tabs, offers and app updates, filled page by page from a
 * Retrofit call. Each page's items are split by type: APP_UPDATE_NOTIFICATION items go to the
 * update list and all others to the offer list. Both lists share one page counter and one
 * next_page flag, so scrolling to the end of either list requests the next page for both. A null
 * entry appended to each list stands for a page in flight and is removed when that page returns.
 * The launching intent may open a dialog and pick the tab. Tapping an update item compares the
 * installed version with one read from a store page in the background.
 */
package com.dalletec.helper.activity.others;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.userhome.AlertNotificationAdapter;
import com.dalletec.helper.adapters.userhome.UpdateNotificationAdapter;
import com.dalletec.helper.fragments.promo_offer.NotificationDialog;
import com.dalletec.helper.fragments.promo_offer.PromoOfferDialog;
import com.dalletec.helper.fragments.update_app.UpdateAppDialog;
import com.dalletec.helper.modelClasses.notifications.AlertNotificationModel;
import com.dalletec.helper.modelClasses.notifications.AlertNotificationResponse;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertNotificationActivity extends BaseActivity implements View.OnClickListener,
        UpdateNotificationAdapter.UpdateListener, AlertNotificationAdapter.OfferListener {
    private static final String TAG = "AlertNotificationActivity";
    private ProgressBar progressBar;
    private ProgressDialog progressDialog;
    private RecyclerView offer_recyclerView, update_recyclerview;
    private AlertNotificationAdapter notificationsFragmentAdapter;
    private UpdateNotificationAdapter updateNotificationAdapter;
    /**
     * Backing lists passed to the two adapters. While a later page is loading, the last entry of
     * each list is a null placeholder.
     */
    private ArrayList<AlertNotificationModel> notificationsList = new ArrayList<AlertNotificationModel>();
    private ArrayList<AlertNotificationModel> updatesList = new ArrayList<AlertNotificationModel>();
    /**
     * Most recent parsed page. next_page is read from it after each successful fetch.
     */
    private AlertNotificationResponse allNotifications;
    private Context mContext = this;
    /**
     * Copied from the server's next-page flag after a successful page. It is cleared before a
     * fetch starts, so more scroll events cannot start another request until a response arrives.
     * restorePaging sets it back to true when a later page fails.
     */
    private boolean next_page;
    private LinearLayoutManager layoutManager, updateLayoutManager;
    private RelativeLayout no_content_layout, main_content_layout, no_internet_layout, offer_tab, update_tab;
    private Button retry_button;
    /**
     * Page currently requested or loaded, shared by both lists. While it is 1 a fetch shows the
     * full progress bar; for larger values it appends placeholder rows instead.
     */
    private int initialPageNo;
    private TextView offer_txt, update_txt;
    private ImageView offer_dot, update_dot;
    /**
     * Selected tab: 0 shows the offer list and 1 the update list. setNoContent reads it to decide
     * which list or the empty layout is visible.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_notification);
        // The lists are re-created here, before the adapters are built, so the adapters hold these
        // same instances and the later add/remove calls reach them.
        notificationsList = new ArrayList<>();
        updatesList = new ArrayList<>();
        initView();
        update_recyclerview = findViewById(R.id.update_recyclerview);
        offer_recyclerView = findViewById(R.id.notifications_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        updateLayoutManager = new LinearLayoutManager(this);
        offer_recyclerView.setLayoutManager(layoutManager);
        update_recyclerview.setLayoutManager(updateLayoutManager);
        notificationsFragmentAdapter = new AlertNotificationAdapter(this, notificationsList, this);
        offer_recyclerView.setAdapter(notificationsFragmentAdapter);
        updateNotificationAdapter = new UpdateNotificationAdapter(this, updatesList, this);
        update_recyclerview.setAdapter(updateNotificationAdapter);
        // The intent is read before the first load so that type already names the right tab when
        // setNoContent runs on the first response.
        initializeIntentData();
        initialPageNo = 1;
        loadFirstPage();
        // Fetches the next page once the last offer row is visible and the server reported more
        // pages. For example, with 10 rows, reaching position 9 with next_page true requests page
        // initialPageNo + 1. With no rows both sides are -1, so the check also matches.
        offer_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager.findLastVisibleItemPosition() == notificationsList.size() - 1) {
                    if (next_page) {
                        // The counter is advanced before the call. restorePaging steps it back if
                        // the page fails.
                        initialPageNo++;
                        next_page = false;
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            getAllCustomerNotificationsApi(initialPageNo);
                            no_internet_layout.setVisibility(View.GONE);
                        } else {
                            no_content_layout.setVisibility(View.GONE);
                            main_content_layout.setVisibility(View.GONE);
                            no_internet_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        // Same paging rule for the update list, using the same counter and flag. A page fetched
        // from this tab also adds any offer items it contains to the other list.
        update_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (updateLayoutManager.findLastVisibleItemPosition() == updatesList.size() - 1) {
                    if (next_page) {
                        initialPageNo++;
                        next_page = false;
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            getAllCustomerNotificationsApi(initialPageNo);
                            no_internet_layout.setVisibility(View.GONE);
                        } else {
                            no_content_layout.setVisibility(View.GONE);
                            main_content_layout.setVisibility(View.GONE);
                            no_internet_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        // Opening this screen marks notifications as read. commit writes the preference
        // synchronously.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("is_unread_notification_available", false);
        myEditor.commit();
    }

    /**
     * Chooses a dialog and a starting tab from the "notification_Type" extra. Prefixing "" turns a
     * missing string into "null", so the comparisons never see a null receiver. Promotional types
     * open the offer dialog with the promo extras. Simple and insurance-upload types open the
     * plain dialog. App-update types open the update dialog and select tab 1. Anything else leaves
     * tab 0. Exceptions are only printed, and the tab is still applied afterwards.
     */
    private void initializeIntentData() {
        int selected_tab = 0;
        try {
            if (getIntent().getExtras() != null && getIntent().hasExtra("notification_Type")) {
                String notification_Type = "" + getIntent().getStringExtra("notification_Type");
                if (notification_Type.equalsIgnoreCase("PROMOTIONAL_NOTIFICATION")) {
                    Intent intent = getIntent();
                    PromoOfferDialog fragment = new PromoOfferDialog();
                    fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
                    fragment.offerOfferData(intent.getStringExtra("promo_tc"), intent.getStringExtra("promo_img"), intent.getStringExtra("promo_coupon"), intent.getStringExtra("notification_title"), intent.getStringExtra("notification_body"));
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                } else if (notification_Type.equalsIgnoreCase("SIMPLE_NOTIFICATION") ||
                        notification_Type.equalsIgnoreCase("UPLOAD_INSURANCE_NOTIFICATION")) {
                    Intent intent = getIntent();
                    NotificationDialog fragment = new NotificationDialog();
                    fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
                    fragment.SetNotificationData(notification_Type, intent.getStringExtra("notification_title"), intent.getStringExtra("notification_body"));
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                } else if (notification_Type.equalsIgnoreCase("APP_UPDATE_NOTIFICATION")) {
                    selected_tab = 1;
                    UpdateAppDialog fragment = new UpdateAppDialog();
                    fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCurrentTab(selected_tab);
    }

    /**
     * Binds the toolbar, tab, state layouts and retry button, and registers this activity as their
     * click listener. The progress dialog built here is non-cancelable and is shown only during
     * the version lookup.
     */
    private void initView() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        myToolbar.setElevation(6);
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(getString(R.string.notifications));
        textView.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbar_icon.setOnClickListener(this);
        progressBar = findViewById(R.id.notification_progress_bar);
        no_content_layout = findViewById(R.id.no_content_layout);
        no_content_layout.setVisibility(View.GONE);
        main_content_layout = findViewById(R.id.main_content_layout);
        no_internet_layout = findViewById(R.id.notifications_no_internet_layout);
        retry_button = findViewById(R.id.get_notification_retry_btn);
        update_dot = findViewById(R.id.update_dot);
        offer_dot = findViewById(R.id.offer_dot);
        update_txt = findViewById(R.id.update_txt);
        offer_txt = findViewById(R.id.offer_txt);
        offer_tab = findViewById(R.id.offer_tab);
        update_tab = findViewById(R.id.update_tab);
        update_tab.setOnClickListener(this);
        offer_tab.setOnClickListener(this);
        retry_button.setOnClickListener(this);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
    }

    /**
     * Always requests page 1 while the network is available. Without a network only the
     * no-internet layout stays visible and no request is made.
     */
    private void loadFirstPage() {
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                getAllCustomerNotificationsApi(1);
                no_internet_layout.setVisibility(View.GONE);
            } else {
                no_content_layout.setVisibility(View.GONE);
                main_content_layout.setVisibility(View.GONE);
                no_internet_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The device's default time zone ID is sent with every page request.
     */
    private static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * The display branch checks the field initialPageNo, not the pageNo argument. Callers update
     * the field before calling. For later pages, one null placeholder is appended to each list and
     * announced to its adapter, so each list temporarily ends with an extra entry.
     */
    private void getAllCustomerNotificationsApi(int pageNo) {
        final int pageno = pageNo;
        String pageNo_cur = String.valueOf(pageno);
        if (initialPageNo == 1) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            notificationsList.add(null);
            notificationsFragmentAdapter.notifyItemInserted(notificationsList.size() - 1);
            updatesList.add(null);
            updateNotificationAdapter.notifyItemInserted(updatesList.size() - 1);
        }
        // Retrofit runs the call asynchronously. The page number goes out as a string together
        // with the time zone ID.
        Call<JsonElement> call1 = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class)
                .getAlertNotifications(pageNo_cur, getTimeZoneId());
        call1.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response1) {
                progressBar.setVisibility(View.GONE);
                if (response1.body() != null && response1.isSuccessful() && response1.code() == 200) {
                    // The placeholders are removed before new items are appended, so each removal
                    // hits the last index. For example, a list of 10 rows plus a placeholder has
                    // 11 entries; removing index 10 and notifying position 10 leaves 10 rows.
                    if (initialPageNo != 1) {
                        notificationsList.remove(notificationsList.size() - 1);
                        notificationsFragmentAdapter.notifyItemRemoved(notificationsList.size());
                        updatesList.remove(updatesList.size() - 1);
                        updateNotificationAdapter.notifyItemRemoved(updatesList.size());
                    }
                    JSONObject response = null;
                    try {
                        // The Gson tree is turned into text and parsed as a JSONObject, then read
                        // again by Gson into the response model. A body that is not a JSON object
                        // ends in the JSONException branch.
                        response = new JSONObject(response1.body().toString());
                        Gson gson = new Gson();
                        allNotifications = gson.fromJson(response.toString(), AlertNotificationResponse.class);
                        if (allNotifications.getData() != null) {
                            // Splits the page by type. For example, a page with three items, one
                            // of them APP_UPDATE_NOTIFICATION, adds one row to the update list and
                            // two rows to the offer list.
                            for (int i = 0; i < allNotifications.getData().size(); i++) {
                                if (allNotifications.getData().get(i).getNotification_type().equalsIgnoreCase("APP_UPDATE_NOTIFICATION")) {
                                    updatesList.add(allNotifications.getData().get(i));
                                } else {
                                    notificationsList.add(allNotifications.getData().get(i));
                                }
                            }
                        }
                        notificationsFragmentAdapter.notifyDataSetChanged();
                        updateNotificationAdapter.notifyDataSetChanged();
                        // next_page is only updated here. If parsing throws, it keeps its cleared
                        // value and scrolling requests nothing more.
                        next_page = allNotifications.getNext_page();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A missing body or a non-200 status is handled like a network failure for
                    // paging.
                    restorePaging();
                }
                // Visibility is refreshed after every response, including errors, so an empty
                // first page shows the no-content layout.
                setNoContent();
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Undoes the placeholder and the counter step. On page 1 only the toast appears.
                restorePaging();
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Only for pages after the first: removes each list's placeholder, steps the counter back and
     * sets next_page again. For example, if page 3 fails, the counter returns to 2 and the next
     * scroll to the end requests page 3 again.
     */
    private void restorePaging() {
        if (initialPageNo != 1) {
            notificationsList.remove(notificationsList.size() - 1);
            notificationsFragmentAdapter.notifyItemRemoved(notificationsList.size());
            updatesList.remove(updatesList.size() - 1);
            updateNotificationAdapter.notifyItemRemoved(updatesList.size());
            initialPageNo--;
            next_page = true;
        }
    }

    /**
     * Shows either the selected tab's list or the no-content layout, based on type. The other
     * RecyclerView is hidden, so only one list is visible at a time.
     */
    private void setNoContent() {
        if (type == 1) {
            if (updatesList == null || updatesList.isEmpty()) {
                no_content_layout.setVisibility(View.VISIBLE);
                main_content_layout.setVisibility(View.GONE);
            } else {
                no_content_layout.setVisibility(View.GONE);
                main_content_layout.setVisibility(View.VISIBLE);
                update_recyclerview.setVisibility(View.VISIBLE);
                offer_recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (notificationsList == null || notificationsList.isEmpty()) {
                no_content_layout.setVisibility(View.VISIBLE);
                main_content_layout.setVisibility(View.GONE);
            } else {
                no_content_layout.setVisibility(View.GONE);
                main_content_layout.setVisibility(View.VISIBLE);
                update_recyclerview.setVisibility(View.GONE);
                offer_recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            // Restarts paging from page 1 with empty lists. The adapters are notified before the
            // reload so no old rows stay on screen.
            case R.id.get_notification_retry_btn:
                initialPageNo = 1;
                notificationsList.clear();
                updatesList.clear();
                notificationsFragmentAdapter.notifyDataSetChanged();
                updateNotificationAdapter.notifyDataSetChanged();
                loadFirstPage();
                break;
            // type is set before setNoContent so the right list shows at once. setCurrentTab then
            // styles the tab headers.
            case R.id.offer_tab:
                type = 0;
                setNoContent();
                setCurrentTab(0);
                break;
            case R.id.update_tab:
                type = 1;
                setNoContent();
                setCurrentTab(1);
                break;
        }
    }

    /**
     * The color arguments are resource IDs resolved here. The sizes go to setTextSize(float),
     * which treats them as sp.
     */
    private void setTabContent(int offer_dot_visibility, int update_dot_visibility, int offer_color, int update_color
            , float offer_txtSize, float update_txtSize) {
        offer_dot.setVisibility(offer_dot_visibility);
        offer_txt.setTextColor(getResources().getColor(offer_color));
        offer_txt.setTextSize(offer_txtSize);

        update_dot.setVisibility(update_dot_visibility);
        update_txt.setTextColor(getResources().getColor(update_color));
        update_txt.setTextSize(update_txtSize);
    }

    /**
     * Stores the tab in type and styles the headers. A visibility of 0 equals View.VISIBLE. The
     * selected tab gets its dot, dark text and 15sp; the other gets grey text and 13sp. Values
     * other than 0 and 1 change type but leave the styling untouched.
     */
    private void setCurrentTab(int tab) {
        type = tab;
        if (tab == 0) {
            setTabContent(0, View.INVISIBLE
                    , R.color.colorDarkBlack, R.color.colorLightGrey, 15f, 13f);
        } else if (tab == 1) {
            setTabContent(View.INVISIBLE, 0
                    , R.color.colorLightGrey, R.color.colorDarkBlack, 13f, 15f);
        }
    }

    /**
     * elapsedRealtime of the last update click that was accepted. Starting at 0 lets the first
     * click through.
     */
    private long mLastClickTime = 0;

    @Override
    public void onUpdateItemClicked() {
        // Preventing multiple clicks, using threshold of 3 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Reads the installed version and starts the background store lookup.
        getCurrentVersion();
    }

    @Override
    public void onOfferItemClicked(AlertNotificationModel item) {
        // Exact, case-sensitive match. Every other type, including simple and insurance-upload
        // notices, opens the plain dialog with its own type string.
        if (item.getNotification_type().equals("PROMOTIONAL_NOTIFICATION")) {
            PromoOfferDialog fragment = new PromoOfferDialog();
            fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
            fragment.offerOfferData(item.getTerm_and_condition(), item.getPhoto_url(), item.getCoupon_code()
                    , item.getNotification_title(), item.getNotification_text());
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        } else {
            NotificationDialog fragment = new NotificationDialog();
            fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
            fragment.SetNotificationData(item.getNotification_type(), item.getNotification_title(), item.getNotification_text());
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    /**
     * Shared between getCurrentVersion and GetLatestVersion. latestVersion is written on the
     * background thread and read in onPostExecute.
     */
    String currentVersion = "";
    String latestVersion = "";

    /**
     * Takes versionName of this app's own package, then hands off to GetLatestVersion for the
     * comparison.
     */
    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;

        new GetLatestVersion().execute();
    }

    /**
     * Shows the blocking progress dialog, then reads the latest version from a web page off the
     * main thread. The result is compared on the main thread in onPostExecute.
     */
    private class GetLatestVersion extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                // The page address comes from the "helper.store.url" system property (with a
                // built-in default) plus the package name. Jsoup fetches it, and the version is
                // taken as the text of the seventh element with that class.
                Document doc = Jsoup.connect(System.getProperty("helper.store.url", "http://play.google.com/store/apps/details?id=") + getPackageName()).get();
                latestVersion = doc.getElementsByClass("htlgb").get(6).text();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // The dialog is dismissed before any result is shown.
            progressDialog.dismiss();
            if (latestVersion != null) {
                // Matching strings, compared without case, mean no update. Otherwise
                // AppUtils.CheckVersion orders the two versions, and only a greater latest version
                // opens the update dialog.
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    // The dialog fragment is not shown once the activity is finishing.
                    if (!isFinishing()) {
                        try {
                            if (new AppUtils.CheckVersion(latestVersion).compareTo(new AppUtils.CheckVersion(currentVersion)) > 0) {
                                UpdateAppDialog fragment = new UpdateAppDialog();
                                fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
                                fragment.show(getSupportFragmentManager(), fragment.getTag());
                            } else {
                                // Reached when the versions differ as strings but the installed
                                // one does not compare lower.
                                Toast.makeText(mContext, "You are using the latest app version", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(mContext, "You are using the latest app version", Toast.LENGTH_SHORT).show();
                }
            } else {
                super.onPostExecute(jsonObject);
            }
        }
    }

}
