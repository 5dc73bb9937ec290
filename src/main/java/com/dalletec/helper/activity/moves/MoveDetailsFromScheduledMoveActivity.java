/*
 * Loads one accepted move by its "request_id" extra and steps it through its service stages.
 * callMoveDetailsApi fetches the move into movesDetailsModel, and loadMoveDetails renders it. The
 * helperStatus field, taken from the model, decides the address, the directions target, the button
 * labels and which step a tap runs. updateMoveStatus posts a new status, updates helperStatus and
 * the model, records the helper's location and fetches the move again. PickupDropoffPhotosFragment
 * reports uploads through pickUpImageUploaded and dropOffImageUploaded, which raise the status to
 * 3 and 4; status 4 opens the customer rating, whose callback may lead on to the app rating.
 */
package com.dalletec.helper.activity.moves;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.moves.editMoves.EditLocationDetailsActivity;
import com.dalletec.helper.databinding.ActivityMoveDetailsFromScheduledMoveBinding;
import com.dalletec.helper.fragments.app_rating.AppRatingDialog;
import com.dalletec.helper.fragments.customer_review.CustomerRatingDialog;
import com.dalletec.helper.fragments.helper.AllotedHelperDialog;
import com.dalletec.helper.fragments.helper.PendingHelperDialog;
import com.dalletec.helper.fragments.pickup_dropoff_photos.PickupDropoffPhotosFragment;
import com.dalletec.helper.listeners.PickUpDropOfImageByHelperListener;
import com.dalletec.helper.modelClasses.helperProfile.AllotedHelper;
import com.dalletec.helper.modelClasses.helperProfile.Helper;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.smart_reply.ChatActivity;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Details of an accepted move and its carrying out: the helper starts the service (helper_status 2),
 * uploads the pickup photos (3), uploads the drop-off photos (4, move completed) and then rates the
 * customer and the app.
 */
public class MoveDetailsFromScheduledMoveActivity extends BaseActivity implements View.OnClickListener,
        PickUpDropOfImageByHelperListener, CustomerRatingDialog.CustomerRatingListener,
        AppRatingDialog.AppRatingListener {

    private static final String TAG = MoveDetailsFromScheduledMoveActivity.class.getName();
    /**
     * Shared by the edit screen and the move info screen. A RESULT_OK from either one reloads the
     * move.
     */
    private static final int EDIT_MOVE_REQUEST_CODE = 202;

    private ActivityMoveDetailsFromScheduledMoveBinding binding;
    /**
     * Replaced on every successful fetch, so edits or status changes made elsewhere are picked up
     * on reload.
     */
    private MovesDetailsModel movesDetailsModel;
    private ProgressDialog progressDialog;
    /**
     * request_id keys every request in this class. source_fragment is compared with "scheduled"
     * and "pending" to decide editing, location updates and whether the service can start.
     */
    private String request_id, source_fragment;
    /**
     * Mirrors helper_status as an int. Status 1 or below is treated as not started, 2 as started,
     * 3 as pickup photos done and 4 as completed. Most checks compare against these values.
     */
    private int helperStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoveDetailsFromScheduledMoveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppUtils.setFullScreenWithPadding(this);
        AppUtils.setSystemBarTheme(this, false);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle(getString(R.string.loader_title));
        progressDialog.setMessage(getString(R.string.loader_message));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        binding.toolbarDetailsPage.txtToolbarTitle.setText(R.string.move_details_title);
        binding.toolbarDetailsPage.toolbarLftMostImg.setImageResource(R.drawable.back_arrow_icon);
        binding.toolbarDetailsPage.toolbarBtnAcceptMove.setText(R.string.edit_move);
        binding.toolbarDetailsPage.toolbarBtnAcceptMove.setVisibility(View.GONE);
        binding.cardEditRequest.setVisibility(View.GONE);
        binding.editLabel.setText(R.string.edit_request_pending_label);
        binding.txtGetDirection.setText(R.string.get_direction);
        binding.txtMoveInfo.setText(R.string.move_info);

        binding.toolbarDetailsPage.toolbarLftMostImg.setOnClickListener(this);
        binding.toolbarDetailsPage.toolbarBtnAcceptMove.setOnClickListener(this);
        binding.imgCall.setOnClickListener(this);
        binding.imgMessage.setOnClickListener(this);
        binding.linearGetDirection.setOnClickListener(this);
        binding.linearMoveInfo.setOnClickListener(this);
        binding.linearStartService.setOnClickListener(this);
        binding.linearEndService.setOnClickListener(this);
        binding.buttonServiceProgress.setOnClickListener(this);
        binding.otherHelperInfo.setOnClickListener(this);

        // The content stays hidden behind the progress bar until loadMoveDetails swaps them, and
        // that happens only after a successful fetch.
        binding.relativeMain.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            request_id = intent.getStringExtra("request_id");
            source_fragment = intent.getStringExtra("source_fragment");
        }
        if (AndroidUtils.isNetworkAvailable(this)) {
            // Without a network connection or a request id, only a toast is shown and no fetch is
            // made.
            if (request_id != null && !request_id.isEmpty())
                callMoveDetailsApi();
            else
                AndroidUtils.showToast(this, getString(R.string.something_went_wrong));
        } else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Called from onCreate, after each successful status change, and after an edit or move info
     * result. Each 200 that has a body re-renders the whole screen.
     */
    private void callMoveDetailsApi() {
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // Sends the device's time zone id along with the request id.
        Call<JsonElement> movesCall = apiService.getMoveDetailsById(request_id, AndroidUtils.getTimeZoneId());
        movesCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // The body is turned into text and mapped onto MovesDetailsModel by
                            // Gson, replacing the previous model.
                            movesDetailsModel = new Gson().fromJson(jsonObject.toString(), MovesDetailsModel.class);
                            loadMoveDetails();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A 401 logs the user out. Other non-200 codes show nothing and leave the screen
                // as it was.
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromScheduledMoveActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * Displays the move from movesDetailsModel
     */
    private void loadMoveDetails() {
        AppUtils.printResponse(movesDetailsModel, "MOVE_INFO");
        // helperStatus is set first because showAddress and showServiceStatus, called below, read
        // it. A non-numeric helper_status throws NumberFormatException here.
        helperStatus = Integer.parseInt(movesDetailsModel.getHelper_status());

        Glide.with(this).load(movesDetailsModel.getCustomer_photo_url())
                .placeholder(R.drawable.user_placeholder).into(binding.imgUserProfile);
        binding.txtCustomerName.setText(movesDetailsModel.getCustomer_name());
        showAddress();

        if (movesDetailsModel.getPickup_date() != null) {
            String moveDate = movesDetailsModel.getPickup_date();
            try {
                // Turns the yyyy-MM-dd pickup date into month name, day and year. If the date does
                // not parse, the raw string is shown, followed by the start and end times.
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(moveDate);
                if (date != null)
                    moveDate = new SimpleDateFormat("MMMM dd yyyy", Locale.ENGLISH).format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.txtDateTime.setText(moveDate + ", " + movesDetailsModel.getPickup_start_time() + " - " +
                    movesDetailsModel.getPickup_end_time());
        }

        if (movesDetailsModel.getTotal_miles_distance() != null)
            binding.txtTotalMilesDistance.setText(getString(R.string.miles_distance, movesDetailsModel.getTotal_miles_distance()));

        // The partner helper is only there when the move needs more than one helper
        int pros = Integer.parseInt(movesDetailsModel.getHelping_service_required_pros());
        int muscle = Integer.parseInt(movesDetailsModel.getHelping_service_required_muscle());
        // For example, 1 Pro and 1 Muscle add up to 2 and show the partner helper row, while 1 and
        // 0 hide it. Both counts must be numeric strings, or parseInt throws.
        binding.otherHelperInfo.setVisibility(pros + muscle > 1 ? View.VISIBLE : View.GONE);

        // A started move that is not finished can be edited
        if ("scheduled".equalsIgnoreCase(source_fragment) && helperStatus >= 2 && helperStatus < 4)
            binding.toolbarDetailsPage.toolbarBtnAcceptMove.setVisibility(View.VISIBLE);
        else
            binding.toolbarDetailsPage.toolbarBtnAcceptMove.setVisibility(View.GONE);
        // helper_edited "1" shows the edit-request card. The same flag makes editMove refuse with
        // a toast.
        binding.cardEditRequest.setVisibility("1".equals(movesDetailsModel.getHelper_edited()) ? View.VISIBLE : View.GONE);

        showServiceStatus();

        binding.progressBar.setVisibility(View.GONE);
        binding.relativeMain.setVisibility(View.VISIBLE);

        // loadMoveDetails runs after every status change, so the location is sent again on each
        // reload while the move is scheduled and not completed.
        if ("scheduled".equalsIgnoreCase(source_fragment) && helperStatus < 4)
            updateHelperLocation();
    }

    // Move types 4, 10 and 12 have no drop-off location
    private boolean hasDropoff() {
        // Any id other than these three, for example "1", counts as having a drop-off.
        return !movesDetailsModel.getMove_type_id().equals("4") && !movesDetailsModel.getMove_type_id().equals("10")
                && !movesDetailsModel.getMove_type_id().equals("12");
    }

    // The address the helper has to go to: the pickup until the items are picked up, then the drop-off
    private void showAddress() {
        String apartment, address;
        // For example, at status 3 on a move of type "1" the drop-off address is shown. On type
        // "4" the pickup address stays, because that move has no drop-off.
        if (helperStatus >= 3 && hasDropoff()) {
            apartment = movesDetailsModel.getDropoff_apartment();
            address = movesDetailsModel.getDropoff_address();
        } else {
            apartment = movesDetailsModel.getPickup_apartment();
            address = movesDetailsModel.getPickup_address();
        }
        // When an apartment is present, it goes on its own line above the street address.
        if (apartment != null && !apartment.isEmpty())
            binding.txtCustomerAddress.setText(apartment + "\n" + address);
        else
            binding.txtCustomerAddress.setText(address);
    }

    /**
     * Labels follow helperStatus. The main button reads start at 1, pickup at 2, drop-off at 3 and
     * completed at 4. From status 2 on, the start row offers pickup photos, and from 4 the end row
     * offers drop-off photos.
     */
    private void showServiceStatus() {
        binding.txtStartService.setText(helperStatus <= 1 ? R.string.start_service : R.string.pickup_photos);
        binding.txtEndService.setText(helperStatus >= 4 ? R.string.dropoff_photos : R.string.end_service);
        // The main button is disabled only from status 4, though its label is still set below.
        binding.buttonServiceProgress.setEnabled(helperStatus < 4);
        if (helperStatus <= 1)
            binding.buttonServiceProgress.setText(R.string.service_progress_start);
        else if (helperStatus == 2)
            binding.buttonServiceProgress.setText(R.string.service_progress_pickup);
        else if (helperStatus == 3)
            binding.buttonServiceProgress.setText(R.string.service_progress_dropoff);
        else
            binding.buttonServiceProgress.setText(R.string.service_progress_completed);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_lft_most_img:
                onBackPressed();
                break;
            case R.id.toolbar_btn_accept_move:
                editMove();
                break;
            case R.id.img_call:
                callCustomer();
                break;
            case R.id.img_message:
                openChatWithCustomer();
                break;
            case R.id.linear_get_direction:
                openDirections();
                break;
            case R.id.linear_move_info:
                // Opens the full move info with the same source. It shares EDIT_MOVE_REQUEST_CODE,
                // so a RESULT_OK from that screen reloads this move.
                Intent moveInfo = new Intent(this, MoveDetailsFromMyMovesActivity.class);
                moveInfo.putExtra("request_id", request_id);
                moveInfo.putExtra("source_fragment", source_fragment);
                startActivityForResult(moveInfo, EDIT_MOVE_REQUEST_CODE);
                break;
            case R.id.linear_start_service:
                startService();
                break;
            case R.id.linear_end_service:
                endService();
                break;
            case R.id.button_service_progress:
                // Below status 3, the main button goes through startService, which starts the move
                // or, at status 2, opens the pickup photos. From status 3 it goes through
                // endService to the drop-off photos.
                if (helperStatus < 3)
                    startService();
                else
                    endService();
                break;
            case R.id.other_helper_info:
                getAllotedHelperInfo();
                break;
            default:
                break;
        }
    }

    private void startService() {
        // For example, at status 1 with source "scheduled", the move is posted as status "2". At
        // status 2 or later, the pickup photos dialog opens again.
        if (helperStatus <= 1) {
            if ("pending".equalsIgnoreCase(source_fragment)) {
                // Still waiting for the partner helper
                showPendingHelperDialog("scheduled");
            } else {
                updateMoveStatus("2");
            }
        } else {
            openPhotosDialog("pickup");
        }
    }

    private void endService() {
        // The drop-off step needs status 3, which is reached only by uploading the pickup photos.
        // At status 1 or below, a toast asks the helper to start first; at status 2,
        // PendingHelperDialog is shown with origin "upload pickup photos".
        if (helperStatus <= 1) {
            AndroidUtils.showToast(this, getString(R.string.start_service_first));
        } else if (helperStatus == 2) {
            showPendingHelperDialog("upload pickup photos");
        } else {
            openPhotosDialog("dropoff");
        }
    }

    /**
     * The origin string is set on the dialog before it is shown. The callers here pass "scheduled"
     * or "upload pickup photos".
     */
    private void showPendingHelperDialog(String origin) {
        PendingHelperDialog pendingHelperDialog = new PendingHelperDialog();
        pendingHelperDialog.setOrigin(origin);
        pendingHelperDialog.show(getSupportFragmentManager(), pendingHelperDialog.getTag());
    }

    private void openPhotosDialog(String source) {
        // A move without photos of that kind gets an empty list, so the fragment never receives
        // null.
        ArrayList<String> photos = source.equals("pickup") ? movesDetailsModel.getPickup_photo_url()
                : movesDetailsModel.getDropoff_photo_url();
        if (photos == null)
            photos = new ArrayList<>();
        PickupDropoffPhotosFragment photosFragment = new PickupDropoffPhotosFragment();
        // Passes the current status as text, and this activity as the listener for the upload
        // callbacks below.
        photosFragment.takePickupAndDropOfPicList(photos, source, request_id, String.valueOf(helperStatus), this);
        photosFragment.show(getSupportFragmentManager(), photosFragment.getTag());
    }

    @Override
    public void pickUpImageUploaded(boolean status) {
        // A failed upload (false) leaves the status unchanged.
        if (status)
            updateMoveStatus("3");
    }

    @Override
    public void dropOffImageUploaded(boolean status) {
        if (status)
            updateMoveStatus("4");
    }

    /**
     * The only method in this class that posts a new status. Without a network connection, it
     * returns before showing the progress dialog.
     */
    private void updateMoveStatus(final String status) {
        if (!AndroidUtils.isNetworkAvailable(this)) {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
            return;
        }
        progressDialog.show();
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> statusCall = apiService.updateHelperMoveStatus(request_id, status);
        statusCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.code() == 200) {
                    // Local state is updated before the refetch so the buttons change at once.
                    // saveHelperJobLocation must come after this line because it reads
                    // helperStatus to pick the address.
                    helperStatus = Integer.parseInt(status);
                    movesDetailsModel.setHelper_status(status);
                    showServiceStatus();
                    saveHelperJobLocation();
                    // Status "2" leads straight into the pickup photos, and "4" into the customer
                    // rating. Status "3" only refreshes the screen.
                    if (status.equals("2"))
                        openPhotosDialog("pickup");
                    else if (status.equals("4"))
                        showCustomerRatingDialog();
                    // The new fetch then replaces the model and re-renders the screen.
                    callMoveDetailsApi();
                } else if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromScheduledMoveActivity.this);
                } else if (response.code() == 500) {
                    AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.internal_server_error));
                } else {
                    AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    // Sends the helper's current location for this move
    private void updateHelperLocation() {
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // Sends the last coordinates held in CustomApplication as strings. Failures are ignored,
        // and only a 401 is acted on.
        Call<JsonElement> locationCall = apiService.updateHelperLocation(request_id,
                String.valueOf(CustomApplication.CURRENT_LATITUDE), String.valueOf(CustomApplication.CURRENT_LONGITUDE));
        locationCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromScheduledMoveActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    // Records where the helper was when the move status changed
    private void saveHelperJobLocation() {
        // The drop-off address is recorded only from status 4, on moves that have a drop-off.
        // Statuses 2 and 3 record the pickup address.
        String address = helperStatus >= 4 && hasDropoff() ? movesDetailsModel.getDropoff_address()
                : movesDetailsModel.getPickup_address();
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> locationCall = apiService.saveHelperJobLocation(request_id,
                String.valueOf(CustomApplication.CURRENT_LATITUDE), String.valueOf(CustomApplication.CURRENT_LONGITUDE), address);
        locationCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromScheduledMoveActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    private void showCustomerRatingDialog() {
        CustomerRatingDialog customerRatingDialog = new CustomerRatingDialog();
        // This activity is passed in as the CustomerRatingListener, so customerRated runs once the
        // customer has been rated.
        customerRatingDialog.setRatingDialogViewListener(this, request_id, movesDetailsModel.getCustomer_id(),
                movesDetailsModel.getCustomer_name(), movesDetailsModel.getCustomer_photo_url(), this);
        customerRatingDialog.show(getSupportFragmentManager(), customerRatingDialog.getTag());
    }

    @Override
    public void customerRated() {
        // Ask for the app rating unless the helper has already given it for this move
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> ratingCall = apiService.getHelperAppRating(request_id);
        ratingCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Any is_rated value other than 0 shows nothing. A missing key throws
                        // JSONException, which is only logged.
                        if (jsonObject.getInt("is_rated") == 0) {
                            AppRatingDialog appRatingDialog = new AppRatingDialog();
                            // setAppData receives this activity, whose playstoreRating gets the
                            // chosen rating and message.
                            appRatingDialog.setAppData(MoveDetailsFromScheduledMoveActivity.this);
                            appRatingDialog.show(getSupportFragmentManager(), appRatingDialog.getTag());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromScheduledMoveActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    @Override
    public void playstoreRating(final Float rating, String msg) {
        if (!AndroidUtils.isNetworkAvailable(this)) {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
            return;
        }
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // The rating is sent as text, so 4.5f becomes "4.5".
        Call<JsonElement> ratingCall = apiService.setHelperAppRating(request_id, String.valueOf(rating), msg);
        ratingCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.app_rating_thanks));
                    // A good rating is also wanted on the Play Store
                    if (rating >= 4)
                        AndroidUtils.openPlayStoreLink(MoveDetailsFromScheduledMoveActivity.this,
                                "https://play.google.com/store/apps/details?id=" + getPackageName());
                } else if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromScheduledMoveActivity.this);
                } else {
                    AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * The phone number is fetched from the server at tap time rather than read from the move
     * model.
     */
    private void callCustomer() {
        if (!AndroidUtils.isNetworkAvailable(this)) {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
            return;
        }
        progressDialog.show();
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> customerCall = apiService.callCustomerDetailById(movesDetailsModel.getCustomer_id());
        customerCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String phone = jsonObject.getString("phone_num");
                            if (!phone.isEmpty()) {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call.
                                Intent dial = new Intent(Intent.ACTION_DIAL);
                                dial.setData(Uri.parse("tel:" + phone));
                                startActivity(dial);
                                // The analytics event is logged after the dialer opens and is
                                // tagged with the request id.
                                CustomApplication.callAnalyticsEvent("moveit_call_customer", "Request Id - " + request_id);
                            } else {
                                AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.no_contact_number));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromScheduledMoveActivity.this);
                } else {
                    AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * Chat extras come from the loaded move. The customer's name and photo fill the sender fields,
     * and the customer id goes into to_user.
     */
    private void openChatWithCustomer() {
        Intent chatIntent = new Intent(this, ChatActivity.class);
        chatIntent.putExtra("chat_id", movesDetailsModel.getChat_id());
        chatIntent.putExtra("sender_name", movesDetailsModel.getCustomer_name());
        chatIntent.putExtra("sender_image", movesDetailsModel.getCustomer_photo_url());
        chatIntent.putExtra("to_user", movesDetailsModel.getCustomer_id());
        chatIntent.putExtra("chat_type", 0);
        startActivity(chatIntent);
    }

    private void openDirections() {
        String lat, lng;
        // Uses the same target rule as showAddress: the drop-off from status 3 when the move has
        // one, otherwise the pickup.
        if (helperStatus >= 3 && hasDropoff()) {
            lat = movesDetailsModel.getDropoff_lat();
            lng = movesDetailsModel.getDropoff_long();
        } else {
            lat = movesDetailsModel.getPickup_lat();
            lng = movesDetailsModel.getPickup_long();
        }
        // The Google Maps directions URL is opened with ACTION_VIEW, so any app that handles it
        // may show the route.
        Intent directions = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng));
        startActivity(directions);
    }

    private void editMove() {
        // While helper_edited is "1", no new edit screen opens.
        if ("1".equals(movesDetailsModel.getHelper_edited())) {
            AndroidUtils.showToast(this, getString(R.string.edit_request_pending_toast));
        } else {
            Intent editMove = new Intent(this, EditLocationDetailsActivity.class);
            // The whole move goes to the editor as a Gson JSON string in the "move_details" extra.
            editMove.putExtra("move_details", new Gson().toJson(movesDetailsModel));
            startActivityForResult(editMove, EDIT_MOVE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK under EDIT_MOVE_REQUEST_CODE, whether from the editor or from the move
        // info screen, fetches the move again.
        if (resultCode == RESULT_OK && requestCode == EDIT_MOVE_REQUEST_CODE) {
            callMoveDetailsApi();
        }
    }

    private void getAllotedHelperInfo() {
        if (!AndroidUtils.isNetworkAvailable(this)) {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
            return;
        }
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> helperAllotmentInfo = apiService.getHelperAllotmentInfo(request_id);
        helperAllotmentInfo.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            AllotedHelper allotedHelper = new Gson().fromJson(jsonObject.toString(), AllotedHelper.class);
                            ArrayList<Helper> helperList = allotedHelper.getHelper();
                            // A null or empty helper list shows a toast instead of an empty
                            // dialog.
                            if (helperList == null || helperList.isEmpty()) {
                                AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.no_alloted_helper));
                            } else {
                                AllotedHelperDialog allotedHelperDialog = new AllotedHelperDialog(MoveDetailsFromScheduledMoveActivity.this);
                                // The second argument is true while the move is not yet completed,
                                // that is, while the status is below 4.
                                allotedHelperDialog.getHelper(helperList, helperStatus < 4);
                                allotedHelperDialog.show(getSupportFragmentManager(), allotedHelperDialog.getTag());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromScheduledMoveActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AndroidUtils.showToast(MoveDetailsFromScheduledMoveActivity.this, getString(R.string.api_call_failed));
            }
        });
    }
}
