/*
 * Lets the user choose a drop-off service while editing a move, then passes the updated move on to
 * EditItemDetailsActivity. The move arrives as a Gson JSON string in "move_details", is changed in
 * callNewActivity, and is serialized again for the next screen. loadServices fills servicesList
 * from the server. The adapter receives both that list and the move. A RESULT_OK from the next
 * screen is passed back to this screen's caller.
 */
package com.dalletec.helper.activity.moves.editMoves;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalletec.helper.R;
import com.dalletec.helper.adapters.moves.ServiceTypeAdapter;
import com.dalletec.helper.databinding.ActivityDropoffServiceTypeBinding;
import com.dalletec.helper.listeners.MenuClickListener;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.modelClasses.service.DropoffServices;
import com.dalletec.helper.modelClasses.service.ServiceTypeModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit a move, step 2: choose the drop-off service, then go on to the items
 * (EditItemDetailsActivity) with the service's price as the service discount.
 */
public class DropoffServiceActivity extends BaseActivity implements MenuClickListener {

    /**
     * Identifies the EditItemDetailsActivity launch in onActivityResult.
     */
    private static final int EDIT_MOVE_REQUEST_CODE = 202;
    private ActivityDropoffServiceTypeBinding binding;
    /**
     * Deserialized once in onCreate and shared with the adapter. callNewActivity sets the drop-off
     * id and name on this object before it is serialized onward.
     */
    private MovesDetailsModel movesDetails;
    private final ArrayList<DropoffServices> servicesList = new ArrayList<>();
    private ServiceTypeAdapter serviceTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityDropoffServiceTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        movesDetails = new Gson().fromJson(getIntent().getStringExtra("move_details"), MovesDetailsModel.class);

        binding.dropoffHelpTxt.setText(R.string.dropoff_service_help_txt);
        binding.noContentTitle.setVisibility(View.GONE);
        binding.serviceTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        serviceTypeAdapter = new ServiceTypeAdapter(this, this, servicesList, movesDetails);
        binding.serviceTypeRecyclerView.setAdapter(serviceTypeAdapter);
        // Retry reruns the same load, so a retry after a network error goes through the same
        // offline check.
        binding.retryBtn.setOnClickListener(v -> loadServices());
        loadServices();
    }

    private void loadServices() {
        // When offline, the no-internet layout is shown and the request is skipped until retry.
        if (!AndroidUtils.isNetworkAvailable(this)) {
            binding.serviceTypeNoInternetLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.serviceTypeNoInternetLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getDropoffServices();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                binding.progressBar.setVisibility(View.GONE);
                // Only 200 with a body is parsed. A 401 calls doUserLogout, a 500 shows a toast,
                // and any other code changes nothing.
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(DropoffServiceActivity.this);
                } else if (response.code() == 500) {
                    AndroidUtils.showToast(DropoffServiceActivity.this, getResources().getString(R.string.internal_server_error));
                } else if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    try {
                        // The body is parsed as a JSONObject first, so a non-object reply throws
                        // JSONException before servicesList is cleared. In that case the previous
                        // list stays on screen.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        ServiceTypeModel serviceTypeModel = new Gson().fromJson(jsonObject.toString(), ServiceTypeModel.class);
                        servicesList.clear();
                        // A reply without drop_off_services leaves the list empty, which brings up
                        // the no-content text below.
                        if (serviceTypeModel.getDrop_off_services() != null) {
                            servicesList.addAll(serviceTypeModel.getDrop_off_services());
                        }
                        serviceTypeAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Evaluated after every response. An error on the first load therefore also shows
                // the no-content text.
                if (servicesList.isEmpty()) {
                    binding.noContentTitle.setText(R.string.dropoff_service_no_content);
                    binding.noContentTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.noContentTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(DropoffServiceActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void callNewActivity(String serviceId, String servicePrice) {
        // The name is found by a linear scan over the loaded services, with no break. If two
        // services share the id, the last one's name wins. If none match, the name already in
        // movesDetails is kept.
        movesDetails.setDropoff_service_id(serviceId);
        for (DropoffServices service : servicesList) {
            if (service.getId().equals(serviceId)) {
                movesDetails.setDropoff_service_name(service.getName());
            }
        }
        Intent intent = new Intent(this, EditItemDetailsActivity.class);
        intent.putExtra("move_details", new Gson().toJson(movesDetails));
        // The tapped service's price is passed unchanged, as a string, under the
        // "service_discount" key.
        intent.putExtra("service_discount", servicePrice);
        startActivityForResult(intent, EDIT_MOVE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only RESULT_OK from the edit request, so the chain of edit screens closes back
        // to its starter.
        if (resultCode == RESULT_OK && requestCode == EDIT_MOVE_REQUEST_CODE) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
