/*
 * Shows the sub-categories of one item category and passes the user's pick on to the details
 * screen. onCreate reads the category id, name and image from the launching intent, binds the list
 * to an adapter, and starts loadSubCategories. That method fetches the list from the server.
 * apiResponse parses the reply into subCategoryList, which is the same list the adapter was built
 * with. A tap reaches callNewActivity, which starts AddAdditionalDetailsActivity for a result. A
 * RESULT_OK from that screen is returned to this screen's caller, and then this screen closes.
 */
package com.dalletec.helper.activity.moves.editMoves;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.edit_move.AddSubCategoryAdapter;
import com.dalletec.helper.databinding.ActivityAddSubCategoryBinding;
import com.dalletec.helper.listeners.add_item.MoveItemClickListener;
import com.dalletec.helper.modelClasses.item.ItemSubCategory;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Add an item, step 2: the sub-categories (item types) of the category chosen in
 * SelectItemsActivity; a tap opens AddAdditionalDetailsActivity, whose RESULT_OK is passed back.
 */
public class AddSubCategoryActivity extends BaseActivity implements View.OnClickListener, MoveItemClickListener {

    /**
     * Marks the launch of AddAdditionalDetailsActivity, so onActivityResult reacts only to results
     * from that request.
     */
    private static final int ADD_ITEM_REQUEST_CODE = 101;
    private ActivityAddSubCategoryBinding binding;
    /**
     * This list instance is handed to the adapter at creation. apiResponse clears and refills this
     * same object instead of replacing it, then notifies the adapter.
     */
    private final ArrayList<ItemSubCategory> subCategoryList = new ArrayList<>();
    private AddSubCategoryAdapter subCategoryAdapter;
    /**
     * Taken from the "category_id" extra; it is the only argument sent to getItemsSubCategory,
     * including on retries.
     */
    private String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityAddSubCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        categoryId = getIntent().getStringExtra("category_id");
        String itemName = getIntent().getStringExtra("item_name");
        String itemImage = getIntent().getStringExtra("item_image");

        binding.toolbar.myToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        binding.toolbar.toolbarTitle.setText(getString(R.string.select_item));
        binding.toolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        binding.toolbar.toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        binding.toolbar.toolbarIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorPink));
        setSupportActionBar(binding.toolbar.myToolbar);
        binding.toolbar.toolbarIcon.setOnClickListener(this);
        binding.retryBtn.setOnClickListener(this);

        binding.itemNameTxt.setText(itemName);
        binding.selectItemTypeTxt.setText(R.string.sub_category_select_type);
        Glide.with(this).load(itemImage).placeholder(R.drawable.home_card_img_placeholder).into(binding.selectedItemImage);
        // The empty-state text stays hidden until the first server response decides whether the
        // list is empty.
        binding.noContentTitle.setVisibility(View.GONE);

        binding.itemTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        subCategoryAdapter = new AddSubCategoryAdapter(this, this, subCategoryList);
        binding.itemTypeRecyclerView.setAdapter(subCategoryAdapter);

        loadSubCategories();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.retry_btn:
                loadSubCategories();
                break;
        }
    }

    private void loadSubCategories() {
        // When offline, the no-internet layout is shown and no request is made; the retry button
        // calls this method again.
        if (!AndroidUtils.isNetworkAvailable(this)) {
            binding.subCategoryNoInternetLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.subCategoryNoInternetLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiService.getItemsSubCategory(categoryId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The progress bar is hidden for every status code, before the code is examined.
                binding.progressBar.setVisibility(View.GONE);
                // Only a 200 reply with a body is parsed. A 401 calls doUserLogout and a 500 shows
                // a toast. Any other code, such as 404, leaves the list unchanged and shows
                // nothing.
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(AddSubCategoryActivity.this);
                } else if (response.code() == 500) {
                    AndroidUtils.showToast(AddSubCategoryActivity.this, getResources().getString(R.string.internal_server_error));
                } else if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    apiResponse(response.body());
                }
                // This check runs after every response, not only successful ones. For example, a
                // 500 on the first load shows both the toast and the "no sub-category" text,
                // because the list is still empty.
                if (subCategoryList.isEmpty()) {
                    binding.noContentTitle.setText(R.string.no_sub_category_found);
                    binding.noContentTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.noContentTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure shows only a toast; the empty-state text and the list keep
                // their previous state.
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(AddSubCategoryActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    private void apiResponse(JsonElement body) {
        // The list is cleared before parsing. If the third element lacks a key, getJSONObject or
        // getInt throws, the loop stops, and only the first two items remain.
        subCategoryList.clear();
        try {
            // The Gson tree is turned back into text so org.json can read it. The reply must be an
            // object holding an "items_sub_category" array, or a JSONException ends the parse.
            JSONArray items = new JSONObject(body.toString()).getJSONArray("items_sub_category");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // Both ids are read with getInt and turned into strings, so 7 becomes "7". A
                // non-numeric id throws JSONException and stops the loop.
                subCategoryList.add(new ItemSubCategory(
                        String.valueOf(item.getInt("category_id")),
                        String.valueOf(item.getInt("subcategory_id")),
                        item.getString("subcategory_name"),
                        item.getString("category_name"),
                        item.getInt("can_assemble"),
                        item.getString("subcategory_price"),
                        item.getString("subcategory_photo_url"),
                        "0"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs outside the try, so the adapter is refreshed even after a parse error and
        // shows whatever items were added.
        subCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void callNewActivity(String subCategoryId, String itemImage, String itemName,
                                String itemPrice, int canAssemble, String isCustomItem) {
        // Only the tapped item's own fields go forward as extras. categoryId is not passed on.
        Intent additionalDetails = new Intent(this, AddAdditionalDetailsActivity.class);
        additionalDetails.putExtra("sub_category_id", subCategoryId);
        additionalDetails.putExtra("item_name", itemName);
        additionalDetails.putExtra("item_image", itemImage);
        additionalDetails.putExtra("item_price", itemPrice);
        additionalDetails.putExtra("can_assemble", canAssemble);
        additionalDetails.putExtra("is_custom_item", isCustomItem);
        startActivityForResult(additionalDetails, ADD_ITEM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only when both the request code and RESULT_OK match. A cancelled
        // details screen leaves the user on this list.
        if (resultCode == RESULT_OK && requestCode == ADD_ITEM_REQUEST_CODE) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
