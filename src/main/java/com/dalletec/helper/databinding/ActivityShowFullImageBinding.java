/*
 * Binds the activity_show_full_image layout to its PhotoView and toolbar. inflate creates the tree
 * and bind looks up both views by id. bind returns a binding when both are found, and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalletec.helper.R;

public final class ActivityShowFullImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * PhotoView is a zoomable ImageView from the PhotoView library, looked up by id like any other
   * view.
   */
  @NonNull
  public final PhotoView imgVehicle;

  /**
   * Nested binding of type LayoutToolbarMoveDetailsBinding over the included toolbar.
   */
  @NonNull
  public final LayoutToolbarMoveDetailsBinding toolbar;

  private ActivityShowFullImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imgVehicle, @NonNull LayoutToolbarMoveDetailsBinding toolbar) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below.
    View root = inflater.inflate(R.layout.activity_show_full_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFullImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_vehicle;
      PhotoView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is checked last, so its nested binding is built only after the image view has
      // been found.
      LayoutToolbarMoveDetailsBinding binding_toolbar = LayoutToolbarMoveDetailsBinding.bind(toolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityShowFullImageBinding((RelativeLayout) rootView, imgVehicle,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
