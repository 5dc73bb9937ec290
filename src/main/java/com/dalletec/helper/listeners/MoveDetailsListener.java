/*
 * Callback that passes a move id so the move's details can be looked up.
 */
package com.dalletec.helper.listeners;

public interface MoveDetailsListener {
    void getMoveInfo(String moveId);
}
