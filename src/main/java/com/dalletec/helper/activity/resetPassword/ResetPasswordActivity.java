/*
 * Lets the user choose a new password and sends it to the server, then leaves the screen according
 * to the saved login state. onCreate builds the toolbar, the two masked password fields and a
 * non-cancelable progress dialog, and reads the "isLogin" flag from the "pref" preferences. A tap
 * on the submit button runs validatePassword, which checks the fields and connectivity before
 * resetPassword makes the Retrofit call. The response callback hides the dialog and reacts to
 * status codes 400, 401 and 200. After a 200 it either finishes or opens LoginActivity in a fresh
 * task.
 */
package com.dalletec.helper.activity.resetPassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.login.LoginActivity;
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

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ResetPasswordActivity.class.getName();
    private ImageView new_password_toggle;
    private ImageView toolbar_icon;
    private TextView toolbar_title;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private ImageView password_toggle;
    private EditText new_pass;
    private EditText confirm_new_pass;
    private Button change_password;
    String auth_token;
    private Intent intent;
    /**
     * Read once in onCreate. It decides where a successful reset leads: back to the previous
     * screen when true, or to LoginActivity when false.
     */
    private boolean isLogin;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);
        // The translucent navigation flag and setStatusBarColor need API 21 or newer, so older
        // devices skip them.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        setContentView(R.layout.activity_reset_password);
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
        isLogin = preferences.getBoolean("isLogin", false);
        // Non-cancelable, so back presses and outside taps can't close it while a request runs;
        // both callbacks dismiss it.
        progressDialog = new ProgressDialog(ResetPasswordActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        toolbar = findViewById(R.id.my_toolbar);
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setElevation(20);
        }
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Reset Password");
        toolbar_title.setTextColor(getResources().getColor(R.color.heading_black));
        toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        setSupportActionBar(toolbar);
        toolbar_icon.setOnClickListener(this);
        new_pass = findViewById(R.id.new_password);
        confirm_new_pass = findViewById(R.id.confirm_new_pass);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_semibold.ttf");
        // The text-password input type masks the characters. The typeface is applied afterwards
        // because setting the password input type can switch the field to a monospace font.
        new_pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new_pass.setTypeface(font);
        confirm_new_pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirm_new_pass.setTypeface(font);
        change_password = findViewById(R.id.reset_code);
        change_password.setOnClickListener(this);

    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast: empty new
     * password, fewer than 3 characters, empty confirmation, mismatch, then no network. Both
     * fields are trimmed first, so "  ab " counts as "ab" (2 characters) and fails the length
     * check, while "abc" and " abc" match each other. Only when every check passes does
     * resetPassword run.
     */
    public void validatePassword() {
        String password = new_pass.getText().toString().trim();
        String confirm_password = confirm_new_pass.getText().toString().trim();
        if (password.isEmpty()) {
            AndroidUtils.showToast(getApplicationContext(), getString(R.string.new_password_required));
        } else if (password.length() < 3) {
            AndroidUtils.showToast(this, getResources().getString(R.string.password_nlength_error));
        } else if (confirm_password.isEmpty()) {
            AndroidUtils.showToast(getApplicationContext(), getString(R.string.confirm_new_passwd_required));
        } else if (!password.equals(confirm_password)) {
            AndroidUtils.showToast(getApplicationContext(), getString(R.string.enter_same_password));
        } else if (AndroidUtils.isNetworkAvailable(this)) {
            resetPassword();
        } else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    private void resetPassword() {

        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // The password text is the only argument; the Retrofit instance comes from ApiClient with
        // this activity as context.
        Call<JsonElement> call = apiService.resetHelperPassword(new_pass.getText().toString());
        progressDialog.show();

        // enqueue returns at once, and the response is handled later in the callback rather than
        // in this method.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Dismissed first, so every status code clears the dialog, including codes that no
                // branch below handles.
                progressDialog.dismiss();
                if (response.code() == 400) {
                    AndroidUtils.showToast(getApplicationContext(), getString(R.string.password_required));
                    progressDialog.dismiss();
                } else if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(ResetPasswordActivity.this);
                }
                // Any 2xx status enters here, but only 200 reads the body; the analytics event
                // further down is sent for every 2xx.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        progressDialog.dismiss();
                        if (response.body() != null) {
                            try {
                                // The Gson JsonElement is turned back into text and parsed with
                                // org.json. A missing "message" key throws JSONException, which is
                                // printed and skips both the toast and the navigation.
                                JSONObject response_body = new JSONObject(response.body().toString());
                                String strMessage = response_body.getString("message");
                                AndroidUtils.showToast(getApplicationContext(), strMessage);
                                if (isLogin) {
                                    finish();
                                } else {
                                    Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                                    // NEW_TASK together with CLEAR_TASK empties the back stack, so
                                    // pressing back on the login screen does not return here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        CustomApplication.callAnalyticsEvent("moveit_reset_password", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(ResetPasswordActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_code:
                AndroidUtils.hideKeyBoard(this);
                validatePassword();
                break;
            // The toolbar back icon behaves like the system back button.
            case R.id.toolbar_icon:
                onBackPressed();
        }
    }
}
