/*
 * Binds the layout_toolbar_move_details layout, whose root is an AppBarLayout with a Toolbar, a
 * top RelativeLayout, two TextView actions, a title and three ImageViews. Both inflate overloads
 * hand the view to bind. bind casts the root, then finds eight children in order and either builds
 * the holder or throws with the first missing id. Unlike the home toolbar binding, it does not
 * require toolbar_right_img, txt_step or txt_toolbar_subtitle.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalletec.helper.R;

public final class LayoutToolbarMoveDetailsBinding implements ViewBinding {
  /**
   * The same AppBarLayout is stored here and in appBar; getRoot returns this one.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView toolbarBtnAcceptMove;

  @NonNull
  public final TextView toolbarEditTxt;

  @NonNull
  public final ImageView toolbarLftImg;

  @NonNull
  public final ImageView toolbarLftMostImg;

  @NonNull
  public final ImageView toolbarRightMostImg;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Stores references only; bind has already made sure that every view was found.
   */
  private LayoutToolbarMoveDetailsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar commonToolbar,
      @NonNull RelativeLayout layoutTop, @NonNull TextView toolbarBtnAcceptMove,
      @NonNull TextView toolbarEditTxt, @NonNull ImageView toolbarLftImg,
      @NonNull ImageView toolbarLftMostImg, @NonNull ImageView toolbarRightMostImg,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.layoutTop = layoutTop;
    this.toolbarBtnAcceptMove = toolbarBtnAcceptMove;
    this.toolbarEditTxt = toolbarEditTxt;
    this.toolbarLftImg = toolbarLftImg;
    this.toolbarLftMostImg = toolbarLftMostImg;
    this.toolbarRightMostImg = toolbarRightMostImg;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMoveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMoveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand if requested, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_toolbar_move_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMoveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first; a root of the wrong type fails before any child lookup.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // From here on, every lookup is required and they run in a fixed order; the first null ends
      // the search and the rest are never tried.
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_accept_move;
      TextView toolbarBtnAcceptMove = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnAcceptMove == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_txt;
      TextView toolbarEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditTxt == null) {
        break missingId;
      }

      id = R.id.toolbar_lft_img;
      ImageView toolbarLftImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLftImg == null) {
        break missingId;
      }

      id = R.id.toolbar_lft_most_img;
      ImageView toolbarLftMostImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLftMostImg == null) {
        break missingId;
      }

      // Only the right-most image is required on the right side; no toolbar_right_img lookup is
      // made.
      id = R.id.toolbar_right_most_img;
      ImageView toolbarRightMostImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightMostImg == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarMoveDetailsBinding((AppBarLayout) rootView, appBar, commonToolbar,
          layoutTop, toolbarBtnAcceptMove, toolbarEditTxt, toolbarLftImg, toolbarLftMostImg,
          toolbarRightMostImg, txtToolbarTitle);
    }
    // The break leaves id at the failed lookup, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
