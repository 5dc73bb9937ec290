/*
 * Pairs a move request id with the urls of photos already uploaded. The list reference is kept as
 * given and has no getter.
 */
package com.dalletec.helper.modelClasses.pickupDropoffPics;

import java.util.ArrayList;

/**
 * request body of upload-pickup-photo / upload-dropoff-photo
 **/

public class PickupDropofPicsModel {
    private String request_id;
    private ArrayList<String> photo_url;

    public PickupDropofPicsModel(String request_id, ArrayList<String> photo_url) {
        this.request_id = request_id;
        this.photo_url = photo_url;
    }
}
