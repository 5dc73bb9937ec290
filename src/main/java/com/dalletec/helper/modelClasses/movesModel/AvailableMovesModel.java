package com.dalletec.helper.modelClasses.movesModel;

import java.util.ArrayList;

/**
 * one page of a move list (available, scheduled, pending, completed, cancelled)
 **/

public class AvailableMovesModel {
    private ArrayList<MovesDetailsModel> data;
    private boolean next_page;

    public ArrayList<MovesDetailsModel> getData() {
        return data;
    }

    public boolean isNext_page() {
        return next_page;
    }
}
