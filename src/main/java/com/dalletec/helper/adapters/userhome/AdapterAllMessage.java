/*
 * Feeds a RecyclerView with message rows built from a list of MessagesModel entries, where a null
 * entry stands for a loading row. getItemViewType picks the row kind from whether the entry is
 * null, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the sender
 * photo, name, message text and a relative time. Tapping a row's card hands that row's model to
 * the MessageListener given to the constructor. The list is kept by reference, so the caller's
 * later changes appear once the caller notifies the adapter.
 */
package com.dalletec.helper.adapters.userhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.listeners.MessageListener;
import com.dalletec.helper.modelClasses.messages.MessagesModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class AdapterAllMessage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller; null entries mark loading rows, and a null list counts as empty in
     * getItemCount.
     */
    private List<MessagesModel> messageList;
    /**
     * Overwritten by every onCreateViewHolder call, so it only ever refers to the most recently
     * inflated row.
     */
    private View view;
    private MessageListener messageListener;

    /**
     * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    public AdapterAllMessage(Context mContext, ArrayList<MessagesModel> messageList, MessageListener messageListener) {
        this.mContext = mContext;
        this.messageList = messageList;
        this.messageListener = messageListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than ITEM or LOADING; getItemViewType returns just
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                view = inflater.inflate(R.layout.adapter_recycler_all_message, parent, false);
                viewHolder = new MoveVH(view);
                break;

            case LOADING:
                view = inflater.inflate(R.layout.layout_item_loading, parent, false);
                viewHolder = new LoadingVH(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding runs only for a non-null model; a null entry, which getItemViewType maps to
        // LOADING, is left exactly as inflated.
        MessagesModel messagesModel = messageList.get(position);
        if (messagesModel != null) {
            switch (getItemViewType(position)) {
                case ITEM:
                    MoveVH moveVH = (MoveVH) holder;

                    // The placeholder shows while loading, for an empty URI and on failure;
                    // results are cached in memory and on disk, and EXIF orientation is applied.
                    // The options are rebuilt on every bind.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(R.drawable.user_placeholder)
                            .showImageForEmptyUri(R.drawable.user_placeholder)
                            .showImageOnFail(R.drawable.user_placeholder)
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .considerExifParams(true)
                            .build();

                    // A null URL sets the placeholder directly, so a recycled view gets no
                    // leftover image from its previous binding.
                    if (messagesModel.getPhoto_url() != null) {
                        ImageLoader.getInstance().displayImage(messagesModel.getPhoto_url(), moveVH.sender_image, options);
                    } else {
                        moveVH.sender_image.setImageResource(R.drawable.user_placeholder);
                    }

                    // Empty text is set rather than skipping the call, because a recycled row
                    // would otherwise keep the previous row's name; the same holds for the message
                    // and time below.
                    if (messagesModel.getName() != null) {
                        moveVH.sender_name.setText(messagesModel.getName());
                    } else {
                        moveVH.sender_name.setText("");
                    }

                    if (messagesModel.getMessage() != null) {
                        moveVH.sender_message.setText(messagesModel.getMessage());
                    } else {
                        moveVH.sender_message.setText("");
                    }

                    // Expected as month-day-year with 24-hour time. If parsing fails, date keeps
                    // its initial value of now, so the row reads as just sent.
                    String created_datetime = messagesModel.getCreated_datetime();
                    if (created_datetime != null) {
                        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.ENGLISH);

                        Date date = new Date();
                        try {
                            date = formatter.parse(created_datetime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // PrettyTime renders the gap between date and the current moment, so a
                        // timestamp two hours old shows as something like "2 hours ago".
                        PrettyTime prettyTime = new PrettyTime();
                        String s = prettyTime.format(date);

                        moveVH.message_time.setText(s);
                    } else {
                        moveVH.message_time.setText("");
                    }

                    // A new listener is set on each bind. The anonymous class captures this bind's
                    // model, so a tap reports the message that the row currently shows.
                    moveVH.message_card.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageListener.getChats(messagesModel);
                        }
                    });

                    break;

                case LOADING:
                    LoadingVH loadingVH = (LoadingVH) holder;

                    loadingVH.progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return messageList == null ? 0 : messageList.size();
    }

    /**
     * Holds one message row's views, looked up once when the holder is created so that binding
     * does not search the layout again.
     */
    public class MoveVH extends RecyclerView.ViewHolder {

        private ImageView sender_image;
        private TextView sender_message, sender_name, message_time;
        private RelativeLayout message_card;

        public MoveVH(@NonNull View itemView) {
            super(itemView);

            sender_image = itemView.findViewById(R.id.sender_imageView);
            sender_message = itemView.findViewById(R.id.txt_sender_message);
            sender_name = itemView.findViewById(R.id.txt_sender_name);
            message_time = itemView.findViewById(R.id.txt_message_time);
            message_card = itemView.findViewById(R.id.message_card);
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
        // A null entry means a loading row, and any other entry means a message row.
        return (messageList.get(position) != null) ? ITEM : LOADING;
    }
}
