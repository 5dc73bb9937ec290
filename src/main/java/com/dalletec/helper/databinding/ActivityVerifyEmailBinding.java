/*
 * Gives the activity_verify_email layout, a LinearLayout root, typed access to an
 * AppCompatEditText, an inner LinearLayout, two text views and a button. A caller either inflates
 * through an inflate overload or wraps an existing view with bind. Both paths end in the same
 * bind, which finds the five views once and throws if any is absent. The fields are final, so a
 * binding stays tied to the views it was built from.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatEditText rather than a plain EditText; the view with id email_id must be an
   * instance of it, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText emailId;

  /**
   * Found by id like the other fields, unlike rootView, which bind receives directly and casts.
   */
  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView forgotPasswordHelpText;

  @NonNull
  public final Button sendResetCode;

  private ActivityVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText emailId, @NonNull LinearLayout emailLayout,
      @NonNull TextView emailTxt, @NonNull TextView forgotPasswordHelpText,
      @NonNull Button sendResetCode) {
    this.rootView = rootView;
    this.emailId = emailId;
    this.emailLayout = emailLayout;
    this.emailTxt = emailTxt;
    this.forgotPasswordHelpText = forgotPasswordHelpText;
    this.sendResetCode = sendResetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: nothing is attached and no parent supplies layout
   * params.
   */
  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is forced to false; attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    // True here requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run email_id, email_layout, email_txt, forgot_password_help_text,
    // send_reset_code. The first null ends the block with id set to that view's id.
    missingId: {
      id = R.id.email_id;
      AppCompatEditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.forgot_password_help_text;
      TextView forgotPasswordHelpText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordHelpText == null) {
        break missingId;
      }

      id = R.id.send_reset_code;
      Button sendResetCode = ViewBindings.findChildViewById(rootView, id);
      if (sendResetCode == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityVerifyEmailBinding((LinearLayout) rootView, emailId, emailLayout, emailTxt,
          forgotPasswordHelpText, sendResetCode);
    }
    // Builds the error text from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
