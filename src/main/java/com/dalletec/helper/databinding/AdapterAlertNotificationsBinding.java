/*
 * Binds the adapter_alert_notifications layout, whose root is a CardView holding a RelativeLayout,
 * an ImageView and three text views. bind treats the root itself as notificationContainer and
 * finds the other five views by id, in order. It builds the binding only when all five are found.
 * The first missing id is named in the exception, and a root that is not a CardView fails with
 * ClassCastException before any lookup.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterAlertNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same reference as rootView and as the value getRoot returns; bind takes it from the cast root,
   * not from a child lookup.
   */
  @NonNull
  public final CardView notificationContainer;

  @NonNull
  public final RelativeLayout notificationDetailsLayout;

  @NonNull
  public final TextView notificationFrom;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTxt;

  private AdapterAlertNotificationsBinding(@NonNull CardView rootView,
      @NonNull CardView notificationContainer,
      @NonNull RelativeLayout notificationDetailsLayout, @NonNull TextView notificationFrom,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTime,
      @NonNull TextView notificationTxt) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.notificationDetailsLayout = notificationDetailsLayout;
    this.notificationFrom = notificationFrom;
    this.notificationImage = notificationImage;
    this.notificationTime = notificationTime;
    this.notificationTxt = notificationTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlertNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static AdapterAlertNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the CardView itself; the optional attach
    // happens next.
    View root = inflater.inflate(R.layout.adapter_alert_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlertNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Comes before id is first assigned. Java's definite-assignment rule accepts this because
      // the error path below is reached only through a break, and each break follows an assignment
      // to id.
      CardView notificationContainer = (CardView) rootView;

      // From here each lookup sets id first. For example, if notification_time is absent, the
      // three earlier lookups succeed and the exception names notification_time.
      id = R.id.notification_details_layout;
      RelativeLayout notificationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.notification_from;
      TextView notificationFrom = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrom == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_txt;
      TextView notificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxt == null) {
        break missingId;
      }

      // The first two arguments are the same CardView, so rootView and notificationContainer refer
      // to one view.
      return new AdapterAlertNotificationsBinding((CardView) rootView, notificationContainer,
          notificationDetailsLayout, notificationFrom, notificationImage, notificationTime,
          notificationTxt);
    }
    // Converts the id left by the failed lookup into its resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
