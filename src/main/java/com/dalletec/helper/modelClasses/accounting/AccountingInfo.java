/*
 * wraps an Accounting under the field data; getData returns null until set.
 */
package com.dalletec.helper.modelClasses.accounting;

public class AccountingInfo {
    private Accounting data;

    public Accounting getData() {
        return data;
    }

    public void setData(Accounting data) {
        this.data = data;
    }
}
