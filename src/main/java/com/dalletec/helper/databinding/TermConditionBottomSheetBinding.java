/*
 * Binds the term_condition_bottom_sheet layout, exposing an accept button, six checkboxes, a
 * nested RelativeLayout and six text views from a RelativeLayout root. inflate builds the tree and
 * passes its root to bind, which resolves all fourteen children one by one in a fixed order. The
 * first absent child stops the sequence and is reported by its resource name, and no binding is
 * built unless every child exists. The fields are final and set once in the constructor, so a
 * binding always refers to the tree it was made from.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class TermConditionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkboxTerms;

  /**
   * A RelativeLayout found below the root, a separate object from rootView.
   */
  @NonNull
  public final RelativeLayout relativeTerms;

  /**
   * The txtCheck fields are six TextViews, one more than the numbered checkboxes; nothing in this
   * class pairs a text view with a checkbox.
   */
  @NonNull
  public final TextView txtCheck1;

  @NonNull
  public final TextView txtCheck2;

  @NonNull
  public final TextView txtCheck3;

  @NonNull
  public final TextView txtCheck4;

  @NonNull
  public final TextView txtCheck5;

  @NonNull
  public final TextView txtCheck6;

  /**
   * Private, so bind is the only way to get an instance and its lookups always run first; every
   * argument arrives already non-null.
   */
  private TermConditionBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptButton, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4, @NonNull CheckBox checkbox5,
      @NonNull CheckBox checkboxTerms, @NonNull RelativeLayout relativeTerms,
      @NonNull TextView txtCheck1, @NonNull TextView txtCheck2, @NonNull TextView txtCheck3,
      @NonNull TextView txtCheck4, @NonNull TextView txtCheck5, @NonNull TextView txtCheck6) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkboxTerms = checkboxTerms;
    this.relativeTerms = relativeTerms;
    this.txtCheck1 = txtCheck1;
    this.txtCheck2 = txtCheck2;
    this.txtCheck3 = txtCheck3;
    this.txtCheck4 = txtCheck4;
    this.txtCheck5 = txtCheck5;
    this.txtCheck6 = txtCheck6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermConditionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermConditionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with that parent's layout params without
    // attaching it; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.term_condition_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermConditionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id set to the view just searched, so the exception below
    // names exactly that view.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.checkbox_1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox_3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox_4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox_5;
      CheckBox checkbox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      // checkbox_terms is looked up after the five numbered checkboxes, so if checkbox_3 and
      // checkbox_terms are both absent the error names checkbox_3.
      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      // relative_terms is itself a container, and the views found after it may sit inside it or
      // elsewhere under the root.
      id = R.id.relative_terms;
      RelativeLayout relativeTerms = ViewBindings.findChildViewById(rootView, id);
      if (relativeTerms == null) {
        break missingId;
      }

      id = R.id.txt_check_1;
      TextView txtCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck1 == null) {
        break missingId;
      }

      id = R.id.txt_check_2;
      TextView txtCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck2 == null) {
        break missingId;
      }

      id = R.id.txt_check_3;
      TextView txtCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck3 == null) {
        break missingId;
      }

      id = R.id.txt_check_4;
      TextView txtCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck4 == null) {
        break missingId;
      }

      id = R.id.txt_check_5;
      TextView txtCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck5 == null) {
        break missingId;
      }

      id = R.id.txt_check_6;
      TextView txtCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck6 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all fourteen lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new TermConditionBottomSheetBinding((RelativeLayout) rootView, acceptButton, checkbox1,
          checkbox2, checkbox3, checkbox4, checkbox5, checkboxTerms, relativeTerms, txtCheck1,
          txtCheck2, txtCheck3, txtCheck4, txtCheck5, txtCheck6);
    }
    // Reached only through a break, so id is the first missing view in lookup order and
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
