/*
 * Turns the drop-off service type layout into typed view references. inflate builds the tree from
 * R.layout.activity_dropoff_service_type and hands the root to bind, which finds seven required
 * child views by id and keeps them, with the LinearLayout root, in final fields. The progress bar,
 * retry button, no-internet layout and recycler view all come from one tree, so callers switch
 * between them through this one binding. Lookups run in a fixed order, and the first missing view
 * aborts binding with a NullPointerException naming its id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

/**
 * Holds references only; nothing is cached or shared between instances, so each inflate call
 * yields a fresh tree and a fresh binding.
 */
public final class ActivityDropoffServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropoffHelpTxt;

  /**
   * The same nested_scroll_view id appears in the other bindings here, which causes no clash
   * because each bind searches only the tree it is given.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final RelativeLayout serviceTypeNoInternetLayout;

  @NonNull
  public final RecyclerView serviceTypeRecyclerView;

  /**
   * Arguments are positional and several share a type (two TextViews), so a swapped pair at the
   * call in bind would still compile and bind the wrong views.
   */
  private ActivityDropoffServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropoffHelpTxt, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar,
      @NonNull Button retryBtn, @NonNull RelativeLayout serviceTypeNoInternetLayout,
      @NonNull RecyclerView serviceTypeRecyclerView) {
    this.rootView = rootView;
    this.dropoffHelpTxt = dropoffHelpTxt;
    this.nestedScrollView = nestedScrollView;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.serviceTypeNoInternetLayout = serviceTypeNoInternetLayout;
    this.serviceTypeRecyclerView = serviceTypeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDropoffServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so layout params come from it, then attaches by hand. This keeps the
   * layout's own root as the value given to bind, rather than the parent that inflate returns when
   * it attaches.
   */
  @NonNull
  public static ActivityDropoffServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dropoff_service_type, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDropoffServiceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Checks run in the order written, alphabetical by id name here. If both progress_bar and
    // retry_btn are missing, only progress_bar is reported because it is checked first.
    missingId: {
      id = R.id.dropoff_help_txt;
      TextView dropoffHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropoffHelpTxt == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.service_type_no_internet_layout;
      RelativeLayout serviceTypeNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.service_type_recyclerView;
      RecyclerView serviceTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only after all seven views
      // were found.
      return new ActivityDropoffServiceTypeBinding((LinearLayout) rootView, dropoffHelpTxt,
          nestedScrollView, noContentTitle, progressBar, retryBtn, serviceTypeNoInternetLayout,
          serviceTypeRecyclerView);
    }
    // getResourceName converts the last id tried into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
