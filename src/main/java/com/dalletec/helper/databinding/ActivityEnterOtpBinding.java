/*
 * Gives typed access to the four required views of the activity_enter_otp layout: a code entry
 * field, two text views and a button. inflate inflates the layout and hands the root to bind. bind
 * looks up each view in order, stops at the first one missing and throws a NullPointerException
 * naming it. Otherwise it casts the root to LinearLayout and returns an instance whose fields are
 * all non-null.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityEnterOtpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field keeps the capitalised name EnterResetCode and is matched to the ID
     * _enter_reset_code.
     */
    @NonNull
    public final AppCompatEditText EnterResetCode;

    @NonNull
    public final TextView recipientEmail;

    @NonNull
    public final TextView resendCode;

    @NonNull
    public final Button verifyResetCode;

    private ActivityEnterOtpBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText EnterResetCode, @NonNull TextView recipientEmail,
            @NonNull TextView resendCode, @NonNull Button verifyResetCode) {
        this.rootView = rootView;
        this.EnterResetCode = EnterResetCode;
        this.recipientEmail = recipientEmail;
        this.resendCode = resendCode;
        this.verifyResetCode = verifyResetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout's own root; a true
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.activity_enter_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnterOtpBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by name.
        int id;
        // A miss leaves id at the absent view. For example, if resend_code is missing, the first
        // two lookups succeed, the message names resend_code, and verify_reset_code is never
        // checked.
        missingId: {
            id = R.id._enter_reset_code;
            // The lookup result is cast to the assigned type, so a view with this ID that is not
            // an AppCompatEditText fails here with ClassCastException.
            AppCompatEditText EnterResetCode = ViewBindings.findChildViewById(rootView, id);
            if (EnterResetCode == null) {
                break missingId;
            }

            id = R.id.recipient_email;
            TextView recipientEmail = ViewBindings.findChildViewById(rootView, id);
            if (recipientEmail == null) {
                break missingId;
            }

            id = R.id.resend_code;
            TextView resendCode = ViewBindings.findChildViewById(rootView, id);
            if (resendCode == null) {
                break missingId;
            }

            id = R.id.verify_reset_code;
            Button verifyResetCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyResetCode == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout, even after all
            // four views were found.
            return new ActivityEnterOtpBinding((LinearLayout) rootView, EnterResetCode, recipientEmail, resendCode,
                    verifyResetCode);
        }
        // getResourceName turns the numeric ID into its readable resource name, and throws
        // Resources.NotFoundException if the ID has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
