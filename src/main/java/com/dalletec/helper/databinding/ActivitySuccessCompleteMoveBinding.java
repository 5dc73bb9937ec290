/*
 * Binds the booking success layout to its two referenced views, an image and a text label, plus
 * the RelativeLayout root. inflate creates the tree from activity_success_complete_move and calls
 * bind. bind looks up both children and throws with the missing id's resource name if either is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivitySuccessCompleteMoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both public fields are set only after bind has found them, so they are never null on a
   * constructed binding.
   */
  @NonNull
  public final ImageView largeGreenCheck;

  @NonNull
  public final TextView moveBookSuccessTxt;

  private ActivitySuccessCompleteMoveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView largeGreenCheck, @NonNull TextView moveBookSuccessTxt) {
    this.rootView = rootView;
    this.largeGreenCheck = largeGreenCheck;
    this.moveBookSuccessTxt = moveBookSuccessTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessCompleteMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessCompleteMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; attaching happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_complete_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call casts it; with a matching tree
   * this returns after the second lookup.
   */
  @NonNull
  public static ActivitySuccessCompleteMoveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.large_green_check;
      ImageView largeGreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (largeGreenCheck == null) {
        break missingId;
      }

      id = R.id.move_book_success_txt;
      TextView moveBookSuccessTxt = ViewBindings.findChildViewById(rootView, id);
      if (moveBookSuccessTxt == null) {
        break missingId;
      }

      return new ActivitySuccessCompleteMoveBinding((RelativeLayout) rootView, largeGreenCheck,
          moveBookSuccessTxt);
    }
    // If large_green_check is found but move_book_success_txt is not, id holds
    // R.id.move_book_success_txt and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
