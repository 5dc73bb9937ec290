/*
 * Binds the adapter_more_setting layout: a RelativeLayout root with one required TextView,
 * txt_setting_name. bind looks that view up and either returns the binding or throws naming the
 * missing id; both inflate overloads end in bind.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class AdapterMoreSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtSettingName;

  private AdapterMoreSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtSettingName) {
    this.rootView = rootView;
    this.txtSettingName = txtSettingName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent adds it afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreSettingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean txt_setting_name was not found, so the
    // message below names that id.
    missingId: {
      id = R.id.txt_setting_name;
      TextView txtSettingName = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new AdapterMoreSettingBinding((RelativeLayout) rootView, txtSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
