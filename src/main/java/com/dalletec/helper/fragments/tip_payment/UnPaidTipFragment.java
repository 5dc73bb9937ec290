/*
 * Lists the helper's unpaid tip entries, using the same fragment_paid layout and tip accounting
 * request as the paid list but filling unpaidList instead. onCreateView builds the view and
 * onViewCreated requests page "1". The callback parses the response into AccountingInfo, refills
 * unpaidList from data.un_paid and lets setNoContent choose between the list and the empty-state
 * layout. getMoveInfo is the MoveDetailsListener callback given to the adapter; it opens the
 * scheduled-move details screen.
 */
package com.dalletec.helper.fragments.tip_payment;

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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.moves.MoveDetailsFromScheduledMoveActivity;
import com.dalletec.helper.adapters.moves.AccountingAdapter;
import com.dalletec.helper.listeners.MoveDetailsListener;
import com.dalletec.helper.modelClasses.accounting.AccountingInfo;
import com.dalletec.helper.modelClasses.accounting.PaidData;
import com.dalletec.helper.modelClasses.accounting.UnpaidData;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnPaidTipFragment extends Fragment implements MoveDetailsListener {
    private static final String TAG = UnPaidTipFragment.class.getName();
    private View view;
    private Context mContext;
    private RecyclerView paidRecyclerview;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<UnpaidData> unpaidList = new ArrayList<>();
    /**
     * Passed to the adapter alongside unpaidList but never filled in this fragment, so only unpaid
     * entries appear.
     */
    private ArrayList<PaidData> paidList = new ArrayList<>();
    private AccountingInfo accountingInfo;
    private ProgressBar progress_bar;
    private AccountingAdapter accountingAdapter;
    private NestedScrollView main_content;
    private RelativeLayout no_content;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_paid, container, false);
        progress_bar = view.findViewById(R.id.progress_bar);
        no_content = view.findViewById(R.id.no_content_layout);
        no_content.setVisibility(View.GONE);
        main_content = view.findViewById(R.id.main_content_layout);
        // The field named paidRecyclerview holds the unpaid entries; the view id comes from the
        // layout this screen shares with the paid list.
        paidRecyclerview = view.findViewById(R.id.paid_recyclerview);
        linearLayoutManager = new LinearLayoutManager(mContext);
        paidRecyclerview.setLayoutManager(linearLayoutManager);
        accountingAdapter = new AccountingAdapter(mContext, unpaidList, paidList, this);
        paidRecyclerview.setAdapter(accountingAdapter);
        paidRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Stays hidden, along with no_content, until a response decides which of the two to show;
        // until then only the progress bar is visible.
        paidRecyclerview.setVisibility(View.GONE);

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAccountingInfo("1");
    }

    private void getAccountingInfo(String pageNumber) {
        // With no attached activity there is no usable context for the request or the toasts, so
        // nothing is fetched and the progress bar is not shown.
        if (getActivity() == null) {
            return;
        }
        progress_bar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
        // The same endpoint as the paid screen, called with the page number and the device
        // time-zone id; only the part of the result that is read differs.
        Call<JsonElement> jsonElementCall = apiInterface.getHelperTipAccountingInfo(pageNumber, AndroidUtils.getTimeZoneId());
        jsonElementCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Every 2xx code hides the progress bar, but only 200 and 204 change the layout
                // afterwards.
                if (response.isSuccessful()) {
                    progress_bar.setVisibility(View.GONE);
                    switch (response.code()) {
                        case 200:
                            if (response.body() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    Gson gson = new Gson();
                                    accountingInfo = gson.fromJson(jsonObject.toString(), AccountingInfo.class);
                                    if (accountingInfo != null) {
                                        unpaidList.clear();
                                        // Unlike the paid screen, un_paid is read directly as the
                                        // list; clearing and refilling keeps the adapter's list
                                        // object the same, so notifyDataSetChanged picks up the
                                        // change.
                                        unpaidList.addAll(accountingInfo.getData().getUn_paid());
                                    }
                                    accountingAdapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Called even when parsing threw, so a bad body leaves the
                                // previous unpaid entries deciding the visibility.
                                setNoContent();
                            }
                            break;

                        case 204:
                            setNoContent();
                            break;
                    }

                } else {
                    // A 404 shows the empty-state layout without a toast; any other error code
                    // hides the spinner and shows the generic error message.
                    if (response.code() == 404) {
                        progress_bar.setVisibility(View.GONE);
                        setNoContent();
                    } else {
                        progress_bar.setVisibility(View.GONE);
                        AndroidUtils.showToast(mContext, mContext.getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // The callback can outlive the fragment's attachment, so views and resources are
                // used only while it is still added.
                if (getActivity() != null && isAdded()) {
                    progress_bar.setVisibility(View.GONE);
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.api_call_failed));
                }

            }
        });

    }

    private void setNoContent() {

        // unpaidList is created with the field and only cleared and refilled, never reassigned, so
        // it is never null here; an empty list shows only no_content.
        if (unpaidList.isEmpty()) {
            main_content.setVisibility(View.GONE);
            no_content.setVisibility(View.VISIBLE);
            paidRecyclerview.setVisibility(View.GONE);

        } else {
            main_content.setVisibility(View.VISIBLE);
            paidRecyclerview.setVisibility(View.VISIBLE);
            no_content.setVisibility(View.GONE);
        }


    }

    @Override
    public void getMoveInfo(String requestId) {

        // Opens the scheduled-move details screen for the given request and marks the source as
        // "accounting_info".
        Intent intent = new Intent(mContext, MoveDetailsFromScheduledMoveActivity.class);
        intent.putExtra("request_id", requestId);
        intent.putExtra("source_fragment", "accounting_info");
        startActivity(intent);
    }
}
