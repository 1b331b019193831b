/*
 * Guarantee-type table queries: insert, select all, count and clear, with an optional mapper
 * shaped like GuaranteeTypeBrite's constructor.
 */
package com.my6.android.data.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.functions.Function3;

public interface GuaranteeTypeQueries extends Transacter {
  void insertGuaranteeType(GuaranteeType gt);

  Query<GuaranteeType> selectAll();

  <T extends Object> Query<T> selectAll(Function3<? super Long, ? super String, ? super String, ? extends T> mapper);

  Query<Long> count();

  void clearTable();
}
