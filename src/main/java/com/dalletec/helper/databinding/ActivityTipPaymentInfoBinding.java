/*
 * Binds the tip payment info layout, giving typed access to paid and unpaid labels, a tab
 * container, a frame layout and the toolbar include. inflate builds activity_tip_payment_info and
 * calls bind. bind resolves the five children in order and either returns a complete binding or
 * throws, naming the first absent id.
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

public final class ActivityTipPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paidTxt;

  /**
   * Only the reference is kept; nothing in this class adds content to the frame.
   */
  @NonNull
  public final FrameLayout tipFrameLayout;

  @NonNull
  public final RelativeLayout tipTab;

  /**
   * Holds the included toolbar's binding rather than its root view.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView unpaidTxt;

  private ActivityTipPaymentInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView paidTxt,
      @NonNull FrameLayout tipFrameLayout, @NonNull RelativeLayout tipTab,
      @NonNull LayoutToolbarHomeBinding toolbar, @NonNull TextView unpaidTxt) {
    this.rootView = rootView;
    this.paidTxt = paidTxt;
    this.tipFrameLayout = tipFrameLayout;
    this.tipTab = tipTab;
    this.toolbar = toolbar;
    this.unpaidTxt = unpaidTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent; attaching is done
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tip_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, since the constructor call casts it.
   */
  @NonNull
  public static ActivityTipPaymentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.paid_txt;
      TextView paidTxt = ViewBindings.findChildViewById(rootView, id);
      if (paidTxt == null) {
        break missingId;
      }

      id = R.id.tip_frame_layout;
      FrameLayout tipFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipFrameLayout == null) {
        break missingId;
      }

      id = R.id.tip_tab;
      RelativeLayout tipTab = ViewBindings.findChildViewById(rootView, id);
      if (tipTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the include here lets callers reach the toolbar's own children through the
      // toolbar field.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.unpaid_txt;
      TextView unpaidTxt = ViewBindings.findChildViewById(rootView, id);
      if (unpaidTxt == null) {
        break missingId;
      }

      return new ActivityTipPaymentInfoBinding((RelativeLayout) rootView, paidTxt, tipFrameLayout,
          tipTab, binding_toolbar, unpaidTxt);
    }
    // If tip_tab is missing, paid_txt and tip_frame_layout pass first, id is R.id.tip_tab, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
