package com.dalletec.helper.modelClasses.signup;

/**
 * the Zelle account of the helper (sign-up question 4)
 **/

public class ZelleAccountInfo {
    private String zelle_account;

    public ZelleAccountInfo(String zelle_account) {
        this.zelle_account = zelle_account;
    }
}
