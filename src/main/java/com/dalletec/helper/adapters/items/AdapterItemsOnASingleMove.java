/*
 * Lists the items of one move as cards showing an underlined item name and a quantity. Two
 * constructor flags decide whether each row shows edit and delete actions or a view-details label,
 * and every row gets the same arrangement. Tapping a card calls ClickOnItemListener with the
 * position captured at bind time. The edit and delete buttons call ShowPopupListener with the
 * action string "Edit" or "Delete" and the holder's position at click time. The file also holds a
 * span that draws an underline in a given color through reflection, falling back to an ordinary
 * underline.
 */
package com.dalletec.helper.adapters.items;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.listeners.ClickOnItemListener;
import com.dalletec.helper.listeners.ShowPopupListener;
import com.dalletec.helper.modelClasses.movesModel.ItemDetailsModel;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AdapterItemsOnASingleMove extends RecyclerView.Adapter<AdapterItemsOnASingleMove.HolderSingleItem> {

    View view;
    Context context;
    private ArrayList<ItemDetailsModel> itemDetailsModelArrayList;
    private ClickOnItemListener clickOnItemListener;
    private ShowPopupListener showPopupListener;
    private int color;
    private boolean showEditBtn = false;
    private boolean showDeleteBtn = false;

    public AdapterItemsOnASingleMove(Context context, ArrayList<ItemDetailsModel> itemDetailsModelArrayList,
                                     ClickOnItemListener clickOnItemListener, ShowPopupListener showPopupListener,
                                     boolean showEditBtn, boolean showDeleteBtn) {
        this.context = context;
        this.itemDetailsModelArrayList = itemDetailsModelArrayList;
        this.clickOnItemListener = clickOnItemListener;
        this.showPopupListener = showPopupListener;
        this.showEditBtn = showEditBtn;
        this.showDeleteBtn = showDeleteBtn;
        // Context.getColor(int) needs API level 23 or later.
        this.color = context.getColor(R.color.colorPink);
    }

    @Override
    public HolderSingleItem onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_items_on_single_move, parent, false);
        return new HolderSingleItem(view);
    }

    @Override
    public void onBindViewHolder(HolderSingleItem holder, int position) {
        // When showEditBtn is true, the action layout replaces the view-details label, and delete
        // shows only if showDeleteBtn is also true. When it is false, the label shows and the
        // action layout is hidden.
        if (showEditBtn) {
            holder.layout_item_action.setVisibility(View.VISIBLE);
            holder.txtViewDetails.setVisibility(View.GONE);
            if (showDeleteBtn) {
                holder.btn_delete.setVisibility(View.VISIBLE);
            } else {
                holder.btn_delete.setVisibility(View.GONE);
            }
        } else {
            holder.layout_item_action.setVisibility(View.GONE);
            holder.txtViewDetails.setVisibility(View.VISIBLE);
        }

        final String underlinedText = itemDetailsModelArrayList.get(position).getItem_name();
        SpannableString content = new SpannableString(underlinedText);
        // The span first covers the whole name. If that throws IndexOutOfBoundsException, it is
        // retried one character shorter. If that also fails, the trace is printed and the name is
        // still set, without an underline.
        try {
            content.setSpan(new UnderlineSpan(), 0, underlinedText.length(), 0);
        } catch (IndexOutOfBoundsException ioe) {
            try {
                content.setSpan(new UnderlineSpan(), 0, underlinedText.length() - 1, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.txtItemName.setText(content);

        holder.txtItemQuantity.setText(itemDetailsModelArrayList.get(position).getQuantity());
        // The card listener uses the bind-time position, while the edit and delete listeners below
        // read getAdapterPosition when clicked.
        holder.cardViewItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOnItemListener.onItemClick(position);
            }
        });
        // The literal strings "Delete" and "Edit" are what the popup listener receives to tell the
        // two actions apart.
        holder.btn_delete.setOnClickListener(view -> {
            showPopupListener.performButtonAction("Delete", holder.getAdapterPosition());
        });
        holder.btn_edit.setOnClickListener(view -> {
            showPopupListener.performButtonAction("Edit", holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return itemDetailsModelArrayList.size();
    }

    /**
     * Looks up all row views once per inflated row so that binding only sets their content and
     * visibility.
     */
    public class HolderSingleItem extends RecyclerView.ViewHolder {
        private TextView txtItemName, txtItemQuantity, btn_delete, btn_edit;
        private CardView cardViewItems;
        private ImageButton button;

        private LinearLayout layout_item_action;
        private TextView txtViewDetails;

        public HolderSingleItem(View eachItemView) {
            super(eachItemView);

            txtItemName = eachItemView.findViewById(R.id.txt_item_name);
            txtItemQuantity = eachItemView.findViewById(R.id.txt_item_quantity);
            cardViewItems = eachItemView.findViewById(R.id.card_view_items);
            button = eachItemView.findViewById(R.id.manage_particular_item);
            layout_item_action = eachItemView.findViewById(R.id.layout_item_action);
            btn_delete = eachItemView.findViewById(R.id.btn_delete);
            btn_edit = eachItemView.findViewById(R.id.btn_edit);
            txtViewDetails = eachItemView.findViewById(R.id.txt_view_details);
        }
    }

    /**
     * Character style that underlines text in mColor.
     */
    final class ColoredUnderlineSpan extends CharacterStyle implements UpdateAppearance {
        private final int mColor;

        public ColoredUnderlineSpan(int color) {
            mColor = color;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // TextPaint.setUnderlineText(int, float) is found by reflection on every draw and
            // called with the color and a thickness of 4. Any exception, whether from the lookup
            // or the call, falls back to a plain underline.
            try {
                Method m = TextPaint.class.getMethod("setUnderlineText", int.class, float.class);
                m.invoke(tp, mColor, 4f);
            } catch (Exception e) {
                tp.setUnderlineText(true);
            }
        }
    }
}
