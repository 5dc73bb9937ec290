/*
 * carries only the vehicle photo list, under the same JSON key vehicle_photo_url that the full
 * vehicle model uses, so the photos can be sent or read on their own.
 */
package com.dalletec.helper.modelClasses.helperProfile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehiclePhotoParam {
    @SerializedName("vehicle_photo_url")
    private ArrayList<VehiclePhotoModel> vehicle_photo_url;

    public ArrayList<VehiclePhotoModel> getVehiclePhotoUrlModel() {
        return vehicle_photo_url;
    }

    public void setVehiclePhotoUrlModel(ArrayList<VehiclePhotoModel> vehicle_photo_url) {
        this.vehicle_photo_url = vehicle_photo_url;
    }
}
