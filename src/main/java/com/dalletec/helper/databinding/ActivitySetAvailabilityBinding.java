/*
 * Binds the activity_set_availability layout to typed references for its add, from and to
 * time-slot containers, their label and time text views, and the toolbar. inflate creates the view
 * tree from that layout and passes its root to bind. bind checks each required id in turn and only
 * builds the object when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ActivitySetAvailabilityBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; typed RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeAddTimeSlot;

  @NonNull
  public final RelativeLayout relativeFromTimeSlot;

  @NonNull
  public final RelativeLayout relativeToTimeSlot;

  /**
   * Nested binding over the included toolbar, not the raw view.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtFromTime;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtToTime;

  /**
   * Private so instances come only from bind after every view has been found.
   */
  private ActivitySetAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeAddTimeSlot, @NonNull RelativeLayout relativeFromTimeSlot,
      @NonNull RelativeLayout relativeToTimeSlot, @NonNull LayoutToolbarHomeBinding toolbar,
      @NonNull TextView txtFrom, @NonNull TextView txtFromTime, @NonNull TextView txtTo,
      @NonNull TextView txtToTime) {
    this.rootView = rootView;
    this.relativeAddTimeSlot = relativeAddTimeSlot;
    this.relativeFromTimeSlot = relativeFromTimeSlot;
    this.relativeToTimeSlot = relativeToTimeSlot;
    this.toolbar = toolbar;
    this.txtFrom = txtFrom;
    this.txtFromTime = txtFromTime;
    this.txtTo = txtTo;
    this.txtToTime = txtToTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; parent only provides layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_set_availability, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the failing id; if
      // relative_add_time_slot is found but relative_from_time_slot is not, the message names
      // relative_from_time_slot.
      id = R.id.relative_add_time_slot;
      RelativeLayout relativeAddTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddTimeSlot == null) {
        break missingId;
      }

      id = R.id.relative_from_time_slot;
      RelativeLayout relativeFromTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (relativeFromTimeSlot == null) {
        break missingId;
      }

      id = R.id.relative_to_time_slot;
      RelativeLayout relativeToTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (relativeToTimeSlot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built mid-way through the checks, so if any of the four text views after it is missing,
      // this nested binding is created and then discarded with the exception.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_from;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_from_time;
      TextView txtFromTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFromTime == null) {
        break missingId;
      }

      id = R.id.txt_to;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txt_to_time;
      TextView txtToTime = ViewBindings.findChildViewById(rootView, id);
      if (txtToTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must also be a RelativeLayout for
      // the cast to pass.
      return new ActivitySetAvailabilityBinding((RelativeLayout) rootView, relativeAddTimeSlot,
          relativeFromTimeSlot, relativeToTimeSlot, binding_toolbar, txtFrom, txtFromTime, txtTo,
          txtToTime);
    }
    // Resource name of the failing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
