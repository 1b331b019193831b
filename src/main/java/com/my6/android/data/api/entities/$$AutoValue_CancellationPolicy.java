/*
 * Immutable value holding a cancellation time, a cancellation date and a first-night rate, all as
 * strings that may be null, with value-based equals, hashCode and toString; it has no builder and
 * is constructed directly.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CancellationPolicy extends CancellationPolicy {

  private final String cancelTime;
  private final String cancelDate;
  private final String firstNightRate;

  $$AutoValue_CancellationPolicy(
      String cancelTime,
      String cancelDate,
      String firstNightRate) {
    // No property is null-checked, so any of the three may be null.
    this.cancelTime = cancelTime;
    this.cancelDate = cancelDate;
    this.firstNightRate = firstNightRate;
  }

  @SerializedName("cancel_time")
  @Override
  public String cancelTime() {
    return cancelTime;
  }

  @SerializedName("cancel_date")
  @Override
  public String cancelDate() {
    return cancelDate;
  }

  @SerializedName("first_night_rate")
  @Override
  public String firstNightRate() {
    return firstNightRate;
  }

  @Override
  public String toString() {
    return "CancellationPolicy{"
        + "cancelTime=" + cancelTime + ", "
        + "cancelDate=" + cancelDate + ", "
        + "firstNightRate=" + firstNightRate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancellationPolicy) {
      CancellationPolicy that = (CancellationPolicy) o;
      // Each property is compared null-safely: two nulls match, and a null never matches a
      // non-null. The other side may be any CancellationPolicy.
      return ((this.cancelTime == null) ? (that.cancelTime() == null) : this.cancelTime.equals(that.cancelTime()))
           && ((this.cancelDate == null) ? (that.cancelDate() == null) : this.cancelDate.equals(that.cancelDate()))
           && ((this.firstNightRate == null) ? (that.firstNightRate() == null) : this.firstNightRate.equals(that.firstNightRate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null property contributes 0, which agrees with equals treating two nulls as equal.
    h ^= (cancelTime == null) ? 0 : this.cancelTime.hashCode();
    h *= 1000003;
    h ^= (cancelDate == null) ? 0 : this.cancelDate.hashCode();
    h *= 1000003;
    h ^= (firstNightRate == null) ? 0 : this.firstNightRate.hashCode();
    return h;
  }

}
