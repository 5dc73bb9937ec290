/*
 * Carries one notification entry as nine Strings that are filled together through a single
 * positional constructor and can then be read or replaced one field at a time. Declaring that
 * constructor removes Java's implicit no-argument constructor. Unlike MovesDetailsModel, this
 * class does not implement Serializable.
 */
package com.dalletec.helper.modelClasses.notifications;

public class NotificationDataModel {
    private String helper_id;
    private String customer_id;
    private String notified_on;
    /**
     * This is held as text rather than a boolean, and no method here interprets it.
     */
    private String marked_as_read;
    private String action_detail;
    private String notification_text;
    private String request_id;
    private String customer_name;
    private String photo_url;

    /**
     * All nine parameters are Strings, so the compiler cannot catch two arguments given in the
     * wrong order. Callers must follow this exact sequence, from helper_id first to photo_url
     * last. Any argument may be null and is stored as given.
     */
    public NotificationDataModel(String helper_id, String customer_id, String notified_on, String marked_as_read, String action_detail, String notification_text, String request_id, String customer_name, String photo_url) {
        this.helper_id = helper_id;
        this.customer_id = customer_id;
        this.notified_on = notified_on;
        this.marked_as_read = marked_as_read;
        this.action_detail = action_detail;
        this.notification_text = notification_text;
        this.request_id = request_id;
        this.customer_name = customer_name;
        this.photo_url = photo_url;
    }

    public String getHelper_id() {
        return helper_id;
    }

    public void setHelper_id(String helper_id) {
        this.helper_id = helper_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getNotified_on() {
        return notified_on;
    }

    public void setNotified_on(String notified_on) {
        this.notified_on = notified_on;
    }

    public String getMarked_as_read() {
        return marked_as_read;
    }

    public void setMarked_as_read(String marked_as_read) {
        this.marked_as_read = marked_as_read;
    }

    public String getAction_detail() {
        return action_detail;
    }

    public void setAction_detail(String action_detail) {
        this.action_detail = action_detail;
    }

    public String getNotification_text() {
        return notification_text;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }
}
