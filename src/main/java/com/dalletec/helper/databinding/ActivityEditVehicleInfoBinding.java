/*
 * Holds typed references to the views of the activity_edit_vehicle_info layout, so callers need no
 * per-view lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds nineteen required views under that root and wraps the toolbar in its own
 * LayoutToolbarHomeBinding. It then builds one immutable instance. The lookups run in a fixed
 * order and stop at the first absent view, which is reported in a NullPointerException rather than
 * left as a null field. The root must be a RelativeLayout, because bind casts it, and getRoot
 * hands that same view back.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityEditVehicleInfoBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed only through getRoot; the child views are
     * reached through the public fields below.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText edtPolicyExpiry;

    @NonNull
    public final EditText edtVehicleCompany;

    @NonNull
    public final EditText edtVehicleInsurance;

    @NonNull
    public final EditText edtVehicleModel;

    @NonNull
    public final EditText edtVehiclePlateNo;

    @NonNull
    public final EditText edtVehicleType;

    @NonNull
    public final EditText edtVehicleYear;

    @NonNull
    public final RecyclerView insurancePhotoRecycler;

    @NonNull
    public final CardView insurancePlaceholderCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView takePhotoPlaceholder;

    @NonNull
    public final TextView takePhotoText;

    /**
     * Not a View but the binding of the included toolbar layout, so the toolbar's own children are
     * reached through this nested object's fields.
     */
    @NonNull
    public final LayoutToolbarHomeBinding toolbar;

    @NonNull
    public final RecyclerView vehiclePhotoRecyclerview;

    @NonNull
    public final ImageView vehiclePlaceholder;

    @NonNull
    public final CardView vehiclePlaceholderCard;

    @NonNull
    public final ProgressBar vehicleProgressBar;

    /**
     * Private, so an instance comes only from bind, after every view has been found non-null; the
     * arguments are stored unchanged.
     */
    private ActivityEditVehicleInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
            @NonNull CardView cardView, @NonNull EditText edtPolicyExpiry, @NonNull EditText edtVehicleCompany,
            @NonNull EditText edtVehicleInsurance, @NonNull EditText edtVehicleModel,
            @NonNull EditText edtVehiclePlateNo, @NonNull EditText edtVehicleType, @NonNull EditText edtVehicleYear,
            @NonNull RecyclerView insurancePhotoRecycler, @NonNull CardView insurancePlaceholderCard,
            @NonNull ProgressBar progressBar, @NonNull ImageView takePhotoPlaceholder, @NonNull TextView takePhotoText,
            @NonNull LayoutToolbarHomeBinding toolbar, @NonNull RecyclerView vehiclePhotoRecyclerview,
            @NonNull ImageView vehiclePlaceholder, @NonNull CardView vehiclePlaceholderCard,
            @NonNull ProgressBar vehicleProgressBar) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.cardView = cardView;
        this.edtPolicyExpiry = edtPolicyExpiry;
        this.edtVehicleCompany = edtVehicleCompany;
        this.edtVehicleInsurance = edtVehicleInsurance;
        this.edtVehicleModel = edtVehicleModel;
        this.edtVehiclePlateNo = edtVehiclePlateNo;
        this.edtVehicleType = edtVehicleType;
        this.edtVehicleYear = edtVehicleYear;
        this.insurancePhotoRecycler = insurancePhotoRecycler;
        this.insurancePlaceholderCard = insurancePlaceholderCard;
        this.progressBar = progressBar;
        this.takePhotoPlaceholder = takePhotoPlaceholder;
        this.takePhotoText = takePhotoText;
        this.toolbar = toolbar;
        this.vehiclePhotoRecyclerview = vehiclePhotoRecyclerview;
        this.vehiclePlaceholder = vehiclePlaceholder;
        this.vehiclePlaceholderCard = vehiclePlaceholderCard;
        this.vehicleProgressBar = vehicleProgressBar;
    }

    /**
     * Returns the same RelativeLayout on every call; this is the view to hand to setContentView or
     * to add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's XML layout params are not
     * resolved against any container; the caller must add getRoot() itself.
     */
    @NonNull
    public static ActivityEditVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it supplies LayoutParams for the root during inflation even if
     * attachToParent is false.
     */
    @NonNull
    public static ActivityEditVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below, so bind receives
        // the inflated root; with attach set to true, LayoutInflater would return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_edit_vehicle_info, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException if
     * any required child is absent.
     */
    @NonNull
    public static ActivityEditVehicleInfoBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the failing ID, so the
        // throw below runs only on a miss and the return runs only when all nineteen views were
        // found.
        missingId: {
            id = R.id.btn_save;
            // Searches below rootView, not rootView itself, and the result type comes from the
            // assignment, so a view with this ID but of another class fails here with
            // ClassCastException.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.edt_policy_Expiry;
            EditText edtPolicyExpiry = ViewBindings.findChildViewById(rootView, id);
            if (edtPolicyExpiry == null) {
                break missingId;
            }

            id = R.id.edt_vehicle_company;
            EditText edtVehicleCompany = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleCompany == null) {
                break missingId;
            }

            id = R.id.edt_vehicle_insurance;
            EditText edtVehicleInsurance = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleInsurance == null) {
                break missingId;
            }

            // Ordering example: if edt_vehicle_model is absent, the six lookups above succeed and
            // id stays at R.id.edt_vehicle_model. The break then skips every later lookup, and the
            // exception names that ID even if later views are also missing.
            id = R.id.edt_vehicle_model;
            EditText edtVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleModel == null) {
                break missingId;
            }

            id = R.id.edt_vehicle_plateNo;
            EditText edtVehiclePlateNo = ViewBindings.findChildViewById(rootView, id);
            if (edtVehiclePlateNo == null) {
                break missingId;
            }

            id = R.id.edt_vehicle_type;
            EditText edtVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleType == null) {
                break missingId;
            }

            id = R.id.edt_vehicle_year;
            EditText edtVehicleYear = ViewBindings.findChildViewById(rootView, id);
            if (edtVehicleYear == null) {
                break missingId;
            }

            id = R.id.insurance_photo_recycler;
            RecyclerView insurancePhotoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (insurancePhotoRecycler == null) {
                break missingId;
            }

            id = R.id.insurance_placeholder_card;
            CardView insurancePlaceholderCard = ViewBindings.findChildViewById(rootView, id);
            if (insurancePlaceholderCard == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.take_photo_placeholder;
            ImageView takePhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoPlaceholder == null) {
                break missingId;
            }

            id = R.id.take_photo_text;
            TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View, because its children are bound by
            // LayoutToolbarHomeBinding on the next step rather than here.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the last four lookups, so anything this call throws propagates uncaught
            // before those views are checked, instead of producing the missing-view message.
            LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

            id = R.id.vehicle_photo_recyclerview;
            RecyclerView vehiclePhotoRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (vehiclePhotoRecyclerview == null) {
                break missingId;
            }

            id = R.id.vehicle_placeholder;
            ImageView vehiclePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (vehiclePlaceholder == null) {
                break missingId;
            }

            id = R.id.vehicle_placeholder_card;
            CardView vehiclePlaceholderCard = ViewBindings.findChildViewById(rootView, id);
            if (vehiclePlaceholderCard == null) {
                break missingId;
            }

            id = R.id.vehicle_progress_bar;
            ProgressBar vehicleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (vehicleProgressBar == null) {
                break missingId;
            }

            // Nothing checks the root's type before this cast, so a root that is not a
            // RelativeLayout passes every lookup and then fails here with ClassCastException.
            return new ActivityEditVehicleInfoBinding((RelativeLayout) rootView, btnSave, cardView, edtPolicyExpiry,
                    edtVehicleCompany, edtVehicleInsurance, edtVehicleModel, edtVehiclePlateNo, edtVehicleType,
                    edtVehicleYear, insurancePhotoRecycler, insurancePlaceholderCard, progressBar, takePhotoPlaceholder,
                    takePhotoText, binding_toolbar, vehiclePhotoRecyclerview, vehiclePlaceholder, vehiclePlaceholderCard,
                    vehicleProgressBar);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name for a readable message, and throws Resources.NotFoundException
        // if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so every public field of a returned
        // instance is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
