/*
 * Holds typed references to the views of the activity_helper_profile layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind finds each required child view by id and throws a
 * NullPointerException naming the first one it cannot find. The toolbar child is wrapped in its
 * own LayoutToolbarHomeBinding, so its views are reached through that nested object. Once built,
 * every reference is final and points into the single tree returned by getRoot.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

/**
 * Instances come only from bind, because the constructor is private; each public field is fixed at
 * construction and refers to a view inside the tree rooted at rootView.
 */
public final class ActivityHelperProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout, so a layout whose
   * top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accounting;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView changeService;

  @NonNull
  public final TextView helperName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgEditPhone;

  @NonNull
  public final ImageView imgHelperProfile;

  @NonNull
  public final ImageView imgUploadPic;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeAccountInfo;

  @NonNull
  public final LinearLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeChangeService;

  @NonNull
  public final RelativeLayout relativeLogout;

  @NonNull
  public final RelativeLayout relativePaymentInfo;

  @NonNull
  public final RelativeLayout relativeResetPassword;

  @NonNull
  public final RelativeLayout relativeTipPayment;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeVehicleInfo;

  @NonNull
  public final TextView resetPass;

  @NonNull
  public final TextView tipPayment;

  /**
   * Nested binding for the toolbar rather than a plain view; the toolbar's own child views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final TextView txtHelperEmail;

  @NonNull
  public final EditText txtHelperName;

  @NonNull
  public final EditText txtHelperPhone;

  @NonNull
  public final TextView txtHelperRating;

  @NonNull
  public final CardView userImageView;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView veicleInfoTxt;

  /**
   * Takes views that bind has already resolved and does no checking of its own, relying on bind to
   * pass only non-null views of the right classes.
   */
  private ActivityHelperProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accounting, @NonNull TextView appVersion, @NonNull TextView changeService,
      @NonNull TextView helperName, @NonNull ImageView imgArrow, @NonNull ImageView imgEditPhone,
      @NonNull ImageView imgHelperProfile, @NonNull ImageView imgUploadPic,
      @NonNull ImageView logoutIcon, @NonNull TextView logoutTxt,
      @NonNull RelativeLayout nameLayout, @NonNull TextView payment,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeAccountInfo,
      @NonNull LinearLayout relativeBottom, @NonNull RelativeLayout relativeChangeService,
      @NonNull RelativeLayout relativeLogout, @NonNull RelativeLayout relativePaymentInfo,
      @NonNull RelativeLayout relativeResetPassword, @NonNull RelativeLayout relativeTipPayment,
      @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout relativeVehicleInfo,
      @NonNull TextView resetPass, @NonNull TextView tipPayment,
      @NonNull LayoutToolbarHomeBinding toolbar, @NonNull TextView txtHelperEmail,
      @NonNull EditText txtHelperName, @NonNull EditText txtHelperPhone,
      @NonNull TextView txtHelperRating, @NonNull CardView userImageView,
      @NonNull RelativeLayout userLayout, @NonNull TextView veicleInfoTxt) {
    this.rootView = rootView;
    this.accounting = accounting;
    this.appVersion = appVersion;
    this.changeService = changeService;
    this.helperName = helperName;
    this.imgArrow = imgArrow;
    this.imgEditPhone = imgEditPhone;
    this.imgHelperProfile = imgHelperProfile;
    this.imgUploadPic = imgUploadPic;
    this.logoutIcon = logoutIcon;
    this.logoutTxt = logoutTxt;
    this.nameLayout = nameLayout;
    this.payment = payment;
    this.progressBar = progressBar;
    this.relativeAccountInfo = relativeAccountInfo;
    this.relativeBottom = relativeBottom;
    this.relativeChangeService = relativeChangeService;
    this.relativeLogout = relativeLogout;
    this.relativePaymentInfo = relativePaymentInfo;
    this.relativeResetPassword = relativeResetPassword;
    this.relativeTipPayment = relativeTipPayment;
    this.relativeTop = relativeTop;
    this.relativeVehicleInfo = relativeVehicleInfo;
    this.resetPass = resetPass;
    this.tipPayment = tipPayment;
    this.toolbar = toolbar;
    this.txtHelperEmail = txtHelperEmail;
    this.txtHelperName = txtHelperName;
    this.txtHelperPhone = txtHelperPhone;
    this.txtHelperRating = txtHelperRating;
    this.userImageView = userImageView;
    this.userLayout = userLayout;
    this.veicleInfoTxt = veicleInfoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view on every call, the one passed to bind; this is the view callers
    // attach to a window or container.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into parameters for
   * any container and nothing is attached.
   */
  @NonNull
  public static ActivityHelperProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the returned view
    // is the layout's own root rather than parent; parent is still given so the root's layout
    // attributes become layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_helper_profile, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or this addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and stops at the first absent
   * one. For example, if accounting is found but app_version is not, id still holds
   * R.id.app_version when the block is left, and that id is what the error reports.
   */
  @NonNull
  public static ActivityHelperProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early is the only way to reach the error path below; the normal
    // path returns from inside it.
    missingId: {
      // id is assigned before each lookup so that, whichever lookup fails, it holds the id of that
      // view.
      id = R.id.accounting;
      // The lookup result is cast to the declared type at this assignment, so a view with this id
      // but a different widget class throws ClassCastException instead of breaking out.
      TextView accounting = ViewBindings.findChildViewById(rootView, id);
      if (accounting == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.change_service;
      TextView changeService = ViewBindings.findChildViewById(rootView, id);
      if (changeService == null) {
        break missingId;
      }

      id = R.id.helper_name;
      TextView helperName = ViewBindings.findChildViewById(rootView, id);
      if (helperName == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_edit_phone;
      ImageView imgEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPhone == null) {
        break missingId;
      }

      id = R.id.img_helper_profile;
      ImageView imgHelperProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgHelperProfile == null) {
        break missingId;
      }

      id = R.id.img_upload_pic;
      ImageView imgUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPic == null) {
        break missingId;
      }

      id = R.id.logout_icon;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logout_txt;
      TextView logoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_account_info;
      RelativeLayout relativeAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeAccountInfo == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      LinearLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relative_change_service;
      RelativeLayout relativeChangeService = ViewBindings.findChildViewById(rootView, id);
      if (relativeChangeService == null) {
        break missingId;
      }

      id = R.id.relative_logout;
      RelativeLayout relativeLogout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLogout == null) {
        break missingId;
      }

      id = R.id.relative_payment_info;
      RelativeLayout relativePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativePaymentInfo == null) {
        break missingId;
      }

      id = R.id.relative_reset_password;
      RelativeLayout relativeResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeResetPassword == null) {
        break missingId;
      }

      id = R.id.relative_tip_payment;
      RelativeLayout relativeTipPayment = ViewBindings.findChildViewById(rootView, id);
      if (relativeTipPayment == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.relative_vehicle_info;
      RelativeLayout relativeVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeVehicleInfo == null) {
        break missingId;
      }

      id = R.id.reset_pass;
      TextView resetPass = ViewBindings.findChildViewById(rootView, id);
      if (resetPass == null) {
        break missingId;
      }

      id = R.id.tip_payment;
      TextView tipPayment = ViewBindings.findChildViewById(rootView, id);
      if (tipPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View because it is stored as its own binding rather
      // than directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar checks its inner views; any exception from that call leaves this
      // method at once, before the later views are looked up.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_helper_email;
      TextView txtHelperEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtHelperEmail == null) {
        break missingId;
      }

      id = R.id.txt_helper_name;
      EditText txtHelperName = ViewBindings.findChildViewById(rootView, id);
      if (txtHelperName == null) {
        break missingId;
      }

      id = R.id.txt_helper_phone;
      EditText txtHelperPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtHelperPhone == null) {
        break missingId;
      }

      id = R.id.txt_helper_rating;
      TextView txtHelperRating = ViewBindings.findChildViewById(rootView, id);
      if (txtHelperRating == null) {
        break missingId;
      }

      id = R.id.user_imageView;
      CardView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.veicle_info_txt;
      TextView veicleInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (veicleInfoTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast applies to rootView
      // itself, which no lookup examined, so its class is checked only here.
      return new ActivityHelperProfileBinding((RelativeLayout) rootView, accounting, appVersion,
          changeService, helperName, imgArrow, imgEditPhone, imgHelperProfile, imgUploadPic,
          logoutIcon, logoutTxt, nameLayout, payment, progressBar, relativeAccountInfo,
          relativeBottom, relativeChangeService, relativeLogout, relativePaymentInfo,
          relativeResetPassword, relativeTipPayment, relativeTop, relativeVehicleInfo, resetPass,
          tipPayment, binding_toolbar, txtHelperEmail, txtHelperName, txtHelperPhone,
          txtHelperRating, userImageView, userLayout, veicleInfoTxt);
    }
    // getResourceName gives the full package:type/entry name of the failed id, for example one
    // ending in id/app_version in the case above, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
