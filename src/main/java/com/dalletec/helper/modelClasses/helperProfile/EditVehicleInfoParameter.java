/*
 * Request body for a vehicle info update. Callers fill the fields through the setters, and Gson
 * writes them under the snake_case keys given by @SerializedName. There are no getters, and fields
 * never set stay null, which Gson leaves out by default.
 */
package com.dalletec.helper.modelClasses.helperProfile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * request body of update-helper-vehicle-info-request
 **/

public class EditVehicleInfoParameter {
    /**
     * The annotations tie each JSON key to its field, so renaming a Java field leaves the request
     * unchanged.
     */
    @SerializedName("vehicle_type_id")
    private String vehicleTypeId;
    @SerializedName("vehicle_year")
    private String vehicleYear;
    @SerializedName("plate_num")
    private String plateNum;
    @SerializedName("model")
    private String model;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("insurance_number")
    private String insuranceNumber;
    @SerializedName("insurance_policy_expiry")
    private String insurancePolicyExpiry;
    /**
     * Both photo lists go out as JSON arrays of strings in list order; an empty list is sent as
     * [].
     */
    @SerializedName("insurance_photo")
    private ArrayList<String> insurancePhoto;
    @SerializedName("vehicle_photo")
    private ArrayList<String> vehiclePhoto;

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public void setInsurancePolicyExpiry(String insurancePolicyExpiry) {
        this.insurancePolicyExpiry = insurancePolicyExpiry;
    }

    public void setInsurancePhoto(ArrayList<String> insurancePhoto) {
        this.insurancePhoto = insurancePhoto;
    }

    public void setVehiclePhoto(ArrayList<String> vehiclePhoto) {
        this.vehiclePhoto = vehiclePhoto;
    }
}
