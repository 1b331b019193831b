package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * One code string under the key code; it stays null until assigned.
 */
class SubBookingSource {
  @SerializedName("code")
  public String code;
}
