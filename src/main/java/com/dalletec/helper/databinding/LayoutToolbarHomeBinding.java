/*
 * Gives typed access to the layout_toolbar_home layout, whose root is an AppBarLayout holding a
 * Toolbar, a top RelativeLayout and several TextViews and ImageViews. Both inflate overloads end
 * in bind. bind casts the root and then finds eleven children in a fixed order. If all are
 * present, the constructor stores them; the first one that is missing aborts the search, and the
 * exception names that id. appBar and the private rootView refer to the same AppBarLayout.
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

public final class LayoutToolbarHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is exposed publicly as appBar.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the root itself, cast in bind, not a child found by id.
   */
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
  public final ImageView toolbarRightImg;

  @NonNull
  public final ImageView toolbarRightMostImg;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtToolbarSubtitle;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Only stores the references and checks nothing. Every instance comes from bind, which
   * guarantees that all arguments are non-null.
   */
  private LayoutToolbarHomeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar commonToolbar, @NonNull RelativeLayout layoutTop,
      @NonNull TextView toolbarBtnAcceptMove, @NonNull TextView toolbarEditTxt,
      @NonNull ImageView toolbarLftImg, @NonNull ImageView toolbarLftMostImg,
      @NonNull ImageView toolbarRightImg, @NonNull ImageView toolbarRightMostImg,
      @NonNull TextView txtStep, @NonNull TextView txtToolbarSubtitle,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.layoutTop = layoutTop;
    this.toolbarBtnAcceptMove = toolbarBtnAcceptMove;
    this.toolbarEditTxt = toolbarEditTxt;
    this.toolbarLftImg = toolbarLftImg;
    this.toolbarLftMostImg = toolbarLftMostImg;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarRightMostImg = toolbarRightMostImg;
    this.txtStep = txtStep;
    this.txtToolbarSubtitle = txtToolbarSubtitle;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that addView below does the attaching; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any child search, so a root that is not an AppBarLayout fails with
      // ClassCastException before any missing-id check runs.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // Each lookup sets id first, so that after a break id names the child that came back null.
      id = R.id.common_toolbar;
      // findChildViewById returns whatever type the variable asks for. A view with this id but a
      // different class fails at the assignment with ClassCastException, not with the missing-id
      // exception.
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

      // toolbar_right_img and toolbar_right_most_img are separate required ids; a layout that has
      // only one of them fails here.
      id = R.id.toolbar_right_img;
      ImageView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_most_img;
      ImageView toolbarRightMostImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightMostImg == null) {
        break missingId;
      }

      // txt_step and txt_toolbar_subtitle are required too, which a layout with fewer views, like
      // the move-details toolbar binding, does not need.
      id = R.id.txt_step;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_subtitle;
      TextView txtToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarHomeBinding((AppBarLayout) rootView, appBar, commonToolbar, layoutTop,
          toolbarBtnAcceptMove, toolbarEditTxt, toolbarLftImg, toolbarLftMostImg, toolbarRightImg,
          toolbarRightMostImg, txtStep, txtToolbarSubtitle, txtToolbarTitle);
    }
    // getResourceName turns the failed id into a package:id/name string, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
