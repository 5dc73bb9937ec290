/*
 * Shows a list of strings in a RecyclerView, one row per entry: a non-null string becomes a
 * tappable text row and a null entry becomes a loading row. getItemViewType picks the row kind
 * from the entry, and onCreateViewHolder inflates the matching binding. onBindViewHolder fills
 * text rows and forwards taps to the ReportListListener given at construction. The list is held by
 * reference, so changes the caller makes to it show once the adapter is notified.
 */
package com.dalletec.helper.activity.report_problem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.databinding.AdapterReportProblemBinding;
import com.dalletec.helper.databinding.ItemLoadingBinding;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * The same list object the caller passed in; when it is null, getItemCount reports zero rows.
     */
    private ArrayList<String> list = null;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private ReportListListener reportListListener;

    public ReportAdapter(Context context, ArrayList<String> itemlist, ReportListListener reportListListener) {
        mContext = context;
        list = itemlist;
        this.reportListListener = reportListListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The viewType comes from getItemViewType, so ITEM means the entry at this position is a
        // non-null string; any other value inflates the loading row.
        if (i == ITEM) {
            viewHolder = new MoveVH(AdapterReportProblemBinding.inflate(inflater, viewGroup, false).getRoot());
        } else {
            viewHolder = new LoadingVH(ItemLoadingBinding.inflate(inflater, viewGroup, false).getRoot());

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        final String entity = list.get(i);
        // Only non-null entries are bound; null entries, which getItemViewType marks as LOADING,
        // are left as they were inflated.
        if (entity != null) {
            switch (getItemViewType(i)) {
                case ITEM:
                    final MoveVH moveVH = (MoveVH) holder;
                    AdapterReportProblemBinding binding = moveVH.binding;
                    binding.reportStatus.setText(entity);
                    // A new listener is set on each bind and replaces the one left by the recycled
                    // row's previous entry, so a tap always reports the text currently shown.
                    binding.getRoot().setOnClickListener(view -> reportListListener.onReportProblemClicked(entity));
                    break;

                case LOADING:
                    LoadingVH loadingVH = (LoadingVH) holder;
                    loadingVH.loaderBinding.progressLoader.setVisibility(View.GONE);
                    break;


            }

        }

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with the list ["A", null], position 0 is ITEM and position 1 is LOADING.
        return (list.get(position) != null ? ITEM : LOADING);
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        ItemLoadingBinding loaderBinding;

        public LoadingVH(View itemView) {
            super(itemView);
            loaderBinding = ItemLoadingBinding.bind(itemView);
        }
    }

    public class MoveVH extends RecyclerView.ViewHolder {
        AdapterReportProblemBinding binding;

        public MoveVH(View itemView) {
            super(itemView);
            binding = AdapterReportProblemBinding.bind(itemView);
        }
    }

    /**
     * Receives the string of the text row that was tapped.
     */
    public interface ReportListListener {
        void onReportProblemClicked(String reportText);
    }

}
