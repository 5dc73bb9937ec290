/*
 * One page of a conversation's messages, as ChatActivity parses it with Gson, plus a flag telling
 * whether an older page exists.
 */
package com.dalletec.helper.modelClasses.messages;

import java.util.ArrayList;

public class AllChatMessage {
    private ArrayList<MessagesModel> data;
    private boolean next_page;

    public ArrayList<MessagesModel> getData() {
        return data;
    }

    public boolean isNext_page() {
        return next_page;
    }
}
