/*
 * Builds a wrap-content popup whose content is a LinearLayout, inflated from either a vertical or
 * a horizontal layout binding. It adds one TextView to that layout for each ActionItem title.
 * Colours flow from the static defaults into each new instance at construction, and the
 * per-instance setters then override the background and text colour. Items are rendered only as
 * text; the popup is shown and dismissed through the inherited PopupWindow methods.
 */
package com.dalletec.helper.quickPopUpWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalletec.helper.databinding.QuickActionHorizontalBinding;
import com.dalletec.helper.databinding.QuickActionItemBinding;
import com.dalletec.helper.databinding.QuickActionVerticalBinding;

/**
 * A popup window listing {@link ActionItem}s; shown with the PopupWindow show methods
 * (e.g. showAsDropDown(anchor)).
 */
public class QuickAction extends PopupWindow {

    private static final int VERTICAL = LinearLayout.VERTICAL;

    /**
     * Both defaults are read once per construction, so changing one affects only popups created
     * afterwards.
     */
    private static int defaultColor = android.graphics.Color.WHITE;
    private static int defaultTextColor = android.graphics.Color.BLACK;

    private final Context context;
    private final ViewGroup root;
    private final LinearLayout tracks;
    /**
     * Starts from the default text colour at construction and is applied to every item added
     * later.
     */
    private int textColor = defaultTextColor;

    public static void setDefaultColor(int color) {
        defaultColor = color;
    }

    public static void setDefaultTextColor(int color) {
        defaultTextColor = color;
    }

    public QuickAction(Context context, int orientation) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only the exact LinearLayout.VERTICAL value picks the vertical layout. Any other int,
        // such as LinearLayout.HORIZONTAL, falls through to the horizontal one.
        if (orientation == VERTICAL) {
            QuickActionVerticalBinding binding = QuickActionVerticalBinding.inflate(inflater);
            root = binding.getRoot();
            tracks = binding.tracks;
        } else {
            QuickActionHorizontalBinding binding = QuickActionHorizontalBinding.inflate(inflater);
            root = binding.getRoot();
            tracks = binding.tracks;
        }
        tracks.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        root.setBackgroundColor(defaultColor);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with setOutsideTouchable, lets a touch outside the popup
        // dismiss it. Being transparent, it leaves the root's own colour visible.
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Focusable lets the popup take key events, so the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setColorRes(int colorRes) {
        root.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public void setTextColorRes(int colorRes) {
        textColor = ContextCompat.getColor(context, colorRes);
        // Recolours items already added, while later items pick up textColor when they are added.
        // The cast holds because, in this class, only addActionItem adds children, and each one is
        // a TextView.
        for (int i = 0; i < tracks.getChildCount(); i++) {
            ((TextView) tracks.getChildAt(i)).setTextColor(textColor);
        }
    }

    public void addActionItem(ActionItem... items) {
        for (ActionItem item : items) {
            // Inflating with tracks as parent but not attaching gives the view tracks' layout
            // params; addView then attaches it exactly once.
            TextView view = QuickActionItemBinding.inflate(LayoutInflater.from(context), tracks, false).getRoot();
            view.setText(item.getTitle());
            view.setTextColor(textColor);
            tracks.addView(view);
        }
    }
}
