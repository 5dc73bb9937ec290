/*
 * Wraps one fragment_available_moves hierarchy and exposes a RecyclerView, a SwipeRefreshLayout, a
 * ProgressBar, two content containers and a title text as typed fields. The inflate overloads
 * build the hierarchy and pass it to bind. bind resolves each child in order and throws on the
 * first one that is absent, so a constructed binding holds every view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentAvailableMovesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView availableMovesRecyclerview;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView, so getRoot and relativeRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAvailableMovesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView availableMovesRecyclerview,
      @NonNull RelativeLayout mainContentLayout, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeRoot, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.availableMovesRecyclerview = availableMovesRecyclerview;
    this.mainContentLayout = mainContentLayout;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.relativeRoot = relativeRoot;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableMovesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching here would make it return parent instead of
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_available_moves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableMovesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five children are looked up, then the root is reused, then swipe_refresh is looked up. If
    // progress_bar and swipe_refresh are both absent, the exception names progress_bar because the
    // break happens there first.
    missingId: {
      id = R.id.available_moves_recyclerview;
      RecyclerView availableMovesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (availableMovesRecyclerview == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused, so a root of another type throws
      // ClassCastException here, after five children were already found.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      // findChildViewById searches the root's descendants, so swipe_refresh may be nested at any
      // depth below the root.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentAvailableMovesBinding((RelativeLayout) rootView, availableMovesRecyclerview,
          mainContentLayout, noContentLayout, noContentTitle, progressBar, relativeRoot,
          swipeRefresh);
    }
    // Reached only through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
