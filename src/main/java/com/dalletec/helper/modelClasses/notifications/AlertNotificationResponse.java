/*
 * Holds one page of alert notifications: a list of AlertNotificationModel entries plus a next_page
 * flag, each with a plain getter and setter.
 */
package com.dalletec.helper.modelClasses.notifications;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class AlertNotificationResponse {
    @Expose
    private ArrayList<AlertNotificationModel> data;
    /**
     * This is a boxed Boolean that may be null, so unboxing it directly in a condition throws
     * NullPointerException.
     */
    private Boolean next_page;

    public ArrayList<AlertNotificationModel> getData() {
        return data;
    }

    public void setData(ArrayList<AlertNotificationModel> data) {
        this.data = data;
    }

    public Boolean getNext_page() {
        return next_page;
    }

    public void setNext_page(Boolean next_page) {
        this.next_page = next_page;
    }
}
