/*
 * Binds the adapter_move_type layout, which has a RelativeLayout root, one image view and two text
 * views. inflate produces the view tree, and bind resolves imag_move_type, subtitle_move_type and
 * title_move_type in that order. bind throws on the first absent view, so a returned binding holds
 * three non-null children.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterMoveTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagMoveType;

  @NonNull
  public final TextView subtitleMoveType;

  @NonNull
  public final TextView titleMoveType;

  private AdapterMoveTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagMoveType, @NonNull TextView subtitleMoveType,
      @NonNull TextView titleMoveType) {
    this.rootView = rootView;
    this.imagMoveType = imagMoveType;
    this.subtitleMoveType = subtitleMoveType;
    this.titleMoveType = titleMoveType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; the attach step below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_move_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoveTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If subtitle_move_type is missing, id still holds its value at the break, so the error names
    // it and title_move_type is never searched.
    missingId: {
      id = R.id.imag_move_type;
      ImageView imagMoveType = ViewBindings.findChildViewById(rootView, id);
      if (imagMoveType == null) {
        break missingId;
      }

      id = R.id.subtitle_move_type;
      TextView subtitleMoveType = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMoveType == null) {
        break missingId;
      }

      id = R.id.title_move_type;
      TextView titleMoveType = ViewBindings.findChildViewById(rootView, id);
      if (titleMoveType == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root throws ClassCastException rather than the
      // missing-view error.
      return new AdapterMoveTypeBinding((RelativeLayout) rootView, imagMoveType, subtitleMoveType,
          titleMoveType);
    }
    // getResourceName gives the full resource name for the message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
