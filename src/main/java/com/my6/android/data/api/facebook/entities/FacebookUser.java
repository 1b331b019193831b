/*
 * Gson model of a Facebook user. The SerializedName keys map the JSON fields id, email, first_name
 * and last_name onto private fields, which are read only through the getters below.
 */
package com.my6.android.data.api.facebook.entities;

import com.google.gson.annotations.SerializedName;

public class FacebookUser {

    @SerializedName("id")
    private String facebookUserId;

    @SerializedName("email")
    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    public String getEmail() {
        return email;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
