/*
 * Binds the layout_pro_and_muscle layout, whose only exposed view is its RelativeLayout root. bind
 * searches for no children, so it cannot fail with a missing-id error; it only guards against a
 * null view and casts it.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalletec.helper.R;

public final class LayoutProAndMuscleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, just under a second public name.
   */
  @NonNull
  public final RelativeLayout relativeCombine;

  private LayoutProAndMuscleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeCombine) {
    this.rootView = rootView;
    this.relativeCombine = relativeCombine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProAndMuscleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProAndMuscleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_pro_and_muscle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProAndMuscleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null view would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout relativeCombine = (RelativeLayout) rootView;

    return new LayoutProAndMuscleBinding((RelativeLayout) rootView, relativeCombine);
  }
}
