/*
 * Edits a helper's vehicle record. The launching intent carries the current record as JSON, which
 * pre-fills the form fields and two photo URL lists: vehicle photos and insurance photos. Type and
 * year come from list dialogs and the insurance expiry comes from a date picker. Each new photo is
 * cropped, saved to a file and uploaded as a multipart part; the URL the server returns is
 * appended to whichever list picSelectType named when the cropper was launched. On save, the
 * fields are checked in a fixed order, packed with both URL lists into one request, and a success
 * finishes the activity with RESULT_OK. Every upload or update call that gets HTTP 401 calls the
 * logout helper.
 */
package com.dalletec.helper.activity.userProfile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.others.ShowFullImageActivity;
import com.dalletec.helper.adapters.items.TakePhotoAdapter;
import com.dalletec.helper.databinding.ActivityEditVehicleInfoBinding;
import com.dalletec.helper.fragments.dateDialog.DatePickerDialogFragment;
import com.dalletec.helper.fragments.vehicleInfo.VehicleTypeFragment;
import com.dalletec.helper.fragments.vehicleInfo.VehicleYearFragment;
import com.dalletec.helper.listeners.OnSelectedDateTimeListener;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;
import com.dalletec.helper.listeners.TakePhotoListener;
import com.dalletec.helper.modelClasses.helperProfile.EditVehicleInfoParameter;
import com.dalletec.helper.modelClasses.helperProfile.VehicleInfoModel;
import com.dalletec.helper.modelClasses.helperProfile.VehiclePhotoModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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

/**
 * Implements four listener interfaces so the selection dialogs, both photo adapters, the date
 * picker and the view click handlers all call back into this one activity, which owns every piece
 * of form state.
 */
public class EditVehicleInfoActivity extends BaseActivity implements SelectTypeVehicleListener, View.OnClickListener, TakePhotoListener, OnSelectedDateTimeListener {

    private String token;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Modal, non-cancelable loader used around the save request, so the user cannot dismiss it
     * while the call is running.
     */
    private ProgressDialog progressDialog;
    private ActivityEditVehicleInfoBinding binding;
    private Intent intent;
    private ImageView toolbarLeftImage;
    private TextView toolbarTitle;
    /**
     * Both selection dialogs are shown through this manager under the same tag "vehicleFragment".
     */
    FragmentManager fm = getSupportFragmentManager();
    /**
     * Created once when the activity is constructed and reused on every tap, so each dialog
     * instance receives a fresh array, title and listener before each show.
     */
    VehicleTypeFragment vehicleTypeFragment = new VehicleTypeFragment();
    VehicleYearFragment vehicleYearFragment = new VehicleYearFragment();
    /**
     * Together with vehicleYear, records which selection dialog was opened last; selectedItem only
     * receives a position, and these flags decide which field and string array that position
     * refers to.
     */
    private boolean vehicleType;
    private boolean vehicleYear;
    private TextView txtToolbarStep;

    /**
     * Absolute path of the last cropped image saved to disk; it is set to empty when saving fails,
     * and an empty path skips the upload.
     */
    private String imagePath = "";
    /**
     * Stays null when the intent has no "INFO" extra, in which case setVehicleInfoData does
     * nothing and the form starts blank.
     */
    private VehicleInfoModel vehicleInfoModel = null;
    //for image upload
    private Uri resultUri;
    /**
     * Multipart part for the most recently cropped image, rebuilt for each crop result;
     * callUploadVehicleImageApi reuses the previous part when imagePath is empty.
     */
    private MultipartBody.Part body;

    /**
     * Each adapter is built around one of the two lists below and is told to refresh after
     * in-place changes, so the lists are cleared and appended to rather than replaced.
     */
    private TakePhotoAdapter adapterVehicleImage, adapterInsuranceImage;
    /**
     * Server URLs of the vehicle photos; this list is sent as-is in the save request and must hold
     * at least four entries before saving is allowed.
     */
    private ArrayList<String> vehiclePicUrlArrayList = new ArrayList<>();
    private ArrayList<String> insuranceUrlArrayList = new ArrayList<>();
    /**
     * Expiry date in the form sent to the server, kept apart from the display text in
     * edtPolicyExpiry; while it is empty, setDataField refuses to save.
     */
    private String strInsuranceExpiryValueApi = "";
    /**
     * Vehicle type id sent on save, filled either from the model's id string or as list position
     * plus one; if neither sets it, it stays 0 and "0" is sent.
     */
    private int intVehcileId;
    /**
     * Set just before the cropper is launched and read when the crop result returns, so it decides
     * which upload method and which list receive the new photo.
     */
    private int picSelectType = 0;//1:vehicle photo ; 2: insurance photo

    /**
     * The order of the setup calls matters: setInitView creates both adapters, and
     * setVehicleInfoData calls notifyDataSetChanged on them, so swapping these two would
     * dereference null adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditVehicleInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //get intent data
        if( getIntent() != null && getIntent().hasExtra("INFO")) {
            String modelString = getIntent().getStringExtra("INFO");
            // Parses the JSON string extra back into the model that setVehicleInfoData reads from.
            vehicleInfoModel = new Gson().fromJson(modelString, VehicleInfoModel.class);
        }

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);
        sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        setToolbarView();
        setInitView();
        setVehicleInfoData();
        setClickListener();

    }

    /**
     * Copies the model into the two URL lists and the text fields; every null getter clears its
     * field instead of leaving older text in it.
     */
    private void setVehicleInfoData() {
        if( vehicleInfoModel != null) {

            //vehicle photo
            ArrayList<VehiclePhotoModel> vehiclePhotoUrlModel = new ArrayList<VehiclePhotoModel>(vehicleInfoModel.getVehiclePhotoUrlModel());
            // The vehicle photo list is cleared and refilled from the model without any null or
            // empty check, unlike the insurance list below.
            vehiclePicUrlArrayList.clear();
            for (VehiclePhotoModel item: vehiclePhotoUrlModel) {
                vehiclePicUrlArrayList.add(item.getPhotoUrl());
            }
            // A placeholder card is the only way to add a photo, so it is hidden at the cap: with
            // 3 vehicle URLs the card stays visible, and with 4 it is gone.
            if( vehiclePicUrlArrayList != null && vehiclePicUrlArrayList.size() >= 4) {
                binding.vehiclePlaceholderCard.setVisibility(View.GONE);
            } else {
                binding.vehiclePlaceholderCard.setVisibility(View.VISIBLE);
            }
            adapterVehicleImage.notifyDataSetChanged();

            //insurance photo
            insuranceUrlArrayList.clear();
            // When the model has no insurance photos, the list stays empty and the insurance
            // card's visibility is left untouched.
            if( vehicleInfoModel.getVehicle_insurance_photo_url() != null && vehicleInfoModel.getVehicle_insurance_photo_url().size() > 0) {
                ArrayList<VehiclePhotoModel> vehicleInsuranceUrlModel = new ArrayList<VehiclePhotoModel>(vehicleInfoModel.getVehicle_insurance_photo_url());
                for (VehiclePhotoModel item: vehicleInsuranceUrlModel) {
                    insuranceUrlArrayList.add(item.getPhotoUrl());
                }
                // The insurance cap is three: 2 URLs leave the card visible and 3 hide it.
                if( insuranceUrlArrayList != null && insuranceUrlArrayList.size() >= 3) {
                    binding.insurancePlaceholderCard.setVisibility(View.GONE);
                } else {
                    binding.insurancePlaceholderCard.setVisibility(View.VISIBLE);
                }
                adapterInsuranceImage.notifyDataSetChanged();
            }

            //vehicle type ID
            if( vehicleInfoModel.getVehicle_type_id() != null && !vehicleInfoModel.getVehicle_type_id().equals("0")) {
                try {
                    intVehcileId = Integer.parseInt(vehicleInfoModel.getVehicle_type_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if( vehicleInfoModel.getType() != null) {
                binding.edtVehicleType.setText(vehicleInfoModel.getType());
            } else {
                binding.edtVehicleType.setText("");
            }
            if( vehicleInfoModel.getVehicle_year() != null) {
                binding.edtVehicleYear.setText(vehicleInfoModel.getVehicle_year());
            } else {
                binding.edtVehicleYear.setText("");
            }
            if( vehicleInfoModel.getPlate_num() != null) {
                binding.edtVehiclePlateNo.setText(vehicleInfoModel.getPlate_num());
            } else {
                binding.edtVehiclePlateNo.setText("");
            }
            if( vehicleInfoModel.getCompany_name() != null) {
                binding.edtVehicleCompany.setText(vehicleInfoModel.getCompany_name());
            } else {
                binding.edtVehicleCompany.setText("");
            }
            if( vehicleInfoModel.getModel() != null) {
                binding.edtVehicleModel.setText(vehicleInfoModel.getModel());
            } else {
                binding.edtVehicleModel.setText("");
            }
            if( vehicleInfoModel.getInsurance_number() != null) {
                binding.edtVehicleInsurance.setText(vehicleInfoModel.getInsurance_number());
            } else {
                binding.edtVehicleInsurance.setText("");
            }
            // "0000-00-00" is treated as no date. The field is then cleared and
            // strInsuranceExpiryValueApi stays empty, so saving is blocked until a date is picked.
            if( vehicleInfoModel.getInsurance_policy_expiry() != null && !vehicleInfoModel.getInsurance_policy_expiry().equals("0000-00-00")) {
                // The display text uses getDate's MM/dd/yyyy pattern, while the raw yyyy-MM-dd
                // value is kept for the API.
                binding.edtPolicyExpiry.setText(getDate(vehicleInfoModel.getInsurance_policy_expiry()));
                strInsuranceExpiryValueApi = vehicleInfoModel.getInsurance_policy_expiry();
            } else {
                binding.edtPolicyExpiry.setText("");
            }
        }

    }

    /**
     * The toolbar views are looked up by id rather than through the binding, and the title is set
     * in code.
     */
    private void setToolbarView() {
        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = (TextView) this.findViewById(R.id.txt_toolbar_title);
        txtToolbarStep = (TextView) this.findViewById(R.id.txt_step);
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText("Edit Vehicle Info");
        txtToolbarStep.setVisibility(View.GONE);
        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbarLeftImage.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbarLeftImage.setVisibility(View.VISIBLE);
        // The back arrow goes through onBackPressed, so it behaves the same as the system back
        // action.
        toolbarLeftImage.setOnClickListener(v -> {
            onBackPressed();  //close activity
        });

    }

    private void setInitView() {
        // Opens the dialog on ACTION_UP only, so one tap opens one dialog. Returning false lets
        // the field still handle the touch itself.
        binding.edtVehicleType.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The flags are set before showing so that selectedItem routes the chosen position
                // to the type field.
                vehicleType = true;
                vehicleYear = false;
                vehicleTypeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                // The dialog receives the same string array that selectedItem later indexes into,
                // so the two must stay the same resource.
                vehicleTypeFragment.receiveArrayAndTitle(getResources().getStringArray(R.array.vehicle_type), "Select Your Vehicle Type", EditVehicleInfoActivity.this);
                vehicleTypeFragment.show(fm, "vehicleFragment");
            }
            return false;
        });
        // Same pattern as the type field; only the year flag is raised, and the dialog is shown
        // without the no-title style.
        binding.edtVehicleYear.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                vehicleType = false;
                vehicleYear = true;
                vehicleYearFragment.receiveArrayAndTitle(getResources().getStringArray(R.array.vehicle_year), "Vehicle Year", EditVehicleInfoActivity.this);
                vehicleYearFragment.show(fm, "vehicleFragment");
            }
            return false;
        });

        //vehicle photo
        adapterVehicleImage = new TakePhotoAdapter(this, vehiclePicUrlArrayList, this, true, "vehicle_photo");
        // Horizontal with reverseLayout true, so items are laid out from the end of the row toward
        // the start.
        LinearLayoutManager layoutManagerV = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        binding.vehiclePhotoRecyclerview.setAdapter(adapterVehicleImage);
        binding.vehiclePhotoRecyclerview.setLayoutManager(layoutManagerV);

        //insurance photo
        adapterInsuranceImage = new TakePhotoAdapter(this, insuranceUrlArrayList, this, true, "insurance_photo");
        LinearLayoutManager layoutManagerI = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        binding.insurancePhotoRecycler.setAdapter(adapterInsuranceImage);
        binding.insurancePhotoRecycler.setLayoutManager(layoutManagerI);
    }

    /**
     * All four views share the onClick switch below, which dispatches by view id.
     */
    private void setClickListener() {
        binding.btnSave.setOnClickListener(this);
        binding.insurancePlaceholderCard.setOnClickListener(this);
        binding.vehiclePlaceholderCard.setOnClickListener(this);
        binding.edtPolicyExpiry.setOnClickListener(this);
    }

    private void openCalender() {
        // Passes the currently displayed expiry text to the picker; the chosen date comes back
        // through onSelectedDate.
        DatePickerDialogFragment mDatePicker = new DatePickerDialogFragment(binding.edtPolicyExpiry.getText().toString());
        mDatePicker.setOnSelectedDateTimeListener(this);
        mDatePicker.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * The position is an index into the array the open dialog was given, and the type argument is
     * not read.
     */
    @Override
    public void selectedItem(int position, String type) {
        if (vehicleType) {
            binding.edtVehicleType.setText(getResources().getStringArray(R.array.vehicle_type)[position]);
            // Type ids are one-based positions: the first entry gives id 1 and the third gives id
            // 3.
            intVehcileId = position + 1;
        } else if (vehicleYear) {
            binding.edtVehicleYear.setText(getResources().getStringArray(R.array.vehicle_year)[position]);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Vehicle photos are capped at four. Below the cap, the flag is set and the cropper
            // opens; at or above it, an info dialog is shown instead.
            case R.id.edt_policy_Expiry:
                openCalender();
                break;
            case R.id.vehicle_placeholder_card:
                if( vehiclePicUrlArrayList.size() < 4) {
                    picSelectType = 1;
                    uploadPic();
                } else {
                    AlertDialog.Builder ald = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                    ald.setMessage(getResources().getString(R.string.max_pic_of_vehicle));
                    ald.setCancelable(false);
                    // The OK button needs no action of its own, because a positive button closes
                    // the AlertDialog by itself.
                    ald.setPositiveButton(Html.fromHtml("<font color='#2F2C3D'> OK </font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            //empty
                        }
                    });
                    ald.show();
                }
                break;
            case R.id.insurance_placeholder_card:
                // Insurance photos are capped at three; at the cap, a click does nothing.
                if( insuranceUrlArrayList.size() < 3) {
                    picSelectType = 2;
                    uploadPic();
                }
                break;
            case R.id.btn_save:
                // The keyboard is hidden first so that any validation toast is not covered;
                // setDataField then validates and submits.
                AndroidUtils.hideKeyBoard(this);
                setDataField();
                break;
        }
    }

    /**
     * Two formats of the same date are written together, the API value and the display text, so
     * they cannot drift apart.
     */
    @Override
    public void onSelectedDate(Date date) {
        strInsuranceExpiryValueApi = AppUtils.getDateForApiCall(date);
        binding.edtPolicyExpiry.setText(AppUtils.getAppDate(date));
    }

    private void uploadPic() {

        // Starts the cropper with flip, rotation and the crop overlay turned off and zero initial
        // padding; its result comes back to onActivityResult under request code 203.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setInitialCropWindowPaddingRatio(0f)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setShowCropOverlay(false)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 203 is handled here; results for any other request are passed to the
        // superclass only.
        super.onActivityResult(requestCode, resultCode, data);

        // 203: crop image request
        if (requestCode == 203) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                File imageFile = null;
                try {

                    // Resolves the cropped content URI to a file and runs it through
                    // saveBitmapToFile; an IOException leaves imageFile null.
                    imageFile = AppUtils.saveBitmapToFile(AppUtils.getFile(this, result.getUriContent()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if( imageFile != null) {
                    imagePath = imageFile.getAbsolutePath();
                } else {
                    imagePath = "";
                }

                // An empty path means the file could not be produced, and the crop is then dropped
                // without a message.
                if (!imagePath.isEmpty()) {

                    RequestBody mFile = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
                    // Both photo kinds are sent under the form field name "vehicle_image"; only
                    // picSelectType decides which list the returned URL joins.
                    body = MultipartBody.Part.createFormData("vehicle_image", new File(imagePath).getName(), mFile);

                    if (AndroidUtils.isNetworkAvailable(this)) {
                        if( picSelectType == 1) {
                            uploadImageViaRetrofit(body);
                        } else if( picSelectType == 2) {
                            uploadInsuranceImageViaRetrofit(body);
                        }
                    } else {
                        // When offline, the cropped file is kept but nothing is uploaded, so the
                        // user has to pick the photo again.
                        AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
                    }
                }

            } else if (resultCode == 204) {
                // 204: crop error
                result.getError();
            }
        }
    }

    //formate server returned date
    public String getDate(String date) {
        // Converts the server's yyyy-MM-dd text into MM/dd/yyyy. Because requiredDate starts as
        // the input, a string that cannot be parsed is returned unchanged.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat output = new SimpleDateFormat("MM/dd/yyyy");
        Date dateFinal = null;
        String requiredDate = date;
        try  {
            dateFinal = input.parse(date);
            requiredDate = output.format(dateFinal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return requiredDate;
    }

    //receive click on remove pic to update placeholder card
    @Override
    public void removeItemPhoto(int position, String fromType) {

        // The adapter reports the index and its tag; the matching list drops that entry and card
        // visibility is re-evaluated. For example, removing one of four vehicle photos leaves
        // three and shows the card again, while an unknown tag changes nothing.
        if( fromType.equals("insurance_photo")) {

            insuranceUrlArrayList.remove(position);
            adapterInsuranceImage.notifyDataSetChanged();
            if( insuranceUrlArrayList != null && insuranceUrlArrayList.size() >= 3) {
                binding.insurancePlaceholderCard.setVisibility(View.GONE);
            } else {
                binding.insurancePlaceholderCard.setVisibility(View.VISIBLE);
            }

        } else if( fromType.equals("vehicle_photo")) {

            vehiclePicUrlArrayList.remove(position);
            adapterVehicleImage.notifyDataSetChanged();
            if( vehiclePicUrlArrayList != null && vehiclePicUrlArrayList.size() >= 4) {
                binding.vehiclePlaceholderCard.setVisibility(View.GONE);
            } else {
                binding.vehiclePlaceholderCard.setVisibility(View.VISIBLE);
            }
        }
    }

    //full screen pic view
    @Override
    public void openItemPhoto(String imgPath) {
        // Opens the full-screen viewer, passing the photo's path or URL under the extra key
        // "imgPath".
        Intent in = new Intent(this, ShowFullImageActivity.class);
        in.putExtra("imgPath", imgPath);
        startActivity(in);
    }

    @Override
    public void setItemPhoto() {

    }

    /**
     * If imagePath is empty, this uploads whatever part is already in body. It uses the JSON-type
     * Retrofit client and the uploadVehicleImage endpoint, not the shared uploadItemsPhoto call
     * used below.
     */
    public void callUploadVehicleImageApi() {
        if (!imagePath.isEmpty()) {

            RequestBody mFile = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)),
                    new File(imagePath));
            body = MultipartBody.Part.createFormData("vehicle_image", new File(imagePath).getName(), mFile);
        }
        Call<JsonElement> call =
                ApiClient.getRetrofitInstanceRestApiForJsonType(this).create(ApiInterface.class).uploadVehicleImage(body);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {

                            JSONObject responce = null;
                            try {
                                responce = new JSONObject(response.body().toString());
                                Gson gson = new Gson();
                                // String.valueOf accepts any JSON value under "vehicle_image_url",
                                // whereas getString in the other upload methods requires a string.
                                vehiclePicUrlArrayList.add(String.valueOf(responce.get("vehicle_image_url")));
                                adapterVehicleImage.notifyDataSetChanged();
                                progressDialog.dismiss();
                                if( vehiclePicUrlArrayList.size() >= 4) {
                                    binding.vehiclePlaceholderCard.setVisibility(View.GONE);
                                } else {
                                    binding.vehiclePlaceholderCard.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }

                        }
                    }
                } else {
                    // Any unsuccessful response, including 401, shows this toast first; the 401
                    // check below runs after it.
                    progressDialog.dismiss();
                    AndroidUtils.showToast(EditVehicleInfoActivity.this, "Not uploaded.");

                }
                // This check sits outside the isSuccessful branch, so it runs on every response.
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(EditVehicleInfoActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(EditVehicleInfoActivity.this, "Failed to upload.");
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first failure with its own toast. Only when every
     * check passes does the request get built.
     */
    private void setDataField() {

        // Type and year are not trimmed, since they only come from dialog selections or the model.
        String vehicleType = binding.edtVehicleType.getText().toString();
        String vehicleYear = binding.edtVehicleYear.getText().toString();
        String plateNo = binding.edtVehiclePlateNo.getText().toString().trim();
        String companyName = binding.edtVehicleCompany.getText().toString().trim();
        String vehicleModel = binding.edtVehicleModel.getText().toString().trim();
        String insuranceNo = binding.edtVehicleInsurance.getText().toString().trim();

        if (vehicleType.isEmpty()) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.vehicle_type_error));
        } else if (vehicleYear.isEmpty() || vehicleYear.equalsIgnoreCase("Select your vehicle year")) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.vehicle_year_error));
        } else if (plateNo.isEmpty()) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.vehicle_plateno_error));
        } else if (companyName.isEmpty()) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.vehicle_make_error));
        } else if (vehicleModel.isEmpty()) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.vehicle_model_error));
        } else if (insuranceNo.isEmpty()) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.vehicle_insurance_error));
        } else if (strInsuranceExpiryValueApi.isEmpty()) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.insurance_expiry_error));
        } else if (insuranceUrlArrayList == null || insuranceUrlArrayList.size() == 0) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.take_insurance_photo_text));
        } else if (vehiclePicUrlArrayList == null || vehiclePicUrlArrayList.size() == 0 || vehiclePicUrlArrayList.size() < 4) {
            AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.please_upload_vehicle_phots));
        } else {
            // The loader is shown before the network check and dismissed again on the offline
            // branch, so it never stays up without a request.
            progressDialog.show();
            if (AndroidUtils.isNetworkAvailable(EditVehicleInfoActivity.this)) {
                EditVehicleInfoParameter parameter = new EditVehicleInfoParameter();
                // The id is sent as a string, which is "0" if no type was ever set.
                parameter.setVehicleTypeId(intVehcileId + "");
                parameter.setVehicleYear(vehicleYear);
                parameter.setPlateNum(plateNo);
                parameter.setModel(vehicleModel);
                parameter.setCompanyName(companyName);
                parameter.setInsuranceNumber(insuranceNo);
                parameter.setInsurancePolicyExpiry(strInsuranceExpiryValueApi);
                // The same list objects the adapters display are passed in, so the request carries
                // exactly the URLs shown on screen.
                parameter.setInsurancePhoto(insuranceUrlArrayList);
                parameter.setVehiclePhoto(vehiclePicUrlArrayList);

                AppUtils.printResponse(parameter, "Edit Info");
                updateEditVehicleInfoRequest(parameter);
            } else {
                progressDialog.dismiss();
                AndroidUtils.showToast(EditVehicleInfoActivity.this, getString(R.string.no_internet_connection));
            }
        }


    }

    //upload insurance image
    private void uploadInsuranceImageViaRetrofit(MultipartBody.Part body) {

        // Shows an inline spinner rather than the modal loader, so the form stays usable while the
        // insurance photo uploads.
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(getApplicationContext()).create(ApiInterface.class);
        // This uses the same endpoint as vehicle photo uploads, and the response key is
        // "vehicle_image_url" for both kinds.
        Call<JsonElement> call = apiInterface.uploadItemsPhoto(body);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The spinner is hidden first, so every response path, whether success, parse
                // error or HTTP error, clears it.
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.code() == 200) {

                        if (response.body() != null) {

                            JSONObject responce = null;
                            try {
                                responce = new JSONObject(response.body().toString());
                                String path = responce.getString("vehicle_image_url");

                                // The new URL is appended and the cap rule is applied again: the
                                // third insurance photo hides the card.
                                insuranceUrlArrayList.add(path);
                                adapterInsuranceImage.notifyDataSetChanged();
                                //here check if max insurance pic is uploaded
                                if( insuranceUrlArrayList != null && insuranceUrlArrayList.size() >= 3) {
                                    binding.insurancePlaceholderCard.setVisibility(View.GONE);
                                } else {
                                    binding.insurancePlaceholderCard.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                // If the "vehicle_image_url" key is missing, nothing is added and
                                // no message is shown.
                                e.printStackTrace();
                            }

                        }
                    }
                } else {
                    // A 401 logs the user out; any other error status gets a generic toast.
                    if (response.code() == 401) {
                        AppUtils appUtils = new AppUtils();
                        appUtils.doUserLogout(EditVehicleInfoActivity.this);
                    } else {
                        AndroidUtils.showToast(getApplicationContext(), "Some error  occurred");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_call_failed));
            }
        });
    }

    //upload pick vehicle
    private void uploadImageViaRetrofit(MultipartBody.Part body) {

        // Same flow as the insurance upload, but with the vehicle spinner and list and a cap of
        // four.
        binding.vehicleProgressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(getApplicationContext()).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.uploadItemsPhoto(body);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                binding.vehicleProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.code() == 200) {

                        if (response.body() != null) {
                            JSONObject responce = null;
                            try {
                                responce = new JSONObject(response.body().toString());
                                String path = responce.getString("vehicle_image_url");

                                // Appending the fourth URL hides the vehicle card, and the save
                                // check then passes for vehicle photos.
                                vehiclePicUrlArrayList.add(path);
                                adapterVehicleImage.notifyDataSetChanged();
                                if( vehiclePicUrlArrayList != null && vehiclePicUrlArrayList.size() >= 4) {
                                    binding.vehiclePlaceholderCard.setVisibility(View.GONE);
                                } else {
                                    binding.vehiclePlaceholderCard.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                } else {
                    if (response.code() == 401) {
                        AppUtils appUtils = new AppUtils();
                        appUtils.doUserLogout(EditVehicleInfoActivity.this);
                    } else {
                        AndroidUtils.showToast(getApplicationContext(), "Some error  occurred");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.vehicleProgressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_call_failed));
            }
        });
    }

    //update profile api
    private void updateEditVehicleInfoRequest(EditVehicleInfoParameter parameter) {
        // Showing the loader again keeps it up even if the request is started by another path;
        // every callback below dismisses it first.
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(getApplicationContext()).create(ApiInterface.class);
        // Sends the whole parameter object, with both URL lists, in one request.
        Call<JsonElement> call = apiInterface.heleprEditVehicleInfoRequest(parameter);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.code() == 200) {

                        if (response.body() != null) {
                            try {
                                JSONObject responceData = new JSONObject(response.body().toString());
                                // A success must include a "message" string. Without it, a
                                // JSONException is caught and the activity stays open with no
                                // toast.
                                String msg = responceData.getString("message");

                                AndroidUtils.showToast(EditVehicleInfoActivity.this, msg);

                                Intent returnIntent = new Intent();
                                // RESULT_OK with an empty intent tells the calling screen the
                                // update succeeded; the data itself is not returned.
                                EditVehicleInfoActivity.this.setResult(RESULT_OK, returnIntent);
                                EditVehicleInfoActivity.this.finish();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                } else {
                    // A 401 logs the user out; any other failure shows a generic toast and keeps
                    // the form open for another try.
                    if (response.code() == 401) {
                        AppUtils appUtils = new AppUtils();
                        appUtils.doUserLogout(EditVehicleInfoActivity.this);
                    } else {
                        AndroidUtils.showToast(getApplicationContext(), "Some error  occurred");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a transport failure, such as no connection or a timeout, the loader is
                // cleared and the user can press save again.
                progressDialog.dismiss();
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_call_failed));
            }
        });
    }

}
