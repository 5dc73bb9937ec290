/*
 * Holds one helper: id, first and last name, photo URL, phone number and service type, all as
 * text. With no setters or constructor, the fields stay null unless set by reflection.
 */
package com.dalletec.helper.modelClasses.helperProfile;

public class Helper {
    private String helper_id;
    private String first_name;
    private String last_name;
    private String photo_url;
    private String phone_num;
    private String service_type;

    public String getHelper_id() {
        return helper_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public String getService_type() {
        return service_type;
    }
}
