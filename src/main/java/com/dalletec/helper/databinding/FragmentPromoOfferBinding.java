/*
 * Gives typed access to the fragment_promo_offer layout: a RelativeLayout root with an image, five
 * text views and one button among its descendants. inflate creates the view tree from that layout
 * and passes it to bind. bind fetches the seven views in declared order and constructs the binding
 * only if all of them exist. A missing view ends bind with a NullPointerException carrying the
 * resource name of that id, so a mismatch between the layout and this class shows up at bind time.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentPromoOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView tvDisccount;

  @NonNull
  public final TextView tvDisccountOffer;

  /**
   * The view under id tvRedeemNow must be a Button or a subclass, because bind assigns the lookup
   * result to a Button variable, which fails with ClassCastException for any other type.
   */
  @NonNull
  public final Button tvRedeemNow;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTc;

  @NonNull
  public final TextView tvTitle;

  private FragmentPromoOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView offerImage,
      @NonNull TextView tvDisccount, @NonNull TextView tvDisccountOffer, @NonNull Button tvRedeemNow,
      @NonNull TextView tvSkip, @NonNull TextView tvTc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.offerImage = offerImage;
    this.tvDisccount = tvDisccount;
    this.tvDisccountOffer = tvDisccountOffer;
    this.tvRedeemNow = tvRedeemNow;
    this.tvSkip = tvSkip;
    this.tvTc = tvTc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_offer, parent, false);
    // When true, parent must be non-null; the view is added after inflation so that the value
    // passed to bind stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break jumps to the end, the throw reports
    // exactly the id whose lookup returned null.
    missingId: {
      id = R.id.offer_image;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.tvDisccount;
      TextView tvDisccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisccount == null) {
        break missingId;
      }

      id = R.id.tvDisccountOffer;
      TextView tvDisccountOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisccountOffer == null) {
        break missingId;
      }

      id = R.id.tvRedeemNow;
      Button tvRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemNow == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTc;
      TextView tvTc = ViewBindings.findChildViewById(rootView, id);
      if (tvTc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPromoOfferBinding((RelativeLayout) rootView, offerImage, tvDisccount,
          tvDisccountOffer, tvRedeemNow, tvSkip, tvTc, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, ending in id/tvSkip when that
    // was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
