/*
 * Runs the first step of the forgotten-password flow: the user enters an email address, which is
 * checked locally and then sent to the server to request a reset code. onCreate builds the
 * toolbar, the email field and a non-cancelable progress dialog, and opens the "pref" preferences.
 * validateEmailId shows the dialog before callSendPasswordResetCodeApi enqueues the request, and
 * the callback dismisses it on every path. A 200 response with a non-empty "auth_key" stores the
 * key under "authKey" and opens EnterOTPActivity with the email as an extra.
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
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyEmailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = VerifyEmailActivity.class.getName();
    private ImageView toolbar_icon;
    private TextView toolbar_title;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private EditText email_id;
    private EditText edtEmail;
    private Button sendResetCode;
    private Button btnContinue;
    SharedPreferences preferenceManager;
    SharedPreferences.Editor editor;
    /**
     * Holds the last "auth_key" received; EnterOTPActivity reads the stored copy from preferences,
     * not this field.
     */
    private String strAuthKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }

        preferenceManager = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = preferenceManager.edit();

        progressDialog = new ProgressDialog(VerifyEmailActivity.this, R.style.MyAlertDialogStyle);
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
        toolbar_title.setText("Forgot Password");
        toolbar_title.setTextColor(getResources().getColor(R.color.heading_black));
        toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        setSupportActionBar(toolbar);
        toolbar_icon.setOnClickListener(this);
        email_id = findViewById(R.id.email_id);
        sendResetCode = findViewById(R.id.send_reset_code);
        sendResetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.send_reset_code:
                AndroidUtils.hideKeyBoard(this);
                validateEmailId();
        }
    }


    /**
     * Checks run in order and stop at the first failure: empty, rejected by
     * AndroidUtils.isValidEmailAddress, then no network. Surrounding spaces are removed before the
     * address is checked and sent. The dialog is shown here and not in the request method, so
     * callSendPasswordResetCodeApi expects it to be showing already.
     */
    public void validateEmailId() {
        String email = email_id.getText().toString().trim();
        if (email.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_email_address));
        } else if (!AndroidUtils.isValidEmailAddress(email)) {
            AndroidUtils.showToast(this, getResources().getString(R.string.please_enter_valid_email_address));
        } else if (AndroidUtils.isNetworkAvailable(this)) {
            progressDialog.show();
            callSendPasswordResetCodeApi(email);
        } else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    private void callSendPasswordResetCodeApi(String strEmailId) {
        ApiInterface apiService = ApiClient.getRetrofitInstanceSignIn(this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.sendHelperResetPasswordCode(strEmailId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // isSuccessful covers every 2xx code. Each of them dismisses the dialog, but only
                // 200 parses the body, and any other 2xx ends without a message.
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                String strRawResponse = response.body().toString();
                                JSONObject response_body = new JSONObject(strRawResponse);
                                strAuthKey = response_body.getString("auth_key");
                                // An empty key stops the flow with no message, and the user stays
                                // on this screen.
                                if (strAuthKey != null && !strAuthKey.isEmpty()) {
                                    // commit stores the key synchronously before EnterOTPActivity
                                    // starts, and that screen reads it back from the same "pref"
                                    // file in onCreate.
                                    editor.putString("authKey", strAuthKey).commit();
                                    Intent intent = new Intent(VerifyEmailActivity.this, EnterOTPActivity.class);
                                    // This key must match the one EnterOTPActivity reads, spelling
                                    // included.
                                    intent.putExtra("recipeint_email", strEmailId);
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (response.code() == 401) {
                        progressDialog.dismiss();
                        AndroidUtils.showToast(VerifyEmailActivity.this, "The above email address does not exist.");
                    }
                } else {
                    // Outside 2xx, a 401 gets the address-not-found toast, and any other code only
                    // hides the dialog.
                    if (response.code() == 401) {
                        progressDialog.dismiss();
                        AndroidUtils.showToast(VerifyEmailActivity.this, "The above email address does not exist.");
                    } else {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(VerifyEmailActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }
}
