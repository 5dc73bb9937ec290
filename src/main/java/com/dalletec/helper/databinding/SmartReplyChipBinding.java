/*
 * Binds the smart_reply_chip layout, a FrameLayout root wrapping one TextView exposed as
 * smartReplyText. inflate creates the views and hands the root to bind, which resolves the text
 * view or fails with that view's resource name.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class SmartReplyChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView smartReplyText;

  private SmartReplyChipBinding(@NonNull FrameLayout rootView, @NonNull TextView smartReplyText) {
    this.rootView = rootView;
    this.smartReplyText = smartReplyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartReplyChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartReplyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_reply_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartReplyChipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.smartReplyText;
      // A null result here means the inflated tree lacks this view, which sends control past the
      // block to the exception.
      TextView smartReplyText = ViewBindings.findChildViewById(rootView, id);
      if (smartReplyText == null) {
        break missingId;
      }

      // The FrameLayout cast happens after the lookup, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new SmartReplyChipBinding((FrameLayout) rootView, smartReplyText);
    }
    // The id is turned back into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
