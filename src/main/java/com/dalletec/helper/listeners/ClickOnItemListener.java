/*
 * Callback that carries the list position of a clicked item.
 */
package com.dalletec.helper.listeners;

public interface ClickOnItemListener {
    void onItemClick(int position);
}
