/*
 * Lets a helper change the item list of an existing move, recompute its prices and send the edited
 * move to the server. The move comes in as a JSON intent extra, and its items fill a RecyclerView.
 * Adding and editing items happen in other activities, which exchange items through the static
 * editItemsList; onActivityResult rebuilds the list and adapter from it, while removal happens
 * here after a confirmation dialog. On continue, getModifiedMoveData computes every price field,
 * calculateLabourPrice splits the labour share, getMoveData packs them into an EditMoveRequest,
 * and callHelperEditMoveApi posts it and closes with RESULT_OK on success. Promo values come from
 * an asynchronous validation call started in initView, so pricing uses whatever values have
 * arrived by the time continue is pressed.
 */
package com.dalletec.helper.activity.moves.editMoves;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.items.AdapterItemsOnASingleMove;
import com.dalletec.helper.listeners.ClickOnItemListener;
import com.dalletec.helper.listeners.PopupItemListener;
import com.dalletec.helper.listeners.ShowPopupListener;
import com.dalletec.helper.modelClasses.movesModel.EditItemRequest;
import com.dalletec.helper.modelClasses.movesModel.EditMoveRequest;
import com.dalletec.helper.modelClasses.movesModel.ItemDetailsModel;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.modelClasses.service.DropoffServices;
import com.dalletec.helper.modelClasses.service.ServiceTypeModel;
import com.dalletec.helper.quickPopUpWindow.ActionItem;
import com.dalletec.helper.quickPopUpWindow.QuickAction;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, popup and item listener, so the adapter's row buttons call back into
 * performButtonAction, editItem and deleteItem here.
 */
public class EditItemDetailsActivity extends BaseActivity implements View.OnClickListener, PopupItemListener, ShowPopupListener, ClickOnItemListener {

    /**
     * Ids given to the Edit and Delete action items of the quick action popup built in initData.
     */
    private static final int ID_UP = 1;
    private static final int ID_DOWN = 2;
    /**
     * Request code for SelectItemsActivity; onActivityResult treats it the same as the edit
     * request code.
     */
    public static final int ON_ADD_REQUEST_CODE = 101;
    private static final String TAG = EditItemDetailsActivity.class.getName();
    private int ON_EDIT_REQUEST_CODE = 102;
    private RecyclerView recyclerView;
    private AdapterItemsOnASingleMove itemDetailAdapter;
    private ArrayList<ItemDetailsModel> itemsList;
    private TextView total_items_quantity;
    private TextView continue_btn;
    private FloatingActionButton fab;
    private MovesDetailsModel movesDetails;
    private boolean showEditBtn = true;
    private RelativeLayout continue_btn_layout;
    /**
     * Handoff list shared with the add and edit screens; setEditItemsList stores the reference
     * itself, so until onActivityResult swaps itemsList for a copy, this and itemsList are the
     * same list object.
     */
    private static ArrayList<ItemDetailsModel> editItemsList;
    private EditMoveRequest editMoveRequest;
    /**
     * Pattern keeps at most two decimals; format followed by Double.parseDouble is how money
     * values are rounded, e.g. 17.5 stays 17.5 and 63.36 stays 63.36.
     */
    private DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Reused on every submission; getModifiedMoveData clears and refills it before the request is
     * built.
     */
    private ArrayList<EditItemRequest> editItemRequestList = new ArrayList<>();
    private QuickAction quickAction;
    /**
     * Filled by isPromocodeValid; both stay 0 until a 200 response arrives, and a 202 response
     * resets them to 0.
     */
    private int promoDisAmount = 0;
    private int promoDisPercentage = 0;
    /**
     * Percentage read from the "service_discount" extra, e.g. "10" becomes 10.0 and takes 10% of
     * the total; GetServiceType can overwrite it.
     */
    private double serviceDisPercentage = 0;
    private double estimatedPerHourPrice = 0;
    private ProgressDialog progressDialog;
    private boolean showDeleteBtn = true;
    /**
     * Price fields written by getModifiedMoveData and calculateLabourPrice and read by
     * getMoveData, so they hold meaningful values only after a continue click has run the
     * calculation.
     */
    private double DISTANCE_PRICE;
    private double DROPOFF_STAIRS_PRICE;
    private double FINAL_AMOUNT;
    private double HELPING_PRICE;
    private double INSURANCE_CHARGE;
    private double ITEMS_PRICE;
    private double MUSCLE_PRICE;
    private double PICKUP_STAIRS_PRICE;
    private double PROS_PRICE;
    private double SERVICE_DISCOUNT;
    private double TOTAL_AMOUNT;
    private double PROMOCODE_DISCOUNT = 0;

    public static ArrayList<ItemDetailsModel> getEditItemsList() {
        return editItemsList;
    }

    public static void setEditItemsList(ArrayList<ItemDetailsModel> editItemsList) {
        EditItemDetailsActivity.editItemsList = editItemsList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullScreen(this);
        AppUtils.setSystemBarTheme(this, false);

        // setStatusBarColor exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorWhite));
        }

        setContentView(R.layout.activity_edit_item_details);

        itemsList = new ArrayList<>();

        // The move arrives as a JSON string and is rebuilt with Gson; the service discount arrives
        // as a numeric string.
        if (getIntent().hasExtra("move_details")) {
            String movesModel = getIntent().getStringExtra("move_details");
            movesDetails = new Gson().fromJson(movesModel, MovesDetailsModel.class);

            serviceDisPercentage = Double.parseDouble(getIntent().getStringExtra("service_discount"));

            // For move type ids "4", "10" and "12" the adapter gets showDeleteBtn false;
            // addListItemToRecyclerView applies the same check to hide the add button.
            if (movesDetails.getMove_type_id().equals("4") || movesDetails.getMove_type_id().equals("10") || movesDetails.getMove_type_id().equals("12"))
                showDeleteBtn = false;
            else
                showDeleteBtn = true;
        }

        // One dialog is shared by all three network calls; it cannot be cancelled, so the user
        // waits for each response.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        recyclerView = findViewById(R.id.item_detail_recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter holds the itemsList reference, so later edits to that list only need the
        // notify calls; showEditBtn is never changed and stays true.
        itemDetailAdapter = new AdapterItemsOnASingleMove(this, itemsList, this, this, showEditBtn, showDeleteBtn);
        recyclerView.setAdapter(itemDetailAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        fab = findViewById(R.id.fab);
        // New items are picked in SelectItemsActivity and come back through the static list when
        // onActivityResult sees ON_ADD_REQUEST_CODE.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditItemDetailsActivity.this, SelectItemsActivity.class);
                startActivityForResult(intent, ON_ADD_REQUEST_CODE);
            }
        });

        // initView must run first because addListItemToRecyclerView writes to
        // total_items_quantity, which initView looks up.
        initView();
        addListItemToRecyclerView();

    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        if (Build.VERSION.SDK_INT >= 21)
            toolbar.setElevation(25);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.item_details));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorDarkBlack));
        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);

        setSupportActionBar(toolbar);

        toolbar_icon.setOnClickListener(this);

        total_items_quantity = findViewById(R.id.total_items_quantity);

        continue_btn_layout = findViewById(R.id.conitnue_btn_layout);
        continue_btn = findViewById(R.id.continue_button);
        continue_btn_layout.setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= 21)
            continue_btn.setElevation(20);

        // Starts promo validation only when the move reports "1" for an applied promo; the
        // response fills promoDisAmount and promoDisPercentage later.
        if (movesDetails != null && movesDetails.getIs_promocode_applied().equals("1")) {
            isPromocodeValid("" + movesDetails.getPromocode());
        }

    }

    /**
     * Runs on every resume, so the popup matches the current item count: Edit and Delete with more
     * than one item, Edit only otherwise.
     */
    private void initData() {
        int colorWhite = ResourcesCompat.getColor(getResources(), R.color.colorText, null);
        QuickAction.setDefaultColor(colorWhite);
        QuickAction.setDefaultTextColor(Color.BLACK);

        final ActionItem edit = new ActionItem(ID_UP, "Edit");
        final ActionItem delete = new ActionItem(ID_DOWN, "Delete");

        edit.setSticky(false);
        delete.setSticky(false);

        quickAction = new QuickAction(this, 1);
        quickAction.setColorRes(R.color.colorWhite);
        quickAction.setTextColorRes(R.color.colorDarkBlack);

        if (itemsList != null && itemsList.size() > 1) {
            quickAction.addActionItem(edit, delete);
        } else {
            quickAction.addActionItem(edit);
        }
    }

    /**
     * Appends the move's items to the list the adapter already holds and publishes it as the
     * shared list; calling it a second time would append the same items again.
     */
    public void addListItemToRecyclerView() {
        itemsList.addAll(movesDetails.getItems());
        itemDetailAdapter.notifyDataSetChanged();
        setEditItemsList(itemsList);
        total_items_quantity.setText(String.valueOf(itemsList.size()));

        if (movesDetails.getMove_type_id().equals("4") || movesDetails.getMove_type_id().equals("10") || movesDetails.getMove_type_id().equals("12"))
            fab.hide();
        else
            fab.show();
    }

    //Function for edit an already existing item
    @Override
    public void editItem(int pos) {
        // Publishes the current list so the static list holds it when AddAdditionalDetailsActivity
        // starts; that screen receives only the position "item_pos" and the "for_edit_result"
        // flag.
        setEditItemsList(itemsList);
        total_items_quantity.setText(String.valueOf(itemsList.size()));

        AppUtils.printResponse(itemsList, "ITEMS");
        Intent intent = new Intent(EditItemDetailsActivity.this, AddAdditionalDetailsActivity.class);
        intent.putExtra("for_edit_result", true);
        intent.putExtra("item_pos", pos);
        startActivityForResult(intent, ON_EDIT_REQUEST_CODE);
    }

    //Function for delete an existing item
    @Override
    public void deleteItem(final int pos) {
        // A null or empty list shows no dialog, so nothing can be removed.
        if (itemsList != null && !itemsList.isEmpty()) {
            showRemoveItemDialog(pos);
        }
    }

    public void showRemoveItemDialog(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        // Html.fromHtml lets the string resource carry markup in the dialog message.
        builder.setMessage(Html.fromHtml(getResources().getString(R.string.remove_selected_item)))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        removeItem(pos);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog ad = builder.create();
        ad.show();
        // The message view exists only once the dialog is shown, so the font is applied after
        // show(), and the null check covers a missing view.
        TextView message = ad.findViewById(android.R.id.message);
        Typeface regularFont = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
        if (message != null) {
            message.setTypeface(regularFont);
        }
    }

    //Function to remove an existing item
    private void removeItem(int pos) {
        // notifyItemRemoved with the same position lets the adapter animate just that row instead
        // of redrawing the list.
        itemsList.remove(pos);
        itemDetailAdapter.notifyItemRemoved(pos);
        total_items_quantity.setText(String.valueOf(itemsList.size()));
        // Republishes the reference so onContinueBtnClick, which reads getEditItemsList, sees the
        // removal.
        setEditItemsList(itemsList);

    }

    @Override
    public void onBackPressed() {
        EditItemDetailsActivity.super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The toolbar icon behaves like the back button; the continue layout, not the inner text
        // view, is the click target.
        switch (view.getId()) {
            case R.id.conitnue_btn_layout:
                onContinueBtnClick();
                break;

            case R.id.toolbar_icon:
                onBackPressed();
                break;
        }
    }

    public void onContinueBtnClick() {
        // Submission needs at least one item; the shared list is written back into movesDetails
        // before pricing so the request carries the edited items.
        if (itemsList != null && itemsList.size() > 0) {
            movesDetails.setItems(getEditItemsList());
            getModifiedMoveData(movesDetails);
        } else
            Toast.makeText(EditItemDetailsActivity.this, "Please Select atleast 1 Item. ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Worked example: 10 miles gives 17.5, 2 pickup stairs 10, 1 dropoff stair 5, helping 50 and
     * items 100, so the total is 182.5; a 10% service discount is 18.25, a 20% promo capped at 30
     * gives min(30, 32.85) = 30, and with 5 insurance the final amount is 182.5 - 18.25 - 30 + 5 =
     * 139.25.
     */
    private void getModifiedMoveData(MovesDetailsModel movesDetails) {
        DISTANCE_PRICE = Double.parseDouble(movesDetails.getTotal_miles_distance()) * 1.75;  //1.75$ per miles
        DISTANCE_PRICE = Double.parseDouble(df.format(DISTANCE_PRICE));

        // Each counted stair adds 5, e.g. 2 pickup stairs give 10.
        PICKUP_STAIRS_PRICE = Integer.parseInt(movesDetails.getPickup_stairs()) * 5;  //Price for pickup stairs
        DROPOFF_STAIRS_PRICE = Integer.parseInt(movesDetails.getDrop_off_stairs()) * 5;  //Price for dropoff stairs
        HELPING_PRICE = Double.parseDouble(movesDetails.getHelping_service_price());

        //Calculate amount for each items selected by the user
        if (itemsList != null && !itemsList.isEmpty()) {
            ITEMS_PRICE = 0;
            for (int i = 0; i < itemsList.size(); i++) {
                ITEMS_PRICE += Double.parseDouble(itemsList.get(i).getTotal_amount());
            }
        } else {
            ITEMS_PRICE = 0;
        }

        TOTAL_AMOUNT = DISTANCE_PRICE + ITEMS_PRICE + PICKUP_STAIRS_PRICE + DROPOFF_STAIRS_PRICE + HELPING_PRICE;
        // The service discount is a percentage of the full total, rounded to two decimals.
        SERVICE_DISCOUNT = Double.parseDouble(df.format(TOTAL_AMOUNT * serviceDisPercentage / 100));
        INSURANCE_CHARGE = Double.parseDouble(movesDetails.getInsurance_charge());

        // With a percentage, the promo applies to the total after the service discount and is
        // capped at promoDisAmount; without one, promoDisAmount is taken as a flat discount.
        if (movesDetails.getIs_promocode_applied().equals("1")) {
            if (promoDisPercentage != 0) {
                double promoDisByPercentage = ((TOTAL_AMOUNT - SERVICE_DISCOUNT) * promoDisPercentage) / 100;
                PROMOCODE_DISCOUNT = Math.min(promoDisAmount, promoDisByPercentage);
            } else {
                PROMOCODE_DISCOUNT = promoDisAmount;
            }
        } else {
            PROMOCODE_DISCOUNT = 0;
        }
        // Insurance is added after both discounts, so it is never discounted.
        FINAL_AMOUNT = TOTAL_AMOUNT - SERVICE_DISCOUNT - PROMOCODE_DISCOUNT + INSURANCE_CHARGE;

        // For move type 4 the hourly price is helping plus pickup stairs; e.g. 50 + 10 = 60 per
        // hour, 3 hours and 20% add (2 * 60 * 20) / 100 = 24 to the promo, which is capped again
        // at promoDisAmount. FINAL_AMOUNT is already set at this point, so this step changes only
        // the promo discount sent in the request.
        if (Integer.parseInt(movesDetails.getMove_type_id()) == 4) {
            estimatedPerHourPrice = HELPING_PRICE + PICKUP_STAIRS_PRICE; //Price per hour
            try {
                int estimatedHour = Integer.parseInt(movesDetails.getEstimate_hour());
                if (movesDetails.getIs_promocode_applied().equals("1")) {
                    if (promoDisPercentage != 0) {
                        PROMOCODE_DISCOUNT = PROMOCODE_DISCOUNT + (((estimatedHour - 1) * estimatedPerHourPrice * promoDisPercentage) / 100);
                    }
                    PROMOCODE_DISCOUNT = Math.min(promoDisAmount, PROMOCODE_DISCOUNT);
                }
            } catch (Exception e) {
                // A non-numeric estimate hour skips the per-hour promo adjustment and keeps the
                // earlier discount.
                e.printStackTrace();
            }
        } else {
            estimatedPerHourPrice = 0;
        }

        // Must follow the FINAL_AMOUNT calculation because the labour split is taken from it.
        calculateLabourPrice();

        //Creating and adding each item into a list
        if (editItemRequestList != null && !editItemRequestList.isEmpty())
            editItemRequestList.clear();
        // Copies each item into the request form expected by the edit API, in list order.
        for (int i = 0; i < itemsList.size(); i++) {
            ItemDetailsModel data = itemsList.get(i);
            EditItemRequest editItemRequest = new EditItemRequest(data.getMove_item_id(), data.getItem_name(), data.getItem_price(), data.getQuantity(), data.getTotal_amount(), data.getCan_assamble(),
                    data.getItem_width(), data.getItem_height(), data.getItem_depth(), data.getItem_weight(), data.getAdditional_info(), data.getIs_custom_item(), data.getItem_photo(),
                    data.getIs_assamble());
            editItemRequestList.add(editItemRequest);
        }

        // getMoveData reads the price fields and editItemRequestList, so it must run after both
        // are filled.
        editMoveRequest = getMoveData(movesDetails);

        editMoveRequest.setHelper_edited("1");

        //Call The api to edit a move
        callHelperEditMoveApi();
    }

    /**
     * The local TOTAL_AMOUNT shadows the field and is really FINAL_AMOUNT; 70% of it is labour.
     * With only pros or only muscle, labour is divided per person, e.g. final 200 gives labour
     * 140, or 70 each for 2 pros. With both, or neither, labour is split 65/35 as totals, giving
     * 91 and 49.
     */
    private void calculateLabourPrice() {
        double TOTAL_AMOUNT = FINAL_AMOUNT;

        int requiredPros = Integer.parseInt(movesDetails.getHelping_service_required_pros());
        int requiredMuscles = Integer.parseInt(movesDetails.getHelping_service_required_muscle());

        double labourPrice = TOTAL_AMOUNT * 0.7;
        double prosPrice = 0, musclePrice = 0;
        if (requiredPros > 0 && requiredMuscles == 0) {
            prosPrice = (labourPrice) / requiredPros;
            musclePrice = 0;
        } else if (requiredMuscles > 0 && requiredPros == 0) {
            prosPrice = 0;
            musclePrice = (labourPrice) / requiredMuscles;
        } else {
            prosPrice = labourPrice * 0.65;
            musclePrice = labourPrice * 0.35;
        }

        PROS_PRICE = Double.parseDouble(df.format(prosPrice));
        MUSCLE_PRICE = Double.parseDouble(df.format(musclePrice));
    }

    /**
     * Builds the request from the model's own fields plus the computed price fields converted to
     * strings, so it reflects the last calculation run in this activity.
     */
    public EditMoveRequest getMoveData(MovesDetailsModel movesModel) {
        EditMoveRequest editMoveRequest = new EditMoveRequest(movesModel.getMove_type_id(), movesModel.getRequest_id(), movesModel.getPickup_address(), movesModel.getDropoff_address(),
                movesModel.getPickup_lat(), movesModel.getPickup_long(), movesModel.getDropoff_lat(), movesModel.getDropoff_long(), movesModel.getPickup_stairs()
                , movesModel.getDrop_off_stairs(), movesModel.getUse_pickup_elevator(), movesModel.getUse_dropoff_elevator(), movesModel.getRide_with_helper()
                , movesModel.getNum_of_rider(), movesModel.getPickup_date(), movesModel.getPickup_start_time(), movesModel.getPickup_end_time()
                , movesModel.getHelping_service_id(), movesModel.getHelping_service_required_pros(),
                movesModel.getHelping_service_required_muscle(), movesModel.getDropoff_service_id(),
                movesModel.getTotal_miles_distance(), movesModel.getIs_promocode_applied()
                , movesModel.getPromocode(), String.valueOf(TOTAL_AMOUNT), String.valueOf(SERVICE_DISCOUNT), String.valueOf(FINAL_AMOUNT),
                movesModel.getPickup_apartment(), movesModel.getDropoff_apartment(), String.valueOf(INSURANCE_CHARGE), String.valueOf(MUSCLE_PRICE), String.valueOf(PROS_PRICE), "",
                editItemRequestList, String.valueOf(PROMOCODE_DISCOUNT), String.valueOf(estimatedPerHourPrice));

        return editMoveRequest;
    }

    /**
     * The call is asynchronous; a 401 logs the user out and a 500 shows a toast. Only a 200 with a
     * body whose "message" key exists closes the screen with RESULT_OK. If "message" is missing,
     * the JSONException is caught and the screen stays open.
     */
    private void callHelperEditMoveApi() {
        AppUtils.printResponse(editMoveRequest, "Edit Move");

        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(EditItemDetailsActivity.this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.heleprEditMove(editMoveRequest);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(EditItemDetailsActivity.this);
                }
                if (response.code() == 500) {
                    AndroidUtils.showToast(EditItemDetailsActivity.this, "Internal server error.");
                }
                if ((response.body() != null) && (response.isSuccessful()) && (response.code() == 200)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String message = (String) jsonObject.get("message");
                        AndroidUtils.showToast(EditItemDetailsActivity.this, "Move has been updated successfully.");
                        setResult(Activity.RESULT_OK);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(EditItemDetailsActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * The add and edit screens change the static list, so on an OK result the list is copied from
     * it and a fresh adapter is attached; cancelled results leave the list as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == Activity.RESULT_OK) && (requestCode == ON_EDIT_REQUEST_CODE || requestCode == ON_ADD_REQUEST_CODE)) {
            itemsList = new ArrayList<>();
            itemsList.addAll(getEditItemsList());
            itemDetailAdapter = new AdapterItemsOnASingleMove(this, itemsList, this, this, showEditBtn, showDeleteBtn);
            recyclerView.setAdapter(itemDetailAdapter);
            total_items_quantity.setText(String.valueOf(itemsList.size()));
        }
    }

    @Override
    public void onItemClick(int pos) {

    }

    @Override
    public void performButtonAction(String buttonTitle, int pos) {
        // Titles must match "Delete" or "Edit" exactly; any other title is ignored.
        if (buttonTitle.equals("Delete"))
            deleteItem(pos);
        else if (buttonTitle.equals("Edit"))
            editItem(pos);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * The parameter holds the promo code to validate. The 200 branch reads both discount fields,
     * and if either key is missing the JSONException is caught, keeping the earlier values.
     */
    public void isPromocodeValid(String discount) {
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(EditItemDetailsActivity.this).create(ApiInterface.class);
        Call<JsonElement> call;
        call = apiInterface.validatePromocode(discount);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                progressDialog.dismiss();
                try {
                    if (response.code() == 401) {
                        new AppUtils().doUserLogout(EditItemDetailsActivity.this);
                    }
                    if (response.code() == 500) {
                        AndroidUtils.showToast(EditItemDetailsActivity.this, "Internal server error, Please try again later.");
                    }
                    // A 202 means the code gives no discount, so both values drop to 0 and pricing
                    // applies no promo.
                    if (response.code() == 202) {
                        promoDisAmount = 0;
                        promoDisPercentage = 0;
                    }
                    if ((response.body() != null) && (response.isSuccessful()) && (response.code() == 200)) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        promoDisAmount = (int) jsonObject.get("discount_amount");
                        promoDisPercentage = (int) jsonObject.get("discount_percentage");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                String resultString = getResources().getString(R.string.api_call_failed);
                AndroidUtils.showToast(EditItemDetailsActivity.this, resultString);
            }
        });
    }

    /**
     * Fetches the drop-off services and sets serviceDisPercentage to the price of the first
     * service whose id matches the move's dropoff_service_id; with no match the value is
     * unchanged.
     */
    public void GetServiceType() {
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(EditItemDetailsActivity.this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getDropoffServices();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                progressDialog.dismiss();
                if ((response.body() != null) && (response.isSuccessful()) && (response.code() == 200)) {
                    //parse response code and message
                    try {
                        final JSONObject jsonObject = new JSONObject(response.body().toString());
                        ServiceTypeModel serviceTypeModel = new Gson().fromJson(jsonObject.toString(), ServiceTypeModel.class);
                        ArrayList<DropoffServices> services = new ArrayList<>();
                        services.addAll(serviceTypeModel.getDrop_off_services());

                        for (int i = 0; i < services.size(); i++) {
                            if (services.get(i).getId().equals(movesDetails.getDropoff_service_id())) {
                                serviceDisPercentage = Double.parseDouble(services.get(i).getPrice());
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The 401 logout check comes after body handling, which runs only on 200.
                if (response.code() == 401) {
                    new AppUtils().doUserLogout(EditItemDetailsActivity.this);
                }


            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_fail_msg));
            }
        });
    }
}
