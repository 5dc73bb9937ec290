/*
 * Wraps the fragment_notifications layout: a RelativeLayout root with an empty-state container, a
 * title, a progress bar and a RecyclerView. The inflate overloads create the view tree and pass
 * its root to bind, which resolves the four children by id in a fixed order. The holder is created
 * only when all four are found.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgNoNotification;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAllNotifications;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgNoNotification, @NonNull TextView noContentTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerAllNotifications) {
    this.rootView = rootView;
    this.imgNoNotification = imgNoNotification;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.recyclerAllNotifications = recyclerAllNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not applied. Use the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // With img_no_notification and progress_bar both absent, the exception names
    // img_no_notification, because the lookups stop at the first miss.
    missingId: {
      id = R.id.img_no_notification;
      RelativeLayout imgNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNoNotification == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_all_notifications;
      RecyclerView recyclerAllNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllNotifications == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, imgNoNotification,
          noContentTitle, progressBar, recyclerAllNotifications);
    }
    // id holds the constant of the first missing child at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
