/*
 * A non-cancelable prompt with two ways out. "Update now" builds the store listing address from
 * this app's own package name, hands it to AndroidUtils.openPlayStoreLink and closes; skip just
 * closes. onStart widens the window to full width over a transparent background.
 */
package com.dalletec.helper.fragments.update_app;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.FragmentUpdateAppBinding;
import com.dalletec.helper.utils.AndroidUtils;

/** Tells the helper a newer app version is out: "Update now" opens the app's store page, "skip" closes. */
public class UpdateAppDialog extends DialogFragment {

    public UpdateAppDialog() {
    }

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
        FragmentUpdateAppBinding binding = FragmentUpdateAppBinding.inflate(inflater, container, false);
        // DialogFragment applies its own cancelable flag to the dialog, so this call keeps the
        // back button and outside taps from closing it. The call in onCreateDialog alone would be
        // replaced.
        setCancelable(false);
        binding.msg.setText(getString(R.string.update_app_msg));
        binding.updateNow.setOnClickListener(v -> {
            AndroidUtils.openPlayStoreLink(requireContext(),
                    "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
            // Closes after starting the store, so the prompt is gone when the helper comes back.
            dismiss();
        });
        binding.tvSkipUpdate.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
