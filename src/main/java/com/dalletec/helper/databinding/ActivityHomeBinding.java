/*
 * Gives typed access to the views of the activity_home layout, exposing its toolbar widgets, badge
 * text, frame, container and bottom navigation as public final fields. inflate creates the view
 * tree and passes it to bind. bind resolves ten ids in a fixed sequence and builds an instance
 * only when all are present; otherwise it throws with the resource name of the first gap. Unlike
 * some sibling bindings, no entry here is a nested binding, and the root is a LinearLayout.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalletec.helper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and this is the view an activity would pass to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appBadge;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final TextView toolbarBtnMapView;

  @NonNull
  public final CircleImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleIcon;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null. The fields are
   * final, so the references never change for the life of the instance.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView appBadge,
      @NonNull RelativeLayout container, @NonNull FrameLayout frameLayout,
      @NonNull Toolbar myToolbar, @NonNull BottomNavigationView navigation,
      @NonNull RelativeLayout relativeNotification, @NonNull TextView toolbarBtnMapView,
      @NonNull CircleImageView toolbarIcon, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarTitleIcon) {
    this.rootView = rootView;
    this.appBadge = appBadge;
    this.container = container;
    this.frameLayout = frameLayout;
    this.myToolbar = myToolbar;
    this.navigation = navigation;
    this.relativeNotification = relativeNotification;
    this.toolbarBtnMapView = toolbarBtnMapView;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleIcon = toolbarTitleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout_ attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching happens through addView instead.
    // Calling with attachToParent true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below with its id.
    int id;
    // The sequence of lookups decides which id gets reported. With both app_badge and navigation
    // absent, only app_badge is named.
    missingId: {
      id = R.id.app_badge;
      TextView appBadge = ViewBindings.findChildViewById(rootView, id);
      if (appBadge == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // This is the AppCompat Toolbar class. A layout that declares the framework Toolbar under
      // this id would not match the declared type.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.relative_notification;
      RelativeLayout relativeNotification = ViewBindings.findChildViewById(rootView, id);
      if (relativeNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_mapView;
      TextView toolbarBtnMapView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnMapView == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      // The generic lookup casts to the declared variable type. So a layout that puts a different
      // widget under toolbar_icon throws ClassCastException here instead of breaking out with a
      // missing-id error.
      CircleImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_icon;
      ImageView toolbarTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, appBadge, container, frameLayout,
          myToolbar, navigation, relativeNotification, toolbarBtnMapView, toolbarIcon, toolbarTitle,
          toolbarTitleIcon);
    }
    // id holds whichever id failed last, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
