/*
 * First signup step for a helper. It collects name, email, password, verified phone, date of birth
 * and address, checks them in order and posts them with device and location details. The service
 * type from the intent sets the step count shown and, with the server's reply, which form comes
 * next. Three values arrive asynchronously: the FCM token requested in onCreate, the phone from
 * PhoneNumberActivity and the birth date from DatePickerDialogFragment. A 200 stores the auth key,
 * step and profile basics in the "pref" preferences and replaces the task with the next form;
 * other replies show a message.
 */
package com.dalletec.helper.activity.signup_forms;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalletec.helper.R;
import com.dalletec.helper.activity.webView.OpenWebViewActivity;
import com.dalletec.helper.databinding.ActivitySignupFormFirstBinding;
import com.dalletec.helper.fragments.dateDialog.DatePickerDialogFragment;
import com.dalletec.helper.listeners.OnSelectedDateTimeListener;
import com.dalletec.helper.modelClasses.ModelLoginResponse;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONObject;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstFormSignupActivity extends BaseActivity implements View.OnClickListener, OnSelectedDateTimeListener {
    private static final String TAG = FirstFormSignupActivity.class.getName();
    /**
     * Request code that onActivityResult matches to accept the verified phone number.
     */
    private static final int PHONE_VERIFY_CODE = 200;

    private ActivitySignupFormFirstBinding binding;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private ProgressDialog progressDialog;
    /**
     * serviceName is the label from the intent and serviceType its numeric code for the server; an
     * unknown label leaves the code "".
     */
    private String serviceName = "", serviceType = "";
    /**
     * Birth date in the API format, set only by onSelectedDate. The field shows the display
     * format, so validation checks this string instead of the field.
     */
    private String strDobApi = "";
    /**
     * FCM token, "" until getDeviceToken's callback succeeds; a signup sent before that, or after
     * a failed fetch, carries "".
     */
    private String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupFormFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        // One editor is reused for all the writes after a successful signup.
        editor = sharedPreferences.edit();

        // "Pro" -> 1, "Muscle" -> 2, "Pro and Muscle" -> 3
        if (getIntent().getStringExtra("serviceType") != null) {
            serviceName = getIntent().getStringExtra("serviceType");
        }
        // serviceName starts as "", so an absent extra matches no label and serviceType stays "".
        if (serviceName.equalsIgnoreCase("Pro")) {
            serviceType = "1";
        } else if (serviceName.equalsIgnoreCase("Muscle")) {
            serviceType = "2";
        } else if (serviceName.equalsIgnoreCase("Pro and Muscle")) {
            serviceType = "3";
        }

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);

        binding.toolbar.txtToolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.toolbar.txtToolbarTitle.setText(getString(R.string.sign_up_title));
        // Service type "2" shows three steps and every other value five, in line with type 2
        // jumping straight to FourthSignupFormActivity after this step.
        binding.toolbar.txtStep.setText(serviceType.equals("2") ? "Step 1/3" : "Step 1/5");
        binding.toolbar.toolbarLftMostImg.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        binding.toolbar.toolbarLftMostImg.setColorFilter(getResources().getColor(R.color.colorPink));
        binding.moveType.setText(serviceName);

        // date of birth and phone are picked, not typed
        binding.edtDob.setFocusable(false);
        binding.edtPhone.setFocusable(false);

        binding.toolbar.toolbarLftMostImg.setOnClickListener(this);
        binding.edtDob.setOnClickListener(this);
        binding.edtPhone.setOnClickListener(this);
        binding.txtTerms.setOnClickListener(this);
        binding.txtViewPrivacy.setOnClickListener(this);
        binding.btnSignup.setOnClickListener(this);

        getDeviceToken();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
            case R.id.edt_dob:
                // Opens the picker on the field's current text, and the chosen date comes back
                // through onSelectedDate.
                DatePickerDialogFragment datePickerFragment = new DatePickerDialogFragment(binding.edtDob.getText().toString());
                datePickerFragment.ISFromDOB(true);
                datePickerFragment.setOnSelectedDateTimeListener(this);
                datePickerFragment.show(getSupportFragmentManager(), "datePicker");
                break;
            case R.id.edt_phone:
                // The phone field isn't focusable, so it is filled only from the number this
                // activity returns.
                startActivityForResult(new Intent(this, PhoneNumberActivity.class), PHONE_VERIFY_CODE);
                break;
            case R.id.txt_terms:
                intent = new Intent(this, OpenWebViewActivity.class);
                intent.putExtra("web_source", "Terms & Conditions");
                startActivity(intent);
                break;
            case R.id.txt_view_privacy:
                intent = new Intent(this, OpenWebViewActivity.class);
                intent.putExtra("web_source", "Privacy Policy");
                startActivity(intent);
                break;
            case R.id.btn_signup:
                AndroidUtils.hideKeyBoard(this);
                checkDataField();
                break;
        }
    }

    private void checkDataField() {
        String email = binding.edtEmail.getText().toString().trim();
        // Guards against a null Editable so the checks below always get a string.
        String password = binding.edtPassword.getText() == null ? "" : binding.edtPassword.getText().toString();

        // Checks stop at the first failure and show one toast, so the user fixes fields one at a
        // time, top to bottom.
        if (binding.edtFirstName.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.first_name_error));
        } else if (binding.edtLastName.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.last_name_error));
        } else if (email.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_email_address));
        } else if (!AndroidUtils.isValidEmailAddress(email)) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_valid_email_address));
        } else if (password.trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_password));
        } else if (password.length() < 3) {
            AndroidUtils.showToast(this, getString(R.string.password_less_length_error));
        } else if (binding.edtPhone.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.phone_error));
        } else if (strDobApi.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.dob_error));
        } else if (binding.edtStreet.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.street_address_error));
        } else if (binding.edtCity.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.city_error));
        } else if (binding.edtState.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.state_error));
        } else if (binding.edtZip.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.zipcode_error));
        } else if (!binding.checkboxTerms.isChecked()) {
            AndroidUtils.showToast(this, getString(R.string.accept_terms_error));
        } else if (AndroidUtils.isNetworkAvailable(this)) {
            // Shown here and dismissed in both callbacks of callSignUpFirstApi.
            progressDialog.show();
            callSignUpFirstApi(email, password);
        } else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    private void callSignUpFirstApi(String email, String password) {
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceSignUpFirstStep(this).create(ApiInterface.class);
        // Argument order must match helperSignUpFirstStep's parameters; state comes before city
        // here. Latitude and longitude are whatever CustomApplication holds at the moment of the
        // call.
        Call<JsonElement> call = apiInterface.helperSignUpFirstStep(
                binding.edtFirstName.getText().toString().trim(),
                binding.edtLastName.getText().toString().trim(),
                email, password,
                binding.edtPhone.getText().toString().trim(),
                strDobApi,
                binding.edtStreet.getText().toString().trim(),
                binding.edtState.getText().toString().trim(),
                binding.edtCity.getText().toString().trim(),
                binding.edtZip.getText().toString().trim(),
                String.valueOf(CustomApplication.CURRENT_LATITUDE),
                String.valueOf(CustomApplication.CURRENT_LONGITUDE),
                "A", token, serviceType,
                AppUtils.getDeviceName(), AppUtils.getDeviceVersion(), AppUtils.getAppVersion(),
                "1");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // Only a 200 with a body is parsed. A 200 without one falls to the last branch,
                // where the failed read leaves the generic message.
                if (response.code() == 200 && response.body() != null) {
                    ModelLoginResponse model = new Gson().fromJson(response.body().toString(), ModelLoginResponse.class);
                    // String.valueOf turns step and type into text so they can be compared with
                    // "1", "2" and "3" below.
                    String step = String.valueOf(model.getSignup_step());
                    String type = String.valueOf(model.getService_type());

                    editor.putString("current_email", email);
                    editor.putString("first_name", binding.edtFirstName.getText().toString().trim());
                    editor.putString("last_name", binding.edtLastName.getText().toString().trim());
                    editor.putString("phone_no", binding.edtPhone.getText().toString().trim());
                    editor.putString("authKey", model.getAuth_key());
                    editor.putString("signUpStep", step);
                    editor.putString("serviceType", type);
                    editor.putString("serviceName", serviceName);
                    editor.putString("userID", String.valueOf(model.getHelper_id()));
                    editor.putBoolean("isAccountVerified", false);
                    // commit writes synchronously, so the next form can read these values as soon
                    // as it starts.
                    editor.commit();

                    Intent intent = null;
                    // Step "1" with type 1 or 3 goes to the second form, and with type 2 to the
                    // fourth. Any other combination stores the prefs but stays on this screen.
                    if (step.equals("1") && (type.equals("1") || type.equals("3"))) {
                        intent = new Intent(FirstFormSignupActivity.this, SecondFormSignUpActivity.class);
                    } else if (step.equals("1") && type.equals("2")) {
                        intent = new Intent(FirstFormSignupActivity.this, FourthSignupFormActivity.class);
                    }
                    if (intent != null) {
                        // NEW_TASK with CLEAR_TASK removes this and the earlier screens, so back
                        // from the next form does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else if (response.code() == 500) {
                    AndroidUtils.showToast(FirstFormSignupActivity.this, getString(R.string.internal_server_error));
                } else {
                    // e.g. the email is already registered: show the server's message
                    String message = getString(R.string.something_went_wrong);
                    try {
                        // Takes the message from the body or, when there is none, from the error
                        // body. Any read or JSON failure keeps the generic text.
                        String res = response.body() != null ? response.body().toString() : response.errorBody().string();
                        message = new JSONObject(res).getString("message");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AndroidUtils.showToast(FirstFormSignupActivity.this, message);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(FirstFormSignupActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    public void getDeviceToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure the token keeps its previous value, "" unless an earlier
                        // fetch succeeded.
                        if (!task.isSuccessful()) {
                            Log.w("FCM_ERROR", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        token = task.getResult();
                    }
                });
    }

    @Override
    public void onSelectedDate(Date date) {
        // Two forms are kept: the API string for the request and the display string for the field.
        strDobApi = AppUtils.getDateForApiCall(date);
        binding.edtDob.setText(AppUtils.getAppDate(date));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the phone field unchanged.
        if (requestCode == PHONE_VERIFY_CODE && resultCode == RESULT_OK && data != null) {
            binding.edtPhone.setText(data.getStringExtra("verifiedPhone"));
        }
    }
}
