/*
 * Lets a user crop and upload vehicle photos, up to four shown at once, in a horizontal list, then
 * submits the newly uploaded ones together. When the intent carries "vehicle_photos", the screen
 * opens in edit mode with those photo URLs preloaded and a back arrow in the toolbar. Each cropped
 * image is sent on its own through callUploadVehicleImageApi, and the URL it returns is added both
 * to the shown list and to the list of new uploads. Deleting a preloaded photo records its id, and
 * submit pairs recorded ids with new URLs by index before sending them through
 * callUploadAllPicApi.
 */
package com.dalletec.helper.activity.userProfile;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.others.ShowFullImageActivity;
import com.dalletec.helper.adapters.vehiceInfo.AdapterVehicleImage;
import com.dalletec.helper.listeners.ImageActionListener;
import com.dalletec.helper.modelClasses.helperProfile.VehiclePhotoModel;
import com.dalletec.helper.modelClasses.helperProfile.VehiclePhotoParam;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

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

/**
 * Acts as its own click listener and as the ImageActionListener given to the adapter, so taps on
 * list items come back to showFullImage and deleteSelectedImage.
 */
public class UploadVechiclePicActivity extends BaseActivity implements View.OnClickListener, ImageActionListener {
    private static final String TAG = UploadVechiclePicActivity.class.getName();
    private Button btnSubmit;
    private ImageView imgUploadPic, toolbarLeftImage;
    private TextView txtPhotos,toolbarTitle,txtToolbarStep;

    /**
     * Absolute path of the last cropped and saved file; empty when saving failed.
     */
    private String imagePath = "";
    private ProgressDialog progressDialog;
    private RecyclerView recycleImgVehicle;
    private AdapterVehicleImage adapterVehicleImage;
    /**
     * Ids of deleted preloaded photos, in deletion order; on submit the i-th id is paired with the
     * i-th new URL.
     */
    private ArrayList<String> newUploadPhotoIds=new ArrayList<>();
    /**
     * Every URL currently shown. The adapter holds this same list, so each add or remove is
     * followed by notifyDataSetChanged, and its size enforces the four-photo limit.
     */
    private ArrayList<String> urlListOfUploadedImage=new ArrayList<>();
    /**
     * URLs returned by single uploads made on this screen and not deleted since; only these are
     * sent on submit.
     */
    private ArrayList<String> newUploadImgUrl=new ArrayList<>();
    /**
     * Id and URL pairs passed in for edit mode, used to find the id of a deleted preloaded photo.
     */
    private ArrayList<VehiclePhotoModel> vehiclePhotoMainList=new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    int positionOfImage = 0;
    /**
     * Multipart part built for the most recent single upload; it persists across calls.
     */
    private MultipartBody.Part body;
    /**
     * Set only when the intent carries vehicle_photos; switches the toolbar to the back-arrow
     * layout.
     */
    private boolean isEditVehiclePhotos=false;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_form_signup_upload_pic);

        try {
            if (getIntent()!=null){
                if (getIntent().hasExtra("vehicle_photos")){
                    // The extra is cast to a list of VehiclePhotoModel; an exception before
                    // isEditVehiclePhotos is set is printed and the screen stays in create mode.
                    vehiclePhotoMainList= (ArrayList<VehiclePhotoModel>) getIntent().getSerializableExtra("vehicle_photos");
                    for (VehiclePhotoModel model:vehiclePhotoMainList){
                        urlListOfUploadedImage.add(model.getPhotoUrl());
                    }
                    if (urlListOfUploadedImage == null) {
                        urlListOfUploadedImage = new ArrayList<>();
                    }
                    isEditVehiclePhotos=true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = getSharedPreferences("pref", 0);
        editor = sharedPreferences.edit();

        toolbarLeftImage = (ImageView) findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = (TextView) findViewById(R.id.txt_toolbar_title);
        txtToolbarStep = (TextView) findViewById(R.id.txt_step);

        // In create mode the toolbar keeps its layout defaults; edit mode hides the step text and
        // shows a tinted back arrow.
        if (isEditVehiclePhotos){
            toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
            toolbarTitle.setText("Vehicle Photos");
            txtToolbarStep.setText("");
            txtToolbarStep.setVisibility(View.GONE);
            toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
            toolbarLeftImage.setColorFilter(getResources().getColor(R.color.colorPink));
            toolbarLeftImage.setVisibility(View.VISIBLE);
        }

        // One non-cancelable dialog serves both network calls; every branch of their callbacks
        // dismisses it.
        progressDialog = new ProgressDialog(UploadVechiclePicActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);
        // setInitView finds the views that setOnClickListener then wires, so this order matters.
        setInitView();
        setOnClickListener();
        recycleImgVehicle=findViewById(R.id.recycler_vehicle);
        // The adapter receives the same list instance, so later changes to urlListOfUploadedImage
        // appear after notifyDataSetChanged.
        adapterVehicleImage=new AdapterVehicleImage(UploadVechiclePicActivity.this, urlListOfUploadedImage,this);
        linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycleImgVehicle.setAdapter(adapterVehicleImage);
        recycleImgVehicle.setLayoutManager(linearLayoutManager);
    }


    private void setInitView() {
        imgUploadPic = (ImageView) findViewById(R.id.img_upload_pic);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        txtPhotos = (TextView) findViewById(R.id.txt_photos);

        // The photos label shows only when at least one URL is listed; the same check is repeated
        // after each add and delete.
        if (urlListOfUploadedImage!=null && urlListOfUploadedImage.size()>0){
            txtPhotos.setVisibility(View.VISIBLE);
        }else {
            txtPhotos.setVisibility(View.GONE);
        }
    }

    private void setOnClickListener() {
        imgUploadPic.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        toolbarLeftImage.setOnClickListener(this);
    }


    /**
     * Opens the cropper with a fixed aspect ratio, no rotation or flipping, and zero initial
     * padding so the crop window starts over the whole image; the result returns through
     * onActivityResult.
     */
    private void uploadPic() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setShowCropOverlay(false)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .setInitialCropWindowPaddingRatio(0)
                .start(UploadVechiclePicActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_upload_pic:
                // With zero to three photos shown the cropper opens; at four, a dialog explains
                // the limit and its OK button only closes it.
                if (urlListOfUploadedImage.size()<4){
                    uploadPic();
                }else {
                    final AlertDialog.Builder builder=new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                    builder.setMessage(getResources().getString(R.string.max_pic_of_vehicle));
                    builder.setCancelable(false);

                    builder.setPositiveButton(Html.fromHtml("<font color='#2F2C3D'> OK </font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
                break;
            case R.id.btn_submit:
                // Submit needs exactly four shown photos. Example: four preloaded photos, user
                // deletes two (ids A and B recorded) and uploads U1 and U2, so the loop builds (A,
                // U1) and (B, U2); a new URL without a matching id gets an empty id. If nothing
                // new was uploaded, the screen just goes back without a request.
                if(urlListOfUploadedImage.size()==4){
                    /////////////////////Upload all image
                    VehiclePhotoParam vehiclePhotoParam=new VehiclePhotoParam();
                    ArrayList<VehiclePhotoModel> photoObjList=new ArrayList<>();
                    for (int i=0;i<newUploadImgUrl.size();i++){
                        String strId="";
                        if (i < newUploadPhotoIds.size()){
                            strId=newUploadPhotoIds.get(i);
                        }
                        photoObjList.add(new VehiclePhotoModel(strId,newUploadImgUrl.get(i)));
                    }
                    if (photoObjList!=null && photoObjList.size()>0){
                        vehiclePhotoParam.setVehiclePhotoUrlModel(photoObjList);
                        // The dialog is shown before the network check and dismissed again when
                        // offline.
                        progressDialog.show();
                        if (AndroidUtils.isNetworkAvailable(UploadVechiclePicActivity.this)) {
                            callUploadAllPicApi(vehiclePhotoParam);
                        } else {
                            progressDialog.dismiss();
                            AndroidUtils.showToast(UploadVechiclePicActivity.this, getString(R.string.no_internet_connection));
                        }
                    }else {
                        onBackPressed();
                    }
                }else {
                    AndroidUtils.showToast(UploadVechiclePicActivity.this, getString(R.string.please_upload_vehicle_phots));
                }
                break;
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled; other request codes pass through to the superclass only.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUriContent();
                File imageFile = null;
                try {
                    // The crop URI is turned into a File and passed through
                    // AppUtils.saveBitmapToFile; an IOException leaves imageFile null and
                    // imagePath empty.
                    imageFile = AppUtils.saveBitmapToFile(AppUtils.getFile(UploadVechiclePicActivity.this, resultUri));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (imageFile != null) {
                    imagePath = imageFile.getAbsolutePath();
                } else {
                    imagePath = "";
                }

                // Upload starts right after each crop, so photos reach the server one at a time.
                progressDialog.show();
                if (AndroidUtils.isNetworkAvailable(UploadVechiclePicActivity.this)) {
                    callUploadVehicleImageApi();
                } else {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(UploadVechiclePicActivity.this, getString(R.string.no_internet_connection));
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void showFullImage(int position) {
        Intent intent=new Intent(UploadVechiclePicActivity.this, ShowFullImageActivity.class);
        intent.putExtra("imgPath",urlListOfUploadedImage.get(position));
        startActivity(intent);
    }

    @Override
    public void deleteSelectedImage(int position) {
        // The URL is read before removal so it can still be matched against the other lists.
        String imgUrl=urlListOfUploadedImage.get(position);

        //////////////////////////////Code for new selective upload vehicle photo and new selected image from uploaded
        newUploadImgUrl.remove(imgUrl);
        // Removing the URL by value from newUploadImgUrl above drops a fresh upload from the
        // submit set and changes nothing for a preloaded URL.
        urlListOfUploadedImage.remove(position);
        adapterVehicleImage.notifyDataSetChanged();

        if (urlListOfUploadedImage!=null && urlListOfUploadedImage.size()>0){
            txtPhotos.setVisibility(View.VISIBLE);
        }else {
            txtPhotos.setVisibility(View.GONE);
        }
        // Any exception in the id lookup is printed and ignored; the list and label changes above
        // have already happened.
        try {
            boolean isUrlMatched=false;
            // Each preloaded entry with the same URL adds its id, making that id available to pair
            // with a replacement upload on submit.
            for (int i=0;i<vehiclePhotoMainList.size();i++){
                if (imgUrl.equals(vehiclePhotoMainList.get(i).getPhotoUrl())){
                    isUrlMatched=true;
                    newUploadPhotoIds.add(vehiclePhotoMainList.get(i).getPhotoId());
                }
            }
            if (isUrlMatched){
                vehiclePhotoMainList.remove(position);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void callUploadVehicleImageApi() {
        // Builds a part named vehicle_image with the MIME type from AndroidUtils.getMimeType; with
        // an empty path no new part is built and body keeps its earlier value.
        if (!imagePath.isEmpty()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
            body = MultipartBody.Part.createFormData("vehicle_image", new File(imagePath).getName(), requestFile);
        }
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so the views can be updated there.
        Call<JsonElement> call = ApiClient.getRetrofitInstanceRestApiForJsonType(UploadVechiclePicActivity.this).create(ApiInterface.class).uploadVehicleImage(body);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // Only a 200 with a body adds the returned vehicle_image_url, to both the
                    // shown list and the new-uploads list, so it is submitted later and can be
                    // removed on delete.
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            positionOfImage++;
                            urlListOfUploadedImage.add(String.valueOf(jsonObject.get("vehicle_image_url")));
                            newUploadImgUrl.add(String.valueOf(jsonObject.get("vehicle_image_url")));
                            adapterVehicleImage.notifyDataSetChanged();

                            if (urlListOfUploadedImage!=null && urlListOfUploadedImage.size()>0){
                                txtPhotos.setVisibility(View.VISIBLE);
                            }else {
                                txtPhotos.setVisibility(View.GONE);
                            }
                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }else {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(UploadVechiclePicActivity.this, "Not uploaded.");
                }

                // Checked after the branches above, whatever they did, so a 401 logs the user out
                // through AppUtils.doUserLogout.
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(UploadVechiclePicActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(UploadVechiclePicActivity.this, "Failed to upload.");
            }
        });
    }


    /**
     * Sends the batch built in onClick. Success needs a non-null body and code 200, then returns
     * RESULT_OK with an empty intent and finishes so the caller can react.
     */
    public void callUploadAllPicApi(VehiclePhotoParam vehiclePhotoParam) {
        Call<JsonElement> call = ApiClient.getRetrofitInstanceRestApiForJsonType(UploadVechiclePicActivity.this).create(ApiInterface.class).uploadProfileVehicleImage(vehiclePhotoParam);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A non-null body with a code other than 200 only dismisses the dialog, with no
                // message and the screen left open.
                if (response.body() != null) {
                    progressDialog.dismiss();
                    try {
                        if (response.code() == 200) {
                            Intent intent=new Intent();
                            setResult(RESULT_OK,intent);
                            finish();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(UploadVechiclePicActivity.this, getString(R.string.something_went_wrong));
                }

                // As with single uploads, a 401 logs the user out after the dialog is dismissed.
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(UploadVechiclePicActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(UploadVechiclePicActivity.this, getString(R.string.something_went_wrong));

            }
        });
    }

    @Override
    public void uploadImage() {

    }
}
