/*
 * Shows a list of chat messages, each row holding both a sent bubble and a received bubble.
 * Binding shows exactly one of them based on the message's sender code, or hides both when the
 * sender is null.
 */
package com.dalletec.helper.adapters.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.modelClasses.messages.MessagesModel;

import java.util.ArrayList;
import java.util.List;

public class SendMessageAdapter extends RecyclerView.Adapter<SendMessageAdapter.MyViewHolder> {

    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference, so item count and
     * binding read whatever that list holds when the RecyclerView asks.
     */
    private List<MessagesModel> chatList = new ArrayList<>();

    public SendMessageAdapter(Context context, List<MessagesModel> chatList) {
        this.mContext = context;
        this.chatList = chatList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row inflates both bubble layouts, and onBindViewHolder decides which one is
        // visible.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_send_message, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        // A message with no sender still gets a row, but it shows nothing because both bubbles are
        // hidden below.
        if (chatList.get(i).getSent_by() != null) {
            // The sender code "H" is matched case-insensitively, so "h" also counts as sent. Any
            // other non-null value, including an empty string, is drawn as a received message.
            if (chatList.get(i).getSent_by().equalsIgnoreCase("H")) {
                myViewHolder.sendMsgTime.setText(chatList.get(i).getCreated_datetime());
                myViewHolder.sent_message.setText(chatList.get(i).getMessage());
                // Both visibilities are set on every bind because holders are recycled. A row last
                // used for a received message would otherwise keep its received bubble showing
                // next to the sent one.
                myViewHolder.relativeSendMessage.setVisibility(View.VISIBLE);
                myViewHolder.relativeReceivedMessage.setVisibility(View.GONE);
            } else {
                myViewHolder.receivedMsgTime.setText(chatList.get(i).getCreated_datetime());
                myViewHolder.recieved_message.setText(chatList.get(i).getMessage());
                myViewHolder.relativeSendMessage.setVisibility(View.GONE);
                myViewHolder.relativeReceivedMessage.setVisibility(View.VISIBLE);
            }

        } else {
            myViewHolder.relativeSendMessage.setVisibility(View.GONE);
            myViewHolder.relativeReceivedMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }


    /**
     * Caches the two text views and the timestamp view of each bubble, plus each bubble's
     * container, so binding only toggles visibility and sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView recieved_message, sent_message, receivedMsgTime, sendMsgTime;
        private RelativeLayout relativeReceivedMessage, relativeSendMessage;

        public MyViewHolder(View itemView) {
            super(itemView);
            recieved_message = itemView.findViewById(R.id.recieved_message);
            sent_message = itemView.findViewById(R.id.sent_message);
            receivedMsgTime = itemView.findViewById(R.id.recieved_msg_timestamp);
            sendMsgTime = itemView.findViewById(R.id.sent_msg_timestamp);
            relativeReceivedMessage = itemView.findViewById(R.id.recieved_msg_layout);
            relativeSendMessage = itemView.findViewById(R.id.sent_msg_layout);

        }
    }
}
