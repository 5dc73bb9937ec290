/*
 * Binds the signup form layout to typed fields. inflate builds the view tree from
 * activity_signup_form_first and hands its root to bind. bind finds each required child by id,
 * wraps the toolbar include in its own binding, and passes everything to the private constructor.
 * The resulting object only holds references: callers read the public final fields and use getRoot
 * as the view to show. If any of the twenty-two required children is absent, bind throws instead
 * of returning a partial binding.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dalletec.helper.R;

public final class ActivitySignupFormFirstBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and handed out through getRoot, which fixes its type as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  /**
   * Unlike the other input fields, this one is typed TextInputEditText, so the layout must declare
   * that class at edt_password or bind throws ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final EditText edtZip;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView moveType;

  @NonNull
  public final RelativeLayout relativeTerms;

  /**
   * Holds the nested binding of the included toolbar layout rather than the toolbar view itself,
   * so the toolbar's children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtAnd;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtViewBySignUp;

  @NonNull
  public final TextView txtViewPrivacy;

  /**
   * Private, so instances come only from bind after every reference has been found non-null.
   */
  private ActivitySignupFormFirstBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignup,
      @NonNull CardView cardView, @NonNull CheckBox checkboxTerms, @NonNull EditText edtCity,
      @NonNull EditText edtDob, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull TextInputEditText edtPassword,
      @NonNull EditText edtPhone, @NonNull EditText edtState, @NonNull EditText edtStreet,
      @NonNull EditText edtZip, @NonNull LinearLayout linearTop, @NonNull TextView moveType,
      @NonNull RelativeLayout relativeTerms, @NonNull LayoutToolbarHomeBinding toolbar,
      @NonNull TextView txtAnd, @NonNull TextView txtDescription, @NonNull TextView txtTerms,
      @NonNull TextView txtViewBySignUp, @NonNull TextView txtViewPrivacy) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.cardView = cardView;
    this.checkboxTerms = checkboxTerms;
    this.edtCity = edtCity;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtState = edtState;
    this.edtStreet = edtStreet;
    this.edtZip = edtZip;
    this.linearTop = linearTop;
    this.moveType = moveType;
    this.relativeTerms = relativeTerms;
    this.toolbar = toolbar;
    this.txtAnd = txtAnd;
    this.txtDescription = txtDescription;
    this.txtTerms = txtTerms;
    this.txtViewBySignUp = txtViewBySignUp;
    this.txtViewPrivacy = txtViewPrivacy;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; this is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and comes back detached.
   */
  @NonNull
  public static ActivitySignupFormFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupFormFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by hand below, because inflating with
    // attach set to true returns the parent rather than the layout's own root, which bind needs;
    // passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_signup_form_first, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the RelativeLayout root of this layout, or the cast at the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivitySignupFormFirstBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw, because a complete
    // lookup returns from inside it. Lookups run in the listed id order, so when several views are
    // absent only the earliest one is reported.
    missingId: {
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_dob;
      EditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_state;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edt_street;
      EditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.edt_zip;
      EditText edtZip = ViewBindings.findChildViewById(rootView, id);
      if (edtZip == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.move_type;
      TextView moveType = ViewBindings.findChildViewById(rootView, id);
      if (moveType == null) {
        break missingId;
      }

      id = R.id.relative_terms;
      RelativeLayout relativeTerms = ViewBindings.findChildViewById(rootView, id);
      if (relativeTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout; the next line wraps
      // it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping it here means the toolbar field exposes the included layout's views rather than a
      // bare View.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_and;
      TextView txtAnd = ViewBindings.findChildViewById(rootView, id);
      if (txtAnd == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_view_by_sign_up;
      TextView txtViewBySignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBySignUp == null) {
        break missingId;
      }

      id = R.id.txt_view_privacy;
      TextView txtViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrivacy == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivitySignupFormFirstBinding((RelativeLayout) rootView, btnSignup, cardView,
          checkboxTerms, edtCity, edtDob, edtEmail, edtFirstName, edtLastName, edtPassword,
          edtPhone, edtState, edtStreet, edtZip, linearTop, moveType, relativeTerms,
          binding_toolbar, txtAnd, txtDescription, txtTerms, txtViewBySignUp, txtViewPrivacy);
    }
    // id still holds the lookup that failed. For example, with edt_email absent, the five earlier
    // lookups pass, id is R.id.edt_email, and getResourceName yields a name ending in
    // id/edt_email.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, not as a
    // null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
