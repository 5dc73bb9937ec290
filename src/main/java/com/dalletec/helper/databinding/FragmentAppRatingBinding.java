/*
 * Binds one fragment_app_rating layout and exposes its edit text, rating bar, submit button and
 * tvSkipUpdate text view as typed fields. The inflate overloads create the hierarchy and delegate
 * to bind. bind checks all four children in order and either returns a fully populated object or
 * throws, so callers can use every field without null checks.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class FragmentAppRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the AppCompat subclasses, so the views at these ids must be AppCompatEditText and
   * AppCompatRatingBar instances for the assignments in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText messageEdittext;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvSkipUpdate;

  private FragmentAppRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText messageEdittext, @NonNull AppCompatRatingBar ratingBar,
      @NonNull Button submit, @NonNull TextView tvSkipUpdate) {
    this.rootView = rootView;
    this.messageEdittext = messageEdittext;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.tvSkipUpdate = tvSkipUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root. Passing true for attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is message_edittext, ratingBar, submit, tvSkipUpdate. If submit is missing and
    // everything else is present, the exception names submit's resource name.
    missingId: {
      id = R.id.message_edittext;
      AppCompatEditText messageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (messageEdittext == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvSkipUpdate;
      TextView tvSkipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipUpdate == null) {
        break missingId;
      }

      // The object is built only here, after all four lookups succeed, and the root must be a
      // RelativeLayout.
      return new FragmentAppRatingBinding((RelativeLayout) rootView, messageEdittext, ratingBar,
          submit, tvSkipUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
