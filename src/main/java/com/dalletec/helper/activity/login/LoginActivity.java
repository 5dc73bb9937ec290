/*
 * Signs a helper in with email and password and sends them to the screen that matches how far
 * their registration has got. onCreate loads saved flags from the "pref" preferences, starts an
 * asynchronous fetch of the Firebase Cloud Messaging token into the token field, and builds a
 * non-cancelable progress dialog. The login button validates input, checks the network and calls
 * callSignInApi, which sends the credentials, token and device details through Retrofit. On a 200
 * reply it parses the body into ModelLoginResponse, writes the account fields and flags to
 * preferences, then routes by signup_step, service_type and the verified, agreed, security-key and
 * photo flags. Errors appear as toasts through showMsg.
 */
package com.dalletec.helper.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.others.PendingVerificationActivity;
import com.dalletec.helper.activity.resetPassword.forgotPassword.VerifyEmailActivity;
import com.dalletec.helper.activity.signup_forms.AcceptTermAndConditionActivity;
import com.dalletec.helper.activity.signup_forms.FifthFormSignupOptionalActivity;
import com.dalletec.helper.activity.signup_forms.FourthSignupFormActivity;
import com.dalletec.helper.activity.signup_forms.HelperSecurityKeyActivity;
import com.dalletec.helper.activity.signup_forms.SecondFormSignUpActivity;
import com.dalletec.helper.activity.signup_forms.ThirdFormSignupUploadPicActivity;
import com.dalletec.helper.activity.signup_forms.UploadUserProfilePicActivity;
import com.dalletec.helper.modelClasses.ModelLoginResponse;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

import org.json.JSONException;
import org.json.JSONObject;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "com.dalletec.helper.activity.login.LoginActivity";

    private TextView toolbarTitle, txtForgotpassword;
    private ImageView imgBack;
    private Button btnLogin, signbtn;
    private AppCompatEditText editTextEmail, editTextPassword;
    private ProgressDialog progressDialog;
    /**
     * Read from preferences in onCreate; each is "" when the key has never been written.
     */
    private String strIsAgree, strIsSecurityKeyAdded;

    private SharedPreferences sharedPreferences;
    /**
     * The single editor opened in onCreate is the one the sign-in callback later writes through.
     */
    private SharedPreferences.Editor editor;

    private String strEmail, strPassword;
    private ModelLoginResponse modelLoginResponse;

    private RelativeLayout relativeRootLogin;
    /**
     * Null until getDeviceToken's listener succeeds; callSignInApi sends whatever value the field
     * holds at the moment the button is pressed.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        AppUtils.setFullScreen(LoginActivity.this);
        setInitViews();
        setClickListener();

        sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        strIsAgree = sharedPreferences.getString("isAgree", "");
        strIsSecurityKeyAdded = sharedPreferences.getString("isSecurityKeyAdded", "");

        relativeRootLogin = findViewById(R.id.relative_root_login);

        // The token fetch starts at screen creation so it has time to finish before the user
        // submits the form.
        getDeviceToken();
        progressDialog = new ProgressDialog(LoginActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        // Not cancelable, so the user cannot dismiss it; each branch that shows it also dismisses
        // it, either directly when offline or in both Retrofit callbacks.
        progressDialog.setCancelable(false);
    }

    private void setInitViews() {
        imgBack = findViewById(R.id.img_back);
        editTextEmail = findViewById(R.id.email);
        editTextPassword = findViewById(R.id.password);
        btnLogin = findViewById(R.id.login_button);
        txtForgotpassword = findViewById(R.id.forgot_password);
        imgBack.setColorFilter(getResources().getColor(R.color.colorPink));

        // The font is applied after setInputType so the password field ends up with this typeface
        // rather than whatever the type change sets.
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
        editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editTextPassword.setTypeface(myFont);
    }

    private void setClickListener() {
        imgBack.setOnClickListener(this);
        editTextEmail.setOnClickListener(this);
        editTextPassword.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        txtForgotpassword.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish after the default back handling so this screen is closed as well.
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
            case R.id.forgot_password:
                intent = new Intent(LoginActivity.this, VerifyEmailActivity.class);
                startActivity(intent);
                break;
            case R.id.login_button:
                // Checks run in order: email present, email format, password present, password
                // length; the first that fails shows its own toast and stops.
                if (editTextEmail.getText() != null
                        && !editTextEmail.getText().toString().trim().isEmpty()) {
                    // check if entered email is of valid email format
                    if (!AndroidUtils.isValidEmailAddress(editTextEmail.getText().toString().trim())) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.please_enter_valid_email_address), Toast.LENGTH_SHORT).show();
                    } else {
                        if (editTextPassword.getText() != null
                                && !editTextPassword.getText().toString().trim().isEmpty()) {
                            // check if password length is greater than equal to 3
                            if (editTextPassword.getText().toString().length() < 3) {
                                Toast.makeText(LoginActivity.this, getResources().getString(R.string.password_less_length_error), Toast.LENGTH_SHORT).show();
                            } else {
                                // The values stored for the request are the untrimmed field texts,
                                // even though validation used the trimmed email.
                                strEmail = editTextEmail.getText().toString();
                                strPassword = editTextPassword.getText().toString();
                                AndroidUtils.hideKeyBoard(LoginActivity.this);

                                // The dialog is shown before the network check and dismissed again
                                // straight away when there is no connection.
                                progressDialog.show();
                                if (AndroidUtils.isNetworkAvailable(LoginActivity.this)) {
                                    callSignInApi();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.please_enter_email_address), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void callSignInApi() {
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceSignIn(LoginActivity.this)
                .create(ApiInterface.class);

        String app_type = "A";
        String mobileModel = AppUtils.getDeviceName();
        String mobileVersion = AppUtils.getDeviceVersion();
        String appVersion = AppUtils.getAppVersion();

        // Enqueued asynchronously; Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so the callbacks can touch views and the dialog.
        Call<JsonElement> call = apiInterface.helperSignIn(strEmail, strPassword, token, app_type, mobileModel, mobileVersion, appVersion);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Dismissed first so every response branch below, including silent ones, closes
                // the dialog.
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.code() == 200) {
                        try {
                            String res = response.body().toString();
                            // The body is re-serialised and wrapped in a JSONObject before Gson
                            // reads it; a body that is not a JSON object throws here and lands in
                            // the JSONException catch with no message shown.
                            JSONObject jsonObject = new JSONObject(res);
                            Gson gson = new Gson();
                            Intent intent;
                            modelLoginResponse = gson.fromJson(jsonObject.toString(), ModelLoginResponse.class);

                            editor.putString("current_email", modelLoginResponse.getEmail_id());
                            editor.putString("current_pass", strPassword);
                            // Appending "" turns a null name into the text "null", so a missing
                            // first name is stored as "null" rather than left out.
                            editor.putString("first_name", modelLoginResponse.getFirst_name() + "");
                            editor.putString("last_name", modelLoginResponse.getLast_name() + "");
                            editor.putString("phone_no", modelLoginResponse.getPhone_num() + "");
                            // This commit writes the entries queued so far; the ones added after
                            // it are written by the commit further down.
                            editor.putString("authKey", modelLoginResponse.getAuth_key()).commit();
                            editor.putString("signUpStep", String.valueOf(modelLoginResponse.getSignup_step()));
                            editor.putString("serviceType", String.valueOf(modelLoginResponse.getService_type()));
                            editor.putString("userID", String.valueOf(modelLoginResponse.getHelper_id()));

                            editor.putString("isAgree", String.valueOf(modelLoginResponse.getIs_agree()));
                            editor.putString("isSecurityKeyAdded", String.valueOf(modelLoginResponse.getIs_security_key_added()));
                            editor.putString("isPaymentMethodAdded", String.valueOf(modelLoginResponse.getIs_payment_method_added()));
                            editor.putString("paypalMerchantId", modelLoginResponse.getPaypal_merchant_id());

                            // is_verified 1 sets the verified flag and 2 sets the rejected flag;
                            // any other value, such as 0, leaves both false.
                            if (modelLoginResponse.getIs_verified() == 1) {
                                editor.putBoolean("isAccountVerified", true);
                            } else {
                                editor.putBoolean("isAccountVerified", false);
                            }
                            editor.putBoolean("isAccountRejected", modelLoginResponse.getIs_verified() == 2);
                            editor.commit();

                            // At step 1, service types "1" and "3" go to the second form and "2"
                            // to the fourth form; step 1 with another service type, or a step
                            // outside 1 to 5, matches no branch and the user stays on this screen.
                            if (modelLoginResponse.getSignup_step() == 1
                                    && (String.valueOf(modelLoginResponse.getService_type()).equals("1")
                                    || String.valueOf(modelLoginResponse.getService_type()).equals("3"))) {
                                intent = new Intent(LoginActivity.this, SecondFormSignUpActivity.class);
                                // CLEAR_TOP plus finish removes this login screen, so back from
                                // the signup form does not return here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (modelLoginResponse.getSignup_step() == 1
                                    && String.valueOf(modelLoginResponse.getService_type()).equals("2")) {
                                intent = new Intent(LoginActivity.this, FourthSignupFormActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (modelLoginResponse.getSignup_step() == 2) {
                                intent = new Intent(LoginActivity.this, ThirdFormSignupUploadPicActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (modelLoginResponse.getSignup_step() == 3) {
                                intent = new Intent(LoginActivity.this, FourthSignupFormActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (modelLoginResponse.getSignup_step() == 4) {
                                intent = new Intent(LoginActivity.this, FifthFormSignupOptionalActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (modelLoginResponse.getSignup_step() == 5) {
                                // Step 5 tries, in order, a missing photo, verified account, terms
                                // not accepted, security key not added, and otherwise pending
                                // verification; for example a photo present, is_verified 0,
                                // is_agree 1 and is_security_key_added 0 opens
                                // HelperSecurityKeyActivity.
                                boolean isPhotoUploaded = false;
                                if (modelLoginResponse.getPhoto_url() != null
                                        && !modelLoginResponse.getPhoto_url().isEmpty()) {
                                    isPhotoUploaded = true;
                                    editor.putBoolean("isPhotoUploaded", true);
                                    editor.commit();
                                }

                                if (!isPhotoUploaded) {
                                    intent = new Intent(LoginActivity.this, UploadUserProfilePicActivity.class);
                                } else if (modelLoginResponse.getIs_verified() == 1) {
                                    // Account is already verified
                                    editor.putBoolean("isLogin", true);
                                    editor.commit();

                                    intent = new Intent(LoginActivity.this, HomeActivity.class);
                                } else if (modelLoginResponse.getIs_agree() != 1) {
                                    intent = new Intent(LoginActivity.this, AcceptTermAndConditionActivity.class);
                                } else if (modelLoginResponse.getIs_security_key_added() != 1) {
                                    intent = new Intent(LoginActivity.this, HelperSecurityKeyActivity.class);
                                } else {
                                    intent = new Intent(LoginActivity.this, PendingVerificationActivity.class);
                                }
                                // NEW_TASK with CLEAR_TASK empties the whole back stack, so the
                                // chosen screen becomes the root and back cannot reach login.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }

                            // Runs after any 200 reply that parsed, whether or not a route
                            // matched; its own catch keeps an analytics failure from reaching the
                            // outer handler.
                            try {
                                CustomApplication.callAnalyticsEvent("moveit_login", "By email");
                                CustomApplication.setFirebaseCustomer(modelLoginResponse.getHelper_id() + "", modelLoginResponse.getService_type() + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED /*401*/) {
                        showMsg("You have entered invalid credentials.");
                    } else if (response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR /*500*/) {
                        showMsg(getString(R.string.internal_server_error));
                    }
                } else {
                    if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED /*401*/) {
                        showMsg("You have entered invalid login credentials.");
                    } else if (response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR /*500*/) {
                        showMsg(getString(R.string.internal_server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                showMsg(getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * Asynchronous; on failure the warning is logged and token keeps its previous value, null on
     * first run.
     */
    public void getDeviceToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("FCM_ERROR", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        token = task.getResult();
                    }
                });
    }

    /**
     * Any exception thrown while showing the toast is printed and dropped so it cannot escape a
     * callback.
     */
    private void showMsg(String msg) {
        try {
            AndroidUtils.showToast(LoginActivity.this, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
