/*
 * Shows a titled list of strings in a dialog and reports which row was tapped. The caller supplies
 * the array, title and downstream listener through receiveArrayAndTitle before the dialog is
 * shown, and onCreateView builds the list from those fields. The array and title are written to
 * the instance-state bundle and read back in onCreate, so the list survives recreation, but the
 * listener is not saved and is null afterwards. The adapter reports taps to this fragment, which
 * may store a time from SetAvailabilityActivity.tempTimeList, dismisses itself, and then forwards
 * the tap to the caller's listener if one is set.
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
import com.dalletec.helper.activity.settings.SetAvailabilityActivity;
import com.dalletec.helper.adapters.vehiceInfo.AdapterVehicleType;
import com.dalletec.helper.listeners.SelectTypeVehicleListener;

public class VehicleTypeFragment extends DialogFragment implements SelectTypeVehicleListener {


    private static final String TAG = VehicleTypeFragment.class.getName();
    private View view;
    private TextView txtFragmentTitle;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private AdapterVehicleType adapterVehicleType;
    private String[] strArrayVehicleType;
    private String strTitle;
    private SelectTypeVehicleListener selectTypeVehicleListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored values fill only fields that are still null, so an array or title already set
        // by receiveArrayAndTitle takes precedence over the saved copy.
        if (savedInstanceState != null) {
            if (strArrayVehicleType == null) {
                strArrayVehicleType = savedInstanceState.getStringArray("str_array_vehicle_type");
            }
            if (strTitle == null) {
                strTitle = savedInstanceState.getString("str_title");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate, or the list and title come back
        // null after recreation.
        outState.putStringArray("str_array_vehicle_type", strArrayVehicleType);
        outState.putString("str_title", strTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_vehicle_type, container, false);
        txtFragmentTitle = view.findViewById(R.id.txt_fragment_title);
        // A null title leaves whatever text the layout defines.
        if(strTitle != null){
            txtFragmentTitle.setText(strTitle);
        }
        recyclerView = view.findViewById(R.id.recycler_vehicle_fragment);
        // Passing this as the listener routes each adapter tap through selectedItem below.
        adapterVehicleType = new AdapterVehicleType(getContext(), strArrayVehicleType, this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapterVehicleType);
        recyclerView.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void selectedItem(int position, String text) {
        // Position indexes tempTimeList, so it must be within that array; for example, a tap on
        // row 3 with text "From Time" stores tempTimeList[3] in the static FROM_TIME.
        if(text.equalsIgnoreCase("From Time")){
            SetAvailabilityActivity.FROM_TIME=SetAvailabilityActivity.tempTimeList[position];
        }

        if (text.equalsIgnoreCase("To Time")){
            SetAvailabilityActivity.TO_TIME=SetAvailabilityActivity.tempTimeList[position];
        }

        // The dialog is dismissed before the caller is notified, and the caller's listener still
        // runs after dismissal.
        dismiss();
        // The null check covers a recreated dialog, whose listener field is not restored.
        if (selectTypeVehicleListener != null) {
            selectTypeVehicleListener.selectedItem(position, text);
        }
    }

    /**
     * Must be called before the view is created, because onCreateView reads these fields only
     * once; the username parameter carries the list entries.
     */
    public void receiveArrayAndTitle(String[] username, String title, SelectTypeVehicleListener selectTypeVehicleListener){
        strArrayVehicleType = username;
        strTitle = title;
        this.selectTypeVehicleListener = selectTypeVehicleListener;

    }
}
