/*
 * Shows a two-column grid of item photos for a move request, lets the helper add photos through a
 * crop screen, and submits the newly added ones as pickup or dropoff photos. The host must first
 * call takePickupAndDropOfPicList, which seeds the list with already uploaded URLs and records how
 * many there are. The view then builds its adapter over that list and appends a null entry as the
 * add-photo tile while there are fewer than four entries. The adapter calls back through
 * ImageActionListener to preview, delete or add a photo. Each cropped image is uploaded at once,
 * and its returned URL takes the tile's place. Done sends only the entries past the seeded ones to
 * the pickup or dropoff endpoint and reports success to the listener.
 */
package com.dalletec.helper.fragments.pickup_dropoff_photos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.moves.MoveDetailsFromScheduledMoveActivity;
import com.dalletec.helper.activity.others.ShowFullImageActivity;
import com.dalletec.helper.adapters.items.AdapterDropoffPhotos;
import com.dalletec.helper.listeners.ImageActionListener;
import com.dalletec.helper.listeners.PickUpDropOfImageByHelperListener;
import com.dalletec.helper.modelClasses.pickupDropoffPics.ManageItemPhotos;
import com.dalletec.helper.modelClasses.pickupDropoffPics.PickupDropofPicsModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;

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

public class PickupDropoffPhotosFragment extends DialogFragment implements View.OnClickListener, ImageActionListener {

    private static final String TAG = PickupDropoffPhotosFragment.class.getName();
    View view;
    private ImageView imageViewCrossIcon;
    private Button btnDone;
    private RecyclerView recycleImgVehicle;
    private AdapterDropoffPhotos adapterDropoffPhotos;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Cast from getActivity(), so this dialog can only be hosted by that activity; any other host
     * raises a ClassCastException in onCreateView.
     */
    private MoveDetailsFromScheduledMoveActivity mContext;
    private Uri resultUri;
    /**
     * Multipart part built by callUploadPhotos and kept between uploads; it is only rebuilt when
     * imagePath is non-empty.
     */
    private MultipartBody.Part body;
    private int positionOfImage;
    private String sourceOfAction, requestId, strHelperStatus;
    private PickUpDropOfImageByHelperListener pickUpDropOfImageByHelperListener;
    /**
     * URLs handed in by takePickupAndDropOfPicList; each becomes a ManageItemPhotos built with
     * false.
     */
    private ArrayList<String> urlListOfUploadedImage = new ArrayList<>();
    /**
     * Scratch list of URLs for one pickup or dropoff request, emptied before it is filled and
     * again when the response or failure arrives.
     */
    private ArrayList<String> pickupDropoffPhotosList = new ArrayList<>();
    private String imagePath = "";
    /**
     * Number of seeded, already uploaded photos; the submit methods start reading itemPhotosList
     * at this index so that only new photos are sent.
     */
    private int initialSize = 0;
    /**
     * Backing list of the adapter, which may end with a null entry that the adapter shows as the
     * add-photo tile.
     */
    private ArrayList<ManageItemPhotos> itemPhotosList = new ArrayList<>();
    private TextView txtTitle;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pickup_dropoff_photos, container, false);
        mContext = (MoveDetailsFromScheduledMoveActivity) getActivity();
        imageViewCrossIcon = view.findViewById(R.id.img_close_dialog);
        btnDone = view.findViewById(R.id.button_done);
        recycleImgVehicle = view.findViewById(R.id.recycler_item_pic);
        txtTitle = view.findViewById(R.id.dialog_title_txt);
        // The adapter keeps this list reference and the helper status as they are now, so
        // takePickupAndDropOfPicList, which replaces itemPhotosList, has to run before the view is
        // created.
        adapterDropoffPhotos = new AdapterDropoffPhotos(mContext, itemPhotosList, strHelperStatus, this);
        // GridLayoutManager is a LinearLayoutManager subclass, which lets the field hold it; the
        // grid has two columns.
        linearLayoutManager = new GridLayoutManager(mContext, 2);
        recycleImgVehicle.setAdapter(adapterDropoffPhotos);
        recycleImgVehicle.setLayoutManager(linearLayoutManager);
        recycleImgVehicle.setItemAnimator(new DefaultItemAnimator());

        imageViewCrossIcon.setOnClickListener(this);
        btnDone.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the source is unset, the layout's default title stays; any value other than
        // "pickup" shows the dropoff title.
        if (sourceOfAction != null) {
            if (sourceOfAction.equalsIgnoreCase("pickup")) {
                txtTitle.setText(R.string.capture_pickup_photos_title);
            } else {
                txtTitle.setText(R.string.capture_dropoff_photos_title);
            }
        }
        updateView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With a placeholder at the end, it is dropped before submitting, so the submit loop never
        // reads a null entry; a list holding only the placeholder has no photo and gets a toast
        // instead. For example, [a, n, null] with initialSize 1 becomes [a, n], and only n is
        // sent.
        if (id == R.id.button_done) {
            if (itemPhotosList != null && !itemPhotosList.isEmpty()) {
                // A trailing null entry is the "add photo" placeholder
                if (itemPhotosList.get(itemPhotosList.size() - 1) == null) {
                    if (itemPhotosList.size() == 1) {
                        AndroidUtils.showToast(mContext, "Please upload items photo.");
                    } else {
                        itemPhotosList.remove(itemPhotosList.size() - 1);
                        if (sourceOfAction != null) {
                            if (sourceOfAction.equalsIgnoreCase("pickup")) {
                                callUploadPickupPhotosApi();
                            } else if (sourceOfAction.equalsIgnoreCase("dropoff")) {
                                callUploadDropoffPhotosApi();
                            }
                        }
                    }
                } else {
                    if (sourceOfAction != null) {
                        if (sourceOfAction.equalsIgnoreCase("pickup")) {
                            callUploadPickupPhotosApi();
                        } else if (sourceOfAction.equalsIgnoreCase("dropoff")) {
                            callUploadDropoffPhotosApi();
                        }
                    }
                }
            } else {
                AndroidUtils.showToast(mContext, "Please upload items photo.");
            }
        } else if (id == R.id.img_close_dialog) {
            dismiss();
        }
    }

    /**
     * Decides whether Done is shown and makes sure the add tile is present. Helper status "3" for
     * a pickup, or status "4", hides Done and adds no tile. Otherwise a null tile is appended when
     * there are fewer than four entries and the last one is not already null. Any exception, such
     * as an unset status or source, is printed and leaves the view unchanged.
     */
    private void updateView() {
        try {
            if (strHelperStatus.equals("3") && sourceOfAction.equalsIgnoreCase("pickup")) {
                btnDone.setVisibility(View.INVISIBLE);
            } else if (strHelperStatus.equals("4")) {
                btnDone.setVisibility(View.INVISIBLE);
            } else {
                if (itemPhotosList != null && itemPhotosList.size() < 4) {
                    if (itemPhotosList.size() == 0) {
                        itemPhotosList.add(null);
                        adapterDropoffPhotos.notifyItemInserted(itemPhotosList.size() - 1);
                    } else {
                        if (itemPhotosList.get(itemPhotosList.size() - 1) != null) {
                            itemPhotosList.add(null);
                            adapterDropoffPhotos.notifyItemInserted(itemPhotosList.size() - 1);
                        }
                    }
                    btnDone.setVisibility(View.VISIBLE);
                } else {
                    // Four or more entries means no room for the add tile, so Done is hidden in
                    // that case too.
                    btnDone.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callUploadDropoffPhotosApi() {
        if (getActivity() == null) return;
        // Entries before initialSize were uploaded earlier, so only the later ones are collected.
        // For example, with 2 seeded URLs and 1 added photo, only index 2 is sent; with no new
        // photos the dialog closes without a request.
        clearTempImageList();
        // Only photos added after the already uploaded ones are sent
        for (int i = initialSize; i < itemPhotosList.size(); i++) {
            pickupDropoffPhotosList.add(itemPhotosList.get(i).getPhotoUrl());
        }
        if (pickupDropoffPhotosList == null || pickupDropoffPhotosList.isEmpty()) {
            dismiss();
            return;
        }
        PickupDropofPicsModel pickupPicsModel = new PickupDropofPicsModel(requestId, pickupDropoffPhotosList);
        ApiInterface apiService = ApiClient.getRetrofitInstanceRestApiForJsonType(mContext).create(ApiInterface.class);
        Call<JsonElement> call = apiService.uploadDropofffPhoto(pickupPicsModel);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The scratch list is cleared on every response, whatever its code, before the
                // result is handled.
                clearTempImageList();
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (itemPhotosList != null) {
                            // On success the photo list is emptied, the listener is told the
                            // dropoff photos were uploaded, and the dialog closes.
                            itemPhotosList.clear();
                        }
                        AndroidUtils.showToast(mContext, "Photo uploaded successfully.");
                        pickUpDropOfImageByHelperListener.dropOffImageUploaded(true);
                        dismiss();
                    }
                    if (response.code() == 500) {
                        AndroidUtils.showToast(mContext, "Something went wrong.");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable arg1) {
                // On a network failure the scratch list is only cleared if the fragment is still
                // attached; no message is shown.
                if (getActivity() != null && isAdded()) {
                    clearTempImageList();
                }
            }
        });
    }

    /**
     * Same flow as the dropoff upload, but posts to the pickup endpoint and notifies
     * pickUpImageUploaded.
     */
    private void callUploadPickupPhotosApi() {
        if (getActivity() == null) return;
        clearTempImageList();
        for (int i = initialSize; i < itemPhotosList.size(); i++) {
            pickupDropoffPhotosList.add(itemPhotosList.get(i).getPhotoUrl());
        }
        if (pickupDropoffPhotosList == null || pickupDropoffPhotosList.isEmpty()) {
            dismiss();
            return;
        }
        PickupDropofPicsModel pickupPicsModel = new PickupDropofPicsModel(requestId, pickupDropoffPhotosList);
        ApiInterface apiService = ApiClient.getRetrofitInstanceRestApiForJsonType(mContext).create(ApiInterface.class);
        Call<JsonElement> call = apiService.uploadPickupPhoto(pickupPicsModel);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                clearTempImageList();
                if (response.isSuccessful() && response.code() == 200) {
                    if (itemPhotosList != null) {
                        itemPhotosList.clear();
                    }
                    AndroidUtils.showToast(mContext, "Photo uploaded successfully.");
                    pickUpDropOfImageByHelperListener.pickUpImageUploaded(true);
                    dismiss();
                }
                // A 401 response logs the user out through AppUtils, whether or not the upload
                // succeeded.
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(mContext);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable arg1) {
                if (getActivity() != null && isAdded()) {
                    clearTempImageList();
                }
            }
        });
    }


    private void clearTempImageList() {
        if (pickupDropoffPhotosList != null && !pickupDropoffPhotosList.isEmpty()) {
            pickupDropoffPhotosList.clear();
        }
    }

    /**
     * Opens the crop screen with guidelines on and no padding, flipping, rotation or crop overlay,
     * and with the crop button titled with the done string. Passing this fragment sends the result
     * to onActivityResult below.
     */
    private void uploadPic() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setShowCropOverlay(false)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .start(getContext(), this);
    }


    @Override
    public void showFullImage(int position) {
        Intent intent = new Intent(mContext, ShowFullImageActivity.class);
        // The tapped entry must be a photo; the placeholder at that position would be null.
        intent.putExtra("imgPath", itemPhotosList.get(position).getPhotoUrl());
        startActivity(intent);
    }

    @Override
    public void deleteSelectedImage(int pos) {
        // After a removal the add tile is restored when the list has fewer than four entries and
        // does not already end with null.
        itemPhotosList.remove(pos);
        adapterDropoffPhotos.notifyDataSetChanged();
        if (itemPhotosList != null && itemPhotosList.size() < 4) {
            if (itemPhotosList.get(itemPhotosList.size() - 1) != null) {
                itemPhotosList.add(null);
                adapterDropoffPhotos.notifyItemInserted(itemPhotosList.size() - 1);
            }
        }
    }

    @Override
    public void uploadImage() {
        // The size check counts the placeholder too, so a list of three photos plus the tile (size
        // 4) still opens the crop screen.
        if (itemPhotosList.size() < 5) {
            uploadPic();
        } else {
            AndroidUtils.showToast(mContext, "maximum 4 pics allowed.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled. On success the cropped content is saved to a file through
        // AppUtils; an IOException or a null file leaves imagePath empty.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                resultUri = result.getUriContent();
                File selectedFile = null;
                try {
                    selectedFile = AppUtils.saveBitmapToFile(AppUtils.getFile(mContext, result.getUriContent()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (selectedFile != null) {
                    imagePath = selectedFile.getAbsolutePath();
                } else {
                    imagePath = "";
                }
                // The upload is only attempted when a network is available; otherwise the cropped
                // photo is not added and a toast says so.
                if (AndroidUtils.isNetworkAvailable(mContext)) {
                    callUploadPhotos();
                } else {
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    /**
     * Uploads the cropped image as multipart field "vehicle_image" and, on a 200 response, puts
     * the returned URL into the grid.
     */
    public void callUploadPhotos() {
        if (getActivity() == null) return;
        if (!imagePath.isEmpty()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
            body = MultipartBody.Part.createFormData("vehicle_image", new File(imagePath).getName(), requestFile);
        }
        ApiInterface apiService = ApiClient.getRetrofitInstanceRestApiForJsonType(mContext).create(ApiInterface.class);
        Call<JsonElement> call = apiService.uploadVehicleImage(body);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (itemPhotosList.size() > 0) {
                            // The last entry is expected to be the add tile. It is removed, and
                            // the removal is reported at the new size, which is the old last
                            // index: for [a, null], size drops to 1 and item 1 is removed.
                            itemPhotosList.remove(itemPhotosList.size() - 1);
                            adapterDropoffPhotos.notifyItemRemoved(itemPhotosList.size());
                        }
                        if (response.body() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                new Gson();
                                // The URL is read from the "vehicle_image_url" key of the response
                                // JSON, and the new photo is added with the flag true, unlike the
                                // false used for seeded ones. A missing key throws JSONException,
                                // which is caught and printed.
                                positionOfImage++;
                                String vehicleImageUrl = String.valueOf(jsonObject.get("vehicle_image_url"));
                                itemPhotosList.add(new ManageItemPhotos(vehicleImageUrl, true));
                                adapterDropoffPhotos.notifyDataSetChanged();
                                // The add tile returns only while there is room. For example,
                                // three photos plus a fourth gives size 4, so no tile is added and
                                // Done submits the list without removing anything.
                                if (itemPhotosList.size() < 4) {
                                    itemPhotosList.add(null);
                                    adapterDropoffPhotos.notifyItemInserted(itemPhotosList.size() - 1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    AndroidUtils.showToast(mContext, "Not uploaded.");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable arg1) {
                if (getActivity() != null && isAdded()) {
                    AndroidUtils.showToast(mContext, "Failed to upload.");
                }

            }
        });
    }


    /**
     * Must be called before the dialog is shown. It sets the source ("pickup" or "dropoff"), the
     * request id, the helper status and the listener, and rebuilds itemPhotosList from the given
     * URLs. For example, three URLs give three entries and initialSize 3, so the submit methods
     * later start reading at index 3.
     */
    public void takePickupAndDropOfPicList(ArrayList<String> arrayList, String status, String reqId, String helStatus, PickUpDropOfImageByHelperListener pickUpDropOfImageByHelperList) {
        this.urlListOfUploadedImage = arrayList;
        this.sourceOfAction = status;
        this.requestId = reqId;
        this.strHelperStatus = helStatus;
        this.pickUpDropOfImageByHelperListener = pickUpDropOfImageByHelperList;
        itemPhotosList = new ArrayList<>();
        for (String str : urlListOfUploadedImage) {
            itemPhotosList.add(new ManageItemPhotos(str, false));
        }
        this.initialSize = urlListOfUploadedImage.size();
    }
}
