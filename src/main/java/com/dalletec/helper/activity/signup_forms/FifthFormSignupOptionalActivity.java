package com.dalletec.helper.activity.signup_forms;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.modelClasses.signup.QAForSignUpModel;
import com.dalletec.helper.modelClasses.signup.SignUpQARequestModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Final sign-up step. It checks the answers, sends them as four numbered Q&A entries, and on
 * success stores the returned keys and moves on to the profile picture screen.
 */
public class FifthFormSignupOptionalActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = FifthFormSignupOptionalActivity.class.getName();

    private ProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private QAForSignUpModel qaForSignUpModel;

    private String strMoveEstimate, strArmedForce, strAboutUs, strAboutYou, strServiceType;

    private EditText edtMoveEstimate, edtAboutUs, edtAboutYou;

    private ImageView toolbarLeftImage;
    private TextView toolbarTitle, txtToolbarStep;
    private TextView few_words_txt;
    private SignUpQARequestModel signUpQARequestModel;

    private ArrayList<SignUpQARequestModel> signUpQARequestModelArrayList = new ArrayList<>();
    private String serviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth_form_signup_optional);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);

        sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // serviceType decides the step label below: "2" shows step 3 of 3, and any other value
        // shows step 5 of 5.
        strServiceType = sharedPreferences.getString("serviceType", "");
        serviceName = sharedPreferences.getString("serviceName", "");

        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        txtToolbarStep = findViewById(R.id.txt_step);

        // Starts empty so checkDataField blocks until a radio button is chosen.
        strArmedForce = "";

        // setInitView must run after serviceName is read, because it formats that name into
        // few_words_txt. It must also run before setClickListener and the listeners below, which
        // use the views it assigns.
        setInitView();
        setClickListener();

        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText("Sign Up");
        if (strServiceType.equalsIgnoreCase("2")) {
            txtToolbarStep.setText("Step 3/3");
        } else {
            txtToolbarStep.setText("Step 5/5");
        }
        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbarLeftImage.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbarLeftImage.setVisibility(View.GONE);

        // let the multi-line fields scroll inside the parent scroll view
        edtAboutUs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edt_tell_us) {
                    // Stops the parent from taking the touch while the finger is down. The parent
                    // may intercept again after ACTION_UP. Returning false still lets the EditText
                    // handle the touch itself.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        edtAboutYou.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edt_about_you) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // Keeps strArmedForce equal to the text of the checked button, so the answer sent is the
        // label shown.
        radioGroupArmedForce.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioButton = findViewById(checkedId);
                strArmedForce = radioButton.getText().toString();
            }
        });
    }

    private Button btnNext;
    private RadioButton radioButton;
    private RadioGroup radioGroupArmedForce;

    private void setInitView() {
        btnNext = findViewById(R.id.btn_next);
        edtMoveEstimate = findViewById(R.id.edt_move_estimate);
        edtAboutUs = findViewById(R.id.edt_tell_us);
        edtAboutYou = findViewById(R.id.edt_about_you);
        radioGroupArmedForce = findViewById(R.id.radio_grp_armed_force);
        few_words_txt = findViewById(R.id.few_words_txt);
        few_words_txt.setText(String.format(getResources().getString(R.string.in_a_few_short_sentences), serviceName));
    }

    private void setClickListener() {
        btnNext.setOnClickListener(this);
        toolbarLeftImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                //when user will click on Next button the fields are validated
                checkDataField();

                break;
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    //checks that all required fields are filled by the user before sending them
    void checkDataField() {
        if (edtMoveEstimate.getText().toString().isEmpty()) {
            //When user will not enter any value this message will show
            AndroidUtils.showToast(this, getString(R.string.move_estimate_empty_error));
            //this method will stop function execution from here and return from here
            return;
        } else if (Integer.parseInt(edtMoveEstimate.getText().toString()) <= 0) {
            //When user will enter zero as move estimate this message will show
            AndroidUtils.showToast(this, getString(R.string.move_estimate_error));
            //this method will stop function execution from here and return from here
            return;
        } else if (strArmedForce.isEmpty()) {
            //When user will not answer the armed forces question this message will show
            AndroidUtils.showToast(this, getString(R.string.hv_you_served_armed));
            //this method will stop function execution from here and return from here
            return;
        } else if (edtAboutUs.getText().toString().trim().isEmpty()) {
            //When user will not enter few words in an edit box this message will show
            AndroidUtils.showToast(this, getString(R.string.few_short_sentences_error));
            //this method will stop function execution from here and return from here
            return;
        } else {
            // Cleared first so that pressing Next again, for example after a failed call, doesn't
            // append a second set of answers.
            signUpQARequestModelArrayList.clear();
            strMoveEstimate = edtMoveEstimate.getText().toString();
            // Question ids 1 to 4 are fixed by position. Answer 4 (about you) is never validated
            // and may be sent empty. Answer 3 is checked trimmed but sent as typed.
            signUpQARequestModel = new SignUpQARequestModel(1, strMoveEstimate, "");
            signUpQARequestModelArrayList.add(signUpQARequestModel);
            signUpQARequestModel = new SignUpQARequestModel(2, strArmedForce, "");
            signUpQARequestModelArrayList.add(signUpQARequestModel);
            strAboutUs = edtAboutUs.getText().toString();
            signUpQARequestModel = new SignUpQARequestModel(3, strAboutUs, "");
            signUpQARequestModelArrayList.add(signUpQARequestModel);
            strAboutYou = edtAboutYou.getText().toString();
            signUpQARequestModel = new SignUpQARequestModel(4, strAboutYou, "");
            signUpQARequestModelArrayList.add(signUpQARequestModel);
            qaForSignUpModel = new QAForSignUpModel(signUpQARequestModelArrayList);
            // Shown before the network check so that every path after it, offline or online, has a
            // dialog to dismiss.
            progressDialog.show();
            //check internet is connected or disconnected
            if (AndroidUtils.isNetworkAvailable(this)) {
                //if internet is available this function will call to send data to Server
                callFifthSignUpApi();
            } else {
                //if internet is not available then this will hide progress dialog and show message to user internet not available
                progressDialog.dismiss();
                AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
            }
        }
    }


    //sends the collected answers to the API
    public void callFifthSignUpApi() {
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceRestApiForJsonType(this).create(ApiInterface.class);
        //qaForSignUpModel wraps the list of SignUpQARequestModel answers
        Call<JsonElement> call = apiInterface.helperSignUpFifthStep(qaForSignUpModel);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                //when response will come this will hide progress dialog
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    //checking response null or not
                    if (response.body() != null) {
                        try {
                            // The body is reparsed as a JSONObject. A body that is not an object
                            // throws JSONException, which is caught below, so nothing is saved and
                            // the screen stays.
                            String responseString = response.body().toString();
                            //converting String data response body to Json object
                            JSONObject object = new JSONObject(responseString);
                            //checking response code if it will be 200 then all went well
                            if (response.code() == 200) {
                                //getting data from json object with the help of key
                                editor.putString("authKey", String.valueOf(object.get("auth_key")));
                                editor.putString("signUpStep", String.valueOf(object.get("signup_step")));
                                editor.putBoolean("isAccountVerified", false);
                                // commit writes synchronously, so the next activity reads the new
                                // auth key and step.
                                editor.commit();
                                //when data will save successfully then move to next page
                                Intent intent = new Intent(FifthFormSignupOptionalActivity.this, UploadUserProfilePicActivity.class);
                                //start a new task and clear the back stack of sign up steps
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    progressDialog.dismiss();
                    //when server error or code error show internal server error
                    AndroidUtils.showToast(FifthFormSignupOptionalActivity.this, getString(R.string.internal_server_error));
                }
                // Checked separately from the success branch, so a 401 first shows the
                // server-error toast and then logs the user out.
                if (response.code() == 401) {
                    //server will return 401 error code when it get invalid token from API then that user will logout automatically
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(FifthFormSignupOptionalActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Reached when the request could not complete or the response could not be
                // converted. No answers are stored in preferences.
                progressDialog.dismiss();
                //if API call will get failed then it will show message api call failed
                AndroidUtils.showToast(FifthFormSignupOptionalActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

}
