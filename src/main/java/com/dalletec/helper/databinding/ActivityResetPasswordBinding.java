/*
 * Binds the activity_reset_password layout, rooted in a LinearLayout, to two text fields and a
 * button. inflate delegates to bind, which looks up confirm_new_pass, new_password and reset_code
 * in that order and constructs the object only when all three exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText confirmNewPass;

  /**
   * Declared as plain EditText while confirmNewPass is AppCompatEditText; the type follows what
   * bind assigns the lookup to, and a view of an unrelated class under that id would fail with
   * ClassCastException on assignment.
   */
  @NonNull
  public final EditText newPassword;

  @NonNull
  public final Button resetCode;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText confirmNewPass, @NonNull EditText newPassword,
      @NonNull Button resetCode) {
    this.rootView = rootView;
    this.confirmNewPass = confirmNewPass;
    this.newPassword = newPassword;
    this.resetCode = resetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; the root is attached only by addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in 'id'.
    int id;
    // If both confirm_new_pass and reset_code are absent, only confirm_new_pass is named, since it
    // is checked first.
    missingId: {
      id = R.id.confirm_new_pass;
      AppCompatEditText confirmNewPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPass == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.reset_code;
      Button resetCode = ViewBindings.findChildViewById(rootView, id);
      if (resetCode == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, confirmNewPass, newPassword,
          resetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
