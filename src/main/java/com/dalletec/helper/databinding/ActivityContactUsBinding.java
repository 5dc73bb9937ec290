/*
 * Turns the contact-us layout into typed view references. inflate builds the tree from
 * R.layout.activity_contact_us and passes its root to bind, which looks up six required child
 * views by id and stores them, with the LinearLayout root, in final fields. Calling bind directly
 * on an already inflated tree gives the same result. A missing view ends in a NullPointerException
 * that names its id, so no instance ever holds a null field.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

/**
 * Holds only the view references captured by bind, and each instance belongs to the single tree it
 * was bound from.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText contactUs;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button submitQuery;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportPartners;

  @NonNull
  public final TextView supportPros;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling it.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText contactUs, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button submitQuery, @NonNull TextView supportEmail,
      @NonNull TextView supportPartners, @NonNull TextView supportPros) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.nestedScrollView = nestedScrollView;
    this.submitQuery = submitQuery;
    this.supportEmail = supportEmail;
    this.supportPartners = supportPartners;
    this.supportPros = supportPros;
  }

  /**
   * Returns the same object that bind searched and cast, so adding it to a screen shows exactly
   * the views held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root's own layout
   * attributes from a container are not applied until it is placed somewhere.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root; with true the
    // inflater would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contact_us;
      AppCompatEditText contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.submit_query;
      Button submitQuery = ViewBindings.findChildViewById(rootView, id);
      if (submitQuery == null) {
        break missingId;
      }

      id = R.id.support_email;
      TextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.support_partners;
      TextView supportPartners = ViewBindings.findChildViewById(rootView, id);
      if (supportPartners == null) {
        break missingId;
      }

      id = R.id.support_pros;
      TextView supportPros = ViewBindings.findChildViewById(rootView, id);
      if (supportPros == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, even after all six lookups succeeded.
      return new ActivityContactUsBinding((LinearLayout) rootView, contactUs, nestedScrollView,
          submitQuery, supportEmail, supportPartners, supportPros);
    }
    // id still holds the id whose lookup failed, and getResourceName gives it in
    // package:type/entry form, so a missing support_email yields a message ending in
    // id/support_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
