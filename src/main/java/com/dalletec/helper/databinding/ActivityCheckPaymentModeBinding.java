/*
 * Binds R.layout.activity_check_payment_mode, a RelativeLayout root holding an included toolbar,
 * an email EditText with a label, a save button, two info TextViews and a WebView. bind checks
 * each id under the root in a fixed order and binds the toolbar through LayoutToolbarHomeBinding.
 * It throws at the first missing view. The inflate overloads only create the tree and delegate to
 * bind.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityCheckPaymentModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText paypalEmail;

  @NonNull
  public final TextView paypalEmailTxt;

  @NonNull
  public final Button savePaypalId;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtNoPaymentInfo;

  @NonNull
  public final TextView txtPaymentInfo;

  @NonNull
  public final WebView webView;

  /**
   * Private; every argument comes from a lookup in bind that has already passed its null check.
   */
  private ActivityCheckPaymentModeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull EditText paypalEmail,
      @NonNull TextView paypalEmailTxt, @NonNull Button savePaypalId,
      @NonNull LayoutToolbarHomeBinding toolbar, @NonNull TextView txtNoPaymentInfo,
      @NonNull TextView txtPaymentInfo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.paypalEmail = paypalEmail;
    this.paypalEmailTxt = paypalEmailTxt;
    this.savePaypalId = savePaypalId;
    this.toolbar = toolbar;
    this.txtNoPaymentInfo = txtNoPaymentInfo;
    this.txtPaymentInfo = txtPaymentInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityCheckPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_check_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPaymentModeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.paypal_email;
      EditText paypalEmail = ViewBindings.findChildViewById(rootView, R.id.paypal_email);
      if (paypalEmail == null) {
        break missingId;
      }

      id = R.id.paypal_email_txt;
      TextView paypalEmailTxt = ViewBindings.findChildViewById(rootView, R.id.paypal_email_txt);
      if (paypalEmailTxt == null) {
        break missingId;
      }

      id = R.id.save_paypal_id;
      Button savePaypalId = ViewBindings.findChildViewById(rootView, R.id.save_paypal_id);
      if (savePaypalId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the last three lookups, so an exception from the toolbar binding leaves bind
      // before txt_no_payment_info, txt_payment_info and web_view are checked.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_no_payment_info;
      TextView txtNoPaymentInfo = ViewBindings.findChildViewById(rootView, R.id.txt_no_payment_info);
      if (txtNoPaymentInfo == null) {
        break missingId;
      }

      id = R.id.txt_payment_info;
      TextView txtPaymentInfo = ViewBindings.findChildViewById(rootView, R.id.txt_payment_info);
      if (txtPaymentInfo == null) {
        break missingId;
      }

      id = R.id.web_view;
      // web_view is looked up last, so it is reported as missing only when every other view is
      // present.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; otherwise it throws a
      // ClassCastException after all lookups have passed.
      return new ActivityCheckPaymentModeBinding((RelativeLayout) rootView, linearLayout,
          paypalEmail, paypalEmailTxt, savePaypalId, binding_toolbar, txtNoPaymentInfo,
          txtPaymentInfo, webView);
    }
    // For example, if paypal_email is absent, id still holds R.id.paypal_email, and the message
    // ends with com.dalletec.helper:id/paypal_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
