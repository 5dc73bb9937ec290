/*
 * Binds the toolbar_layout layout, whose root is an appcompat Toolbar carrying an icon and three
 * text views. bind exposes the root twice, as the private rootView and the public myToolbar, which
 * hold the same object. The four children are resolved in a fixed order, and the first absent one
 * is reported by its resource name through the labeled block.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same instance as getRoot(); it comes from the root by cast, not by an id lookup.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarEditTxt;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtStep;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar,
      @NonNull TextView toolbarEditTxt, @NonNull ImageView toolbarIcon,
      @NonNull TextView toolbarTitle, @NonNull TextView txtStep) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.toolbarEditTxt = toolbarEditTxt;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.txtStep = txtStep;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the toolbar layout params from that container without attaching it;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is the toolbar itself, so it is cast rather than searched for; a root that is not
      // a Toolbar throws ClassCastException before any child lookup runs.
      Toolbar myToolbar = (Toolbar) rootView;

      id = R.id.toolbar_edit_txt;
      TextView toolbarEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditTxt == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      // rootView is cast again and passed beside myToolbar, so both fields hold the same reference
      // and changes through either show on the one toolbar.
      return new ToolbarLayoutBinding((Toolbar) rootView, myToolbar, toolbarEditTxt, toolbarIcon,
          toolbarTitle, txtStep);
    }
    // If toolbar_icon and txt_step are both absent, the message names toolbar_icon, since it is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
