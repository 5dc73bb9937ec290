/*
 * Binds the fragment_update_app layout: a RelativeLayout root with two TextViews and a Button,
 * found by bind and kept in final fields. inflate always hands its result to bind, and a missing
 * view aborts with a NullPointerException naming its id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView tvSkipUpdate;

  @NonNull
  public final Button updateNow;

  /**
   * Called only from bind, once msg, tvSkipUpdate and update_now have all been found.
   */
  private FragmentUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView msg,
      @NonNull TextView tvSkipUpdate, @NonNull Button updateNow) {
    this.rootView = rootView;
    this.msg = msg;
    this.tvSkipUpdate = tvSkipUpdate;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; if attachToParent is true,
    // parent must not be null because it is used in addView below.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three lookups run in the order msg, tvSkipUpdate, update_now; the first null one ends
    // the block and is the only id reported.
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.tvSkipUpdate;
      TextView tvSkipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipUpdate == null) {
        break missingId;
      }

      id = R.id.update_now;
      Button updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of a different class throws ClassCastException
      // here.
      return new FragmentUpdateAppBinding((RelativeLayout) rootView, msg, tvSkipUpdate, updateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
