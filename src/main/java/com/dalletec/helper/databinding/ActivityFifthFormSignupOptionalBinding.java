/*
 * Binds the activity_fifth_form_signup_optional layout to typed fields: a next button, three text
 * inputs, a text view, a LinearLayout container, a radio group and the included home toolbar.
 * inflate inflates the layout without attaching and passes the root to bind. bind finds the eight
 * required views in a fixed order, wraps the toolbar in its own LayoutToolbarHomeBinding and casts
 * the root to RelativeLayout. The first absent view stops the lookups and is reported by resource
 * name in a NullPointerException, so a returned instance never has null fields.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityFifthFormSignupOptionalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText edtAboutYou;

    @NonNull
    public final EditText edtMoveEstimate;

    @NonNull
    public final EditText edtTellUs;

    @NonNull
    public final TextView fewWordsTxt;

    /**
     * Found by ID below rootView, so this is a child container and not the root; the root is the
     * RelativeLayout held in rootView.
     */
    @NonNull
    public final LinearLayout linearMain;

    /**
     * Only the group is bound here; its individual radio buttons get no fields of their own.
     */
    @NonNull
    public final RadioGroup radioGrpArmedForce;

    /**
     * The included toolbar's binding rather than a View, so its children are reached through this
     * nested object's fields.
     */
    @NonNull
    public final LayoutToolbarHomeBinding toolbar;

    private ActivityFifthFormSignupOptionalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull EditText edtAboutYou, @NonNull EditText edtMoveEstimate, @NonNull EditText edtTellUs,
            @NonNull TextView fewWordsTxt, @NonNull LinearLayout linearMain,
            @NonNull RadioGroup radioGrpArmedForce, @NonNull LayoutToolbarHomeBinding toolbar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edtAboutYou = edtAboutYou;
        this.edtMoveEstimate = edtMoveEstimate;
        this.edtTellUs = edtTellUs;
        this.fewWordsTxt = fewWordsTxt;
        this.linearMain = linearMain;
        this.radioGrpArmedForce = radioGrpArmedForce;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFifthFormSignupOptionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFifthFormSignupOptionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the root itself reaches bind, then attaches by hand
        // below; a true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_fifth_form_signup_optional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFifthFormSignupOptionalBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by name.
        int id;
        // Miss example: if radio_grp_armed_force is absent, the six lookups above succeed and id
        // stays at that ID. The toolbar is then never looked up, and the message names
        // radio_grp_armed_force.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edt_about_you;
            EditText edtAboutYou = ViewBindings.findChildViewById(rootView, id);
            if (edtAboutYou == null) {
                break missingId;
            }

            id = R.id.edt_move_estimate;
            EditText edtMoveEstimate = ViewBindings.findChildViewById(rootView, id);
            if (edtMoveEstimate == null) {
                break missingId;
            }

            id = R.id.edt_tell_us;
            EditText edtTellUs = ViewBindings.findChildViewById(rootView, id);
            if (edtTellUs == null) {
                break missingId;
            }

            id = R.id.few_words_txt;
            TextView fewWordsTxt = ViewBindings.findChildViewById(rootView, id);
            if (fewWordsTxt == null) {
                break missingId;
            }

            id = R.id.linear_main;
            LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
            if (linearMain == null) {
                break missingId;
            }

            id = R.id.radio_grp_armed_force;
            RadioGroup radioGrpArmedForce = ViewBindings.findChildViewById(rootView, id);
            if (radioGrpArmedForce == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View, because its children are bound by
            // LayoutToolbarHomeBinding on the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is bound last, after every direct view has been found; anything this
            // call throws propagates uncaught instead of becoming the missing-view message.
            LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

            // The root is cast only here, so a root that is not a RelativeLayout passes all eight
            // lookups and then fails with ClassCastException.
            return new ActivityFifthFormSignupOptionalBinding((RelativeLayout) rootView, btnNext, edtAboutYou,
                    edtMoveEstimate, edtTellUs, fewWordsTxt, linearMain, radioGrpArmedForce, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name, and throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so callers never receive a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
