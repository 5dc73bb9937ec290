/*
 * The request body for a service-type change. It has only setters, each of which stores the value
 * as given, including the two URL lists by reference. Fields left unset stay null, as in the
 * Muscle change, where ChangeServiceActivity sets only service_type.
 */
package com.dalletec.helper.activity.change_service;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * request body of update-helper-service-type: the new service type with
 * the vehicle and insurance details (filled over two sign-up screens)
 **/

public class UpdateServiceParam implements Serializable {
    /**
     * Holds the type code as ChangeServiceActivity uses it: "1", "2" or "3".
     */
    private String service_type;
    private String vehicle_type_id;
    private String vehicle_year;
    private String plate_num;
    private String model;
    private String company_name;
    private String insurance_number;
    private String insurance_policy_expiry;
    /**
     * Both lists are kept by reference, so later changes to the caller's list also show up here.
     */
    private ArrayList<String> insurance_photo;
    private ArrayList<String> vehicle_image_url;

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }

    public void setVehicle_year(String vehicle_year) {
        this.vehicle_year = vehicle_year;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setInsurance_number(String insurance_number) {
        this.insurance_number = insurance_number;
    }

    public void setInsurance_policy_expiry(String insurance_policy_expiry) {
        this.insurance_policy_expiry = insurance_policy_expiry;
    }

    public void setInsurance_photo(ArrayList<String> insurance_photo) {
        this.insurance_photo = insurance_photo;
    }

    public void setVehicle_image_url(ArrayList<String> vehicle_image_url) {
        this.vehicle_image_url = vehicle_image_url;
    }
}
