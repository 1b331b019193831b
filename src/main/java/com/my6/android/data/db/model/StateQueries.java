/*
 * State table queries: insert, select all or by description, count and clear. The three-argument
 * mappers fit StateBrite's constructor of id, code and description.
 */
package com.my6.android.data.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.functions.Function3;

public interface StateQueries extends Transacter {
  void insertState(States s);

  Query<States> selectAll();

  <T extends Object> Query<T> selectAll(Function3<? super Long, ? super String, ? super String, ? extends T> mapper);

  Query<States> selectByName(String description);

  <T extends Object> Query<T> selectByName(String description,
      Function3<? super Long, ? super String, ? super String, ? extends T> mapper);

  Query<Long> count();

  void clearTable();
}
