/*
 * Wraps one dialog_fragment_calender_view hierarchy: a RelativeLayout root holding a DatePicker,
 * its surrounding containers and three text views. The inflate overloads produce the hierarchy and
 * hand it to bind. bind finds all seven children before constructing the object, so a returned
 * binding never has a null field.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class DialogFragmentCalenderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout datePickerHldr;

  /**
   * Typed as plain View, so any widget may sit at datePicker_view without a cast failure.
   */
  @NonNull
  public final View datePickerView;

  /**
   * A child RelativeLayout found by id, distinct from the root returned by getRoot, because the
   * lookup searches only below the root.
   */
  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView whichDayTxt;

  private DialogFragmentCalenderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker datePicker, @NonNull LinearLayout datePickerHldr,
      @NonNull View datePickerView, @NonNull RelativeLayout pickerLayout,
      @NonNull TextView txtCancel, @NonNull TextView txtDone, @NonNull TextView whichDayTxt) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.datePickerHldr = datePickerHldr;
    this.datePickerView = datePickerView;
    this.pickerLayout = pickerLayout;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.whichDayTxt = whichDayTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hierarchy is created detached, and a true attachToParent adds it afterwards. Passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_calender_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCalenderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in a fixed order from datePicker to which_day_txt. id always holds the one
    // being tried, so a break leaves it naming the first absent view; for example, txt_done when
    // only that view is missing.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePicker_hldr;
      LinearLayout datePickerHldr = ViewBindings.findChildViewById(rootView, id);
      if (datePickerHldr == null) {
        break missingId;
      }

      id = R.id.datePicker_view;
      View datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      RelativeLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.which_day_txt;
      TextView whichDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (whichDayTxt == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException only after every child was found.
      return new DialogFragmentCalenderViewBinding((RelativeLayout) rootView, datePicker,
          datePickerHldr, datePickerView, pickerLayout, txtCancel, txtDone, whichDayTxt);
    }
    // The message joins a fixed prefix with the full resource name of the failing id, such as one
    // ending in txt_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
