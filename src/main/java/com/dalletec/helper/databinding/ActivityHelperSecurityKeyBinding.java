/*
 * Gives typed access to the views of the activity_helper_security_key layout: a button, a text
 * field and the toolbar, whose views are held in a nested LayoutToolbarHomeBinding. The inflate
 * overloads build the tree and pass its root to bind. bind looks up the children by id and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityHelperSecurityKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addSsnBtn;

  @NonNull
  public final EditText ssnNumber;

  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  private ActivityHelperSecurityKeyBinding(@NonNull LinearLayout rootView,
      @NonNull Button addSsnBtn, @NonNull EditText ssnNumber,
      @NonNull LayoutToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.addSsnBtn = addSsnBtn;
    this.ssnNumber = ssnNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperSecurityKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperSecurityKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching, if asked for, is done by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_helper_security_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperSecurityKeyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so when the block is left early it names the view that was
    // absent.
    missingId: {
      id = R.id.add_ssn_btn;
      Button addSsnBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSsnBtn == null) {
        break missingId;
      }

      id = R.id.ssn_number;
      EditText ssnNumber = ViewBindings.findChildViewById(rootView, id);
      if (ssnNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityHelperSecurityKeyBinding((LinearLayout) rootView, addSsnBtn, ssnNumber,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
