/*
 * Binds the upload_item_photo layout, a CardView root around a single ImageView exposed as
 * imgCaptureImage. inflate builds the tree and calls bind, which finds the image view and returns
 * the binding or throws naming the absent id.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class UploadItemPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCaptureImage;

  private UploadItemPhotoBinding(@NonNull CardView rootView, @NonNull ImageView imgCaptureImage) {
    this.rootView = rootView;
    this.imgCaptureImage = imgCaptureImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the card even when it is not
    // attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_capture_image;
      // A null result means no view with this id sits below the root, and control jumps past the
      // return to the exception.
      ImageView imgCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptureImage == null) {
        break missingId;
      }

      // The CardView cast follows the lookup, so a root of another type throws ClassCastException
      // only after the image view is found.
      return new UploadItemPhotoBinding((CardView) rootView, imgCaptureImage);
    }
    // getResourceName turns the id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
