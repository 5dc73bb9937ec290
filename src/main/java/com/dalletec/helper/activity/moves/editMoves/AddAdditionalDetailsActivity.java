/*
 * Shows the screen where one moving item is added to or edited in the item list that
 * EditItemDetailsActivity holds, and writes the result back into that list. onCreate builds the
 * views, then initData picks add mode (values from Intent extras) or edit mode (values from the
 * shared list at "item_pos"); setCommonData then sets the assemble, two-person and details rows
 * both modes share. Photos go through the CropImage screen, are uploaded by Retrofit, and the
 * returned URLs build up photoUrlList, which the horizontal adapter shows. On Continue,
 * setDataToBookMove checks the fields for the item's kind, getItemData prices it, and a new
 * ItemDetailsModel replaces or is appended to the shared list before the activity finishes with
 * RESULT_OK.
 */
package com.dalletec.helper.activity.moves.editMoves;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.gson.JsonElement;
import com.dalletec.helper.R;
import com.dalletec.helper.adapters.items.TakePhotoAdapter;
import com.dalletec.helper.listeners.TakePhotoListener;
import com.dalletec.helper.modelClasses.movesModel.ItemDetailsModel;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, photo-adapter and checkbox listener, so each view is wired with
 * setOn...Listener(this) and the handlers switch on the view id.
 */
public class AddAdditionalDetailsActivity extends BaseActivity implements View.OnClickListener, TakePhotoListener, CompoundButton.OnCheckedChangeListener {
    private TextView toolbar_title;
    private Toolbar toolbar;
    private ImageView toolbar_icon, selectedItemImage, take_photo_placeholder;
    private TextView title_header, txt_how_many_label, contineu_btn,
            item_quantity, take_photo_text, add_details_exanded, assemble_checkbox_txt,
            junk_details_txt, junk_details_title, junk_item_quantity;
    private ImageButton incremen_btn, decrement_btn, expand_details,
            contract_details, clear_btn, junk_increment_btn, junk_decrement_btn;
    private CardView contract, expand, layout_how_many, layout_junk_how_many, junk_details_layout, take_photo_placeholder_card;
    private CheckBox assemble_checkbox, two_person_carry_checkbox;
    private TakePhotoAdapter photoAdapter;
    private RelativeLayout expanded_layout, can_assemble_layout, two_person_carry_layout;
    private RelativeLayout addtional_layout;
    private EditText item_width, item_height, item_depth, item_weight, additional_info, junk_details_edittxt, selectedItemTxt;
    /**
     * Only weight starts at "0"; width, height and depth stay null until onEditData or
     * setDataToBookMove fills them.
     */
    private String height, width, depth, weight = "0", itemQuantity;
    /**
     * Quantity parsed from item_quantity; increase_quantity and decrease_quantity keep it at 1 or
     * more.
     */
    private int quantity = 1;


    private ProgressBar progressBar;
    private String imagePath;
    private RecyclerView recyclerView;


    private LinearLayoutManager layoutManager;
    /**
     * String flags that hold "1" for yes and anything else for no; setCommonData turns
     * isCustomItem into exactly "0" or "1".
     */
    private String isCustomItem = "0";
    private String CAN_ASSAMBLE = "0";
    /**
     * Id put into the saved model: the sub-category id in add mode, the move item id in edit mode.
     */
    private String item_id;

    /**
     * At most one of these three is set, from the item name in onEditData; they choose the layout,
     * the validation and the price.
     */
    private boolean isJunkItem = false;
    private boolean isLaborOnly = false;
    private boolean isToyDonate = false;
    /**
     * In edit mode this is the shared list from EditItemDetailsActivity; in add mode it is fetched
     * again just before the new item is appended.
     */
    private ArrayList<ItemDetailsModel> editList;


    private MultipartBody.Part body;
    /**
     * Uploaded photo URLs shown by photoAdapter; the screen allows up to three, hiding the
     * add-photo card once that many are present or on the way.
     */
    private ArrayList<String> photoUrlList, tempPhotoList;

    /**
     * pIsAssamble mirrors the assemble checkbox as "1" or "0" and is saved with the item.
     */
    private String ITEM_IMAGE_URL = "", ITEM_NAME = "", pIsAssamble = "0";
    private static final String TAG = AddAdditionalDetailsActivity.class.getName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppUtils.setFullScreen(AddAdditionalDetailsActivity.this);
        AppUtils.setSystemBarTheme(AddAdditionalDetailsActivity.this, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        setContentView(R.layout.activity_add_additional_details);

        // Made before initView, because the adapter created there keeps this list reference and
        // reads it for display.
        photoUrlList = new ArrayList<>();
        editList = new ArrayList<>();

        initView();
        initData();
    }

    /**
     * Looks up and wires every view; listeners are attached here, before initData runs, so the
     * checkbox state restored later also fires onCheckedChanged.
     */
    private void initView() {

        toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(25.0f);
        }
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.edit_item_s));

        toolbar_title.setTextColor(getResources().getColor(R.color.colorDarkBlack));

        toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(toolbar);
        toolbar_icon.setOnClickListener(this);


        progressBar = findViewById(R.id.progress_bar);
        title_header = findViewById(R.id.title_header);
        can_assemble_layout = findViewById(R.id.can_assemble_layout);

        recyclerView = findViewById(R.id.take_item_photo_recyclerview);
        // Horizontal strip of photo thumbnails.
        layoutManager = new LinearLayoutManager(AddAdditionalDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares photoUrlList, so later changes to it only need a notify call on the
        // adapter.
        photoAdapter = new TakePhotoAdapter(AddAdditionalDetailsActivity.this, photoUrlList, this, true, "book_item");
        recyclerView.setAdapter(photoAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.hasFixedSize();

        junk_details_layout = findViewById(R.id.junk_details_layout);
        junk_details_edittxt = findViewById(R.id.junk_details_edittxt);
        junk_details_txt = findViewById(R.id.junk_details_txt);
        junk_details_title = findViewById(R.id.junk_details_title);
        addtional_layout = findViewById(R.id.addtional_layout);

        assemble_checkbox_txt = findViewById(R.id.assemble_checkbox_txt);
        assemble_checkbox_txt.setOnClickListener(this);
        //quantity UI Views
        txt_how_many_label = findViewById(R.id.txt_how_many_label);


        item_quantity = findViewById(R.id.item_quantity);
        incremen_btn = findViewById(R.id.increment_btn);
        incremen_btn.setOnClickListener(this);
        decrement_btn = findViewById(R.id.decrement_btn);
        decrement_btn.setOnClickListener(this);
        contineu_btn = findViewById(R.id.continue_btn);
        contineu_btn.setOnClickListener(this);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contineu_btn.setElevation(24);
        }
        layout_how_many = findViewById(R.id.layout_how_many);


        add_details_exanded = findViewById(R.id.add_details_exanded);
        assemble_checkbox = findViewById(R.id.assemle_checkbox);
        assemble_checkbox.setOnCheckedChangeListener(this);

        two_person_carry_checkbox = findViewById(R.id.two_person_carry_checkbox);
        two_person_carry_checkbox.setOnCheckedChangeListener(this);
        two_person_carry_layout = findViewById(R.id.two_person_carry_layout);
        // Hidden at first; setCommonData shows it only for custom items.
        two_person_carry_layout.setVisibility(View.GONE);
        item_width = findViewById(R.id.item_width);
        item_height = findViewById(R.id.item_height);
        item_depth = findViewById(R.id.item_depth);
        item_weight = findViewById(R.id.item_weight);
        additional_info = findViewById(R.id.additional_info);

        //layouts
        expand = findViewById(R.id.expanded_card);
        // The details section starts collapsed; setCommonData or filled-in sizes in edit mode open
        // it.
        expand.setVisibility(View.GONE);
        contract = findViewById(R.id.contracted_card);
        contract.setOnClickListener(this);
        expanded_layout = findViewById(R.id.expanded_layout);
        expanded_layout.setOnClickListener(this);

        //clear button
        clear_btn = findViewById(R.id.clear_btn);
        clear_btn.setOnClickListener(this);

        //Expand Btns
        expand_details = findViewById(R.id.expand_details);
        expand_details.setOnClickListener(this);
        contract_details = findViewById(R.id.contract_details);
        contract_details.setOnClickListener(this);


        take_photo_text = findViewById(R.id.take_photo_text);
        selectedItemTxt = findViewById(R.id.selected_item_txt);
        selectedItemImage = findViewById(R.id.selected_item_image);
        take_photo_placeholder = findViewById(R.id.take_photo_placeholder);
        take_photo_placeholder.setOnClickListener(this);
        take_photo_placeholder_card = findViewById(R.id.take_photo_placeholder_card);

        //Junk Quantity
        layout_junk_how_many = findViewById(R.id.layout_junk_how_many);
        junk_increment_btn = findViewById(R.id.junk_increment_btn);
        junk_decrement_btn = findViewById(R.id.junk_decrement_btn);
        junk_item_quantity = findViewById(R.id.junk_item_quantity);


        junk_increment_btn.setOnClickListener(this);
        junk_decrement_btn.setOnClickListener(this);

        // Each size field is limited by the filter below to three whole digits and two decimals.
        item_width.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        item_height.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        item_depth.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        item_weight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});


        // Lets the multi-line details box scroll its own text while it has focus, even inside a
        // scrolling parent.
        junk_details_edittxt.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (junk_details_edittxt.hasFocus()) {
                    // Stops the parent from taking over the drag gesture, so the box scrolls
                    // instead of the page.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            // A scroll event hands control back to the parent and is consumed
                            // here.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                // Returning false lets the EditText still get the event for focus, cursor and text
                // scrolling.
                return false;
            }
        });


    }

    /**
     * The "for_edit_result" extra chooses edit mode; without it the item comes from extras and
     * always uses the plain furniture layout.
     */
    private void initData() {

        if (getIntent().hasExtra("for_edit_result")) {
            onEditData();
        } else {

            // Add mode replaces the edit title set in initView.
            toolbar_title.setText(getString(R.string.add_item_s));

            if (getIntent().hasExtra("sub_category_id")) {
                item_id = getIntent().getStringExtra("sub_category_id");
            }
            if (getIntent().hasExtra("item_image")) {
                ITEM_IMAGE_URL = getIntent().getStringExtra("item_image");
            }
            if (getIntent().hasExtra("item_name")) {
                ITEM_NAME = getIntent().getStringExtra("item_name");
            }
            if (getIntent().hasExtra("item_price")) {
                // The price arrives as a string extra and is parsed to a double; getItemData may
                // override it later for custom items.
                pricePerItem = Double.parseDouble(getIntent().getStringExtra("item_price"));

            }
            if (getIntent().hasExtra("can_assemble")) {
                // can_assemble is an int extra, turned into text so it can be compared like the
                // edit-mode string, e.g. 1 becomes "1".
                CAN_ASSAMBLE = getIntent().getIntExtra("can_assemble", 0) + "";
            }
            if (getIntent().hasExtra("is_custom_item")) {
                isCustomItem = getIntent().getStringExtra("is_custom_item");
            }
            // Run after the flags above are read, since it bases its visibility choices on them.
            setCommonData();


            //none of items
            title_header.setText(getString(R.string.add_item_help_text));
            junk_details_txt.setVisibility(View.GONE);
            junk_details_layout.setVisibility(View.GONE);
            addtional_layout.setVisibility(View.VISIBLE);
            take_photo_text.setText(getString(R.string.take_an_item_photo));

            Glide.with(this).load(ITEM_IMAGE_URL).placeholder(R.drawable.home_card_img_placeholder).into(selectedItemImage);
            selectedItemTxt.setText(ITEM_NAME);

        }

    }

    /**
     * Sets the rows both modes share from CAN_ASSAMBLE, isCustomItem and pIsAssamble; onEditData
     * may then hide some rows again for junk, labor or toy items.
     */
    private void setCommonData() {
        // The assemble row shows when the item can be assembled or is custom, e.g. CAN_ASSAMBLE
        // "0" with isCustomItem "1" still shows it.
        if (CAN_ASSAMBLE.equalsIgnoreCase("1")) {
            can_assemble_layout.setVisibility(View.VISIBLE);
        } else {
            if (isCustomItem.equalsIgnoreCase("1")) {
                can_assemble_layout.setVisibility(View.VISIBLE);
            } else {
                can_assemble_layout.setVisibility(View.GONE);
            }
        }


        // setChecked only fires onCheckedChanged when the state really changes, so restoring "1"
        // also sets assemble_price to 5.0 while "0" leaves it at 0.0.
        if (CAN_ASSAMBLE.equalsIgnoreCase("1") || isCustomItem.equalsIgnoreCase("1")) {
            assemble_checkbox.setChecked(pIsAssamble.equalsIgnoreCase("1"));
        }
        // The clear button is kept hidden and disabled on this screen.
        clear_btn.setVisibility(View.INVISIBLE);
        clear_btn.setEnabled(false);

        // Custom items show the two-person row and open the details section at once, since their
        // sizes and weight set the price.
        if (isCustomItem.equalsIgnoreCase("1")) {
            isCustomItem = "1";
            two_person_carry_layout.setVisibility(View.VISIBLE);
            can_assemble_layout.setVisibility(View.VISIBLE);
            add_details_exanded.setText(getResources().getString(R.string.additional_details));
            expand.setVisibility(View.VISIBLE);
            contract.setVisibility(View.GONE);
        } else {
            isCustomItem = "0";
            two_person_carry_layout.setVisibility(View.GONE);
            add_details_exanded.setText(getResources().getString(R.string.additional_details));
            expand.setVisibility(View.GONE);
            contract.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Fills the screen from the shared list entry at "item_pos". Any exception, such as a bad
     * position or an unparsable size, is printed and the rest is skipped, leaving the screen as
     * far as it got.
     */
    private void onEditData() {
        try {

            // Shared list kept by EditItemDetailsActivity; setDataToBookMove later writes the
            // edited item back into this same list.
            editList = EditItemDetailsActivity.getEditItemsList();
            AppUtils.printResponse(editList, "ITEMS - EDIT");

            // Position of the item being edited; it defaults to 0 and is read again when saving.
            int pos = getIntent().getIntExtra("item_pos", 0);

            item_id = editList.get(pos).getMove_item_id();
            // A stored price of "0" leaves pricePerItem at 0.0 instead of parsing it.
            if (!editList.get(pos).getItem_price().equals("0")) {
                pricePerItem = Double.parseDouble(editList.get(pos).getItem_price());
            }
            CAN_ASSAMBLE = editList.get(pos).getCan_assamble();
            pIsAssamble = editList.get(pos).getIs_assamble();
            isCustomItem = editList.get(pos).getIs_custom_item();

            // Called before the name checks below, so the junk, labor and toy branches can hide
            // rows it may have shown.
            setCommonData();

            // The item name, compared without case, picks one of four layouts; junk keeps its own
            // quantity counter and the details box.
            if (editList.get(pos).getItem_name().equalsIgnoreCase("Junk")) {
                isJunkItem = true;
                can_assemble_layout.setVisibility(View.GONE);
                two_person_carry_layout.setVisibility(View.GONE);
                title_header.setText(getString(R.string.junk_item_help_text));
                junk_details_layout.setVisibility(View.VISIBLE);
                junk_details_txt.setVisibility(View.VISIBLE);
                addtional_layout.setVisibility(View.GONE);
                take_photo_text.setText(getString(R.string.take_an_junk_photo));
                layout_how_many.setVisibility(View.GONE);
                layout_junk_how_many.setVisibility(View.VISIBLE);
            } else if (editList.get(pos).getItem_name().equalsIgnoreCase("Labor")) {
                isLaborOnly = true;
                layout_how_many.setVisibility(View.GONE);
                layout_junk_how_many.setVisibility(View.GONE);
                can_assemble_layout.setVisibility(View.GONE);
                two_person_carry_layout.setVisibility(View.GONE);
                title_header.setText(getString(R.string.labor_item_title_text));

                junk_details_layout.setVisibility(View.VISIBLE);
                junk_details_txt.setVisibility(View.VISIBLE);

                junk_details_txt.setText(getString(R.string.labor_help_text));
                junk_details_title.setText(R.string.pls_describe_labor_move);
                junk_details_edittxt.setHint(getString(R.string.labor_details));

                addtional_layout.setVisibility(View.GONE);
                take_photo_text.setText(getString(R.string.take_an_item_photo));
            } else if (editList.get(pos).getItem_name().equalsIgnoreCase("Toy Drive Donation")) {
                isToyDonate = true;
                layout_how_many.setVisibility(View.GONE);
                layout_junk_how_many.setVisibility(View.GONE);
                can_assemble_layout.setVisibility(View.GONE);
                two_person_carry_layout.setVisibility(View.GONE);
                title_header.setText(getString(R.string.labor_item_title_text));

                junk_details_layout.setVisibility(View.VISIBLE);
                junk_details_txt.setVisibility(View.VISIBLE);

                junk_details_txt.setText(getString(R.string.toy_donate_help_text));
                junk_details_title.setText(R.string.pls_describe_toy_donate_move);
                junk_details_edittxt.setHint(getString(R.string.toy_donate_details));

                addtional_layout.setVisibility(View.GONE);
                take_photo_text.setText(getString(R.string.take_an_toy_photo));

            } else {
                //none of items
                title_header.setText(getString(R.string.add_item_help_text));
                junk_details_txt.setVisibility(View.GONE);
                junk_details_layout.setVisibility(View.GONE);
                addtional_layout.setVisibility(View.VISIBLE);
                take_photo_text.setText(getString(R.string.take_an_item_photo));
            }


            // The sub-category picture is preferred; without one, the first uploaded item photo is
            // shown.
            if (editList.get(pos).getSubcategory_photo_url() != null && !editList.get(pos).getSubcategory_photo_url().isEmpty()) {
                Glide.with(this).load(editList.get(pos).getSubcategory_photo_url()).placeholder(R.drawable.home_card_img_placeholder).into(selectedItemImage);
            } else {
                Glide.with(this).load(editList.get(pos).getItem_photo().get(0).toString()).placeholder(R.drawable.home_card_img_placeholder).into(selectedItemImage);
            }

            selectedItemTxt.setText(editList.get(pos).getItem_name());
            // Both counters get the stored quantity, so either the normal or the junk counter
            // shows the right value.
            item_quantity.setText(String.valueOf(editList.get(pos).getQuantity()));
            junk_item_quantity.setText(String.valueOf(editList.get(pos).getQuantity()));

            // Stored sizes are trimmed here and kept in the fields, so getItemData and
            // onCheckedChanged can read weight even if the user never opens the details.
            width = editList.get(pos).getItem_width().trim();
            height = editList.get(pos).getItem_height().trim();
            depth = editList.get(pos).getItem_depth().trim();
            weight = editList.get(pos).getItem_weight().trim();


            // A size is shown only when AppUtils.checkIfNullOrEmpty accepts it and it parses above
            // zero; any one such size opens the details section, e.g. width "0" with height "30"
            // still opens it.
            if (AppUtils.checkIfNullOrEmpty(width) && Double.parseDouble(width) > 0) {
                expand.setVisibility(View.VISIBLE);
                contract.setVisibility(View.GONE);
                item_width.setText(width);
            }
            if (AppUtils.checkIfNullOrEmpty(height) && Double.parseDouble(height) > 0) {
                expand.setVisibility(View.VISIBLE);
                contract.setVisibility(View.GONE);
                item_height.setText(height);
            }
            if (AppUtils.checkIfNullOrEmpty(depth) && Double.parseDouble(depth) > 0) {
                expand.setVisibility(View.VISIBLE);
                contract.setVisibility(View.GONE);
                item_depth.setText(depth);
            }
            if (AppUtils.checkIfNullOrEmpty(weight) && Double.parseDouble(weight) > 0) {
                expand.setVisibility(View.VISIBLE);
                contract.setVisibility(View.GONE);
                item_weight.setText(weight);
            }

            // Where the saved note goes depends on weight: a weight other than "" and "0" means a
            // furniture item and the details field; otherwise, as for junk, labor and toy saved
            // with weight "0", the junk details box.
            if (AppUtils.checkIfNullOrEmpty(editList.get(pos).getAdditional_info().trim())) {
                if (!weight.isEmpty() && !weight.equalsIgnoreCase("0")) {
                    expand.setVisibility(View.VISIBLE);
                    contract.setVisibility(View.GONE);
                    additional_info.setText(editList.get(pos).getAdditional_info().trim());
                } else {
                    junk_details_edittxt.setText(editList.get(pos).getAdditional_info().trim());
                }
            }
            // Photos already saved are added to the shared adapter list.
            photoUrlList.addAll(editList.get(pos).getItem_photo());
            // Three photos is the limit, so the add-photo card is hidden.
            if (photoUrlList.size() == 3) {
                take_photo_placeholder_card.setVisibility(View.GONE);
            }
            photoAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current count from item_quantity, because both counters are kept equal, and lowers
     * it by one but never below 1, writing to both labels.
     */
    public void decrease_quantity() {

        quantity = Integer.parseInt(item_quantity.getText().toString().trim());

        if (quantity > 1) {
            decrement_btn.setEnabled(true);
            quantity -= 1;
            item_quantity.setText(String.valueOf(quantity));
            junk_item_quantity.setText(String.valueOf(quantity));

        }
    }


    /**
     * Raises the count by one within the item's limit: labor and toy stay at their count with a
     * message, junk goes up to 10, any other item up to 100.
     */
    public void increase_quantity() {

        // item_quantity is read for all kinds, including junk, because junk changes are mirrored
        // into it.
        quantity = Integer.parseInt(item_quantity.getText().toString().trim());

        if (isLaborOnly) {
            AndroidUtils.showToast(this, getString(R.string.labor_quantity_error_txt));
        } else if (isToyDonate) {
            AndroidUtils.showToast(this, getString(R.string.toy_quantity_error_txt));
        } else if (isJunkItem) { //Check For Junk Item
            // E.g. a junk count of 10 does not change; 9 becomes 10 in both labels.
            if (quantity >= 1 & quantity < 10) {
                quantity += 1;
                item_quantity.setText(String.valueOf(quantity));
                junk_item_quantity.setText(String.valueOf(quantity));
            }
        } else {
            // Only the normal counter is updated here, since the junk counter is hidden for these
            // items.
            if (quantity >= 1 & quantity < 100) {
                quantity += 1;
                item_quantity.setText(String.valueOf(quantity));
            }
        }
    }

    /**
     * At least one uploaded photo is needed before the item can be saved.
     */
    private void onContinueBtnClick() {

        if (photoUrlList.size() == 0) {
            AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.take_photo_text));
        } else {
            setDataToBookMove();
        }
    }


    /**
     * Checks the fields for the item kind, prices the item and writes it into the shared list,
     * then finishes with RESULT_OK; any failed check shows a message and returns with nothing
     * saved.
     */
    public void setDataToBookMove() {


        String item_name, add_info;

        item_name = selectedItemTxt.getText().toString().trim();
        itemQuantity = item_quantity.getText().toString().trim();

        // Junk, labor and toy items need only text in the details box; their sizes are set to "0"
        // so the model always gets numbers.
        if (isJunkItem) {

            add_info = junk_details_edittxt.getText().toString().trim();
            if (add_info.isEmpty()) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.junk_detail_error_txt));
                return;
            } else {
                width = "0";
                height = "0";
                depth = "0";
                weight = "0";
            }
        } else if (isLaborOnly) {
            add_info = junk_details_edittxt.getText().toString().trim();
            if (add_info.isEmpty()) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.labor_detail_error_txt));
                return;
            } else {
                width = "0";
                height = "0";
                depth = "0";
                weight = "0";
            }
        } else if (isToyDonate) {
            add_info = junk_details_edittxt.getText().toString().trim();
            if (add_info.isEmpty()) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.toy_donate_detail_error_txt));
                return;
            } else {
                width = "0";
                height = "0";
                depth = "0";
                weight = "0";
            }
        } else {

            // Furniture items take their sizes and note from the details section.
            width = item_width.getText().toString().trim();
            height = item_height.getText().toString().trim();
            depth = item_depth.getText().toString().trim();
            weight = item_weight.getText().toString().trim();
            add_info = additional_info.getText().toString().trim();

            // Empty checks run first in the order width, height, depth, note, weight, so the first
            // missing field is the one named.
            if (width.isEmpty()) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_width));
                return;
            }
            if (height.isEmpty()) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_height));
                return;
            }
            if (depth.isEmpty()) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_depth));
                return;
            }
            if (add_info.isEmpty()) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_add_info));
                return;
            }
            if (weight.isEmpty()) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_weight));
                return;
            }

            // Then the numbers must be above zero and the weight no more than 300.
            boolean isAdditionalFill = validateAdditionalDetails();
            Log.d("AddAdditionalDetails", "Fill Additional Data");
            if (!isAdditionalFill) {
                return;
            }
        }


        // Sets pricePerItem and overall_item_price, which the model below needs.
        boolean isDataGetted = getItemData();

        if (!isDataGetted) {
            return;
        }

        // Prices and flags are stored as strings, e.g. pricePerItem 10.0 becomes "10.0".
        ItemDetailsModel itemModel = new ItemDetailsModel(item_id, item_name, String.valueOf(pricePerItem)
                , itemQuantity, String.valueOf(overall_item_price), String.valueOf(CAN_ASSAMBLE), width,
                height, depth, weight, add_info, String.valueOf(isCustomItem), photoUrlList, pIsAssamble);


        // Edit mode replaces the entry at the same position, so the list keeps its order and
        // length.
        if (getIntent().hasExtra("for_edit_result")) {

            int pos = getIntent().getIntExtra("item_pos", 0);
            editList.remove(pos);
            editList.add(pos, itemModel);
            EditItemDetailsActivity.setEditItemsList(editList);
            setResult(RESULT_OK);
            finish();

        } else {
            // Add mode appends to the current shared list, since editList here was made empty in
            // onCreate.
            int size = (editList = EditItemDetailsActivity.getEditItemsList()).size();
            editList.add(size, itemModel);

            EditItemDetailsActivity.setEditItemsList(editList);
            setResult(RESULT_OK);
            finish();

        }


    }

    /**
     * Price per unit, total for the quantity, and the per-unit assembly charge set by the assemble
     * checkbox.
     */
    private double pricePerItem = 0.0, overall_item_price = 0.0, assemble_price = 0.0;

    /**
     * Sets pricePerItem by item kind and computes overall_item_price from quantity; it always
     * returns true as written.
     */
    private boolean getItemData() {
        quantity = Integer.parseInt(itemQuantity);
        boolean flag = true;
        if (isJunkItem) {
            // Junk has a fixed unit price of 60.0, and labor and toy are free; a non-custom
            // furniture item keeps the price from the extras or the list.
            pricePerItem = 60.0;
        } else if (isLaborOnly) {
            pricePerItem = 0.0;
        } else if (isToyDonate) {
            pricePerItem = 0.0;
        } else {
            //check for custom item
            if (isCustomItem.equalsIgnoreCase("1")) {
                if (two_person_carry_checkbox.isChecked()) {
                    pricePerItem = 15.0;
                } else {

                    // A weight of 0 leaves the earlier price unchanged.
                    if (Double.parseDouble(weight) > 0) {

                        if (Double.parseDouble(weight) <= 50.0) {
                            pricePerItem = 5.0;
                        } else if (Double.parseDouble(weight) <= 80.0) {
                            pricePerItem = 10.0;
                        } else {
                            pricePerItem = 15.0;
                        }
                    }
                }
            }
        }
        // The assembly charge is added per unit, e.g. custom weight 65, quantity 2, assemble
        // checked gives 2 * (10.0 + 5.0) = 30.0.
        overall_item_price = quantity * (pricePerItem + assemble_price);
        return flag;
    }


    /**
     * Used only for furniture items, after the empty checks, so every parse here gets a non-empty
     * value the input filter has limited to digits and a dot; shows the first failing rule.
     */
    private boolean validateAdditionalDetails() {
        boolean flag = true;
        if (Double.parseDouble(width) <= 0) {
            AndroidUtils.showToast(this, "Width can't be zero.");
            flag = false;
        } else if (Double.parseDouble(height) <= 0) {
            AndroidUtils.showToast(this, "Height can't be zero.");
            flag = false;
        } else if (Double.parseDouble(depth) <= 0) {
            AndroidUtils.showToast(this, "Depth can't be zero.");
            flag = false;
        } else if (Double.parseDouble(weight) <= 0) {
            AndroidUtils.showToast(this, "Weight can't be zero.");
            flag = false;
        } else if (Double.parseDouble(weight) > 300) {
            AndroidUtils.showToast(this, "Item weight must be less than 300 lbs.");
            flag = false;
        }

        return flag;
    }


    /**
     * Asks for confirmation in a styled dialog whose buttons just close it.
     */
    private void removeItem() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>Do you really want to remove this item?</font>"));

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        //Creating dialog box
        AlertDialog dialog = builder.create();
        dialog.show();
        // The message view is looked up after show(), once the dialog's layout exists; if it is
        // absent the default font stays.
        TextView textView = dialog.findViewById(android.R.id.message);
        Typeface face = Typeface.createFromAsset(AddAdditionalDetailsActivity.this.getAssets(), "fonts/josefinsans_regular.ttf");
        if (textView != null) {
            textView.setTypeface(face);
        }
    }


    /**
     * Both pairs of counter buttons lead to the same two methods, which update both counters.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.toolbar_icon:

                finish();


                break;
            case R.id.take_photo_placeholder:

                uploadPic();

                break;
            case R.id.increment_btn:
                increase_quantity();
                break;
            case R.id.decrement_btn:
                decrease_quantity();
                break;

            case R.id.junk_increment_btn:
                increase_quantity();
                break;
            case R.id.junk_decrement_btn:
                decrease_quantity();
                break;
            // Continue needs a network connection before any check runs.
            case R.id.continue_btn:
                if (AndroidUtils.isNetworkAvailable(AddAdditionalDetailsActivity.this)) {
                    onContinueBtnClick();
                } else {
                    AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
                }
                break;

            // Expand and collapse controls simply swap which of the two cards is visible.
            case R.id.expand_details:
                contract.setVisibility(View.GONE);
                expand.setVisibility(View.VISIBLE);
                break;
            case R.id.contract_details:
                expand.setVisibility(View.GONE);
                contract.setVisibility(View.VISIBLE);
                break;
            case R.id.contracted_card:
                expand.setVisibility(View.VISIBLE);
                contract.setVisibility(View.GONE);
                break;

            case R.id.expanded_layout:
                expand.setVisibility(View.GONE);
                contract.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

    }

    /**
     * Uploads one photo and adds the returned URL to photoUrlList; the progress bar is shown until
     * either callback runs.
     */
    private void uploadImageViaRetrofit(MultipartBody.Part imgPart) {
        progressBar.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getRetrofitInstance(getApplicationContext()).create(ApiInterface.class);
        Call<JsonElement> uploadImage = apiInterface.uploadItemsPhoto(imgPart);

        // Retrofit runs the call off the main thread and delivers these callbacks on the main
        // thread, so views can be updated in them.
        uploadImage.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    if (response.code() == 200 && response.body() != null) {
                        String vehicle_image_url;
                        try {
                            // The URL is read from the "vehicle_image_url" key; a body without it
                            // is printed and no photo is added.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            vehicle_image_url = jsonObject.getString("vehicle_image_url");
                            photoUrlList.add(vehicle_image_url);
                            photoAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (response.code() == 401) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.doUserLogout(AddAdditionalDetailsActivity.this);
                } else {
                    AndroidUtils.showToast(getApplicationContext(), "Some error  occurred");
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_call_failed));
            }
        });
    }

    /**
     * Opens the crop screen with guidelines on and rotation and flipping off; the result comes
     * back to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void uploadPic() {

        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setInitialCropWindowPaddingRatio(0).setAllowFlipping(false).setAllowRotation(false).setShowCropOverlay(false).setCropMenuCropButtonTitle(getResources().getString(R.string.done)).start(AddAdditionalDetailsActivity.this);
    }

    /**
     * Turns a finished crop into a file and starts its upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // With two photos already, this one will be the third, so the add card is hidden
                // now instead of after the upload finishes.
                if (photoUrlList.size() == 2) {
                    take_photo_placeholder_card.setVisibility(View.GONE);
                }

                File imageFile = null;
                try {
                    // The cropped image is copied to a file through AppUtils; if that throws,
                    // imagePath becomes empty and no upload starts.
                    imageFile = AppUtils.saveBitmapToFile(AppUtils.getFile(this, result.getUriContent()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (imageFile != null) {
                    imagePath = imageFile.getAbsolutePath().toString();
                } else {
                    imagePath = "";
                }


                if (!imagePath.isEmpty()) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
                    // The form field is named "vehicle_image" and keeps the file's own name.
                    body = MultipartBody.Part.createFormData("vehicle_image", new File(imagePath).getName(), requestBody);

                    if (AndroidUtils.isNetworkAvailable(this)) {
                        uploadImageViaRetrofit(body);
                    } else {
                        AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
                    }
                }


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }


    /**
     * The adapter's add-photo tile opens the same crop flow as the placeholder.
     */
    @Override
    public void setItemPhoto() {
        uploadPic();
    }

    /**
     * Removes the photo at the adapter position; the URL argument is not used.
     */
    @Override
    public void removeItemPhoto(int pos, String photoUrl) {
        photoUrlList.remove(pos);
        photoAdapter.notifyItemRemoved(pos);
        // Fewer than three photos remain, so adding is allowed again.
        take_photo_placeholder_card.setVisibility(View.VISIBLE);
    }

    @Override
    public void openItemPhoto(String url) {

    }

    /**
     * Keeps the pricing inputs in step with the two checkboxes.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        switch (compoundButton.getId()) {
            // The assembly charge is per unit and is applied when getItemData computes the total.
            case R.id.assemle_checkbox:
                if (assemble_checkbox.isChecked()) {
                    pIsAssamble = "1";
                    assemble_price = 5.0;
                } else {
                    pIsAssamble = "0";
                    assemble_price = 0.0;
                }
                break;
            case R.id.two_person_carry_checkbox:
                if (two_person_carry_checkbox.isChecked()) {
                    // Adds to the running total by handling kind; getItemData later sets
                    // overall_item_price from scratch, so this sum only lasts until Continue.
                    overall_item_price = overall_item_price + 15.0;
                } else {
                    if (Double.parseDouble(weight) > 0) {
                        if (Double.parseDouble(weight) <= 50.0) {
                            overall_item_price = overall_item_price + 5.0;
                        } else if (Double.parseDouble(weight) <= 80.0) {
                            overall_item_price = overall_item_price + 10.0;
                        } else {
                            overall_item_price = overall_item_price + 15.0;
                        }
                    }
                }
                break;
        }

    }

    /**
     * Limits number fields by checking the text already present, not the text after the edit.
     */
    public class DecimalDigitsInputFilter implements InputFilter {


        Pattern mPattern;

        /**
         * With (4, 2) the pattern allows up to three digits, then an optional dot with at most one
         * digit, or nothing, or a lone dot.
         */
        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            try {
                // Without a dot, a field already holding three characters accepts only a dot, e.g.
                // "123" rejects "4" but takes ".".
                if (!String.valueOf(dest).contains(".")) {
                    if (dest.length() == 3 && !source.equals(".")) {
                        return "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Because the old text is tested, one more character is allowed after a match, e.g.
            // "12.5" matches so "12.55" is allowed, and then "12.55" fails and further typing is
            // blocked.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }

    }

}
