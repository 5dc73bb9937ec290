/*
 * Holds typed references to the views of the fragment_message_home layout: a RelativeLayout root,
 * a LinearLayout, a FrameLayout, and two matching tab groups, each made of a container, a dot
 * image and a text. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds all eight required children by id and only then creates the holder. Callers read the
 * public final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentMessageHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Tabs;

  @NonNull
  public final ImageView customerDot;

  @NonNull
  public final RelativeLayout customerTab;

  @NonNull
  public final TextView customerTxt;

  @NonNull
  public final ImageView helperDot;

  @NonNull
  public final RelativeLayout helperTab;

  @NonNull
  public final TextView helperTxt;

  @NonNull
  public final FrameLayout tabsFrameLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private FragmentMessageHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Tabs, @NonNull ImageView customerDot,
      @NonNull RelativeLayout customerTab, @NonNull TextView customerTxt,
      @NonNull ImageView helperDot, @NonNull RelativeLayout helperTab,
      @NonNull TextView helperTxt, @NonNull FrameLayout tabsFrameLayout) {
    this.rootView = rootView;
    this.Tabs = Tabs;
    this.customerDot = customerDot;
    this.customerTab = customerTab;
    this.customerTxt = customerTxt;
    this.helperDot = helperDot;
    this.helperTab = helperTab;
    this.helperTxt = helperTxt;
    this.tabsFrameLayout = tabsFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and the call
    // returns the layout root rather than the parent. Adding the view by hand below keeps bind
    // working on that root.
    View root = inflater.inflate(R.layout.fragment_message_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss. If both customer_dot and
    // helper_txt were absent, the exception would name only customer_dot.
    missingId: {
      id = R.id._tabs;
      LinearLayout Tabs = ViewBindings.findChildViewById(rootView, id);
      if (Tabs == null) {
        break missingId;
      }

      id = R.id.customer_dot;
      ImageView customerDot = ViewBindings.findChildViewById(rootView, id);
      if (customerDot == null) {
        break missingId;
      }

      id = R.id.customer_tab;
      RelativeLayout customerTab = ViewBindings.findChildViewById(rootView, id);
      if (customerTab == null) {
        break missingId;
      }

      id = R.id.customer_txt;
      TextView customerTxt = ViewBindings.findChildViewById(rootView, id);
      if (customerTxt == null) {
        break missingId;
      }

      id = R.id.helper_dot;
      ImageView helperDot = ViewBindings.findChildViewById(rootView, id);
      if (helperDot == null) {
        break missingId;
      }

      id = R.id.helper_tab;
      RelativeLayout helperTab = ViewBindings.findChildViewById(rootView, id);
      if (helperTab == null) {
        break missingId;
      }

      id = R.id.helper_txt;
      TextView helperTxt = ViewBindings.findChildViewById(rootView, id);
      if (helperTxt == null) {
        break missingId;
      }

      id = R.id.tabs_frame_layout;
      FrameLayout tabsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsFrameLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. Any other root type ends
      // in a ClassCastException, even when every child is present.
      return new FragmentMessageHomeBinding((RelativeLayout) rootView, Tabs, customerDot,
          customerTab, customerTxt, helperDot, helperTab, helperTxt, tabsFrameLayout);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
