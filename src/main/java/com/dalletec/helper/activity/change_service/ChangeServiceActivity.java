/*
 * Lets the helper switch to another service type. onCreate reads the current type from the "pref"
 * shared preferences, hides that type's card and wires the other cards to showConfirmDialog. A
 * confirmed choice shows the blocking progress dialog and calls checkServiceChangeStatus. On a
 * 200, the Muscle type goes on to updateServiceType, while the other types open
 * SecondFormSignUpActivity. One progress dialog spans both requests: it stays up from the status
 * check through the update, and every callback path dismisses it.
 */
package com.dalletec.helper.activity.change_service;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalletec.helper.R;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.signup_forms.SecondFormSignUpActivity;
import com.dalletec.helper.databinding.ActivityChangeServiceBinding;
import com.dalletec.helper.databinding.FragmentChangeServiceConfirmBinding;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Change of the helper's service type ("1" Pro, "2" Muscle, "3" Pro and Muscle).
 * get-helper-job-status answers 200 when the change is allowed; any other 2xx (202) refuses it
 * with a "message" (e.g. moves in progress). Types with a vehicle go through the vehicle forms
 * (SecondFormSignUpActivity / ThirdFormSignupUploadPicActivity with "update_service"); Muscle is
 * updated here directly.
 */
public class ChangeServiceActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ChangeServiceActivity.class.getName();

    private ActivityChangeServiceBinding binding;
    /**
     * Created once in onCreate and reused for every request. setCancelable(false) stops the back
     * key from closing it, so only the request callbacks close it.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the latest confirmation dialog so that its own Yes and No listeners can dismiss it.
     * Each card tap replaces it with a new dialog.
     */
    private AlertDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);

        binding.toolbar.txtToolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.toolbar.txtToolbarTitle.setText(getString(R.string.change_service_title));
        binding.toolbar.txtStep.setVisibility(View.GONE);
        binding.toolbar.toolbarLftMostImg.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        binding.toolbar.toolbarLftMostImg.setColorFilter(getResources().getColor(R.color.colorPink));

        // the current service type is shown apart and cannot be chosen again
        String currentType = getSharedPreferences("pref", MODE_PRIVATE).getString("serviceType", "");
        binding.tvSelectedTitle.setText(getServiceName(currentType));
        binding.tvSelectedDesc.setText(getString(R.string.current_service_desc));
        // With no stored type, the default "" matches none of "1", "2" or "3", so all three cards
        // stay visible and getServiceName leaves the title blank. With "2" stored, only the Muscle
        // card is hidden.
        binding.cardMoveitPros.setVisibility(currentType.equals("1") ? View.GONE : View.VISIBLE);
        binding.cardMuscleMove.setVisibility(currentType.equals("2") ? View.GONE : View.VISIBLE);
        binding.relativeCombine.setVisibility(currentType.equals("3") ? View.GONE : View.VISIBLE);

        binding.toolbar.toolbarLftMostImg.setOnClickListener(this);
        binding.cardMoveitPros.setOnClickListener(this);
        binding.cardMuscleMove.setOnClickListener(this);
        binding.relativeCombine.setOnClickListener(this);
    }

    /**
     * Maps the type codes to display names. Any other code, including "", gives an empty string
     * rather than failing.
     */
    private String getServiceName(String type) {
        switch (type) {
            case "1":
                return getString(R.string.service_pro);
            case "2":
                return getString(R.string.service_muscle);
            case "3":
                return getString(R.string.service_pro_and_muscle);
            default:
                return "";
        }
    }

    @Override
    public void onClick(View v) {
        // Each card passes the type it stands for. The card for the current type was hidden in
        // onCreate, so that type cannot be picked here.
        switch (v.getId()) {
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
            case R.id.card_moveit_pros:
                showConfirmDialog("1");
                break;
            case R.id.card_muscle_move:
                showConfirmDialog("2");
                break;
            case R.id.relative_combine:
                showConfirmDialog("3");
                break;
        }
    }

    private void showConfirmDialog(final String newServiceType) {
        // The dialog view is inflated fresh on each call, so the texts and listeners below belong
        // to this dialog only.
        FragmentChangeServiceConfirmBinding confirmBinding = FragmentChangeServiceConfirmBinding.inflate(getLayoutInflater());
        confirmBinding.txtFragmentTitle.setText(getString(R.string.change_service_title));
        confirmBinding.txtService.setText(getServiceName(newServiceType));
        confirmBinding.txtSubtitle.setText(getString(R.string.change_service_confirm));
        confirmBinding.btnYes.setText(R.string.yes);
        confirmBinding.btnNo.setText(R.string.no);
        // confirmDialog must be assigned before either button can be tapped, because both
        // listeners dismiss the dialog through this field.
        confirmDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setView(confirmBinding.getRoot())
                .create();
        confirmBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // The network is checked only after the user says yes. Without a connection, a
                // toast is shown, no request starts and the progress dialog is never shown.
                if (AndroidUtils.isNetworkAvailable(ChangeServiceActivity.this)) {
                    progressDialog.show();
                    checkServiceChangeStatus(newServiceType);
                } else {
                    AndroidUtils.showToast(ChangeServiceActivity.this, getString(R.string.no_internet_connection));
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * Asks the server whether the change is allowed before anything is changed.
     */
    private void checkServiceChangeStatus(final String newServiceType) {
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.getServiceChangeStatus(newServiceType).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only an exact 200 that has a body takes the allowed path. Every other code falls
                // through to the handling below.
                if (response.code() == 200 && response.body() != null) {
                    // Muscle ("2") goes straight to updateServiceType and keeps the progress
                    // dialog open for that second request. Pro and the combined type close the
                    // dialog and open the vehicle form, passing the new type in the
                    // "update_service" extra.
                    if (newServiceType.equals("2")) {
                        updateServiceType(newServiceType);
                    } else {
                        progressDialog.dismiss();
                        Intent intent = new Intent(ChangeServiceActivity.this, SecondFormSignUpActivity.class);
                        intent.putExtra("update_service", newServiceType);
                        startActivity(intent);
                    }
                    // Returning here keeps the error handling below from running on the allowed
                    // path.
                    return;
                }
                progressDialog.dismiss();
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(ChangeServiceActivity.this);
                } else if (response.code() == 500) {
                    AndroidUtils.showToast(ChangeServiceActivity.this, getString(R.string.internal_server_error));
                } else if (response.body() != null) {
                    // refused, e.g. while moves are in progress
                    try {
                        // A refusal body without a "message" key throws JSONException, which is
                        // only logged, so no toast appears.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        AndroidUtils.showToast(ChangeServiceActivity.this, jsonObject.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    AndroidUtils.showToast(ChangeServiceActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(ChangeServiceActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * Builds a request body with only service_type set. The vehicle and insurance fields stay null
     * for the Muscle change.
     */
    private void updateServiceType(String newServiceType) {
        UpdateServiceParam param = new UpdateServiceParam();
        param.setService_type(newServiceType);
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.updateHelperServiceType(param).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Dismissed first, so every outcome ends the wait that began in showConfirmDialog,
                // including bodies that fail to parse.
                progressDialog.dismiss();
                if (response.code() == 500) {
                    AndroidUtils.showToast(ChangeServiceActivity.this, getString(R.string.internal_server_error));
                }
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(ChangeServiceActivity.this);
                }
                if (response.code() == 200 && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String message = jsonObject.getString("message");
                        AndroidUtils.showToast(ChangeServiceActivity.this, message);
                        // Only this exact server text, compared case-insensitively, counts as
                        // success. Any other 200 message is shown as a toast and the screen stays
                        // open.
                        if (message.equalsIgnoreCase("Service Type change successfully.")) {
                            Intent intent = new Intent(ChangeServiceActivity.this, HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK drops every activity in the task,
                            // so pressing back from HomeActivity cannot return to this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(ChangeServiceActivity.this, getString(R.string.api_call_failed));
            }
        });
    }
}
