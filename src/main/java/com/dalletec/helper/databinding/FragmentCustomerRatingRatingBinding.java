/*
 * Exposes the eight required views of fragment_customer_rating_rating as final fields: six
 * ImageViews, a TextView and a Button. inflate creates the tree and calls bind on its root. bind
 * looks each id up in field order and builds the binding only when all eight are found. A missing
 * view ends bind with an exception naming that view, and no partial binding is ever returned.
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

/**
 * Fields run in alphabetical order, not star order: five_star precedes four_star, one_star,
 * three_star and two_star. bind checks in this same order, so the reported view is the first
 * absent one in this order.
 */
public final class FragmentCustomerRatingRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customerImg;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final ImageView fourStar;

  @NonNull
  public final ImageView oneStar;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final ImageView threeStar;

  @NonNull
  public final ImageView twoStar;

  private FragmentCustomerRatingRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customerImg, @NonNull TextView customerName, @NonNull ImageView fiveStar,
      @NonNull ImageView fourStar, @NonNull ImageView oneStar, @NonNull Button rateBtn,
      @NonNull ImageView threeStar, @NonNull ImageView twoStar) {
    this.rootView = rootView;
    this.customerImg = customerImg;
    this.customerName = customerName;
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.oneStar = oneStar;
    this.rateBtn = rateBtn;
    this.threeStar = threeStar;
    this.twoStar = twoStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerRatingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerRatingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind casts. When attachToParent
    // is true the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_rating_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerRatingRatingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id unchanged, so the throw below reports that
    // view and skips the rest.
    missingId: {
      id = R.id.customer_img;
      ImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.five_star;
      ImageView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.four_star;
      ImageView fourStar = ViewBindings.findChildViewById(rootView, id);
      if (fourStar == null) {
        break missingId;
      }

      id = R.id.one_star;
      ImageView oneStar = ViewBindings.findChildViewById(rootView, id);
      if (oneStar == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.three_star;
      ImageView threeStar = ViewBindings.findChildViewById(rootView, id);
      if (threeStar == null) {
        break missingId;
      }

      id = R.id.two_star;
      ImageView twoStar = ViewBindings.findChildViewById(rootView, id);
      if (twoStar == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, else the cast throws.
      return new FragmentCustomerRatingRatingBinding((RelativeLayout) rootView, customerImg,
          customerName, fiveStar, fourStar, oneStar, rateBtn, threeStar, twoStar);
    }
    // For instance, if only rate_btn is absent, the first five lookups pass and the sixth breaks.
    // The message then names rate_btn in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
