/*
 * Shows the signed-in helper's profile and lets them edit their name, phone number and photo. On
 * create it fetches the helper record with the device time zone id, saves a few of its values to
 * the "pref" SharedPreferences and the static HelperVehicleDetailInfo holder, then fills the views
 * through loadHelperProfileData. The toolbar text acts as the mode switch: in "Edit" mode a tap
 * reveals the editing controls, and in "Save" mode a tap validates and sends a multipart update,
 * then fetches the profile again. A new phone number and a cropped photo both come back through
 * onActivityResult and are only sent on the next save. The other rows open related screens, and
 * logout asks for confirmation first.
 */
package com.dalletec.helper.activity.userProfile;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.change_service.ChangeServiceActivity;
import com.dalletec.helper.activity.payment_releted.CheckPaymentModeActivity;
import com.dalletec.helper.activity.resetPassword.ResetPasswordActivity;
import com.dalletec.helper.activity.signup_forms.PhoneNumberActivity;
import com.dalletec.helper.modelClasses.helperProfile.AvailableSlotsModel;
import com.dalletec.helper.modelClasses.helperProfile.HelperInfoModel;
import com.dalletec.helper.modelClasses.helperProfile.HelperVehicleDetailInfo;
import com.dalletec.helper.modelClasses.helperProfile.NotificationDaysModel;
import com.dalletec.helper.modelClasses.helperProfile.VehicleInfoModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A single onClick handles the rows, the toolbar edit/save text and the upload icon; the back
 * arrow and the phone-edit icon register their own anonymous listeners in onCreate.
 */
public class HelperProfileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed as both arguments to CustomApplication.callAnalytics in onResume.
     */
    private static final String TAG = HelperProfileActivity.class.getName();

    private ImageView toolbarLeftImage,imgHelperProfile,imgEditPhone,imgUploadPic;
    private EditText txtHelperMobile,edtHelperName;
    private TextView helperName, txtHelperRating, txtHelperEmail,txtToolbarRightText,txtEditHelperProfile;
    private TextView toolbarTitle;
    private ImageView toolBarRightMostImage;
    /**
     * Null until the first successful fetch; loadHelperProfileData reads it and is only called
     * after it has been assigned a non-null value.
     */
    private HelperInfoModel helperInfoModel;
    private VehicleInfoModel vehicleInfoModel;

    private RelativeLayout relativeLogoutBtn, relativeVehicleInfo, relative_tip_payment,
            relativeAccountingInfo,relativePaymentInfo, relativeResetPassword, relative_change_service,
            relativeLayoutTop;


    private ProgressDialog progressDialog;
    private ProgressBar progressBar;

    /**
     * Both lists are cleared and refilled on every successful fetch in which the server sent them,
     * then passed to HelperVehicleDetailInfo.
     */
    private ArrayList<NotificationDaysModel> notificationDaysModelArrayList = new ArrayList<>();
    private ArrayList<AvailableSlotsModel> availableSlotsModelArrayList = new ArrayList<>();
    private AvailableSlotsModel availableTimeSlotsModel;

    /**
     * The editor is created once in onCreate and reused by the network callbacks; each write batch
     * ends with a synchronous commit().
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    /**
     * Request code for PhoneNumberActivity, matched in onActivityResult to tell the phone result
     * apart from the crop result.
     */
    public static final int PHONE_VERIFY_CODE = 200;
    /**
     * Set to true after a successful save; nothing in this class resets it to false.
     */
    public static boolean isProfileUpdated;

    /**
     * Content URI of the most recently cropped image, used for both the preview and the file copy.
     */
    private Uri resultUri;

    /**
     * An empty string means no new photo; callUpdateHelperProfile attaches a photo part only when
     * this holds a file path.
     */
    private String imagePath = "";
    /**
     * Stays null until a photo path exists; it is only reassigned when imagePath is non-empty, so
     * a part built for one save is sent again with later saves.
     */
    private MultipartBody.Part body;
    /**
     * Rebuilt from the current field values on every save.
     */
    private RequestBody firstName, lastName, phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper_profile);

        // Non-cancelable loader, shown during the save flow and dismissed by the update and fetch
        // callbacks.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);

        // Private preferences file shared with other screens through keys such as "is_available"
        // and "payment_url".
        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        TextView moveItVersion = findViewById(R.id.app_version);
        moveItVersion.setText("Version " + AndroidUtils.getAppVersionName(this));

        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        txtToolbarRightText = findViewById(R.id.toolbar_edit_txt);
        // The text of this view is the edit/save state that editOrSaveHelperProfile checks, so it
        // must start out as the edit label.
        txtToolbarRightText.setVisibility(View.VISIBLE);

        progressBar = findViewById(R.id.progress_bar);
        // The spinner stays visible and the profile block stays hidden until loadHelperProfileData
        // swaps them after a successful fetch.
        progressBar.setVisibility(View.VISIBLE);

        relativeLayoutTop = findViewById(R.id.relative_top);
        relativeLayoutTop.setVisibility(View.GONE);

        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText("My Profile");

        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        toolbarLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        edtHelperName = findViewById(R.id.txt_helper_name);
        // The name editor only replaces the name label in edit mode.
        edtHelperName.setVisibility(View.GONE);
        helperName = findViewById(R.id.helper_name);
        txtHelperRating = findViewById(R.id.txt_helper_rating);
        txtHelperEmail = findViewById(R.id.txt_helper_email);
        txtHelperMobile = findViewById(R.id.txt_helper_phone);

        imgEditPhone = findViewById(R.id.img_edit_phone);
        imgUploadPic = findViewById(R.id.img_upload_pic);

        txtToolbarRightText.setOnClickListener(this);
        imgHelperProfile = findViewById(R.id.img_helper_profile);
        imgUploadPic.setOnClickListener(this);

        relativeVehicleInfo = findViewById(R.id.relative_vehicle_info);
        relativeAccountingInfo = findViewById(R.id.relative_account_info);
        relativePaymentInfo = findViewById(R.id.relative_payment_info);
        relativeResetPassword = findViewById(R.id.relative_reset_password);
        relativeLogoutBtn = findViewById(R.id.relative_logout);
        relative_tip_payment = findViewById(R.id.relative_tip_payment);
        relative_change_service = findViewById(R.id.relative_change_service);

        relativeLogoutBtn.setOnClickListener(this);
        relativeVehicleInfo.setOnClickListener(this);
        relativeAccountingInfo.setOnClickListener(this);
        relativePaymentInfo.setOnClickListener(this);
        relativeResetPassword.setOnClickListener(this);
        relative_tip_payment.setOnClickListener(this);
        relative_change_service.setOnClickListener(this);

        // The phone field is not directly editable; it only changes through the result of
        // PhoneNumberActivity.
        txtHelperMobile.setFocusable(false);
        txtHelperMobile.setFocusableInTouchMode(false);
        txtHelperMobile.setClickable(false);

        edtHelperName.setFocusable(false);
        edtHelperName.setFocusableInTouchMode(false);
        edtHelperName.setClickable(false);

        // Without a connection the fetch is skipped, and the only feedback is a toast.
        if (AndroidUtils.isNetworkAvailable(HelperProfileActivity.this)) {
            callGetHelperInfoApi();
        } else {
            AndroidUtils.showToast(HelperProfileActivity.this, getString(R.string.no_internet_connection));
        }

        imgEditPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelperProfileActivity.this, PhoneNumberActivity.class);
                // Started for result so the verified number comes back to onActivityResult under
                // PHONE_VERIFY_CODE.
                startActivityForResult(intent,PHONE_VERIFY_CODE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics errors are caught and logged so they cannot stop the screen from resuming.
        try {
            CustomApplication.callAnalytics(TAG, TAG);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Fetches the helper record, stores selected values for other screens, and renders it. It runs
     * from onCreate and again after each successful save.
     */
    void callGetHelperInfoApi() {
        Retrofit retrofit = ApiClient.getRetrofitInstance(HelperProfileActivity.this);
        final ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // The device time zone id is the only argument sent with the request.
        final String timeZoneId = AndroidUtils.getTimeZoneId();
        apiInterface.getHelperInfo(timeZoneId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // Dismissing here covers the case where the loader is showing, such as a refetch
                // after a save.
                if (progressDialog != null)
                    progressDialog.dismiss();
                // Status codes are checked in order: 500 shows a toast, 401 logs the user out, and
                // a successful response is parsed only for exactly 200 with a body. Any other
                // failure code shows a generic toast.
                if (response.code() == 500) {
                    AndroidUtils.showToast(HelperProfileActivity.this, "Internal server error");
                } else if (response.code() == 401) {
                    AppUtils utils = new AppUtils();
                    utils.doUserLogout(HelperProfileActivity.this);
                } else if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // The JsonElement body is turned into text and parsed as a
                                // JSONObject, then Gson maps it to HelperInfoModel. A
                                // JSONException is only logged, which leaves the views as they
                                // were.
                                JSONObject object = new JSONObject(response.body().toString());
                                Gson gson = new Gson();

                                helperInfoModel = gson.fromJson(object.toString(), HelperInfoModel.class);

                                if (helperInfoModel != null) {

                                    // These values are stored as strings for other screens;
                                    // String.valueOf turns a null object into the text "null".
                                    editor.putString("is_available", helperInfoModel.getIs_available());
                                    editor.putString("isPaymentMethodAdded", String.valueOf(helperInfoModel.getIs_payment_method_added()));
                                    editor.putString("serviceType", String.valueOf(helperInfoModel.getService_type()));
                                    editor.putString("paypalMerchantId", helperInfoModel.getPaypal_merchant_id());
                                    editor.commit();

                                    // Vehicle info, notification days and slots are each replaced
                                    // only when present in the response; otherwise the values held
                                    // earlier are kept.
                                    if (helperInfoModel.getVehicle_info() != null) {
                                        vehicleInfoModel = helperInfoModel.getVehicle_info();
                                        HelperVehicleDetailInfo.setVehicleInfoModel(vehicleInfoModel);
                                    }

                                    if (helperInfoModel.getNotification_days() != null) {
                                        notificationDaysModelArrayList.clear();
                                        notificationDaysModelArrayList.addAll(helperInfoModel.getNotification_days());
                                        HelperVehicleDetailInfo.setNotificationDaysModelArrayList(notificationDaysModelArrayList);
                                    }
                                    if (helperInfoModel.getAvailable_slots() != null) {
                                        availableSlotsModelArrayList.clear();
                                        availableSlotsModelArrayList.addAll(helperInfoModel.getAvailable_slots());
                                        HelperVehicleDetailInfo.setAvailableSlotsModelArrayList(availableSlotsModelArrayList);
                                    }

                                    loadHelperProfileData();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                    }

                } else {
                    AndroidUtils.showToast(HelperProfileActivity.this, "Some error  occurred");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(HelperProfileActivity.this, "Some error  occurred");
            }
        });
    }

    /**
     * Renders helperInfoModel into the views, and must only be called after that field is
     * non-null.
     */
    private void loadHelperProfileData() {

        // The placeholder covers loading, an empty URI and failure alike; memory and disk caching
        // let the image reload quickly after a refetch.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.profile_screen_placeholder)
                .showImageForEmptyUri(R.drawable.profile_screen_placeholder)
                .showImageOnFail(R.drawable.profile_screen_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        // A remote load is started only for a non-empty URL; otherwise the placeholder is set
        // directly.
        if (helperInfoModel.getPhoto_url() != null && !helperInfoModel.getPhoto_url().isEmpty()) {
            ImageLoader.getInstance().displayImage(helperInfoModel.getPhoto_url(), imgHelperProfile, options);
        } else {
            imgHelperProfile.setImageResource(R.drawable.profile_screen_placeholder);
        }

        // Service type "2" hides the vehicle row. The comparison expects a non-null service type.
        if (helperInfoModel.getService_type().equalsIgnoreCase("2")) {
            relativeVehicleInfo.setVisibility(View.GONE);
        } else {
            relativeVehicleInfo.setVisibility(View.VISIBLE);
        }
        // Joins the first and last names with one space, for example "Ana" and "Ruiz" give "Ana
        // Ruiz"; if the last name is null only "Ana" is shown.
        if (helperInfoModel.getFirst_name() != null) {
            if (helperInfoModel.getLast_name() != null) {
                helperName.setText(helperInfoModel.getFirst_name() + " " + helperInfoModel.getLast_name());
            } else {
                helperName.setText(helperInfoModel.getFirst_name());
            }
        } else {
            helperName.setText("");
        }

        // Expects the rating to be non-null because toString is called on it directly.
        txtHelperRating.setText(helperInfoModel.getAvarage_rating().toString() + "");
        if (helperInfoModel.getEmail_id() != null) {
            txtHelperEmail.setText(helperInfoModel.getEmail_id());
        } else {
            txtHelperEmail.setText("");
        }
        if (helperInfoModel.getPhone_num() != null) {
            txtHelperMobile.setText(helperInfoModel.getPhone_num());
        } else {
            txtHelperMobile.setText("");
        }

        // Reveals the filled profile block and hides the spinner, which ends the loading state
        // started in onCreate.
        relativeLayoutTop.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; ids not listed fall through to default and are ignored.
        switch (v.getId()) {

            case R.id.relative_vehicle_info:
                vechicleInfo();
                break;
            case R.id.relative_account_info:
                accountingInfo();
                break;
            case R.id.relative_payment_info:
                paymentInfo();
                break;
            case R.id.relative_reset_password:
                resetPassword();
                break;
            case R.id.relative_logout:
                showLogoutPopup();
                break;
            case R.id.toolbar_edit_txt:
                editOrSaveHelperProfile();
                break;
            case R.id.img_upload_pic:
                clickOnHelperProfilePic();
                break;
            case R.id.relative_tip_payment:
                tipPaymentInfo();
                break;
            case R.id.relative_change_service:
                changeServiceInfo();
                break;

            default:
                break;

        }
    }

    /**
     * Toggles on the toolbar text. "edit" (any case) enters edit mode and changes the text to
     * "Save"; any other text means save. Every tap needs a network connection.
     */
    private void editOrSaveHelperProfile() {
        if(AndroidUtils.isNetworkAvailable(HelperProfileActivity.this)) {
            if (txtToolbarRightText.getText().toString().equalsIgnoreCase("edit")) {
                edtHelperName.setVisibility(View.VISIBLE);
                helperName.setVisibility(View.INVISIBLE);
                edtHelperName.setFocusable(false);
                edtHelperName.setFocusableInTouchMode(false);
                edtHelperName.setClickable(false);
                // Seeds the editor with the name currently shown, such as "Ana Ruiz", so saving
                // unchanged splits it back into the same first and last name.
                edtHelperName.setText(helperName.getText().toString());
                imgUploadPic.setVisibility(View.VISIBLE);
                imgEditPhone.setVisibility(View.VISIBLE);
                txtToolbarRightText.setText("Save");
            } else {

                AndroidUtils.hideKeyBoard(HelperProfileActivity.this);

                // The loader is shown before validation, so each rejection branch below dismisses
                // it again.
                if (progressDialog != null)
                    progressDialog.show();
                // The name is checked before the phone, so only the first problem found is
                // reported.
                if(edtHelperName.getText().toString().trim().isEmpty()){
                    AndroidUtils.showToast(this,getString(R.string.name_error_profile_update));
                    progressDialog.dismiss();
                }else if(txtHelperMobile.getText().toString().trim().isEmpty()){
                    AndroidUtils.showToast(this,getString(R.string.phone_error));
                    progressDialog.dismiss();
                }
                else {
                    // callUpdateHelperProfile calls show() on the dialog again, which keeps it
                    // visible.
                    callUpdateHelperProfile();
                }



            }
        }else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Opens the vehicle info screen; the row is hidden for service type "2".
     */
    private void vechicleInfo() {
        Intent intent = new Intent(HelperProfileActivity.this, HelperVehicleInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Asks for confirmation before logout. "No" only closes the dialog; "Yes" calls
     * AppUtils.logoutFromApiCall when a connection is available and shows a toast otherwise.
     */
    private void showLogoutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HelperProfileActivity.this, R.style.MyAlertDialogStyle);
        builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>" + getResources().getString(R.string.alert_msg_to_logout) + "</font>"));
        builder.setCancelable(false);
        builder.setNegativeButton(
                Html.fromHtml("<font color='#F6AEB4'>" + getResources().getString(R.string.logout_no) + "</font>"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder.setPositiveButton(
                Html.fromHtml("<font color='#F6AEB4'>" + getResources().getString(R.string.logout_yes) + "</font>"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (AndroidUtils.isNetworkAvailable(HelperProfileActivity.this)) {
                            AppUtils utils = new AppUtils();
                            utils.logoutFromApiCall(HelperProfileActivity.this);
                        } else {
                            AndroidUtils.showToast(HelperProfileActivity.this, getString(R.string.no_internet_connection));
                        }
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
        // The message view is looked up after show(), once the dialog's content has been created,
        // and the font is applied only if it was found.
        TextView dlgTitle = dialog.findViewById(android.R.id.message);
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
        if (dlgTitle != null) {
            dlgTitle.setTypeface(customFont);
        }
    }

    /**
     * Opens the accounting info screen.
     */
    private void accountingInfo() {
        Intent intent = new Intent(HelperProfileActivity.this, AccountingInfoActivity.class);
        startActivity(intent);
    }
    /**
     * Opens the tip payment screen.
     */
    private void tipPaymentInfo() {
        Intent intent = new Intent(HelperProfileActivity.this, TipPaymentInfoActivity.class);
        startActivity(intent);
    }
    /**
     * Opens the payment-mode check screen.
     */
    private void paymentInfo() {
        Intent intent = new Intent(HelperProfileActivity.this, CheckPaymentModeActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the password reset screen.
     */
    private void resetPassword() {
        Intent intent = new Intent(HelperProfileActivity.this, ResetPasswordActivity.class);
        startActivity(intent);
    }
    /**
     * Opens the change-service screen.
     */
    private void changeServiceInfo() {
        Intent intent = new Intent(HelperProfileActivity.this, ChangeServiceActivity.class);
        startActivity(intent);
    }

    /**
     * Requests a merchant URL, stores it under "payment_url" and opens it in a browser. Failures
     * and responses other than 200 produce no feedback.
     */
    void addPaymentMethods() {
        Retrofit retrofit = ApiClient.getRetrofitInstance(HelperProfileActivity.this);
        final ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        apiInterface.getMarchantUrl().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        try {
                            // Reads the "url" key from the response body; a JSONException is only
                            // logged.
                            JSONObject object = new JSONObject(response.body().toString());

                            editor.putString("payment_url", String.valueOf(object.get("url")));
                            editor.commit();

                            // The URL is read back from preferences after the synchronous commit,
                            // so the browser opens the value just stored.
                            if (sharedPreferences.getString("payment_url", null) != null) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreferences.getString("payment_url", null)));
                                startActivity(browserIntent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });

    }
    /**
     * Sends the edited name, the phone and an optional photo as a multipart update. On success it
     * restores view mode and fetches the profile again.
     */
    void callUpdateHelperProfile() {
        final String customerName = edtHelperName.getText().toString().trim();
        String userFirstName = null, userLastName = null;
        // Splits at the first space of the trimmed name: "Mary Ann Lee" gives first "Mary" and
        // last "Ann Lee", while "Cher" gives first "Cher" and an empty last name.
        if (customerName.contains(" ")) {
            userFirstName = customerName.substring(0, customerName.indexOf(" "));
            userLastName = customerName.substring(customerName.indexOf(" "), customerName.length()).trim();
        } else {
            userFirstName = edtHelperName.getText().toString().trim();
            userLastName = "";
        }
        progressDialog.show();
        Retrofit retrofit = ApiClient.getRetrofitInstance(HelperProfileActivity.this);
        final ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // The photo part is built only when a cropped file path exists; its MIME type comes from
        // the file path and its form field name is "photo_url".
        if (!imagePath.isEmpty()) {
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));

            body = MultipartBody.Part.createFormData("photo_url", new File(imagePath).getName(), requestBody);
        }
        // The text fields are sent as plain-text multipart parts.
        firstName = RequestBody.create(
                MediaType.parse("text/plain"), userFirstName);
        lastName = RequestBody.create(
                MediaType.parse("text/plain"), userLastName);
        phoneNum = RequestBody.create(
                MediaType.parse("text/plain"), txtHelperMobile.getText().toString());

        apiInterface.updateCustomerProfile(firstName, lastName,phoneNum, body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only 200 counts as success; every other response just dismisses the loader.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        CustomApplication.callAnalyticsEvent("moveit_update_profile", "");
                        if (progressDialog != null)
                            progressDialog.dismiss();

                        // Puts the screen back into view mode: it copies the edited name to the
                        // label, hides the editing controls and resets the toolbar text to "Edit"
                        // so the next tap enters edit mode again.
                        txtHelperMobile.setFocusable(false);
                        txtHelperMobile.setFocusableInTouchMode(false);
                        txtHelperMobile.setClickable(false);
                        edtHelperName.setFocusable(false);
                        edtHelperName.setFocusableInTouchMode(false);
                        edtHelperName.setClickable(false);
                        helperName.setVisibility(View.VISIBLE);
                        helperName.setText(edtHelperName.getText().toString());
                        edtHelperName.setVisibility(View.GONE);
                        imgUploadPic.setVisibility(View.GONE);
                        imgEditPhone.setVisibility(View.GONE);
                        txtToolbarRightText.setText("Edit");
                        AndroidUtils.showToast(HelperProfileActivity.this, "Profile has been updated successfully.");
                        isProfileUpdated=true;
                        // Fetches the profile again so the photo, stored preferences and other
                        // fields reflect the server's saved values.
                        callGetHelperInfoApi();
                    } else {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }
                // Checked separately from the branches above, so a 401 first dismisses the loader
                // and then logs the user out.
                if (response.code() == 401) {
                    AppUtils utils = new AppUtils();
                    utils.doUserLogout(HelperProfileActivity.this);
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
            }
        });

    }



    /**
     * Opens the cropper with a fixed aspect ratio and flipping and rotation turned off; the result
     * arrives in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    void clickOnHelperProfilePic() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .start(HelperProfileActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The phone field is updated only when verification succeeded and returned data; the new
        // number is sent on the next save.
        if (requestCode == PHONE_VERIFY_CODE && resultCode == RESULT_OK && data != null) {
            String mobileNumber = data.getStringExtra("verifiedPhone");
            txtHelperMobile.setText(mobileNumber);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is parsed before resultCode is checked, so it is available in both
            // the success branch and the error branch.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                resultUri = result.getUriContent();
                //Set Cropped Image in Profile ImageView
                imgHelperProfile.setImageURI(resultUri);
                File imageLocalMediaFile = null;

                try {
                    // Copies the cropped content to a local file through AppUtils. An IOException
                    // leaves the file null, which resets imagePath to empty so no photo is
                    // attached.
                    imageLocalMediaFile = AppUtils.saveBitmapToFile(AppUtils.getFile(this, resultUri));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (imageLocalMediaFile != null) {
                    imagePath = imageLocalMediaFile.getAbsolutePath();
                } else {
                    imagePath = "";
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }
}
