/*
 * Wraps the drop-off services list found under the drop_off_services key.
 */
package com.dalletec.helper.modelClasses.service;

import java.util.ArrayList;

public class ServiceTypeModel {
    private ArrayList<DropoffServices> drop_off_services;

    public ArrayList<DropoffServices> getDrop_off_services() {
        return drop_off_services;
    }
}
