/*
 * Binds the adapter_select_item layout's CardView root and its two children, an image and a name
 * label, to typed fields. inflate passes the inflated root to bind, which checks both children and
 * throws naming the first id that is absent. The root is stored as both rootView and
 * cardSelectItem, so the two fields hold one view.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterSelectItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as the private rootView field; both are filled from the single cast in bind.
   */
  @NonNull
  public final CardView cardSelectItem;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private AdapterSelectItemBinding(@NonNull CardView rootView, @NonNull CardView cardSelectItem,
      @NonNull ImageView itemImage, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.cardSelectItem = cardSelectItem;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that only when requested, and a
    // null parent cannot be used in that case.
    View root = inflater.inflate(R.layout.adapter_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // A break leaves id set to the id whose lookup returned null; if both children are absent,
    // itemImage is reported because it is searched first.
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before either child is
      // searched.
      CardView cardSelectItem = (CardView) rootView;

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new AdapterSelectItemBinding((CardView) rootView, cardSelectItem, itemImage, itemName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
