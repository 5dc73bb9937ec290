/*
 * Shows a helper's PayPal email for viewing, adding or editing, saves it to the server, and can
 * load a server-supplied merchant URL in an embedded web view. onCreate reads the saved flag and
 * id from the "pref" preferences, builds the shared progress dialog and calls initView, which
 * picks the Add or Edit state. A tap on the save button either unlocks the field or goes through
 * saveDetails, which may finish locally or call savePaypalIdApi. The button's own label ("Add" or
 * "Edit") is the only record of which mode the form is in. addPaymentMethods swaps the form for
 * the web view, and the "Done" toolbar text swaps it back.
 */
package com.dalletec.helper.activity.payment_releted;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.dalletec.helper.R;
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

public class CheckPaymentModeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = CheckPaymentModeActivity.class.getName();
    private EditText paypalEmail;
    private Button savePaypalIdBtn;
    private LinearLayout linearLayout;
    private TextView txtToolbarRightText,txtPaymentInfo;
    private WebView webView;
    private ProgressDialog mProgressDialog;
    private WebSettings webSettings;
    /**
     * Holds the stored "isPaymentMethodAdded" value, "0" when the key is absent; initView treats
     * only "1" (any case) as added.
     */
    private String pIsPaypalIdAdded;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Stored id as loaded in onCreate; saveDetails compares typed input against this field, and
     * savePaypalIdApi writes the new id to preferences without updating it.
     */
    private String mPaypalId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_payment_mode);
        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        // One editor is created here and reused by both network callbacks, each of which commits
        // its own write.
        editor = sharedPreferences.edit();
        // Both preference reads must happen before initView, which uses these two fields to choose
        // the form state.
        pIsPaypalIdAdded = sharedPreferences.getString("isPaymentMethodAdded", "0");
        mPaypalId = sharedPreferences.getString("paypalMerchantId", "");
        linearLayout = findViewById(R.id.linear_layout);
        webView = (WebView) findViewById(R.id.web_view);
        // The web view starts hidden; only addPaymentMethods shows it, hiding the form layout at
        // the same time.
        webView.setVisibility(View.GONE);
        txtPaymentInfo = findViewById(R.id.txt_payment_info);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The dialog is shared by page loads and API calls; it cannot be cancelled, so only the
        // callbacks below close it.
        mProgressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        mProgressDialog.setTitle("Please wait");
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setCancelable(false);

        // initView sets txtToolbarRightText, which onPageFinished and onBackPressed use, and it
        // writes into txtPaymentInfo, so both must be assigned first.
        initView();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page start, redirects included; onPageFinished dismisses only
                // when the dialog is still showing.
                mProgressDialog.show();
                mProgressDialog.setCanceledOnTouchOutside(false);
                Log.e("start", url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every followed link inside this web view instead of handing it to another
                // app.
                view.loadUrl(url);
                Log.e("override", url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Substring match, so a URL such as ".../payment-info-added-success?ref=1" also
                // reveals the Done text.
                if (url.contains("payment-info-added-success")) {
                    txtToolbarRightText.setVisibility(View.VISIBLE);
                }
                Log.e("finish", url);
            }
        });


    }

    private void initView() {
        ImageView leftImage;
        TextView toolbarTitle;
        leftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        txtToolbarRightText = findViewById(R.id.txt_step);
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText("Payment Info");
        txtToolbarRightText.setText("Done");
        txtToolbarRightText.setVisibility(View.GONE);
        leftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        paypalEmail = (EditText) findViewById(R.id.paypal_email);
        savePaypalIdBtn = (Button) findViewById(R.id.save_paypal_id);
        savePaypalIdBtn.setOnClickListener(this);
        // When the helper accepts the stored id, it is shown and the field is locked until the
        // user taps Edit.
        if(AppUtils.checkIfNullOrEmpty(mPaypalId)){
            paypalEmail.setText(mPaypalId);
            paypalEmail.setEnabled(false);
        }
        // Edit mode needs both the flag "1" and a non-blank field; a flag of "1" with no stored id
        // still shows Add.
        if (pIsPaypalIdAdded.equalsIgnoreCase("1") && !paypalEmail.getText().toString().trim().isEmpty()) {
            savePaypalIdBtn.setText("Edit");
            txtPaymentInfo.setText(getString(R.string.edit_paypal_id_help_txt));
        }else{
            savePaypalIdBtn.setText("Add");
            txtPaymentInfo.setText(getString(R.string.add_paypal_id_help_txt));
        }

        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Done restores the form and hides itself, so it reappears only after the next success
        // page.
        txtToolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                txtToolbarRightText.setVisibility(View.GONE);
            }
        });

        // Analytics errors are caught and logged so that they cannot stop the screen from opening.
        try {
            CustomApplication.callAnalyticsEvent("moveit_check_payment_info", "paid/unpaid");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        AndroidUtils.hideKeyBoard(this);
        super.onBackPressed();
        // Runs after super.onBackPressed, while the activity is already finishing.
        txtToolbarRightText.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save_paypal_id) {
            // Tapping "Edit" only unlocks the field and relabels the button "Add", so the next tap
            // saves.
            if (savePaypalIdBtn.getText().toString().trim().equalsIgnoreCase("Edit")){
                paypalEmail.setEnabled(true);
                paypalEmail.requestFocus();
                savePaypalIdBtn.setText("Add");
            }else{
                saveDetails();
            }
        }
    }

    private void saveDetails() {
        AndroidUtils.hideKeyBoard(this);
        String mPaypalId;
        mPaypalId = paypalEmail.getText().toString().trim();
        // A blank or whitespace-only entry shows a toast and sends no request.
        if (mPaypalId.isEmpty()) {
            AndroidUtils.showToast(this, "Please enter your email id.");
        } else if (AppUtils.checkIfNullOrEmpty(this.mPaypalId) && this.mPaypalId.equalsIgnoreCase(mPaypalId)) {
            AndroidUtils.showToast(this, "Payment info updated successfully.");
            savePaypalIdBtn.setText("Edit");
            txtPaymentInfo.setText(getString(R.string.edit_paypal_id_help_txt));
            paypalEmail.clearFocus();
            paypalEmail.setEnabled(false);
        } else {
            savePaypalIdApi(mPaypalId);
        }
    }

    private void savePaypalIdApi(String mPaypalId) {
        // Shown before the call is queued; both onResponse and onFailure dismiss it.
        mProgressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.saveHelperPaypalId(mPaypalId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mProgressDialog.dismiss();
                // A body is read only for code 200; any other 2xx code dismisses the dialog and
                // shows nothing else.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // Fails with JSONException when the response carries no message
                                jsonObject.getString("message");
                                // Stores the field's current trimmed text; the
                                // "isPaymentMethodAdded" flag is not written here.
                                editor.putString("paypalMerchantId", paypalEmail.getText().toString().trim()).commit();
                                savePaypalIdBtn.setText("Edit");
                                txtPaymentInfo.setText(getString(R.string.edit_paypal_id_help_txt));
                                paypalEmail.clearFocus();
                                paypalEmail.setEnabled(false);
                                AndroidUtils.showToast(CheckPaymentModeActivity.this, "Payment info updated successfully.");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The event is sent for every 200 reply, even when the body is null or
                        // parsing threw.
                        CustomApplication.callAnalyticsEvent("moveit_edit_payment_info", "");
                    }
                } else {
                    AndroidUtils.showToast(getApplicationContext(), "Something went wrong.");
                }
                // Checked after the branch above, so a 401 first shows "Something went wrong." and
                // then logs the user out.
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(CheckPaymentModeActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mProgressDialog.dismiss();
                AndroidUtils.showToast(CheckPaymentModeActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }

    void addPaymentMethods() {

        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getMarchantUrl();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Parses the body as a JSON object, stores its "url" value under "payment_url" and
                // then reads it back from preferences to load it.
                if (response.isSuccessful() && response.code() == 200) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        editor.putString("payment_url", String.valueOf(jsonObject.get("url")));
                        editor.commit();
                        if (sharedPreferences.getString("payment_url", null) != null) {
                            webView.setVisibility(View.VISIBLE);
                            linearLayout.setVisibility(View.GONE);
                            // onPageStarted shows the same dialog again, and onPageFinished
                            // dismisses it once the page is done.
                            mProgressDialog.show();
                            webView.loadUrl(sharedPreferences.getString("payment_url", null));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // This request never shows the dialog, so failure only needs the toast.
                AndroidUtils.showToast(CheckPaymentModeActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }
}
