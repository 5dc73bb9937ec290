/*
 * Callback that delivers a MessagesModel holding chats to the implementer.
 */
package com.dalletec.helper.listeners;

import com.dalletec.helper.modelClasses.messages.MessagesModel;

public interface MessageListener {
    void getChats(MessagesModel messagesModel);
}
