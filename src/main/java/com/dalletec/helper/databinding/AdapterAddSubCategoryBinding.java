/*
 * Binds the adapter_add_sub_category layout: a RelativeLayout root holding a CardView, an
 * ImageView and a TextView. bind finds the card, image and text by id in that order and throws,
 * naming the first one missing. The root itself also fills the relativeAddItem field, so that
 * field needs no lookup and can never cause a missing-id error.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterAddSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imageCard;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout relativeAddItem;

  @NonNull
  public final ImageView selectItemTypeImage;

  @NonNull
  public final TextView selectItemTypeText;

  private AdapterAddSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView imageCard, @NonNull RelativeLayout relativeAddItem,
      @NonNull ImageView selectItemTypeImage, @NonNull TextView selectItemTypeText) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.relativeAddItem = relativeAddItem;
    this.selectItemTypeImage = selectItemTypeImage;
    this.selectItemTypeText = selectItemTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static AdapterAddSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the inflater never attaches, leaving that to the
    // addView below.
    View root = inflater.inflate(R.layout.adapter_add_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddSubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // No lookup here: the root must be a RelativeLayout or this cast throws ClassCastException
      // before the image and text checks. id still holds image_card at this point but is
      // overwritten before any later break.
      RelativeLayout relativeAddItem = (RelativeLayout) rootView;

      id = R.id.select_item_type_image;
      ImageView selectItemTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTypeImage == null) {
        break missingId;
      }

      id = R.id.select_item_type_text;
      TextView selectItemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTypeText == null) {
        break missingId;
      }

      // rootView and relativeAddItem receive the same reference, so getRoot and relativeAddItem
      // return one view.
      return new AdapterAddSubCategoryBinding((RelativeLayout) rootView, imageCard,
          relativeAddItem, selectItemTypeImage, selectItemTypeText);
    }
    // Only reached through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
