/*
 * Shows the helper's received notifications in a RecyclerView filled by one paged API request.
 * onCreateView wires the adapter to the list made in the constructor, shows the progress bar and
 * clears the unread-notification flag in shared preferences. onViewCreated then checks
 * connectivity and requests page 1. The Retrofit callback parses the JSON body with Gson, appends
 * its data to the shared list and refreshes the adapter, while a 204 reply swaps the list for the
 * empty-state view. onResume reports a screen view to analytics each time the fragment resumes.
 */
package com.dalletec.helper.fragments.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.userhome.AdapterAllNotification;
import com.dalletec.helper.modelClasses.notifications.AllReceivedNotificationModel;
import com.dalletec.helper.modelClasses.notifications.NotificationDataModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.CustomApplication;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsFragment extends Fragment {

    private static final String TAG = NotificationsFragment.class.getName();
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ProgressBar progressBar;
    private RelativeLayout imgNoNotification;
    /**
     * Reset to 1 in every onCreateView and sent to the API as a string.
     */
    private int intPageNo;
    private AllReceivedNotificationModel allReceivedNotificationModel;
    private AdapterAllNotification adapterAllNotification;
    private Context mContext;
    /**
     * Created once per fragment instance and handed to the adapter, so rows appear by adding to
     * this same list and calling notifyDataSetChanged.
     */
    private ArrayList<NotificationDataModel> notificationDataModelArrayList;

    public NotificationsFragment() {
        notificationDataModelArrayList = new ArrayList<>();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, null);
        recyclerView = view.findViewById(R.id.recycler_all_notifications);
        progressBar = view.findViewById(R.id.progress_bar);
        // Spinner shown until the callback hides it on a 200, a 204 or a failed call.
        progressBar.setVisibility(View.VISIBLE);
        intPageNo = 1;
        imgNoNotification = view.findViewById(R.id.img_no_notification);

        // mContext is already set here because onAttach runs before onCreateView.
        adapterAllNotification = new AdapterAllNotification(mContext, notificationDataModelArrayList);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setAdapter(adapterAllNotification);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Opening this screen marks notifications as read by clearing the flag in the "pref" file;
        // commit writes to disk synchronously, unlike apply.
        SharedPreferences.Editor editor = mContext.getSharedPreferences("pref",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_unread_notification_available", false);
        editor.commit();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics errors are caught and only printed, so they cannot break resuming the screen.
        try {
            CustomApplication.callAnalytics(TAG,TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a connection no request is made and only a toast is shown.
        boolean isAvailableInternet = AndroidUtils.isNetworkAvailable(mContext);
        if (isAvailableInternet) {
            callGetHelperAllNotification(String.valueOf(intPageNo));
        } else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }
    }

    private void callGetHelperAllNotification(String pageNo) {
        // Stops when the fragment has no activity, since the request and its results depend on
        // mContext and the views.
        if (getActivity() == null)
            return;

        ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
        // Sends the page as a string together with the device time-zone id.
        Call<JsonElement> call = apiInterface.getHelperAllNotification(pageNo, AndroidUtils.getTimeZoneId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call,
                                   @NonNull Response<JsonElement> response) {
                if (!response.isSuccessful()) {
                    if (response.code() == 204) {
                        imgNoNotification.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    // Retrofit counts every 2xx as successful. A 200 shows the list, a 204 shows
                    // the empty-state view, and any other 2xx only hides the spinner.
                    if (response.code() == 200) {
                        imgNoNotification.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        if (response.body() != null) {
                            try {
                                // The body is turned into a JSONObject and back into a string for
                                // Gson. A body that is not a JSON object throws JSONException,
                                // which is caught below and leaves the list unchanged.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                Gson gson = new Gson();
                                allReceivedNotificationModel = gson.fromJson(jsonObject.toString(),
                                        AllReceivedNotificationModel.class);

                                if (allReceivedNotificationModel != null)
                                    notificationDataModelArrayList.addAll(allReceivedNotificationModel.getData());

                                // A 200 with an empty data array skips the refresh, leaving an
                                // empty, visible list with the no-notification view hidden.
                                if (null != notificationDataModelArrayList && !notificationDataModelArrayList.isEmpty()) {
                                    adapterAllNotification.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                progressBar.setVisibility(View.GONE);
                                e.printStackTrace();
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    } else if (response.code() == 204) {
                        imgNoNotification.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // The call can finish after the fragment is detached; getResources on a fragment
                // that is not added throws, so the callback returns first.
                if (getActivity() == null || !isAdded())
                    return;
                progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
            }
        });
    }
}
