/*
 * Shows accounting entries from one of two lists. The unpaid list is used whenever it is
 * non-empty; otherwise the paid list is used. Each row shows a circle-cropped customer photo (or a
 * placeholder), the name, a reformatted creation time and a dollar amount with two decimals.
 * Tapping a row highlights it, stores its position in selectedPosition and passes the entry's
 * request id to the MoveDetailsListener. Highlighting relies on shared state: linearList holds
 * every row layout ever bound, so a click can reset all of them, while selectedPosition lets later
 * binds redraw the highlight on recycled rows.
 */
package com.dalletec.helper.adapters.moves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletec.helper.R;
import com.dalletec.helper.listeners.MoveDetailsListener;
import com.dalletec.helper.modelClasses.accounting.PaidData;
import com.dalletec.helper.modelClasses.accounting.UnpaidData;
import com.dalletec.helper.utils.AppUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountingAdapter extends RecyclerView.Adapter<AccountingAdapter.MyViewHolder> {

    /**
     * The "0.00" pattern always gives two fraction digits, so an amount of "7.5" is shown as
     * "7.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    private Context mContext;
    /**
     * Collects each distinct row layout seen during binding. The click handlers walk this list to
     * reset every visible row to the unselected background before highlighting the tapped one.
     */
    private List<LinearLayout> linearList = new ArrayList<>();
    private ArrayList<UnpaidData> unpaidList;
    private ArrayList<PaidData> paidList;
    private MoveDetailsListener moveDetailsListener;
    /**
     * NO_POSITION is -1, which matches no index, so before the first tap every row binds with the
     * unselected background.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public AccountingAdapter(Context context, ArrayList<UnpaidData> unpaidList, ArrayList<PaidData> paidList, MoveDetailsListener moveDetailsListener) {
        this.mContext = context;
        this.unpaidList = unpaidList;
        this.paidList = paidList;
        this.moveDetailsListener = moveDetailsListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accounting_info, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        // The background is chosen again on every bind because recycled holders keep the last one
        // set. Unselected rows get the rounded-top drawable. A selected first row keeps the
        // rounded selected drawable, and any other selected row gets a flat selected color.
        if (i != selectedPosition) {
            myViewHolder.root_layout.setBackground(mContext.getResources().getDrawable(R.drawable.top_radius_drawable));
        } else if (i == 0) {
            myViewHolder.root_layout.setBackground(mContext.getResources().getDrawable(R.drawable.top_radius_selected_drawable));
        } else {
            myViewHolder.root_layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorSelectedCard));
        }

        // This test matches the one in getItemCount, so index i always falls within the list being
        // displayed.
        if (!unpaidList.isEmpty()) {

            UnpaidData unpaidData = unpaidList.get(i);

            if (!linearList.contains(myViewHolder.root_layout)) {
                linearList.add(myViewHolder.root_layout);
            }
            // A null or empty photo URL loads the placeholder itself, so the image view never
            // keeps a photo from a recycled row.
            if (unpaidData.getPhoto_url() != null && !unpaidData.getPhoto_url().isEmpty()) {
                Glide.with(mContext).load(unpaidData.getPhoto_url()).placeholder(R.drawable.menu_profile_placeholder).apply(RequestOptions.circleCropTransform()).into(myViewHolder.customer_image);
            } else {
                Glide.with(mContext).load(R.drawable.menu_profile_placeholder).placeholder(R.drawable.menu_profile_placeholder).apply(RequestOptions.circleCropTransform()).into(myViewHolder.customer_image);
            }

            myViewHolder.customer_name.setText(unpaidData.getCustomer_name());

            // The stored time is parsed as "MM-dd-yyyy HH:mm:ss" and shown as "MMM dd, yyyy hh:mm
            // a" in English, so a time of 14:05:00 becomes "02:05 PM". If parsing fails, the stack
            // trace is printed and the field is left empty.
            if (AppUtils.checkIfNullOrEmpty(unpaidData.getCreated_datetime())) {
                String dateStr = unpaidData.getCreated_datetime();
                SimpleDateFormat curFormater = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.ENGLISH);
                Date dateObj = null;
                String newDateStr = "";
                try {
                    dateObj = curFormater.parse(dateStr);
                    SimpleDateFormat postFormater = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH);
                    newDateStr = postFormater.format(dateObj);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                myViewHolder.date_time.setText(newDateStr);
            } else {
                myViewHolder.date_time.setText("");
            }
            // The unpaid total is parsed as a double and formatted with df, so "120" is shown as
            // "$120.00".
            myViewHolder.total_payable_amount.setText("$" + df.format(Double.parseDouble(unpaidData.getTotal_amount())));

            // The handler is replaced on each bind and captures this row's entry. It first clears
            // every recorded row, then highlights this one using the same first-row rule as
            // binding.
            myViewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (LinearLayout text : linearList) {
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.top_radius_drawable));
                    }
                    // The holder's current adapter position is read at click time rather than the
                    // bind index i, which can be stale after items move.
                    if (myViewHolder.getAdapterPosition() == 0) {
                        myViewHolder.root_layout.setBackground(mContext.getResources().getDrawable(R.drawable.top_radius_selected_drawable));
                    } else {
                        myViewHolder.root_layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorSelectedCard));
                    }
                    // Stores the selection so later binds of this position, after scrolling or
                    // recycling, draw it highlighted.
                    selectedPosition = myViewHolder.getAdapterPosition();
                    moveDetailsListener.getMoveInfo(unpaidData.getRequest_id());
                }
            });

        } else {

            // This branch mirrors the unpaid branch, but the amount comes from getAmount instead
            // of getTotal_amount.
            PaidData paidData = paidList.get(i);

            if (!linearList.contains(myViewHolder.root_layout)) {
                linearList.add(myViewHolder.root_layout);
            }
            if (paidData.getPhoto_url() != null && !paidData.getPhoto_url().isEmpty()) {
                Glide.with(mContext).load(paidData.getPhoto_url()).placeholder(R.drawable.menu_profile_placeholder).apply(RequestOptions.circleCropTransform()).into(myViewHolder.customer_image);
            } else {
                Glide.with(mContext).load(R.drawable.menu_profile_placeholder).placeholder(R.drawable.menu_profile_placeholder).apply(RequestOptions.circleCropTransform()).into(myViewHolder.customer_image);
            }

            myViewHolder.customer_name.setText(paidData.getCustomer_name());
            if (AppUtils.checkIfNullOrEmpty(paidData.getCreated_datetime())) {
                String dateStr = paidData.getCreated_datetime();
                SimpleDateFormat curFormater = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.ENGLISH);
                Date dateObj = null;
                String newDateStr = "";
                try {
                    dateObj = curFormater.parse(dateStr);
                    SimpleDateFormat postFormater = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH);
                    newDateStr = postFormater.format(dateObj);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                myViewHolder.date_time.setText(newDateStr);
            } else {
                myViewHolder.date_time.setText("");
            }
            myViewHolder.total_payable_amount.setText("$" + df.format(Double.parseDouble(paidData.getAmount())));

            myViewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (LinearLayout text : linearList) {
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.top_radius_drawable));
                    }
                    if (myViewHolder.getAdapterPosition() == 0) {
                        myViewHolder.root_layout.setBackground(mContext.getResources().getDrawable(R.drawable.top_radius_selected_drawable));
                    } else {
                        myViewHolder.root_layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorSelectedCard));
                    }
                    selectedPosition = myViewHolder.getAdapterPosition();
                    moveDetailsListener.getMoveInfo(paidData.getRequest_id());
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // The count follows the same rule as binding: the unpaid list when it has entries,
        // otherwise the paid list.
        if (!unpaidList.isEmpty()) {
            return unpaidList.size();
        } else {
            return paidList.size();
        }
    }


    /**
     * Caches the row's name, amount, date, image and root layout. The root layout is the view
     * whose background marks the selection.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView customer_name, total_payable_amount, date_time;
        private ImageView customer_image;
        private LinearLayout root_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            customer_name = itemView.findViewById(R.id.customer_name);
            total_payable_amount = itemView.findViewById(R.id.total_payable_amount);
            customer_image = itemView.findViewById(R.id.customer_image);
            date_time = itemView.findViewById(R.id.date_time);
            root_layout = itemView.findViewById(R.id.root_accounting_layout);
        }
    }
}
