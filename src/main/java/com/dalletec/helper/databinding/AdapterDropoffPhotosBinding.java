/*
 * Holds the three child views of the adapter_dropoff_photos layout under a RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind looks up coordinator, img_delete and
 * img_vehicle in that order, throws naming the first one not found, and otherwise creates the
 * binding through the private constructor, so every field is non-null.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalletec.helper.R;

public final class AdapterDropoffPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RoundedImageView imgVehicle;

  private AdapterDropoffPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgDelete,
      @NonNull RoundedImageView imgVehicle) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.imgDelete = imgDelete;
    this.imgVehicle = imgVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDropoffPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDropoffPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching, if asked, happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_dropoff_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDropoffPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id of the last lookup attempted, which after a break is the missing one; for
    // example, if img_delete is absent the message names img_delete and img_vehicle is never
    // searched.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      RoundedImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all three children were found.
      return new AdapterDropoffPhotosBinding((RelativeLayout) rootView, coordinator, imgDelete,
          imgVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
