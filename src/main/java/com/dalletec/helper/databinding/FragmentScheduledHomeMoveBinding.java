/*
 * Binds the fragment_scheduled_home_move layout. Its RelativeLayout root has eight required
 * descendants: two RelativeLayouts, a LinearLayout, a FrameLayout, two TextViews and two
 * ImageViews. inflate produces the view tree, and bind collects the eight views into final fields
 * so callers reach them through this object instead of repeated findViewById calls. The binding is
 * constructed only after all eight lookups succeed; otherwise bind throws, naming the first
 * missing id.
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

public final class FragmentScheduledHomeMoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id _tabs; the field name keeps its leading capital, so callers write binding.Tabs.
   */
  @NonNull
  public final LinearLayout Tabs;

  @NonNull
  public final ImageView pendingDot;

  @NonNull
  public final RelativeLayout pendingTab;

  @NonNull
  public final TextView pendingTxt;

  @NonNull
  public final ImageView scheduledDot;

  @NonNull
  public final RelativeLayout scheduledTab;

  @NonNull
  public final TextView scheduledTxt;

  @NonNull
  public final FrameLayout tabsFrameLayout;

  /**
   * Takes views already found by bind and does no checking of its own.
   */
  private FragmentScheduledHomeMoveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Tabs, @NonNull ImageView pendingDot,
      @NonNull RelativeLayout pendingTab, @NonNull TextView pendingTxt,
      @NonNull ImageView scheduledDot, @NonNull RelativeLayout scheduledTab,
      @NonNull TextView scheduledTxt, @NonNull FrameLayout tabsFrameLayout) {
    this.rootView = rootView;
    this.Tabs = Tabs;
    this.pendingDot = pendingDot;
    this.pendingTab = pendingTab;
    this.pendingTxt = pendingTxt;
    this.scheduledDot = scheduledDot;
    this.scheduledTab = scheduledTab;
    this.scheduledTxt = scheduledTxt;
    this.tabsFrameLayout = tabsFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledHomeMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledHomeMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself; if it did, inflate would
    // return parent, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.fragment_scheduled_home_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledHomeMoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declared order, and the first failing one breaks out, so later views are
    // never searched for.
    missingId: {
      id = R.id._tabs;
      LinearLayout Tabs = ViewBindings.findChildViewById(rootView, id);
      if (Tabs == null) {
        break missingId;
      }

      id = R.id.pending_dot;
      ImageView pendingDot = ViewBindings.findChildViewById(rootView, id);
      if (pendingDot == null) {
        break missingId;
      }

      id = R.id.pending_tab;
      RelativeLayout pendingTab = ViewBindings.findChildViewById(rootView, id);
      if (pendingTab == null) {
        break missingId;
      }

      id = R.id.pending_txt;
      TextView pendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_dot;
      ImageView scheduledDot = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDot == null) {
        break missingId;
      }

      id = R.id.scheduled_tab;
      RelativeLayout scheduledTab = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTab == null) {
        break missingId;
      }

      id = R.id.scheduled_txt;
      TextView scheduledTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTxt == null) {
        break missingId;
      }

      id = R.id.tabs_frame_layout;
      FrameLayout tabsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout, matching the return type of
      // getRoot.
      return new FragmentScheduledHomeMoveBinding((RelativeLayout) rootView, Tabs, pendingDot,
          pendingTab, pendingTxt, scheduledDot, scheduledTab, scheduledTxt, tabsFrameLayout);
    }
    // Example: with _tabs present but pending_dot absent, id holds R.id.pending_dot here and the
    // message ends in id/pending_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
