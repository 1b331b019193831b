package com.my6.android.data.db.model;

import c.h.b.Query;
import c.h.b.Transacter;

import kotlin.u.c.Function3;

/**
 * Mapper overloads receive a row as a Long and two Strings, matching the ConversionRateBrite
 * constructor.
 */
public interface ConversionRateQueries extends Transacter {
  void insertRate(ConversionRate c);

  Query<ConversionRate> selectAll();

  <T extends Object> Query<T> selectAll(Function3<? super Long, ? super String, ? super String, ? extends T> mapper);

  Query<ConversionRate> selectByCode(String code);

  <T extends Object> Query<T> selectByCode(String code,
      Function3<? super Long, ? super String, ? super String, ? extends T> mapper);

  Query<Long> count();

  void clearTable();
}
