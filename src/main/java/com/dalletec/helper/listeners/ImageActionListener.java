/*
 * Callbacks to show or delete the image at a position, or to start an upload.
 */
package com.dalletec.helper.listeners;

public interface ImageActionListener {
    void showFullImage(int position);

    void deleteSelectedImage(int position);

    void uploadImage();

}
