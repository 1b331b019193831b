/*
 * Property table queries: insert, lookup by name or id, lookup by id, lookup by a
 * longitude/latitude box, all rows, count, default id and clear. Mappers are FunctionN, Kotlin's
 * arity-free function type, which can take all 24 values PropertyBrite's constructor needs; the
 * fixed-arity types stop at 22.
 */
package com.my6.android.data.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.functions.FunctionN;

public interface PropertyQueries extends Transacter {
  void insertProperty(Property p);

  Query<Property> selectByPropertyNameOrId(String name, int id);

  <T extends Object> Query<T> selectByPropertyNameOrId(String name, int id,
      FunctionN<? extends T> mapper);

  Query<Property> selectById(int id);

  <T extends Object> Query<T> selectById(int id, FunctionN<? extends T> mapper);

  Query<Property> selectByBounds(Double minLongitude, Double maxLongitude,
      Double minLatitude, Double maxLatitude);

  <T extends Object> Query<T> selectByBounds(Double minLongitude,
      Double maxLongitude, Double minLatitude, Double maxLatitude,
      FunctionN<? extends T> mapper);

  Query<Property> selectAll();

  <T extends Object> Query<T> selectAll(FunctionN<? extends T> mapper);

  Query<Long> count();

  Query<Integer> getDefaultId();

  void clearTable();
}
