/*
 * Gson bean for one e-mail entry: a category string, the address value and a preferred flag.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

class Email {
    @SerializedName("category")
    public String category;
    /**
     * A primitive boolean, so an entry not marked preferred is sent as false rather than omitted.
     */
    @SerializedName("preferred")
    public boolean preferred;
    @SerializedName("value")
    public String value;

    public String getCategory() {
        return category;
    }

    public String getValue() {
        return value;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
