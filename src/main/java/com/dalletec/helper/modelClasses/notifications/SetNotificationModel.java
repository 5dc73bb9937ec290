/*
 * Pairs an int is_available value with a list of NotificationDaysModel entries. Both are set
 * through the constructor and can be changed later through setters.
 */
package com.dalletec.helper.modelClasses.notifications;

import com.dalletec.helper.modelClasses.helperProfile.NotificationDaysModel;

import java.util.ArrayList;

public class SetNotificationModel {
    /**
     * This is a primitive int, so it is never null and defaults to 0. The list is stored by
     * reference, not copied.
     */
    private int is_available;
    private ArrayList<NotificationDaysModel> data;

    public SetNotificationModel(int is_available, ArrayList<NotificationDaysModel> data) {
        this.is_available = is_available;
        this.data = data;
    }

    public int getIs_available() {
        return is_available;
    }

    public void setIs_available(int is_available) {
        this.is_available = is_available;
    }

    public ArrayList<NotificationDaysModel> getData() {
        return data;
    }

    public void setData(ArrayList<NotificationDaysModel> data) {
        this.data = data;
    }
}
