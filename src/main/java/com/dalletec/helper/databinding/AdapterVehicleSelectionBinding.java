/*
 * Gives typed access to the vehicle type label inside one inflated adapter_vehicle_selection
 * layout. Either inflate overload builds the view and passes it to bind, which can also wrap an
 * existing view.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterVehicleSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final RelativeLayout relativeListItem;

  @NonNull
  public final TextView txtVehicleType;

  private AdapterVehicleSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeListItem, @NonNull TextView txtVehicleType) {
    this.rootView = rootView;
    this.relativeListItem = relativeListItem;
    this.txtVehicleType = txtVehicleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only informs the root's layout parameters. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vehicle_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVehicleSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself stands in for the list item, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup.
      RelativeLayout relativeListItem = (RelativeLayout) rootView;

      id = R.id.txt_vehicle_type;
      // txt_vehicle_type is the only child that can be missing, and its resource name then appears
      // in the exception.
      TextView txtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleType == null) {
        break missingId;
      }

      return new AdapterVehicleSelectionBinding((RelativeLayout) rootView, relativeListItem,
          txtVehicleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
