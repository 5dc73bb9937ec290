/*
 * Inflates or wraps the activity_report_a_problem layout and holds direct references to its
 * button, edit text and text view, plus a nested toolbar binding, so callers avoid repeated
 * lookups. Both inflate overloads end in bind, which finds each required child by id and either
 * builds the object or throws, naming the first id that is absent. The toolbar is found as a plain
 * View and handed to LayoutToolbarHomeBinding.bind, so its own children are reached through that
 * nested object.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityReportAProblemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText messageEdittext;

  @NonNull
  public final TextView supportPartners;

  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  private ActivityReportAProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull AppCompatEditText messageEdittext,
      @NonNull TextView supportPartners, @NonNull LayoutToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.messageEdittext = messageEdittext;
    this.supportPartners = supportPartners;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can still build the root's
    // layout params from it while adding is left to the next step; attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_report_a_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAProblemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in 'id'.
    int id;
    // Lookups run in field order, so the first absent view is the one reported: if btn_submit is
    // found but message_edittext is not, the exception names message_edittext and the later ids
    // are never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.message_edittext;
      AppCompatEditText messageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (messageEdittext == null) {
        break missingId;
      }

      id = R.id.support_partners;
      TextView supportPartners = ViewBindings.findChildViewById(rootView, id);
      if (supportPartners == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      return new ActivityReportAProblemBinding((RelativeLayout) rootView, btnSubmit,
          messageEdittext, supportPartners, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
