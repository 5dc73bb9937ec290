/*
 * Shows the helper's scheduled moves as a paged, pull-to-refresh list and lets the helper cancel a
 * move or open its details. onViewCreated fetches page 1, the scroll listener asks for the next
 * page when the last row is visible and the server reported more, and the swipe listener restarts
 * from page 1. All three go through loadScheduledMoves, which appends parsed results to the list
 * that the adapter also holds. The fields pageNo and next_page are the paging state: callbacks for
 * any page other than the current pageNo are ignored, and a failed page is rolled back so it can
 * be retried. Cancelling goes through rejectMove, which shows a blocking dialog, calls the cancel
 * endpoint and removes the row on success.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.home.HomeActivity;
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

public class ScheduledFragment extends Fragment implements MovesAcceptOrReject {

    private static final String TAG = ScheduledFragment.class.getName();
    private Context mContext;

    private RecyclerView recyclerView;
    private AvailableMovesAdapter scheduledMovesAdapter;
    private ArrayList<MovesDetailsModel> movesDetailsModelArrayList;
    private LinearLayoutManager linearLayoutManager;
    private SwipeRefreshLayout swipeToRefresh;
    private int pageNo = 1;
    /**
     * True only while the last loaded page said more pages exist and no next-page request is in
     * flight; the scroll listener reads it to decide whether to load more.
     */
    private boolean next_page = false;
    private AvailableMovesModel availableMovesModel;
    private ProgressBar progressBar;
    private RelativeLayout no_content, main_content;
    private ProgressDialog progressDialog;

    public ScheduledFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheduled_move, null);
        movesDetailsModelArrayList = new ArrayList<>();
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        //no_content, main_content layout
        no_content = view.findViewById(R.id.no_content_layout);
        main_content = view.findViewById(R.id.main_content_layout);

        //progress Dialog
        progressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage(getResources().getString(R.string.canceling_moves_progress_dialog));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        recyclerView = view.findViewById(R.id.scheduled_moves_recyclerview);
        // The adapter gets the same list object this fragment edits, so every change to
        // movesDetailsModelArrayList must be followed by a notify call. Passing this routes the
        // adapter's row actions back to rejectMove and getMovesFullDetails.
        scheduledMovesAdapter = new AvailableMovesAdapter(mContext, movesDetailsModelArrayList, this, "scheduledMoves");
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(scheduledMovesAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeToRefresh = view.findViewById(R.id.swipe_refresh);


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is set only when the host is a HomeActivity; every toast, dialog and API client
        // here uses it.
        if (context instanceof HomeActivity) {
            mContext = (HomeActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the paging state before the first request so a recreated view starts again from
        // page 1 with an empty list.
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            movesDetailsModelArrayList.clear();
            next_page = false;
            pageNo = 1;
            loadScheduledMoves(1);
        } else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and resetting pageNo to 1 before loading means any next-page
                // response still on its way fails the pageNo check in the callbacks and is
                // dropped.
                if (swipeToRefresh.isRefreshing()) {
                    swipeToRefresh.setRefreshing(true);
                    movesDetailsModelArrayList.clear();
                    scheduledMovesAdapter.notifyDataSetChanged();
                    next_page = false;
                    pageNo = 1;
                    loadScheduledMoves(pageNo);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the row at the end of the list is visible, e.g. 10 rows with last
                // visible position 9. With next_page true, pageNo becomes 2 and page 2 is
                // requested.
                if (linearLayoutManager.findLastVisibleItemPosition() == movesDetailsModelArrayList.size() - 1) {
                    if (next_page) {
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            pageNo++;
                            // Cleared before the request so further scroll events cannot start a
                            // second request for the same page; the response or a failure sets it
                            // again.
                            next_page = false;
                            loadScheduledMoves(pageNo);
                        } else {
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                        }

                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Requests one page of scheduled moves. Page 1 shows the full-screen progress bar; later pages
     * append a null row that the adapter can show as a loading footer, which the callbacks remove
     * again.
     */
    private void loadScheduledMoves(int pageNo) {

        // Skips the whole load when the fragment is not attached to an activity.
        if(getActivity() != null){
            if (pageNo == 1) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                // Example: with 10 rows the null goes in at index 10 and notifyItemInserted(10)
                // shows it; on success it is removed from index 10 and notifyItemRemoved(10) is
                // sent, since size is back to 10.
                movesDetailsModelArrayList.add(null);
                scheduledMovesAdapter.notifyItemInserted(movesDetailsModelArrayList.size() - 1);
            }

            ApiInterface api = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
            // The page number is sent as a string together with the device time zone id.
            Call<JsonElement> call = api.getScheduledMove(String.valueOf(pageNo),AndroidUtils.getTimeZoneId());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // The parameter pageNo is the page this call asked for; if the field has moved
                    // on through a refresh or rollback, the result is stale and ignored.
                    if (pageNo != ScheduledFragment.this.pageNo) {
                        return;
                    }
                    swipeToRefresh.setRefreshing(false);
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            if (pageNo != 1) {
                                movesDetailsModelArrayList.remove(movesDetailsModelArrayList.size() - 1);
                                scheduledMovesAdapter.notifyItemRemoved(movesDetailsModelArrayList.size());
                            } else {
                                // Clearing again on page 1 keeps a refresh from showing the old
                                // rows followed by the same rows again.
                                movesDetailsModelArrayList.clear();
                                progressBar.setVisibility(View.GONE);
                            }
                            if (response.body() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    Gson gson = new Gson();
                                    availableMovesModel = gson.fromJson(jsonObject.toString(), AvailableMovesModel.class);
                                    movesDetailsModelArrayList.addAll(availableMovesModel.getData());
                                    scheduledMovesAdapter.notifyDataSetChanged();
                                    // The server's flag decides whether scrolling to the bottom
                                    // will request another page.
                                    next_page = availableMovesModel.isNext_page();
                                    progressBar.setVisibility(View.GONE);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            setNoContent();
                        } else if (response.code() == 204) {
                            setNoContent();
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // 401 logs the user out through AppUtils.
                        if (response.code() == 401) {
                            progressBar.setVisibility(View.GONE);
                            AppUtils appUtils = new AppUtils();
                            appUtils.doUserLogout(mContext);

                        } else if (response.code() == 500) {
                            progressBar.setVisibility(View.GONE);
                            if (isAdded()) {
                                AndroidUtils.showToast(mContext, getResources().getString(R.string.internal_server_error));
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    if (pageNo != ScheduledFragment.this.pageNo) {
                        return;
                    }
                    swipeToRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    // Rolls back a failed next page: the null footer is removed, pageNo goes back
                    // one and next_page is set again. Example: page 3 fails, pageNo returns to 2,
                    // and the next scroll to the bottom requests page 3 again.
                    if (pageNo != 1 && !movesDetailsModelArrayList.isEmpty()
                            && movesDetailsModelArrayList.get(movesDetailsModelArrayList.size() - 1) == null) {
                        movesDetailsModelArrayList.remove(movesDetailsModelArrayList.size() - 1);
                        scheduledMovesAdapter.notifyItemRemoved(movesDetailsModelArrayList.size());
                        ScheduledFragment.this.pageNo--;
                        next_page = true;
                    }
                    if (getActivity() != null && isAdded()) {
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
                    }
                }
            });
        }
    }

    /**
     * Switches between the empty-state layout and the list layout from the current list size;
     * callers run it after each change to the list.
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
    public void acceptMove(int position) {

    }

    /**
     * Called by the adapter when the helper cancels a move in this list; without a network it only
     * shows a toast.
     */
    @Override
    public void rejectMove(int position) {
        if(AndroidUtils.isNetworkAvailable(mContext)) {
            if(progressDialog != null){
                progressDialog.show();}
            callApiRejectMove(movesDetailsModelArrayList.get(position).getRequest_id(),position);
        } else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Opens the detail screen for the tapped move, passing its request id and "scheduled" as the
     * source.
     */
    @Override
    public void getMovesFullDetails(int position) {
        Intent details = new Intent(mContext,MoveDetailsFromScheduledMoveActivity.class);
        details.putExtra("request_id",movesDetailsModelArrayList.get(position).getRequest_id());
        details.putExtra("source_fragment","scheduled");
        startActivity(details);
    }

    /**
     * Sends the cancel request for requestId. position is the row index captured when the cancel
     * was tapped, and only a 200 response removes that row and refreshes the empty state.
     */
    public void callApiRejectMove(final String requestId, final int position) {

        ApiInterface api = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
        Call<JsonElement> call = api.helperSaveCancelMove(requestId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if(response.code() == 200) {
                        // Logs the cancellation as an analytics event named with the request id.
                        CustomApplication.callAnalyticsEvent("moveit_cancel_move", "Request Id - "+ requestId);
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.moves_canceled));
                        movesDetailsModelArrayList.remove(position);
                        scheduledMovesAdapter.notifyDataSetChanged();
                        setNoContent();
                    }

                }else {
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if(response.code() == 401) {
                        AppUtils appUtils = new AppUtils();
                        appUtils.doUserLogout(mContext);
                    } else if(response.code() == 500 ){
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.internal_server_error));
                    } else {
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if(progressDialog != null) {
                    progressDialog.dismiss();
                }
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
            }
        });

    }
}
