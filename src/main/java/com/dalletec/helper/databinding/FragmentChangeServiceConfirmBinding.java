/*
 * Binds the five required text views of fragment_change_service_confirm to final fields so callers
 * reach them without lookups. Both inflate overloads end in bind, which searches the inflated tree
 * for each id in field order. It either builds the binding or throws for the first id it cannot
 * find. The binding keeps no other state and holds the root only for getRoot.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

/**
 * A view binding class for the fragment_change_service_confirm layout file.
 */
public final class FragmentChangeServiceConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView txtFragmentTitle;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Private, so a binding always comes from bind with every view already found.
   */
  private FragmentChangeServiceConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull TextView txtFragmentTitle,
      @NonNull TextView txtService, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtFragmentTitle = txtFragmentTitle;
    this.txtService = txtService;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeServiceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeServiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the layout root itself, not parent. Attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_service_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeServiceConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks straight to the throw with id left at the failing lookup. For
    // example, it is txt_service if that view is absent after btn_no, btn_yes and
    // txt_fragment_title are found.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentChangeServiceConfirmBinding((FrameLayout) rootView, btnNo, btnYes,
          txtFragmentTitle, txtService, txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
