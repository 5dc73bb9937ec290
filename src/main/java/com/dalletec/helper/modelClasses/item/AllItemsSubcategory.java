/*
 * Wraps the "items_category" list of ItemsCategory entries, which stays null until parsed.
 */
package com.dalletec.helper.modelClasses.item;

import java.util.ArrayList;

public class AllItemsSubcategory {
    private ArrayList<ItemsCategory> items_category;

    public ArrayList<ItemsCategory> getItems_category() {
        return items_category;
    }
}
