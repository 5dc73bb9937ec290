/*
 * Binds the views of the adapter_scheduled_move layout to eleven public typed fields plus a
 * private CardView root. Calling inflate inflates the layout and hands its root to bind, so both
 * paths go through the same checks. bind looks up each child in a fixed order and throws
 * NullPointerException naming the first id that is absent. When every lookup succeeds, it casts
 * the root to CardView and builds the binding. Unlike several sibling bindings, no public field
 * aliases the root here, so the card is reached only through getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScheduledMoveBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field refers to the root card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView customerImg;

  @NonNull
  public final ImageView imgDestination;

  @NonNull
  public final ImageView imgSource;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final RelativeLayout relativePickupDetails;

  @NonNull
  public final RelativeLayout relativeProfile;

  @NonNull
  public final RelativeLayout relativeTimeDetails;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtTime;

  private AdapterScheduledMoveBinding(@NonNull CardView rootView,
      @NonNull CircleImageView customerImg, @NonNull ImageView imgDestination,
      @NonNull ImageView imgSource, @NonNull LinearLayout linearName,
      @NonNull RelativeLayout relativePickupDetails, @NonNull RelativeLayout relativeProfile,
      @NonNull RelativeLayout relativeTimeDetails, @NonNull TextView txtCustomerName,
      @NonNull TextView txtPrice, @NonNull TextView txtServiceType, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.customerImg = customerImg;
    this.imgDestination = imgDestination;
    this.imgSource = imgSource;
    this.linearName = linearName;
    this.relativePickupDetails = relativePickupDetails;
    this.relativeProfile = relativeProfile;
    this.relativeTimeDetails = relativeTimeDetails;
    this.txtCustomerName = txtCustomerName;
    this.txtPrice = txtPrice;
    this.txtServiceType = txtServiceType;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScheduledMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduledMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so attachment happens only
    // through the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_scheduled_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as views passed to bind, so a layout lacking any
    // of the eleven ids fails here.
    return bind(root);
  }

  @NonNull
  public static AdapterScheduledMoveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Every assignment to id comes just before its lookup, so a break leaves id naming the view
    // that was absent; with both img_source and txt_price absent, the error names img_source
    // because it is checked first.
    missingId: {
      id = R.id.customer_img;
      // findChildViewById searches beneath rootView and returns null, not an exception, when no
      // descendant has the id.
      CircleImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.img_destination;
      ImageView imgDestination = ViewBindings.findChildViewById(rootView, id);
      if (imgDestination == null) {
        break missingId;
      }

      id = R.id.img_source;
      ImageView imgSource = ViewBindings.findChildViewById(rootView, id);
      if (imgSource == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.relative_pickup_details;
      RelativeLayout relativePickupDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativePickupDetails == null) {
        break missingId;
      }

      id = R.id.relative_profile;
      RelativeLayout relativeProfile = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfile == null) {
        break missingId;
      }

      id = R.id.relative_time_details;
      RelativeLayout relativeTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimeDetails == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_service_type;
      TextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a root that is not a
      // CardView is reported as ClassCastException only when no child is absent.
      return new AdapterScheduledMoveBinding((CardView) rootView, customerImg, imgDestination,
          imgSource, linearName, relativePickupDetails, relativeProfile, relativeTimeDetails,
          txtCustomerName, txtPrice, txtServiceType, txtTime);
    }
    // Only a break reaches this point; the resource name of id makes the message point at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
