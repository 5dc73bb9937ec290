/*
 * Gives callers direct, typed references to the views of R.layout.activity_alert_notification, so
 * they need no lookups of their own. Both inflate overloads create the view tree and then call
 * bind. bind looks up each required child id under the root in a fixed order. If one is absent it
 * stops and throws, naming that id; otherwise it hands every view to the private constructor. The
 * root and all children are held in final fields, so the references stay the same for the life of
 * the binding.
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

/**
 * Implements ViewBinding, whose only required method is getRoot; the root here is the layout's
 * top-level LinearLayout.
 */
public final class ActivityAlertNotificationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field Tabs is bound to id _tabs. It is the first lookup in bind, so when several views are
   * missing, this is the one reported.
   */
  @NonNull
  public final LinearLayout Tabs;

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
  public final ProgressBar notificationProgressBar;

  @NonNull
  public final RelativeLayout notificationsNoInternetLayout;

  @NonNull
  public final RecyclerView notificationsRecyclerview;

  @NonNull
  public final ImageView offerDot;

  @NonNull
  public final RelativeLayout offerTab;

  @NonNull
  public final TextView offerTxt;

  @NonNull
  public final ImageView updateDot;

  @NonNull
  public final RecyclerView updateRecyclerview;

  @NonNull
  public final RelativeLayout updateTab;

  @NonNull
  public final TextView updateTxt;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it for
   * null; the constructor itself checks nothing and just stores the arguments.
   */
  private ActivityAlertNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Tabs, @NonNull Button getNotificationRetryBtn,
      @NonNull RelativeLayout mainContentLayout, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetTitle, @NonNull ImageView notificationBackground,
      @NonNull ProgressBar notificationProgressBar,
      @NonNull RelativeLayout notificationsNoInternetLayout,
      @NonNull RecyclerView notificationsRecyclerview, @NonNull ImageView offerDot,
      @NonNull RelativeLayout offerTab, @NonNull TextView offerTxt, @NonNull ImageView updateDot,
      @NonNull RecyclerView updateRecyclerview, @NonNull RelativeLayout updateTab,
      @NonNull TextView updateTxt) {
    this.rootView = rootView;
    this.Tabs = Tabs;
    this.getNotificationRetryBtn = getNotificationRetryBtn;
    this.mainContentLayout = mainContentLayout;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetTitle = noInternetTitle;
    this.notificationBackground = notificationBackground;
    this.notificationProgressBar = notificationProgressBar;
    this.notificationsNoInternetLayout = notificationsNoInternetLayout;
    this.notificationsRecyclerview = notificationsRecyclerview;
    this.offerDot = offerDot;
    this.offerTab = offerTab;
    this.offerTxt = offerTxt;
    this.updateDot = updateDot;
    this.updateRecyclerview = updateRecyclerview;
    this.updateTab = updateTab;
    this.updateTxt = updateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached, so the caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityAlertNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, when given, only supplies the root's
    // layout params; any attaching happens in the addView below, before bind runs.
    View root = inflater.inflate(R.layout.activity_alert_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null when the layout lacks a required view, so every public field
   * of a returned binding is non-null.
   */
  @NonNull
  public static ActivityAlertNotificationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path below, and only the
    // final return leaves the method normally.
    missingId: {
      id = R.id._tabs;
      // Searches the views below rootView; a null result means this id is absent from the inflated
      // tree, or the root has no children to search.
      LinearLayout _tabs = ViewBindings.findChildViewById(rootView, R.id._tabs);
      if (_tabs == null) {
        break missingId;
      }

      id = R.id.get_notification_retry_btn;
      Button getNotificationRetryBtn = ViewBindings.findChildViewById(rootView, R.id.get_notification_retry_btn);
      if (getNotificationRetryBtn == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      RelativeLayout mainContentLayout = ViewBindings.findChildViewById(rootView, R.id.main_content_layout);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      RelativeLayout noContentLayout = ViewBindings.findChildViewById(rootView, R.id.no_content_layout);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, R.id.no_content_title);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_internet_image;
      ImageView noInternetImage = ViewBindings.findChildViewById(rootView, R.id.no_internet_image);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.no_internet_title;
      TextView noInternetTitle = ViewBindings.findChildViewById(rootView, R.id.no_internet_title);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.notification_background;
      ImageView notificationBackground = ViewBindings.findChildViewById(rootView, R.id.notification_background);
      if (notificationBackground == null) {
        break missingId;
      }

      id = R.id.notification_progress_bar;
      ProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, R.id.notification_progress_bar);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.notifications_no_internet_layout;
      RelativeLayout notificationsNoInternetLayout = ViewBindings.findChildViewById(rootView, R.id.notifications_no_internet_layout);
      if (notificationsNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.notifications_recyclerview;
      RecyclerView notificationsRecyclerview = ViewBindings.findChildViewById(rootView, R.id.notifications_recyclerview);
      if (notificationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.offer_dot;
      ImageView offerDot = ViewBindings.findChildViewById(rootView, R.id.offer_dot);
      if (offerDot == null) {
        break missingId;
      }

      id = R.id.offer_tab;
      RelativeLayout offerTab = ViewBindings.findChildViewById(rootView, R.id.offer_tab);
      if (offerTab == null) {
        break missingId;
      }

      id = R.id.offer_txt;
      TextView offerTxt = ViewBindings.findChildViewById(rootView, R.id.offer_txt);
      if (offerTxt == null) {
        break missingId;
      }

      id = R.id.update_dot;
      ImageView updateDot = ViewBindings.findChildViewById(rootView, R.id.update_dot);
      if (updateDot == null) {
        break missingId;
      }

      id = R.id.update_recyclerview;
      RecyclerView updateRecyclerview = ViewBindings.findChildViewById(rootView, R.id.update_recyclerview);
      if (updateRecyclerview == null) {
        break missingId;
      }

      id = R.id.update_tab;
      RelativeLayout updateTab = ViewBindings.findChildViewById(rootView, R.id.update_tab);
      if (updateTab == null) {
        break missingId;
      }

      id = R.id.update_txt;
      TextView updateTxt = ViewBindings.findChildViewById(rootView, R.id.update_txt);
      if (updateTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It runs only after all eighteen
      // lookups succeeded, so a wrong root type surfaces as a ClassCastException, not as the
      // missing-id message.
      return new ActivityAlertNotificationBinding((LinearLayout) rootView, _tabs,
          getNotificationRetryBtn, mainContentLayout, noContentLayout, noContentTitle,
          noInternetImage, noInternetTitle, notificationBackground, notificationProgressBar,
          notificationsNoInternetLayout, notificationsRecyclerview, offerDot, offerTab, offerTxt,
          updateDot, updateRecyclerview, updateTab, updateTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, for
    // example com.dalletec.helper:id/offer_dot when offer_dot was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; lookups after it in the order above are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
