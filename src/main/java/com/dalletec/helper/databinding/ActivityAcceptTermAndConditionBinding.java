/*
 * Gives typed, non-null references to the views of the activity_accept_term_and_condition layout,
 * with the included toolbar wrapped in its own LayoutToolbarHomeBinding. Callers either use an
 * inflate overload, which inflates the layout and then binds it, or call bind on a view tree they
 * already have. bind looks up each required child by ID in turn. It either builds the binding with
 * all of them or throws a NullPointerException naming the first ID it could not find, so a
 * constructed binding has every field set.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot.
 */
public final class ActivityAcceptTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeTerms;

  /**
   * A nested binding for the included toolbar layout rather than a plain View; its own fields
   * reach the toolbar's children.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtViewBySignUp;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityAcceptTermAndConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptButton, @NonNull CheckBox checkboxTerms,
      @NonNull RelativeLayout relativeBottom, @NonNull RelativeLayout relativeTerms,
      @NonNull LayoutToolbarHomeBinding toolbar, @NonNull TextView txtViewBySignUp,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.checkboxTerms = checkboxTerms;
    this.relativeBottom = relativeBottom;
    this.relativeTerms = relativeTerms;
    this.toolbar = toolbar;
    this.txtViewBySignUp = txtViewBySignUp;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits passing getRoot() straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand when asked, so the returned
    // value is the layout's own root, which bind needs; inflating with attach true would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_accept_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptTermAndConditionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error can name the view that was
    // missing.
    int id;
    // Labeled block: any missing view breaks out past the return to the throw below; reaching the
    // return means all seven children were found.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relative_terms;
      RelativeLayout relativeTerms = ViewBindings.findChildViewById(rootView, id);
      if (relativeTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout, then bound with
      // that layout's own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_view_by_sign_up;
      TextView txtViewBySignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBySignUp == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast relies on the layout's top view being a RelativeLayout; a view tree with a
      // different root type would throw ClassCastException here.
      return new ActivityAcceptTermAndConditionBinding((RelativeLayout) rootView, acceptButton,
          checkboxTerms, relativeBottom, relativeTerms, binding_toolbar, txtViewBySignUp, webView);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/web_view, for
    // the message; the exception replaces a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
