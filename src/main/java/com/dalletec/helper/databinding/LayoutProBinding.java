/*
 * Binds the layout_pro layout: a RelativeLayout root with the card_moveit_pros CardView and the
 * img_move_it_pros ImageView below it. bind finds the two children in that order. It either builds
 * the holder or throws a NullPointerException naming the first id it could not find. The root
 * appears both as getRoot and as relativePros, which hold the same object.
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

public final class LayoutProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMoveitPros;

  @NonNull
  public final ImageView imgMoveItPros;

  /**
   * Same object as rootView; it is obtained by casting the root in bind, not by an id search.
   */
  @NonNull
  public final RelativeLayout relativePros;

  private LayoutProBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMoveitPros, @NonNull ImageView imgMoveItPros,
      @NonNull RelativeLayout relativePros) {
    this.rootView = rootView;
    this.cardMoveitPros = cardMoveitPros;
    this.imgMoveItPros = imgMoveItPros;
    this.relativePros = relativePros;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added with addView if requested, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run card first, then image; only the first missing id is ever reported.
      id = R.id.card_moveit_pros;
      CardView cardMoveitPros = ViewBindings.findChildViewById(rootView, id);
      if (cardMoveitPros == null) {
        break missingId;
      }

      id = R.id.img_move_it_pros;
      ImageView imgMoveItPros = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveItPros == null) {
        break missingId;
      }

      // The root is reused here as relativePros instead of being searched for among its children.
      RelativeLayout relativePros = (RelativeLayout) rootView;

      return new LayoutProBinding((RelativeLayout) rootView, cardMoveitPros, imgMoveItPros,
          relativePros);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
