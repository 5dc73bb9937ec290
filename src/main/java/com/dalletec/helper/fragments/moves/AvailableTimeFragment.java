/*
 * Offers hourly meeting times for one move and sends the chosen one on. getAvailableTimeSlot must
 * run before the dialog is shown, because onViewCreated reads the move it stores and the accept
 * button calls its listener. onViewCreated turns the pickup window into slots with buildSlots,
 * adds the fixed meeting slot if it is missing, and gives the list to AdapterAvailableTime with
 * this fragment as its callback. Picks arrive through selectedItem into selectedSlot, which the
 * accept button checks before dismissing and passing the move, slot and position back.
 */
package com.dalletec.helper.fragments.moves;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalletec.helper.R;
import com.dalletec.helper.adapters.moves.AdapterAvailableTime;
import com.dalletec.helper.databinding.FragmentAvailableTimeBinding;
import com.dalletec.helper.listeners.AcceptMoveListener;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.utils.AndroidUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lets the helper pick the meeting time (an hourly slot inside the customer's pickup window)
 * before accepting a move. A meeting slot already set on the move is preselected and cannot be
 * changed. The chosen slot goes to AcceptMoveListener.acceptAndSaveSlot, which saves it and accepts.
 */
public class AvailableTimeFragment extends DialogFragment implements SelectTypeVehicleListener {

    /**
     * Patterns are tried in this order, and the first one that reads the times also writes the
     * slots. "HH:mm:ss" comes before "HH:mm" because parse may stop early: "14:30:00" would
     * otherwise be read as "14:30" and lose its seconds in the slots.
     */
    private static final String[] TIME_FORMATS = {"hh:mm a", "HH:mm:ss", "HH:mm"};

    private FragmentAvailableTimeBinding binding;
    private MovesDetailsModel movesDetailsModel;
    private int position;
    private AcceptMoveListener listener;
    /**
     * Empty until the adapter reports a pick; the accept button refuses to go on while it is
     * empty.
     */
    private String selectedSlot = "";

    public AvailableTimeFragment() {
    }

    public void getAvailableTimeSlot(MovesDetailsModel movesDetailsModel, int position, AcceptMoveListener listener) {
        this.movesDetailsModel = movesDetailsModel;
        this.position = position;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAvailableTimeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String meetingSlot = movesDetailsModel.getMeeting_slot();
        binding.txtFragmentTitle.setText(R.string.available_time_title);
        binding.txtSubtitle.setText(TextUtils.isEmpty(meetingSlot)
                ? R.string.available_time_subtitle : R.string.available_time_fixed_subtitle);
        binding.acceptMoveBtn.setText(R.string.available_time_accept);

        ArrayList<String> slots = buildSlots(movesDetailsModel.getPickup_start_time(), movesDetailsModel.getPickup_end_time());
        // contains compares text exactly. A meeting slot such as "10:30 AM" in a 09:00 AM to 12:00
        // PM window, whose slots are "09:00 AM", "10:00 AM" and "11:00 AM", is therefore added at
        // the front.
        if (!TextUtils.isEmpty(meetingSlot) && !slots.contains(meetingSlot)) {
            slots.add(0, meetingSlot);
        }
        binding.recyclerTimeFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerTimeFragment.setAdapter(new AdapterAvailableTime(getActivity(), slots, meetingSlot, this));

        binding.acceptMoveBtn.setOnClickListener(v -> {
            if (selectedSlot.isEmpty()) {
                AndroidUtils.showToast(getActivity(), getString(R.string.available_time_error));
                return;
            }
            dismiss();
            listener.acceptAndSaveSlot(movesDetailsModel, selectedSlot, position);
        });
    }

    @Override
    public void selectedItem(int position, String text) {
        // The index is ignored; only the slot text is kept.
        selectedSlot = text;
    }

    /**
     * Hourly slots from the pickup start time up to (not including) the end time, written in the
     * format the move's times use; the start time alone when the window can't be read.
     */
    private static ArrayList<String> buildSlots(String start, String end) {
        ArrayList<String> slots = new ArrayList<>();
        // A missing or empty start time gives an empty list.
        if (TextUtils.isEmpty(start)) {
            return slots;
        }
        for (String pattern : TIME_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                Date from = format.parse(start.trim());
                // A null end gives a single slot. If this pattern cannot read the end, the pattern
                // is dropped even when the start was read. An empty end therefore fails every
                // pattern and reaches the raw-start fallback.
                Date to = end == null ? from : format.parse(end.trim());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(from);
                // The do-while always adds the start, then adds hours while they are still before
                // the end. So 09:00 AM to 11:30 AM gives 09:00, 10:00 and 11:00, and an end at or
                // before the start gives only the start.
                do {
                    slots.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                } while (calendar.getTime().before(to));
                return slots;
            } catch (ParseException e) {
                // try the next format
            }
        }
        slots.add(start);
        return slots;
    }
}
