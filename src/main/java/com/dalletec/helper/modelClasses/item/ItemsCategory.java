/*
 * Holds one category: id, name, photo URL and price, all as text with no setters.
 * SelectItemAdapter shows the name and photo and passes all four to its tap listener.
 */
package com.dalletec.helper.modelClasses.item;

/**
 * one item category of get-items-category ("items_category")
 **/

public class ItemsCategory {
    private String category_id;
    private String category_name;
    private String category_photo_url;
    private String category_price;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_photo_url() {
        return category_photo_url;
    }

    public String getCategory_price() {
        return category_price;
    }
}
