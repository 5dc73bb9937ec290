/*
 * Binds item categories to RecyclerView cells, each showing the category's name and photo. A tap
 * calls MoveItemClickListener.callNewActivity, the same method the sub-category rows call. It
 * passes the category's id, photo URL, name and price, then 0 and the price again in the two
 * places where sub-category rows pass their assemble value and name flag.
 */
package com.dalletec.helper.adapters.edit_move;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.helper.R;
import com.dalletec.helper.databinding.AdapterSelectItemBinding;
import com.dalletec.helper.listeners.add_item.MoveItemClickListener;
import com.dalletec.helper.modelClasses.item.ItemsCategory;

import java.util.List;

/**
 * Grid of item categories (SelectItemsActivity); a tap hands the category to the
 * listener's callNewActivity.
 */
public class SelectItemAdapter extends RecyclerView.Adapter<SelectItemAdapter.ViewHolder> {

    private final Context context;
    private final MoveItemClickListener listener;
    /**
     * Kept as the caller's own list and read by both getItemCount and onBindViewHolder, so it must
     * not change without notifying the adapter.
     */
    private final List<ItemsCategory> items;

    public SelectItemAdapter(Context context, MoveItemClickListener listener, List<ItemsCategory> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent stays false because RecyclerView adds the cell itself.
        return new ViewHolder(AdapterSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemsCategory category = items.get(position);
        holder.binding.itemName.setText(category.getCategory_name());
        Glide.with(context).load(category.getCategory_photo_url())
                .placeholder(R.drawable.home_card_img_placeholder).into(holder.binding.itemImage);
        // Rebound on each bind, so a recycled cell always reports the category now shown in it.
        holder.binding.getRoot().setOnClickListener(v -> listener.callNewActivity(category.getCategory_id(),
                category.getCategory_photo_url(), category.getCategory_name(), category.getCategory_price(),
                0, category.getCategory_price()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSelectItemBinding binding;

        ViewHolder(AdapterSelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
