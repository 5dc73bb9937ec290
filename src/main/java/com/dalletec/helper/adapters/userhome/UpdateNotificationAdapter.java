/*
 * Shows update notifications in a RecyclerView using the same card layout and model as the alert
 * list, with a null entry standing for a loading row. Each non-null model fills the title, text
 * and relative time, and the image is hidden on every bind. Tapping a card calls the
 * UpdateListener without passing the model, so the listener learns only that some update row was
 * tapped.
 */
package com.dalletec.helper.adapters.userhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.modelClasses.notifications.AlertNotificationModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class UpdateNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller; null entries mark loading rows, and a null list yields zero rows.
     */
    private ArrayList<AlertNotificationModel> list;
    Context mContext;
    /**
     * Notified on every card tap, with no arguments.
     */
    private UpdateListener updateListener;

    /**
     * View type ids returned by getItemViewType and used when creating and binding holders.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    public UpdateNotificationAdapter(Context mContext, ArrayList<AlertNotificationModel> list, UpdateListener updateListener) {
        this.mContext = mContext;
        this.list = list;
        this.updateListener = updateListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only if viewType is neither ITEM nor LOADING; getItemViewType returns only
        // these two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View view = inflater.inflate(R.layout.adapter_alert_notifications, parent, false);
                viewHolder = new UpdateNotificationAdapter.MoveVH(view);

                break;

            case LOADING:

                View v2 = inflater.inflate(R.layout.item_loading, parent, false);
                viewHolder = new UpdateNotificationAdapter.LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only non-null models are bound; a null entry, classed as LOADING, keeps its inflated
        // state.
        AlertNotificationModel notifications = list.get(position);

        if (notifications != null) {

            switch (getItemViewType(position)) {
                case ITEM:
                    UpdateNotificationAdapter.MoveVH moveVH = (UpdateNotificationAdapter.MoveVH) holder;

                    // Hidden on every bind, so the shared layout's image slot never shows in this
                    // list.
                    moveVH.notification_image.setVisibility(View.GONE);

                    moveVH.notification_title.setText(notifications.getNotification_title());
                    moveVH.notification_txt.setText(notifications.getNotification_text());

                    String created_at = notifications.getCreated_at();
                    // Read as month-day-year with 24-hour time in the default locale. On a parse
                    // failure, date stays at now and the card reads as just made.
                    SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");

                    Date date = new Date();
                    try {
                        date = formatter.parse(created_at);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Gives the distance from now as words, e.g. a time five minutes back shows as
                    // about "5 minutes ago".
                    PrettyTime prettyTime = new PrettyTime();
                    String s = prettyTime.format(date);

                    moveVH.notification_time.setText(s);

                    // Reset on each bind; the tap carries no model, so every card triggers the
                    // same callback.
                    moveVH.notifications.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateListener.onUpdateItemClicked();
                        }
                    });
                    break;

                case LOADING:
                    UpdateNotificationAdapter.LoadingVH loadingVH = (UpdateNotificationAdapter.LoadingVH) holder;
                    loadingVH.progressBar.setVisibility(View.GONE);

                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one update card's views, using the same ids as the alert layout; the card container
     * takes the click.
     */
    public class MoveVH extends RecyclerView.ViewHolder {

        private ImageView notification_image;
        private TextView notification_txt, notification_time, notification_title;
        private CardView notifications;

        public MoveVH(@NonNull View itemView) {
            super(itemView);

            notification_image = itemView.findViewById(R.id.notification_image);
            notification_title = itemView.findViewById(R.id.notification_from);
            notification_txt = itemView.findViewById(R.id.notification_txt);
            notification_time = itemView.findViewById(R.id.notification_time);
            notifications = itemView.findViewById(R.id.notification_container);
        }
    }

    /**
     * Holder for a loading row; only its progress bar is looked up.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_loader);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry means a loading row, and any other entry means an update card.
        return (list.get(position) != null) ? ITEM : LOADING;
    }

    /**
     * Implemented by the host to react when any update card is tapped; no row data is passed.
     */
    public interface UpdateListener {
        void onUpdateItemClicked();
    }
}
