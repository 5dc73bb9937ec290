/*
 * Sets how far from the helper moves are offered, between 5 and 100 miles, using a seek bar. The
 * bar runs from 0 to MAX_RANGE - MIN_RANGE, and each progress value is shifted by MIN_RANGE for
 * display and saving. onCreate places the thumb from the range in HelperVehicleDetailInfo's helper
 * info. Each release of the thumb sends the value to the server, and a 200 writes it back into
 * that shared helper info.
 */
package com.dalletec.helper.activity.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.SeekBar;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.ActivitySetDistanceOfServingAreaBinding;
import com.dalletec.helper.modelClasses.helperProfile.HelperInfoModel;
import com.dalletec.helper.modelClasses.helperProfile.HelperVehicleDetailInfo;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The distance (miles) around the helper in which moves are offered: prefilled from the "range" of the helper info
 * that Home keeps in {@link HelperVehicleDetailInfo},
 * saved with save-range when the helper lets go of the seek bar.
 */
public class SetDistanceOfServingAreaActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    private static final int MIN_RANGE = 5;
    private static final int MAX_RANGE = 100;
    private ActivitySetDistanceOfServingAreaBinding binding;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetDistanceOfServingAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtToolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.toolbar.txtToolbarTitle.setText(getString(R.string.serving_distance_title));
        binding.toolbar.toolbarLftMostImg.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        binding.toolbar.toolbarLftMostImg.setOnClickListener(v -> finish());

        binding.txtMinValue.setText(getString(R.string.distance_miles, MIN_RANGE));
        binding.txtMaxValue.setText(getString(R.string.distance_miles, MAX_RANGE));
        // Progress 0 stands for 5 miles and 95 for 100 miles; every read and write adds or
        // subtracts MIN_RANGE.
        binding.seekbarDistance.setMax(MAX_RANGE - MIN_RANGE);
        binding.seekbarDistance.setOnSeekBarChangeListener(this);
        // Label for the lowest value, which stays when the saved range leaves the thumb at 0.
        binding.txtArea.setText(getString(R.string.distance_miles, MIN_RANGE));

        mProgressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        mProgressDialog.setTitle(getString(R.string.loader_title));
        mProgressDialog.setMessage(getString(R.string.loader_message));
        mProgressDialog.setCancelable(false);

        HelperInfoModel helperInfoModel = HelperVehicleDetailInfo.getHelperInfoModel();
        if (helperInfoModel != null && AppUtils.checkIfNullOrEmpty(helperInfoModel.getRange())) {
            try {
                // The range may arrive as a decimal string, and the cast drops the fraction:
                // "25.7" becomes 25, which puts the thumb at progress 20.
                int range = (int) Double.parseDouble(helperInfoModel.getRange());
                // Clamped to the bar: a saved 150 becomes progress 95 (100 miles), and a saved 2
                // gives max(0, -3) = 0 (5 miles).
                binding.seekbarDistance.setProgress(Math.max(0, Math.min(range, MAX_RANGE) - MIN_RANGE));
            } catch (NumberFormatException e) {
                // An unparsable range leaves the thumb at 5 miles.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for the setProgress in onCreate alike, keeping the label in
        // miles.
        binding.txtArea.setText(getString(R.string.distance_miles, progress + MIN_RANGE));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Saving on release instead of in onProgressChanged sends one request per drag, not one
        // per step.
        if (AndroidUtils.isNetworkAvailable(this)) {
            // For example, a release at progress 20 sends "25".
            callSaveRangeApi(String.valueOf(seekBar.getProgress() + MIN_RANGE));
        } else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    private void callSaveRangeApi(String range) {
        mProgressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.saveHelperServingRange(range).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mProgressDialog.dismiss();
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(SetDistanceOfServingAreaActivity.this);
                } else if (response.code() == 200) {
                    if (HelperVehicleDetailInfo.getHelperInfoModel() != null) {
                        // Only the range string in the shared helper info changes, so reopening
                        // this screen starts from the saved value.
                        HelperVehicleDetailInfo.getHelperInfoModel().setRange(range);
                    }
                    AndroidUtils.showToast(SetDistanceOfServingAreaActivity.this, getString(R.string.serving_distance_saved));
                } else {
                    AndroidUtils.showToast(SetDistanceOfServingAreaActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mProgressDialog.dismiss();
                AndroidUtils.showToast(SetDistanceOfServingAreaActivity.this, getString(R.string.api_call_failed));
            }
        });
    }
}
