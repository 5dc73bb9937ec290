/*
 * Runs one signup questionnaire screen. It gathers answers about metro area, device, lifting,
 * weekly payment with an account id, a referring friend or family member, T-shirt size and another
 * source, keyed by question ids 1 to 7, checks them and posts them to the server. The city list
 * comes from the server when the screen opens, and again on demand when the area field is tapped
 * while the list is empty. Radio groups record their answers as they change, and the Next button
 * adds the text-field answers before sending. On success the returned auth key and signup step are
 * saved to preferences and the next signup activity replaces the whole task.
 */
package com.dalletec.helper.activity.signup_forms;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.fragments.vehicleInfo.VehicleTypeFragment;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;
import com.dalletec.helper.modelClasses.signup.FamilyInfoOfTheHelper;
import com.dalletec.helper.modelClasses.signup.QAForSignUpModel;
import com.dalletec.helper.modelClasses.signup.SignUpQARequestModel;
import com.dalletec.helper.modelClasses.signup.ZelleAccountInfo;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FourthSignupFormActivity extends BaseActivity implements View.OnClickListener,
        SelectTypeVehicleListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "com.dalletec.helper.activity.signup_forms.FourthSignupFormActivity";
    /**
     * Each group reports to onCheckedChanged, which tells them apart by view id rather than by
     * these references.
     */
    private RadioGroup radioGroupFamily, radioGroupDevice, radioGroupWeightSelection, radioGroupPaymentMode;
    private LinearLayout linearLayoutFamilyDetails, linearZelleDetails;
    /**
     * strHowYouHear is filled from the other-source field, not from edtHowHear, when the answers
     * are built.
     */
    private String strMetroArea, strTshirtSize, strHowYouHear, strAndroidOrIos, strLiftItem, strWeeklyPaid, strFriendFamily, strFriendsName, strFriendsEmail, strFriendsPhone, strServiceType, strOtherSource;
    private QAForSignUpModel qaForSignUpModel;
    private SignUpQARequestModel signUpQARequestModel;
    private EditText edtMetropolitan, edtTshirtSize, edtHowHear, edtFriendName, edtFriendEmail, edtFriendPhone, edt_other_source, edt_zelle_account;
    private Button btnNext;
    private ProgressDialog progressDialog;
    private RadioButton radioButtonForAll;
    /**
     * The first three flags tell selectedItem which field gets the dialog's pick. isHelperFriend
     * and isZelleAccount switch on the extra required fields in checkDataField.
     */
    private boolean isMetropolitanSelected,isTshirtSelected,isHowHearSelected,isHelperFriend,isZelleAccount;
    FragmentManager fm = getSupportFragmentManager();
    /**
     * One dialog instance serves both pickers, and each touch listener reloads it with its own
     * items and title before showing it.
     */
    VehicleTypeFragment dialogTypeFragment = new VehicleTypeFragment();
    /**
     * callGetHelperCitiesApi swaps this for a fresh empty list before each request, so it stays
     * empty until the response is parsed. Its order matches the items given to the dialog, which
     * selectedItem depends on when it indexes by position.
     */
    private ArrayList<String> cities = new ArrayList<>();
    /**
     * Holds at most one answer per question id, because every add below first removes the earlier
     * entry with the same id. A replaced answer moves to the end, so the list order follows the
     * last update of each id.
     */
    private ArrayList<SignUpQARequestModel> signUpQARequestModelArrayList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private FamilyInfoOfTheHelper familyInfoOfTheHelper;
    private int id;
    private ImageView toolbarLeftImage;
    private TextView toolbarTitle,txtToolbarStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_signup_form);

        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        txtToolbarStep = findViewById(R.id.txt_step);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);

        // Mode 0 is the private mode. The same editor is reused later in the signup callback to
        // store the auth key and signup step.
        sharedPreferences = getSharedPreferences("pref", 0);
        editor = sharedPreferences.edit();

        // The empty default keeps the equalsIgnoreCase check below from running on null.
        strServiceType = sharedPreferences.getString("serviceType", "");

        setInitView();
        setClickListener();
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText("Sign Up");

        // Service type "2" has a shorter flow, so the step counter reads 2/3 here instead of 4/5.
        if(strServiceType.equalsIgnoreCase("2")){
            txtToolbarStep.setText("Step 2/3");
        } else {
            txtToolbarStep.setText("Step 4/5");
        }


        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbarLeftImage.setColorFilter(getResources().getColor(R.color.colorPink));
        // The back icon is styled but hidden, so its click case in onClick only runs if it is made
        // visible.
        toolbarLeftImage.setVisibility(View.GONE);

        // Starts loading cities right away so the area picker usually has items by the first tap.
        callGetHelperCitiesApi();

        edtMetropolitan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on finger release. Returning false leaves the event unconsumed, so the
                // EditText still gets its normal touch handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isMetropolitanSelected = true;
                    isTshirtSelected = false;
                    isHowHearSelected = false;
                    dialogTypeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    // With no cities loaded, the dialog is not shown at all. Instead a new fetch
                    // starts, and the user has to tap again once it finishes.
                    if(cities != null && cities.size() > 0){
                        String[] citiesLists = new String[cities.size()];
                        citiesLists = cities.toArray(citiesLists);
                        dialogTypeFragment.receiveArrayAndTitle(citiesLists, "Select Your Area", FourthSignupFormActivity.this);
                    } else {
                        callGetHelperCitiesApi();
                        return false;
                    }
                    dialogTypeFragment.show(fm, "Metropolitan");
                }
                return false;
            }
        });

        edtTshirtSize.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clears the other flags so selectedItem writes the chosen index into the T-shirt
                // field and reads it from the same tshirt_size array shown here.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isMetropolitanSelected = false;
                    isTshirtSelected = true;
                    isHowHearSelected = false;
                    dialogTypeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    dialogTypeFragment.receiveArrayAndTitle(getResources().getStringArray(R.array.tshirt_size), "Select Your T-shirt Size", FourthSignupFormActivity.this);
                    dialogTypeFragment.show(fm, "tshirt-size");
                }
                return false;
            }
        });
    }

    private void setInitView() {

        btnNext = findViewById(R.id.btn_next);

        edtMetropolitan = findViewById(R.id.edt_metropolitan);
        edtTshirtSize = findViewById(R.id.edt_tshirt_size);
        edtHowHear = findViewById(R.id.edt_how_hear);

        radioGroupFamily = findViewById(R.id.radio_grp_helper_friend);
        radioGroupDevice = findViewById(R.id.radio_grp_phone);
        radioGroupWeightSelection = findViewById(R.id.radio_grp_weight_selection);
        radioGroupPaymentMode = findViewById(R.id.radio_grp_payment);

        linearLayoutFamilyDetails = findViewById(R.id.linear_family_details);
        linearZelleDetails = findViewById(R.id.linear_zelle_details);

        edtFriendName = findViewById(R.id.edt_friend_name);
        edtFriendEmail = findViewById(R.id.edt_friend_email);
        edtFriendPhone = findViewById(R.id.edt_friend_phone);
        edt_other_source = findViewById(R.id.edt_other_source);
        edt_zelle_account = findViewById(R.id.edt_zelle_account);

    }

    private void setClickListener() {

        btnNext.setOnClickListener(this);

        radioGroupWeightSelection.setOnCheckedChangeListener(this);
        radioGroupDevice.setOnCheckedChangeListener(this);
        radioGroupFamily.setOnCheckedChangeListener(this);
        radioGroupPaymentMode.setOnCheckedChangeListener(this);

        toolbarLeftImage.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


        // Each case reads the label of the checked button, builds that question's answer record,
        // removes any older record with the same id and appends the new one.
        switch (group.getId()) {


            case R.id.radio_grp_helper_friend: {
                radioButtonForAll = findViewById(checkedId);
                // Yes and No are matched against the button label, ignoring case, so the layout
                // text decides which branch runs.
                if (radioButtonForAll.getText().toString().equalsIgnoreCase("Yes")) {
                    isHelperFriend = true;
                    strFriendFamily = radioButtonForAll.getText().toString();
                    // The extra value here is overwritten at submit, when checkDataField rebuilds
                    // question 5 with the friend details as JSON.
                    signUpQARequestModel = new SignUpQARequestModel(5, strFriendFamily, "nameemailphone");
                    linearLayoutFamilyDetails.setVisibility(View.VISIBLE);
                } else if(radioButtonForAll.getText().toString().equalsIgnoreCase("No")) {
                    isHelperFriend = false;

                    // Clearing the friend fields on No means the friend info serialized at submit
                    // holds three empty strings.
                    edtFriendName.setText("");
                    edtFriendEmail.setText("");
                    edtFriendPhone.setText("");
                    linearLayoutFamilyDetails.setVisibility(View.GONE);
                    strFriendFamily = radioButtonForAll.getText().toString();
                    signUpQARequestModel = new SignUpQARequestModel(5, strFriendFamily, "");
                }
                // Removes only the first match and then breaks. That is enough because the
                // remove-then-add pattern never lets a second entry with the same id build up.
                for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                    if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 5) {
                        signUpQARequestModelArrayList.remove(i);
                        break;
                    }
                }
                signUpQARequestModelArrayList.add(signUpQARequestModel);
                break;
            }

            case R.id.radio_grp_phone: {
                radioButtonForAll = findViewById(checkedId);
                strAndroidOrIos = radioButtonForAll.getText().toString();
                signUpQARequestModel = new SignUpQARequestModel(2, strAndroidOrIos, "");
                for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                    if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 2) {
                        signUpQARequestModelArrayList.remove(i);
                        break;
                    }
                }
                signUpQARequestModelArrayList.add(signUpQARequestModel);
                break;
            }

            case R.id.radio_grp_weight_selection: {
                radioButtonForAll = findViewById(checkedId);
                strLiftItem = radioButtonForAll.getText().toString();
                signUpQARequestModel = new SignUpQARequestModel(3, strLiftItem, "");
                for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                    if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 3) {
                        signUpQARequestModelArrayList.remove(i);
                        break;
                    }
                }
                signUpQARequestModelArrayList.add(signUpQARequestModel);
                break;
            }

            case R.id.radio_grp_payment: {
                radioButtonForAll = findViewById(checkedId);
                strWeeklyPaid = radioButtonForAll.getText().toString();
                // Yes shows the account field and makes it required in checkDataField. Any other
                // label clears, hides and unrequires it.
                if(strWeeklyPaid.equalsIgnoreCase("Yes")) {
                    linearZelleDetails.setVisibility(View.VISIBLE);
                    isZelleAccount = true;
                }

                else {
                    edt_zelle_account.setText("");
                    linearZelleDetails.setVisibility(View.GONE);
                    isZelleAccount = false;
                }
                // The "zelle_account" extra is replaced at submit by the JSON-serialized account
                // info.
                signUpQARequestModel = new SignUpQARequestModel(4, strWeeklyPaid, "zelle_account");
                for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                    if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 4) {
                        signUpQARequestModelArrayList.remove(i);
                        break;
                    }
                }
                signUpQARequestModelArrayList.add(signUpQARequestModel);
                break;
            }

            default: {
                break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_next: {
                checkDataField();
                break;
            }

            // This is the last case, so the missing break cannot fall through into anything.
            case R.id.toolbar_lft_most_img: {
                onBackPressed();
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure shows its toast, so the user fixes
     * one problem per tap. The conditional checks apply only when isZelleAccount or isHelperFriend
     * is set.
     */
    public void checkDataField() {

        if (edtMetropolitan.getText().toString().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.metro_area_error));
        } else if (strAndroidOrIos == null || strAndroidOrIos.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.device_error));
        } else if (strLiftItem == null || strLiftItem.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.are_you_able_to_lift));
        } else if (strWeeklyPaid == null || strWeeklyPaid.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.answer_weekly_paid_error));
        } else if(isZelleAccount && edt_zelle_account.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.plz_enter_zelle_account_id));
        } else if (strFriendFamily == null || strFriendFamily.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.answer_do_have_friend_error));
        } else if (isHelperFriend && edtFriendName.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.plz_enter_friend_name));
        } else if (isHelperFriend && edtFriendEmail.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.plz_enter_friend_email));
        } else if (isHelperFriend && ! AndroidUtils.isValidEmailAddress(edtFriendEmail.getText().toString().trim())) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_valid_email_address));
        } else if (isHelperFriend && edtFriendPhone.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.plz_enter_friend_mobile));
        } else if (edtTshirtSize.getText().toString().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.your_tshirt_size_error));
        } else if (edt_other_source.getText().toString().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.other_please_write_something));
        } else {

            // The area answer, id 1, is added only here at submit, from the field's text, and not
            // when it is picked.
            strMetroArea = edtMetropolitan.getText().toString();
            signUpQARequestModel = new SignUpQARequestModel(1, strMetroArea, "");
            for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 1) {
                    signUpQARequestModelArrayList.remove(i);
                    break;
                }
            }
            signUpQARequestModelArrayList.add(signUpQARequestModel);

            // Serialized even when the answer is No. In that case the field was cleared when No
            // was checked, so the JSON carries an empty account id.
            String zelle_account = edt_zelle_account.getText().toString().trim();
            ZelleAccountInfo zelleAccountInfo = new ZelleAccountInfo(zelle_account);
            String strZelleAccountInfo = new Gson().toJson(zelleAccountInfo);

            // Rebuilds question 4 so the server gets the account JSON as the extra value in place
            // of the one set by the radio handler.
            signUpQARequestModel = new SignUpQARequestModel(4, strWeeklyPaid, strZelleAccountInfo);
            for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 4) {
                    signUpQARequestModelArrayList.remove(i);
                    break;
                }
            }
            signUpQARequestModelArrayList.add(signUpQARequestModel);

            strFriendsName = edtFriendName.getText().toString().trim();
            strFriendsEmail = edtFriendEmail.getText().toString().trim();
            strFriendsPhone = edtFriendPhone.getText().toString().trim();

            // Built in every case. After a No answer the fields were cleared, so the object holds
            // empty strings.
            familyInfoOfTheHelper = new FamilyInfoOfTheHelper(strFriendsName, strFriendsEmail, strFriendsPhone);

            String strFamilyInfoOfTheHelper = new Gson().toJson(familyInfoOfTheHelper);

            signUpQARequestModel = new SignUpQARequestModel(5, strFriendFamily, strFamilyInfoOfTheHelper);
            for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 5) {
                    signUpQARequestModelArrayList.remove(i);
                    break;
                }
            }
            signUpQARequestModelArrayList.add(signUpQARequestModel);

            strTshirtSize = edtTshirtSize.getText().toString();
            signUpQARequestModel = new SignUpQARequestModel(6, strTshirtSize, "");
            for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 6) {
                    signUpQARequestModelArrayList.remove(i);
                    break;
                }
            }
            signUpQARequestModelArrayList.add(signUpQARequestModel);

            strHowYouHear = edt_other_source.getText().toString();
            // Question 7 takes its answer from the other-source field.
            signUpQARequestModel = new SignUpQARequestModel(7, strHowYouHear, "");
            for (int i = 0; i < signUpQARequestModelArrayList.size(); i++) {
                if (signUpQARequestModelArrayList.get(i).getQuestion_id() == 7) {
                    signUpQARequestModelArrayList.remove(i);
                    break;
                }
            }
            signUpQARequestModelArrayList.add(signUpQARequestModel);



            // Example of the order: checking device, lift, payment and friend gives ids [2,3,4,5].
            // Adding 1 gives [2,3,4,5,1], re-adding 4 gives [2,3,5,1,4], re-adding 5 gives
            // [2,3,1,4,5], and adding 6 and 7 gives [2,3,1,4,5,6,7].
            qaForSignUpModel = new QAForSignUpModel(signUpQARequestModelArrayList);

            // The loader is shown before the connectivity check, so the offline branch has to
            // dismiss it itself.
            progressDialog.show();
            if(AndroidUtils.isNetworkAvailable(this)) {
                callSignUpFourthApi();
            } else {
                progressDialog.dismiss();
                AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
            }

        }

    }


    @Override
    public void selectedItem(final int itemPosition, String key) {
        if (isMetropolitanSelected) {
            edtMetropolitan.setText(cities.get(itemPosition));
        } else if(isTshirtSelected) {
            edtTshirtSize.setText(getResources().getStringArray(R.array.tshirt_size)[itemPosition]);
        } else if(isHowHearSelected) {
            edtHowHear.setText(getResources().getStringArray(R.array.how_did_you_hear)[itemPosition]);
            // The other-source field is shown for any "How did you hear" choice whose text
            // contains "Other", and hidden for the rest.
            if(edtHowHear.getText().toString().contains("Other")) {
                edt_other_source.setVisibility(View.VISIBLE);
            } else {
                edt_other_source.setVisibility(View.GONE);
            }
        }
    }

    public void callSignUpFourthApi() {

        /*
         * Print POJO values for debugging purposes
         * */
        AppUtils.printResponse(qaForSignUpModel, "SIGN4");

        // Builds a Retrofit service for JSON requests, and the answer wrapper is sent as the
        // request body.
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceRestApiForJsonType(this).create(ApiInterface.class);
        /*
         * Json type request passing through body but passing sub-variable values which is already set to request as typed string
         * */
        final Call<JsonElement> helperSignUpFourthRequestCall = apiInterface.helperSignUpFourthStep(qaForSignUpModel);
        // The call runs asynchronously, and the loader stays up until one of the callbacks below
        // dismisses it.
        helperSignUpFourthRequestCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The loader is dismissed on every path through this method, so no outcome leaves
                // the screen blocked.
                if (response.isSuccessful()) {
                    progressDialog.dismiss();

                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // JSONObject.get throws JSONException when auth_key or signup_step
                                // is missing. The catch then leaves the user on this screen with
                                // nothing saved and no navigation.
                                JSONObject beforeSubmit = new JSONObject(response.body().toString());
                                editor.putString("authKey", String.valueOf(beforeSubmit.get("auth_key")));
                                editor.putString("signUpStep", String.valueOf(beforeSubmit.get("signup_step")));
                                // commit writes synchronously, so both values are stored before
                                // the next activity starts.
                                editor.commit();


                                Intent intent = new Intent(FourthSignupFormActivity.this, FifthFormSignupOptionalActivity.class);
                                // NEW_TASK with CLEAR_TASK drops this screen and every other
                                // activity in the task, so Back cannot return to the submitted
                                // form.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else {
                    progressDialog.dismiss();
                    // A non-2xx response lands here. A 401 also falls through to the logout check
                    // below, so the user sees this toast and is logged out.
                    AndroidUtils.showToast(FourthSignupFormActivity.this, "Response failed.");
                }

                // Checked outside the success branch because Retrofit treats 401 as unsuccessful.
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(FourthSignupFormActivity.this);
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(FourthSignupFormActivity.this, getResources().getString(R.string.api_call_failed));
            }

        });
    }

    /**
     * Called from onCreate and again from the area field's touch listener whenever the list is
     * empty, and each call shows the blocking loader.
     */
    public void callGetHelperCitiesApi(){

        progressDialog.show();

        // Replacing the list, not clearing it, means an open dialog keeps the array it was given,
        // while selectedItem reads this new list.
        cities = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getRetrofitInstanceRestApiForJsonType(this).create(ApiInterface.class);

        final Call<JsonElement> getHelperSelectCitiesCall = apiInterface.getHelperCities();
        getHelperSelectCitiesCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();

                    if (response.code() == 200) {
                        if (response.body() != null) {

                            try {
                                // Expects a JSON array of objects that each have a "name". For
                                // example [{"name":"A"},{"name":"B"}] gives cities ["A","B"].
                                JSONArray getHelperSelectCitiesJsonArray = new JSONArray(response.body().toString());
                                for(int i = 0; i < getHelperSelectCitiesJsonArray.length(); i++) {
                                    JSONObject getHelperSelectCitiesJsonObject = getHelperSelectCitiesJsonArray.getJSONObject(i);
                                    // Concatenating with "" turns whatever value get returns into
                                    // its string form. If JSONObject.get hits a missing name, it
                                    // throws, and the cities parsed before that point stay in the
                                    // list.
                                    cities.add(getHelperSelectCitiesJsonObject.get("name") + "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(FourthSignupFormActivity.this, "Response failed.");
                }

                // As with the signup call, an unauthorized response logs the user out after the
                // failure toast is shown.
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(FourthSignupFormActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a transport failure the list stays empty, so the next tap on the area field
                // starts another fetch.
                progressDialog.dismiss();
                AndroidUtils.showToast(FourthSignupFormActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });


    }
}
