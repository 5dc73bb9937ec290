/*
 * Lists setting names from a string array as plain text rows, one row per element, in array order.
 */
package com.dalletec.helper.adapters.userhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;

public class AdapterMoreSettings extends RecyclerView.Adapter<AdapterMoreSettings.MoreSettingsViewHolder> {

    private String[] settingNameArray;
    private Context context;
    /**
     * Overwritten by each onCreateViewHolder call; it holds only the last inflated row.
     */
    private View view;

    public AdapterMoreSettings(String[] settingNameArray, Context context) {
        this.settingNameArray = settingNameArray;
        this.context = context;
    }

    @NonNull
    @Override
    public MoreSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_setting, parent, false);
        return new MoreSettingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreSettingsViewHolder holder, int position) {
        // position runs from 0 to length minus 1, so it indexes the array directly.
        holder.txtSettingName.setText(settingNameArray[position]);
    }

    @Override
    public int getItemCount() {
        // The array must be non-null, and its length alone fixes the row count; for example, four
        // names give four rows.
        return settingNameArray.length;
    }

    public class MoreSettingsViewHolder extends RecyclerView.ViewHolder {

        TextView txtSettingName;
        public MoreSettingsViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per holder, so binding only sets text.
            txtSettingName = itemView.findViewById(R.id.txt_setting_name);
        }
    }
}
