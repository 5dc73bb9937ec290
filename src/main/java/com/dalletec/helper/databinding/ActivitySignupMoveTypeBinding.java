/*
 * Binds the move type selection layout. inflate builds activity_signup_move_type and passes its
 * root to bind, which fetches eight required children by id, wraps the toolbar include in its own
 * binding, and stores them in public final fields. Missing any of them makes bind throw, so a
 * returned binding never holds a null reference.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivitySignupMoveTypeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot and typed as RelativeLayout.
   */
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
  public final RelativeLayout relativeCombine;

  @NonNull
  public final RelativeLayout relativeMuscle;

  @NonNull
  public final RelativeLayout relativePros;

  /**
   * Holds the included toolbar's binding, not the toolbar view.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  private ActivitySignupMoveTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMoveitPros, @NonNull CardView cardMuscleMove,
      @NonNull ImageView imgMoveItPros, @NonNull ImageView imgMuscle,
      @NonNull RelativeLayout relativeCombine, @NonNull RelativeLayout relativeMuscle,
      @NonNull RelativeLayout relativePros, @NonNull LayoutToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.cardMoveitPros = cardMoveitPros;
    this.cardMuscleMove = cardMuscleMove;
    this.imgMoveItPros = imgMoveItPros;
    this.imgMuscle = imgMuscle;
    this.relativeCombine = relativeCombine;
    this.relativeMuscle = relativeMuscle;
    this.relativePros = relativePros;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root comes back
   * detached.
   */
  @NonNull
  public static ActivitySignupMoveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupMoveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater returns the layout root rather than the parent. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup_move_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySignupMoveTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    // Lookups run in the order listed, and only a break reaches the throw after this block.
    missingId: {
      id = R.id.card_moveit_pros;
      CardView cardMoveitPros = ViewBindings.findChildViewById(rootView, id);
      if (cardMoveitPros == null) {
        break missingId;
      }

      id = R.id.card_muscle_move;
      CardView cardMuscleMove = ViewBindings.findChildViewById(rootView, id);
      if (cardMuscleMove == null) {
        break missingId;
      }

      id = R.id.img_move_it_pros;
      ImageView imgMoveItPros = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveItPros == null) {
        break missingId;
      }

      id = R.id.img_muscle;
      ImageView imgMuscle = ViewBindings.findChildViewById(rootView, id);
      if (imgMuscle == null) {
        break missingId;
      }

      id = R.id.relative_combine;
      RelativeLayout relativeCombine = ViewBindings.findChildViewById(rootView, id);
      if (relativeCombine == null) {
        break missingId;
      }

      id = R.id.relative_muscle;
      RelativeLayout relativeMuscle = ViewBindings.findChildViewById(rootView, id);
      if (relativeMuscle == null) {
        break missingId;
      }

      id = R.id.relative_pros;
      RelativeLayout relativePros = ViewBindings.findChildViewById(rootView, id);
      if (relativePros == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so once its binding is built, every required view has been
      // found.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      return new ActivitySignupMoveTypeBinding((RelativeLayout) rootView, cardMoveitPros,
          cardMuscleMove, imgMoveItPros, imgMuscle, relativeCombine, relativeMuscle, relativePros,
          binding_toolbar);
    }
    // id is the last value set before the break. If img_muscle were missing, the three lookups
    // before it would pass and the message would name img_muscle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
