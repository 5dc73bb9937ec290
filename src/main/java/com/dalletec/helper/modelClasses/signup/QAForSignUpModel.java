/*
 * Wraps the questionnaire answers under a data key; the list passed in is stored, not copied.
 */
package com.dalletec.helper.modelClasses.signup;

import java.util.ArrayList;

/**
 * request body of helper-signup-step4 / helper-signup-step5
 **/

public class QAForSignUpModel {
    private ArrayList<SignUpQARequestModel> data;

    public QAForSignUpModel(ArrayList<SignUpQARequestModel> data) {
        this.data = data;
    }
}
