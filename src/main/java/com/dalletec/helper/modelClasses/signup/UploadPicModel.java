package com.dalletec.helper.modelClasses.signup;

import java.util.ArrayList;

/**
 * request body of helper-signup-step3 (the urls of the uploaded vehicle photos)
 **/

public class UploadPicModel {
    private ArrayList<String> vehicle_image_url;

    public UploadPicModel(ArrayList<String> vehicle_image_url) {
        this.vehicle_image_url = vehicle_image_url;
    }
}
