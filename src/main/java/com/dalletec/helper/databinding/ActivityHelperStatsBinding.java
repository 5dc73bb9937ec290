/*
 * Gives typed access to the views of the activity_helper_stats layout: a BarChart, two SeekBars,
 * the y-axis containers and a VerticalTextView label, plus the toolbar through a nested
 * LayoutToolbarHomeBinding. Either inflate overload builds the tree from that layout and passes
 * its root to bind. bind resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first missing one. Every field is final and points into the
 * single tree returned by getRoot.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dalletec.helper.R;
import com.dalletec.helper.utils.VerticalTextView;

public final class ActivityHelperStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final LinearLayout linearSymbols;

  @NonNull
  public final RelativeLayout relativeYAxis;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  /**
   * Held as a binding, not a view, so the toolbar's inner views are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarHomeBinding toolbar;

  @NonNull
  public final VerticalTextView txtYAxisText;

  private ActivityHelperStatsBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chart1,
      @NonNull LinearLayout linearSymbols, @NonNull RelativeLayout relativeYAxis,
      @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2, @NonNull LayoutToolbarHomeBinding toolbar,
      @NonNull VerticalTextView txtYAxisText) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.linearSymbols = linearSymbols;
    this.relativeYAxis = relativeYAxis;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.toolbar = toolbar;
    this.txtYAxisText = txtYAxisText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's own layout attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done explicitly below, so the root, not
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_helper_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.linear_symbols;
      LinearLayout linearSymbols = ViewBindings.findChildViewById(rootView, id);
      if (linearSymbols == null) {
        break missingId;
      }

      id = R.id.relative_yAxis;
      RelativeLayout relativeYAxis = ViewBindings.findChildViewById(rootView, id);
      if (relativeYAxis == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built before txt_yAxisText is checked, so a failure inside it
      // is reported ahead of a missing y-axis label.
      LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

      id = R.id.txt_yAxisText;
      // The result is cast to VerticalTextView at this assignment; an element with this id but of
      // another class throws ClassCastException here rather than breaking out.
      VerticalTextView txtYAxisText = ViewBindings.findChildViewById(rootView, id);
      if (txtYAxisText == null) {
        break missingId;
      }

      return new ActivityHelperStatsBinding((RelativeLayout) rootView, chart1, linearSymbols,
          relativeYAxis, seekBar1, seekBar2, binding_toolbar, txtYAxisText);
    }
    // Runs only after a break; id then holds the id of the view that was not found, for example
    // R.id.seekBar2 when seekBar1 is present but seekBar2 is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
