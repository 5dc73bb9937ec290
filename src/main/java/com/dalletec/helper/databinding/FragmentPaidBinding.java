/*
 * Holds typed references to the fragment_paid layout: a RelativeLayout root with a
 * NestedScrollView main area, an empty-state container with its title, a RecyclerView and a
 * progress bar. inflate creates the view tree and hands its root to bind, which finds the five
 * children by id in a fixed order. The holder exists only when every lookup succeeds.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentPaidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView mainContentLayout;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final RecyclerView paidRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this constructor, after all five views have been found.
   */
  private FragmentPaidBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView mainContentLayout, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull RecyclerView paidRecyclerview,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.paidRecyclerview = paidRecyclerview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns the layout root even when a parent is given. Attaching
    // to the parent, if requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Only the first missing id in this order is reported. If no_content_title and progress_bar
    // were both missing, the message would name no_content_title.
    missingId: {
      id = R.id.main_content_layout;
      // R.id.main_content_layout is a RelativeLayout in FragmentMessagesBinding but a
      // NestedScrollView here. A mismatched view under this id throws ClassCastException at this
      // assignment.
      NestedScrollView mainContentLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.paid_recyclerview;
      RecyclerView paidRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (paidRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Any root type other than RelativeLayout throws ClassCastException at this cast.
      return new FragmentPaidBinding((RelativeLayout) rootView, mainContentLayout, noContentLayout,
          noContentTitle, paidRecyclerview, progressBar);
    }
    // id still holds the failed lookup's constant, which getResourceName turns into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
