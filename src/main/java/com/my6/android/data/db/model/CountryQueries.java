/*
 * Country table queries: insert, select all or by description, count and clear. The three-argument
 * mappers fit CountryBrite's constructor of id, code and description.
 */
package com.my6.android.data.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.functions.Function3;

public interface CountryQueries extends Transacter {
  void insertCountry(Countries c);

  Query<Countries> selectAll();

  <T extends Object> Query<T> selectAll(Function3<? super Long, ? super String, ? super String, ? extends T> mapper);

  Query<Countries> selectByName(String description);

  <T extends Object> Query<T> selectByName(String description,
      Function3<? super Long, ? super String, ? super String, ? extends T> mapper);

  Query<Long> count();

  void clearTable();
}
