/*
 * Gives typed access to the widgets of the scheduled-move details screen, so callers reach each
 * one through a field instead of looking it up themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up twenty-nine required child views in a fixed order,
 * wraps the included toolbar in its own binding, and passes everything to the private constructor.
 * If any lookup comes back null, bind stops there and throws with that view's id, so a binding
 * exists only when every field is set.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The only way to get an instance is bind, directly or through inflate, because the constructor is
 * private and bind calls it only after every null check has passed.
 */
public final class ActivityMoveDetailsFromScheduledMoveBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose RelativeLayout return type narrows the View
     * that ViewBinding declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonServiceProgress;

    @NonNull
    public final CardView cardEditRequest;

    @NonNull
    public final TextView editLabel;

    @NonNull
    public final ImageView iconDateTime;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgEndService;

    @NonNull
    public final ImageView imgGetDirection;

    @NonNull
    public final ImageView imgHelperStatus;

    @NonNull
    public final ImageView imgMessage;

    @NonNull
    public final ImageView imgMoveInfo;

    @NonNull
    public final ImageView imgStartService;

    /**
     * Typed as the de.hdodenhof CircleImageView, so the view found at img_user_profile must be
     * that class. A plain ImageView there would throw ClassCastException at the assignment in
     * bind, not the missing-view exception.
     */
    @NonNull
    public final CircleImageView imgUserProfile;

    @NonNull
    public final RelativeLayout layoutDateTime;

    @NonNull
    public final LinearLayout linearEndService;

    @NonNull
    public final LinearLayout linearGetDirection;

    @NonNull
    public final LinearLayout linearMoveInfo;

    @NonNull
    public final LinearLayout linearStartService;

    @NonNull
    public final ImageView otherHelperInfo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout relativeMain;

    /**
     * Holds a nested binding, not a View: bind wraps the view found at toolbar_details_page by
     * calling the toolbar binding's own bind on it.
     */
    @NonNull
    public final LayoutToolbarMoveDetailsBinding toolbarDetailsPage;

    @NonNull
    public final TextView txtCustomerAddress;

    @NonNull
    public final TextView txtCustomerName;

    @NonNull
    public final TextView txtDateTime;

    @NonNull
    public final TextView txtEndService;

    @NonNull
    public final TextView txtGetDirection;

    @NonNull
    public final TextView txtMoveInfo;

    @NonNull
    public final TextView txtStartService;

    @NonNull
    public final TextView txtTotalMilesDistance;

    /**
     * Stores the views bind has already checked and does no checks of its own. Many parameters
     * share a type, such as the eight TextViews, so an argument swapped in the call from bind
     * would still compile but would wire a field to the wrong widget.
     */
    private ActivityMoveDetailsFromScheduledMoveBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonServiceProgress, @NonNull CardView cardEditRequest,
            @NonNull TextView editLabel, @NonNull ImageView iconDateTime, @NonNull ImageView imgCall,
            @NonNull ImageView imgEndService, @NonNull ImageView imgGetDirection,
            @NonNull ImageView imgHelperStatus, @NonNull ImageView imgMessage,
            @NonNull ImageView imgMoveInfo, @NonNull ImageView imgStartService,
            @NonNull CircleImageView imgUserProfile, @NonNull RelativeLayout layoutDateTime,
            @NonNull LinearLayout linearEndService, @NonNull LinearLayout linearGetDirection,
            @NonNull LinearLayout linearMoveInfo, @NonNull LinearLayout linearStartService,
            @NonNull ImageView otherHelperInfo, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout relativeMain, @NonNull LayoutToolbarMoveDetailsBinding toolbarDetailsPage,
            @NonNull TextView txtCustomerAddress, @NonNull TextView txtCustomerName,
            @NonNull TextView txtDateTime, @NonNull TextView txtEndService,
            @NonNull TextView txtGetDirection, @NonNull TextView txtMoveInfo,
            @NonNull TextView txtStartService, @NonNull TextView txtTotalMilesDistance) {
        this.rootView = rootView;
        this.buttonServiceProgress = buttonServiceProgress;
        this.cardEditRequest = cardEditRequest;
        this.editLabel = editLabel;
        this.iconDateTime = iconDateTime;
        this.imgCall = imgCall;
        this.imgEndService = imgEndService;
        this.imgGetDirection = imgGetDirection;
        this.imgHelperStatus = imgHelperStatus;
        this.imgMessage = imgMessage;
        this.imgMoveInfo = imgMoveInfo;
        this.imgStartService = imgStartService;
        this.imgUserProfile = imgUserProfile;
        this.layoutDateTime = layoutDateTime;
        this.linearEndService = linearEndService;
        this.linearGetDirection = linearGetDirection;
        this.linearMoveInfo = linearMoveInfo;
        this.linearStartService = linearStartService;
        this.otherHelperInfo = otherHelperInfo;
        this.progressBar = progressBar;
        this.relativeMain = relativeMain;
        this.toolbarDetailsPage = toolbarDetailsPage;
        this.txtCustomerAddress = txtCustomerAddress;
        this.txtCustomerName = txtCustomerName;
        this.txtDateTime = txtDateTime;
        this.txtEndService = txtEndService;
        this.txtGetDirection = txtGetDirection;
        this.txtMoveInfo = txtMoveInfo;
        this.txtStartService = txtStartService;
        this.txtTotalMilesDistance = txtTotalMilesDistance;
    }

    /**
     * Returns the exact view given to bind, which is the top of the tree. relativeMain is a
     * separate RelativeLayout found beneath it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is neither attached nor given layout params by a parent; the
     * caller decides where it goes.
     */
    @NonNull
    public static ActivityMoveDetailsFromScheduledMoveBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoveDetailsFromScheduledMoveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below. The inflater call therefore returns
        // the layout's own top view rather than the parent, and a non-null parent still lets the
        // inflater build layout params that suit the parent's type.
        View root = inflater.inflate(R.layout.activity_move_details_from_scheduled_move, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, not only one made by inflate. rootView must be a
     * RelativeLayout, or the cast in the final constructor call throws ClassCastException, even
     * after every lookup has succeeded.
     */
    @NonNull
    public static ActivityMoveDetailsFromScheduledMoveBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Checks run in the order written, so when several views are absent only the first is
        // reported. For example, if both img_call and txt_date_time are missing, the break fires
        // at img_call and id still holds that value.
        missingId: {
            // Setting id before each lookup keeps it equal to the view being checked at the moment
            // of any break.
            id = R.id.button_service_progress;
            // Looks below rootView for the id. A null result means no view with that id exists
            // under the root.
            Button buttonServiceProgress = ViewBindings.findChildViewById(rootView, id);
            if (buttonServiceProgress == null) {
                break missingId;
            }

            id = R.id.card_edit_request;
            CardView cardEditRequest = ViewBindings.findChildViewById(rootView, id);
            if (cardEditRequest == null) {
                break missingId;
            }

            id = R.id.edit_label;
            TextView editLabel = ViewBindings.findChildViewById(rootView, id);
            if (editLabel == null) {
                break missingId;
            }

            id = R.id.icon_date_time;
            ImageView iconDateTime = ViewBindings.findChildViewById(rootView, id);
            if (iconDateTime == null) {
                break missingId;
            }

            id = R.id.img_call;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.img_end_service;
            ImageView imgEndService = ViewBindings.findChildViewById(rootView, id);
            if (imgEndService == null) {
                break missingId;
            }

            id = R.id.img_get_direction;
            ImageView imgGetDirection = ViewBindings.findChildViewById(rootView, id);
            if (imgGetDirection == null) {
                break missingId;
            }

            id = R.id.img_helper_status;
            ImageView imgHelperStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgHelperStatus == null) {
                break missingId;
            }

            id = R.id.img_message;
            ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgMessage == null) {
                break missingId;
            }

            id = R.id.img_move_info;
            ImageView imgMoveInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveInfo == null) {
                break missingId;
            }

            id = R.id.img_start_service;
            ImageView imgStartService = ViewBindings.findChildViewById(rootView, id);
            if (imgStartService == null) {
                break missingId;
            }

            id = R.id.img_user_profile;
            CircleImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgUserProfile == null) {
                break missingId;
            }

            id = R.id.layout_date_time;
            RelativeLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDateTime == null) {
                break missingId;
            }

            id = R.id.linear_end_service;
            LinearLayout linearEndService = ViewBindings.findChildViewById(rootView, id);
            if (linearEndService == null) {
                break missingId;
            }

            id = R.id.linear_get_direction;
            LinearLayout linearGetDirection = ViewBindings.findChildViewById(rootView, id);
            if (linearGetDirection == null) {
                break missingId;
            }

            id = R.id.linear_move_info;
            LinearLayout linearMoveInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearMoveInfo == null) {
                break missingId;
            }

            id = R.id.linear_start_service;
            LinearLayout linearStartService = ViewBindings.findChildViewById(rootView, id);
            if (linearStartService == null) {
                break missingId;
            }

            id = R.id.other_helper_info;
            ImageView otherHelperInfo = ViewBindings.findChildViewById(rootView, id);
            if (otherHelperInfo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relative_main;
            RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
            if (relativeMain == null) {
                break missingId;
            }

            id = R.id.toolbar_details_page;
            // Kept as a plain View because it is only handed to the nested binding, never stored
            // directly.
            View toolbarDetailsPage = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDetailsPage == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything this call throws leaves bind before
            // txt_customer_address and the later views are checked.
            LayoutToolbarMoveDetailsBinding binding_toolbarDetailsPage = LayoutToolbarMoveDetailsBinding.bind(toolbarDetailsPage);

            id = R.id.txt_customer_address;
            TextView txtCustomerAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtCustomerAddress == null) {
                break missingId;
            }

            id = R.id.txt_customer_name;
            TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (txtCustomerName == null) {
                break missingId;
            }

            id = R.id.txt_date_time;
            TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDateTime == null) {
                break missingId;
            }

            id = R.id.txt_end_service;
            TextView txtEndService = ViewBindings.findChildViewById(rootView, id);
            if (txtEndService == null) {
                break missingId;
            }

            id = R.id.txt_get_direction;
            TextView txtGetDirection = ViewBindings.findChildViewById(rootView, id);
            if (txtGetDirection == null) {
                break missingId;
            }

            id = R.id.txt_move_info;
            TextView txtMoveInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtMoveInfo == null) {
                break missingId;
            }

            id = R.id.txt_start_service;
            TextView txtStartService = ViewBindings.findChildViewById(rootView, id);
            if (txtStartService == null) {
                break missingId;
            }

            id = R.id.txt_total_miles_distance;
            TextView txtTotalMilesDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalMilesDistance == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups returned non-null. The order of arguments
            // must match the constructor's parameter list.
            return new ActivityMoveDetailsFromScheduledMoveBinding((RelativeLayout) rootView,
                    buttonServiceProgress, cardEditRequest, editLabel, iconDateTime, imgCall,
                    imgEndService, imgGetDirection, imgHelperStatus, imgMessage, imgMoveInfo,
                    imgStartService, imgUserProfile, layoutDateTime, linearEndService,
                    linearGetDirection, linearMoveInfo, linearStartService, otherHelperInfo,
                    progressBar, relativeMain, binding_toolbarDetailsPage, txtCustomerAddress,
                    txtCustomerName, txtDateTime, txtEndService, txtGetDirection, txtMoveInfo,
                    txtStartService, txtTotalMilesDistance);
        }
        // Reached only through a break. getResourceName turns the int id into text of the form
        // package:type/entry, so a missing img_call yields a name ending in ":id/img_call".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull promise on bind: a caller
        // either gets a binding with every field filled or an exception naming the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
