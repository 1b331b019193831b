/*
 * Gson-mapped wrapper for a guestList array of FSUser entries; the list stays null when the key is
 * absent and the setter is never called.
 */
package com.my6.android.data.api.responses;

import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.request.FSUser;

import java.util.List;

public class UserResponse {

    @SerializedName("guestList")
    private List<FSUser>guestList;

    public List<FSUser> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<FSUser> guestList) {
        this.guestList = guestList;
    }
}
