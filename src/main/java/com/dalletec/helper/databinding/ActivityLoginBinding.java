/*
 * Exposes the views of the activity_login layout, such as the email and password fields, their
 * icons and wrapper layouts, the login button, the logo, the back image and the scroll container,
 * as typed fields. inflate builds the tree and forwards it to bind. bind resolves fourteen ids in
 * a fixed order and takes the root itself as relativeRootLogin without a lookup. It returns a
 * fully populated instance or throws naming the first id it could not find. rootView and
 * relativeRootLogin hold the same object.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalletec.helper.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root reference required by ViewBinding, and identical to the relativeRootLogin field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * Not looked up: it is the root view itself. A layout change that moves relative_root_login away
   * from the root would not be reflected here.
   */
  @NonNull
  public final RelativeLayout relativeRootLogin;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final LinearLayout signInLayout;

  /**
   * Called only by bind, with non-null views already verified. Sixteen references are kept, two of
   * which are the same root object.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText email,
      @NonNull ImageView emailIcon, @NonNull RelativeLayout emailLayout,
      @NonNull TextView forgotPassword, @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
      @NonNull Button loginButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatEditText password, @NonNull ImageView passwordIcon,
      @NonNull RelativeLayout passwordLayout, @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull RelativeLayout relativeRootLogin, @NonNull RelativeLayout relativeToolbar,
      @NonNull LinearLayout signInLayout) {
    this.rootView = rootView;
    this.email = email;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.loginButton = loginButton;
    this.nestedScrollView = nestedScrollView;
    this.password = password;
    this.passwordIcon = passwordIcon;
    this.passwordLayout = passwordLayout;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.relativeRootLogin = relativeRootLogin;
    this.relativeToolbar = relativeToolbar;
    this.signInLayout = signInLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching is done only by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below with its id.
    int id;
    // Order matters for error reporting. If email and sign_in_layout are both absent, only email
    // appears in the message.
    missingId: {
      id = R.id.email;
      // Declared as AppCompatEditText, so a layout widget of an unrelated class under this id
      // throws ClassCastException here instead of breaking out.
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_icon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      // The password field is looked up directly from the root even though a TextInputLayout wraps
      // something in the layout. The two are held as separate fields.
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      // This step performs no lookup and leaves id unchanged. It cannot break out, but the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeRootLogin = (RelativeLayout) rootView;

      id = R.id.relative_toolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as relativeRootLogin.
      return new ActivityLoginBinding((RelativeLayout) rootView, email, emailIcon, emailLayout,
          forgotPassword, imgBack, imgLogo, loginButton, nestedScrollView, password, passwordIcon,
          passwordLayout, passwordTextInputLayout, relativeRootLogin, relativeToolbar, signInLayout);
    }
    // id holds the failing lookup's id. For example, an absent login_button yields a message
    // ending in id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
