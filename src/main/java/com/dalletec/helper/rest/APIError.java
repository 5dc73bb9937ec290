package com.dalletec.helper.rest;

/** Error body of the API, e.g. {"message": "..."} with HTTP 405 on helper-accept-move-request. */
public class APIError {

    private String message;

    public String getMessage() {
        return message;
    }
}
