/*
 * Bundles a whole move and its edited items into one request object. The move covers addresses and
 * coordinates, stairs and elevators, the date and time window, helper counts, distance, promo code
 * and prices. Every value except items is a string, so numbers and flags arrive already formatted
 * by the caller, and nothing is checked or computed here. The constructor takes all 36 values
 * positionally, in field order. setHelper_edited is the only way to change a value afterwards.
 */
package com.dalletec.helper.modelClasses.movesModel;

import java.util.ArrayList;

/**
 * request body of helper-edit-move (the move with the helper's changes and the new prices)
 **/

public class EditMoveRequest {
    private String move_type_id;
    private String request_id;
    private String pickup_address;
    private String dropoff_address;
    private String pickup_lat;
    private String pickup_long;
    private String dropoff_lat;
    private String dropoff_long;
    private String pickup_stairs;
    private String drop_off_stairs;
    private String use_pickup_elevator;
    private String use_dropoff_elevator;
    private String ride_with_helper;
    private String num_of_rider;
    private String pickup_date;
    private String pickup_start_time;
    private String pickup_end_time;
    private String helping_service_id;
    private String helping_service_required_pros;
    private String helping_service_required_muscle;
    private String dropoff_service_id;
    private String total_miles_distance;
    private String is_promocode_applied;
    private String promocode;
    /**
     * total_amount, service_discount and final_price are each passed separately, like
     * promocode_discount below. No relation between them is enforced here, so the caller must keep
     * the amounts consistent with one another.
     */
    private String total_amount;
    private String service_discount;
    private String final_price;
    private String pickup_apartment;
    private String dropoff_apartment;
    private String insurance_charge;
    private String muscle_price;
    private String pros_price;
    private String helper_edited;
    /**
     * Holds the list reference passed in, so changes made to that list later are seen through this
     * field.
     */
    private ArrayList<EditItemRequest> items;
    private String promocode_discount;
    private String estimate_hour_price;

    /**
     * Many neighbouring parameters are all String, so the compiler cannot catch two swapped
     * values, such as pickup_lat and pickup_long or muscle_price and pros_price. Callers must keep
     * exactly this order.
     */
    public EditMoveRequest(String move_type_id, String request_id, String pickup_address, String dropoff_address, String pickup_lat,
                           String pickup_long, String dropoff_lat, String dropoff_long, String pickup_stairs, String drop_off_stairs,
                           String use_pickup_elevator, String use_dropoff_elevator, String ride_with_helper, String num_of_rider,
                           String pickup_date, String pickup_start_time, String pickup_end_time, String helping_service_id,
                           String helping_service_required_pros, String helping_service_required_muscle, String dropoff_service_id,
                           String total_miles_distance, String is_promocode_applied, String promocode, String total_amount,
                           String service_discount, String final_price, String pickup_apartment, String dropoff_apartment,
                           String insurance_charge, String muscle_price, String pros_price, String helper_edited,
                           ArrayList<EditItemRequest> items, String promocode_discount, String estimate_hour_price) {
        this.move_type_id = move_type_id;
        this.request_id = request_id;
        this.pickup_address = pickup_address;
        this.dropoff_address = dropoff_address;
        this.pickup_lat = pickup_lat;
        this.pickup_long = pickup_long;
        this.dropoff_lat = dropoff_lat;
        this.dropoff_long = dropoff_long;
        this.pickup_stairs = pickup_stairs;
        this.drop_off_stairs = drop_off_stairs;
        this.use_pickup_elevator = use_pickup_elevator;
        this.use_dropoff_elevator = use_dropoff_elevator;
        this.ride_with_helper = ride_with_helper;
        this.num_of_rider = num_of_rider;
        this.pickup_date = pickup_date;
        this.pickup_start_time = pickup_start_time;
        this.pickup_end_time = pickup_end_time;
        this.helping_service_id = helping_service_id;
        this.helping_service_required_pros = helping_service_required_pros;
        this.helping_service_required_muscle = helping_service_required_muscle;
        this.dropoff_service_id = dropoff_service_id;
        this.total_miles_distance = total_miles_distance;
        this.is_promocode_applied = is_promocode_applied;
        this.promocode = promocode;
        this.total_amount = total_amount;
        this.service_discount = service_discount;
        this.final_price = final_price;
        this.pickup_apartment = pickup_apartment;
        this.dropoff_apartment = dropoff_apartment;
        this.insurance_charge = insurance_charge;
        this.muscle_price = muscle_price;
        this.pros_price = pros_price;
        this.helper_edited = helper_edited;
        this.items = items;
        this.promocode_discount = promocode_discount;
        this.estimate_hour_price = estimate_hour_price;
    }

    /**
     * Lets a caller change the flag after building the request without repeating the other 35
     * constructor arguments. Every other value stays as the constructor set it.
     */
    public void setHelper_edited(String helper_edited) {
        this.helper_edited = helper_edited;
    }
}
