/*
 * Gives typed access to the views of the fragment_cancelled_moves layout. inflate builds the view
 * tree from that layout and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up six required views by id in a fixed order. It returns a binding holding
 * all of them, or throws naming the first one it cannot find. All fields are final and set once,
 * so a binding never changes after bind returns.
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

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class FragmentCancelledMovesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cancelledMovesRecyclerview;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCancelledMovesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cancelledMovesRecyclerview,
      @NonNull RelativeLayout mainContentLayout, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.cancelledMovesRecyclerview = cancelledMovesRecyclerview;
    this.mainContentLayout = mainContentLayout;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledMovesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // still returning the layout's own root, which bind needs. addView then attaches it, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cancelled_moves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledMovesBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that yields null breaks out of this block with id still set to its id, so
    // later lookups are skipped and only that view is reported.
    missingId: {
      id = R.id.cancelled_moves_recyclerview;
      RecyclerView cancelledMovesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cancelledMovesRecyclerview == null) {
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentCancelledMovesBinding((RelativeLayout) rootView, cancelledMovesRecyclerview,
          mainContentLayout, noContentLayout, noContentTitle, progressBar, swipeRefresh);
    }
    // For example, if no_content_title is the first view absent, id holds its id here and the
    // message ends with its full name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
