/*
 * Holds one item of a move as read from the move details, plus the subcategory photo url used for
 * display. It implements Serializable, and its photo list is an ArrayList, which is Serializable
 * too, so a whole item can travel as an Intent extra. The constructor takes the same fourteen
 * values, in the same order, as EditItemRequest's constructor.
 */
package com.dalletec.helper.modelClasses.movesModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * one item of a move ("items" of the move details)
 **/

public class ItemDetailsModel implements Serializable {
    private String move_item_id;
    private String item_name;
    private String item_price;
    private String quantity;
    /**
     * Not derived from item_price and quantity here; all three values are kept exactly as given.
     */
    private String total_amount;
    private String can_assamble;
    private String item_width;
    private String item_height;
    private String item_depth;
    private String item_weight;
    private String additional_info;
    private String is_custom_item;
    /**
     * Keeps the caller's list, and getItem_photo hands back that same list, so edits made through
     * either reference change this item.
     */
    private ArrayList<String> item_photo;
    private String is_assamble;
    private String subcategory_photo_url;

    /**
     * Does not set subcategory_photo_url, so that field stays null for any item built with this
     * constructor.
     */
    public ItemDetailsModel(String move_item_id, String item_name, String item_price, String quantity, String total_amount,
                            String can_assamble, String item_width, String item_height, String item_depth, String item_weight,
                            String additional_info, String is_custom_item, ArrayList<String> item_photo, String is_assamble) {
        this.move_item_id = move_item_id;
        this.item_name = item_name;
        this.item_price = item_price;
        this.quantity = quantity;
        this.total_amount = total_amount;
        this.can_assamble = can_assamble;
        this.item_width = item_width;
        this.item_height = item_height;
        this.item_depth = item_depth;
        this.item_weight = item_weight;
        this.additional_info = additional_info;
        this.is_custom_item = is_custom_item;
        this.item_photo = item_photo;
        this.is_assamble = is_assamble;
    }

    public String getMove_item_id() {
        return move_item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_price() {
        return item_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getCan_assamble() {
        return can_assamble;
    }

    public String getItem_width() {
        return item_width;
    }

    public String getItem_height() {
        return item_height;
    }

    public String getItem_depth() {
        return item_depth;
    }

    public String getItem_weight() {
        return item_weight;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public String getIs_custom_item() {
        return is_custom_item;
    }

    public ArrayList<String> getItem_photo() {
        return item_photo;
    }

    public String getIs_assamble() {
        return is_assamble;
    }

    /**
     * Returns null for items built with the constructor, since it sets only the fourteen values it
     * receives.
     */
    public String getSubcategory_photo_url() {
        return subcategory_photo_url;
    }
}
