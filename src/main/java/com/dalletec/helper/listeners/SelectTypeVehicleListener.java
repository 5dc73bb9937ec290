/*
 * Callback with the position and text of a chosen entry, implemented and forwarded by the vehicle
 * dialogs.
 */
package com.dalletec.helper.listeners;

public interface SelectTypeVehicleListener {
    void selectedItem(int position, String text);
}
