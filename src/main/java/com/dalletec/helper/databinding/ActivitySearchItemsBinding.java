/*
 * Binds the activity_search_items layout, rooted in a RelativeLayout, to thirteen typed views: an
 * image, two image buttons, a button, a text entry field, two text views, a LinearLayout, three
 * RelativeLayout containers, a progress bar and a RecyclerView. inflate builds the view tree and
 * passes its root to bind. bind walks the thirteen ids in order and creates the object only after
 * each one is found. Holding an instance therefore means every field refers to a view in that
 * tree, and a missing id surfaces as a NullPointerException naming it.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivitySearchItemsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming root to RelativeLayout, so only layouts with
   * that root type can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final RelativeLayout noResultLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final EditText searchItems;

  @NonNull
  public final RelativeLayout searchItemsNoInternetLayout;

  @NonNull
  public final RecyclerView searchItemsRecyclerview;

  /**
   * Private so that instances exist only after bind has found all thirteen views.
   */
  private ActivitySearchItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageButton clearBtn,
      @NonNull RelativeLayout mainContent, @NonNull TextView noContent,
      @NonNull TextView noContentTitle, @NonNull RelativeLayout noResultLayout,
      @NonNull ProgressBar progressBar, @NonNull Button retryBtn, @NonNull LinearLayout searchBar,
      @NonNull ImageButton searchBtn, @NonNull EditText searchItems,
      @NonNull RelativeLayout searchItemsNoInternetLayout,
      @NonNull RecyclerView searchItemsRecyclerview) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearBtn = clearBtn;
    this.mainContent = mainContent;
    this.noContent = noContent;
    this.noContentTitle = noContentTitle;
    this.noResultLayout = noResultLayout;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.searchItems = searchItems;
    this.searchItemsNoInternetLayout = searchItemsNoInternetLayout;
    this.searchItemsRecyclerview = searchItemsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root sits outside any view hierarchy until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root itself, which bind
    // requires; when attachToParent is true the root is added by addView, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchItemsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in 'id'.
    int id;
    // Ids are tried in field order, so the reported id is the first absent one: with search_btn
    // and search_items both missing, only search_btn appears in the message.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The trailing underscore is part of the id name; a layout whose view is named no_content
      // without it fails this lookup.
      id = R.id.no_content_;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      RelativeLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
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

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_items;
      EditText searchItems = ViewBindings.findChildViewById(rootView, id);
      if (searchItems == null) {
        break missingId;
      }

      id = R.id.search_items_no_internet_layout;
      RelativeLayout searchItemsNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.search_items_recyclerview;
      RecyclerView searchItemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsRecyclerview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivitySearchItemsBinding((RelativeLayout) rootView, backIcon, clearBtn,
          mainContent, noContent, noContentTitle, noResultLayout, progressBar, retryBtn, searchBar,
          searchBtn, searchItems, searchItemsNoInternetLayout, searchItemsRecyclerview);
    }
    // Reached only via break; getResourceName converts the stored id into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
