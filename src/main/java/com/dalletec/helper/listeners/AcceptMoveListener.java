/*
 * Callback that hands over a move, a chosen time and its list position.
 */
package com.dalletec.helper.listeners;

import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;

public interface AcceptMoveListener {
    void acceptAndSaveSlot(MovesDetailsModel movesDetailsModel, String time, int position);
}
