/*
 * Plain holder for the helper-report request that Gson turns into JSON. Callers fill it through
 * the setters, and only the message can be read back.
 */
package com.dalletec.helper.activity.report_problem.model;

import com.google.gson.annotations.SerializedName;

/**
 * request body of helper-report: the problem text and the device details
 **/

public class ReportParameter {
    /**
     * The JSON keys come from these annotations, so renaming a Java field leaves the request
     * unchanged, while editing an annotation string changes the key sent.
     */
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("model")
    private String model;
    @SerializedName("version")
    private String version;
    @SerializedName("version_release")
    private String versionRelease;
    @SerializedName("message")
    private String message;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionRelease(String versionRelease) {
        this.versionRelease = versionRelease;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
