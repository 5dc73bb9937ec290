/*
 * Value object for one sub-category, built through its constructor and read through getters, with
 * no setters. AddSubCategoryAdapter shows the name and photo and passes the id, photo, name,
 * price, assemble value and flag to its tap listener.
 */
package com.dalletec.helper.modelClasses.item;

/**
 * one item sub category (search_items / get-items-sub-category);
 * subcategory_name_flag is "1" for a custom item typed by the helper
 **/

public class ItemSubCategory {
    private String category_id;
    private String subcategory_id;
    private String subcategory_name;
    private String category_name;
    /**
     * An int, unlike the other fields, and handed to the listener unchanged.
     */
    private int can_assemble;
    private String subcategory_price;
    private String subcategory_photo_url;
    private String subcategory_name_flag;

    /**
     * Every argument is a String except can_assemble, so swapping two of the strings still
     * compiles; keep the parameter order exactly.
     */
    public ItemSubCategory(String category_id, String subcategory_id, String subcategory_name, String category_name,
                           int can_assemble, String subcategory_price, String subcategory_photo_url, String subcategory_name_flag) {
        this.category_id = category_id;
        this.subcategory_id = subcategory_id;
        this.subcategory_name = subcategory_name;
        this.category_name = category_name;
        this.can_assemble = can_assemble;
        this.subcategory_price = subcategory_price;
        this.subcategory_photo_url = subcategory_photo_url;
        this.subcategory_name_flag = subcategory_name_flag;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public String getSubcategory_name() {
        return subcategory_name;
    }

    public int getCan_assemble() {
        return can_assemble;
    }

    public String getSubcategory_price() {
        return subcategory_price;
    }

    public String getSubcategory_photo_url() {
        return subcategory_photo_url;
    }

    public String getSubcategory_name_flag() {
        return subcategory_name_flag;
    }
}
