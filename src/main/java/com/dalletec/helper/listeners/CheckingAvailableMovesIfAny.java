/*
 * Callback reporting a boolean status about whether no moves are available.
 */
package com.dalletec.helper.listeners;

public interface CheckingAvailableMovesIfAny {
    void isNoMovesAvailable(boolean status);
}
