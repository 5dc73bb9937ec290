/*
 * Collects exactly four vehicle photos, uploading each one as soon as it is cropped. Each tap on
 * the upload image opens the cropper. The cropped file is sent by itself to uploadVehicleImage,
 * and the URL the server returns is appended to urlListOfUploadedImage, which backs the horizontal
 * list. Submit is accepted only with four URLs. It then either sends them inside the
 * update-service parameters and goes home on a specific success message, or posts an
 * UploadPicModel and stores the returned auth key and signup step before opening the fourth form.
 * One non-cancelable progress dialog is shown before each request and dismissed in its callbacks.
 */
package com.dalletec.helper.activity.signup_forms;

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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.change_service.UpdateServiceParam;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.others.ShowFullImageActivity;
import com.dalletec.helper.adapters.vehiceInfo.AdapterVehicleImage;
import com.dalletec.helper.listeners.ImageActionListener;
import com.dalletec.helper.modelClasses.signup.UploadPicModel;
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

public class ThirdFormSignupUploadPicActivity extends BaseActivity implements View.OnClickListener, ImageActionListener {
    private static final String TAG = ThirdFormSignupUploadPicActivity.class.getName();
    private ImageView toolbarLeftImage;
    private TextView toolbarTitle, txtToolbarStep;
    private ImageView imgUploadPic;
    private Button btnSubmit;
    /**
     * Multipart part for the latest crop. callUploadVehicleImageApi rebuilds it only when
     * imagePath is non-empty.
     */
    private MultipartBody.Part body;
    /**
     * URI of the latest crop, set in onActivityResult and appended to uriImageArrayList only after
     * that image uploads successfully.
     */
    private Uri resultUri;
    private AdapterVehicleImage adapterVehicleImage;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recycleImgVehicle;
    /**
     * Used only to decide txtPhotos visibility after a successful upload. Deletions do not touch
     * it.
     */
    private ArrayList<Uri> uriImageArrayList = new ArrayList<>();
    /**
     * Server URLs of the uploaded photos, in upload order. It is given to the adapter, which is
     * notified after each add or remove. Its size gates the picker (below 4) and the submit
     * (exactly 4).
     */
    private ArrayList<String> urlListOfUploadedImage = new ArrayList<>();
    private String imagePath = "";
    int positionOfImage=0;
    private ProgressDialog progressDialog;
    private TextView txtPhotos;
    private UploadPicModel uploadPicModel;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private UpdateServiceParam param;
    /**
     * Set from the "update_service" extra. It picks the toolbar texts and decides whether submit
     * calls updateServiceStatus or callUploadAllPicApi.
     */
    private boolean isUpdateService = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_form_signup_upload_pic);
        // param is read from the "model" extra only in this branch and used only by
        // updateServiceStatus, which onClick reaches only when isUpdateService is true.
        if (getIntent() != null && getIntent().hasExtra("update_service")) {
            isUpdateService = true;
            param = (UpdateServiceParam) getIntent().getSerializableExtra("model");
        }
        // The "pref" file receives authKey and signUpStep after the final signup submit.
        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        toolbarLeftImage = findViewById(R.id.toolbar_lft_most_img);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        txtToolbarStep = findViewById(R.id.txt_step);
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        toolbarTitle.setText("Sign Up");
        txtToolbarStep.setText("Step 3/5");
        toolbarLeftImage.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbarLeftImage.setColorFilter(getResources().getColor(R.color.colorPink));
        // With the back arrow GONE, the toolbar case in onClick cannot be tapped unless the view
        // is made visible again.
        toolbarLeftImage.setVisibility(View.GONE);
        if (isUpdateService) {
            toolbarTitle.setText("Update Information");
            txtToolbarStep.setText("Step 2/2");
        }
        // Non-cancelable, so the user cannot dismiss it while a request is in flight; every
        // callback path that finishes a request is expected to dismiss it.
        progressDialog = new ProgressDialog(ThirdFormSignupUploadPicActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.loader_message));
        progressDialog.setTitle(getResources().getString(R.string.loader_title));
        progressDialog.setCancelable(false);
        setInitView();
        setOnClickListener();
        recycleImgVehicle = findViewById(R.id.recycler_vehicle);
        // The activity is passed as the ImageActionListener, so showFullImage and
        // deleteSelectedImage get positions in urlListOfUploadedImage.
        adapterVehicleImage = new AdapterVehicleImage(this, urlListOfUploadedImage, this);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recycleImgVehicle.setAdapter(adapterVehicleImage);
        recycleImgVehicle.setLayoutManager(linearLayoutManager);
    }
    private void setInitView() {
        imgUploadPic = findViewById(R.id.img_upload_pic);
        btnSubmit = findViewById(R.id.btn_submit);
        txtPhotos = findViewById(R.id.txt_photos);
    }
    private void setOnClickListener() {
        imgUploadPic.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        toolbarLeftImage.setOnClickListener(this);
    }
    private void uploadPic() {
        // The crop result comes back through onActivityResult under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE. The fixed aspect ratio and zero padding
        // ratio set the shape and starting size of the crop window.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setShowCropOverlay(false)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .setInitialCropWindowPaddingRatio(0)
                .start(this);
    }
    /*Here we need to upload pic one by one till user wants*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_upload_pic:
                // With 0 to 3 URLs the cropper opens. At 4 a dialog appears whose OK handler is
                // empty, so it only closes the dialog.
                if(urlListOfUploadedImage.size() < 4)
                    uploadPic();
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                    builder.setMessage(getResources().getString(R.string.max_pic_of_vehicle));
                    builder.setCancelable(false);
                    builder.setPositiveButton(Html.fromHtml("<font color='#2F2C3D'> OK </font>"),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.show();
                }
                break;
            case R.id.btn_submit:
                // Exactly four are needed. For example, with 3 uploaded, submit only shows the
                // "please upload" toast and sends nothing.
                if(urlListOfUploadedImage.size()==4)
                {
                    // The model takes the current URL list before the network check. The dialog is
                    // shown first and then dismissed again on the offline branch.
                    uploadPicModel = new UploadPicModel(urlListOfUploadedImage);
                    progressDialog.show();
                    if (AndroidUtils.isNetworkAvailable(this)) {
                        if (isUpdateService) {
                            updateServiceStatus();
                        }else {
                            callUploadAllPicApi();
                        }
                    } else {
                        progressDialog.dismiss();
                        AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
                    }
                }else
                    AndroidUtils.showToast(ThirdFormSignupUploadPicActivity.this,getString(R.string.please_upload_vehicle_phots));
                break;
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
        }
    }

    private void updateServiceStatus() {
        // The four URLs ride along with the service-change parameters in one request, instead of
        // going through uploadAllVehicleImage.
        param.setVehicle_image_url(urlListOfUploadedImage);
        ApiInterface service = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = service.updateHelperServiceType(param);
        call.enqueue(new Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();

                // The 500 and 401 checks run before, and apart from, the success branch. A 401
                // logs the user out through AppUtils.
                if (response.code() == 500) {
                    AndroidUtils.showToast(ThirdFormSignupUploadPicActivity.this, "Internal server error.");
                }
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(ThirdFormSignupUploadPicActivity.this);
                }
                int code = response.code();
                if (response.body() != null && response.isSuccessful()) {
                    if (response.code() == 200) {
                        try {
                            // The JsonElement is turned back into text and parsed with org.json. A
                            // missing "message" key throws, which the catch swallows after
                            // printing the stack trace.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String message = jsonObject.getString("message");
                            Toast.makeText(ThirdFormSignupUploadPicActivity.this, message, Toast.LENGTH_SHORT).show();
                            // Navigation happens only when the message equals this text, ignoring
                            // case. Any other 200 message is just shown as a toast.
                            if (message.equalsIgnoreCase("Service Type change successfully.")) {
                                Intent intent = new Intent(ThirdFormSignupUploadPicActivity.this,HomeActivity.class);
                                // NEW_TASK together with CLEAR_TASK empties the task, so back from
                                // HomeActivity cannot return to this form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(ThirdFormSignupUploadPicActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // On success, the crop URI is resolved to a file and re-saved through AppUtils. If
            // that throws an IOException, actualImage stays null and imagePath becomes "".
            if (resultCode == RESULT_OK) {
                resultUri = result.getUriContent();
                File actualImage = null;
                try {
                    actualImage = AppUtils.saveBitmapToFile(AppUtils.getFile(ThirdFormSignupUploadPicActivity.this, resultUri));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (actualImage != null)
                    imagePath = actualImage.getAbsolutePath();
                else
                    imagePath = "";
                progressDialog.show();
                if (AndroidUtils.isNetworkAvailable(this)) {
                   callUploadVehicleImageApi();
                } else {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void uploadImage() {

    }

    @Override
    public void showFullImage(int position) {
        Intent intent = new Intent(ThirdFormSignupUploadPicActivity.this, ShowFullImageActivity.class);
        // The position indexes the URL list, so the viewer gets the server URL under "imgPath",
        // not a local file.
        intent.putExtra("imgPath", urlListOfUploadedImage.get(position));
        startActivity(intent);
    }

    @Override
    public void deleteSelectedImage(int position) {
        // Removes by index, so a position outside the list throws IndexOutOfBoundsException. Here
        // txtPhotos visibility follows the URL list, which can drop back to zero.
        urlListOfUploadedImage.remove(position);
        adapterVehicleImage.notifyDataSetChanged();
        if (urlListOfUploadedImage.size() > 0)
            txtPhotos.setVisibility(View.VISIBLE);
        else
            txtPhotos.setVisibility(View.GONE);
    }
    public void callUploadVehicleImageApi() {
        if (!imagePath.isEmpty()) {
            // The MIME type comes from the file path, and the file's own name is sent as the part
            // filename under the form field "vehicle_image".
            RequestBody requestFile = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
            body = MultipartBody.Part.createFormData("vehicle_image", new File(imagePath).getName(), requestFile);
        }
        ApiInterface apiService = ApiClient.getRetrofitInstanceRestApiForJsonType(this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.uploadVehicleImage(body);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only a 200 with a body appends anything. The URL list grows by one per upload,
                // so after the third success the picker still opens for a fourth. If
                // "vehicle_image_url" is missing, get throws before the URL is added, and the
                // catch dismisses the dialog.
                if(response.isSuccessful()) {
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Gson gson  = new Gson();
                            uriImageArrayList.add(resultUri);
                            if (uriImageArrayList.size() > 0)
                                txtPhotos.setVisibility(View.VISIBLE);
                            else
                                txtPhotos.setVisibility(View.GONE);
                            positionOfImage++;
                            urlListOfUploadedImage.add(String.valueOf(jsonObject.get("vehicle_image_url")));
                            adapterVehicleImage.notifyDataSetChanged();
                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }
                } else {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(ThirdFormSignupUploadPicActivity.this, "Not uploaded.");
                }
                // Separate from the branches above: a 401 first takes the unsuccessful branch,
                // which shows "Not uploaded.", and then logs the user out.
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(ThirdFormSignupUploadPicActivity.this);
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(ThirdFormSignupUploadPicActivity.this, "Failed to upload.");
            }
        });
    }
    public void callUploadAllPicApi() {
        ApiInterface apiService = ApiClient.getRetrofitInstanceRestApiForJsonType(this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.uploadAllVehicleImage(uploadPicModel);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Retrofit leaves body() null for non-2xx responses, so errors such as 401 land in
                // the else toast before the logout check below.
                if(response.body()!=null) {
                    progressDialog.dismiss();
                    try {
                        String jsonStr = response.body().toString();
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        if(response.code() == 200)
                        {
                            // commit writes synchronously, so authKey and signUpStep are already
                            // in "pref" when FourthSignupFormActivity starts. A missing key makes
                            // get throw, and nothing is saved or started.
                            editor.putString("authKey", String.valueOf(jsonObject.get("auth_key")));
                            editor.putString("signUpStep", String.valueOf(jsonObject.get("signup_step")));
                            editor.commit();
                            // NEW_TASK together with CLEAR_TASK drops the whole signup stack, so
                            // back from the fourth form does not return here.
                            startActivity(new Intent(ThirdFormSignupUploadPicActivity.this, FourthSignupFormActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(ThirdFormSignupUploadPicActivity.this, getString(R.string.something_went_wrong));
                }
                if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(ThirdFormSignupUploadPicActivity.this);
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(ThirdFormSignupUploadPicActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }
}
