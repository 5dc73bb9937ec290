/*
 * Shows drop-off services as cards and highlights the chosen one, starting from the service id
 * stored on the given move. The move type decides which cards stay visible: type 10 keeps names
 * containing "Junk", 4 keeps "Standard", 12 keeps "Donation", and any other type hides "Junk" and
 * "Donation" services. Highlighting works through two shared lists of every card and inner layout
 * bound so far: all are reset to the unselected colors, then one pair is colored. A tap repeats
 * that reset-and-highlight and passes the service id and price to the listener.
 */
package com.dalletec.helper.adapters.moves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.helper.R;
import com.dalletec.helper.listeners.MenuClickListener;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.modelClasses.service.DropoffServices;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.MyViewHolder> {
    Context mContext;
    List<DropoffServices> dropoffServicesList;
    private MenuClickListener activtyListener;
    /**
     * Each holder's views are added once, thanks to the contains checks below, so these lists grow
     * only to the number of holders ever created and can be recolored all together.
     */
    List<RelativeLayout> relativeList = new ArrayList<>();
    List<CardView> cardViewList = new ArrayList<>();
    String selectedServiceID = "";
    MovesDetailsModel model = null;
    /**
     * Parsed once in the constructor, which throws if the move's type id is not an integer.
     */
    int MOVE_ID;

    public ServiceTypeAdapter(Context mContext, MenuClickListener activtyListener, List<DropoffServices> dropoffServicesList, MovesDetailsModel model) {
        this.mContext = mContext;
        this.activtyListener = activtyListener;
        this.dropoffServicesList = dropoffServicesList;
        this.selectedServiceID = model.getDropoff_service_id();
        MOVE_ID = Integer.parseInt(model.getMove_type_id());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_service_type, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final DropoffServices serviceType = dropoffServicesList.get(position);
        // Reset to visible first, since a recycled holder may have been hidden for a different
        // service.
        holder.cardServiceType.setVisibility(View.VISIBLE);

        if (MOVE_ID == 10) {
            // contains is case-sensitive, so a name written as "junk" would be hidden for move
            // type 10.
            if (!serviceType.getName().contains("Junk")) {
                holder.cardServiceType.setVisibility(View.GONE);
            }
        } else if (MOVE_ID == 4) {
            if (!serviceType.getName().contains("Standard")) {
                holder.cardServiceType.setVisibility(View.GONE);
            }
        } else if (MOVE_ID == 12) {
            if (!serviceType.getName().contains("Donation")) {
                holder.cardServiceType.setVisibility(View.GONE);
            }
        } else {
            if (serviceType.getName().contains("Junk") || serviceType.getName().contains("Donation")) {
                holder.cardServiceType.setVisibility(View.GONE);
            }
        }

        holder.serviceTitle.setText(serviceType.getName());
        holder.serviceText.setText(serviceType.getDescription());
        Glide.with(mContext).load(serviceType.getPhoto_url()).placeholder(R.drawable.home_card_img_placeholder).into(holder.serviceImage);

        if (!relativeList.contains(holder.relativeServiceType)) {
            relativeList.add(holder.relativeServiceType);
        }

        if (!cardViewList.contains(holder.cardServiceType)) {
            cardViewList.add(holder.cardServiceType);
        }


        // The preselected service is highlighted by clearing every known card, then coloring this
        // one with the same colors a tap uses.
        if (serviceType.getId().equals(selectedServiceID)) {

            for (CardView view : cardViewList) {
                view.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            }
            for (RelativeLayout relativeView : relativeList) {
                relativeView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
            }
            holder.relativeServiceType.setBackgroundColor(mContext.getResources().getColor(R.color.colorHint));
            holder.cardServiceType.setCardBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
        }
        holder.cardServiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                for (CardView view1 : cardViewList) {
                    view1.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
                }
                for (RelativeLayout relativeView : relativeList) {
                    relativeView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
                }
                holder.relativeServiceType.setBackgroundColor(mContext.getResources().getColor(R.color.colorHint));
                holder.cardServiceType.setCardBackgroundColor(mContext.getResources().getColor(R.color.bg_color));

                // The price is turned into a string by concatenation, so the listener gets both
                // the id and the price as text.
                activtyListener.callNewActivity(serviceType.getId(), serviceType.getPrice() + "");


            }
        });

    }

    @Override
    public int getItemCount() {
        return dropoffServicesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView serviceText;
        private TextView serviceTitle;
        private CardView cardServiceType;
        private ImageView serviceImage;
        private RelativeLayout relativeServiceType;

        public MyViewHolder(View itemView) {
            super(itemView);
            serviceText = itemView.findViewById(R.id.service_type_text);
            serviceTitle = itemView.findViewById(R.id.service_type_title);
            cardServiceType = itemView.findViewById(R.id.card_service_type);
            serviceImage = itemView.findViewById(R.id.service_image);
            relativeServiceType = itemView.findViewById(R.id.relative_service_type);
        }
    }
}
