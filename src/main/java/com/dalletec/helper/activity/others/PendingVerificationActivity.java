/*
 * Shows a waiting screen whose content depends on the "isAccountRejected" flag in the "pref"
 * preferences. For a pending account it shows fixed help texts. For a rejected account it asks the
 * server for the rejection message and shows a re-signup button. Re-signup clears every key in
 * "pref" and restarts the task at SignupMoveTypeActivity. The three text links open
 * OpenWebViewActivity, each with a fixed "web_source" title.
 */
package com.dalletec.helper.activity.others;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.dalletec.helper.R;
import com.dalletec.helper.activity.signup_forms.SignupMoveTypeActivity;
import com.dalletec.helper.activity.webView.OpenWebViewActivity;
import com.dalletec.helper.databinding.ActivityPendingVerificationBinding;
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

public class PendingVerificationActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = PendingVerificationActivity.class.getName();

    private ActivityPendingVerificationBinding binding;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPendingVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This is the same preferences file that holds the rejection flag, and the same one that
        // is wiped on re-signup.
        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);

        binding.txtPrivacy.setOnClickListener(this);
        binding.txtProFaq.setOnClickListener(this);
        binding.txtTermsService.setOnClickListener(this);
        binding.resignup.setOnClickListener(this);

        // The default of false means a missing key is treated as a pending account.
        if (sharedPreferences.getBoolean("isAccountRejected", false)) {
            binding.txtHeading.setText(getString(R.string.account_rejected_heading));
            // The first help line is blank until the server message arrives. It stays blank when
            // offline, when the call fails, or when the reply is not 200.
            binding.txtHelp1.setText("");
            binding.txtHelp2.setText(getString(R.string.account_rejected_help));
            binding.resignup.setVisibility(View.VISIBLE);
            // The rejection detail is fetched once, and only when a network is available. Being
            // offline gives a toast, and this screen offers no retry.
            if (AndroidUtils.isNetworkAvailable(this)) {
                getAccountRejectionDetail();
            } else {
                AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
            }
        } else {
            binding.txtHeading.setText(getString(R.string.account_pending_heading));
            binding.txtHelp1.setText(getString(R.string.account_pending_help_1));
            binding.txtHelp2.setText(getString(R.string.account_pending_help_2));
            binding.resignup.setVisibility(View.GONE);
        }
    }

    private void getAccountRejectionDetail() {
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.getAccountRejectionDetail().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Status 200 is checked first, then 401, which calls doUserLogout. Other codes are
                // ignored, and the help line stays blank.
                if (response.code() == 200 && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // A reply without "rejection_message" throws JSONException, which is only
                        // printed.
                        binding.txtHelp1.setText(jsonObject.getString("rejection_message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    new AppUtils().doUserLogout(PendingVerificationActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // The toast is the only feedback on failure; the help line keeps its blank text.
                AndroidUtils.showToast(PendingVerificationActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.txt_privacy:
                intent = new Intent(this, OpenWebViewActivity.class);
                // The intent carries only this fixed title string under "web_source".
                intent.putExtra("web_source", "Privacy Policy");
                startActivity(intent);
                break;
            case R.id.txt_pro_faq:
                intent = new Intent(this, OpenWebViewActivity.class);
                intent.putExtra("web_source", "Move It Pro & Muscle FAQs");
                startActivity(intent);
                break;
            case R.id.txt_terms_service:
                intent = new Intent(this, OpenWebViewActivity.class);
                intent.putExtra("web_source", "Terms & Conditions");
                startActivity(intent);
                break;
            case R.id.resignup:
                // start a fresh sign-up: drop the rejected account's state
                sharedPreferences.edit().clear().commit();
                intent = new Intent(this, SignupMoveTypeActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
                // Back from sign-up cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
