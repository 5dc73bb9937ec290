/*
 * groups paid and unpaid records: paid rows sit one level deeper inside PaidInfo, reached as
 * getPaid().getInfo(), while unpaid rows are a direct list.
 */
package com.dalletec.helper.modelClasses.accounting;

import java.util.ArrayList;

public class Accounting {
    private PaidInfo paid;
    private ArrayList<UnpaidData> un_paid;

    public ArrayList<UnpaidData> getUn_paid() {
        return un_paid;
    }

    public void setUn_paid(ArrayList<UnpaidData> un_paid) {
        this.un_paid = un_paid;
    }

    public PaidInfo getPaid() {
        return paid;
    }

    public void setPaid(PaidInfo paid) {
        this.paid = paid;
    }
}
