/*
 * Binds the adapter_service_type layout, whose RelativeLayout root wraps a card holding an image
 * and three text views, to typed fields. inflate passes the inflated root to bind, which checks
 * each required id in turn and throws naming the first one that is absent. On success, the private
 * constructor stores the root both as rootView and as relativeServiceType.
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

public final class AdapterServiceTypeBinding implements ViewBinding {
  /**
   * The same instance as relativeServiceType; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardServiceType;

  @NonNull
  public final RelativeLayout relativeServiceType;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTypeText;

  @NonNull
  public final TextView serviceTypeTitle;

  /**
   * Only bind reaches this, after all five child lookups have found views.
   */
  private AdapterServiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardServiceType, @NonNull RelativeLayout relativeServiceType,
      @NonNull ImageView serviceImage, @NonNull TextView servicePrice,
      @NonNull TextView serviceTypeText, @NonNull TextView serviceTypeTitle) {
    this.rootView = rootView;
    this.cardServiceType = cardServiceType;
    this.relativeServiceType = relativeServiceType;
    this.serviceImage = serviceImage;
    this.servicePrice = servicePrice;
    this.serviceTypeText = serviceTypeText;
    this.serviceTypeTitle = serviceTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it on request, and it requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.adapter_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each lookup first stores its id, so a break hands the absent id to the code after the block.
    missingId: {
      id = R.id.card_service_type;
      // card_service_type is searched before the root is cast, so if it is absent,
      // NullPointerException is thrown even when the root is also the wrong type.
      CardView cardServiceType = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceType == null) {
        break missingId;
      }

      // Cast placed between lookups: a root that is not a RelativeLayout fails here only after the
      // card was found.
      RelativeLayout relativeServiceType = (RelativeLayout) rootView;

      id = R.id.service_image;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_type_text;
      TextView serviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeText == null) {
        break missingId;
      }

      id = R.id.service_type_title;
      TextView serviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTitle == null) {
        break missingId;
      }

      // All five children and the cast succeeded, so every @NonNull field receives a real view.
      return new AdapterServiceTypeBinding((RelativeLayout) rootView, cardServiceType,
          relativeServiceType, serviceImage, servicePrice, serviceTypeText, serviceTypeTitle);
    }
    // Reached only by a break; getResourceName gives the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
