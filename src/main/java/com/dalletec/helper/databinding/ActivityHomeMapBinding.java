/*
 * Binds the activity_home_map layout, whose root doubles as relativeTop and which needs only one
 * looked-up child, view_demo. inflate builds the tree and hands it to bind, which either returns
 * an instance holding the root and that child or throws naming view_demo's id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityHomeMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field return the one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final View viewDemo;

  private ActivityHomeMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeTop, @NonNull View viewDemo) {
    this.rootView = rootView;
    this.relativeTop = relativeTop;
    this.viewDemo = viewDemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root pick up layout params from it. A later
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMapBinding bind(@NonNull View rootView) {
    // The root layout itself serves as relativeTop.
    RelativeLayout relativeTop = (RelativeLayout) rootView;

    int id;
    // There is only one lookup, so the block can exit early only when view_demo is absent, and the
    // message below always names it.
    missingId: {
      id = R.id.view_demo;
      View viewDemo = ViewBindings.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      // rootView is cast again here. For a root that is not a RelativeLayout, the earlier cast for
      // relativeTop has already thrown before any lookup ran.
      return new ActivityHomeMapBinding((RelativeLayout) rootView, relativeTop, viewDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
