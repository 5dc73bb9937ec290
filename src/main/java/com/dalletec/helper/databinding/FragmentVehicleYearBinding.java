/*
 * Binds the fragment_vehicle_year layout: a FrameLayout root plus a RecyclerView, a RelativeLayout
 * and a TextView. Those views are looked up by the ids recycler_vehicle_fragment, relativeGender
 * and txt_fragment_title, the same ids FragmentVehicleTypeBinding reads from its own layout.
 * inflate creates the tree, and bind finds the three views and constructs the binding, or throws
 * for the first missing id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentVehicleYearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerVehicleFragment;

  @NonNull
  public final RelativeLayout relativeGender;

  @NonNull
  public final TextView txtFragmentTitle;

  private FragmentVehicleYearBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerVehicleFragment, @NonNull RelativeLayout relativeGender,
      @NonNull TextView txtFragmentTitle) {
    this.rootView = rootView;
    this.recyclerVehicleFragment = recyclerVehicleFragment;
    this.relativeGender = relativeGender;
    this.txtFragmentTitle = txtFragmentTitle;
  }

  /**
   * Returns the same FrameLayout on every call; no view is created or looked up here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the new root, which bind then checks;
    // attaching to parent, when requested, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_vehicle_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup is tried in declared order, and the first null breaks out with id still set to
    // it.
    missingId: {
      id = R.id.recycler_vehicle_fragment;
      RecyclerView recyclerVehicleFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVehicleFragment == null) {
        break missingId;
      }

      id = R.id.relativeGender;
      RelativeLayout relativeGender = ViewBindings.findChildViewById(rootView, id);
      if (relativeGender == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching getRoot's return type.
      return new FragmentVehicleYearBinding((FrameLayout) rootView, recyclerVehicleFragment,
          relativeGender, txtFragmentTitle);
    }
    // If only txt_fragment_title is absent, both earlier lookups succeed and this line resolves
    // that id to a name ending in id/txt_fragment_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
