/*
 * Callbacks to accept, reject or show full details of the move at a position.
 */
package com.dalletec.helper.listeners;

public interface MovesAcceptOrReject {
    void acceptMove(int pos);
    void rejectMove(int pos);
    void getMovesFullDetails(int pos);
}
