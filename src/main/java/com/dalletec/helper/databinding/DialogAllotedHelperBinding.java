/*
 * Creates or wraps one dialog_alloted_helper view hierarchy and exposes six of its children as
 * typed fields. The inflate overloads build the hierarchy and pass it to bind. bind finds each
 * child in a fixed order and constructs the object only once all six are present; otherwise it
 * throws before any field exists.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class DialogAllotedHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helperImage;

  @NonNull
  public final ImageView helperMessage;

  @NonNull
  public final TextView helperName;

  @NonNull
  public final ImageView helperPhone;

  @NonNull
  public final TextView helperService;

  /**
   * The declared types must match the views in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutContact;

  private DialogAllotedHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView helperImage, @NonNull ImageView helperMessage,
      @NonNull TextView helperName, @NonNull ImageView helperPhone,
      @NonNull TextView helperService, @NonNull LinearLayout layoutContact) {
    this.rootView = rootView;
    this.helperImage = helperImage;
    this.helperMessage = helperMessage;
    this.helperName = helperName;
    this.helperPhone = helperPhone;
    this.helperService = helperService;
    this.layoutContact = layoutContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllotedHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllotedHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind always runs on
    // the layout's own root. An attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_alloted_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllotedHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: helper_image, helper_message, helper_name, helper_phone,
    // helper_service, layout_contact. Only the first missing view is reported; if helper_name and
    // helper_phone are both absent, the message names helper_name.
    missingId: {
      id = R.id.helper_image;
      ImageView helperImage = ViewBindings.findChildViewById(rootView, id);
      if (helperImage == null) {
        break missingId;
      }

      id = R.id.helper_message;
      ImageView helperMessage = ViewBindings.findChildViewById(rootView, id);
      if (helperMessage == null) {
        break missingId;
      }

      id = R.id.helper_name;
      TextView helperName = ViewBindings.findChildViewById(rootView, id);
      if (helperName == null) {
        break missingId;
      }

      id = R.id.helper_phone;
      ImageView helperPhone = ViewBindings.findChildViewById(rootView, id);
      if (helperPhone == null) {
        break missingId;
      }

      id = R.id.helper_service;
      TextView helperService = ViewBindings.findChildViewById(rootView, id);
      if (helperService == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      return new DialogAllotedHelperBinding((RelativeLayout) rootView, helperImage, helperMessage,
          helperName, helperPhone, helperService, layoutContact);
    }
    // Resolved only on failure, so a successful bind never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
