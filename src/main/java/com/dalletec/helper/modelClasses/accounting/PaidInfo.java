/*
 * wraps the list of paid records; the constructor stores the caller's list itself, so later
 * changes to it show here.
 */
package com.dalletec.helper.modelClasses.accounting;

import java.util.ArrayList;

public class PaidInfo {
    private ArrayList<PaidData> info;

    public PaidInfo(ArrayList<PaidData> paidArrayList) {
        this.info = paidArrayList;
    }

    public ArrayList<PaidData> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<PaidData> info) {
        this.info = info;
    }
}
