/*
 * Binds the activity_select_items layout, whose root is a LinearLayout, to typed references for
 * its item list, scroll container, empty-state title, progress bar, retry and search controls,
 * no-internet panel and toolbar. inflate creates the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and either builds the object through the private constructor
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class ActivitySelectItemsBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addItemRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextView searchItemsTextview;

  @NonNull
  public final RelativeLayout selectItemsNoInternetLayout;

  /**
   * A ToolbarLayoutBinding, unlike the LayoutToolbarHomeBinding used by the sign-up, availability
   * and distance screens, so the views reachable through toolbar differ from those screens.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private so every instance passes through the null checks in bind.
   */
  private ActivitySelectItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addItemRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar, @NonNull Button retryBtn,
      @NonNull ImageButton searchBtn, @NonNull TextView searchItemsTextview,
      @NonNull RelativeLayout selectItemsNoInternetLayout, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.addItemRecyclerView = addItemRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.searchBtn = searchBtn;
    this.searchItemsTextview = searchItemsTextview;
    this.selectItemsNoInternetLayout = selectItemsNoInternetLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the addView below
    // does the attaching so bind still receives the layout's root.
    View root = inflater.inflate(R.layout.activity_select_items, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported; if both add_item_recyclerView and retry_btn
      // are missing, the message names add_item_recyclerView because it is checked first.
      id = R.id.add_item_recyclerView;
      RecyclerView addItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addItemRecyclerView == null) {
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

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_items_textview;
      TextView searchItemsTextview = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsTextview == null) {
        break missingId;
      }

      id = R.id.select_items_no_internet_layout;
      RelativeLayout selectItemsNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectItemsNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so its nested binding is built only after all other views
      // have been found.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // though every child was found.
      return new ActivitySelectItemsBinding((LinearLayout) rootView, addItemRecyclerView,
          nestedScrollView, noContentTitle, progressBar, retryBtn, searchBtn, searchItemsTextview,
          selectItemsNoInternetLayout, binding_toolbar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
