/*
 * Turns the edit location details layout into typed view references. inflate builds the tree from
 * R.layout.activity_edit_location_details, and bind finds 25 required child views by id, keeping
 * them in final fields beside the RelativeLayout root. Ten views carry a from prefix and ten a to
 * prefix, and the two groups match type for type: details layout, elevator checkbox and its
 * layout, st layout, stairs checkbox and its layout, count text and its layout, and a decrement
 * and increment button. Five more views stand outside these groups. The first missing view stops
 * binding with a NullPointerException naming its id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

/**
 * Holds references only; each instance belongs to the one tree passed to bind, and nothing is
 * shared between instances.
 */
public final class ActivityEditLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView although named as a button, so click handling uses the View listener methods
   * that TextView inherits.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView dropoffTxt;

  /**
   * Starts the from group. Each field here has a to counterpart of the same type further down, so
   * code handling one side can be mirrored for the other.
   */
  @NonNull
  public final RelativeLayout fromDetails;

  @NonNull
  public final CheckBox fromElevatorsCheckbox;

  @NonNull
  public final RelativeLayout fromElevatorsCheckboxLayout;

  @NonNull
  public final LinearLayout fromSt;

  @NonNull
  public final CheckBox fromStairsCheckbox;

  @NonNull
  public final RelativeLayout fromStairsCheckboxLayout;

  /**
   * The stairs count is held as a TextView, so any number shown there is whatever text the caller
   * sets; this class keeps no count of its own.
   */
  @NonNull
  public final TextView fromStairsCount;

  @NonNull
  public final LinearLayout fromStairsCountLayout;

  /**
   * The from-side step buttons use the btn spelling in both id and field name.
   */
  @NonNull
  public final ImageButton fromStairsDecrementBtn;

  @NonNull
  public final ImageButton fromStairsIncrementBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pickupTxt;

  @NonNull
  public final RelativeLayout saveContinue;

  /**
   * Starts the to group, which mirrors the from group field for field.
   */
  @NonNull
  public final RelativeLayout toDetails;

  @NonNull
  public final CheckBox toElevatorsCheckbox;

  @NonNull
  public final RelativeLayout toElevatorsCheckboxLayout;

  @NonNull
  public final LinearLayout toSt;

  @NonNull
  public final CheckBox toStairsCheckbox;

  @NonNull
  public final RelativeLayout toStairsCheckboxLayout;

  @NonNull
  public final TextView toStairsCount;

  @NonNull
  public final LinearLayout toStairsCountLayout;

  /**
   * The to-side step buttons use the bttn spelling in both id and field name, unlike the from
   * side; this spelling must be used to reach them.
   */
  @NonNull
  public final ImageButton toStairsDecrementBttn;

  @NonNull
  public final ImageButton toStairsIncrementBttn;

  /**
   * Takes 26 positional arguments with long runs of the same type (RelativeLayout, CheckBox,
   * LinearLayout), so a swap at the call in bind would compile and silently bind the wrong views.
   */
  private ActivityEditLocationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueButton, @NonNull TextView dropoffTxt,
      @NonNull RelativeLayout fromDetails, @NonNull CheckBox fromElevatorsCheckbox,
      @NonNull RelativeLayout fromElevatorsCheckboxLayout, @NonNull LinearLayout fromSt,
      @NonNull CheckBox fromStairsCheckbox, @NonNull RelativeLayout fromStairsCheckboxLayout,
      @NonNull TextView fromStairsCount, @NonNull LinearLayout fromStairsCountLayout,
      @NonNull ImageButton fromStairsDecrementBtn, @NonNull ImageButton fromStairsIncrementBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pickupTxt,
      @NonNull RelativeLayout saveContinue, @NonNull RelativeLayout toDetails,
      @NonNull CheckBox toElevatorsCheckbox, @NonNull RelativeLayout toElevatorsCheckboxLayout,
      @NonNull LinearLayout toSt, @NonNull CheckBox toStairsCheckbox,
      @NonNull RelativeLayout toStairsCheckboxLayout, @NonNull TextView toStairsCount,
      @NonNull LinearLayout toStairsCountLayout, @NonNull ImageButton toStairsDecrementBttn,
      @NonNull ImageButton toStairsIncrementBttn) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dropoffTxt = dropoffTxt;
    this.fromDetails = fromDetails;
    this.fromElevatorsCheckbox = fromElevatorsCheckbox;
    this.fromElevatorsCheckboxLayout = fromElevatorsCheckboxLayout;
    this.fromSt = fromSt;
    this.fromStairsCheckbox = fromStairsCheckbox;
    this.fromStairsCheckboxLayout = fromStairsCheckboxLayout;
    this.fromStairsCount = fromStairsCount;
    this.fromStairsCountLayout = fromStairsCountLayout;
    this.fromStairsDecrementBtn = fromStairsDecrementBtn;
    this.fromStairsIncrementBtn = fromStairsIncrementBtn;
    this.nestedScrollView = nestedScrollView;
    this.pickupTxt = pickupTxt;
    this.saveContinue = saveContinue;
    this.toDetails = toDetails;
    this.toElevatorsCheckbox = toElevatorsCheckbox;
    this.toElevatorsCheckboxLayout = toElevatorsCheckboxLayout;
    this.toSt = toSt;
    this.toStairsCheckbox = toStairsCheckbox;
    this.toStairsCheckboxLayout = toStairsCheckboxLayout;
    this.toStairsCount = toStairsCount;
    this.toStairsCountLayout = toStairsCountLayout;
    this.toStairsDecrementBttn = toStairsDecrementBttn;
    this.toStairsIncrementBttn = toStairsIncrementBttn;
  }

  /**
   * Returns the RelativeLayout that bind cast, which is the same object whose children fill every
   * field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params until the
   * caller places it.
   */
  @NonNull
  public static ActivityEditLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the returned view; with true the
    // inflater returns parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_edit_location_details, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, so inflate is only needed when no tree
   * exists yet.
   */
  @NonNull
  public static ActivityEditLocationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The 25 checks run in alphabetical id order as written. If both from_st and to_st are
    // missing, the exception names from_st, checked sixth, and never reaches to_st, checked
    // nineteenth.
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dropoff_txt;
      TextView dropoffTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTxt == null) {
        break missingId;
      }

      id = R.id.from_details;
      RelativeLayout fromDetails = ViewBindings.findChildViewById(rootView, id);
      if (fromDetails == null) {
        break missingId;
      }

      id = R.id.from_elevators_checkbox;
      CheckBox fromElevatorsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fromElevatorsCheckbox == null) {
        break missingId;
      }

      id = R.id.from_elevators_checkbox_layout;
      RelativeLayout fromElevatorsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromElevatorsCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.from_st;
      LinearLayout fromSt = ViewBindings.findChildViewById(rootView, id);
      if (fromSt == null) {
        break missingId;
      }

      id = R.id.from_stairs_checkbox;
      CheckBox fromStairsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsCheckbox == null) {
        break missingId;
      }

      id = R.id.from_stairs_checkbox_layout;
      RelativeLayout fromStairsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.from_stairs_count;
      TextView fromStairsCount = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsCount == null) {
        break missingId;
      }

      id = R.id.from_stairs_count_layout;
      LinearLayout fromStairsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsCountLayout == null) {
        break missingId;
      }

      id = R.id.from_stairs_decrement_btn;
      ImageButton fromStairsDecrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsDecrementBtn == null) {
        break missingId;
      }

      id = R.id.from_stairs_increment_btn;
      ImageButton fromStairsIncrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsIncrementBtn == null) {
        break missingId;
      }

      // The nested_scroll_view id also appears in the other bindings here; this causes no clash
      // because the search covers only this root's tree.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pickup_txt;
      TextView pickupTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupTxt == null) {
        break missingId;
      }

      id = R.id.save_continue;
      RelativeLayout saveContinue = ViewBindings.findChildViewById(rootView, id);
      if (saveContinue == null) {
        break missingId;
      }

      // The to group's lookups come after the shared and from-side views, so a failure in the to
      // group means every earlier view was found.
      id = R.id.to_details;
      RelativeLayout toDetails = ViewBindings.findChildViewById(rootView, id);
      if (toDetails == null) {
        break missingId;
      }

      id = R.id.to_elevators_checkbox;
      CheckBox toElevatorsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (toElevatorsCheckbox == null) {
        break missingId;
      }

      id = R.id.to_elevators_checkbox_layout;
      RelativeLayout toElevatorsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (toElevatorsCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.to_st;
      LinearLayout toSt = ViewBindings.findChildViewById(rootView, id);
      if (toSt == null) {
        break missingId;
      }

      id = R.id.to_stairs_checkbox;
      CheckBox toStairsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (toStairsCheckbox == null) {
        break missingId;
      }

      id = R.id.to_stairs_checkbox_layout;
      RelativeLayout toStairsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (toStairsCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.to_stairs_count;
      TextView toStairsCount = ViewBindings.findChildViewById(rootView, id);
      if (toStairsCount == null) {
        break missingId;
      }

      id = R.id.to_stairs_count_layout;
      LinearLayout toStairsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (toStairsCountLayout == null) {
        break missingId;
      }

      id = R.id.to_stairs_decrement_bttn;
      ImageButton toStairsDecrementBttn = ViewBindings.findChildViewById(rootView, id);
      if (toStairsDecrementBttn == null) {
        break missingId;
      }

      id = R.id.to_stairs_increment_bttn;
      ImageButton toStairsIncrementBttn = ViewBindings.findChildViewById(rootView, id);
      if (toStairsIncrementBttn == null) {
        break missingId;
      }

      // Runs only after all 25 lookups succeed; the cast then requires a RelativeLayout root, or
      // it throws ClassCastException.
      return new ActivityEditLocationDetailsBinding((RelativeLayout) rootView, continueButton,
          dropoffTxt, fromDetails, fromElevatorsCheckbox, fromElevatorsCheckboxLayout, fromSt,
          fromStairsCheckbox, fromStairsCheckboxLayout, fromStairsCount, fromStairsCountLayout,
          fromStairsDecrementBtn, fromStairsIncrementBtn, nestedScrollView, pickupTxt, saveContinue,
          toDetails, toElevatorsCheckbox, toElevatorsCheckboxLayout, toSt, toStairsCheckbox,
          toStairsCheckboxLayout, toStairsCount, toStairsCountLayout, toStairsDecrementBttn,
          toStairsIncrementBttn);
    }
    // id holds the last id tried, so for a missing to_stairs_count_layout the message ends in
    // id/to_stairs_count_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
