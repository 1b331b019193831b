package com.my6.android.util;

import com.my6.android.data.db.model.CountryBrite;

import java.util.List;
import java.util.Objects;

public class CountrySorter {
  /**
   * Rewrites the list in place and returns it, so the list must be mutable. US, CA, MX and IN,
   * those present, move to the front in that order; the others keep their order after them.
   */
  public static List<CountryBrite> sortCountries(List<CountryBrite> values){
    int position = 0;
    for(CountryBrite element : values) {
      if(Objects.equals(element.code(), "US")) {
        values.remove(element);
        values.add(position++, element);
        break;
      }
    }
    for(CountryBrite element : values) {
      if(Objects.equals(element.code(), "CA")) {
        values.remove(element);
        values.add(position++, element);
        break;
      }
    }
    for(CountryBrite element : values) {
      if(Objects.equals(element.code(), "MX")) {
        values.remove(element);
        values.add(position++, element);
        break;
      }
    }
    for(CountryBrite element : values) {
      if(Objects.equals(element.code(), "IN")) {
        values.remove(element);
        values.add(position++, element);
        break;
      }
    }

    return values;
  }
}
