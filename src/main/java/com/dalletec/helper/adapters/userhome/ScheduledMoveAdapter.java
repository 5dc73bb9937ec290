/*
 * Fills a RecyclerView with ten rows of the scheduled-move layout. Nothing is bound to them, so
 * every row shows the layout exactly as it was inflated.
 */
package com.dalletec.helper.adapters.userhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;

public class ScheduledMoveAdapter extends RecyclerView.Adapter<ScheduledMoveAdapter.MyViewHolder> {
    private Context mContext;

    public ScheduledMoveAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_scheduled_move, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count independent of any data; the adapter holds no list, so ten rows appear
        // every time.
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looks up no child views, since binding sets nothing.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
