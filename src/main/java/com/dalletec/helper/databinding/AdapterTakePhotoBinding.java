/*
 * Binds the adapter_take_photo layout, rooted in a CoordinatorLayout, to typed fields for a
 * progress bar, a photo layout, a remove button, a photo image and a card. inflate passes the
 * inflated root to bind. bind requires all five children in declared order and throws naming the
 * first absent one, and only then casts the root.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterTakePhotoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field aliases the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ImageButton removePhoto;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final CardView takePhotoCard;

  /**
   * Private, so every instance has passed bind's null checks on each child.
   */
  private AdapterTakePhotoBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar bar,
      @NonNull RelativeLayout photoLayout, @NonNull ImageButton removePhoto,
      @NonNull ImageView takePhoto, @NonNull CardView takePhotoCard) {
    this.rootView = rootView;
    this.bar = bar;
    this.photoLayout = photoLayout;
    this.removePhoto = removePhoto;
    this.takePhoto = takePhoto;
    this.takePhotoCard = takePhotoCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView does that only when asked, and a
    // null parent cannot be used then.
    View root = inflater.inflate(R.layout.adapter_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTakePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // A break exits with id naming the absent view; if both remove_photo and take_photo_card are
    // absent, remove_photo is reported because it is searched first.
    missingId: {
      id = R.id.bar;
      // findChildViewById returns null instead of throwing when no view beneath rootView has this
      // id.
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.remove_photo;
      ImageButton removePhoto = ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo_card;
      CardView takePhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCard == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after all lookups, so a root of another type raises
      // ClassCastException only when every child is present.
      return new AdapterTakePhotoBinding((CoordinatorLayout) rootView, bar, photoLayout, removePhoto,
          takePhoto, takePhotoCard);
    }
    // Converts the id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
