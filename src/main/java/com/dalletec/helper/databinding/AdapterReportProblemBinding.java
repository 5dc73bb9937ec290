/*
 * Binds the views of the adapter_report_problem layout, whose root is a CardView, to typed fields.
 * inflate builds the view tree and passes it to bind. bind checks the required children in a fixed
 * order and throws on the first absent one, or otherwise passes them all to the private
 * constructor. The root appears both as rootView and as notificationContainer, so changes made
 * through either field affect the same card.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterReportProblemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView notificationContainer;

  @NonNull
  public final RelativeLayout notificationDetailsLayout;

  @NonNull
  public final TextView reportDesc;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final TextView reportStatus;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reportTitle;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * against null.
   */
  private AdapterReportProblemBinding(@NonNull CardView rootView,
      @NonNull CardView notificationContainer, @NonNull RelativeLayout notificationDetailsLayout,
      @NonNull TextView reportDesc, @NonNull ImageView reportImage, @NonNull TextView reportStatus,
      @NonNull TextView reportTime, @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.notificationDetailsLayout = notificationDetailsLayout;
    this.reportDesc = reportDesc;
    this.reportImage = reportImage;
    this.reportStatus = reportStatus;
    this.reportTime = reportTime;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated card is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below does that only when
    // asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.adapter_report_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportProblemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // A labeled block stands in for a chain of nested ifs: any break skips the constructor call
    // and falls through to the exception with id set to the view that is absent.
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException even when every
      // child exists.
      CardView notificationContainer = (CardView) rootView;

      id = R.id.notification_details_layout;
      // Searched among the descendants of rootView; a null result means this layout has no view
      // with that id.
      RelativeLayout notificationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.report_desc;
      TextView reportDesc = ViewBindings.findChildViewById(rootView, id);
      if (reportDesc == null) {
        break missingId;
      }

      id = R.id.report_image;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.report_status;
      TextView reportStatus = ViewBindings.findChildViewById(rootView, id);
      if (reportStatus == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      // All six lookups succeeded here, so the @NonNull fields hold real views.
      return new AdapterReportProblemBinding((CardView) rootView, notificationContainer,
          notificationDetailsLayout, reportDesc, reportImage, reportStatus, reportTime,
          reportTitle);
    }
    // getResourceName gives a readable name for the id, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
