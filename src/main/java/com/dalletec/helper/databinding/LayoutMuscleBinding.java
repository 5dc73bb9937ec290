/*
 * Binds the layout_muscle layout: a RelativeLayout root plus the card_muscle_move CardView and the
 * img_muscle ImageView found beneath it. bind searches for the two children in a fixed order and
 * stops at the first one that is missing, throwing an exception with that id's name. The root is
 * exposed twice, through getRoot and through the public relativeMuscle field, and both hold the
 * same object.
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

public final class LayoutMuscleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMuscleMove;

  @NonNull
  public final ImageView imgMuscle;

  /**
   * Holds the same object as rootView; it is taken by casting the root, not by a child search.
   */
  @NonNull
  public final RelativeLayout relativeMuscle;

  private LayoutMuscleBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMuscleMove, @NonNull ImageView imgMuscle,
      @NonNull RelativeLayout relativeMuscle) {
    this.rootView = rootView;
    this.cardMuscleMove = cardMuscleMove;
    this.imgMuscle = imgMuscle;
    this.relativeMuscle = relativeMuscle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMuscleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMuscleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; if attachToParent is true, the view is added with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_muscle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMuscleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is checked before the image. If both are missing, the exception names
      // card_muscle_move only, because the first null breaks out of the block.
      id = R.id.card_muscle_move;
      CardView cardMuscleMove = ViewBindings.findChildViewById(rootView, id);
      if (cardMuscleMove == null) {
        break missingId;
      }

      id = R.id.img_muscle;
      ImageView imgMuscle = ViewBindings.findChildViewById(rootView, id);
      if (imgMuscle == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is cast rather than searched for among the
      // children.
      RelativeLayout relativeMuscle = (RelativeLayout) rootView;

      return new LayoutMuscleBinding((RelativeLayout) rootView, cardMuscleMove, imgMuscle,
          relativeMuscle);
    }
    // Reached only through a break; id then holds the lookup that returned null, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
