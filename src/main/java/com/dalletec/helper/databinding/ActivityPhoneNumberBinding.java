/*
 * Gives typed access to the seven required widgets of the phone-number entry screen, including a
 * CountryCodePicker from the rilixtech library. inflate builds the tree and calls bind. bind finds
 * each view in order, throws a NullPointerException naming the first missing id, and otherwise
 * builds the binding with the root cast to RelativeLayout. The fields are final and set once, so
 * each binding stays tied to one view tree.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backIconPhone;

    /**
     * The view at the ccp id must be a CountryCodePicker, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final CardView phoneCard;

    @NonNull
    public final TextView phoneHelpTxt;

    @NonNull
    public final Button sendCodeBtn;

    @NonNull
    public final TextView titleEnterPhone;

    /**
     * Private, so instances come only from bind after every lookup has passed its null check.
     */
    private ActivityPhoneNumberBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backIconPhone, @NonNull CountryCodePicker ccp,
            @NonNull EditText edtPhone, @NonNull CardView phoneCard,
            @NonNull TextView phoneHelpTxt, @NonNull Button sendCodeBtn,
            @NonNull TextView titleEnterPhone) {
        this.rootView = rootView;
        this.backIconPhone = backIconPhone;
        this.ccp = ccp;
        this.edtPhone = edtPhone;
        this.phoneCard = phoneCard;
        this.phoneHelpTxt = phoneHelpTxt;
        this.sendCodeBtn = sendCodeBtn;
        this.titleEnterPhone = titleEnterPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand, so the returned root is the layout's own top view.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneNumberBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in the order written, and the first null one ends the block. With both
        // edtPhone and sendCodeBtn missing, only edtPhone is reported.
        missingId: {
            id = R.id.back_icon_phone;
            ImageView backIconPhone = ViewBindings.findChildViewById(rootView, id);
            if (backIconPhone == null) {
                break missingId;
            }

            id = R.id.ccp;
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            // This id is written in camelCase, like sendCodeBtn, while the others use underscores.
            // The id has to match the layout exactly for the lookup to succeed.
            id = R.id.edtPhone;
            EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.phone_card;
            CardView phoneCard = ViewBindings.findChildViewById(rootView, id);
            if (phoneCard == null) {
                break missingId;
            }

            id = R.id.phone_help_txt;
            TextView phoneHelpTxt = ViewBindings.findChildViewById(rootView, id);
            if (phoneHelpTxt == null) {
                break missingId;
            }

            id = R.id.sendCodeBtn;
            Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeBtn == null) {
                break missingId;
            }

            id = R.id.title_enter_phone;
            TextView titleEnterPhone = ViewBindings.findChildViewById(rootView, id);
            if (titleEnterPhone == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root class throws
            // ClassCastException here.
            return new ActivityPhoneNumberBinding((RelativeLayout) rootView, backIconPhone, ccp,
                    edtPhone, phoneCard, phoneHelpTxt, sendCodeBtn, titleEnterPhone);
        }
        // Reached only by a break, when id names the first failed lookup. getResourceName gives
        // package:type/entry text, such as a name ending in ":id/ccp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
