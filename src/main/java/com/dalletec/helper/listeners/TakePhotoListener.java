/*
 * Callbacks to set an item photo, or to open or remove one by its path.
 */
package com.dalletec.helper.listeners;

public interface TakePhotoListener {
    void setItemPhoto();

    void openItemPhoto(String itemPath);

    void removeItemPhoto(int index1, String itemPath);
}
