/*
 * Query set for the conversion-rate table: insert, select all or by code, count and clear. Each
 * select also takes a three-argument mapper whose types match ConversionRateBrite's constructor,
 * so that constructor can build the rows.
 */
package com.my6.android.data.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.functions.Function3;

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
