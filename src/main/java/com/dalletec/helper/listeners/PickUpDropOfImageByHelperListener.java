/*
 * Callbacks that report a status for pickup and drop-off image uploads.
 */
package com.dalletec.helper.listeners;

public interface PickUpDropOfImageByHelperListener {
    void pickUpImageUploaded(boolean status);
    void dropOffImageUploaded(boolean status);
}
