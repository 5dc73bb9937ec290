/*
 * Shows one move's Pro and Muscle costs as a choice dialog and reports which service the helper
 * picked. A caller first hands over the listener and the move with SelectService, then shows the
 * dialog. onViewCreated reads that move to fill the texts and the costs, and the proceed button
 * turns the checked button into a service code. Both values live only in fields, so an instance
 * the system recreates has neither and closes itself at once.
 */
package com.dalletec.helper.activity.change_service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalletec.helper.R;
import com.dalletec.helper.databinding.FragmentChooseServiceBinding;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.utils.AndroidUtils;

import java.text.DecimalFormat;

/**
 * Shown when a helper who offers both services accepts a move that needs a Pro and a Muscle:
 * the helper picks one ("1" Pro, "2" Muscle) and the listener gets it with the move's request id.
 */
public class ChooseServiceFragment extends DialogFragment {

    public interface ChooseServiceListener {
        void onSelectService(String serviceType, String requestId);
    }

    private FragmentChooseServiceBinding binding;
    private ChooseServiceListener listener;
    private MovesDetailsModel movesDetailsModel;
    /**
     * The pattern "0.00" always gives two decimals and at least one whole digit, so 91 becomes
     * "91.00" and 0.5 becomes "0.50".
     */
    private final DecimalFormat df = new DecimalFormat("0.00");

    public ChooseServiceFragment() {
    }

    /**
     * Must run before the dialog is shown, since onViewCreated reads the move and the proceed
     * button calls the listener.
     */
    public void SelectService(ChooseServiceListener listener, MovesDetailsModel movesDetailsModel) {
        this.listener = listener;
        this.movesDetailsModel = movesDetailsModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChooseServiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (movesDetailsModel == null) {   // recreated by the system without its move and listener: the helper accepts again
            dismiss();
            return;
        }
        binding.txtFragmentTitle.setText(R.string.choose_service_title);
        binding.txtSubtitle.setText(R.string.choose_service_subtitle);
        binding.btnPro.setText(R.string.choose_service_pro);
        binding.btnMuscle.setText(R.string.choose_service_muscle);
        binding.btnProceed.setText(R.string.choose_service_proceed);
        binding.txtProCost.setText(cost(movesDetailsModel.getTotal_pros_amount(), ""));
        binding.txtMuscleCost.setText(cost(movesDetailsModel.getTotal_muscle_amount(), "/hr"));

        binding.btnProceed.setOnClickListener(v -> {
            String serviceType;
            // Pro wins if both buttons report checked. With neither checked, only a toast is shown
            // and the dialog stays open.
            if (binding.btnPro.isChecked()) {
                serviceType = "1";
            } else if (binding.btnMuscle.isChecked()) {
                serviceType = "2";
            } else {
                AndroidUtils.showToast(getActivity(), getString(R.string.choose_service_error));
                return;
            }
            dismiss();
            listener.onSelectService(serviceType, movesDetailsModel.getRequest_id());
        });
    }

    /**
     * Parses the amount, formats it with df and builds "$" + number + suffix, so "49" with "/hr"
     * gives "$49.00/hr". A null or non-numeric amount makes parseDouble throw, and the catch turns
     * that into an empty string.
     */
    private String cost(String amount, String suffix) {
        try {
            return "$" + df.format(Double.parseDouble(amount)) + suffix;
        } catch (Exception e) {
            return "";
        }
    }
}
