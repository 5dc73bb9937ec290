/*
 * Binds the fragment_pickup_dropoff_photos layout to typed, final references for its
 * RelativeLayout root and six descendant views. Callers get an instance only through the static
 * inflate overloads or bind. inflate builds the view tree and hands it to bind, which looks up
 * each required view by id. bind then either constructs the binding or throws, naming the first id
 * it could not find. Once built, the references never change, so the binding can be kept and its
 * fields read without further lookups.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentPickupDropoffPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView dialogTitleTxt;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RelativeLayout recyclerGrid;

  @NonNull
  public final RecyclerView recyclerItemPic;

  @NonNull
  public final LinearLayout relativeTitle;

  private FragmentPickupDropoffPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDone, @NonNull TextView dialogTitleTxt,
      @NonNull ImageView imgCloseDialog, @NonNull RelativeLayout recyclerGrid,
      @NonNull RecyclerView recyclerItemPic, @NonNull LinearLayout relativeTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.dialogTitleTxt = dialogTitleTxt;
    this.imgCloseDialog = imgCloseDialog;
    this.recyclerGrid = recyclerGrid;
    this.recyclerItemPic = recyclerItemPic;
    this.relativeTitle = relativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupDropoffPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentPickupDropoffPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root rather than the
    // parent; the parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_pickup_dropoff_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupDropoffPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labelled block serves as an early exit: every break skips the return and falls through to
    // the throw, with id still holding the id just tried.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.dialog_title_txt;
      TextView dialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTxt == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.recycler_grid;
      RelativeLayout recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.recycler_item_pic;
      RecyclerView recyclerItemPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemPic == null) {
        break missingId;
      }

      id = R.id.relative_title;
      LinearLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root fails here with
      // ClassCastException.
      return new FragmentPickupDropoffPhotosBinding((RelativeLayout) rootView, buttonDone,
          dialogTitleTxt, imgCloseDialog, recyclerGrid, recyclerItemPic, relativeTitle);
    }
    // Only the first missing id is reported: if both dialog_title_txt and recycler_grid were
    // absent, the message would name dialog_title_txt because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
