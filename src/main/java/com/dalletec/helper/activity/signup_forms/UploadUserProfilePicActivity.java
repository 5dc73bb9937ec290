/*
 * Lets a newly signed-up user pick, crop and upload a profile photo, then moves on to the terms
 * screen or returns to the caller. Tapping the photo opens the cropper. onActivityResult shows the
 * cropped image and stores a local file path in imagePath. The done button sends that file, plus
 * the name and phone number read from the "pref" shared preferences, as one multipart request. The
 * "isPhotoUploaded" flag in the same preferences records whether a photo was sent or skipped, and
 * back navigation is blocked until a crop has been processed.
 */
package com.dalletec.helper.activity.signup_forms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.rest.APIError;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.rest.ErrorUtils;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadUserProfilePicActivity extends BaseActivity implements View.OnClickListener {
    private boolean is_image_uploaded = false;
    private static final String TAG = UploadUserProfilePicActivity.class.getName();
    private Button upload_done;
    private Button skip;
    private ImageView profile_image;
    /**
     * Null until a crop succeeds, empty when the cropped image could not be turned into a file,
     * otherwise an absolute file path. Both the back button and the done button check it.
     */
    private String imagePath;
    private Uri resultUri;
    private static final int IMAGE_REQUEST = 2;
    private ImageButton upload_photo;
    private ImageView toolbar_icon;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private ProgressDialog progressDialog;
    /**
     * Built in callUpdateHelperProfile from imagePath and stays null until then; it is the photo
     * part of the upload request.
     */
    private MultipartBody.Part body;
    /**
     * Plain-text parts of the same request, rebuilt on every upload attempt.
     */
    private RequestBody firstName, lastName, phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_user_profile_pic);

        // Set Full Screen Layout Theme
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, true);

        // The name and phone number for the upload are read from this file, and the photo flag is
        // written back to it.
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = preferences.edit();

        //Add progress dialog while uploading profile data on server
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user cannot dismiss it while the request runs; both network
        // callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_icon = (ImageView) findViewById(R.id.toolbar_icon);

        toolbar_icon.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbar_title.setText(getString(R.string.headshot_photo));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);

        toolbar_icon.setOnClickListener(this);
        // The toolbar icon gets a click listener but is hidden, so going back relies on the system
        // back button handled in onBackPressed.
        toolbar_icon.setVisibility(View.GONE);

        //upload user profile photo
        profile_image = findViewById(R.id.profile_image);
        profile_image.setOnClickListener(this);

        upload_done = (Button) findViewById(R.id.upload_done);
        upload_done.setOnClickListener(this);

        skip = (Button) findViewById(R.id.skip_image_upload);
        skip.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        //if profile pic is not selected do not allow user to go back
        if (imagePath == null || imagePath.isEmpty()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //if user has not uploaded profile pic then skip the screen and move to next screen
            case R.id.skip_image_upload:
                skipImageUpload();
                break;

            //upload done uploads the selected profile pic
            case R.id.upload_done:
                // Same check as onBackPressed, so an upload is only attempted with a non-empty
                // path.
                if (imagePath == null || imagePath.isEmpty()) {
                    AndroidUtils.showToast(this, "Please select image.");
                } else {
                    callUpdateHelperProfile();
                }
                break;

            //profile pic
            case R.id.profile_image:
                clickOnHelperProfilePic();
                break;

            //back on toolbar
            case R.id.toolbar_icon:
                onBackPressed();
                break;
        }
    }

    //if user does not upload profile pic then mark it in shared pref and skip this screen
    private void skipImageUpload() {
        // commit writes synchronously, so the flag is stored before this screen finishes.
        editor.putBoolean("isPhotoUploaded", false).commit();
        Intent intent = new Intent(this, AcceptTermAndConditionActivity.class);
        // CLEAR_TOP removes any activities above an existing instance of the terms screen, and
        // finish drops this screen so back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    //crop profile pic
    void clickOnHelperProfilePic() {
        // Aspect ratio is fixed and flipping and rotation are off; the result comes back to
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .start(UploadUserProfilePicActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                resultUri = result.getUriContent();
                // Shows the crop at once, with the upload icon as placeholder while Glide loads
                // it.
                Glide.with(this).load(resultUri).placeholder(R.drawable.upload_photo).into(profile_image);
                File photoFile = null;
                //convert uri to file
                try {
                    // The content Uri is first resolved to a file, then passed through
                    // saveBitmapToFile; an IOException from either step leaves photoFile null.
                    File mFile = AppUtils.getFile(UploadUserProfilePicActivity.this, resultUri);
                    photoFile = AppUtils.saveBitmapToFile(mFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (photoFile != null) {
                    imagePath = photoFile.getAbsolutePath();
                } else {
                    // An empty path makes the done button show "Please select image." and keeps
                    // back blocked.
                    imagePath = "";
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // On a crop error imagePath keeps whatever value it had before.
                Exception error = result.getError();
            }
        }


    }

    /* Description : This method is used to call helper profile update.
     *
     */
    void callUpdateHelperProfile() {
        //call helper profile update api
        String name = preferences.getString("first_name", "");
        String firstName, lastName;

        // Example: "Ana Maria Lopez" gives first name "Ana" and last name "Maria Lopez". A name
        // with no space uses first_name as is and takes the last name from last_name.
        if (name.contains(" ")) {
            //seperate first name and last name
            firstName = name.substring(0, name.indexOf(" "));
            lastName = name.substring(name.indexOf(" ") + 1, name.length());
        } else {
            firstName = preferences.getString("first_name", "");
            lastName = preferences.getString("last_name", "");
        }
        String phone_no = preferences.getString("phone_no", "");
        // Shown before the request is built; it is dismissed in onResponse or onFailure.
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // The only caller already ensures imagePath is non-null and non-empty, so this branch
        // always builds the photo part.
        if (!imagePath.isEmpty()) {
            //create a file object using file path
            RequestBody requestBody = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
            // Sent under form field "photo_url" with the file's own name; the MIME type comes from
            // AndroidUtils.getMimeType on the path.
            body = MultipartBody.Part.createFormData("photo_url", new File(imagePath).getName(), requestBody);
        }

        this.firstName = RequestBody.create(MediaType.parse("text/plain"), firstName);
        this.lastName = RequestBody.create(MediaType.parse("text/plain"), lastName);
        phoneNum = RequestBody.create(MediaType.parse("text/plain"), phone_no);

        // enqueue returns immediately; Retrofit on Android delivers both callbacks on the main
        // thread, so they can touch views directly.
        apiInterface.updateCustomerProfile(this.firstName, this.lastName, phoneNum, body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                //profile updated successfully..
                if (response.isSuccessful() && response.code() == 200) {
                    /* Analytics Event */
                    CustomApplication.callAnalyticsEvent("moveit_update_profile", "");
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    //save value in shared pref if user has uploaded profile pic or not then redirect to next screen
                    editor.putBoolean("isPhotoUploaded", true).commit();

                    //if already logged in and this activity called from profile then finish otherwise move to next
                    if (getIntent().hasExtra("isProfilePhotoAdded")) {
                        setResult(RESULT_OK);
                        UploadUserProfilePicActivity.this.finish();
                    } else {
                        Intent intent = new Intent(UploadUserProfilePicActivity.this, AcceptTermAndConditionActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
                // Status codes 500, 400 and 401 each get their own handling; any other failure
                // code is silently ignored.
                if (response.code() == 500) {
                    AndroidUtils.showToast(UploadUserProfilePicActivity.this, UploadUserProfilePicActivity.this.getResources().getString(R.string.internal_server_error));
                }
                if (response.code() == 400) {
                    try {
                        // The 400 error body is parsed into an APIError whose message is shown; if
                        // parsing throws, a generic message is shown instead.
                        APIError error = ErrorUtils.parseError(response);
                        AndroidUtils.showToast(UploadUserProfilePicActivity.this, error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        AndroidUtils.showToast(UploadUserProfilePicActivity.this, UploadUserProfilePicActivity.this.getResources().getString(R.string.something_went_wrong));
                    }
                }

                //unauthorized: log the user out
                if (response.code() == 401) {
                    // A 401 logs the user out through AppUtils.
                    new AppUtils().doUserLogout(UploadUserProfilePicActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Runs when no HTTP response arrived, for example on a network error.
                progressDialog.dismiss();
                AndroidUtils.showToast(UploadUserProfilePicActivity.this, UploadUserProfilePicActivity.this.getResources().getString(R.string.api_call_failed));
            }
        });
    }
}
