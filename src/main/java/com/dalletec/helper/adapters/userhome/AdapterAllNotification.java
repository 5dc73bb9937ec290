/*
 * Shows notifications in a RecyclerView, reusing the message row layout and its view ids for the
 * customer photo, customer name, notification text and a relative time. Each NotificationDataModel
 * in the list fills one row. There is a single view type, and no click handling is set.
 */
package com.dalletec.helper.adapters.userhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.modelClasses.notifications.NotificationDataModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class AdapterAllNotification extends RecyclerView.Adapter<AdapterAllNotification.AllMessageViewHolder> {
    private Context mContext;
    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the last inflated row.
     */
    private View view;

    /**
     * Kept by reference and read on every bind; getItemCount calls size() on it directly, so it
     * must not be null.
     */
    ArrayList<NotificationDataModel> notificationDataModelArrayList;

    public AdapterAllNotification(Context mContext, ArrayList<NotificationDataModel> notificationDataModelArrayList) {
        this.mContext = mContext;
        this.notificationDataModelArrayList = notificationDataModelArrayList;
    }

    @NonNull
    @Override
    public AllMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the message list's layout, which is why the holder below looks up sender and
        // message ids.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recycler_all_message, parent, false);
        return new AllMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllMessageViewHolder holder, int position) {

        NotificationDataModel notificationDataModel = notificationDataModelArrayList.get(position);

        // Placeholder for loading, for an empty URI and on failure, with memory and disk caching.
        // The options are rebuilt on each bind.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_placeholder)
                .showImageForEmptyUri(R.drawable.user_placeholder)
                .showImageOnFail(R.drawable.user_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        // A null URL sets the placeholder directly, so a recycled row shows no image left from its
        // earlier binding.
        if (notificationDataModel.getPhoto_url() != null) {
            ImageLoader.getInstance().displayImage(notificationDataModel.getPhoto_url(), holder.customer_image, options);
        } else {
            holder.customer_image.setImageResource(R.drawable.user_placeholder);
        }

        // Empty strings reset recycled rows, so old text is not carried into this one; the same
        // holds for the text and time below.
        if (notificationDataModel.getCustomer_name() != null) {
            holder.customer_name.setText(notificationDataModel.getCustomer_name());
        } else {
            holder.customer_name.setText("");
        }

        if (notificationDataModel.getNotification_text() != null) {
            holder.notification_text.setText(notificationDataModel.getNotification_text());
        } else {
            holder.notification_text.setText("");
        }

        String notified_on = notificationDataModel.getNotified_on();
        if (notified_on != null) {
            // hh reads the hour as the 12-hour clock field, and the parse uses the default locale.
            // On a parse failure, date keeps its initial value of now, so the row shows a just-now
            // time.
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss");

            Date date = new Date();
            try {
                date = formatter.parse(notified_on);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Formats the distance from now, e.g. a time thirty minutes back shows as roughly "30
            // minutes ago".
            PrettyTime prettyTime = new PrettyTime();
            String s = prettyTime.format(date);

            holder.notification_time.setText(s);
        } else {
            holder.notification_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return notificationDataModelArrayList.size();
    }

    /**
     * Maps the message layout's ids onto notification fields: sender_imageView holds the customer
     * photo, txt_sender_name the customer name, and txt_sender_message the notification text.
     */
    public class AllMessageViewHolder extends RecyclerView.ViewHolder {

        private ImageView customer_image;
        private TextView notification_text, customer_name, notification_time;
        private RelativeLayout message_card;

        public AllMessageViewHolder(@NonNull View itemView) {
            super(itemView);

            customer_image = itemView.findViewById(R.id.sender_imageView);
            notification_text = itemView.findViewById(R.id.txt_sender_message);
            customer_name = itemView.findViewById(R.id.txt_sender_name);
            notification_time = itemView.findViewById(R.id.txt_message_time);
            message_card = itemView.findViewById(R.id.message_card);
        }
    }
}
