/*
 * Exposes the two text views of one dialog_pending_helper layout, whose root is a LinearLayout.
 * The inflate overloads build the views and pass them to bind, which can also wrap a view inflated
 * elsewhere.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class DialogPendingHelperBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns a LinearLayout and bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTxt;

  @NonNull
  public final TextView okTxt;

  private DialogPendingHelperBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTxt,
      @NonNull TextView okTxt) {
    this.rootView = rootView;
    this.dialogTxt = dialogTxt;
    this.okTxt = okTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved into parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind receives the layout's own root and not the
    // parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_pending_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dialog_txt is checked before ok_txt, so if both are missing, only dialog_txt is named in the
    // exception.
    missingId: {
      id = R.id.dialog_txt;
      TextView dialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxt == null) {
        break missingId;
      }

      id = R.id.ok_txt;
      TextView okTxt = ViewBindings.findChildViewById(rootView, id);
      if (okTxt == null) {
        break missingId;
      }

      return new DialogPendingHelperBinding((LinearLayout) rootView, dialogTxt, okTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
