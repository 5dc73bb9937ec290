/*
 * Collects a helper's security number, checks it locally, and sends it to the server through the
 * Retrofit ApiInterface. onCreate wires up the button and the formatting watcher. A tap runs
 * submitHelperSSN, which validates the input and checks connectivity before addHeleprSSNKey makes
 * the asynchronous call. The shared progressDialog is shown before the call and dismissed on every
 * callback path. On an accepted reply a flag is written to preferences and the task is replaced
 * with PendingVerificationActivity, while a 401 reply logs the user out instead.
 */
package com.dalletec.helper.activity.signup_forms;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.others.PendingVerificationActivity;
import com.dalletec.helper.listeners.OnEditTextChangeListener;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.SSNFormattingTextWatcher;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelperSecurityKeyActivity extends BaseActivity implements OnEditTextChangeListener
{

    private static final String TAG = HelperSecurityKeyActivity.class.getName();
    private Button submit_ssn_btn;
    private EditText ssn_edittext;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private boolean isSecurityKeyAdded;
    private SSNFormattingTextWatcher ssnFormattingTextWatcher;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_helper_security_key);

        // The editor made from this private file is kept for the single write after an accepted
        // reply.
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = preferences.edit();

        Toolbar toolbar = findViewById(R.id.common_toolbar);
        // View elevation exists only from API 21, so older devices keep a flat toolbar.
        if (Build.VERSION.SDK_INT >= 21)
        {
            toolbar.setElevation(20);
        }

        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView textView = findViewById(R.id.txt_toolbar_title);
        textView.setText(getResources().getString(R.string.ssn_text));
        textView.setTextColor(getResources().getColor(R.color.colorDarkBlack));

        // Built once here and reused by each request; not cancelable, so Back cannot hide it while
        // a call is pending.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);


        ssn_edittext = findViewById(R.id.ssn_number);
        submit_ssn_btn = findViewById(R.id.add_ssn_btn);
        submit_ssn_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submitHelperSSN();
            }
        });

        ssnFormattingTextWatcher = new SSNFormattingTextWatcher(ssn_edittext, this);
        // The 11-character cap counts any dashes, which submitHelperSSN strips before counting
        // digits; for example "123-45-6789" is 11 characters and 9 digits.
        ssn_edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        ssn_edittext.addTextChangedListener(ssnFormattingTextWatcher);

    }

    private void submitHelperSSN()
    {
        // Dashes are removed only for these two checks, so input of only dashes counts as empty,
        // and fewer than 9 remaining characters is rejected.
        if (ssn_edittext.getText().toString().replaceAll("-", "").trim().equals(""))
        {
            AndroidUtils.showToast(HelperSecurityKeyActivity.this, getString(R.string.pls_enter_ssn));
        }
        else if (ssn_edittext.getText().toString().replaceAll("-", "").trim().length() < 9)
        {
            AndroidUtils.showToast(HelperSecurityKeyActivity.this, getString(R.string.pls_enter_valid_ssn));
        }
        else
        {
            // The value sent still holds its dashes; only surrounding whitespace is trimmed.
            String ssn = ssn_edittext.getText().toString().trim();
            if (AndroidUtils.isNetworkAvailable(HelperSecurityKeyActivity.this))
            {
                addHeleprSSNKey(ssn);
            }
            else
            {
                AndroidUtils.showToast(HelperSecurityKeyActivity.this,getString(R.string.no_internet_connection));
            }
        }
    }


    private void addHeleprSSNKey(String ssn)
    {
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(HelperSecurityKeyActivity.this).create(ApiInterface.class);
        Call<JsonElement> addHelpeSecurityKeyResponseCall = apiInterface.addHelperSecurtiyKey(ssn);
        addHelpeSecurityKeyResponseCall.enqueue(new Callback<JsonElement>()
        {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response)
            {
                // isSuccessful covers every 2xx code; a 2xx other than 200, or an empty body, only
                // dismisses the dialog and leaves the user here with no message.
                if (response.isSuccessful())
                {
                    progressDialog.dismiss();
                    if (response.code() == 200)
                    {
                        if (response.body() != null)
                        {
                            try
                            {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // the response must carry a message to count as accepted
                                jsonObject.getString("message");
                                // commit writes synchronously, so the flag is stored before the
                                // task is cleared; it is saved as the string "1", not a boolean.
                                editor.putString("isSecurityKeyAdded", "1").commit();
                                Intent intent = new Intent(HelperSecurityKeyActivity.this, PendingVerificationActivity.class);
                                // NEW_TASK with CLEAR_TASK removes this and any earlier sign-up
                                // screens, so Back cannot return here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();

                            }
                            catch (JSONException e)
                            {
                                // A body that is not a JSON object or lacks "message" ends here:
                                // the dialog is already gone, nothing is stored and the screen
                                // stays.
                                e.printStackTrace();
                            }
                        }

                    }

                }
                else
                {
                    progressDialog.dismiss();
                }
                // Checked for every reply; 401 is not 2xx, so it arrives through the else branch
                // with the dialog already dismissed.
                if (response.code() == 401)
                {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(HelperSecurityKeyActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t)
            {
                // Network errors and failed conversions arrive here instead of in onResponse.
                progressDialog.dismiss();
                AndroidUtils.showToast(HelperSecurityKeyActivity.this, getResources().getString(R.string.api_call_failed));

            }
        });
    }

    @Override
    public void onTextChange(String text, View v)
    {

    }
}
