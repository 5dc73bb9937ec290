/*
 * Describes one drop-off service parsed from the server and keyed by id. price stays a string, so
 * callers must parse it before using it as the discount amount.
 */
package com.dalletec.helper.modelClasses.service;

/**
 * one drop-off service of get-dropoff-services (price is the service discount)
 **/

public class DropoffServices {
    private String id;
    private String name;
    private String description;
    private String photo_url;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getPrice() {
        return price;
    }
}
