/*
 * Callback that passes a label and an action string for opening another activity.
 */
package com.dalletec.helper.listeners;

public interface MenuClickListener {
    void callNewActivity(String label, String action);
}
