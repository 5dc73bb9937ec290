package com.dalletec.helper.modelClasses.pickupDropoffPics;

/**
 * a pickup/drop-off photo on screen; isRemove is true for a photo
 * uploaded in this session (the helper may still delete it)
 **/

public class ManageItemPhotos {
    private String photoUrl;
    private boolean isRemove;

    public ManageItemPhotos(String photoUrl, boolean isRemove) {
        this.photoUrl = photoUrl;
        this.isRemove = isRemove;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public boolean isRemove() {
        return isRemove;
    }
}
