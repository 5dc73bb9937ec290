/*
 * Binds the activity_verify_code layout, rooted at a RelativeLayout, to nine typed view fields,
 * among them an OtpView, an ImageButton and a Button. inflate builds the hierarchy and hands it to
 * bind. bind finds every view once, in a fixed order, and builds the object only when all nine are
 * present. A missing view stops the chain and raises an exception naming that view's id, so the
 * layout must contain every id bind asks for.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;
import com.mukesh.OtpView;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconPhone;

  @NonNull
  public final ImageButton editNumberImg;

  @NonNull
  public final TextView enterCodeHelp;

  @NonNull
  public final TextView mobileNo;

  /**
   * Typed as the library's OtpView, so the view with id otp_view must be that class or a subclass.
   * Otherwise its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView titleEnterPhone;

  @NonNull
  public final Button verifyCode;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconPhone, @NonNull ImageButton editNumberImg,
      @NonNull TextView enterCodeHelp, @NonNull TextView mobileNo, @NonNull OtpView otpView,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView resendCode,
      @NonNull TextView titleEnterPhone, @NonNull Button verifyCode) {
    this.rootView = rootView;
    this.backIconPhone = backIconPhone;
    this.editNumberImg = editNumberImg;
    this.enterCodeHelp = enterCodeHelp;
    this.mobileNo = mobileNo;
    this.otpView = otpView;
    this.phoneLayout = phoneLayout;
    this.resendCode = resendCode;
    this.titleEnterPhone = titleEnterPhone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView below does that, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, and a null result breaks past the return to the error
    // path with id still naming the failed view. For example, if enter_code_help is absent,
    // back_icon_phone and edit_number_img are found and the third check breaks, so the message
    // names enter_code_help.
    missingId: {
      id = R.id.back_icon_phone;
      ImageView backIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (backIconPhone == null) {
        break missingId;
      }

      id = R.id.edit_number_img;
      ImageButton editNumberImg = ViewBindings.findChildViewById(rootView, id);
      if (editNumberImg == null) {
        break missingId;
      }

      id = R.id.enter_code_help;
      TextView enterCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeHelp == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.title_enter_phone;
      TextView titleEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterPhone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      Button verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root must be a RelativeLayout for
      // this cast.
      return new ActivityVerifyCodeBinding((RelativeLayout) rootView, backIconPhone, editNumberImg,
          enterCodeHelp, mobileNo, otpView, phoneLayout, resendCode, titleEnterPhone, verifyCode);
    }
    // Runs only on the failure path and resolves the stored id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts binding, so a partly filled binding object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
