/*
 * Shows a two-column grid of item categories loaded from the server, and passes a picked item on
 * to a sub-category screen. onCreate builds the layout and grid, then loads categories only when a
 * network is available; otherwise it shows a no-internet panel whose retry button repeats the same
 * check. addItems queues the request, and apiResponse parses the body with Gson into the list the
 * adapter was given, then refreshes the grid. The search screen and the sub-category screen are
 * both started with request code 101, and an OK result from either makes this screen report OK and
 * close.
 */
package com.dalletec.helper.activity.moves.editMoves;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.edit_move.SelectItemAdapter;
import com.dalletec.helper.databinding.ActivitySelectItemsBinding;
import com.dalletec.helper.listeners.add_item.MoveItemClickListener;
import com.dalletec.helper.modelClasses.item.AllItemsSubcategory;
import com.dalletec.helper.modelClasses.item.ItemsCategory;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectItemsActivity extends BaseActivity implements View.OnClickListener, MoveItemClickListener {
    private static final String TAG = "SelectItemsActivity";
    private ActivitySelectItemsBinding binding;
    /**
     * Handed to the adapter when it is created and filled by apiResponse. This class only appends
     * to it, so each successful load adds rows after any already present.
     */
    private List<ItemsCategory> itemsCategoryList = new ArrayList<>();
    private SelectItemAdapter mSelectItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivitySelectItemsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The grid itself does not scroll; the surrounding NestedScrollView does.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.addItemRecyclerView.setLayoutManager(layoutManager);
        // The activity is passed both as context and as the MoveItemClickListener, so taps on grid
        // items come back through callNewActivity.
        mSelectItemAdapter = new SelectItemAdapter(this, this, itemsCategoryList);
        binding.addItemRecyclerView.hasFixedSize();
        binding.nestedScrollView.setNestedScrollingEnabled(true);
        binding.addItemRecyclerView.setAdapter(mSelectItemAdapter);
        initView();
        // Without a network no request is made, and the grid stays empty until retry succeeds.
        if (AndroidUtils.isNetworkAvailable(this)) {
            addItems();
            binding.selectItemsNoInternetLayout.setVisibility(View.GONE);
        } else binding.selectItemsNoInternetLayout.setVisibility(View.VISIBLE);
    }


    private void initView() {
        binding.toolbar.myToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        binding.toolbar.myToolbar.setElevation(6.0f);
        binding.toolbar.toolbarTitle.setText(getString(R.string.select_item));
        binding.toolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        binding.toolbar.toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        binding.toolbar.toolbarIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorPink));
        setSupportActionBar(binding.toolbar.myToolbar);
        binding.toolbar.toolbarIcon.setOnClickListener(this);
        binding.retryBtn.setOnClickListener(this);
        binding.searchItemsTextview.setOnClickListener(this);
        binding.searchItemsTextview.setElevation(5.0f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_items_textview:
                Intent searchItemsActivity = new Intent(this, SearchItemsActivity.class);
                // Request code 101 is the one onActivityResult checks for, so finishing a search
                // with RESULT_OK also closes this screen.
                startActivityForResult(searchItemsActivity, 101);
                break;
            case R.id.retry_btn:
                if (AndroidUtils.isNetworkAvailable(this)) {
                    addItems();
                    binding.selectItemsNoInternetLayout.setVisibility(View.GONE);
                } else binding.selectItemsNoInternetLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.toolbar_icon:
                finish();
                break;
        }
    }

    @Override
    public void callNewActivity(String categoryId, String itemImage, String itemName, String itemPrice, int itemCount, String newPrice) {
        Intent intent = new Intent(this, AddSubCategoryActivity.class);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("item_image", itemImage);
        intent.putExtra("item_name", itemName);
        intent.putExtra("item_price", itemPrice);
        startActivityForResult(intent, 101);
    }


    /**
     * Shows the progress bar and queues getItemsCategory asynchronously. Both callbacks hide the
     * bar. A failed call shows a toast, while an unusable response leaves the grid unchanged
     * without any message.
     */
    public void addItems() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.getItemsCategory();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                binding.progressBar.setVisibility(View.GONE);
                // Only a non-null body with a successful status of exactly 200 is parsed. For
                // example, a 204 passes isSuccessful but is skipped by the inner check.
                if (null != response.body() && response.isSuccessful()) {
                    if (response.code() == 200) {
                        apiResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(SelectItemsActivity.this,getResources().getString(R.string.api_fail_msg));
            }
        });
    }


    private void apiResponse(JsonElement body) {
        try {
            // The body is converted to a JSONObject and back to a string before Gson maps it. A
            // body that is not a JSON object throws JSONException here, which is caught below and
            // leaves the list untouched.
            JSONObject jsonResObjMain = new JSONObject(body.toString());
            Gson gson = new Gson();
            AllItemsSubcategory allItemsSubcategory = gson.fromJson(jsonResObjMain.toString(), AllItemsSubcategory.class);
            itemsCategoryList.addAll(allItemsSubcategory.getItems_category());
            // This rebinds the whole grid, because rows were appended in bulk rather than inserted
            // at known positions.
            mSelectItemAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any other request code, keeps the user on this screen. An OK
        // result propagates RESULT_OK to this screen's own caller and then closes it.
        if ((resultCode == RESULT_OK) && (requestCode == 101)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
