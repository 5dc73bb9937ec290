/*
 * Gives typed access to the adapter_items_on_single_move layout, whose root is a CardView. inflate
 * creates the views and passes them to bind, which resolves each child id in a fixed order, fails
 * with the first missing id, and otherwise calls the private constructor. The root appears in two
 * fields, rootView (returned by getRoot) and cardViewItems, so the two always refer to the same
 * view.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterItemsOnSingleMoveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  /**
   * Set from the root by cast, not by a child lookup, so it is identical to getRoot().
   */
  @NonNull
  public final CardView cardViewItems;

  @NonNull
  public final LinearLayout layoutItemAction;

  @NonNull
  public final ImageButton manageParticularItem;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemQuantity;

  @NonNull
  public final TextView txtViewDetails;

  /**
   * Only bind calls this, after checking each child for null.
   */
  private AdapterItemsOnSingleMoveBinding(@NonNull CardView rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull CardView cardViewItems,
      @NonNull LinearLayout layoutItemAction, @NonNull ImageButton manageParticularItem,
      @NonNull TextView txtItemName, @NonNull TextView txtItemQuantity,
      @NonNull TextView txtViewDetails) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardViewItems = cardViewItems;
    this.layoutItemAction = layoutItemAction;
    this.manageParticularItem = manageParticularItem;
    this.txtItemName = txtItemName;
    this.txtItemQuantity = txtItemQuantity;
    this.txtViewDetails = txtViewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemsOnSingleMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemsOnSingleMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.adapter_items_on_single_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemsOnSingleMoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the break leaves id set to that lookup's id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // Placed between the lookups, this cast throws ClassCastException for a root that is not a
      // CardView once btn_delete and btn_edit have been found, before the later children are
      // searched.
      CardView cardViewItems = (CardView) rootView;

      id = R.id.layout_item_action;
      LinearLayout layoutItemAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemAction == null) {
        break missingId;
      }

      id = R.id.manage_particular_item;
      ImageButton manageParticularItem = ViewBindings.findChildViewById(rootView, id);
      if (manageParticularItem == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_quantity;
      TextView txtItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtItemQuantity == null) {
        break missingId;
      }

      id = R.id.txt_view_details;
      TextView txtViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetails == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, as the root and again as cardViewItems.
      return new AdapterItemsOnSingleMoveBinding((CardView) rootView, btnDelete, btnEdit,
          cardViewItems, layoutItemAction, manageParticularItem, txtItemName, txtItemQuantity,
          txtViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with missing views is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
