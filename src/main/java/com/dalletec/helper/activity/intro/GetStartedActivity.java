/*
 * Shows the welcome screen with three choices: log in, start signup, or open the store page of a
 * separate customer app. onCreate inflates the layout and then runs setInitView before
 * setClickListener, because the listeners are attached to the view fields that setInitView fills.
 * This activity is the single click listener for all three views, and onClick tells them apart by
 * view id. The "pref" preferences it opens are the same file SplashActivity reads to decide
 * whether this screen is shown at all.
 */
package com.dalletec.helper.activity.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalletec.helper.R;
import com.dalletec.helper.activity.login.LoginActivity;
import com.dalletec.helper.activity.signup_forms.SignupMoveTypeActivity;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

public class GetStartedActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = GetStartedActivity.class.getName();
    private Button btnLogin, btnSignUp;
    private TextView mLinkCustomerApp;
    private RelativeLayout relativeGoToCustomerApp;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    Intent loginIntent, signUpIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);
        AppUtils.setFullScreen(this);
        // Same private "pref" file that SplashActivity reads signup progress and login flags from.
        sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        setInitView();
        setClickListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics errors are caught and printed so a failing report cannot abort onResume.
        try {
            CustomApplication.callAnalytics(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setInitView() {
        btnLogin = findViewById(R.id.btn_login);
        btnSignUp = findViewById(R.id.btn_signup);
        relativeGoToCustomerApp = findViewById(R.id.relative_customer_app);
        mLinkCustomerApp = findViewById(R.id.txt_customer_app);
    }

    /**
     * Taps on the customer-app row are caught by the enclosing RelativeLayout; the TextView inside
     * it gets no listener of its own.
     */
    private void setClickListener() {
        btnLogin.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        relativeGoToCustomerApp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Login and signup open their screen without finishing this one, so pressing back from
        // them returns here.
        switch (v.getId()) {
            case R.id.btn_login:
                loginIntent = new Intent(GetStartedActivity.this, LoginActivity.class);
                startActivity(loginIntent);
                break;
            case R.id.btn_signup:
                signUpIntent = new Intent(GetStartedActivity.this, SignupMoveTypeActivity.class);
                startActivity(signUpIntent);
                break;
            // Last case in the switch, so falling off the end without a break is harmless; the
            // store page is opened through AndroidUtils.
            case R.id.relative_customer_app:
                String urlCustomer = "https://play.google.com/store/apps/details?id=com.dalletec.customer";
                AndroidUtils.openPlayStoreLink(GetStartedActivity.this, urlCustomer);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
