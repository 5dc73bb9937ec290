/*
 * Describes one alert from the notification list: a type string that picks the kind of alert, its
 * title and text, and an optional photo, coupon code and terms. Fields have only getters and no
 * member sets them, so any value the server omits reads as null.
 */
package com.dalletec.helper.modelClasses.notifications;

/**
 * one alert of get-helper-notification-list
 * (notification_type "APP_UPDATE_NOTIFICATION", "PROMOTIONAL_NOTIFICATION", ...)
 **/

public class AlertNotificationModel {
    private String notification_type;
    private String notification_title;
    private String notification_text;
    private String photo_url;
    private String coupon_code;
    private String term_and_condition;
    private String created_at;

    public String getNotification_type() {
        return notification_type;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public String getNotification_text() {
        return notification_text;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getTerm_and_condition() {
        return term_and_condition;
    }

    public String getCreated_at() {
        return created_at;
    }
}
