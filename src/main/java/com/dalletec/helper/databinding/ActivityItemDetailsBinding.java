/*
 * Maps the activity_item_details layout to typed fields for an item's picture list, name,
 * quantity, dimensions, weight and description texts, plus a reused toolbar binding. inflate
 * creates the tree and calls bind, which checks twelve ids in order and constructs an instance
 * only when every one resolves. A single missing id stops the process with an exception that names
 * it. The toolbar child is turned into a LayoutToolbarHomeBinding midway through the lookups, so
 * that nested bind runs before the later text views are checked.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityItemDetailsBinding implements ViewBinding {
  /**
   * The root as handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewItems;

  @NonNull
  public final LinearLayout layoutAdditionalDetail;

  @NonNull
  public final RecyclerView recyclerViewPic;

  /**
   * Uses the same binding class as the vehicle-info toolbar, but it is found under the id
   * toolbar_details_page. The field name follows that id, not the binding class.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbarDetailsPage;

  @NonNull
  public final TextView txtAboutItem;

  @NonNull
  public final TextView txtAssembleDesamble;

  @NonNull
  public final TextView txtDepth;

  @NonNull
  public final TextView txtHeight;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemQuantity;

  @NonNull
  public final TextView txtWeight;

  @NonNull
  public final TextView txtWidth;

  /**
   * Private and reached only from bind. Arguments are stored unchanged, and the public final
   * fields keep them for the object's lifetime.
   */
  private ActivityItemDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewItems, @NonNull LinearLayout layoutAdditionalDetail,
      @NonNull RecyclerView recyclerViewPic, @NonNull LayoutToolbarHomeBinding toolbarDetailsPage,
      @NonNull TextView txtAboutItem, @NonNull TextView txtAssembleDesamble,
      @NonNull TextView txtDepth, @NonNull TextView txtHeight, @NonNull TextView txtItemName,
      @NonNull TextView txtItemQuantity, @NonNull TextView txtWeight, @NonNull TextView txtWidth) {
    this.rootView = rootView;
    this.cardViewItems = cardViewItems;
    this.layoutAdditionalDetail = layoutAdditionalDetail;
    this.recyclerViewPic = recyclerViewPic;
    this.toolbarDetailsPage = toolbarDetailsPage;
    this.txtAboutItem = txtAboutItem;
    this.txtAssembleDesamble = txtAssembleDesamble;
    this.txtDepth = txtDepth;
    this.txtHeight = txtHeight;
    this.txtItemName = txtItemName;
    this.txtItemQuantity = txtItemQuantity;
    this.txtWeight = txtWeight;
    this.txtWidth = txtWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. A null parent is fine
    // here as long as attachToParent is false, because addView is the only use of the parent that
    // follows.
    View root = inflater.inflate(R.layout.activity_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below with its id.
    int id;
    // Each lookup sets id first, so after a break the variable identifies the view that was
    // absent. Lookups after the first failure never run.
    missingId: {
      id = R.id.card_view_items;
      CardView cardViewItems = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItems == null) {
        break missingId;
      }

      id = R.id.layout_additional_detail;
      LinearLayout layoutAdditionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view_pic;
      RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.toolbar_details_page;
      // Fetched as a plain View rather than a typed widget, because its typed access comes from
      // the nested binding built next.
      View toolbarDetailsPage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailsPage == null) {
        break missingId;
      }
      // The nested bind runs before txt_about_item and the other text views are looked up.
      // Anything it throws surfaces ahead of their missing-view checks.
      LayoutToolbarHomeBinding binding_toolbarDetailsPage = LayoutToolbarHomeBinding.bind(toolbarDetailsPage);

      id = R.id.txt_about_item;
      TextView txtAboutItem = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutItem == null) {
        break missingId;
      }

      id = R.id.txt_assemble_desamble;
      TextView txtAssembleDesamble = ViewBindings.findChildViewById(rootView, id);
      if (txtAssembleDesamble == null) {
        break missingId;
      }

      id = R.id.txt_depth;
      TextView txtDepth = ViewBindings.findChildViewById(rootView, id);
      if (txtDepth == null) {
        break missingId;
      }

      id = R.id.txt_height;
      TextView txtHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtHeight == null) {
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

      id = R.id.txt_weight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.txt_width;
      TextView txtWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtWidth == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityItemDetailsBinding((RelativeLayout) rootView, cardViewItems,
          layoutAdditionalDetail, recyclerViewPic, binding_toolbarDetailsPage, txtAboutItem,
          txtAssembleDesamble, txtDepth, txtHeight, txtItemName, txtItemQuantity, txtWeight,
          txtWidth);
    }
    // Example: with txt_width absent, id equals R.id.txt_width and the message ends with
    // id/txt_width.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
