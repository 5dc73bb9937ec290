/*
 * Shows a timed splash screen and then sends the user to the screen that matches the signup and
 * login state saved in the private "pref" preferences. onCreate loads every saved flag into fields
 * once, then posts a delayed Runnable that picks the next screen. Signup steps "1" to "4" resume
 * the matching signup form, and step "5" walks a fixed chain of checks: verified, photo, terms,
 * security key, then pending verification. Any other value, including the empty default, leads to
 * GetStartedActivity. callSignInApi replays a stored email login and writes the server's answer
 * back into the same preferences, sending the token that getDeviceToken fills in asynchronously.
 */
package com.dalletec.helper.activity.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.login.LoginActivity;
import com.dalletec.helper.activity.others.PendingVerificationActivity;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    private static final String TAG = SplashActivity.class.getName();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * String flags hold "1" for yes, and the step and service type hold numbers as text, matching
     * what callSignInApi writes.
     */
    private String strIsAgree, strSignUpPageNumber, strServiceType, strIsSecurityKeyAdded;
    private boolean isLogin = false, isAccountVerified = false, isPhotoUploaded = false;
    private boolean isAccountRejected = false;

    /**
     * Stays empty until getDeviceToken's callback succeeds, so a sign-in made earlier sends an
     * empty token.
     */
    private String token = "";
    /**
     * Time in milliseconds the splash stays visible before routing, here 3.5 seconds.
     */
    private int delayMillis = 3500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppUtils.setFullScreen(this);
        AndroidUtils.getReleaseKeyHash(this);
        sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Empty defaults mean nothing was saved, for example on a fresh install, which makes every
        // branch below fail and routes to GetStartedActivity.
        strIsAgree = sharedPreferences.getString("isAgree", "");
        strSignUpPageNumber = sharedPreferences.getString("signUpStep", "");
        strServiceType = sharedPreferences.getString("serviceType", "");

        isLogin = sharedPreferences.getBoolean("isLogin", false);
        isPhotoUploaded = sharedPreferences.getBoolean("isPhotoUploaded", false);
        isAccountVerified = sharedPreferences.getBoolean("isAccountVerified", false);
        isAccountRejected = sharedPreferences.getBoolean("isAccountRejected", false);
        strIsSecurityKeyAdded = sharedPreferences.getString("isSecurityKeyAdded", "");


        // The Runnable runs on the thread that created the Handler, which is the main thread in
        // onCreate, so starting activities from it is allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Step "1" depends on the service type: type "2" jumps straight to the fourth
                // form, types "1" and "3" go to the second form. Step "1" with any other type
                // matches none of the later checks and ends at GetStartedActivity.
                if (strSignUpPageNumber.equals("1") && strServiceType.equals("2")) {
                    Intent i = new Intent(SplashActivity.this, FourthSignupFormActivity.class);
                    // Clearing the task removes the splash from the back stack, so pressing back
                    // from the next screen leaves the app instead of returning here.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else if (strSignUpPageNumber.equals("1") && (strServiceType.equals("1") || strServiceType.equals("3"))) {
                    Intent i = new Intent(SplashActivity.this, SecondFormSignUpActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else if (strSignUpPageNumber.equals("2")) {
                    Intent i = new Intent(SplashActivity.this, ThirdFormSignupUploadPicActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else if (strSignUpPageNumber.equals("3")) {
                    Intent i = new Intent(SplashActivity.this, FourthSignupFormActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else if (strSignUpPageNumber.equals("4")) {
                    Intent i = new Intent(SplashActivity.this, FifthFormSignupOptionalActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else if (strSignUpPageNumber.equals("5")) {
                    Intent intent;
                    // Step "5" checks in order. Example: verified and logged in opens Home, and
                    // verified but not logged in opens Login. If not verified, the first unmet
                    // requirement wins: no photo leads to the upload screen, terms not "1" to
                    // terms, key not "1" to the security-key screen. The last else opens the
                    // pending-verification screen.
                    if (sharedPreferences.getBoolean("isAccountVerified", false)) {
                        if (isLogin) {
                            intent = new Intent(SplashActivity.this, HomeActivity.class);
                        } else {
                            intent = new Intent(SplashActivity.this, LoginActivity.class);
                        }
                    } else if (!isPhotoUploaded) {
                        intent = new Intent(SplashActivity.this, UploadUserProfilePicActivity.class);
                    } else if (!strIsAgree.equalsIgnoreCase("1")) {
                        intent = new Intent(SplashActivity.this, AcceptTermAndConditionActivity.class);
                    } else if (!strIsSecurityKeyAdded.equalsIgnoreCase("1")) {
                        intent = new Intent(SplashActivity.this, HelperSecurityKeyActivity.class);
                    } else if (isAccountVerified) {
                        intent = new Intent(SplashActivity.this, HomeActivity.class);
                    } else {
                        intent = new Intent(SplashActivity.this, PendingVerificationActivity.class);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // No task flags here; only finish() keeps the splash out of the back stack.
                    Intent i = new Intent(SplashActivity.this, GetStartedActivity.class);
                    startActivity(i);
                    finish();
                }

            }
        }, delayMillis);


    }

    /**
     * Signs in again with the email and password saved under "current_email" and "current_pass",
     * sending the FCM token held at call time. The platform code "A" and device details are passed
     * too. Only a 200 response with a body updates the stored session; any other response and a
     * network failure are ignored.
     */
    public void callSignInApi() {
        String email = sharedPreferences.getString("current_email", "");
        String pass = sharedPreferences.getString("current_pass", "");

        ApiInterface apiInterface = ApiClient.getRetrofitInstanceSignIn(SplashActivity.this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.helperSignIn(email, pass, token, "A", AppUtils.getDeviceName(), AppUtils.getDeviceVersion(), AppUtils.getAppVersion());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() != null && response.code() == 200) {
                    try {
                        // The body is turned into a string, checked by JSONObject (which throws
                        // JSONException if it is not an object), and then mapped by Gson onto
                        // ModelLoginResponse.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Gson gson = new Gson();
                        ModelLoginResponse loginResponse = gson.fromJson(jsonObject.toString(), ModelLoginResponse.class);

                        // This commit writes authKey at once; the edits after it stay pending
                        // until the commit at the end of the block.
                        editor.putString("authKey", loginResponse.getAuth_key()).commit();
                        editor.putString("signUpStep", String.valueOf(loginResponse.getSignup_step()));
                        editor.putString("serviceType", String.valueOf(loginResponse.getService_type()));

                        // Appending "" turns a null name or phone into the text "null" rather than
                        // storing no value.
                        editor.putString("first_name", loginResponse.getFirst_name() + "");
                        editor.putString("last_name", loginResponse.getLast_name() + "");
                        editor.putString("phone_no", loginResponse.getPhone_num() + "");

                        editor.putString("signUpStep", String.valueOf(loginResponse.getSignup_step()));
                        editor.putString("serviceType", String.valueOf(loginResponse.getService_type()));

                        editor.putString("userID", String.valueOf(loginResponse.getHelper_id()));
                        editor.putString("isAgree", String.valueOf(loginResponse.getIs_agree()));

                        editor.putString("isSecurityKeyAdded", String.valueOf(loginResponse.getIs_security_key_added()));
                        editor.putString("isPaymentMethodAdded", String.valueOf(loginResponse.getIs_payment_method_added()));
                        editor.putString("paypalMerchantId", loginResponse.getPaypal_merchant_id());

                        // The photo flag is only ever set to true here; an empty or missing URL
                        // leaves the earlier saved value as it is.
                        if (loginResponse.getPhoto_url() != null && !loginResponse.getPhoto_url().isEmpty()) {
                            editor.putBoolean("isPhotoUploaded", true);
                            isPhotoUploaded = true;
                        }

                        // is_verified 1 means verified and logged in, 2 means rejected, and any
                        // other value means pending. Exactly one state is true for the first two
                        // cases, and all three flags are false otherwise.
                        if (loginResponse.getIs_verified() == 1) {
                            isAccountVerified = true;
                            isAccountRejected = false;
                            isLogin = true;
                        } else if (loginResponse.getIs_verified() == 2) {
                            isAccountRejected = true;
                            isAccountVerified = false;
                            isLogin = false;
                        } else {
                            isLogin = false;
                            isAccountRejected = false;
                            isAccountVerified = false;
                        }
                        editor.putBoolean("isLogin", isLogin);
                        editor.putBoolean("isAccountVerified", isAccountVerified);
                        editor.putBoolean("isAccountRejected", isAccountRejected);
                        editor.commit();

                        // Runs after the commit, so an analytics or Firebase error cannot stop the
                        // login data from being saved.
                        try {
                            CustomApplication.callAnalyticsEvent("moveit_login", "By email");
                            CustomApplication.setFirebaseCustomer("" + loginResponse.getHelper_id(), "" + loginResponse.getService_type());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    /**
     * Asks Firebase Messaging for the registration token without blocking. The result lands in the
     * token field only when the task finishes, so callers cannot rely on it straight away.
     */
    public void getDeviceToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // On failure the error is logged and token keeps its previous value, which starts
                // as the empty string.
                if (!task.isSuccessful()) {
                    Log.w("FCM_ERROR", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                token = task.getResult();
            }
        });

    }
}
