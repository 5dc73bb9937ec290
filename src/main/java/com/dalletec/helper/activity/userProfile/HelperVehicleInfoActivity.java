/*
 * Shows the helper's vehicle details and vehicle and insurance photos loaded from the server, and
 * opens editors for the details or the photos. onCreate binds the views and two horizontal image
 * lists to URL lists, then calls callGetHelperInfoApi. Its async response saves a few preference
 * values, replaces vehicleInfoModel and calls loadVehicleInfo, which refills the URL lists and
 * text fields in place. Both editors are started for a result, and RESULT_OK from either request
 * code fetches the data again. Image taps come back through the listener callbacks with a position
 * that indexes the same URL lists the adapters display.
 */
package com.dalletec.helper.activity.userProfile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.others.ShowFullImageActivity;
import com.dalletec.helper.adapters.vehiceInfo.AdapterInsuranceImage;
import com.dalletec.helper.adapters.vehiceInfo.AdapterVehicleImage;
import com.dalletec.helper.listeners.ImageActionListener;
import com.dalletec.helper.modelClasses.helperProfile.HelperInfoModel;
import com.dalletec.helper.modelClasses.helperProfile.HelperVehicleDetailInfo;
import com.dalletec.helper.modelClasses.helperProfile.VehicleInfoModel;
import com.dalletec.helper.modelClasses.helperProfile.VehiclePhotoModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelperVehicleInfoActivity extends BaseActivity implements ImageActionListener, View.OnClickListener, AdapterInsuranceImage.InsuranceImageActionListener {

    private static final String TAG = HelperVehicleInfoActivity.class.getName();
    private AdapterVehicleImage adapterVehicleImage;
    private AdapterInsuranceImage adapterInsuranceImage;
    /**
     * Both URL lists are handed to the adapters by reference, so loadVehicleInfo clears and
     * refills them in place rather than replacing them; new list objects would leave the adapters
     * showing the old data.
     */
    private ArrayList<String> vehiclePicUrlArrayList = new ArrayList<>();
    private ArrayList<String> insuranceUrlArrayList = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Request codes that onActivityResult matches to decide when to fetch again.
     */
    private static final int UPLOAD_VEHICLE_PHOTOS = 201;
    public static final int EDIT_VEHICLE_INFO_REQUEST = 145;
    /**
     * Set only from a successful response that carries vehicle info, so it stays null until the
     * first load and the edit actions do nothing before then.
     */
    private VehicleInfoModel vehicleInfoModel;

    private ImageView toolbarLeftImage;
    private TextView toolbarTitle;
    private TextView txtToolbarRightText;
    private TextView txtVehicleType;
    private TextView txtVehicleYear;
    private TextView txtVehiclePlateno;
    private TextView txtVehicleMake;
    private TextView txtVehicleModel;
    private TextView txt_vehicle_insurance;
    private TextView txt_policy_exiry;
    private RecyclerView recyclerVehiclePic;
    private RecyclerView recycler_insurance_pic;

    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    private TextView toolbar_edit_txt;
    private LinearLayoutManager linearLayoutManager;
    private TextView textViewEmptyInsurance;
    private CardView card_edit_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper_vehicle_info);

        toolbarLeftImage = (ImageView)findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = (TextView)findViewById(R.id.txt_toolbar_title);
        txtToolbarRightText = (TextView)findViewById(R.id.txt_step);
        toolbar_edit_txt =(TextView)findViewById(R.id.toolbar_edit_txt);

        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText("Vehicle Info");
        txtToolbarRightText.setText("Save");
        // Save is hidden on this read-only screen; Edit starts visible until loadVehicleInfo sees
        // a pending request.
        txtToolbarRightText.setVisibility(View.GONE);
        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        toolbar_edit_txt.setVisibility(View.VISIBLE);

        toolbarLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbar_edit_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap until the first fetch has filled the model.
                if (vehicleInfoModel != null) {
                    Gson gson = new Gson();
                    // The whole model goes to the edit screen as a JSON string under the "INFO"
                    // extra.
                    String vehicleinfo = gson.toJson(vehicleInfoModel);
                    Intent intent = new Intent(HelperVehicleInfoActivity.this, EditVehicleInfoActivity.class);
                    intent.putExtra("INFO", vehicleinfo);
                    startActivityForResult(intent, EDIT_VEHICLE_INFO_REQUEST);
                }

            }
        });

        txtVehicleType = (TextView)findViewById(R.id.txt_vehicle_type);
        txtVehicleYear = (TextView)findViewById(R.id.txt_vehicle_year);
        txtVehiclePlateno = (TextView)findViewById(R.id.txt_vehicle_plate_no);
        txtVehicleMake = (TextView)findViewById(R.id.txt_vehicle_make);
        txtVehicleModel = (TextView)findViewById(R.id.txt_vehicle_Model);
        findViewById(R.id.textview_edit_photos).setOnClickListener(this);
        recyclerVehiclePic = (RecyclerView)findViewById(R.id.recycler_vehicle_pic);
        recycler_insurance_pic =(RecyclerView) findViewById(R.id.recycler_insurance_pic);
        txt_vehicle_insurance =(TextView) findViewById(R.id.txt_vehicle_insurance);
        txt_policy_exiry =(TextView)findViewById(R.id.txt_policy_exiry);
        textViewEmptyInsurance = findViewById(R.id.textViewEmptyInsurance);
        card_edit_request =(CardView)findViewById(R.id.card_edit_request);

        adapterVehicleImage = new AdapterVehicleImage(this, vehiclePicUrlArrayList, this, "VehicleInfoFromProfile");
        // reverseLayout is true, so items are laid out from the end of the horizontal list instead
        // of the start.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        recyclerVehiclePic.setAdapter(adapterVehicleImage);
        recyclerVehiclePic.setLayoutManager(linearLayoutManager);


        adapterInsuranceImage =new AdapterInsuranceImage(this, insuranceUrlArrayList, this, "VehicleInfoFromProfile");
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        recycler_insurance_pic.setAdapter(adapterInsuranceImage);
        recycler_insurance_pic.setLayoutManager(linearLayoutManagers);
        // The first fetch happens here; later fetches come only from onActivityResult.
        callGetHelperInfoApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics errors are caught so they cannot interrupt resuming the screen.
        try {
            CustomApplication.callAnalytics(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadVehicleInfo() {
        // Without a model the views keep whatever they already show.
        if (vehicleInfoModel == null) return;
        ArrayList<VehiclePhotoModel> vehiclePhotoModelArrayList = new ArrayList<>();
        // A null photo list is treated as empty by copying into a local list first.
        if (vehicleInfoModel.getVehiclePhotoUrlModel() != null) vehiclePhotoModelArrayList.addAll(vehicleInfoModel.getVehiclePhotoUrlModel());
        vehiclePicUrlArrayList.clear();
        for (VehiclePhotoModel vehiclePhotoModel : vehiclePhotoModelArrayList) {
            vehiclePicUrlArrayList.add(vehiclePhotoModel.getPhotoUrl());
        }
        // The vehicle adapter is notified only when at least one URL was collected.
        if (vehiclePicUrlArrayList != null && !vehiclePicUrlArrayList.isEmpty()) {
            adapterVehicleImage.notifyDataSetChanged();
        }

        insuranceUrlArrayList.clear();
        // With no insurance photos the empty-state text is shown in place of the list.
        if(vehicleInfoModel.getVehicle_insurance_photo_url() !=null && vehicleInfoModel.getVehicle_insurance_photo_url().size() >0) {
            ArrayList<VehiclePhotoModel> vehicleInsurancePhotoModelArrayList = new ArrayList<>(vehicleInfoModel.getVehicle_insurance_photo_url());
            for (VehiclePhotoModel vehicleInsurancePhotoModel : vehicleInsurancePhotoModelArrayList) {
                insuranceUrlArrayList.add(vehicleInsurancePhotoModel.getPhotoUrl());
            }
            adapterInsuranceImage.notifyDataSetChanged();
            textViewEmptyInsurance.setVisibility(View.GONE);
        }else textViewEmptyInsurance.setVisibility(View.VISIBLE);



        if(vehicleInfoModel !=null) {
            // Each null field is set to an empty string so text from an earlier load is not left
            // on screen.
            if(vehicleInfoModel.getType()!=null)txtVehicleType.setText(vehicleInfoModel.getType());
            else
                txtVehicleType.setText("");
            if(vehicleInfoModel.getVehicle_year()!=null)txtVehicleYear.setText(vehicleInfoModel.getVehicle_year());
            else
                txtVehicleYear.setText("");
            if(vehicleInfoModel.getPlate_num()!=null)txtVehiclePlateno.setText(vehicleInfoModel.getPlate_num());
            else
                txtVehiclePlateno.setText("");
            if(vehicleInfoModel.getCompany_name()!=null)txtVehicleMake.setText(vehicleInfoModel.getCompany_name());
            else
                txtVehicleMake.setText("");
            if(vehicleInfoModel.getModel()!=null)txtVehicleModel.setText(vehicleInfoModel.getModel());
            else
                txtVehicleModel.setText("");
            if(vehicleInfoModel.getInsurance_number()!=null)txt_vehicle_insurance.setText(vehicleInfoModel.getInsurance_number());
            else
                txt_vehicle_insurance.setText("");
            // The value "0000-00-00" is treated as no expiry; any other value is reformatted by
            // getDate from year-month-day to month/day/year.
            if(vehicleInfoModel.getInsurance_policy_expiry()!=null && !vehicleInfoModel.getInsurance_policy_expiry().equals("0000-00-00"))txt_policy_exiry.setText(getDate(vehicleInfoModel.getInsurance_policy_expiry()));
            else
                txt_policy_exiry.setText("");

            // When the AppUtils check passes and the value equals "pending" in any letter case,
            // Edit is hidden and the pending-request card is shown; every other outcome shows Edit
            // and hides the card.
            if (AppUtils.checkIfNullOrEmpty(vehicleInfoModel.getIs_vehicle_request())) {
                if (vehicleInfoModel.getIs_vehicle_request().equalsIgnoreCase("pending")) {
                    toolbar_edit_txt.setVisibility(View.GONE);
                    card_edit_request.setVisibility(View.VISIBLE);
                } else {
                    toolbar_edit_txt.setVisibility(View.VISIBLE);
                    card_edit_request.setVisibility(View.GONE);
                }
            } else {
                toolbar_edit_txt.setVisibility(View.VISIBLE);
                card_edit_request.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showFullImage(int position) {
        Intent full_image = new Intent(this, ShowFullImageActivity.class);
        full_image.putExtra("imgPath",vehiclePicUrlArrayList.get(position));
        startActivity(full_image);
    }

    @Override
    public void deleteSelectedImage(int position) {

    }

    @Override
    public void uploadImage() {

    }

    @Override
    public void deleteInsuranceSelectedImage(int position) {

    }

    @Override
    public void showFullInsuranceImage(int position) {
        // Same as showFullImage, but indexes the insurance URL list.
        Intent full_image = new Intent(this, ShowFullImageActivity.class);
        full_image.putExtra("imgPath",insuranceUrlArrayList.get(position));
        startActivity(full_image);
    }

    public void updateVehicleImage() {
        if (vehicleInfoModel != null) {
            Intent intent = new Intent(this, UploadVechiclePicActivity.class);
            // Passes the photo models rather than the URL strings, so the upload screen receives
            // the full entries.
            intent.putExtra("vehicle_photos", vehicleInfoModel.getVehiclePhotoUrlModel());
            startActivityForResult(intent, UPLOAD_VEHICLE_PHOTOS);
        }
    }

    @Override
    public void onClick(View v) {
        // Only textview_edit_photos registers this activity as its click listener; the toolbar
        // views use their own listeners.
        switch (v.getId()) {
            case R.id.textview_edit_photos:
                updateVehicleImage();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both editors lead to the same refetch; a cancelled result or any other code leaves the
        // screen unchanged.
        if (requestCode == UPLOAD_VEHICLE_PHOTOS && resultCode == Activity.RESULT_OK) {
            callGetHelperInfoApi();
        } else if (requestCode == EDIT_VEHICLE_INFO_REQUEST && resultCode == Activity.RESULT_OK) {
            callGetHelperInfoApi();
        }
    }

    void callGetHelperInfoApi() {
        // A new dialog is built on each call; it cannot be cancelled by the user, and onResponse
        // dismisses it.
        progressDialog = new ProgressDialog(HelperVehicleInfoActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);

        // The "pref" editor is kept in a field because the response callback writes to it later.
        sharedPreferences = getSharedPreferences("pref",MODE_PRIVATE);
        editor =sharedPreferences.edit();

        ApiInterface apiService = ApiClient.getRetrofitInstance(HelperVehicleInfoActivity.this).create(ApiInterface.class);
        // The request sends the device's time zone id.
        Call<JsonElement> call = apiService.getHelperInfo(AndroidUtils.getTimeZoneId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (progressDialog != null) progressDialog.dismiss();
                // 500 and 401 are checked before isSuccessful: 500 shows a toast and 401 logs the
                // user out. Other non-2xx codes get a generic toast, and a 2xx code other than 200
                // does nothing.
                if (response.code() == 500) {
                    AndroidUtils.showToast(HelperVehicleInfoActivity.this, "Internal server error");
                } else if (response.code() == 401) {
                    new AppUtils().doUserLogout(HelperVehicleInfoActivity.this);
                } else if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // The body is turned into a string, checked as a JSON object, then
                                // handed back to Gson as a string; a body that is not an object
                                // throws JSONException, which is caught and leaves the screen
                                // unchanged.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                Gson gson = new Gson();
                                HelperInfoModel helperInfo = gson.fromJson(jsonObject.toString(), HelperInfoModel.class);
                                if (helperInfo != null) {
                                    // These four values are stored as strings; String.valueOf
                                    // turns a null into the text "null".
                                    editor.putString("is_available", helperInfo.getIs_available());
                                    editor.putString("isPaymentMethodAdded", String.valueOf(helperInfo.getIs_payment_method_added()));
                                    editor.putString("serviceType", String.valueOf(helperInfo.getService_type()));
                                    editor.putString("paypalMerchantId", helperInfo.getPaypal_merchant_id());
                                    // commit writes synchronously, so the values are saved before
                                    // the vehicle views are refreshed.
                                    editor.commit();
                                    // The model is replaced only when vehicle info is present;
                                    // otherwise loadVehicleInfo redraws the previous model, or
                                    // returns early if none was loaded yet.
                                    if (helperInfo.getVehicle_info() != null) {
                                        vehicleInfoModel = helperInfo.getVehicle_info();
                                        // The same model is also handed to HelperVehicleDetailInfo
                                        // for use outside this activity.
                                        HelperVehicleDetailInfo.setVehicleInfoModel(vehicleInfoModel);
                                    }
                                    loadVehicleInfo();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    AndroidUtils.showToast(HelperVehicleInfoActivity.this, "Some error  occurred");
                }
            }

            // A network failure shows nothing and leaves the current data on screen.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    /**
     * Parses with the yyyy-MM-dd pattern whatever the parameter name says, and formats the result
     * as MM/dd/yyyy. Parsing reads from the start and ignores trailing text, so a value with a
     * time part after the date still converts. Input that cannot be parsed is returned unchanged.
     */
    public String getDate(String dd_MM_yyyy_date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf1.parse(dd_MM_yyyy_date);
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy");
            String input = sdf2.format(date);
            return input;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dd_MM_yyyy_date;
    }

}
