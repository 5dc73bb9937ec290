/*
 * Gives typed access to the activity_get_started layout's two buttons, its relative_customer_app
 * container and its two text views. Both inflate methods end in bind, which looks up each of the
 * five views under the root. Only when all five are found does bind build an instance around the
 * RelativeLayout root. Otherwise it throws NullPointerException naming the first id that is
 * missing.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityGetStartedBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a layout whose top element is not a RelativeLayout fails
   * with ClassCastException at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final RelativeLayout relativeCustomerApp;

  @NonNull
  public final TextView txtCustomerApp;

  @NonNull
  public final TextView txtQuote;

  private ActivityGetStartedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSignup, @NonNull RelativeLayout relativeCustomerApp,
      @NonNull TextView txtCustomerApp, @NonNull TextView txtQuote) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.relativeCustomerApp = relativeCustomerApp;
    this.txtCustomerApp = txtCustomerApp;
    this.txtQuote = txtQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below so that bind
    // receives the layout root rather than the parent. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run btn_login, btn_signup, relative_customer_app, txt_customer_app, then
    // txt_quote. If btn_signup and txt_quote are both absent, id still holds btn_signup when the
    // block is left, and that name is the one reported.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.relative_customer_app;
      RelativeLayout relativeCustomerApp = ViewBindings.findChildViewById(rootView, id);
      if (relativeCustomerApp == null) {
        break missingId;
      }

      id = R.id.txt_customer_app;
      TextView txtCustomerApp = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerApp == null) {
        break missingId;
      }

      id = R.id.txt_quote;
      TextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      return new ActivityGetStartedBinding((RelativeLayout) rootView, btnLogin, btnSignup,
          relativeCustomerApp, txtCustomerApp, txtQuote);
    }
    // Resolves the id to its full resource name, so the exception names the layout's id instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
