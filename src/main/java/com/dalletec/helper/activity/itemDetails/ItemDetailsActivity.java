/*
 * Shows one moving item read-only: its name, quantity, dimensions, weight, assembly flag, notes
 * and a horizontal strip of photos. onCreate reads an optional move type from the intent and takes
 * the item from a static getter on HelperVehicleDetailInfo. It fills the text views, then hands
 * the item's photo URLs to AdapterVehicleImage with this activity as its ImageActionListener. A
 * tapped photo comes back through showFullImage, which opens it full screen by its index in the
 * same list the adapter shows.
 */
package com.dalletec.helper.activity.itemDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.activity.others.ShowFullImageActivity;
import com.dalletec.helper.adapters.vehiceInfo.AdapterVehicleImage;
import com.dalletec.helper.listeners.ImageActionListener;
import com.dalletec.helper.modelClasses.helperProfile.HelperVehicleDetailInfo;
import com.dalletec.helper.modelClasses.movesModel.ItemDetailsModel;
import com.dalletec.helper.modelClasses.signup.UploadPicModel;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

import java.util.ArrayList;

public class ItemDetailsActivity extends BaseActivity implements ImageActionListener {
    private static final String TAG = "com.dalletec.helper.activity.itemDetails.ItemDetailsActivity";

    private ItemDetailsModel itemDetailsModel;
    private TextView txtItemName, txtItemQuantity, txtWidth, txtHeight, txtDepth, txtWeight, txtAssemble, txtAboutItem;
    private LinearLayout layout_additional_detail;
    /**
     * Starts empty and is replaced by the item's photo list in onCreate, before the adapter is
     * built, so showFullImage indexes the very list the adapter displays.
     */
    private ArrayList<String> urlListOfUploadedImage = new ArrayList<>();
    private RecyclerView recyclerViewPic;
    private AdapterVehicleImage adapterVehicleImage;
    private LinearLayoutManager linearLayoutManager;
    private UploadPicModel uploadPicModel;
    private String imagePath = "";
    /**
     * Stays "" when the intent carries no "move_type_id" extra or reading it throws.
     */
    private String move_type_id = "";

    // toolbar
    private TextView txtToolbarTitle, btnAcceptMove;
    private ImageView imgToolbarBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);

        try {
            if (getIntent() != null
                    && getIntent().hasExtra("move_type_id")) {
                move_type_id = getIntent().getStringExtra("move_type_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        txtItemName = findViewById(R.id.txt_item_name);
        txtItemQuantity = findViewById(R.id.txt_item_quantity);
        txtWidth = findViewById(R.id.txt_width);
        txtHeight = findViewById(R.id.txt_height);
        txtDepth = findViewById(R.id.txt_depth);
        txtWeight = findViewById(R.id.txt_weight);
        txtAssemble = findViewById(R.id.txt_assemble_desamble);
        txtAboutItem = findViewById(R.id.txt_about_item);
        layout_additional_detail = findViewById(R.id.layout_additional_detail);

        // The item comes from a static getter, not from the intent; when it returns null no field
        // is filled, the extra-details section keeps its layout visibility and the photo strip
        // stays empty.
        itemDetailsModel = HelperVehicleDetailInfo.getItemDetailsModel();
        if (itemDetailsModel != null) {
            if (AppUtils.checkIfNullOrEmpty(move_type_id)) {
                // Move types "4", "10" and "12" hide the additional-detail section; any other
                // value, or a move type that fails the AppUtils check, shows it.
                if (move_type_id.equals("4")
                        || move_type_id.equals("10")
                        || move_type_id.equals("12")) {
                    layout_additional_detail.setVisibility(View.GONE);
                } else {
                    layout_additional_detail.setVisibility(View.VISIBLE);
                }
            } else {
                layout_additional_detail.setVisibility(View.VISIBLE);
            }

            if (itemDetailsModel.getItem_name() != null)
                txtItemName.setText(itemDetailsModel.getItem_name());

            if (itemDetailsModel.getQuantity() != null)
                txtItemQuantity.setText(itemDetailsModel.getQuantity());

            // A dimension is shown only when it parses to a non-zero integer; "0", "" or null
            // leave the view's layout text, so "120" is shown while "0" is not.
            if (itemDetailsModel.getItem_width() != null
                    && !itemDetailsModel.getItem_width().isEmpty()
                    && Integer.parseInt(itemDetailsModel.getItem_width()) != 0)
                txtWidth.setText(itemDetailsModel.getItem_width());

            if (itemDetailsModel.getItem_height() != null
                    && !itemDetailsModel.getItem_height().isEmpty()
                    && Integer.parseInt(itemDetailsModel.getItem_height()) != 0)
                txtHeight.setText(itemDetailsModel.getItem_height());

            if (itemDetailsModel.getItem_depth() != null
                    && !itemDetailsModel.getItem_depth().isEmpty()
                    && Integer.parseInt(itemDetailsModel.getItem_depth()) != 0)
                txtDepth.setText(itemDetailsModel.getItem_depth());

            if (itemDetailsModel.getItem_weight() != null
                    && !itemDetailsModel.getItem_weight().isEmpty()
                    && Integer.parseInt(itemDetailsModel.getItem_weight()) != 0)
                txtWeight.setText(itemDetailsModel.getItem_weight());

            // Any non-zero integer reads as YES, and null, empty or "0" read as NO, so this view
            // always gets a value.
            if (itemDetailsModel.getIs_assamble() != null
                    && !itemDetailsModel.getIs_assamble().isEmpty()
                    && Integer.parseInt(itemDetailsModel.getIs_assamble()) != 0)
                txtAssemble.setText("YES");
            else
                txtAssemble.setText("NO");

            if (itemDetailsModel.getAdditional_info() != null
                    && !itemDetailsModel.getAdditional_info().isEmpty())
                txtAboutItem.setText(itemDetailsModel.getAdditional_info());
        }

        recyclerViewPic = findViewById(R.id.recycler_view_pic);

        txtToolbarTitle = findViewById(R.id.txt_toolbar_title);
        btnAcceptMove = findViewById(R.id.toolbar_btn_accept_move);
        imgToolbarBack = findViewById(R.id.toolbar_lft_most_img);

        txtToolbarTitle.setText(getResources().getString(R.string.item_details));
        imgToolbarBack.setImageResource(R.drawable.back_arrow_icon);
        // The toolbar is shared with other screens; this one is view-only, so the accept button is
        // hidden.
        btnAcceptMove.setVisibility(View.GONE);
        txtToolbarTitle.setTextColor(getResources().getColor(R.color.heading_black));

        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (itemDetailsModel != null)
            urlListOfUploadedImage = itemDetailsModel.getItem_photo();
        adapterVehicleImage = new AdapterVehicleImage(this, urlListOfUploadedImage, this, "itemDetails");
        // Horizontal with reverseLayout true, so the list's first photo is laid out at the far end
        // of the strip instead of the start.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);

        recyclerViewPic.setAdapter(adapterVehicleImage);
        recyclerViewPic.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void deleteSelectedImage(int position) {
    }

    @Override
    public void showFullImage(int position) {
        Intent intent = new Intent(ItemDetailsActivity.this, ShowFullImageActivity.class);
        // The position must be a valid index into urlListOfUploadedImage; the URL travels to
        // ShowFullImageActivity under the "imgPath" extra.
        intent.putExtra("imgPath", urlListOfUploadedImage.get(position));
        startActivity(intent);
    }

    @Override
    public void uploadImage() {
    }
}
