/*
 * Gives typed access to the thirteen required widgets of the pending-verification screen. inflate
 * builds the tree from the activity_pending_verification layout and hands its root to bind. bind
 * checks each view in a fixed order, from img_pending to view_horizontal_1. The first null lookup
 * ends the search and throws a NullPointerException naming that id. Only when all thirteen lookups
 * succeed does bind build the binding, casting the root to RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class ActivityPendingVerificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgPending;

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final RelativeLayout relativeBottom;

    @NonNull
    public final RelativeLayout relativeTop;

    @NonNull
    public final Button resignup;

    @NonNull
    public final TextView txtHeading;

    @NonNull
    public final TextView txtHelp1;

    @NonNull
    public final TextView txtHelp2;

    @NonNull
    public final TextView txtPrivacy;

    @NonNull
    public final TextView txtProFaq;

    @NonNull
    public final TextView txtTermsService;

    /**
     * Typed as a plain View, so any view class at view_horizontal satisfies the lookup; the same
     * holds for viewHorizontal1.
     */
    @NonNull
    public final View viewHorizontal;

    @NonNull
    public final View viewHorizontal1;

    /**
     * Stores the views bind has already checked, without checks of its own. Seven of the arguments
     * are TextViews or plain Views, so reordering them in the call from bind would compile and
     * bind fields to the wrong widgets.
     */
    private ActivityPendingVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgPending, @NonNull LinearLayout linearTop,
            @NonNull RelativeLayout relativeBottom, @NonNull RelativeLayout relativeTop,
            @NonNull Button resignup, @NonNull TextView txtHeading, @NonNull TextView txtHelp1,
            @NonNull TextView txtHelp2, @NonNull TextView txtPrivacy, @NonNull TextView txtProFaq,
            @NonNull TextView txtTermsService, @NonNull View viewHorizontal,
            @NonNull View viewHorizontal1) {
        this.rootView = rootView;
        this.imgPending = imgPending;
        this.linearTop = linearTop;
        this.relativeBottom = relativeBottom;
        this.relativeTop = relativeTop;
        this.resignup = resignup;
        this.txtHeading = txtHeading;
        this.txtHelp1 = txtHelp1;
        this.txtHelp2 = txtHelp2;
        this.txtPrivacy = txtPrivacy;
        this.txtProFaq = txtProFaq;
        this.txtTermsService = txtTermsService;
        this.viewHorizontal = viewHorizontal;
        this.viewHorizontal1 = viewHorizontal1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPendingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is created without a parent's layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPendingVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's top view. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_pending_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPendingVerificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // With several views absent, only the first in this order is named. For example, if both
        // txt_help_1 and txt_privacy are missing, the message names txt_help_1.
        missingId: {
            // id is assigned before each lookup, so at any break it still holds the failed view's
            // id.
            id = R.id.img_pending;
            // A view of the wrong class at a checked id throws ClassCastException at the typed
            // assignment, not the missing-view exception.
            ImageView imgPending = ViewBindings.findChildViewById(rootView, id);
            if (imgPending == null) {
                break missingId;
            }

            id = R.id.linear_top;
            LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.relative_bottom;
            RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
            if (relativeBottom == null) {
                break missingId;
            }

            id = R.id.relative_top;
            RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
            if (relativeTop == null) {
                break missingId;
            }

            id = R.id.resignup;
            Button resignup = ViewBindings.findChildViewById(rootView, id);
            if (resignup == null) {
                break missingId;
            }

            id = R.id.txt_heading;
            TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtHeading == null) {
                break missingId;
            }

            id = R.id.txt_help_1;
            TextView txtHelp1 = ViewBindings.findChildViewById(rootView, id);
            if (txtHelp1 == null) {
                break missingId;
            }

            id = R.id.txt_help_2;
            TextView txtHelp2 = ViewBindings.findChildViewById(rootView, id);
            if (txtHelp2 == null) {
                break missingId;
            }

            id = R.id.txt_privacy;
            TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacy == null) {
                break missingId;
            }

            id = R.id.txt_pro_faq;
            TextView txtProFaq = ViewBindings.findChildViewById(rootView, id);
            if (txtProFaq == null) {
                break missingId;
            }

            id = R.id.txt_terms_service;
            TextView txtTermsService = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsService == null) {
                break missingId;
            }

            id = R.id.view_horizontal;
            View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontal == null) {
                break missingId;
            }

            id = R.id.view_horizontal_1;
            View viewHorizontal1 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontal1 == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException after
            // every lookup has succeeded.
            return new ActivityPendingVerificationBinding((RelativeLayout) rootView, imgPending,
                    linearTop, relativeBottom, relativeTop, resignup, txtHeading, txtHelp1,
                    txtHelp2, txtPrivacy, txtProFaq, txtTermsService, viewHorizontal,
                    viewHorizontal1);
        }
        // getResourceName turns the int id into package:type/entry text, for example a name ending
        // in ":id/resignup" when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
