/*
 * Immutable country row of id, code and description; toString gives the description, so the row
 * can be shown directly as text.
 */
package com.my6.android.data.db.model;

public final class CountryBrite implements Countries {
  private final long _id;

  private final String code;

  private final String description;

  public CountryBrite(long _id, String code, String description) {
    super();
    this._id = _id;
    this.code = code;
    this.description = description;
  }

  public final String code() {
    return this.getCode();
  }

  public final String description() {
    return this.getDescription();
  }

  @Override
  public String toString() {
    String description = this.getDescription();
    return description == null ? "" : description;
  }

  @Override
  public String getCode() {
    return this.code;
  }

  @Override
  public String getDescription() {
    return this.description;
  }

  @Override
  public long get_id() {
    return this._id;
  }
}
