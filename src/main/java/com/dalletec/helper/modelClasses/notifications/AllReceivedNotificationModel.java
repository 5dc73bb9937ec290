/*
 * Wraps the list of received notifications sent under the data key; it is null if that key is
 * absent.
 */
package com.dalletec.helper.modelClasses.notifications;

import java.util.ArrayList;

public class AllReceivedNotificationModel {
    private ArrayList<NotificationDataModel> data;

    public ArrayList<NotificationDataModel> getData() {
        return data;
    }
}
