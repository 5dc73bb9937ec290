package com.dalletec.helper.modelClasses.signup;

/**
 * the friend or family member who already works as a helper (sign-up question 5)
 **/

public class FamilyInfoOfTheHelper {
    private String name;
    private String email;
    private String phone;

    public FamilyInfoOfTheHelper(String name, String email, String phone) {
        this.name = name;
        this.email = email;
        this.phone = phone;
    }
}
