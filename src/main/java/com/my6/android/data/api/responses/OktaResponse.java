/*
 * Mutable holder for a reply that wraps a numeric status code and a nested Body; Gson fills the
 * fields by the names given in the annotations. Body carries id, sessionToken, errorCode and
 * errorSummary strings, and any of these stays null when its key is absent from the JSON.
 */
package com.my6.android.data.api.responses;

import com.google.gson.annotations.SerializedName;

public class OktaResponse {

    @SerializedName("body")
    private Body body;
    /**
     * Because this is a primitive int, it stays 0 when the key is missing, so 0 cannot be told
     * apart from an absent status.
     */
    @SerializedName("statusCode")
    private int statusCode;

    public Body getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Not static, so building one directly needs an enclosing OktaResponse instance, as in
     * response.new Body().
     */
    public class Body {

        @SerializedName("errorCode")
        private String errorCode;
        @SerializedName("errorSummary")
        private String errorSummary;
        @SerializedName("id")
        private String id;
        @SerializedName("sessionToken")
        private String sessionToken;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorSummary() {
            return errorSummary;
        }

        public String getId() {
            return id;
        }

        public String getSessionToken() {
            return sessionToken;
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

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }
    }
}
