/*
 * Immutable row of the conversion-rate table, holding an id, a code and a conversion value as
 * text; the short code() and conversion() accessors only forward to the interface getters.
 */
package com.my6.android.data.db.model;

public final class ConversionRateBrite implements ConversionRate {
  private final long _id;

  private final String code;

  private final String conversion;

  public ConversionRateBrite(long _id, String code, String conversion) {
    super();
    this._id = _id;
    this.code = code;
    this.conversion = conversion;
  }

  public final String code() {
    return this.getCode();
  }

  public final String conversion() {
    return this.getConversion();
  }

  @Override
  public String getCode() {
    return this.code;
  }

  @Override
  public String getConversion() {
    return this.conversion;
  }

  @Override
  public long get_id() {
    return this._id;
  }
}
