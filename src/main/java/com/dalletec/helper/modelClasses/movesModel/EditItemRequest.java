/*
 * Carries one item of a move back to the server when the helper edits the move. Its fields match
 * ItemDetailsModel's except for the subcategory photo, so an item read from the move details can
 * be copied field by field into one of these. It has only a constructor and no getters, so nothing
 * is read or changed once it is built. The one exception is the photo list: its reference is kept
 * as passed, so later edits to that list show through.
 */
package com.dalletec.helper.modelClasses.movesModel;

import java.util.ArrayList;

/**
 * one element of "items" in the helper-edit-move request
 **/

public class EditItemRequest {
    private String move_item_id;
    private String item_name;
    private String item_price;
    private String quantity;
    private String total_amount;
    private String can_assamble;
    private String item_width;
    private String item_height;
    private String item_depth;
    private String item_weight;
    private String additional_info;
    private String is_custom_item;
    private ArrayList<String> item_photo;
    private String is_assamble;

    public EditItemRequest(String move_item_id, String item_name, String item_price, String quantity, String total_amount,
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
}
