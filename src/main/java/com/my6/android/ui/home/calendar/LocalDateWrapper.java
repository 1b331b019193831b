/*
 * A Parcelable holder for a LocalDate, used to pass dates through Intent extras. of() is the only
 * factory method.
 */
package com.my6.android.ui.home.calendar;

import android.os.Parcelable;

import org.threeten.bp.LocalDate;

public abstract class LocalDateWrapper implements Parcelable {

  public abstract LocalDate getDate();

  public static LocalDateWrapper of(LocalDate date) {
    // A null date is accepted and survives parcelling as null.
    return new AutoValue_LocalDateWrapper(date);
  }

}
