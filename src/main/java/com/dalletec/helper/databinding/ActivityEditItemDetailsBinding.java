/*
 * Turns the edit item details layout into typed view references. inflate builds the tree from
 * R.layout.activity_edit_item_details and passes the root to bind. bind finds seven required child
 * views by id, among them a Material FloatingActionButton and a RecyclerView, and keeps them in
 * final fields beside the RelativeLayout root. A binding only exists once every view was found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalletec.helper.R;

/**
 * Unlike the contact and drop-off bindings, the root here is a RelativeLayout, so getRoot returns
 * that type.
 */
public final class ActivityEditItemDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows its id, conitnue_btn_layout, exactly; code and layout must use this
   * same spelling for the lookup to succeed.
   */
  @NonNull
  public final RelativeLayout conitnueBtnLayout;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView itemDetailRecyclerview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView totalItemsQuantity;

  /**
   * Arguments are positional, with several layouts of the same type, so their order must match the
   * call at the end of bind.
   */
  private ActivityEditItemDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conitnueBtnLayout, @NonNull TextView continueButton,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView itemDetailRecyclerview,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout total,
      @NonNull TextView totalItemsQuantity) {
    this.rootView = rootView;
    this.conitnueBtnLayout = conitnueBtnLayout;
    this.continueButton = continueButton;
    this.fab = fab;
    this.itemDetailRecyclerview = itemDetailRecyclerview;
    this.nestedScrollView = nestedScrollView;
    this.total = total;
    this.totalItemsQuantity = totalItemsQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and no attachment, so both paths
   * end in bind.
   */
  @NonNull
  public static ActivityEditItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view; with true, inflate would
    // return parent and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_item_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups go in the order written, so when several views are missing, only the first one
    // checked is named. For example, if fab and total are both absent, only fab is named.
    missingId: {
      id = R.id.conitnue_btn_layout;
      RelativeLayout conitnueBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (conitnueBtnLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.item_detail_recyclerview;
      RecyclerView itemDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_items_quantity;
      TextView totalItemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsQuantity == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root fails with ClassCastException after
      // all seven lookups passed.
      return new ActivityEditItemDetailsBinding((RelativeLayout) rootView, conitnueBtnLayout,
          continueButton, fab, itemDetailRecyclerview, nestedScrollView, total, totalItemsQuantity);
    }
    // id is left at the failed lookup, so the resource name, such as one ending in id/total,
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
