package com.dalletec.helper.modelClasses.helperProfile;

/**
 * this is the class is used for model
 * for the noitification days
 **/

public class NotificationDaysModel {
    /**
     * The day numbering is not defined or bounded here, and any int is accepted.
     */
    private int notification_day;
    private int is_notification_on;  // if it is 1 then on this day Helper want notification  otherwise off

    /**
     * Values are stored unchecked, so a flag value other than 0 or 1 is kept as is.
     */
    public NotificationDaysModel(int notification_day, int is_notification_on) {
        this.notification_day = notification_day;
        this.is_notification_on = is_notification_on;
    }

    public int getNotification_day() {
        return notification_day;
    }

    public void setNotification_day(int notification_day) {
        this.notification_day = notification_day;
    }

    public int getIs_notification_on() {
        return is_notification_on;
    }

    public void setIs_notification_on(int is_notification_on) {
        this.is_notification_on = is_notification_on;
    }
}
