/*
 * Binds the activity_set_distance_of_serving_area layout to typed references for its range card
 * and container, the distance seek bar, the area, maximum and minimum text views, and the toolbar.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up each child by
 * id in order and returns a populated binding. If any id is missing, it throws a
 * NullPointerException naming the first one not found.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivitySetDistanceOfServingAreaBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rangebarCard;

  @NonNull
  public final RelativeLayout relativeRangeBar;

  @NonNull
  public final SeekBar seekbarDistance;

  /**
   * Nested binding over the included toolbar view.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtMinValue;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private ActivitySetDistanceOfServingAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rangebarCard, @NonNull RelativeLayout relativeRangeBar,
      @NonNull SeekBar seekbarDistance, @NonNull LayoutToolbarHomeBinding toolbar,
      @NonNull TextView txtArea, @NonNull TextView txtMaxValue, @NonNull TextView txtMinValue) {
    this.rootView = rootView;
    this.rangebarCard = rangebarCard;
    this.relativeRangeBar = relativeRangeBar;
    this.seekbarDistance = seekbarDistance;
    this.toolbar = toolbar;
    this.txtArea = txtArea;
    this.txtMaxValue = txtMaxValue;
    this.txtMinValue = txtMinValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDistanceOfServingAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDistanceOfServingAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching is
    // done below so bind receives the layout's root.
    View root = inflater.inflate(R.layout.activity_set_distance_of_serving_area, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDistanceOfServingAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so the first missing id wins; if rangebar_card is present
      // and seekbar_distance missing, the message names seekbar_distance.
      id = R.id.rangebar_card;
      CardView rangebarCard = ViewBindings.findChildViewById(rootView, id);
      if (rangebarCard == null) {
        break missingId;
      }

      id = R.id.relative_range_bar;
      RelativeLayout relativeRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeRangeBar == null) {
        break missingId;
      }

      id = R.id.seekbar_distance;
      SeekBar seekbarDistance = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDistance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created before the three text views are checked and dropped if any of them is missing.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_area;
      TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_max_value;
      TextView txtMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxValue == null) {
        break missingId;
      }

      id = R.id.txt_min_value;
      TextView txtMinValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMinValue == null) {
        break missingId;
      }

      // Reached only with all seven views found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivitySetDistanceOfServingAreaBinding((RelativeLayout) rootView, rangebarCard,
          relativeRangeBar, seekbarDistance, binding_toolbar, txtArea, txtMaxValue, txtMinValue);
    }
    // Readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
