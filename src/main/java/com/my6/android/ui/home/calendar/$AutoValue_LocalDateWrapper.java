/*
 * Holds one LocalDate, which may be null, and bases equality, hashing and text output on that
 * single value. Equality accepts any LocalDateWrapper, not only this class, and compares the dates
 * returned by getDate().
 */
package com.my6.android.ui.home.calendar;

import org.threeten.bp.LocalDate;

abstract class $AutoValue_LocalDateWrapper extends LocalDateWrapper {

  private final LocalDate date;

  $AutoValue_LocalDateWrapper(
      LocalDate date) {
    this.date = date;
  }

  @Override
  public LocalDate getDate() {
    return date;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalDateWrapper) {
      LocalDateWrapper that = (LocalDateWrapper) o;
      // Two wrappers are equal when both dates are null or the dates are equal by
      // LocalDate.equals.
      return (this.date == null) ? (that.getDate() == null) : this.date.equals(that.getDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the hash is 1 * 1000003 XOR the date's hash, so a null date hashes to
    // 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (date == null) ? 0 : date.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LocalDateWrapper{"
         + "localDate=" + date
        + "}";
  }

}
