/*
 * Holds typed references to the views of the activity_helper_vehicle_info layout so callers can
 * skip repeated id lookups. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree, and bind looks up each required child by id, then either packs them all
 * into one immutable instance or throws naming the first one it could not find. The toolbar entry
 * is a nested LayoutToolbarHomeBinding rather than a raw view. getRoot returns the RelativeLayout
 * under which every lookup was made.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityHelperVehicleInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardEditRequest;

  @NonNull
  public final RecyclerView recyclerInsurancePic;

  @NonNull
  public final RecyclerView recyclerVehiclePic;

  @NonNull
  public final TextView textViewEmptyInsurance;

  @NonNull
  public final TextView textviewEditPhotos;

  /**
   * A nested binding built from the toolbar view, so the toolbar's own children are reached
   * through this object instead of through a View field here.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtPolicyExiry;

  @NonNull
  public final TextView txtVehicleInsurance;

  @NonNull
  public final TextView txtVehicleMake;

  @NonNull
  public final TextView txtVehicleModel;

  @NonNull
  public final TextView txtVehiclePlateNo;

  @NonNull
  public final TextView txtVehicleType;

  @NonNull
  public final TextView txtVehicleYear;

  /**
   * Private, so the only way to get an instance is through bind. Each argument is stored as given
   * with no checks, because bind has already made sure none is null.
   */
  private ActivityHelperVehicleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardEditRequest, @NonNull RecyclerView recyclerInsurancePic,
      @NonNull RecyclerView recyclerVehiclePic, @NonNull TextView textViewEmptyInsurance,
      @NonNull TextView textviewEditPhotos, @NonNull LayoutToolbarHomeBinding toolbar,
      @NonNull TextView txtPolicyExiry, @NonNull TextView txtVehicleInsurance,
      @NonNull TextView txtVehicleMake, @NonNull TextView txtVehicleModel,
      @NonNull TextView txtVehiclePlateNo, @NonNull TextView txtVehicleType,
      @NonNull TextView txtVehicleYear) {
    this.rootView = rootView;
    this.cardEditRequest = cardEditRequest;
    this.recyclerInsurancePic = recyclerInsurancePic;
    this.recyclerVehiclePic = recyclerVehiclePic;
    this.textViewEmptyInsurance = textViewEmptyInsurance;
    this.textviewEditPhotos = textviewEditPhotos;
    this.toolbar = toolbar;
    this.txtPolicyExiry = txtPolicyExiry;
    this.txtVehicleInsurance = txtVehicleInsurance;
    this.txtVehicleMake = txtVehicleMake;
    this.txtVehicleModel = txtVehicleModel;
    this.txtVehiclePlateNo = txtVehiclePlateNo;
    this.txtVehicleType = txtVehicleType;
    this.txtVehicleYear = txtVehicleYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not resolve the root's layout_ attributes against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToParent is forced to false here, so the root's
    // layout_ attributes get layout params generated from that parent. Attaching is done
    // separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_helper_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperVehicleInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below with its id.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one. Only the first absent
    // view is ever reported, even if several are absent.
    missingId: {
      id = R.id.card_edit_request;
      CardView cardEditRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardEditRequest == null) {
        break missingId;
      }

      id = R.id.recycler_insurance_pic;
      RecyclerView recyclerInsurancePic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInsurancePic == null) {
        break missingId;
      }

      id = R.id.recycler_vehicle_pic;
      RecyclerView recyclerVehiclePic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVehiclePic == null) {
        break missingId;
      }

      id = R.id.textViewEmptyInsurance;
      TextView textViewEmptyInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyInsurance == null) {
        break missingId;
      }

      id = R.id.textview_edit_photos;
      TextView textviewEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textviewEditPhotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and wrapped by LayoutToolbarHomeBinding.bind before the remaining
      // lookups run. Anything that call throws therefore surfaces ahead of the later missing-view
      // checks.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_policy_exiry;
      TextView txtPolicyExiry = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyExiry == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_insurance;
      TextView txtVehicleInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleInsurance == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_make;
      TextView txtVehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleMake == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_Model;
      TextView txtVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleModel == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_plate_no;
      TextView txtVehiclePlateNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVehiclePlateNo == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_type;
      TextView txtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleType == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_year;
      TextView txtVehicleYear = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivityHelperVehicleInfoBinding((RelativeLayout) rootView, cardEditRequest,
          recyclerInsurancePic, recyclerVehiclePic, textViewEmptyInsurance, textviewEditPhotos,
          binding_toolbar, txtPolicyExiry, txtVehicleInsurance, txtVehicleMake, txtVehicleModel,
          txtVehiclePlateNo, txtVehicleType, txtVehicleYear);
    }
    // Example: if txt_vehicle_year is absent, id still holds R.id.txt_vehicle_year. The message
    // then ends with id/txt_vehicle_year, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so nothing between bind and its callers is forced to
    // handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
