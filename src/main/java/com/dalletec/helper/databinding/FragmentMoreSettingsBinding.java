/*
 * Binds the fragment_more_settings layout: a RelativeLayout root with one RecyclerView and nine
 * RelativeLayout rows. The inflate overloads create the view tree and pass its root to bind, which
 * looks up all ten children by id, one after another. Creating the holder only after every lookup
 * succeeds means each public field refers to a real view. getRoot returns the same root object
 * that bind received.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentMoreSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerBasicSetting;

  @NonNull
  public final RelativeLayout relativeAvailability;

  @NonNull
  public final RelativeLayout relativeContactUs;

  @NonNull
  public final RelativeLayout relativeDistance;

  @NonNull
  public final RelativeLayout relativeFaqs;

  @NonNull
  public final RelativeLayout relativeHelp;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final RelativeLayout relativePrivacyPolicy;

  @NonNull
  public final RelativeLayout relativeReportProblem;

  @NonNull
  public final RelativeLayout relativeTermsCondition;

  /**
   * Private, so instances come only from bind, and every argument has already been null-checked
   * there.
   */
  private FragmentMoreSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerBasicSetting,
      @NonNull RelativeLayout relativeAvailability, @NonNull RelativeLayout relativeContactUs,
      @NonNull RelativeLayout relativeDistance, @NonNull RelativeLayout relativeFaqs,
      @NonNull RelativeLayout relativeHelp, @NonNull RelativeLayout relativeNotification,
      @NonNull RelativeLayout relativePrivacyPolicy,
      @NonNull RelativeLayout relativeReportProblem,
      @NonNull RelativeLayout relativeTermsCondition) {
    this.rootView = rootView;
    this.recyclerBasicSetting = recyclerBasicSetting;
    this.relativeAvailability = relativeAvailability;
    this.relativeContactUs = relativeContactUs;
    this.relativeDistance = relativeDistance;
    this.relativeFaqs = relativeFaqs;
    this.relativeHelp = relativeHelp;
    this.relativeNotification = relativeNotification;
    this.relativePrivacyPolicy = relativePrivacyPolicy;
    this.relativeReportProblem = relativeReportProblem;
    this.relativeTermsCondition = relativeTermsCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root element's layout attributes then
    // have no container type to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root. When
    // attachToParent is true, the parent receives it through addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_more_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // The order below decides which id the error reports. With relative_faqs and relative_help
    // both absent, the message names relative_faqs, because the first miss leaves the block.
    missingId: {
      id = R.id.recycler_basic_setting;
      RecyclerView recyclerBasicSetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBasicSetting == null) {
        break missingId;
      }

      id = R.id.relative_availability;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than returning null.
      RelativeLayout relativeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (relativeAvailability == null) {
        break missingId;
      }

      id = R.id.relative_contact_us;
      RelativeLayout relativeContactUs = ViewBindings.findChildViewById(rootView, id);
      if (relativeContactUs == null) {
        break missingId;
      }

      id = R.id.relative_distance;
      RelativeLayout relativeDistance = ViewBindings.findChildViewById(rootView, id);
      if (relativeDistance == null) {
        break missingId;
      }

      id = R.id.relative_faqs;
      RelativeLayout relativeFaqs = ViewBindings.findChildViewById(rootView, id);
      if (relativeFaqs == null) {
        break missingId;
      }

      id = R.id.relative_help;
      RelativeLayout relativeHelp = ViewBindings.findChildViewById(rootView, id);
      if (relativeHelp == null) {
        break missingId;
      }

      id = R.id.relative_notification;
      RelativeLayout relativeNotification = ViewBindings.findChildViewById(rootView, id);
      if (relativeNotification == null) {
        break missingId;
      }

      id = R.id.relative_privacy_policy;
      RelativeLayout relativePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (relativePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.relative_report_problem;
      RelativeLayout relativeReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (relativeReportProblem == null) {
        break missingId;
      }

      id = R.id.relative_terms_condition;
      RelativeLayout relativeTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (relativeTermsCondition == null) {
        break missingId;
      }

      // This cast assumes the root is a RelativeLayout. Another root type throws
      // ClassCastException after all ten children were found.
      return new FragmentMoreSettingsBinding((RelativeLayout) rootView, recyclerBasicSetting,
          relativeAvailability, relativeContactUs, relativeDistance, relativeFaqs, relativeHelp,
          relativeNotification, relativePrivacyPolicy, relativeReportProblem,
          relativeTermsCondition);
    }
    // Reached only through a break, with id set to the constant of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
