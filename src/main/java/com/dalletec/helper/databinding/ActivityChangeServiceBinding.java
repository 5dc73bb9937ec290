/*
 * Binds R.layout.activity_change_service to typed fields. bind looks up each required child under
 * the root in a fixed order and throws at the first one that is missing. The included toolbar is
 * wrapped in its own LayoutToolbarHomeBinding before the remaining lookups. Both inflate overloads
 * create the view tree and delegate to bind, so every entry point goes through the same checks.
 * The result holds only final references, and the root is reached through getRoot.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityChangeServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMoveitPros;

  @NonNull
  public final CardView cardMuscleMove;

  @NonNull
  public final ImageView imgMoveItPros;

  @NonNull
  public final ImageView imgMuscle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout relativeCombine;

  @NonNull
  public final RelativeLayout relativeMuscle;

  @NonNull
  public final RelativeLayout relativePros;

  @NonNull
  public final RelativeLayout relativeSelected;

  /**
   * This is a nested binding rather than a raw view, so the toolbar's inner views are reached as
   * fields of toolbar, not as separate fields here.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView tvSelectedDesc;

  @NonNull
  public final TextView tvSelectedTitle;

  /**
   * Private; bind is the only caller, and it passes arguments only after each has been checked for
   * null.
   */
  private ActivityChangeServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMoveitPros, @NonNull CardView cardMuscleMove,
      @NonNull ImageView imgMoveItPros, @NonNull ImageView imgMuscle, @NonNull LinearLayout layout,
      @NonNull RelativeLayout relativeCombine, @NonNull RelativeLayout relativeMuscle,
      @NonNull RelativeLayout relativePros, @NonNull RelativeLayout relativeSelected,
      @NonNull LayoutToolbarHomeBinding toolbar, @NonNull TextView tvSelectedDesc,
      @NonNull TextView tvSelectedTitle) {
    this.rootView = rootView;
    this.cardMoveitPros = cardMoveitPros;
    this.cardMuscleMove = cardMuscleMove;
    this.imgMoveItPros = imgMoveItPros;
    this.imgMuscle = imgMuscle;
    this.layout = layout;
    this.relativeCombine = relativeCombine;
    this.relativeMuscle = relativeMuscle;
    this.relativePros = relativePros;
    this.relativeSelected = relativeSelected;
    this.toolbar = toolbar;
    this.tvSelectedDesc = tvSelectedDesc;
    this.tvSelectedTitle = tvSelectedTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. When attachToParent is
    // true, the addView below adds the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_change_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeServiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.card_moveit_pros;
      CardView cardMoveitPros = ViewBindings.findChildViewById(rootView, R.id.card_moveit_pros);
      if (cardMoveitPros == null) {
        break missingId;
      }

      id = R.id.card_muscle_move;
      CardView cardMuscleMove = ViewBindings.findChildViewById(rootView, R.id.card_muscle_move);
      if (cardMuscleMove == null) {
        break missingId;
      }

      id = R.id.img_move_it_pros;
      ImageView imgMoveItPros = ViewBindings.findChildViewById(rootView, R.id.img_move_it_pros);
      if (imgMoveItPros == null) {
        break missingId;
      }

      id = R.id.img_muscle;
      ImageView imgMuscle = ViewBindings.findChildViewById(rootView, R.id.img_muscle);
      if (imgMuscle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.relative_combine;
      RelativeLayout relativeCombine = ViewBindings.findChildViewById(rootView, R.id.relative_combine);
      if (relativeCombine == null) {
        break missingId;
      }

      id = R.id.relative_muscle;
      RelativeLayout relativeMuscle = ViewBindings.findChildViewById(rootView, R.id.relative_muscle);
      if (relativeMuscle == null) {
        break missingId;
      }

      id = R.id.relative_pros;
      RelativeLayout relativePros = ViewBindings.findChildViewById(rootView, R.id.relative_pros);
      if (relativePros == null) {
        break missingId;
      }

      id = R.id.relative_selected;
      RelativeLayout relativeSelected = ViewBindings.findChildViewById(rootView, R.id.relative_selected);
      if (relativeSelected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to LayoutToolbarHomeBinding.bind below, which looks up
      // the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs between lookups, so any exception from LayoutToolbarHomeBinding.bind leaves this
      // method before tv_selected_desc and tv_selected_title are checked.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.tv_selected_desc;
      TextView tvSelectedDesc = ViewBindings.findChildViewById(rootView, R.id.tv_selected_desc);
      if (tvSelectedDesc == null) {
        break missingId;
      }

      id = R.id.tv_selected_title;
      TextView tvSelectedTitle = ViewBindings.findChildViewById(rootView, R.id.tv_selected_title);
      if (tvSelectedTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root would fail
      // here with a ClassCastException, after every lookup had passed.
      return new ActivityChangeServiceBinding((RelativeLayout) rootView, cardMoveitPros,
          cardMuscleMove, imgMoveItPros, imgMuscle, layout, relativeCombine, relativeMuscle,
          relativePros, relativeSelected, binding_toolbar, tvSelectedDesc, tvSelectedTitle);
    }
    // Reached only via break missingId, with id naming the first absent view; for example, a
    // missing layout view gives com.dalletec.helper:id/layout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
