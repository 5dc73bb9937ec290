/*
 * Runs the code-entry step of the forgotten-password flow: the user enters a reset code, and the
 * server checks it. The email arrives as the "recipeint_email" extra; it is shown on screen and
 * reused when the code is resent. codeValidation checks the field and connectivity, then
 * validatePasswordResetCode sends the code. A 200 response stores the returned "auth_key" under
 * "authKey" in the "pref" preferences and opens ResetPasswordActivity. The resend link calls
 * sendPasswordResetCode, which requests a new code for the same email and also overwrites the
 * stored "authKey".
 */
package com.dalletec.helper.activity.resetPassword.forgotPassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.resetPassword.ResetPasswordActivity;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterOTPActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = EnterOTPActivity.class.getName();
    private ImageView toolbar_icon;
    private TextView toolbar_title;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private Intent intent;
    private EditText reset_code_recieved;
    private Button verify_reset_code;
    private TextView resend_code;
    private TextView email_txt;
    /**
     * Taken from the intent extra; when the extra is absent it stays null, and the email text view
     * then shows nothing.
     */
    private String recipient_email;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Starts with the value stored in preferences, or an empty string when there is none; a
     * successful resend replaces it both here and in preferences.
     */
    private String strAuthKey="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_otp);
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
        strAuthKey = preferences.getString("authKey", "");
        intent = getIntent();
        if (intent != null) {
            // This key must match the one VerifyEmailActivity passes to putExtra, spelling
            // included.
            recipient_email = intent.getStringExtra("recipeint_email");
        }
        progressDialog = new ProgressDialog(EnterOTPActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        toolbar = findViewById(R.id.my_toolbar);
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setElevation(20);
        }
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Verification Code");
        toolbar_title.setTextColor(getResources().getColor(R.color.heading_black));
        toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        setSupportActionBar(toolbar);
        toolbar_icon.setOnClickListener(this);
        resend_code = findViewById(R.id.resend_code);
        resend_code.setOnClickListener(this);
        email_txt = findViewById(R.id.recipient_email);
        email_txt.setText(recipient_email);
        reset_code_recieved = findViewById(R.id._enter_reset_code);
        verify_reset_code = findViewById(R.id.verify_reset_code);
        verify_reset_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.toolbar_icon:
                // Closes this screen and returns to whatever started it.
                finish();
                break;
            case R.id.verify_reset_code:
                AndroidUtils.hideKeyBoard(this);
                codeValidation();
                break;
            case R.id.resend_code:
                // Resend needs only a network check; the email is not validated here because it
                // came in with the intent.
                if (AndroidUtils.isNetworkAvailable(this)) {
                    sendPasswordResetCode();
                } else {
                    AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
                }
                break;
        }
    }

    /**
     * Rejects an empty or all-space code with a toast, then requires a network connection before
     * sending.
     */
    public void codeValidation() {
        if (reset_code_recieved.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.enter_valid_code));
        } else if (AndroidUtils.isNetworkAvailable(this)) {
            validatePasswordResetCode();
        } else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Sends the typed code and shows the dialog while the request runs; both callbacks dismiss it
     * as their first step.
     */
    private void validatePasswordResetCode() {

        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.validateHelperPasswordCode(reset_code_recieved.getText().toString());
        progressDialog.show();

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // 202 counts as successful, so it also reaches the isSuccessful branch below, but
                // only 200 goes further; here it shows the invalid-code toast.
                if (response.code() == 202) {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(EnterOTPActivity.this, getString(R.string.enter_valid_code));
                }
                // 400 shows the code-required toast; any other code outside 2xx, such as 401 or
                // 500, ends with no message.
                if (response.code() == 400) {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(EnterOTPActivity.this, getString(R.string.reset_code_required));
                }
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        progressDialog.dismiss();
                        if (response.body() != null) {
                            try {
                                // The analytics event is sent before parsing, so it fires for any
                                // 200 with a body, even if "auth_key" is missing.
                                CustomApplication.callAnalyticsEvent("moveit_forgot_password","");
                                String strRawResponse = response.body().toString();
                                JSONObject response_body = new JSONObject(strRawResponse);
                                // getString throws JSONException when "auth_key" is absent; the
                                // catch prints it, and the key is not stored and the next screen
                                // does not open.
                                String token = response_body.getString("auth_key");
                                Intent intent = new Intent(EnterOTPActivity.this, ResetPasswordActivity.class);
                                // commit writes synchronously, so the new key is saved before
                                // ResetPasswordActivity starts; this screen stays on the back
                                // stack beneath it.
                                editor.putString("authKey", token).commit();
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(EnterOTPActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }

    private void sendPasswordResetCode() {
        // Uses getRetrofitInstanceSignIn, the same builder VerifyEmailActivity uses for this
        // request, while code validation uses getRetrofitInstance.
        ApiInterface apiService = ApiClient.getRetrofitInstanceSignIn(this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.sendHelperResetPasswordCode(recipient_email);
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // 401 shows the email-not-found toast; it is outside 2xx, so nothing else runs.
                if (response.code() == 401) {
                    AndroidUtils.showToast(EnterOTPActivity.this, "The above email address does not exist.");
                    progressDialog.dismiss();
                }
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        progressDialog.dismiss();
                        // The success toast comes before parsing, so it appears even when the body
                        // is null or has no "auth_key".
                        AndroidUtils.showToast(EnterOTPActivity.this, "Password resent successfully.");
                        if (response.body() != null) {
                            try {
                                String str = response.body().toString();
                                JSONObject response_body = new JSONObject(str);
                                // The fresh key replaces both this field and the stored "authKey",
                                // so the two stay equal.
                                strAuthKey = response_body.getString("auth_key");
                                editor.putString("authKey", strAuthKey).commit();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(EnterOTPActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }
}
