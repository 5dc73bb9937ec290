/*
 * Binds the item_accounting_info layout: a LinearLayout root holding two ImageViews and three
 * TextViews. inflate builds the tree, and bind finds the five views by id. The sixth field,
 * rootAccountingLayout, is not looked up but is the root view itself, so getRoot and that field
 * return the same object. The binding is constructed only when all five lookups succeed; otherwise
 * bind throws, naming the first missing id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ItemAccountingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calIcon;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView dateTime;

  /**
   * Same object as rootView, so a change made through either reference shows through the other.
   */
  @NonNull
  public final LinearLayout rootAccountingLayout;

  @NonNull
  public final TextView totalPayableAmount;

  private ItemAccountingInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView calIcon,
      @NonNull ImageView customerImage, @NonNull TextView customerName,
      @NonNull TextView dateTime, @NonNull LinearLayout rootAccountingLayout,
      @NonNull TextView totalPayableAmount) {
    this.rootView = rootView;
    this.calIcon = calIcon;
    this.customerImage = customerImage;
    this.customerName = customerName;
    this.dateTime = dateTime;
    this.rootAccountingLayout = rootAccountingLayout;
    this.totalPayableAmount = totalPayableAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the item's
    // own root is returned and bound.
    View root = inflater.inflate(R.layout.item_accounting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null, so each call reports at most one missing id.
    missingId: {
      id = R.id.cal_icon;
      ImageView calIcon = ViewBindings.findChildViewById(rootView, id);
      if (calIcon == null) {
        break missingId;
      }

      id = R.id.customer_image;
      ImageView customerImage = ViewBindings.findChildViewById(rootView, id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // The root is taken directly instead of through findChildViewById, which searches only below
      // the given view; this step needs no null check, and it leaves id unchanged.
      LinearLayout rootAccountingLayout = (LinearLayout) rootView;

      id = R.id.total_payable_amount;
      TextView totalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableAmount == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as rootAccountingLayout.
      return new ItemAccountingInfoBinding((LinearLayout) rootView, calIcon, customerImage,
          customerName, dateTime, rootAccountingLayout, totalPayableAmount);
    }
    // For a tree missing only total_payable_amount, the four earlier lookups succeed, the cast
    // above runs, and the message names total_payable_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
