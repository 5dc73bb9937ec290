/*
 * Pairs a photo id with its URL under the JSON keys photo_id and photo_url. It is Serializable, so
 * it can be put in an Intent or Bundle.
 */
package com.dalletec.helper.modelClasses.helperProfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehiclePhotoModel implements Serializable {
    @SerializedName("photo_id")
    private String photoId;
    @SerializedName("photo_url")
    private String photoUrl;

    public VehiclePhotoModel(String photoId, String photoUrl) {
        this.photoId = photoId;
        this.photoUrl = photoUrl;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
