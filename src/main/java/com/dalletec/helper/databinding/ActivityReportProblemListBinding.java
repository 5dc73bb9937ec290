/*
 * Binds the activity_report_problem_list layout, whose root is a LinearLayout, to eleven typed
 * fields: two buttons, four RelativeLayout containers, two text views, two images, a progress bar
 * and a RecyclerView. inflate turns the layout into views and delegates to bind. bind checks each
 * required id in turn and constructs the object only once all eleven are found, so a caller
 * holding an instance can use any field without a null check. A missing id ends binding with a
 * NullPointerException carrying the resource name rather than returning a partial object.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityReportProblemListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRaiseComplaint;

  @NonNull
  public final Button getNotificationRetryBtn;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final ImageView notificationBackground;

  @NonNull
  public final RelativeLayout notificationsNoInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reportRecyclerview;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityReportProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRaiseComplaint, @NonNull Button getNotificationRetryBtn,
      @NonNull RelativeLayout mainContentLayout, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetTitle, @NonNull ImageView notificationBackground,
      @NonNull RelativeLayout notificationsNoInternetLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView reportRecyclerview) {
    this.rootView = rootView;
    this.btnRaiseComplaint = btnRaiseComplaint;
    this.getNotificationRetryBtn = getNotificationRetryBtn;
    this.mainContentLayout = mainContentLayout;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetTitle = noInternetTitle;
    this.notificationBackground = notificationBackground;
    this.notificationsNoInternetLayout = notificationsNoInternetLayout;
    this.progressBar = progressBar;
    this.reportRecyclerview = reportRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params here, and attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportProblemListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in 'id'.
    int id;
    // Checks the eleven ids in a fixed order; the first absent one is reported and later ids are
    // not searched, so with no_content_title missing, the lookups from no_internet_image onward
    // never run.
    missingId: {
      id = R.id.btn_raise_complaint;
      Button btnRaiseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.get_notification_retry_btn;
      Button getNotificationRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getNotificationRetryBtn == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      RelativeLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      RelativeLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_internet_image;
      ImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.no_internet_title;
      TextView noInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.notification_background;
      ImageView notificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackground == null) {
        break missingId;
      }

      id = R.id.notifications_no_internet_layout;
      RelativeLayout notificationsNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.report_recyclerview;
      RecyclerView reportRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type given to bind
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityReportProblemListBinding((LinearLayout) rootView, btnRaiseComplaint,
          getNotificationRetryBtn, mainContentLayout, noContentLayout, noContentTitle,
          noInternetImage, noInternetTitle, notificationBackground, notificationsNoInternetLayout,
          progressBar, reportRecyclerview);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like the layout's id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
