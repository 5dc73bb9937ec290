package com.dalletec.helper.modelClasses.signup;

/**
 * one answer of the sign-up questionnaire; detail holds extra info
 * (e.g. the JSON of ZelleAccountInfo or FamilyInfoOfTheHelper) or ""
 **/

public class SignUpQARequestModel {
    private int question_id;
    private String answer;
    private String detail;

    public SignUpQARequestModel(int question_id, String answer, String detail) {
        this.question_id = question_id;
        this.answer = answer;
        this.detail = detail;
    }

    public int getQuestion_id() {
        return question_id;
    }
}
