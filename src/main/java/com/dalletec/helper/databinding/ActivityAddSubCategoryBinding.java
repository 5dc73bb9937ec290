/*
 * Binds the activity_add_sub_category layout, whose root is a LinearLayout, to ten typed fields.
 * Both inflate methods build the tree and hand it to bind. bind checks each id in turn and throws
 * a NullPointerException naming the first one that is missing. The toolbar id is handled
 * differently: its view goes to ToolbarLayoutBinding.bind, and the nested binding object is stored
 * instead of the raw view.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityAddSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTxt;

  @NonNull
  public final RecyclerView itemTypeRecyclerView;

  /**
   * This is found under its own id, my_toolbar, separately from the toolbar id. Both must be
   * present in the layout.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView selectItemTypeTxt;

  @NonNull
  public final ImageView selectedItemImage;

  @NonNull
  public final RelativeLayout subCategoryNoInternetLayout;

  /**
   * Holds a nested binding rather than a view. Anything reached through it comes from
   * ToolbarLayoutBinding, not from this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded. The argument
   * order must match the call in bind, because several parameters share a type.
   */
  private ActivityAddSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNameTxt, @NonNull RecyclerView itemTypeRecyclerView,
      @NonNull Toolbar myToolbar, @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar,
      @NonNull Button retryBtn, @NonNull TextView selectItemTypeTxt,
      @NonNull ImageView selectedItemImage, @NonNull RelativeLayout subCategoryNoInternetLayout,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.itemNameTxt = itemNameTxt;
    this.itemTypeRecyclerView = itemTypeRecyclerView;
    this.myToolbar = myToolbar;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.selectItemTypeTxt = selectItemTypeTxt;
    this.selectedItemImage = selectedItemImage;
    this.subCategoryNoInternetLayout = subCategoryNoInternetLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches the view by hand instead of letting the inflater do it. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubCategoryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Any failed check breaks out to the throw below. id still holds the value of the check that
    // failed.
    missingId: {
      id = R.id.item_name_txt;
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      id = R.id.item_type_recyclerView;
      RecyclerView itemTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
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

      id = R.id.select_item_type_txt;
      TextView selectItemTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTypeTxt == null) {
        break missingId;
      }

      id = R.id.selectedItemImage;
      ImageView selectedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemImage == null) {
        break missingId;
      }

      id = R.id.sub_category_no_internet_layout;
      RelativeLayout subCategoryNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only passed on to the nested bind. Any exception from
      // ToolbarLayoutBinding.bind propagates out of this method unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Casts the root to LinearLayout, so a tree with another root type fails here after all
      // lookups succeed.
      return new ActivityAddSubCategoryBinding((LinearLayout) rootView, itemNameTxt,
          itemTypeRecyclerView, myToolbar, noContentTitle, progressBar, retryBtn, selectItemTypeTxt,
          selectedItemImage, subCategoryNoInternetLayout, binding_toolbar);
    }
    // For example, if retry_btn is absent, the five lookups before it succeed and id stays at
    // R.id.retry_btn. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
