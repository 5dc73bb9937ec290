/*
 * Lets the helper turn move notifications on or off and pick the week days, saving every toggle
 * straight to the server. onCreate attaches one listener to the seven day check boxes (Monday
 * first) and the master switch. It then fills them from the "is_available" preference and the day
 * list in HelperVehicleDetailInfo, with isFilling muting that listener. Each later change sends
 * the full state of all eight controls. A 200 updates the preference and the shared day list, and
 * a 401 logs the helper out.
 */
package com.dalletec.helper.activity.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.ActivitySaveNotificationBinding;
import com.dalletec.helper.modelClasses.helperProfile.HelperVehicleDetailInfo;
import com.dalletec.helper.modelClasses.helperProfile.NotificationDaysModel;
import com.dalletec.helper.modelClasses.notifications.SetNotificationModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Whether the helper gets move notifications at all (is_available) and on which week days
 * (notification_day 1 = Monday ... 7 = Sunday). Prefilled from what Home and the profile keep (the is_available pref,
 * {@link HelperVehicleDetailInfo}'s notification days), every change is saved at once with set-notification-days.
 */
public class SaveNotificationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private ActivitySaveNotificationBinding binding;
    private ProgressDialog mProgressDialog;
    /**
     * Index i holds the box for day number i + 1, the numbering the server uses; both the prefill
     * and the request depend on this order.
     */
    private CheckBox[] dayChecks;
    /**
     * True only during the prefill in onCreate, so the setChecked calls there don't each fire a
     * save request.
     */
    private boolean isFilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtToolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.toolbar.txtToolbarTitle.setText(getString(R.string.notification_settings_title));
        binding.toolbar.toolbarLftMostImg.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        binding.toolbar.toolbarLftMostImg.setOnClickListener(v -> finish());

        dayChecks = new CheckBox[]{binding.checkMonday, binding.checkTues, binding.checkWed, binding.checkThurs,
                binding.checkFriday, binding.checkSat, binding.checkSunday};
        RelativeLayout[] dayRows = {binding.relativeMonday, binding.relativeTues, binding.relativeWed, binding.relativeThursday,
                binding.relativeFriday, binding.relativeSat, binding.relativeSunday};
        for (int i = 0; i < dayChecks.length; i++) {
            final CheckBox check = dayChecks[i];
            check.setOnCheckedChangeListener(this);
            // Tapping anywhere on a row toggles its box, which goes through onCheckedChanged just
            // like a direct tap. The box is copied into a final local so the lambda can capture
            // it.
            dayRows[i].setOnClickListener(v -> check.toggle());
        }
        binding.switchSendNotification.setOnCheckedChangeListener(this);

        mProgressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        mProgressDialog.setTitle(getString(R.string.loader_title));
        mProgressDialog.setMessage(getString(R.string.loader_message));
        mProgressDialog.setCancelable(false);

        isFilling = true;
        // The switch is on only when the stored value is exactly "1"; a missing preference reads
        // as "" and leaves it off.
        binding.switchSendNotification.setChecked("1".equals(getSharedPreferences("pref", MODE_PRIVATE).getString("is_available", "")));
        for (NotificationDaysModel day : HelperVehicleDetailInfo.getNotificationDaysModelArrayList()) {
            // Day numbers outside 1..7 are skipped instead of indexing past the array. For
            // example, day 3 sets dayChecks[2], Wednesday. Days absent from the list keep the
            // state the layout gave them.
            if (day.getNotification_day() >= 1 && day.getNotification_day() <= dayChecks.length) {
                dayChecks[day.getNotification_day() - 1].setChecked(day.getIs_notification_on() == 1);
            }
        }
        isFilling = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any change, whether the master switch or one day, saves the whole set.
        if (isFilling) {
            return;
        }
        if (AndroidUtils.isNetworkAvailable(this)) {
            callSetNotificationDaysApi();
        } else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    private void callSetNotificationDaysApi() {
        // All seven days are sent every time. For example, with only Monday and Friday ticked the
        // list is (1,1),(2,0),(3,0),(4,0),(5,1),(6,0),(7,0).
        ArrayList<NotificationDaysModel> days = new ArrayList<>();
        for (int i = 0; i < dayChecks.length; i++) {
            days.add(new NotificationDaysModel(i + 1, dayChecks[i].isChecked() ? 1 : 0));
        }
        SetNotificationModel model = new SetNotificationModel(binding.switchSendNotification.isChecked() ? 1 : 0, days);
        mProgressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.setNotificationDays(model).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mProgressDialog.dismiss();
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(SaveNotificationActivity.this);
                } else if (response.code() == 200) {
                    // Stores "1" or "0", the format that onCreate reads back for the switch.
                    getSharedPreferences("pref", MODE_PRIVATE).edit().putString("is_available", String.valueOf(model.getIs_available())).apply();
                    // The list just sent becomes the shared copy, so reopening this screen shows
                    // the saved state.
                    HelperVehicleDetailInfo.setNotificationDaysModelArrayList(days);
                    AndroidUtils.showToast(SaveNotificationActivity.this, getString(R.string.notification_settings_saved));
                } else {
                    // On this path and on failure nothing local is updated: the boxes keep the
                    // user's changes while the stored copies keep the old values.
                    AndroidUtils.showToast(SaveNotificationActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mProgressDialog.dismiss();
                AndroidUtils.showToast(SaveNotificationActivity.this, getString(R.string.api_call_failed));
            }
        });
    }
}
