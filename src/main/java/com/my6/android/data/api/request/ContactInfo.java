/*
 * Groups contact details as two Gson-mapped lists, one of e-mail entries and one of telephone
 * entries.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class ContactInfo {
    @SerializedName("email")
    public List<Email> email;
    @SerializedName("telephone")
    public List<Telephone> telephone;

    /**
     * The getters return the stored lists themselves, so changes made through them alter this
     * object.
     */
    public List<Email> getEmail() {
        return email;
    }

    public List<Telephone> getTelephone() {
        return telephone;
    }

    public void setEmail(List<Email> email) {
        this.email = email;
    }

    public void setTelephone(List<Telephone> telephone) {
        this.telephone = telephone;
    }
}
