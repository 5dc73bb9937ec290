/*
 * holds one helper's full profile: personal details, account status, availability settings, the
 * vehicle, per-day notification choices, time slots and move totals. The constructor fills
 * everything at once and each field then has its own getter and setter; nothing is validated or
 * converted. Unlike the login record, the id, the status flags, the counts and the rating are kept
 * as strings, while only the security key and payment method flags are ints, so code comparing
 * these values must use the matching type.
 */
package com.dalletec.helper.modelClasses.helperProfile;

import java.util.ArrayList;

/**
 * this is the class is used for the profile
 * information of the specific helper
 **/

public class HelperInfoModel {

    /**
     * helper_id is a String here, so comparing it with an int id from another model needs a
     * conversion first.
     */
    private String helper_id, first_name, last_name, email_id, phone_num;
    private String photo_url;
    /**
     * these two flags are ints while the other is_ fields below are strings.
     */
    private int is_security_key_added;
    private int is_payment_method_added;
    private String paypal_merchant_id;
    private String is_verified, is_active, is_blocked, signup_step, service_type;

    /**
     * is_available and range are kept as text too; no number parsing happens in this class.
     */
    private String is_available, range;
    /**
     * the nested vehicle object and both lists are stored as the references passed in, so the
     * caller and this model share them.
     */
    private VehicleInfoModel vehicle_info;
    private ArrayList<NotificationDaysModel> notification_days;
    private ArrayList<AvailableSlotsModel> available_slots;
    /**
     * the move totals and the rating stay strings; a caller doing arithmetic on them must parse
     * them and handle null or non-numeric text itself.
     */
    private String total_complete_move, total_cancel_move, total_accepted_move, avarage_rating;

    /**
     * the argument order is positional and long: six strings, two ints, one string, then seven
     * more strings before the vehicle and the two lists, and four strings after; a swap among
     * neighbouring strings compiles silently, and several parameter names differ from their
     * fields, for example isSecurityKeyAdded fills is_security_key_added.
     */
    public HelperInfoModel(String helper_id, String first_name, String last_name, String email_id, String phone_num, String photo_url,
                           int isSecurityKeyAdded, int isPaymentMethodAdded, String paypalMerchantId,
                           String is_verified, String is_active, String is_blocked, String signup_step, String service_type,
                           String is_available, String range, VehicleInfoModel vehicleInfoModel,
                           ArrayList<NotificationDaysModel> notificationDaysModels, ArrayList<AvailableSlotsModel> availableSlotsModels,
                           String total_complete_move, String total_cancel_move, String total_accepted_move, String avarage_rating) {

        this.helper_id = helper_id;

        this.first_name = first_name;
        this.last_name = last_name;
        this.email_id = email_id;
        this.phone_num = phone_num;
        this.photo_url = photo_url;
        this.is_security_key_added = isSecurityKeyAdded;
        this.is_payment_method_added = isPaymentMethodAdded;
        this.paypal_merchant_id = paypalMerchantId;
        this.is_verified = is_verified;
        this.is_active = is_active;
        this.is_blocked = is_blocked;
        this.signup_step = signup_step;
        this.service_type = service_type;
        this.is_available = is_available;
        this.range = range;
        // vehicleInfoModel lands in vehicle_info and the two list parameters in notification_days
        // and available_slots; any of these three may be null, as no check is made.
        this.vehicle_info = vehicleInfoModel;
        this.notification_days = notificationDaysModels;
        this.available_slots = availableSlotsModels;
        this.total_complete_move = total_complete_move;
        this.total_cancel_move = total_cancel_move;
        this.total_accepted_move = total_accepted_move;
        this.avarage_rating = avarage_rating;
    }

    public String getHelper_id() {
        return helper_id;
    }

    public void setHelper_id(String helper_id) {
        this.helper_id = helper_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public int getIs_security_key_added() {
        return is_security_key_added;
    }

    public void setIs_security_key_added(int is_security_key_added) {
        this.is_security_key_added = is_security_key_added;
    }

    public int getIs_payment_method_added() {
        return is_payment_method_added;
    }

    public void setIs_payment_method_added(int is_payment_method_added) {
        this.is_payment_method_added = is_payment_method_added;
    }

    public String getPaypal_merchant_id() {
        return paypal_merchant_id;
    }

    public void setPaypal_merchant_id(String paypal_merchant_id) {
        this.paypal_merchant_id = paypal_merchant_id;
    }

    public String getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(String is_blocked) {
        this.is_blocked = is_blocked;
    }

    public String getSignup_step() {
        return signup_step;
    }

    public void setSignup_step(String signup_step) {
        this.signup_step = signup_step;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getIs_available() {
        return is_available;
    }

    public void setIs_available(String is_available) {
        this.is_available = is_available;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public VehicleInfoModel getVehicle_info() {
        return vehicle_info;
    }

    public void setVehicle_info(VehicleInfoModel vehicle_info) {
        this.vehicle_info = vehicle_info;
    }

    /**
     * returns the stored list itself, not a copy, so adding or removing days through it changes
     * this profile.
     */
    public ArrayList<NotificationDaysModel> getNotification_days() {
        return notification_days;
    }

    public void setNotification_days(ArrayList<NotificationDaysModel> notification_days) {
        this.notification_days = notification_days;
    }

    /**
     * like the days list, the slots list is returned as is; a null passed to the constructor comes
     * back here as null.
     */
    public ArrayList<AvailableSlotsModel> getAvailable_slots() {
        return available_slots;
    }

    public void setAvailable_slots(ArrayList<AvailableSlotsModel> available_slots) {
        this.available_slots = available_slots;
    }

    public String getTotal_complete_move() {
        return total_complete_move;
    }

    public void setTotal_complete_move(String total_complete_move) {
        this.total_complete_move = total_complete_move;
    }

    public String getTotal_cancel_move() {
        return total_cancel_move;
    }

    public void setTotal_cancel_move(String total_cancel_move) {
        this.total_cancel_move = total_cancel_move;
    }

    public String getTotal_accepted_move() {
        return total_accepted_move;
    }

    public void setTotal_accepted_move(String total_accepted_move) {
        this.total_accepted_move = total_accepted_move;
    }

    /**
     * the rating text is returned unparsed; an empty or null value is passed straight through.
     */
    public String getAvarage_rating() {
        return avarage_rating;
    }

    public void setAvarage_rating(String avarage_rating) {
        this.avarage_rating = avarage_rating;
    }
}
