/*
 * Holds the details of one move request as a mutable bean of fifty-six fields, each with a plain
 * getter and setter that do no validation, conversion or calculation. Fifty-three fields are
 * Strings. The other three are ArrayLists: items of ItemDetailsModel, plus two lists of photo URL
 * strings. All three lists are stored and returned by reference. Every field starts as null except
 * estimate_hour and estimate_hour_price, which start as the empty string. No accessor reads or
 * changes any other field, so setters can be called in any order and a partly filled instance is
 * still valid.
 */
package com.dalletec.helper.modelClasses.movesModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * There is no declared serialVersionUID, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances written before the change then fail to
 * deserialize with InvalidClassException. Writing an instance also needs every reachable value to
 * be serializable. String and ArrayList are, and the items list additionally requires each of its
 * ItemDetailsModel elements to be.
 */
public class MovesDetailsModel implements Serializable {
    private String chat_id;
    private String request_id;
    private String pickup_address;
    private String dropoff_address;
    /**
     * Coordinates are kept as text exactly as supplied and nothing here parses them. A caller that
     * needs numbers must parse pickup_lat, pickup_long, dropoff_lat and dropoff_long itself and
     * handle null or non-numeric text.
     */
    private String pickup_lat;
    private String pickup_long;
    private String dropoff_lat;
    private String dropoff_long;
    /**
     * This is a String like the coordinates, and it is never computed from them. Setting new
     * coordinates leaves this distance unchanged.
     */
    private String total_miles_distance;
    private String dropoff_service_id;
    private String dropoff_service_name;
    /**
     * Each id and name pair is made of independent fields: this one, dropoff_service, and
     * helping_service below. Setting an id does not look up or update its name, and a name can be
     * set with no id.
     */
    private String move_type_id;
    private String move_type_name;
    private String meeting_slot;
    /**
     * Money values here and in the price, charge, discount and amount fields below are Strings
     * too. None is derived from another, so total_amount, final_price, discount_amount and the
     * pros and muscle amounts stay whatever was last set, even when they disagree.
     */
    private String total_amount;
    private String helping_service_id;
    private String helping_service_name;
    private String helping_service_price;
    private String insurance_charge;
    private String helping_service_required_pros;
    private String helping_service_required_muscle;
    /**
     * The date and the two times are separate strings with no parsing. Comparing the start with
     * the end, or combining them with pickup_date, is left to callers.
     */
    private String pickup_date;
    private String pickup_start_time;
    private String pickup_end_time;
    private String created_datetime;
    private String customer_id;
    private String customer_name;
    private String photo_url;
    private String item_photo_url;
    /**
     * The stairs and elevator values are Strings rather than booleans or ints, and the class
     * imposes no format on them. Any check against a particular value belongs to the caller and
     * must be null-safe, because these fields start as null.
     */
    private String pickup_stairs;
    private String drop_off_stairs;
    private String use_pickup_elevator;
    private String use_dropoff_elevator;
    /**
     * num_of_rider is text even though it reads as a count. Nothing links it to ride_with_helper,
     * so either can be set without the other.
     */
    private String ride_with_helper;
    private String num_of_rider;
    /**
     * This flag is set independently of promocode, discount_amount and promocode_discount. Setting
     * one does not clear or update the others.
     */
    private String is_promocode_applied;
    private String promocode;
    private String discount_amount;
    private String final_price;
    private String pickup_apartment;
    private String dropoff_apartment;
    private String customer_photo_url;
    private String customer_phone;
    /**
     * These are two separate status strings, and setting one never changes the other.
     */
    private String helper_status;
    private String customer_status;
    /**
     * This field holds the caller's list itself, not a copy. getItems returns the same reference
     * and setItems replaces it, so adding to the returned list changes this model. The list is
     * null until set.
     */
    private ArrayList<ItemDetailsModel> items;
    /**
     * The pickup and dropoff photo URLs are lists of strings. photo_url, item_photo_url and
     * customer_photo_url above are single strings, and the accessors keep that split. Both lists
     * share references with callers, just like items.
     */
    private ArrayList<String> dropoff_photo_url;
    private ArrayList<String> pickup_photo_url;
    private String other_helper_service_type;
    private String total_pros_amount;
    private String total_muscle_amount;
    private String helper_accept_service_type;
    private String helper_edited;
    private String promocode_discount;
    /**
     * Only these two fields are initialised, to the empty string. A freshly constructed instance
     * therefore returns "" from getEstimate_hour and getEstimate_hour_price, where every other
     * getter returns null. Passing null to their setters removes that difference.
     */
    private String estimate_hour = "";
    private String estimate_hour_price = "";


    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getInsurance_charge() {
        return insurance_charge;
    }

    public void setInsurance_charge(String insurance_charge) {
        this.insurance_charge = insurance_charge;
    }

    public String getHelping_service_price() {
        return helping_service_price;
    }

    public void setHelping_service_price(String helping_service_price) {
        this.helping_service_price = helping_service_price;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getPickup_address() {
        return pickup_address;
    }

    public void setPickup_address(String pickup_address) {
        this.pickup_address = pickup_address;
    }

    public String getDropoff_address() {
        return dropoff_address;
    }

    public void setDropoff_address(String dropoff_address) {
        this.dropoff_address = dropoff_address;
    }

    public String getPickup_lat() {
        return pickup_lat;
    }

    public void setPickup_lat(String pickup_lat) {
        this.pickup_lat = pickup_lat;
    }

    public String getPickup_long() {
        return pickup_long;
    }

    public void setPickup_long(String pickup_long) {
        this.pickup_long = pickup_long;
    }

    public String getDropoff_lat() {
        return dropoff_lat;
    }

    public void setDropoff_lat(String dropoff_lat) {
        this.dropoff_lat = dropoff_lat;
    }

    public String getDropoff_long() {
        return dropoff_long;
    }

    public void setDropoff_long(String dropoff_long) {
        this.dropoff_long = dropoff_long;
    }

    public String getTotal_miles_distance() {
        return total_miles_distance;
    }

    public void setTotal_miles_distance(String total_miles_distance) {
        this.total_miles_distance = total_miles_distance;
    }

    public String getDropoff_service_id() {
        return dropoff_service_id;
    }

    public void setDropoff_service_id(String dropoff_service_id) {
        this.dropoff_service_id = dropoff_service_id;
    }

    public String getDropoff_service_name() {
        return dropoff_service_name;
    }

    public void setDropoff_service_name(String dropoff_service_name) {
        this.dropoff_service_name = dropoff_service_name;
    }

    public String getMove_type_id() {
        return move_type_id;
    }

    public void setMove_type_id(String move_type_id) {
        this.move_type_id = move_type_id;
    }

    public String getMove_type_name() {
        return move_type_name;
    }

    public void setMove_type_name(String move_type_name) {
        this.move_type_name = move_type_name;
    }

    public String getMeeting_slot() {
        return meeting_slot;
    }

    public void setMeeting_slot(String meeting_slot) {
        this.meeting_slot = meeting_slot;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getHelping_service_name() {
        return helping_service_name;
    }

    public void setHelping_service_name(String helping_service_name) {
        this.helping_service_name = helping_service_name;
    }

    public String getHelping_service_required_pros() {
        return helping_service_required_pros;
    }

    public void setHelping_service_required_pros(String helping_service_required_pros) {
        this.helping_service_required_pros = helping_service_required_pros;
    }

    public String getHelping_service_required_muscle() {
        return helping_service_required_muscle;
    }

    public void setHelping_service_required_muscle(String helping_service_required_muscle) {
        this.helping_service_required_muscle = helping_service_required_muscle;
    }

    public String getPickup_date() {
        return pickup_date;
    }

    public void setPickup_date(String pickup_date) {
        this.pickup_date = pickup_date;
    }

    public String getPickup_start_time() {
        return pickup_start_time;
    }

    public void setPickup_start_time(String pickup_start_time) {
        this.pickup_start_time = pickup_start_time;
    }

    public String getPickup_end_time() {
        return pickup_end_time;
    }

    public void setPickup_end_time(String pickup_end_time) {
        this.pickup_end_time = pickup_end_time;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public void setCreated_datetime(String created_datetime) {
        this.created_datetime = created_datetime;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getItem_photo_url() {
        return item_photo_url;
    }

    public void setItem_photo_url(String item_photo_url) {
        this.item_photo_url = item_photo_url;
    }

    public String getHelping_service_id() {
        return helping_service_id;
    }

    public void setHelping_service_id(String helping_service_id) {
        this.helping_service_id = helping_service_id;
    }

    public String getPickup_stairs() {
        return pickup_stairs;
    }

    public void setPickup_stairs(String pickup_stairs) {
        this.pickup_stairs = pickup_stairs;
    }

    public String getDrop_off_stairs() {
        return drop_off_stairs;
    }

    public void setDrop_off_stairs(String drop_off_stairs) {
        this.drop_off_stairs = drop_off_stairs;
    }

    public String getUse_pickup_elevator() {
        return use_pickup_elevator;
    }

    public void setUse_pickup_elevator(String use_pickup_elevator) {
        this.use_pickup_elevator = use_pickup_elevator;
    }

    public String getUse_dropoff_elevator() {
        return use_dropoff_elevator;
    }

    public void setUse_dropoff_elevator(String use_dropoff_elevator) {
        this.use_dropoff_elevator = use_dropoff_elevator;
    }

    public String getRide_with_helper() {
        return ride_with_helper;
    }

    public void setRide_with_helper(String ride_with_helper) {
        this.ride_with_helper = ride_with_helper;
    }

    public String getNum_of_rider() {
        return num_of_rider;
    }

    public void setNum_of_rider(String num_of_rider) {
        this.num_of_rider = num_of_rider;
    }

    public String getIs_promocode_applied() {
        return is_promocode_applied;
    }

    public void setIs_promocode_applied(String is_promocode_applied) {
        this.is_promocode_applied = is_promocode_applied;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getPickup_apartment() {
        return pickup_apartment;
    }

    public void setPickup_apartment(String pickup_apartment) {
        this.pickup_apartment = pickup_apartment;
    }

    public String getDropoff_apartment() {
        return dropoff_apartment;
    }

    public void setDropoff_apartment(String dropoff_apartment) {
        this.dropoff_apartment = dropoff_apartment;
    }

    public String getCustomer_photo_url() {
        return customer_photo_url;
    }

    public void setCustomer_photo_url(String customer_photo_url) {
        this.customer_photo_url = customer_photo_url;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getHelper_status() {
        return helper_status;
    }

    public void setHelper_status(String helper_status) {
        this.helper_status = helper_status;
    }

    public String getCustomer_status() {
        return customer_status;
    }

    public void setCustomer_status(String customer_status) {
        this.customer_status = customer_status;
    }

    public ArrayList<ItemDetailsModel> getItems() {
        return items;
    }

    /**
     * Null is accepted here, and getItems then returns null again.
     */
    public void setItems(ArrayList<ItemDetailsModel> items) {
        this.items = items;
    }

    public ArrayList<String> getDropoff_photo_url() {
        return dropoff_photo_url;
    }

    public void setDropoff_photo_url(ArrayList<String> dropoff_photo_url) {
        this.dropoff_photo_url = dropoff_photo_url;
    }

    public ArrayList<String> getPickup_photo_url() {
        return pickup_photo_url;
    }

    public void setPickup_photo_url(ArrayList<String> pickup_photo_url) {
        this.pickup_photo_url = pickup_photo_url;
    }

    public String getOther_helper_service_type() {
        return other_helper_service_type;
    }

    public void setOther_helper_service_type(String other_helper_service_type) {
        this.other_helper_service_type = other_helper_service_type;
    }

    public String getTotal_pros_amount() {
        return total_pros_amount;
    }

    public void setTotal_pros_amount(String total_pros_amount) {
        this.total_pros_amount = total_pros_amount;
    }

    public String getTotal_muscle_amount() {
        return total_muscle_amount;
    }

    public void setTotal_muscle_amount(String total_muscle_amount) {
        this.total_muscle_amount = total_muscle_amount;
    }

    public String getHelper_accept_service_type() {
        return helper_accept_service_type;
    }

    public void setHelper_accept_service_type(String helper_accept_service_type) {
        this.helper_accept_service_type = helper_accept_service_type;
    }

    public String getHelper_edited() {
        return helper_edited;
    }

    public void setHelper_edited(String helper_edited) {
        this.helper_edited = helper_edited;
    }

    public String getPromocode_discount() {
        return promocode_discount;
    }

    public void setPromocode_discount(String promocode_discount) {
        this.promocode_discount = promocode_discount;
    }

    public String getEstimate_hour() {
        return estimate_hour;
    }

    public void setEstimate_hour(String estimate_hour) {
        this.estimate_hour = estimate_hour;
    }

    public String getEstimate_hour_price() {
        return estimate_hour_price;
    }

    public void setEstimate_hour_price(String estimate_hour_price) {
        this.estimate_hour_price = estimate_hour_price;
    }
}
