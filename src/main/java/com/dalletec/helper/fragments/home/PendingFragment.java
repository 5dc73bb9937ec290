/*
 * Shows a paged list of the helper's pending scheduled moves and lets each one be cancelled.
 * onAttach stores the context used throughout, onCreateView builds the list, adapter and cancel
 * dialog, and onViewCreated loads page 1 and wires pull-to-refresh and scroll-to-bottom paging,
 * both of which go through loadScheduledMoves. That method, the scroll listener and the refresh
 * listener share pageNo, next_page and the row list with the adapter. While a later page loads, a
 * null entry sits at the end of the list and is removed when the reply or failure arrives. The
 * adapter calls back into rejectMove and getMovesFullDetails with positions that index this same
 * list.
 */
package com.dalletec.helper.fragments.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.moves.MoveDetailsFromScheduledMoveActivity;
import com.dalletec.helper.adapters.moves.AvailableMovesAdapter;
import com.dalletec.helper.listeners.MovesAcceptOrReject;
import com.dalletec.helper.modelClasses.movesModel.AvailableMovesModel;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.CustomApplication;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingFragment extends Fragment implements MovesAcceptOrReject{
    private static final String TAG = PendingFragment.class.getCanonicalName();
    private Context mContext;
    /**
     * Rows handed to the adapter; changed in place, and it may hold a trailing null placeholder
     * while a page after the first is loading.
     */
    private ArrayList<MovesDetailsModel> movesDetailsModelArrayList;
    private RecyclerView recyclerView;
    private AvailableMovesAdapter scheduledMovesAdapter;
    private AvailableMovesModel availableMovesModel;
    private ProgressBar progressBar;
    private RelativeLayout no_content, main_content;
    /**
     * Page to request; page 1 replaces the list, later pages are appended.
     */
    private int pageNo = 1;
    /**
     * Copied from the server reply and cleared before each later-page request, so repeated scroll
     * events cannot start a second request for the same page.
     */
    private boolean next_page = false;
    private LinearLayoutManager linearLayoutManager;
    private SwipeRefreshLayout swipeToRefresh;
    /**
     * Shown while a cancel call is in flight; built as non-cancelable so the user cannot dismiss
     * it early.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's own root layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_scheduled_move, null);

        movesDetailsModelArrayList = new ArrayList<>();

        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        no_content = view.findViewById(R.id.no_content_layout);
        main_content = view.findViewById(R.id.main_content_layout);
        recyclerView = view.findViewById(R.id.scheduled_moves_recyclerview);
        swipeToRefresh = view.findViewById(R.id.swipe_refresh);

        // mContext was set in onAttach, which runs before onCreateView, so it is available here.
        progressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage(getResources().getString(R.string.canceling_moves_progress_dialog));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        // The fragment itself is passed as the MovesAcceptOrReject listener, so row actions arrive
        // in acceptMove, rejectMove and getMovesFullDetails below.
        scheduledMovesAdapter = new AvailableMovesAdapter(mContext, movesDetailsModelArrayList, PendingFragment.this, "scheduledMoves");
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(scheduledMovesAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a connection no request is made, and the progress bar made visible above stays
        // shown until a pull-to-refresh.
        if (AndroidUtils.isNetworkAvailable(mContext)){
            loadScheduledMoves(pageNo);
        }else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToRefresh.setRefreshing(true);
                // A refresh starts over from page 1; next_page is cleared so the scroll listener
                // cannot page while the reload is running.
                movesDetailsModelArrayList.clear();
                scheduledMovesAdapter.notifyDataSetChanged();
                next_page = false;
                pageNo = 1;
                loadScheduledMoves(pageNo);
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
                // Fires when the last row is on screen; with 10 rows, position 9 visible matches
                // 10 - 1. On an empty list both sides are -1, but next_page is false then.
                if (linearLayoutManager.findLastVisibleItemPosition() == movesDetailsModelArrayList.size() - 1) {
                    //bottom of list!
                    if (next_page){
                        if (AndroidUtils.isNetworkAvailable(mContext)){
                            // pageNo advances before the request and next_page is cleared, so
                            // further scroll events wait until the reply sets it again.
                            pageNo++;
                            next_page = false;
                            loadScheduledMoves(pageNo);
                        }else {
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    private void loadScheduledMoves(final int pageNo){
        // Skips the load entirely once the fragment has no activity.
        if (getActivity() != null){
            if (pageNo == 1){
                progressBar.setVisibility(View.VISIBLE);
            }else {
                progressBar.setVisibility(View.GONE);
                // A null row is appended as the loading placeholder for later pages, announced at
                // its new last index.
                movesDetailsModelArrayList.add(null);
                scheduledMovesAdapter.notifyItemInserted(movesDetailsModelArrayList.size() - 1);
            }
            ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
            apiInterface.getScheduledPendingMove(String.valueOf(pageNo), AndroidUtils.getTimeZoneId()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // The refresh spinner is stopped for every response, whatever its status.
                    swipeToRefresh.setRefreshing(false);
                    if (response.isSuccessful()){
                        if (response.code() == 200){
                            // Drops the trailing placeholder first; after removal size() equals
                            // the old last index, e.g. 11 rows become 10 and row 10 is reported
                            // removed.
                            if (pageNo != 1){
                                if (!movesDetailsModelArrayList.isEmpty()
                                        && movesDetailsModelArrayList.get(movesDetailsModelArrayList.size()-1) == null){
                                    movesDetailsModelArrayList.remove(movesDetailsModelArrayList.size()-1);
                                    scheduledMovesAdapter.notifyItemRemoved(movesDetailsModelArrayList.size());
                                }
                            }else {
                                // Page 1 replaces whatever the list held before the new rows are
                                // added.
                                movesDetailsModelArrayList.clear();
                                progressBar.setVisibility(View.GONE);
                            }
                            if (response.body() != null){
                                try {
                                    // The body is turned back into text and mapped by Gson onto
                                    // AvailableMovesModel; a JSONException is only printed and
                                    // leaves the list unchanged.
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    Gson gson = new Gson();
                                    availableMovesModel = gson.fromJson(jsonObject.toString(), AvailableMovesModel.class);
                                    movesDetailsModelArrayList.addAll(availableMovesModel.getData());
                                    scheduledMovesAdapter.notifyDataSetChanged();
                                    // The server's flag decides whether reaching the bottom
                                    // fetches another page.
                                    next_page = availableMovesModel.isNext_page();
                                    progressBar.setVisibility(View.GONE);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Runs even when the body was null, so the empty view always follows
                            // the list's current state.
                            setNoContent();
                        }else if (response.code() == 204){
                            setNoContent();
                            progressBar.setVisibility(View.GONE);
                        }
                    }else if (response.code() == 401){
                        progressBar.setVisibility(View.GONE);
                        new AppUtils().doUserLogout(mContext);
                    }else if (response.code() == 500){
                        progressBar.setVisibility(View.GONE);
                        AndroidUtils.showToast(mContext, mContext.getResources().getString(R.string.internal_server_error));
                    }else {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    swipeToRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    // When a later page fails, the placeholder is removed and paging is rolled
                    // back: if page 3 fails, pageNo returns to 2 and next_page is true, so the
                    // next scroll to the bottom asks for page 3 again.
                    if (pageNo != 1 && !movesDetailsModelArrayList.isEmpty()
                            && movesDetailsModelArrayList.get(movesDetailsModelArrayList.size()-1) == null){
                        movesDetailsModelArrayList.remove(movesDetailsModelArrayList.size()-1);
                        scheduledMovesAdapter.notifyItemRemoved(movesDetailsModelArrayList.size());
                        // The qualified field is needed because the pageNo parameter shadows it.
                        PendingFragment.this.pageNo = pageNo - 1;
                        next_page = true;
                    }
                    // The toast needs the fragment's resources, so it is shown only while the
                    // fragment is still attached.
                    if (getActivity() != null){
                        if (isAdded()){
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
                        }
                    }
                }
            });
        }
    }


    /**
     * Switches between the list and the empty-state layout depending on whether any rows remain.
     */
    private void setNoContent(){
        if (movesDetailsModelArrayList.isEmpty()){
            main_content.setVisibility(View.GONE);
            no_content.setVisibility(View.VISIBLE);
        }else {
            no_content.setVisibility(View.GONE);
            main_content.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void acceptMove(int position) {

    }

    /**
     * The position comes from the adapter and indexes movesDetailsModelArrayList; the dialog is
     * shown before the cancel call starts and is dismissed in its callbacks.
     */
    @Override
    public void rejectMove(int position) {
        if (AndroidUtils.isNetworkAvailable(mContext)){
            if (progressDialog != null)
                progressDialog.show();
            callApiRejectMove(movesDetailsModelArrayList.get(position).getRequest_id(), position);
        }else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Opens the move's details screen with its request id, tagging the source as "pending".
     */
    @Override
    public void getMovesFullDetails(int position) {
        Intent intent = new Intent(mContext, MoveDetailsFromScheduledMoveActivity.class);
        intent.putExtra("request_id", movesDetailsModelArrayList.get(position).getRequest_id());
        intent.putExtra("source_fragment", "pending");
        startActivity(intent);
    }

    /**
     * Sends the cancel request for requestId; on a 200 reply it logs an analytics event and
     * removes the row at the position captured when the call was made.
     */
    public void callApiRejectMove(final String requestId, final int position){
        if (getActivity() != null){
            ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
            apiInterface.helperSaveCancelMove(requestId).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // The progress dialog is dismissed on every response, successful or not,
                    // before the status is examined.
                    if (response.isSuccessful()){
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        if (response.code() == 200){
                            CustomApplication.callAnalyticsEvent("moveit_cancel_move", "Request Id - "+requestId);
                            AndroidUtils.showToast(mContext, mContext.getResources().getString(R.string.moves_canceled));
                            // Only a 200 reply removes the row; other successful codes leave the
                            // list untouched.
                            movesDetailsModelArrayList.remove(position);
                            scheduledMovesAdapter.notifyDataSetChanged();
                            setNoContent();
                        }
                    }else {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        // Error replies are mapped to a logout for 401, a server-error toast for
                        // 500 and a generic toast otherwise.
                        if (response.code() == 401){
                            new AppUtils().doUserLogout(mContext);
                        }else if (response.code() == 500){
                            AndroidUtils.showToast(mContext, mContext.getResources().getString(R.string.internal_server_error));
                        }else {
                            AndroidUtils.showToast(mContext, mContext.getResources().getString(R.string.something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // On a network failure the dialog is dismissed and the toast shown only while
                    // the fragment is still attached to its activity.
                    if (getActivity() != null){
                        if (isAdded()){
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
                        }
                    }
                }
            });
        }
    }
}
