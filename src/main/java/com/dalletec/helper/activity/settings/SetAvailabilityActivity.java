/*
 * Lets the helper pick one availability window from a fixed list of 24 hourly times and save it.
 * onCreate clears the static FROM_TIME and TO_TIME and refills them from the first saved slot.
 * Each time row opens VehicleTypeFragment with the list, and selectedItem writes the pick to
 * whichever end isFromTime marks. The save button checks that both ends are set and that the end
 * comes later in the list before calling the API. A 200 replaces the shared slot list with this
 * one slot.
 */
package com.dalletec.helper.activity.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.ActivitySetAvailabilityBinding;
import com.dalletec.helper.fragments.vehicleInfo.VehicleTypeFragment;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;
import com.dalletec.helper.modelClasses.helperProfile.AvailableSlotsModel;
import com.dalletec.helper.modelClasses.helperProfile.HelperVehicleDetailInfo;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The helper's availability slot: a start and an end time picked from {@link #tempTimeList},
 * prefilled from the "available_slots" that Home and the profile keep in {@link HelperVehicleDetailInfo}
 * and saved with set-helper-availability-slot.
 */
public class SetAvailabilityActivity extends BaseActivity implements View.OnClickListener, SelectTypeVehicleListener {
    /**
     * Static, so the values are shared across instances and kept after this screen finishes.
     * onCreate resets both to "" so a new visit doesn't start with old picks. "" means "not
     * chosen" for the checks on save.
     */
    public static String FROM_TIME = "";
    public static String TO_TIME = "";
    /**
     * Entries run in time order from midnight, so a position compares times: 09:00 AM is 9 and
     * 05:00 PM is 17. The strings go to the server exactly as written here.
     */
    public static String[] tempTimeList = {"12:00 AM", "01:00 AM", "02:00 AM", "03:00 AM", "04:00 AM", "05:00 AM",
            "06:00 AM", "07:00 AM", "08:00 AM", "09:00 AM", "10:00 AM", "11:00 AM",
            "12:00 PM", "01:00 PM", "02:00 PM", "03:00 PM", "04:00 PM", "05:00 PM",
            "06:00 PM", "07:00 PM", "08:00 PM", "09:00 PM", "10:00 PM", "11:00 PM"};

    private ActivitySetAvailabilityBinding binding;
    private ProgressDialog mProgressDialog;
    /**
     * Set when a row opens the picker, because selectedItem only gets a position and must know
     * which end to fill.
     */
    private boolean isFromTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetAvailabilityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FROM_TIME = "";
        TO_TIME = "";

        binding.toolbar.txtToolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.toolbar.txtToolbarTitle.setText(getString(R.string.set_availability_title));
        binding.toolbar.toolbarLftMostImg.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        binding.toolbar.toolbarLftMostImg.setOnClickListener(this);
        binding.relativeFromTimeSlot.setOnClickListener(this);
        binding.relativeToTimeSlot.setOnClickListener(this);
        binding.relativeAddTimeSlot.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        mProgressDialog.setTitle(getString(R.string.loader_title));
        mProgressDialog.setMessage(getString(R.string.loader_message));
        mProgressDialog.setCancelable(false);

        ArrayList<AvailableSlotsModel> slots = HelperVehicleDetailInfo.getAvailableSlotsModelArrayList();
        // Only the first slot is read. With no saved slots, both ends stay "" and the text views
        // keep their layout text.
        if (!slots.isEmpty()) {
            // A null time becomes "" so the isEmpty checks on save can't throw.
            FROM_TIME = slots.get(0).getStart_time() == null ? "" : slots.get(0).getStart_time();
            TO_TIME = slots.get(0).getEnd_time() == null ? "" : slots.get(0).getEnd_time();
            binding.txtFromTime.setText(FROM_TIME);
            binding.txtToTime.setText(TO_TIME);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_lft_most_img:
                finish();
                break;
            case R.id.relative_from_time_slot:
                showTimeList(true, getString(R.string.from_time_title));
                break;
            case R.id.relative_to_time_slot:
                showTimeList(false, getString(R.string.to_time_title));
                break;
            case R.id.relative_add_time_slot:
                if (FROM_TIME.isEmpty()) {
                    AndroidUtils.showToast(this, getString(R.string.select_from_time_error));
                } else if (TO_TIME.isEmpty()) {
                    AndroidUtils.showToast(this, getString(R.string.select_to_time_error));
                } else if (Arrays.asList(tempTimeList).indexOf(TO_TIME) <= Arrays.asList(tempTimeList).indexOf(FROM_TIME)) {
                    AndroidUtils.showToast(this, getString(R.string.to_time_after_from_time_error));
                } else if (AndroidUtils.isNetworkAvailable(this)) {
                    callSetAvailabilityApi();
                } else {
                    AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
                }
                break;
        }
    }

    private void showTimeList(boolean fromTime, String title) {
        isFromTime = fromTime;
        // The list dialog serves as a plain string picker. This activity is passed as its listener
        // and takes the chosen row in selectedItem.
        VehicleTypeFragment timeFragment = new VehicleTypeFragment();
        timeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        timeFragment.receiveArrayAndTitle(tempTimeList, title, this);
        timeFragment.show(getSupportFragmentManager(), "timeFragment");
    }

    @Override
    public void selectedItem(int position, String text) {
        if (isFromTime) {
            // The string is read from tempTimeList by position; the text argument is not used.
            FROM_TIME = tempTimeList[position];
            binding.txtFromTime.setText(FROM_TIME);
        } else {
            TO_TIME = tempTimeList[position];
            binding.txtToTime.setText(TO_TIME);
        }
    }

    private void callSetAvailabilityApi() {
        mProgressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.setAvailabilityTimeSlot(FROM_TIME, TO_TIME).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mProgressDialog.dismiss();
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(SetAvailabilityActivity.this);
                } else if (response.code() == 200) {
                    // The shared list is replaced by a single slot, matching onCreate reading only
                    // index 0.
                    ArrayList<AvailableSlotsModel> slots = new ArrayList<>();
                    slots.add(new AvailableSlotsModel(FROM_TIME, TO_TIME));
                    HelperVehicleDetailInfo.setAvailableSlotsModelArrayList(slots);
                    AndroidUtils.showToast(SetAvailabilityActivity.this, getString(R.string.availability_saved));
                } else {
                    AndroidUtils.showToast(SetAvailabilityActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mProgressDialog.dismiss();
                AndroidUtils.showToast(SetAvailabilityActivity.this, getString(R.string.api_call_failed));
            }
        });
    }
}
