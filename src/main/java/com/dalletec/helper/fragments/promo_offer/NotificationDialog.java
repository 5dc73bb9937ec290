/*
 * Shows a title and message set through SetNotificationData, which must be called before the
 * dialog is shown because onCreateView reads the fields. For the upload-insurance type, an update
 * button opens HelperVehicleInfoActivity and closes the dialog; other types hide that button. The
 * dialog cannot be cancelled, so only the cross or that button closes it.
 */
package com.dalletec.helper.fragments.promo_offer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.activity.userProfile.HelperVehicleInfoActivity;
import com.dalletec.helper.databinding.FragmentDialogNotificationBinding;

/**
 * A simple or "upload insurance" notification: its title and text; for the insurance one, "update" opens
 * the vehicle info screen where the insurance is edited. The cross closes it.
 */
public class NotificationDialog extends DialogFragment {
    private String type, title, body;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDialogNotificationBinding binding = FragmentDialogNotificationBinding.inflate(inflater, container, false);
        // DialogFragment copies its own cancelable flag onto the dialog after creating it. This
        // call, not the one on the Dialog, is what keeps back presses and outside taps from
        // closing it.
        setCancelable(false);
        binding.tvTitle.setText(title);
        binding.tvMsg.setText(body);
        // The constant is on the left, so a null type hides the button instead of failing; letter
        // case does not matter.
        if ("UPLOAD_INSURANCE_NOTIFICATION".equalsIgnoreCase(type)) {
            binding.update.setVisibility(View.VISIBLE);
            binding.update.setOnClickListener(v -> {
                startActivity(new Intent(requireContext(), HelperVehicleInfoActivity.class));
                dismiss();
            });
        } else {
            binding.update.setVisibility(View.GONE);
        }
        binding.imgCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public void SetNotificationData(String type, String title, String body) {
        this.type = type;
        this.title = title;
        this.body = body;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width with a transparent window background, so only the layout's own background
            // shows.
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
