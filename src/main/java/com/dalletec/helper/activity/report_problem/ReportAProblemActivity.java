/*
 * Collects a free-text problem description together with device and app details and posts it as a
 * report. onCreate runs initView to wire the toolbar, submit button and progress dialog, then
 * getInfo to fill the device strings. On submit, validate rejects a blank message, a
 * ReportParameter is built from the strings and the trimmed message, and saveHelperReportApi sends
 * it. A 200 reply with a body closes the screen and shows a toast; a 500 reply gets its own toast,
 * and a 401 reply logs the user out.
 */
package com.dalletec.helper.activity.report_problem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.report_problem.model.ReportParameter;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportAProblemActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private ImageView toolbarLeftImage;
    private TextView toolbarTitle;
    private Button btn_submit;
    private EditText editTextMessage;
    private ProgressDialog mProgressDialog;
    /**
     * Start as empty strings, so a report still carries "" in any field getInfo did not manage to
     * set.
     */
    private String modelStr = "";
    private String versionStr = "";
    private String versionReleaseStr = "";
    private String appVersionStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_a_problem);
        initView();
        getInfo();
    }

    private void getInfo() {
        try {
            modelStr = Build.MANUFACTURER + " " + Build.MODEL;
            // Formats as "SDK_INT (RELEASE CODENAME)"; for example SDK 33, release "13" and
            // codename "REL" give "33 (13 REL)".
            versionStr = Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + " " + Build.VERSION.CODENAME + ")";
            versionReleaseStr = "Android";
            // Fixed literal, not read from the installed package.
            appVersionStr = "2.1.4 (14)";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // A failure anywhere in setup is only logged, so later views and the dialog may be left
        // null.
        try {
            toolbar = (Toolbar) findViewById(R.id.common_toolbar);
            setSupportActionBar(toolbar);
            toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
            toolbarTitle = findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
            toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
            toolbarTitle.setText(getResources().getString(R.string.report_a_problem));
            // The back image and the submit button both go to this activity's onClick, which
            // switches on the view id.
            toolbarLeftImage.setOnClickListener(this);
            editTextMessage = findViewById(R.id.message_edittext);
            btn_submit = findViewById(R.id.btn_submit);
            btn_submit.setOnClickListener(this);

            mProgressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            mProgressDialog.setTitle("Please wait");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (validate()) {
                    final ReportParameter reportParameter = new ReportParameter();
                    reportParameter.setAppVersion(appVersionStr);
                    reportParameter.setModel(modelStr);
                    reportParameter.setVersion(versionStr);
                    reportParameter.setVersionRelease(versionReleaseStr);
                    reportParameter.setMessage(editTextMessage.getText().toString().trim());
                    saveHelperReportApi(reportParameter);
                }
                break;
            case R.id.toolbar_lft_most_img:
                finish();
                break;
        }
    }

    private boolean validate() {
        boolean isValidated = true;
        // Trimming makes a whitespace-only message count as empty.
        if (editTextMessage.getText().toString().trim().length() == 0) {
            AndroidUtils.showToast(this, getString(R.string.enter_problem));
            isValidated = false;
        }
        return isValidated;
    }

    private void saveHelperReportApi(final ReportParameter reportParameter) {
        final Activity activity = this;
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.saveReportedProblem(reportParameter);
        // Shown after the call is built and before it is queued; each callback dismisses it.
        mProgressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mProgressDialog.dismiss();
                // The 500 and 401 checks run before the body check, because error replies reach
                // that check with a null body and return there.
                if (response.code() == 500) {
                    AndroidUtils.showToast(activity,
                            "Internal server error.");
                }
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(activity);
                }
                if (response.body() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        CustomApplication.callAnalyticsEvent("moveit_report_problem",reportParameter.getMessage()+"");
                        // The screen closes first, and the toast uses the captured activity as its
                        // context.
                        onBackPressed();
                        AndroidUtils.showToast(activity,
                                "Report has been added successfully.");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Nothing is dismissed or shown when the screen is already finishing.
                if (activity == null || activity.isFinishing()) {
                    // activity is null or finishing, bail out
                    return;
                }

                mProgressDialog.dismiss();
                AndroidUtils.showToast(activity,
                        getResources().getString(R.string.api_call_failed));
            }
        });
    }
}
