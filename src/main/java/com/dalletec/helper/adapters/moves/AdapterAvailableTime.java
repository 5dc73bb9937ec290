/*
 * Lists time-slot strings in rows inflated from the vehicle-selection layout and reports the
 * chosen slot to a SelectTypeVehicleListener. When a non-empty meeting_slot is supplied, the row
 * that matches it case-insensitively is highlighted and reported each time it is bound, and taps
 * do nothing. Otherwise a tap stores the slot in pickedSlot, reports it and highlights that row.
 * relativeList gathers every bound row background so a new highlight can clear the old ones.
 */
package com.dalletec.helper.adapters.moves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterAvailableTime extends RecyclerView.Adapter<AdapterAvailableTime.MyViewHolder> {

    private Context context;
    private View view;
    private ArrayList<String> availableTimeSlotList;
    /**
     * A fixed slot given at construction. When set, it overrides user picks for both highlighting
     * and reporting.
     */
    private String meeting_slot;
    /**
     * The slot last tapped. Binding compares it with equals, which is case-sensitive, so recycled
     * rows showing that slot stay highlighted.
     */
    private String pickedSlot;
    /**
     * Every distinct row background bound so far, reset to white whenever a highlight moves.
     */
    private List<RelativeLayout> relativeList = new ArrayList<>();
    private SelectTypeVehicleListener selectTypeVehicleListener;

    public AdapterAvailableTime(Context context, ArrayList<String> availableTimeSlotList, String meeting_slot, SelectTypeVehicleListener selectTypeVehicleListener) {
        this.context = context;
        this.availableTimeSlotList = availableTimeSlotList;
        this.meeting_slot = meeting_slot;
        this.selectTypeVehicleListener = selectTypeVehicleListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_vehicle_selection, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        if (!relativeList.contains(myViewHolder.relative_list_item)) {
            relativeList.add(myViewHolder.relative_list_item);
        }

        myViewHolder.txtTimeSlot.setText(availableTimeSlotList.get(i));

        // When the bound row matches the meeting slot, all recorded rows are cleared, this row is
        // highlighted and the listener is notified. This happens again every time the row is
        // rebound, for example after scrolling back to it.
        if (meeting_slot != null && !meeting_slot.isEmpty() && meeting_slot.equalsIgnoreCase(availableTimeSlotList.get(i))) {
            for (RelativeLayout rel : relativeList) {
                rel.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
            myViewHolder.relative_list_item.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedCard));
            selectTypeVehicleListener.selectedItem(myViewHolder.getAdapterPosition(), availableTimeSlotList.get(i));
        } else {
            // Rows not matching the meeting slot are highlighted only when they equal pickedSlot.
            // This also covers recycled holders that carry a stale highlight.
            myViewHolder.relative_list_item.setBackgroundColor(context.getResources().getColor(
                    availableTimeSlotList.get(i).equals(pickedSlot) ? R.color.colorSelectedCard : R.color.colorWhite));
        }

        myViewHolder.txtTimeSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Slots can only be picked when no meeting slot was given
                if (meeting_slot == null || meeting_slot.isEmpty()) {
                    // The position is read when the tap happens, and that same position supplies
                    // both the stored slot and the value passed to the listener.
                    pickedSlot = availableTimeSlotList.get(myViewHolder.getAdapterPosition());
                    selectTypeVehicleListener.selectedItem(myViewHolder.getAdapterPosition(), availableTimeSlotList.get(myViewHolder.getAdapterPosition()));
                    for (RelativeLayout rel : relativeList) {
                        rel.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                    }
                    myViewHolder.relative_list_item.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedCard));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return availableTimeSlotList.size();
    }

    /**
     * Holds the slot text view, whose taps pick the slot, and the row container, whose background
     * shows the selection.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTimeSlot;
        private RelativeLayout relative_list_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtTimeSlot = itemView.findViewById(R.id.txt_vehicle_type);
            relative_list_item = itemView.findViewById(R.id.relative_list_item);
        }
    }
}
