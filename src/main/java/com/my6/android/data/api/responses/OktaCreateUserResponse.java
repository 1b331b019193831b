/*
 * Mutable holder for the result of a user-creation call, with an id and an error code and summary,
 * each read and set through plain getters and setters that do no checks.
 */
package com.my6.android.data.api.responses;

public class OktaCreateUserResponse {

    private String errorCode;
    private String errorSummary;
    private String id;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorSummary() {
        return errorSummary;
    }

    public String getId() {
        return id;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorSummary(String errorSummary) {
        this.errorSummary = errorSummary;
    }

    public void setId(String id) {
        this.id = id;
    }
}
