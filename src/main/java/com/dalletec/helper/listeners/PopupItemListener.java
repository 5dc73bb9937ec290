/*
 * Callbacks to edit or delete the item at a list position.
 */
package com.dalletec.helper.listeners;

public interface PopupItemListener {
    void editItem(int position);
    void deleteItem(int position);
}
