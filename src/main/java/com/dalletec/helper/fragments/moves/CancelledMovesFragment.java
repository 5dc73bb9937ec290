/*
 * Shows the user's cancelled moves in a paged, pull-to-refresh list inside HomeActivity.
 * onViewCreated starts the load of page 1. The scroll listener requests each later page once the
 * last row is visible and the previous response reported another page. Every load goes through
 * loadCancelledMoves, which fetches one page with the device time zone, appends the parsed rows to
 * the list shared with AvailableMovesAdapter and switches between the list and the empty-state
 * layout. A swipe, or a "MOVES_NOTIFICATION" local broadcast received between onStart and onStop,
 * clears the list and reloads from page 1.
 */
package com.dalletec.helper.fragments.moves;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.moves.MoveDetailsFromMyMovesActivity;
import com.dalletec.helper.adapters.moves.AvailableMovesAdapter;
import com.dalletec.helper.listeners.MovesAcceptOrReject;
import com.dalletec.helper.modelClasses.movesModel.AvailableMovesModel;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MovesAcceptOrReject so the adapter can report row actions back; only
 * getMovesFullDetails does anything here.
 */
public class CancelledMovesFragment extends Fragment implements MovesAcceptOrReject {

    private static final String TAG = CancelledMovesFragment.class.getName();

    /**
     * Set only when the host is a HomeActivity; otherwise it stays null and every call that takes
     * it as a context receives null.
     */
    private HomeActivity mContext;
    private ProgressBar progressBar;
    private AvailableMovesModel availableMovesModel;
    /**
     * The adapter renders this same instance, so each change must be followed by a notify call.
     * While a later page loads, its last element is a null placeholder row.
     */
    private ArrayList<MovesDetailsModel> movesDetailsModelArrayList;
    private LinearLayoutManager linearLayoutManager;
    private AvailableMovesAdapter availableMovesAdapter;

    private RelativeLayout no_content;
    private RelativeLayout main_content;

    /**
     * Becomes true only from a response that reports more pages, or from a failure rollback. It is
     * cleared before each next-page request so repeated scroll events cannot ask for the same page
     * twice.
     */
    private boolean next_page = false;


    /**
     * Current page, starting at 1; the load callbacks also read it to choose between first-page
     * and append handling.
     */
    private int initiaPageNo = 1;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeToRefresh;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity)
            mContext = (HomeActivity) context;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancelled_moves, null);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        no_content = view.findViewById(R.id.no_content_layout);
        main_content = view.findViewById(R.id.main_content_layout);

        movesDetailsModelArrayList = new ArrayList<>();

        recyclerView = view.findViewById(R.id.cancelled_moves_recyclerview);
        // The adapter keeps the list created just above, so the code must mutate that list in
        // place rather than replace it.
        availableMovesAdapter = new AvailableMovesAdapter(mContext, movesDetailsModelArrayList, CancelledMovesFragment.this, "completedMoves");
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(availableMovesAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeToRefresh = view.findViewById(R.id.swipe_refresh);

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Page 1 is requested only when a network is reported; otherwise a toast appears and the
        // progress bar made visible in onCreateView stays on.
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            loadCancelledMoves(initiaPageNo);
        } else
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));


        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToRefresh.setRefreshing(true);
                // Clearing and notifying before the counter reset makes old rows vanish at once,
                // and page 1 then takes the first-page branch of loadCancelledMoves.
                movesDetailsModelArrayList.clear();
                availableMovesAdapter.notifyDataSetChanged();
                next_page = false;
                initiaPageNo = 1;

                loadCancelledMoves(initiaPageNo);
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
                // Runs on every scroll event and passes when the last visible position is the
                // final index, e.g. 10 rows with position 9 on screen.
                if (linearLayoutManager.findLastVisibleItemPosition() == movesDetailsModelArrayList.size() - 1) {
                    if (next_page) {
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            // The counter goes up and next_page goes false before the request;
                            // onFailure undoes both if this page fails.
                            initiaPageNo++;
                            next_page = false;
                            loadCancelledMoves(initiaPageNo);
                        } else
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                    }
                }
            }
        });
    }

    /**
     * Loads one page. On page 1 the full-screen progress bar shows; on any other page a null
     * placeholder row is appended instead. The branch reads the field initiaPageNo, while the
     * request sends the pageNo argument, and every caller passes the field's value.
     */
    public void loadCancelledMoves(final int pageNo) {

        // Nothing happens when the fragment is not attached to an activity.
        if (getActivity() != null) {
            if (initiaPageNo == 1) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                // Add null so that the adapter will check view_type and show progress bar at bottom
                movesDetailsModelArrayList.add(null);
                availableMovesAdapter.notifyItemInserted(movesDetailsModelArrayList.size() - 1);
            }

            // Instance of apiInterface.class
            ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);

            // call API
            Call<JsonElement> call = apiInterface.getCancelledMoves(String.valueOf(pageNo), AndroidUtils.getTimeZoneId());

            // invoke API call
            call.enqueue(new Callback<JsonElement>() {

                @Override
                public void onResponse(@NonNull Call<JsonElement> call, Response<JsonElement> response) {
                    // The swipe spinner stops for every response code, errors included.
                    swipeToRefresh.setRefreshing(false);
                    if (response.isSuccessful()) {

                        if (response.code() == 200) {

                            // On a later page this removes the placeholder added before the
                            // request. On page 1 the list is cleared, so the new page replaces
                            // anything already shown.
                            if (initiaPageNo != 1) {
                                movesDetailsModelArrayList.remove(movesDetailsModelArrayList.size() - 1);
                                // After the removal, size equals the placeholder's old index: 10
                                // rows plus the placeholder make 11, the removal leaves 10, and
                                // index 10 is notified.
                                availableMovesAdapter.notifyItemRemoved(movesDetailsModelArrayList.size());
                            } else {
                                movesDetailsModelArrayList.clear();
                                progressBar.setVisibility(View.GONE);
                            }

                            if (response.body() != null) {

                                try {
                                    // convert JsonElement to JSONObject
                                    JSONObject object = new JSONObject(response.body().toString());

                                    // convert JSONObject to Model class
                                    Gson gson = new Gson();
                                    // Gson maps the text into AvailableMovesModel. getData
                                    // supplies this page's rows and isNext_page tells whether
                                    // another page exists.
                                    availableMovesModel = gson.fromJson(object.toString(), AvailableMovesModel.class);

                                    movesDetailsModelArrayList.addAll(availableMovesModel.getData());
                                    availableMovesAdapter.notifyDataSetChanged();

                                    // More rows load on scroll only after a successful page says
                                    // more exist.
                                    next_page = availableMovesModel.isNext_page();

                                    progressBar.setVisibility(View.GONE);

                                } catch (JSONException e) {
                                    progressBar.setVisibility(View.GONE);
                                    e.printStackTrace();
                                }

                            }
                            // Also runs when the body is null or parsing failed, so an empty list
                            // then shows the no-content layout.
                            setNoContent();

                        }


                        // If the response status is 204 then set No Content
                        else if (response.code() == 204) {
                            // No rows are added, so the layout choice follows whatever the list
                            // already holds.
                            setNoContent();
                            progressBar.setVisibility(View.GONE);
                        }

                    }

                    // Logout User if Token is invalid
                    if (response.code() == 401) {
                        // Checked outside the isSuccessful block, since 401 is not a 2xx code; the
                        // user is logged out through AppUtils.
                        progressBar.setVisibility(View.GONE);
                        AppUtils appUtils = new AppUtils();
                        appUtils.doUserLogout(mContext);
                    }

                    //Show a Toast if Internal Server Error
                    if (response.code() == 500) {
                        progressBar.setVisibility(View.GONE);
                        AndroidUtils.showToast(mContext, mContext.getResources().getString(R.string.internal_server_error));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    // The callback can arrive after the fragment is detached; the guard keeps it
                    // from touching views in that state.
                    if (getActivity() != null && isAdded()) {
                        swipeToRefresh.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        // The rollback happens only when the placeholder is the last item. It
                        // removes the placeholder, steps the counter back and sets next_page, so
                        // the next scroll to the end retries that page. For example, a failure on
                        // page 3 leaves the counter at 2, and the next scroll asks for page 3
                        // again.
                        if (initiaPageNo != 1 && !movesDetailsModelArrayList.isEmpty()
                                && movesDetailsModelArrayList.get(movesDetailsModelArrayList.size() - 1) == null) {
                            movesDetailsModelArrayList.remove(movesDetailsModelArrayList.size() - 1);
                            availableMovesAdapter.notifyItemRemoved(movesDetailsModelArrayList.size());
                            initiaPageNo--;
                            next_page = true;
                        }
                    }
                }
            });

        }
    }

    /**
     * Picks the visible layout only from whether the list is empty.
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

    @Override
    public void rejectMove(int position) {

    }

    @Override
    public void getMovesFullDetails(int position) {
        // Opens the details screen for the tapped row, passing its request id and the tag
        // "canceled"; position must index a non-null row.
        Intent intent = new Intent(mContext, MoveDetailsFromMyMovesActivity.class);
        intent.putExtra("request_id", movesDetailsModelArrayList.get(position).getRequest_id());
        intent.putExtra("source_fragment", "canceled");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On receipt it does the same reset as a swipe refresh, but only when a network is reported.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                movesDetailsModelArrayList.clear();
                availableMovesAdapter.notifyDataSetChanged();
                next_page = false;
                initiaPageNo = 1;
                loadCancelledMoves(initiaPageNo);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so broadcasts sent while the fragment is stopped
        // are not received.
        LocalBroadcastManager.getInstance(mContext).registerReceiver((mReceiver),
                new IntentFilter("MOVES_NOTIFICATION")
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
    }
}
