/*
 * A Gson request body with optional name, email, password, password-change and profile fields,
 * filled by one constructor per call shape.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the account service's calls; each constructor fills the fields one call needs and leaves
 * the others null, so they are not sent.
 */
public class CreateUserRequest {
    @SerializedName("firstName")
    String firstName;
    @SerializedName("lastName")
    String lastName;
    @SerializedName("email")
    String email;
    @SerializedName("password")
    String password;
    @SerializedName("oldPassword")
    String oldPassword;
    @SerializedName("newPassword")
    String newPassword;
    @SerializedName("profileId")
    String profileId;

    /**
     * Leaves every field null, so an empty object is sent.
     */
    public CreateUserRequest() {
    }

    public CreateUserRequest(String email) {
        this.email = email;
    }

    public CreateUserRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * Arguments are positional strings, so swapping firstName and lastName compiles without error.
     */
    public CreateUserRequest(String firstName, String lastName, String email, String password) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
    }

    /**
     * The three strings go to oldPassword, newPassword and profileId in that order; email and the
     * name fields stay null.
     */
    public CreateUserRequest(String oldPassword, String newPassword, String profileId) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.profileId = profileId;
    }
}
