package com.my6.android.util;

import com.my6.android.data.db.model.CountryBrite;

import java.util.List;
import java.util.Objects;

public class CountrySorter {
  /**
   * Rewrites the list in place and returns it, so the list must be mutable. US, CA, MX and IN go
   * to indexes 0 to 3, and a set past the list's size throws IndexOutOfBoundsException.
   */
  public static List<CountryBrite> sortCountries(List<CountryBrite> values){
    for(CountryBrite element : values) {
      if(Objects.equals(element.code(), "US")) {
        values.set(0, element);
        break;
      }
    }
    for(CountryBrite element : values) {
      if(Objects.equals(element.code(), "CA")) {
        values.set(1, element);
        break;
      }
    }
    for(CountryBrite element : values) {
      if(Objects.equals(element.code(), "MX")) {
        values.set(2, element);
        break;
      }
    }
    for(CountryBrite element : values) {
      if(Objects.equals(element.code(), "IN")) {
        values.set(3, element);
        break;
      }
    }

    return values;
  }
}
