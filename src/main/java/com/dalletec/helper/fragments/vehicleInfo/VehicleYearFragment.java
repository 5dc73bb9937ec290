/*
 * Shows a titled list of strings in a dialog and passes the tapped row back to a caller. It uses
 * the same list adapter as the vehicle type dialog, with this fragment as the adapter's listener.
 * receiveArrayAndTitle must run before the view is built, because no state is saved and the array,
 * title and listener come only from that call.
 */
package com.dalletec.helper.fragments.vehicleInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.adapters.vehiceInfo.AdapterVehicleType;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;

public class VehicleYearFragment extends DialogFragment implements SelectTypeVehicleListener {


    private static final String TAG = VehicleYearFragment.class.getName();
    private View view;
    private TextView txtFragmentTitle;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private AdapterVehicleType adapterVehicleType;
    private String[] strArrayVehicleType;
    private String strTitle;
    private SelectTypeVehicleListener selectTypeVehicleListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vehicle_year, container, false);
        txtFragmentTitle = view.findViewById(R.id.txt_fragment_title);
        if(strTitle != null){
            txtFragmentTitle.setText(strTitle);
        }
        recyclerView = view.findViewById(R.id.recycler_vehicle_fragment);
        // The adapter reports taps to selectedItem through this fragment.
        adapterVehicleType = new AdapterVehicleType(getContext(), strArrayVehicleType, this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapterVehicleType);
        recyclerView.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void selectedItem(int position, String text) {
        // The dialog closes first, and then the caller's listener is called without a null check,
        // so receiveArrayAndTitle must have supplied a listener.
        dismiss();
        selectTypeVehicleListener.selectedItem(position, text);
    }

    public void receiveArrayAndTitle(String[] username, String title, SelectTypeVehicleListener selectTypeVehicleListener){
        strArrayVehicleType = username;
        strTitle = title;
        this.selectTypeVehicleListener = selectTypeVehicleListener;

    }
}
