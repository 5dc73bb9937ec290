/*
 * Connects the activity_second_form_sign_up layout to typed references for its vehicle-detail
 * inputs, photo area, progress bar, next-step button and toolbar. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and hands them all to the private constructor. The result holds one final reference per
 * view plus the root returned by getRoot. The first id that cannot be found ends binding with a
 * NullPointerException naming that id, so a caller gets either a fully populated object or none at
 * all.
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

public final class ActivitySecondFormSignUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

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
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView takeItemPhotoRecyclerview;

  @NonNull
  public final ImageView takePhotoPlaceholder;

  @NonNull
  public final CardView takePhotoPlaceholderCard;

  @NonNull
  public final TextView takePhotoText;

  /**
   * Holds a nested binding built from the included toolbar view rather than the view itself, so
   * the toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtVehicleInfo;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySecondFormSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull CardView cardView, @NonNull EditText edtPolicyExpiry,
      @NonNull EditText edtVehicleCompany, @NonNull EditText edtVehicleInsurance,
      @NonNull EditText edtVehicleModel, @NonNull EditText edtVehiclePlateNo,
      @NonNull EditText edtVehicleType, @NonNull EditText edtVehicleYear,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView takeItemPhotoRecyclerview,
      @NonNull ImageView takePhotoPlaceholder, @NonNull CardView takePhotoPlaceholderCard,
      @NonNull TextView takePhotoText, @NonNull LayoutToolbarHomeBinding toolbar,
      @NonNull TextView txtVehicleInfo) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.cardView = cardView;
    this.edtPolicyExpiry = edtPolicyExpiry;
    this.edtVehicleCompany = edtVehicleCompany;
    this.edtVehicleInsurance = edtVehicleInsurance;
    this.edtVehicleModel = edtVehicleModel;
    this.edtVehiclePlateNo = edtVehiclePlateNo;
    this.edtVehicleType = edtVehicleType;
    this.edtVehicleYear = edtVehicleYear;
    this.progressBar = progressBar;
    this.takeItemPhotoRecyclerview = takeItemPhotoRecyclerview;
    this.takePhotoPlaceholder = takePhotoPlaceholder;
    this.takePhotoPlaceholderCard = takePhotoPlaceholderCard;
    this.takePhotoText = takePhotoText;
    this.toolbar = toolbar;
    this.txtVehicleInfo = txtVehicleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the view to give to setContentView
    // or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySecondFormSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondFormSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: parent, when given, only supplies layout params here, and
    // attaching is done by hand below so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_second_form_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one from inflate; the root
   * itself must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySecondFormSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if btn_next_step and card_view are found but edt_policy_Expiry is not, the
      // exception names edt_policy_Expiry.
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.take_item_photo_recyclerview;
      RecyclerView takeItemPhotoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (takeItemPhotoRecyclerview == null) {
        break missingId;
      }

      id = R.id.take_photo_placeholder;
      ImageView takePhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.take_photo_placeholder_card;
      CardView takePhotoPlaceholderCard = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPlaceholderCard == null) {
        break missingId;
      }

      id = R.id.take_photo_text;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar comes from an included layout and is wrapped
      // in its own binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before txt_vehicle_info is checked, so if that last view is missing, this nested
      // binding is created and then dropped when the exception is thrown.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_vehicle_info;
      TextView txtVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new ActivitySecondFormSignUpBinding((RelativeLayout) rootView, btnNextStep, cardView,
          edtPolicyExpiry, edtVehicleCompany, edtVehicleInsurance, edtVehicleModel, edtVehiclePlateNo,
          edtVehicleType, edtVehicleYear, progressBar, takeItemPhotoRecyclerview, takePhotoPlaceholder,
          takePhotoPlaceholderCard, takePhotoText, binding_toolbar, txtVehicleInfo);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
