/*
 * holds three unread counts read from JSON, each field tied by @SerializedName to its snake_case
 * key so the camelCase Java names can differ from the payload.
 */
package com.dalletec.helper.modelClasses;

import com.google.gson.annotations.SerializedName;

public class NotificationCountModel {
    /**
     * there is no constructor, so a count whose key is missing from the JSON stays at the int
     * default of 0.
     */
    @SerializedName("app_notification_count")
    private int appNotificationCount;
    @SerializedName("message_notification_count")
    private int messageNotificationCount;
    @SerializedName("move_notification_count")
    private int moveNotificationCount;

    public int getAppNotificationCount() {
        return appNotificationCount;
    }

    public void setAppNotificationCount(int appNotificationCount) {
        this.appNotificationCount = appNotificationCount;
    }

    public int getMessageNotificationCount() {
        return messageNotificationCount;
    }

    public void setMessageNotificationCount(int messageNotificationCount) {
        this.messageNotificationCount = messageNotificationCount;
    }

    public int getMoveNotificationCount() {
        return moveNotificationCount;
    }

    public void setMoveNotificationCount(int moveNotificationCount) {
        this.moveNotificationCount = moveNotificationCount;
    }
}
