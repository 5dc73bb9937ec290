/*
 * Searches item subcategories by keyword and lets the user pick one to continue to a details
 * screen. Each non-empty text change, or an Enter or Done action, runs callSearchItemApi, which
 * checks connectivity and calls addAllItems. That method sends the search request, then either
 * parses the result list or, for a 204, offers the typed text as a single custom item.
 * itemSubCategoryList is shared with searchItemAdapter, so each change to it is followed by
 * notifyDataSetChanged. A pick arrives back through callNewActivity, and a RESULT_OK from the
 * details screen closes this one with RESULT_OK.
 */
package com.dalletec.helper.activity.moves.editMoves;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.edit_move.AddSubCategoryAdapter;
import com.dalletec.helper.databinding.ActivitySearchItemsBinding;
import com.dalletec.helper.listeners.add_item.MoveItemClickListener;
import com.dalletec.helper.modelClasses.item.ItemSubCategory;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchItemsActivity extends BaseActivity implements View.OnClickListener, MoveItemClickListener {
    private static final String TAG = SearchItemsActivity.class.getSimpleName();
    /**
     * Holds the text last typed, which retry_btn reuses to repeat the search.
     */
    private String keyword = "";
    private ActivitySearchItemsBinding binding;
    /**
     * Holds only the most recently built entry; the list is what the adapter shows.
     */
    private ItemSubCategory items;
    /**
     * Created before initView so the adapter is built around this same list instance. It is
     * cleared and refilled in place and never replaced.
     */
    private ArrayList<ItemSubCategory> itemSubCategoryList;
    private AddSubCategoryAdapter searchItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(this);
        binding = ActivitySearchItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        itemSubCategoryList = new ArrayList<>();
        initView();

        binding.searchItems.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An emptied field clears the results and hides the no-result view instead of
                // searching.
                if (s.length() == 0) {
                    binding.clearBtn.setVisibility(View.GONE);
                    binding.searchBtn.setVisibility(View.VISIBLE);
                    itemSubCategoryList.clear();
                    searchItemAdapter.notifyDataSetChanged();
                    binding.noResultLayout.setVisibility(View.GONE);
                } else {
                    // Every non-empty edit starts a new request, so typing several characters
                    // sends several searches, each filling the list when it answers.
                    keyword = String.valueOf(s);
                    binding.clearBtn.setVisibility(View.VISIBLE);
                    binding.searchBtn.setVisibility(View.GONE);
                    if (s.length() >  0) {
                        callSearchItemApi();
                    }
                }
                keyword = String.valueOf(s);
            }
        });
        binding.searchItems.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Whitespace-only text is rejected with a toast. Otherwise only Enter key events
                // or the Done action search. Returning false leaves the editor's default handling
                // in place.
                if (binding.searchItems.getText().toString().trim().isEmpty()) {
                    AndroidUtils.showToast(SearchItemsActivity.this,
                            "Please input text for search.");
                } else {
                    if(((event!= null) && (event.getKeyCode()== KeyEvent.KEYCODE_ENTER)) ||
                            (actionId == EditorInfo.IME_ACTION_DONE)) {
                        AndroidUtils.hideKeyBoard(SearchItemsActivity.this);
                        callSearchItemApi();
                    }
                }
                return false;
            }
        });
    }

    private void initView(){
        binding.searchBar.setElevation(6.0f);

        binding.backIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorPink));
        binding.backIcon.setOnClickListener(this);

        binding.clearBtn.setColorFilter(ContextCompat.getColor(this,R.color.colorTextHeading));
        binding.clearBtn.setOnClickListener(this);
        binding.clearBtn.setVisibility(View.GONE);
        // The keyboard is shown and the field focused at start so typing can begin at once.
        AndroidUtils.showKeyBoard(this, binding.searchItems);
        binding.searchBtn.setVisibility(View.VISIBLE);

        binding.noResultLayout.setVisibility(View.INVISIBLE);
        binding.retryBtn.setOnClickListener(this);

        binding.searchItemsRecyclerview.setBackground(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.searchItemsRecyclerview.setLayoutManager(layoutManager);
        searchItemAdapter = new AddSubCategoryAdapter(this,this,itemSubCategoryList);
        binding.searchItemsRecyclerview.setAdapter(searchItemAdapter);
        binding.searchItemsRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.searchItems.requestFocus();
    }

    /**
     * When offline, the result area and no-result view are hidden and the no-internet view is
     * shown. When online, the no-internet view is hidden and the request is sent with the current
     * keyword.
     */
    private void callSearchItemApi() {
        if(AndroidUtils.isNetworkAvailable(this)){
            addAllItems(keyword);
            binding.searchItemsNoInternetLayout.setVisibility(View.GONE);
        }else {
            binding.mainContent.setVisibility(View.GONE);
            binding.searchItemsNoInternetLayout.setVisibility(View.VISIBLE);
            binding.noResultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.clear_btn:
                // Setting empty text fires afterTextChanged, which also clears the list and
                // notifies the adapter.
                binding.searchItems.setText("");
                binding.clearBtn.setVisibility(View.GONE);
                binding.searchBtn.setVisibility(View.VISIBLE);
                binding.noResultLayout.setVisibility(View.GONE);
                AndroidUtils.showKeyBoard(SearchItemsActivity.this,binding.searchItems);
                break;
            // Repeats the last search with the stored keyword, using the same connectivity check
            // as callSearchItemApi.
            case R.id.retry_btn:
                if(AndroidUtils.isNetworkAvailable(this)){
                    addAllItems(keyword);
                    binding.searchItemsNoInternetLayout.setVisibility(View.GONE);
                }else {
                    binding.mainContent.setVisibility(View.GONE);
                    binding.searchItemsNoInternetLayout.setVisibility(View.VISIBLE);
                    binding.noResultLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void addAllItems(String search_keyword) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The request runs asynchronously, and Retrofit delivers onResponse or onFailure later on
        // the main thread.
        Call<JsonElement> call = ApiClient.getRetrofitInstance(this)
                .create(ApiInterface.class)
                .searchItems(search_keyword);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call,
                                   Response<JsonElement> response) {
                binding.progressBar.setVisibility(View.GONE);
                // No content: offer the typed text as a custom item
                if(response.code() == 204){
                    setCustomItem(search_keyword);
                }
                // Retrofit gives a null body for 204, so this block does not run after
                // setCustomItem. Results are parsed only for a 200 with a body. Any other code
                // just hides the progress bar.
                if (response.body() != null && response.isSuccessful()) {
                    binding.noResultLayout.setVisibility(View.GONE);
                    binding.mainContent.setVisibility(View.VISIBLE);
                    if (response.code() == 200) {
                        apiResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Network or conversion failures only hide the progress bar and show a toast, and
                // the current list stays as it was.
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(getApplicationContext(),
                        getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    private void apiResponse(JsonElement body) {
        // The list is cleared before parsing, so new results replace old ones. getInt and
        // getString throw JSONException when a key is missing or has the wrong type. The catch
        // then stops parsing, keeps the entries already added and skips notifyDataSetChanged.
        itemSubCategoryList.clear();
        JSONObject jObject ;
        try {
            jObject = new JSONObject(body.toString());
            JSONArray searchItemsArray = jObject.getJSONArray("search_items");
            for (int i = 0; i < searchItemsArray.length(); i++) {
                JSONObject searchItemDetails = searchItemsArray.getJSONObject(i);
                if (searchItemDetails != null) {
                    // Ids arrive as numbers and are kept as strings. The last constructor argument
                    // "0" marks a catalogue entry, against "1" for the custom item in
                    // setCustomItem.
                    String category_id = String.valueOf(searchItemDetails.getInt("category_id"));
                    String subCategory_id = String.valueOf(searchItemDetails.getInt("subcategory_id"));
                    String subCategory_name = searchItemDetails.getString("subcategory_name");
                    String category_name = searchItemDetails.getString("category_name");
                    int can_assemble = searchItemDetails.getInt("can_assemble");
                    String subCategoryPrice = searchItemDetails.getString("subcategory_price");
                    String subCategory_allPhotoUrl = searchItemDetails.getString("subcategory_photo_url");
                    String subcategory_name_flag = "0";
                    items = new ItemSubCategory(category_id,
                            subCategory_id,
                            subCategory_name,
                            category_name,
                            can_assemble,
                            subCategoryPrice,
                            subCategory_allPhotoUrl,
                            subcategory_name_flag);

                    itemSubCategoryList.add(items);
                }
            }
            searchItemAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one placeholder entry named after the typed text, with ids and price "0", no category
     * or photo, and the custom flag "1", and replaces all current results with it. Example: typing
     * "lamp" with a 204 reply shows a single "lamp" entry.
     */
    private void setCustomItem(String search_keyword) {
        binding.mainContent.setVisibility(View.VISIBLE);
        binding.noResultLayout.setVisibility(View.GONE);
        items = new ItemSubCategory("0", "0", search_keyword, "", 0,
                "0","","1");
        itemSubCategoryList.clear();
        itemSubCategoryList.add(items);
        searchItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void callNewActivity(String subCategoryId, String itemImage, String itemName,
                                String itemPrice, int canAssemble, String isCustomItem) {
        Intent additionalDetails = new Intent(SearchItemsActivity.this, AddAdditionalDetailsActivity.class);
        additionalDetails.putExtra("sub_category_id",subCategoryId);
        additionalDetails.putExtra("item_name",itemName);
        additionalDetails.putExtra("item_image",itemImage);
        additionalDetails.putExtra("item_price", itemPrice);
        additionalDetails.putExtra("can_assemble", canAssemble);
        additionalDetails.putExtra("is_custom_item", isCustomItem);
        startActivityForResult(additionalDetails, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 is handled: this screen reports RESULT_OK to its
        // caller and closes. Any other result keeps the search open.
        if (resultCode == RESULT_OK && requestCode == 101) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
