/*
 * Holds direct references to the views of the activity_upload_user_profile_pic layout: a
 * LinearLayout root, a CircleImageView and two buttons. Both inflate overloads end in bind. bind
 * finds each child once by id, so callers read fields instead of searching the tree again. It
 * throws, naming the first absent id, rather than return a partly filled binding.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUploadUserProfilePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final Button skipImageUpload;

  @NonNull
  public final Button uploadDone;

  private ActivityUploadUserProfilePicBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull Button skipImageUpload,
      @NonNull Button uploadDone) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.skipImageUpload = skipImageUpload;
    this.uploadDone = uploadDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadUserProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadUserProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the new root comes back instead of the parent. A
    // given parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_upload_user_profile_pic, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadUserProfilePicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the id that failed. The
    // order is profile_image, skip_image_upload, upload_done.
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.skip_image_upload;
      Button skipImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (skipImageUpload == null) {
        break missingId;
      }

      id = R.id.upload_done;
      Button uploadDone = ViewBindings.findChildViewById(rootView, id);
      if (uploadDone == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityUploadUserProfilePicBinding((LinearLayout) rootView, profileImage,
          skipImageUpload, uploadDone);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // com.dalletec.helper:id/upload_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
