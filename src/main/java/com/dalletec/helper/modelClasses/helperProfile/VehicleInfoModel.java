/*
 * holds a vehicle's details: type id, insurance data, plate, maker, model, type and year, plus two
 * lists of photo records for the vehicle and for its insurance. Four fields carry @SerializedName
 * with a key equal to the field name, which for Gson fixes the JSON key even if a naming policy is
 * set, while the other fields rely on their names alone.
 */
package com.dalletec.helper.modelClasses.helperProfile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * this is the class is used for veticle information for the specific user
 **/

public class VehicleInfoModel {
    @SerializedName("vehicle_type_id")
    private String vehicle_type_id;
    /**
     * all of these are strings, including the year and the insurance expiry, so nothing here
     * parses or checks their format.
     */
    private String insurance_number, insurance_policy_expiry, plate_num, company_name, model, type, vehicle_year;
    /**
     * the insurance photos and the vehicle photos are separate lists of the same VehiclePhotoModel
     * type, so take care not to mix them up when filling either.
     */
    @SerializedName("vehicle_insurance_photo_url")
    private ArrayList<VehiclePhotoModel> vehicle_insurance_photo_url;
   @SerializedName("vehicle_photo_url")
    private ArrayList<VehiclePhotoModel> vehicle_photo_url;
   /**
    * is_vehicle_request is kept as a string, so checks on it compare text.
    */
   @SerializedName("is_vehicle_request")
   private String is_vehicle_request;

    public String getVehicle_year() {
        return vehicle_year;
    }

    public void setVehicle_year(String vehicle_year) {
        this.vehicle_year = vehicle_year;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * getVehiclePhotoUrlModel and getVehicle_photo_url read the same field, and both setters
     * replace it, so a list set through one is what the other returns.
     */
    public ArrayList<VehiclePhotoModel> getVehiclePhotoUrlModel() {
        return vehicle_photo_url;
    }

    public void setVehiclePhotoUrlModel(ArrayList<VehiclePhotoModel> vehicle_photo_url) {
        this.vehicle_photo_url = vehicle_photo_url;
    }

    public String getInsurance_number() {
        return insurance_number;
    }

    public void setInsurance_number(String insurance_number) {
        this.insurance_number = insurance_number;
    }

    public String getInsurance_policy_expiry() {
        return insurance_policy_expiry;
    }

    public void setInsurance_policy_expiry(String insurance_policy_expiry) {
        this.insurance_policy_expiry = insurance_policy_expiry;
    }

    public ArrayList<VehiclePhotoModel> getVehicle_photo_url() {
        return vehicle_photo_url;
    }

    public void setVehicle_photo_url(ArrayList<VehiclePhotoModel> vehicle_photo_url) {
        this.vehicle_photo_url = vehicle_photo_url;
    }

    public ArrayList<VehiclePhotoModel> getVehicle_insurance_photo_url() {
        return vehicle_insurance_photo_url;
    }

    public void setVehicle_insurance_photo_url(ArrayList<VehiclePhotoModel> vehicle_insurance_photo_url) {
        this.vehicle_insurance_photo_url = vehicle_insurance_photo_url;
    }

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }

    public String getIs_vehicle_request() {
        return is_vehicle_request;
    }

    public void setIs_vehicle_request(String is_vehicle_request) {
        this.is_vehicle_request = is_vehicle_request;
    }
}
