/*
 * Binds the quick_action_image_item layout, whose whole content is a single ImageView root. bind
 * performs no child lookups; it only rejects null and casts the view.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalletec.helper.R;

public final class QuickActionImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private QuickActionImageItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickActionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickActionImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, addView is called on parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.quick_action_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickActionImageItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new QuickActionImageItemBinding((ImageView) rootView);
  }
}
