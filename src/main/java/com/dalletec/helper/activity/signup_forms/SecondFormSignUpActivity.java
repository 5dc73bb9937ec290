/*
 * Collects a driver's vehicle details, insurance number, policy expiry date and insurance photos,
 * either as step 2 of sign-up or as step 1 of a service update. Pickers for type, year and date
 * write back into the form through listener callbacks, and each cropped photo is uploaded at once;
 * the returned URL is added to a list shared with the photo strip's adapter. On Next, setDataField
 * validates the fields in a fixed order. In update mode it packs everything into an
 * UpdateServiceParam and opens the upload-pic screen. Otherwise callSignUpSecondApi posts the
 * data, stores the returned auth key and step, then opens that screen in a new task.
 */
package com.dalletec.helper.activity.signup_forms;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.change_service.UpdateServiceParam;
import com.dalletec.helper.adapters.items.TakePhotoAdapter;
import com.dalletec.helper.fragments.dateDialog.DatePickerDialogFragment;
import com.dalletec.helper.fragments.vehicleInfo.VehicleTypeFragment;
import com.dalletec.helper.fragments.vehicleInfo.VehicleYearFragment;
import com.dalletec.helper.listeners.OnSelectedDateTimeListener;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;
import com.dalletec.helper.listeners.TakePhotoListener;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecondFormSignUpActivity extends BaseActivity implements SelectTypeVehicleListener, View.OnClickListener , TakePhotoListener, OnSelectedDateTimeListener {

    private final static String TAG = SecondFormSignUpActivity.class.getName();
    Intent intent;
    private ProgressBar progressBar;
    /**
     * Snapshot of the form text, filled by setDataField just before validation and reused as the
     * request arguments.
     */
    String strVehicleType, strVehicleYear, strVehiclePlateNu, strVehicleMake, strVehicleModel, strVehicleInsurance;
    private Spinner spinVehicleYear;
    private EditText edtVehicleType, edtVehicleYear, edtVehiclePlateNu,
            edtVehicleMake, edtVehicleModel, edtVehicleInsurance, edt_policy_Expiry;
    private Button btnNextStep;
    private ImageView toolbarLeftImage;
    private TextView toolbarTitle;
    private TextView txtToolbarStep;
    private CardView take_photo_placeholder_card;
    /**
     * Records which picker is open, because both pickers report through the same selectedItem
     * callback; each touch handler sets one flag and clears the other.
     */
    boolean vehicleType, vehicleYear;
    /**
     * Holds the expiry date in API format, set only by onSelectedDate; validation checks this
     * value rather than the visible text, so typing into the field without the picker does not
     * count.
     */
    private String strInsuranceExpiryValueApi="";
    /**
     * The same list instance is handed to photoAdapter, so adding or removing here followed by a
     * notify call is what updates the photo strip; it holds server URLs, not local paths.
     */
    private ArrayList<String> insurancePhotoUrlList = new ArrayList<>();
    private RecyclerView recyclerView;
    private TakePhotoAdapter photoAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * One-based index of the chosen vehicle type, sent to the server as the type id.
     */
    private int intVehcileId;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private ProgressDialog progressDialog;
    private String token;
    private MultipartBody.Part body;
    /**
     * Both pickers are shown through this manager under the same "vehicleFragment" tag, and each
     * picker instance is created once and reused for every touch.
     */
    FragmentManager fm = getSupportFragmentManager();
    VehicleTypeFragment vehicleTypeFragment = new VehicleTypeFragment();
    VehicleYearFragment vehicleYearFragment = new VehicleYearFragment();
    /**
     * Set from the "update_service" intent extra in onCreate; when true, newServiceType carries
     * that extra's value and Next skips the sign-up call.
     */
    private boolean isUpdateService = false;
    private String newServiceType = "";
    private Uri resultUri;
    /**
     * Absolute path of the most recent cropped and saved image, or empty when saving failed;
     * callSignUpSecondApi checks it again.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_form_sign_up);

        // Any intent carrying the "update_service" extra switches the screen into update mode, and
        // the extra's value becomes the new service type.
        if (getIntent() != null && getIntent().hasExtra("update_service")) {
            isUpdateService = true;
            newServiceType = getIntent().getStringExtra("update_service");
        }

        progressDialog = new ProgressDialog(SecondFormSignUpActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        // Not cancelable, so the dialog stays until a response or failure callback dismisses it.
        progressDialog.setCancelable(false);

        // Private "pref" storage, where the sign-up response later writes authKey and signUpStep.
        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // toolbar fancy stuff
        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        txtToolbarStep = findViewById(R.id.txt_step);
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText("Sign Up");
        txtToolbarStep.setText("Step 2/5");

        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbarLeftImage.setColorFilter(getResources().getColor(R.color.colorPink));
        // The back icon is tinted but hidden; it is still wired to onBackPressed through onClick.
        toolbarLeftImage.setVisibility(View.GONE);

        if (isUpdateService) {
            toolbarTitle.setText("Update Information");
            txtToolbarStep.setText("Step 1/2");
        }


        // Requested early because the token arrives asynchronously; token stays null until the
        // Firebase task completes, and it is sent as-is in the sign-up request.
        getDeviceToken();

        // Must run before setClickListener and the touch listeners below, which dereference the
        // views found here.
        setInitView();

        setClickListener();

        //vehicle type screen
        edtVehicleType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acting on ACTION_UP opens the picker once per tap instead of on every move
                // event.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:

                        vehicleType = true;
                        vehicleYear = false;
                        vehicleTypeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                        // The title and the vehicle_type array are passed along with this activity
                        // as the listener, so the chosen index returns to selectedItem.
                        vehicleTypeFragment.receiveArrayAndTitle(getResources().getStringArray(R.array.vehicle_type), "Select Your Vehicle Type", SecondFormSignUpActivity.this);
                        vehicleTypeFragment.show(fm, "vehicleFragment");
                }
                // Returning false lets the EditText still handle the touch itself.
                return false;
            }
        });

        // vehicle year screen
        edtVehicleYear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:

                        vehicleType = false;
                        vehicleYear = true;

                        // Unlike the type picker, no dialog style is set here, so the year picker
                        // keeps its own default style.
                        vehicleYearFragment.receiveArrayAndTitle(getResources().getStringArray(R.array.vehicle_year), "Vehicle Year", SecondFormSignUpActivity.this);
                        vehicleYearFragment.show(fm, "vehicleFragment");
                }

                return false;
            }
        });


    }

    private void setInitView() {
        edtVehicleType = findViewById(R.id.edt_vehicle_type);
        edtVehicleYear = findViewById(R.id.edt_vehicle_year);
        edtVehiclePlateNu = findViewById(R.id.edt_vehicle_plateNo);
        edtVehicleMake = findViewById(R.id.edt_vehicle_company);
        edtVehicleModel = findViewById(R.id.edt_vehicle_model);
        btnNextStep = findViewById(R.id.btn_next_step);
        edtVehicleInsurance = findViewById(R.id.edt_vehicle_insurance);
        take_photo_placeholder_card = findViewById(R.id.take_photo_placeholder_card);
        progressBar = findViewById(R.id.progress_bar);
        edt_policy_Expiry = findViewById(R.id.edt_policy_Expiry);
        recyclerView = findViewById(R.id.take_item_photo_recyclerview);
        layoutManager = new LinearLayoutManager(SecondFormSignUpActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares insurancePhotoUrlList and calls back into this activity through
        // TakePhotoListener for adding, removing and opening photos.
        photoAdapter = new TakePhotoAdapter(SecondFormSignUpActivity.this, insurancePhotoUrlList, this, true,"insurance_photo");
        recyclerView.setAdapter(photoAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.hasFixedSize();
    }

    private void setClickListener() {
        btnNextStep.setOnClickListener(this);
        toolbarLeftImage.setOnClickListener(this);
        take_photo_placeholder_card.setOnClickListener(this);
        edt_policy_Expiry.setOnClickListener(this);
    }

    private void openCalender() {
        // Hands the currently shown expiry text to the picker; the chosen date returns through
        // onSelectedDate.
        DatePickerDialogFragment datePickerFragment = new DatePickerDialogFragment(edt_policy_Expiry.getText().toString());
        datePickerFragment.setOnSelectedDateTimeListener(SecondFormSignUpActivity.this);
        datePickerFragment.show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void selectedItem(int pos, String typeIdName) {
        if (vehicleType) {
            edtVehicleType.setText(getResources().getStringArray(R.array.vehicle_type)[pos]);
            intVehcileId = pos + 1;
        } else if (vehicleYear) {
            edtVehicleYear.setText(getResources().getStringArray(R.array.vehicle_year)[pos]);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Resource ids are compared in a switch, which is why the NonConstantResourceId lint
        // warning is suppressed.
        switch (view.getId()) {
            case R.id.btn_next_step:
                AndroidUtils.hideKeyBoard(SecondFormSignUpActivity.this);
                setDataField();
                break;
            case R.id.edt_policy_Expiry:
                openCalender();
                break;
            case R.id.take_photo_placeholder_card:
                uploadPic();
                break;
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
        }
    }


    private void setDataField() {

        // Type and year come only from the pickers, so they are not trimmed. The typed fields are
        // trimmed, so input made only of spaces counts as empty.
        strVehicleType = edtVehicleType.getText().toString();
        strVehicleYear = edtVehicleYear.getText().toString();
        strVehiclePlateNu = edtVehiclePlateNu.getText().toString().trim();
        strVehicleMake = edtVehicleMake.getText().toString().trim();
        strVehicleModel = edtVehicleModel.getText().toString().trim();
        strVehicleInsurance = edtVehicleInsurance.getText().toString().trim();

        // Only the first failing check shows its toast, in the order type, year, plate, make,
        // model, insurance number, expiry, photos. With a blank plate and blank model, only the
        // plate error appears.
        if (strVehicleType.isEmpty()) {
            AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.vehicle_type_error));
        } else if (strVehicleYear.isEmpty() || strVehicleYear.equalsIgnoreCase("Select your vehicle year")) {
            AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.vehicle_year_error));
        } else if (strVehiclePlateNu.isEmpty()) {
            AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.vehicle_plateno_error));
        } else if (strVehicleMake.isEmpty()) {
            AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.vehicle_make_error));
        } else if (strVehicleModel.isEmpty()) {
            AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.vehicle_model_error));
        } else if (strVehicleInsurance.isEmpty()) {
            AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.vehicle_insurance_error));
        } else if (strInsuranceExpiryValueApi.isEmpty()) {
            AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.insurance_expiry_error));
        } else if (insurancePhotoUrlList == null || insurancePhotoUrlList.size() == 0) {
            AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.take_insurance_photo_text));
        }
        else {
            // Shown before the network check so the no-internet branch can dismiss it; in the
            // sign-up path the API callbacks dismiss it.
            progressDialog.show();
            if (AndroidUtils.isNetworkAvailable(SecondFormSignUpActivity.this)) {

                if (isUpdateService) {
                    UpdateServiceParam updateServiceParam = new UpdateServiceParam();
                    updateServiceParam.setService_type(newServiceType);
                    // The id is sent as a string here but as an int in the sign-up call.
                    updateServiceParam.setVehicle_type_id("" + intVehcileId);
                    updateServiceParam.setVehicle_year(strVehicleYear);
                    updateServiceParam.setPlate_num(strVehiclePlateNu);
                    updateServiceParam.setModel(strVehicleModel);
                    updateServiceParam.setCompany_name(strVehicleMake);
                    updateServiceParam.setInsurance_number(strVehicleInsurance);
                    updateServiceParam.setInsurance_policy_expiry(strInsuranceExpiryValueApi);
                    updateServiceParam.setInsurance_photo(insurancePhotoUrlList);

                    Intent intent = new Intent(SecondFormSignUpActivity.this, ThirdFormSignupUploadPicActivity.class);
                    intent.putExtra("update_service", newServiceType);
                    intent.putExtra("model", updateServiceParam);
                    // The new task flags clear the back stack, so Back from the next screen cannot
                    // return to this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    callSignUpSecondApi();
                }

                // Logged once the update screen has been started or the sign-up request has been
                // queued, before any response arrives.
                CustomApplication.callAnalyticsEvent("moveit_vehicle_type",strVehicleType);
            } else {
                progressDialog.dismiss();
                AndroidUtils.showToast(SecondFormSignUpActivity.this, getString(R.string.no_internet_connection));
            }
        }
    }

    @SuppressLint("CheckResult")
    public void callSignUpSecondApi() {
        // Builds an "insurance_photo" part from the last cropped file. The request below sends the
        // list of already uploaded URLs instead of this part.
        if (!imagePath.isEmpty()) {
            RequestBody mFileBody =
                    RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
            body =
                    MultipartBody.Part.createFormData("insurance_photo", new File(imagePath).getName(), mFileBody);
        }
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(SecondFormSignUpActivity.this).create(ApiInterface.class);
        // Field order must match helperSignUpSecondStep. "A" is a fixed value in the device-type
        // position, followed by the FCM token and the device name, OS version and app version.
        apiInterface.helperSignUpSecondStep(intVehcileId, strVehicleYear, strVehiclePlateNu, strVehicleMake, strVehicleModel,
                "A", token, AppUtils.getDeviceName(), AppUtils.getDeviceVersion(), AppUtils.getAppVersion(),
                strVehicleInsurance, strInsuranceExpiryValueApi, insurancePhotoUrlList).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A null body also covers error statuses, where Retrofit leaves the body null, so
                // the dialog is dismissed in both branches before the status is handled.
                if (response.body() != null) {
                    progressDialog.dismiss();
                    try {
                        JSONObject responseObject = new JSONObject(response.body().toString());
                        if (response.code() == 200) {
                            // Both keys are read with get, so a missing one throws JSONException.
                            // It is caught below, and no navigation or preference write happens.
                            editor.putString("authKey", String.valueOf(responseObject.get("auth_key")));
                            editor.putString("signUpStep", String.valueOf(responseObject.get("signup_step")));
                            // commit writes synchronously, so the new auth key is stored before
                            // the next screen starts and makes its own requests.
                            editor.commit();
                            Intent intent = new Intent(SecondFormSignUpActivity.this, ThirdFormSignupUploadPicActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    progressDialog.dismiss();
                }

                // Checked outside the body test because a 401 response usually has no body; the
                // logout helper takes over from there.
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(SecondFormSignUpActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(SecondFormSignUpActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * Fills token asynchronously; a failed fetch is only logged and leaves token unchanged.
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
                        token = task.getResult();
                    }
                });
    }

    /**
     * Sends one image part to the items-photo endpoint. On success the returned URL is appended to
     * the shared list, which adds a new photo to the strip.
     */
    private void uploadImageViaRetrofit(MultipartBody.Part body) {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getRetrofitInstance(getApplicationContext()).create(ApiInterface.class).uploadItemsPhoto(body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        try {
                            if (response.body() != null) {
                                JSONObject jsonObject = new JSONObject((response.body().toString()));
                                // The server returns the URL under "vehicle_image_url"; if the key
                                // is missing, the JSONException is only logged and nothing is
                                // added.
                                String vehicleImageUrl = jsonObject.getString("vehicle_image_url");
                                insurancePhotoUrlList.add(vehicleImageUrl);
                                photoAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Failures are split so that an expired session (401) logs the user out, and
                    // any other error shows a generic toast.
                    if (response.code()==401){
                        AppUtils appUtils=new AppUtils();
                        appUtils.doUserLogout(SecondFormSignUpActivity.this);
                    }
                    else {
                        AndroidUtils.showToast(getApplicationContext(), "Some error  occurred");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_call_failed));
            }
        });
    }

    private void uploadPic() {
        // Opens the crop screen with guidelines, zero padding, and no flipping or rotation; its
        // result arrives in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage
                .activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setShowCropOverlay(false)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .start(this);

    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // With two URLs already held, the placeholder card is hidden before this third
                // photo uploads, so the card can no longer start a crop; removeItemPhoto shows it
                // again.
                if (insurancePhotoUrlList.size()==2) {
                    take_photo_placeholder_card.setVisibility(View.GONE);
                }
                File actualImage = null;
                try {
                    // Converts the crop's content URI into a file and re-saves it via
                    // saveBitmapToFile. An IOException leaves actualImage null, which clears
                    // imagePath and skips the upload.
                    actualImage = AppUtils.saveBitmapToFile(AppUtils.getFile(SecondFormSignUpActivity.this, result.getUriContent()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (actualImage != null) {
                    imagePath = actualImage.getAbsolutePath();
                } else {
                    imagePath = "";
                }
                if (!imagePath.isEmpty()) {
                    RequestBody mFileBody =
                            RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
                    body =
                            MultipartBody.Part.createFormData("vehicle_image", new File(this.imagePath).getName(), mFileBody);
                    // Without a connection the cropped image is not queued; the user only sees a
                    // toast and must crop again.
                    if (AndroidUtils.isNetworkAvailable(SecondFormSignUpActivity.this))
                        uploadImageViaRetrofit(body);
                    else
                        AndroidUtils.showToast(SecondFormSignUpActivity.this, getResources().getString(R.string.no_internet_connection));
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    @Override
    public void setItemPhoto() {
        // Adding a photo from the adapter starts the same crop-then-upload flow as tapping the
        // placeholder card.
        uploadPic();
    }

    @Override
    public void removeItemPhoto(int pos, String imgUrl) {
        // pos must be a current index in the shared list. Removing here and notifying with the
        // same position keeps the adapter and the list in step.
        insurancePhotoUrlList.remove(pos);
        photoAdapter.notifyItemRemoved(pos);
        // Removing any photo brings the list below the hiding threshold, so the add card is always
        // shown again.
        take_photo_placeholder_card.setVisibility(View.VISIBLE);
    }

    @Override
    public void openItemPhoto(String imgUrl) {

    }

    @Override
    public void onSelectedDate(Date date) {
        // Stores two formats of the same date: the API string used for validation and the request,
        // and the display string shown in the field.
        strInsuranceExpiryValueApi = AppUtils.getDateForApiCall(date);
        edt_policy_Expiry.setText(AppUtils.getAppDate(date));
    }
}
