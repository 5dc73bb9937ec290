/*
 * Binds the fragment_my_moves layout: a RelativeLayout root with a LinearLayout, a FrameLayout and
 * three matching tab groups, each made of a container, a dot image and a text. inflate creates the
 * view tree and gives its root to bind. bind checks the eleven required children by id in a fixed
 * order and builds the holder only if none is missing. The public final fields are fixed once bind
 * returns.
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

public final class FragmentMyMovesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView availableDot;

  @NonNull
  public final RelativeLayout availableTab;

  @NonNull
  public final TextView availableTxt;

  @NonNull
  public final ImageView cancelledDot;

  @NonNull
  public final RelativeLayout cancelledTab;

  @NonNull
  public final TextView cancelledTxt;

  @NonNull
  public final ImageView completeDot;

  @NonNull
  public final RelativeLayout completeTab;

  @NonNull
  public final TextView completeTxt;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final FrameLayout tabsFrameLayout;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private FragmentMyMovesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView availableDot, @NonNull RelativeLayout availableTab,
      @NonNull TextView availableTxt, @NonNull ImageView cancelledDot,
      @NonNull RelativeLayout cancelledTab, @NonNull TextView cancelledTxt,
      @NonNull ImageView completeDot, @NonNull RelativeLayout completeTab,
      @NonNull TextView completeTxt, @NonNull LinearLayout tabs,
      @NonNull FrameLayout tabsFrameLayout) {
    this.rootView = rootView;
    this.availableDot = availableDot;
    this.availableTab = availableTab;
    this.availableTxt = availableTxt;
    this.cancelledDot = cancelledDot;
    this.cancelledTab = cancelledTab;
    this.cancelledTxt = cancelledTxt;
    this.completeDot = completeDot;
    this.completeTab = completeTab;
    this.completeTxt = completeTxt;
    this.tabs = tabs;
    this.tabsFrameLayout = tabsFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMovesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root element's layout attributes
    // have no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose, so the inflater returns the layout root that bind expects, not
    // the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_my_moves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMovesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // The first miss ends the block. If complete_dot and tabs were both missing, only complete_dot
    // would appear in the exception, because it is checked earlier.
    missingId: {
      id = R.id.available_dot;
      ImageView availableDot = ViewBindings.findChildViewById(rootView, id);
      if (availableDot == null) {
        break missingId;
      }

      id = R.id.available_tab;
      RelativeLayout availableTab = ViewBindings.findChildViewById(rootView, id);
      if (availableTab == null) {
        break missingId;
      }

      id = R.id.available_txt;
      TextView availableTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTxt == null) {
        break missingId;
      }

      id = R.id.cancelled_dot;
      ImageView cancelledDot = ViewBindings.findChildViewById(rootView, id);
      if (cancelledDot == null) {
        break missingId;
      }

      id = R.id.cancelled_tab;
      RelativeLayout cancelledTab = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTab == null) {
        break missingId;
      }

      id = R.id.cancelled_txt;
      TextView cancelledTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTxt == null) {
        break missingId;
      }

      id = R.id.complete_dot;
      ImageView completeDot = ViewBindings.findChildViewById(rootView, id);
      if (completeDot == null) {
        break missingId;
      }

      id = R.id.complete_tab;
      RelativeLayout completeTab = ViewBindings.findChildViewById(rootView, id);
      if (completeTab == null) {
        break missingId;
      }

      id = R.id.complete_txt;
      TextView completeTxt = ViewBindings.findChildViewById(rootView, id);
      if (completeTxt == null) {
        break missingId;
      }

      // This layout's LinearLayout uses R.id.tabs, a different constant from R.id._tabs in
      // FragmentMessageHomeBinding, so neither binding can bind the other's layout.
      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_frame_layout;
      FrameLayout tabsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsFrameLayout == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. Any other root type throws ClassCastException
      // here.
      return new FragmentMyMovesBinding((RelativeLayout) rootView, availableDot, availableTab,
          availableTxt, cancelledDot, cancelledTab, cancelledTxt, completeDot, completeTab,
          completeTxt, tabs, tabsFrameLayout);
    }
    // Converts the failing id constant into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
