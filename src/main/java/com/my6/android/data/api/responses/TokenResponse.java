/*
 * Holds a JSON reply that carries card details under "creditCard" as an FSUser.CreditCard,
 * together with a request identifier and a Result block. All fields are private and bound to JSON
 * keys by @SerializedName, so callers go through the accessors, which only read and write the
 * stored values.
 */
package com.my6.android.data.api.responses;

import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.request.FSUser;

public class TokenResponse {

    @SerializedName("result")
    private Result result;
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("creditCard")
    private FSUser.CreditCard creditCard;

    public FSUser.CreditCard getCreditCard() {
        return creditCard;
    }

    public String getRequestId() {
        return requestId;
    }

    public Result getResult() {
        return result;
    }

    public void setCreditCard(FSUser.CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Outcome block with three strings: reasonCode, decision and responseMessage. They are stored
     * as sent and not mapped to any enum, so callers compare raw text.
     */
    public class Result {

        @SerializedName("reasonCode")
        private String reasonCode;
        @SerializedName("decision")
        private String decision;
        @SerializedName("responseMessage")
        private String responseMessage;

        public String getDecision() {
            return decision;
        }

        public String getReasonCode() {
            return reasonCode;
        }

        public String getResponseMessage() {
            return responseMessage;
        }

        public void setDecision(String decision) {
            this.decision = decision;
        }

        public void setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
        }

        public void setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
        }
    }
}
