/*
 * Shows the moves a helper can take, loaded page by page from the server with the device's last
 * known coordinates and reloaded from page one every 30 seconds. loadAvailableMoves fills one
 * shared list that the adapter draws from. Scrolling to the last row asks for the next page when
 * the server reported more, and pull-to-refresh or the timer restart at page one. Accepting a move
 * branches on the stored helper type and the move's required pros and muscle counts: it opens a
 * service chooser, opens a time-slot dialog, or calls the accept API directly, and saving a slot
 * leads on to accepting. A successful accept removes the row, and a 201 reply, or a static
 * HomeActivity flag checked in onResume, opens the pending-helper dialog.
 */
package com.dalletec.helper.fragments.moves;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.change_service.ChooseServiceFragment;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.moves.MoveDetailsFromMyMovesActivity;
import com.dalletec.helper.adapters.moves.AvailableMovesAdapter;
import com.dalletec.helper.fragments.helper.PendingHelperDialog;
import com.dalletec.helper.listeners.AcceptMoveListener;
import com.dalletec.helper.listeners.CheckingAvailableMovesIfAny;
import com.dalletec.helper.listeners.MovesAcceptOrReject;
import com.dalletec.helper.modelClasses.LatLongModel;
import com.dalletec.helper.modelClasses.movesModel.AvailableMovesModel;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.rest.APIError;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.CustomApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives callbacks from the list adapter (open details, accept, reject), from the time-slot
 * dialog (acceptAndSaveSlot) and from the service chooser (onSelectService).
 */
public class AvailableMovesFragment extends Fragment implements MovesAcceptOrReject, AcceptMoveListener, ChooseServiceFragment.ChooseServiceListener {
    private static final String TAG = AvailableMovesFragment.class.getName();
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 30 * 1000 = 30000 milliseconds, the delay autoLoadMoves uses before the runnable reloads
     * page one.
     */
    private final int MOVE_REFRESH_TIME_INTERVAL = 30 * 1000;
    private ProgressBar progressBar;
    private RelativeLayout main_content, no_content;
    private String selectedServiceType;
    /**
     * pageNo starts at 1 and goes up by one each time the scroll listener asks for another page.
     * next_page gates that request and is cleared as soon as a page is asked for, so repeated
     * scroll events cannot send duplicates before the response arrives.
     */
    private int pageNo = 1;
    private boolean next_page = false;
    private static final int MOVE_RERESH_CODE = 5;
    /**
     * Request code for the move details screen; an OK result with it sets the flag that onResume
     * checks.
     */
    private static final int LOAD_AVAILABLE_MOVES_CODE = 8;
    private AvailableMovesModel availableMovesModel;
    private AvailableMovesAdapter availableMovesAdapter;
    private SwipeRefreshLayout swipeToRefresh;

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call. A null element is the loading-row placeholder added while pages after the first
     * are fetched.
     */
    private ArrayList<MovesDetailsModel> movesDetailsModelArrayList = new ArrayList<>();
    private HomeActivity mContext;
    private SharedPreferences sharedPreferences;
    private int helperType;
    private CheckingAvailableMovesIfAny checkingAvailableMovesIfAny;
    /**
     * Index of the move found by onSelectService, or -1 when none matches; acceptSelectedMove
     * resets it.
     */
    private int listPos = -1;

    private LatLongModel latLongModel;
    private ArrayList<LatLongModel> latLongModelArrayList;

    private ProgressDialog progressDialog;
    private Handler handler = new Handler();
    /**
     * Reloads from scratch. It empties the list, resets paging to page 1 and fetches again, and
     * that load posts this runnable again after its response. Refresh, opening details and onStop
     * remove it.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            movesDetailsModelArrayList.clear();
            availableMovesAdapter.notifyDataSetChanged();
            next_page = false;
            pageNo = 1;
            loadAvailableMoves(pageNo);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_available_moves, null);
        // Relies on onAttach having set mContext, so the host must be a HomeActivity.
        sharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The stored service type is kept as a string and parsed here; an empty or non-numeric
        // value throws NumberFormatException. Later branches compare it with 1, 2 and 3.
        helperType = Integer.parseInt(sharedPreferences.getString("serviceType", ""));
        main_content = (RelativeLayout) view.findViewById(R.id.main_content_layout);
        no_content = (RelativeLayout) view.findViewById(R.id.no_content_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        // Non-cancelable dialog shown while an accept request is in flight; each response and
        // failure path of callApiToAcceptMove dismisses it.
        progressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage(getResources().getString(R.string.scheduling_moves_progress_dialog));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        latLongModelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.available_moves_recyclerview);
        // The "availableMoves" tag is passed to the adapter, and this fragment is the listener for
        // row actions.
        availableMovesAdapter = new AvailableMovesAdapter(mContext, movesDetailsModelArrayList, this, "availableMoves");
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(availableMovesAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page loads only when a network is available; otherwise a toast is shown and
        // nothing is fetched until refresh.
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            loadAvailableMoves(pageNo);
        } else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToRefresh.setRefreshing(true);
                // Cancels the pending timed reload so it cannot fire during this manual one; the
                // new load's response schedules it again.
                removeCallbacks();
                movesDetailsModelArrayList.clear();
                availableMovesAdapter.notifyDataSetChanged();
                next_page = false;
                pageNo = 1;
                loadAvailableMoves(pageNo);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last loaded row is visible and the server said another page
                // exists. For example, with 10 moves loaded, position 9 visible and next_page
                // true, page 2 is requested and next_page turns false until that response sets it
                // again.
                if (linearLayoutManager.findLastVisibleItemPosition() == movesDetailsModelArrayList.size() - 1 && next_page) {
                    pageNo = pageNo + 1;
                    next_page = false;
                    if (AndroidUtils.isNetworkAvailable(mContext)) {
                        loadAvailableMoves(pageNo);
                    } else {
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is consumed before the dialog opens, so the dialog appears only once per
        // setting.
        if (HomeActivity.CONNECTING_WITH_OTHER_HELPER) {
            HomeActivity.CONNECTING_WITH_OTHER_HELPER = false;
            openPendingHelperDialog();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof HomeActivity) {
            mContext = (HomeActivity) context;
        }
        // A host that does not implement CheckingAvailableMovesIfAny leaves the field null and the
        // exception is swallowed.
        try {
            checkingAvailableMovesIfAny = (CheckingAvailableMovesIfAny) context;
        } catch (ClassCastException e) {

        }
    }

    private void loadAvailableMoves(int pageNo) {
        // Does nothing while the fragment is detached, so no request or view change happens
        // without a host.
        if (getActivity() != null) {
            final int pageNumber = pageNo;
            double currentLat = CustomApplication.CURRENT_LATITUDE;
            double currentLong = CustomApplication.CURRENT_LONGITUDE;

            String latitude = "";
            String longitude = "";

            // A coordinate of exactly 0 counts as unknown, and both values are then sent as empty
            // strings.
            if (currentLat != 0 && currentLong != 0) {
                latitude = String.valueOf(currentLat);
                longitude = String.valueOf(currentLong);
            }

            // Page 1 shows the full-screen progress bar. Later pages instead append a null
            // placeholder, which the adapter shows as the last row until the response removes it.
            if (pageNumber == 1) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                movesDetailsModelArrayList.add(null);
                availableMovesAdapter.notifyItemInserted(movesDetailsModelArrayList.size() - 1);
            }

            ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
            Call<JsonElement> response = apiInterface.getAvailableMove(String.valueOf(pageNo), AndroidUtils.getTimeZoneId(), latitude, longitude);
            response.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // Stops the refresh spinner on any HTTP response, successful or not.
                    swipeToRefresh.setRefreshing(false);
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            if (pageNumber != 1) {
                                // Finds the placeholder with indexOf(null) rather than assuming it
                                // is last, and removes it only if it is still present.
                                int placeholderPos = movesDetailsModelArrayList.indexOf(null);
                                if (placeholderPos >= 0) {
                                    movesDetailsModelArrayList.remove(placeholderPos);
                                    availableMovesAdapter.notifyItemRemoved(placeholderPos);
                                }
                            } else {
                                // For page 1 any rows already in the list are discarded before the
                                // new data is added.
                                movesDetailsModelArrayList.clear();
                                progressBar.setVisibility(View.GONE);
                            }
                            if (response.body() != null) {
                                try {
                                    // The body is converted to a JSONObject and back to a string,
                                    // then Gson maps it into AvailableMovesModel, whose data list
                                    // and next_page flag drive the rest.
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    Gson gson = new Gson();
                                    availableMovesModel = gson.fromJson(jsonObject.toString(), AvailableMovesModel.class);
                                    movesDetailsModelArrayList.addAll(availableMovesModel.getData());
                                    availableMovesAdapter.notifyDataSetChanged();
                                    // Paging continues only if the server's next_page is true;
                                    // otherwise the scroll listener never requests more.
                                    next_page = availableMovesModel.isNext_page();
                                    progressBar.setVisibility(View.GONE);

                                    // Rebuilds the pickup coordinate list from every loaded move,
                                    // not just this page, and hands the full move list to
                                    // AppUtils.updateLatLongList.
                                    latLongModelArrayList.clear();
                                    for (int j = 0; j < movesDetailsModelArrayList.size(); j++) {

                                        latLongModel = new LatLongModel(movesDetailsModelArrayList.get(j).getPickup_lat(), movesDetailsModelArrayList.get(j).getPickup_long());
                                        latLongModelArrayList.add(latLongModel);
                                    }
                                    new AppUtils().updateLatLongList(movesDetailsModelArrayList);
                                    // Tells the host that moves exist; with the null catch in
                                    // onAttach this needs a host that implements the listener.
                                    checkingAvailableMovesIfAny.isNoMovesAvailable(false);
                                } catch (Exception e) {
                                    // A parse failure only hides the progress bar; rows added
                                    // before the exception stay in the list.
                                    progressBar.setVisibility(View.GONE);
                                    e.printStackTrace();
                                }
                            }
                            // Chooses the list layout or the empty layout from whether the list
                            // holds anything.
                            setNoContent();

                        } else if (response.code() == 204) {
                            // A 204 reply carries no body. The empty layout appears only if the
                            // list is empty, and the host is told there are no moves.
                            setNoContent();
                            checkingAvailableMovesIfAny.isNoMovesAvailable(true);
                        }

                        // Every 2xx response, whatever its code, schedules the next timed reload;
                        // onFailure does the same. Non-2xx responses skip it.
                        autoLoadMoves();
                    }
                    // 401 and 500 are checked outside the success branch because isSuccessful is
                    // false for them. A 401 logs the user out.
                    if (response.code() == 401) {
                        progressBar.setVisibility(View.GONE);
                        new AppUtils().doUserLogout(mContext);
                    }
                    if (response.code() == 500) {
                        progressBar.setVisibility(View.GONE);
                        AndroidUtils.showToast(mContext, mContext.getResources().getString(R.string.internal_server_error));
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // The view and resources are touched only while the fragment is still
                    // attached.
                    if (getActivity() != null) {
                        if (isAdded()) {
                            progressBar.setVisibility(View.GONE);
                            autoLoadMoves();
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
                        }
                    }
                }
            });
        }
    }

    /**
     * Exactly one of the two layouts is visible after each call, chosen by whether the shared list
     * is empty.
     */
    private void setNoContent() {
        if (movesDetailsModelArrayList.isEmpty()) {
            main_content.setVisibility(View.GONE);
            no_content.setVisibility(View.VISIBLE);
        } else {
            no_content.setVisibility(View.GONE);
            main_content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the details screen sets the flag; onResume then consumes it and
        // opens the pending-helper dialog.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOAD_AVAILABLE_MOVES_CODE) {
                HomeActivity.CONNECTING_WITH_OTHER_HELPER = true;
            }
        }
    }

    @Override
    public void getMovesFullDetails(int position) {
        // Stops timed reloads while the details screen is open, so the list and the position
        // passed as "pos" are not replaced meanwhile.
        removeCallbacks();
        Intent intent = new Intent(mContext, MoveDetailsFromMyMovesActivity.class);
        intent.putExtra("request_id", movesDetailsModelArrayList.get(position).getRequest_id());
        intent.putExtra("pos", position);
        intent.putExtra("source_fragment", "available");
        startActivityForResult(intent, LOAD_AVAILABLE_MOVES_CODE);
    }

    private void openPendingHelperDialog() {
        // Non-cancelable and hosted in the child fragment manager, so it lives with this fragment.
        PendingHelperDialog pendingHelperDialog = new PendingHelperDialog();
        pendingHelperDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogStyle);
        pendingHelperDialog.setCancelable(false);
        pendingHelperDialog.show(getChildFragmentManager(), pendingHelperDialog.getTag());
    }

    private void autoLoadMoves() {
        // Posts a one-shot delay. The repeat comes from loadAvailableMoves calling this again
        // after each response.
        handler.postDelayed(runnable, MOVE_REFRESH_TIME_INTERVAL);
    }

    private void removeCallbacks() {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onStop() {
        super.onStop();
        // No timed reloads run while the fragment is stopped; the next load response restarts the
        // cycle.
        removeCallbacks();
    }

    @Override
    public void acceptMove(int position) {
        int needPros;
        int needMuscles;
        selectedServiceType = "";
        MovesDetailsModel movesDetailsModel = movesDetailsModelArrayList.get(position);
        // The required counts arrive as strings; a non-numeric value throws NumberFormatException
        // here.
        needPros = Integer.parseInt(movesDetailsModel.getHelping_service_required_pros());
        needMuscles = Integer.parseInt(movesDetailsModel.getHelping_service_required_muscle());

        // helper offers both services and the move needs both: let the helper choose one
        if (helperType == 3 && needPros >= 1 && needMuscles >= 1) {
            // Shown in the activity's fragment manager. The chosen service comes back through
            // onSelectService with the move's request id.
            ChooseServiceFragment chooseServiceFragment = new ChooseServiceFragment();
            chooseServiceFragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
            chooseServiceFragment.SelectService(this, movesDetailsModelArrayList.get(position));
            chooseServiceFragment.show(mContext.getSupportFragmentManager(), chooseServiceFragment.getTag());
        } else if (needPros == 1 && needMuscles == 1 && helperType == 2) {
            acceptSelectedMove(position);
        } else {
            AvailableTimeFragment availableTimeFragment = new AvailableTimeFragment();
            availableTimeFragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
            availableTimeFragment.getAvailableTimeSlot(movesDetailsModelArrayList.get(position), position, this);
            availableTimeFragment.show(getChildFragmentManager(), availableTimeFragment.getTag());
        }

    }

    private void acceptSelectedMove(int position) {
        listPos = -1;
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            // Only checks that the list is non-empty; position is expected to index a current row.
            if (!movesDetailsModelArrayList.isEmpty()) {
                int needPros = Integer.parseInt(movesDetailsModelArrayList.get(position).getHelping_service_required_pros());
                int needMuscles = Integer.parseInt(movesDetailsModelArrayList.get(position).getHelping_service_required_muscle());
                // For a type-3 helper on a move needing both services, the service picked in the
                // chooser is sent. Otherwise the helper type itself is sent as the service string.
                if (helperType == 3 && needPros >= 1 && needMuscles >= 1) {
                    callApiToAcceptMove(movesDetailsModelArrayList.get(position).getRequest_id(), position, "" + selectedServiceType);
                } else {
                    callApiToAcceptMove(movesDetailsModelArrayList.get(position).getRequest_id(), position, "" + helperType);
                }
            }
        } else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void rejectMove(int position) {

    }

    @Override
    public void acceptAndSaveSlot(MovesDetailsModel movesDetailsModel, String serviceType, int position) {
        // The string from the time-slot dialog is sent to the server as the meeting slot. A move
        // that already has a slot skips saving and is accepted directly.
        String slot = movesDetailsModel.getMeeting_slot();
        int needPros = Integer.parseInt(movesDetailsModel.getHelping_service_required_pros());
        int needMuscles = Integer.parseInt(movesDetailsModel.getHelping_service_required_muscle());

        if(slot != null && !slot.isEmpty()){
            acceptSelectedMove(position);
        }
        else if(needPros == 0 && helperType == 1){
            saveMeetingSlot(serviceType, position);
        }else if(needMuscles == 0 && helperType == 2){
            saveMeetingSlot(serviceType, position);
        }
        else if(needPros == 1 && needMuscles == 1 && helperType == 1){
            saveMeetingSlot(serviceType, position);
        }else if(needPros == 1 && needMuscles == 1 && helperType == 2){
            acceptSelectedMove(position);
        }
        else {
            saveMeetingSlot(serviceType, position);
        }
    }

    @Override
    public void onSelectService(String serviceType, String requestId) {
        // Stored for acceptSelectedMove, which sends it in place of the helper type for type-3
        // helpers on moves needing both services.
        selectedServiceType = serviceType;

        listPos = -1;
        // Looks the move up by request id instead of trusting a position, since the list may have
        // been reloaded while the chooser was open.
        for (int i = 0; i < movesDetailsModelArrayList.size(); i++) {
            if (movesDetailsModelArrayList.get(i).getRequest_id().equals(requestId)) {
                listPos = i;
                break;
            }
        }

        if (listPos >= 0 && movesDetailsModelArrayList.size() > listPos) {

            // Service "2" on a move with no meeting slot is accepted at once, with no slot and no
            // network check. Every other choice opens the time-slot dialog.
            if (TextUtils.isEmpty(movesDetailsModelArrayList.get(listPos).getMeeting_slot()) && serviceType.equals("2")) {

                callApiToAcceptMove(requestId, listPos, serviceType);

            } else {
                AvailableTimeFragment availableTimeFragment = new AvailableTimeFragment();
                availableTimeFragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
                availableTimeFragment.getAvailableTimeSlot(movesDetailsModelArrayList.get(listPos), listPos, this);
                availableTimeFragment.show(getChildFragmentManager(), availableTimeFragment.getTag());
            }

        }

    }

    private void saveMeetingSlot(String meetingSlot, int position) {

        try {
            // Reading the request id can throw if position is out of range; the catch below turns
            // that into a retry toast.
            String requestId = movesDetailsModelArrayList.get(position).getRequest_id();

            if (getActivity() != null) {
                ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
                Call<JsonElement> response = apiInterface.setHelperMeetingSlot(meetingSlot, requestId);
                response.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            if(response.code() == 200){
                                // Only a 200 moves on to the accept step. Other success codes and
                                // all error codes end silently, with no message.
                                acceptSelectedMove(position);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        if (getActivity() != null) {
                            if (isAdded()) {
                                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
                            }
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(mContext, "please try again", Toast.LENGTH_SHORT).show();
        }
    }

    private void callApiToAcceptMove(String requestId, int position, String selectedServiceType) {
        // The dialog stays up until a response or failure dismisses it.
        if (progressDialog != null) {
            progressDialog.show();
        }
        if (getActivity() != null) {
            ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
            Call<JsonElement> call = apiInterface.acceptAvailableMove(requestId, selectedServiceType);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        if (response.isSuccessful()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Logs an analytics event for any 2xx reply before the specific code
                            // is handled.
                            CustomApplication.callAnalyticsEvent("moveit_accept_move", "Request Id - " + requestId);

                            if (response.code() == 200) {
                                // On 200 the accepted row is removed only if position is still in
                                // range. The pickup coordinates of the remaining moves are then
                                // passed on.
                                if (movesDetailsModelArrayList != null && movesDetailsModelArrayList.size() > position) {
                                    movesDetailsModelArrayList.remove(position);
                                    availableMovesAdapter.notifyItemRemoved(position);
                                }

                                setNoContent();

                                for (int j = 0; j < movesDetailsModelArrayList.size(); j++) {
                                    latLongModel = new LatLongModel(movesDetailsModelArrayList.get(j).getPickup_lat(), movesDetailsModelArrayList.get(j).getPickup_long());
                                    latLongModelArrayList.add(latLongModel);
                                }
                                new AppUtils().updateLatLongList(movesDetailsModelArrayList);

                            } else if (response.code() == 201) {
                                movesDetailsModelArrayList.remove(position);
                                availableMovesAdapter.notifyItemRemoved(position);

                                for (int j = 0; j < movesDetailsModelArrayList.size(); j++) {
                                    latLongModel = new LatLongModel(movesDetailsModelArrayList.get(j).getPickup_lat(), movesDetailsModelArrayList.get(j).getPickup_long());
                                    latLongModelArrayList.add(latLongModel);
                                }
                                new AppUtils().updateLatLongList(movesDetailsModelArrayList);

                                openPendingHelperDialog();
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Error replies dismiss the dialog first. A 401 logs out, a 405 shows
                            // the server's message parsed from the error body as APIError, a 500
                            // shows the server-error text, and any other code shows a generic
                            // message.
                            if (response.code() == 401) {
                                new AppUtils().doUserLogout(mContext);
                            } else if (response.code() == 405) {
                                try {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<APIError>() {
                                    }.getType();
                                    APIError errorResponse = gson.fromJson(response.errorBody().charStream(), type);
                                    AndroidUtils.showToast(mContext, errorResponse.getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AndroidUtils.showToast(mContext, getResources().getString(R.string.something_went_wrong));
                                }
                            } else if (response.code() == 500) {
                                AndroidUtils.showToast(mContext, getResources().getString(R.string.internal_server_error));
                            } else {
                                AndroidUtils.showToast(mContext, getResources().getString(R.string.something_went_wrong));
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from list updates or dialog handling is only printed here.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // On network failure the dialog is dismissed only while the fragment is still
                    // attached.
                    if (getActivity() != null) {
                        if (isAdded()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
                        }
                    }
                }
            });
        }
    }
}
