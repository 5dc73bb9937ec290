/*
 * Holds one chat or one message as read from the server's JSON. Every field is a string and has
 * only a getter; no setter or constructor argument sets them, so they are filled by
 * deserialization, as when Gson builds AllChatMessage's data list in ChatActivity.
 */
package com.dalletec.helper.modelClasses.messages;

/**
 * one chat (chat lists) or one message (chat screen); sent_by "H" = sent by the helper
 **/

public class MessagesModel {
    private String chat_id;
    private String sender_id;
    private String receiver_id;
    private String customer_id;
    private String name;
    private String photo_url;
    private String message;
    private String created_datetime;
    private String sent_by;

    public String getChat_id() {
        return chat_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public String getSent_by() {
        return sent_by;
    }
}
