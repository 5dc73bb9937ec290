/*
 * Binds a list of item sub-categories to RecyclerView rows, each showing the sub-category's name
 * and photo. A tap sends that row's id, photo URL, name, price, assemble value and name flag to
 * MoveItemClickListener.callNewActivity.
 */
package com.dalletec.helper.adapters.edit_move;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.helper.R;
import com.dalletec.helper.databinding.AdapterAddSubCategoryBinding;
import com.dalletec.helper.listeners.add_item.MoveItemClickListener;
import com.dalletec.helper.modelClasses.item.ItemSubCategory;

import java.util.List;

/**
 * Rows of item sub-categories (AddSubCategoryActivity, SearchItemsActivity); a tap hands the
 * item to the listener's callNewActivity.
 */
public class AddSubCategoryAdapter extends RecyclerView.Adapter<AddSubCategoryAdapter.ViewHolder> {

    private final Context context;
    private final MoveItemClickListener listener;
    /**
     * Stored as given, not copied, so changes the caller makes to this list show here only after
     * the adapter is notified.
     */
    private final List<ItemSubCategory> items;

    public AddSubCategoryAdapter(Context context, MoveItemClickListener listener, List<ItemSubCategory> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        return new ViewHolder(AdapterAddSubCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemSubCategory item = items.get(position);
        holder.binding.selectItemTypeText.setText(item.getSubcategory_name());
        // Glide requests are tied to the context passed in, and the placeholder shows while the
        // photo loads.
        Glide.with(context).load(item.getSubcategory_photo_url())
                .placeholder(R.drawable.home_card_img_placeholder).into(holder.binding.selectItemTypeImage);
        // Set again on every bind, so a recycled row reports the item now at this position; the
        // lambda captures the item object rather than the index.
        holder.binding.getRoot().setOnClickListener(v -> listener.callNewActivity(item.getSubcategory_id(),
                item.getSubcategory_photo_url(), item.getSubcategory_name(), item.getSubcategory_price(),
                item.getCan_assemble(), item.getSubcategory_name_flag()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterAddSubCategoryBinding binding;

        ViewHolder(AdapterAddSubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
