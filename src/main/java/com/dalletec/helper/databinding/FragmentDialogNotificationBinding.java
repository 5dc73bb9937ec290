/*
 * Binds five required views of fragment_dialog_notification to final fields: an ImageView, three
 * TextViews and a Button. Both inflate overloads finish in bind, which finds each id under the
 * root in field order. It either returns the complete binding or throws for the first id it cannot
 * find.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView timeDialogTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button update;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FragmentDialogNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull TextView timeDialogTitle, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull Button update) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.timeDialogTitle = timeDialogTitle;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value the layout root rather than parent. parent
    // must then be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the id just tried before breaking. For example, it is update
    // if that is the only view absent, since update is looked up last.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.time_dialog_title;
      TextView timeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentDialogNotificationBinding((RelativeLayout) rootView, imgCancel,
          timeDialogTitle, tvMsg, tvTitle, update);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
