/*
 * Binds the notification_dot_layout layout: a FrameLayout root holding a RelativeLayout under
 * relative_dot and a TextView under dot_count. The inflate overloads hand the view to bind. bind
 * finds dot_count and then relative_dot, and either returns the holder or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class NotificationDotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The TextView under dot_count; callers reach it directly instead of searching the tree.
   */
  @NonNull
  public final TextView dotCount;

  @NonNull
  public final RelativeLayout relativeDot;

  private NotificationDotLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView dotCount,
      @NonNull RelativeLayout relativeDot) {
    this.rootView = rootView;
    this.dotCount = dotCount;
    this.relativeDot = relativeDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView only when asked, so a null
    // parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.notification_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // dot_count is searched first, so if both views are missing, the error names dot_count.
      id = R.id.dot_count;
      TextView dotCount = ViewBindings.findChildViewById(rootView, id);
      if (dotCount == null) {
        break missingId;
      }

      id = R.id.relative_dot;
      RelativeLayout relativeDot = ViewBindings.findChildViewById(rootView, id);
      if (relativeDot == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here after both
      // children were found.
      return new NotificationDotLayoutBinding((FrameLayout) rootView, dotCount, relativeDot);
    }
    // id holds the failed lookup; getResourceName turns it into a package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
