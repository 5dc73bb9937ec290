/*
 * Holds one unpaid request: its id, customer name, photo URL, creation time and total amount. With
 * no setters or constructor, the fields stay null unless filled by reflection, such as JSON
 * parsing.
 */
package com.dalletec.helper.modelClasses.accounting;

public class UnpaidData {
    private String request_id;
    private String customer_name;
    private String photo_url;
    private String created_datetime;
    private String total_amount;

    public String getRequest_id() {
        return request_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public String getTotal_amount() {
        return total_amount;
    }
}
