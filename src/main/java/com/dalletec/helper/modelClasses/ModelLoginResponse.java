/*
 * holds the login data returned for a helper as one flat record: the constructor fills every field
 * at once, and after that each value is read or replaced on its own through its getter and setter
 * pair. Nothing is checked or converted, so whatever the caller passes, including null strings, is
 * kept as is, and the status flags and step values stay plain ints rather than booleans.
 */
package com.dalletec.helper.modelClasses;

/**
 * this class holds the
 * login data of the user
 */

public class ModelLoginResponse {

    /**
     * nine int values: the id, the is_ status flags, signup_step and service_type; no range is
     * enforced, so a caller reading a flag must decide for itself which numbers count as set.
     */
    private int helper_id, is_verified, is_active, is_blocked, signup_step,service_type,is_agree,is_security_key_added,is_payment_method_added;
    /**
     * seven string values, auth_key and paypal_merchant_id among them; any may be null, since
     * neither the constructor nor the setters check what they are given.
     */
    private String first_name, last_name, email_id, phone_num, photo_url, auth_key, paypal_merchant_id;

    /**
     * the parameter order differs from the field declarations: after helper_id come the six
     * strings up to auth_key, then the eight ints from is_verified to is_payment_method_added, and
     * paypal_merchant_id comes last; many neighbouring parameters share a type, so swapping two of
     * them compiles without any error.
     */
    public ModelLoginResponse(int helper_id, String first_name, String last_name, String email_id, String phone_num, String photo_url, String auth_key, int is_verified, int is_active, int is_blocked, int signup_step, int service_type,int is_agree, int is_security_key_added, int is_payment_method_added, String paypal_merchant_id) {
        this.helper_id = helper_id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.email_id = email_id;
        this.phone_num = phone_num;
        this.photo_url = photo_url;
        this.auth_key = auth_key;
        this.is_verified = is_verified;
        this.is_active = is_active;
        this.is_blocked = is_blocked;
        this.signup_step = signup_step;
        this.service_type = service_type;
        this.is_agree = is_agree;
        this.is_security_key_added=is_security_key_added;
        this.is_payment_method_added=is_payment_method_added;
        this.paypal_merchant_id = paypal_merchant_id;

    }

    public int getHelper_id() {
        return helper_id;
    }

    public void setHelper_id(int helper_id) {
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

    public String getAuth_key() {
        return auth_key;
    }

    /**
     * replaces the key only in this object; a value copied out of it earlier keeps the old key.
     */
    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public int getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }

    public int getSignup_step() {
        return signup_step;
    }

    public void setSignup_step(int signup_step) {
        this.signup_step = signup_step;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }
    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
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
    /**
     * paypal_merchant_id is filled by the last constructor parameter and stays null if null was
     * passed there.
     */
    public String getPaypal_merchant_id() {
        return paypal_merchant_id;
    }

    public void setPaypal_merchant_id(String paypal_merchant_id) {
        this.paypal_merchant_id = paypal_merchant_id;
    }
}
