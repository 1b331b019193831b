package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Counts of adults and children; both are ints and are 0 unless set.
 */
class Occupancy {
  @SerializedName("numberOfAdults")
  public int numberOfAdults;

  @SerializedName("numberOfChildren")
  public int numberOfChildren;
}
