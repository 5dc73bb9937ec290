/*
 * Lists vehicle type names from a string array as tappable text rows and reports the chosen one to
 * a SelectTypeVehicleListener. Each row shows the array entry at its position. A tap sends both
 * the holder's current adapter position and the string at that index, so the host gets the label
 * without keeping the array itself.
 */
package com.dalletec.helper.adapters.vehiceInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;

public class AdapterVehicleType extends RecyclerView.Adapter<AdapterVehicleType.VehicleTypeViewHolder> {
    private View view;
    private Context context;
    /**
     * Both the row count and the row labels come from this array, so its length decides how many
     * rows exist.
     */
    private String[] strArrayVehicleType;
    private SelectTypeVehicleListener selectTypeVehicleListener;

    public AdapterVehicleType(Context context,String[] strArrayVehicleType,SelectTypeVehicleListener selectTypeVehicleListener) {
        this.context = context;
        this.strArrayVehicleType = strArrayVehicleType;
        this.selectTypeVehicleListener = selectTypeVehicleListener;
    }


    @NonNull
    @Override
    public VehicleTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_vehicle_selection, parent, false);
        return new VehicleTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleTypeViewHolder vehicleTypeViewHolder, int i) {
        vehicleTypeViewHolder.txtVehicleType.setText(strArrayVehicleType[i]);
        // The position is read from the holder when the tap happens, not captured at bind, so it
        // reflects where the row is now; tapping the second row sends 1 and
        // strArrayVehicleType[1].
        vehicleTypeViewHolder.txtVehicleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTypeVehicleListener.selectedItem(vehicleTypeViewHolder.getAdapterPosition(), strArrayVehicleType[vehicleTypeViewHolder.getAdapterPosition()]);
            }
        });

    }

    @Override
    public int getItemCount() {
        return strArrayVehicleType.length;
    }

    /**
     * Keeps the label TextView, which is used for both the display and the click.
     */
    public class VehicleTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView txtVehicleType;
        public VehicleTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            txtVehicleType = itemView.findViewById(R.id.txt_vehicle_type);

        }


    }
}
