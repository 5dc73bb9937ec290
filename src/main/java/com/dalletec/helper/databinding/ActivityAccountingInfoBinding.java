/*
 * Holds non-null references to five children of the activity_accounting_info layout plus its
 * RelativeLayout root, with the included toolbar exposed as a LayoutToolbarHomeBinding. A binding
 * is created either by inflate followed by bind, or by bind alone on an existing tree. bind checks
 * each ID in order and throws a NullPointerException naming the first missing one, so no binding
 * ever exists with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityAccountingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout accountingFrameLayout;

  @NonNull
  public final RelativeLayout accountingTab;

  @NonNull
  public final TextView paidTxt;

  /**
   * Bound through LayoutToolbarHomeBinding, so the toolbar's own children are reachable as fields.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView unpaidTxt;

  /**
   * Called only by bind, after every lookup has succeeded.
   */
  private ActivityAccountingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout accountingFrameLayout, @NonNull RelativeLayout accountingTab,
      @NonNull TextView paidTxt, @NonNull LayoutToolbarHomeBinding toolbar,
      @NonNull TextView unpaidTxt) {
    this.rootView = rootView;
    this.accountingFrameLayout = accountingFrameLayout;
    this.accountingTab = accountingTab;
    this.paidTxt = paidTxt;
    this.toolbar = toolbar;
    this.unpaidTxt = unpaidTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, for screens that set the root as their content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout's top view, which bind expects; the
    // optional addView afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.activity_accounting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountingInfoBinding bind(@NonNull View rootView) {
    // Tracks the most recent lookup so the throw can report which view was absent.
    int id;
    // Every failed lookup jumps out of this block to the error path; falling through to the return
    // means all five children were found.
    missingId: {
      id = R.id.accounting_frame_layout;
      FrameLayout accountingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountingFrameLayout == null) {
        break missingId;
      }

      id = R.id.accounting_tab;
      RelativeLayout accountingTab = ViewBindings.findChildViewById(rootView, id);
      if (accountingTab == null) {
        break missingId;
      }

      id = R.id.paid_txt;
      TextView paidTxt = ViewBindings.findChildViewById(rootView, id);
      if (paidTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the root of an include, so it is found as a View and passed to the toolbar
      // binding's bind, which checks that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.unpaid_txt;
      TextView unpaidTxt = ViewBindings.findChildViewById(rootView, id);
      if (unpaidTxt == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ActivityAccountingInfoBinding((RelativeLayout) rootView, accountingFrameLayout,
          accountingTab, paidTxt, binding_toolbar, unpaidTxt);
    }
    // getResourceName gives the full resource name, for example package:id/paid_txt, so the
    // message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
