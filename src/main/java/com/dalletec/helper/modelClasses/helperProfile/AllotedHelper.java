/*
 * Wraps a list of Helper entries, which stays null until filled by parsing.
 */
package com.dalletec.helper.modelClasses.helperProfile;

import java.util.ArrayList;

public class AllotedHelper {
    private ArrayList<Helper> helper;

    public ArrayList<Helper> getHelper() {
        return helper;
    }
}
