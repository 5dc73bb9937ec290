/*
 * Callback that passes a button label and the position of the item to act on.
 */
package com.dalletec.helper.listeners;

public interface ShowPopupListener{
    void performButtonAction(String label, int position);
}
