/*
 * Binds one fragment_available_time layout, whose root is a FrameLayout, and exposes five
 * children: three text views, a RecyclerView and a RelativeLayout. Both inflate overloads produce
 * the hierarchy and call bind. bind checks the children in order and constructs the object only
 * when all are present, throwing otherwise.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentAvailableTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed TextView, so the view at accept_move_btn must be a TextView or a subclass of it for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView acceptMoveBtn;

  @NonNull
  public final RecyclerView recyclerTimeFragment;

  @NonNull
  public final RelativeLayout relativeGender;

  @NonNull
  public final TextView txtFragmentTitle;

  @NonNull
  public final TextView txtSubtitle;

  private FragmentAvailableTimeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView acceptMoveBtn, @NonNull RecyclerView recyclerTimeFragment,
      @NonNull RelativeLayout relativeGender, @NonNull TextView txtFragmentTitle,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.acceptMoveBtn = acceptMoveBtn;
    this.recyclerTimeFragment = recyclerTimeFragment;
    this.relativeGender = relativeGender;
    this.txtFragmentTitle = txtFragmentTitle;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; every public field refers to a view below it.
    return rootView;
  }

  @NonNull
  public static FragmentAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so bind receives this layout's root. Passing true for attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is accept_move_btn, recycler_time_fragment, relativeGender,
    // txt_fragment_title, txt_subtitle. If only txt_subtitle is missing, four lookups succeed and
    // the exception names txt_subtitle.
    missingId: {
      id = R.id.accept_move_btn;
      TextView acceptMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptMoveBtn == null) {
        break missingId;
      }

      id = R.id.recycler_time_fragment;
      RecyclerView recyclerTimeFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeFragment == null) {
        break missingId;
      }

      id = R.id.relativeGender;
      RelativeLayout relativeGender = ViewBindings.findChildViewById(rootView, id);
      if (relativeGender == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here, after all children are
      // found.
      return new FragmentAvailableTimeBinding((FrameLayout) rootView, acceptMoveBtn,
          recyclerTimeFragment, relativeGender, txtFragmentTitle, txtSubtitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
