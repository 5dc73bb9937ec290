/*
 * Maps nine required views of fragment_choose_service, among them two RadioButtons and a
 * LinearLayout, onto final fields. inflate turns the layout into a view tree and passes its root
 * to bind, the only path to an instance. bind resolves the ids one by one in field order and
 * returns the filled binding. At the first id with no matching view it throws instead, naming that
 * id. Nothing in the binding changes once built.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

/**
 * A view binding class for the fragment_choose_service layout file.
 */
public final class FragmentChooseServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton btnMuscle;

  @NonNull
  public final RadioButton btnPro;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView txtFragmentTitle;

  @NonNull
  public final TextView txtMuscleCost;

  @NonNull
  public final TextView txtProCost;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Each argument is stored as given; bind has already ensured none is null.
   */
  private FragmentChooseServiceBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton btnMuscle, @NonNull RadioButton btnPro,
      @NonNull TextView btnProceed, @NonNull RadioGroup rg, @NonNull TextView txtFragmentTitle,
      @NonNull TextView txtMuscleCost, @NonNull TextView txtProCost, @NonNull TextView txtSubtitle,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.btnMuscle = btnMuscle;
    this.btnPro = btnPro;
    this.btnProceed = btnProceed;
    this.rg = rg;
    this.txtFragmentTitle = txtFragmentTitle;
    this.txtMuscleCost = txtMuscleCost;
    this.txtProCost = txtProCost;
    this.txtSubtitle = txtSubtitle;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach, so it
    // returns the layout root that bind expects. Attachment, if asked for, happens through
    // addView, which fails when parent is null.
    View root = inflater.inflate(R.layout.fragment_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // Views after it in the list are never searched.
    missingId: {
      id = R.id.btn_muscle;
      RadioButton btnMuscle = ViewBindings.findChildViewById(rootView, id);
      if (btnMuscle == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      RadioButton btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      id = R.id.txt_muscle_cost;
      TextView txtMuscleCost = ViewBindings.findChildViewById(rootView, id);
      if (txtMuscleCost == null) {
        break missingId;
      }

      id = R.id.txt_pro_cost;
      TextView txtProCost = ViewBindings.findChildViewById(rootView, id);
      if (txtProCost == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires a FrameLayout root.
      return new FragmentChooseServiceBinding((FrameLayout) rootView, btnMuscle, btnPro,
          btnProceed, rg, txtFragmentTitle, txtMuscleCost, txtProCost, txtSubtitle, typeLayout);
    }
    // Worked case: a layout without type_layout passes the first eight lookups and breaks at the
    // last. The message then reports type_layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
