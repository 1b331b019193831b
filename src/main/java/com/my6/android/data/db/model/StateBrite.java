/*
 * Immutable state row of id, code and description, shown in text form through its description.
 */
package com.my6.android.data.db.model;

public final class StateBrite implements States {
  private final long _id;

  private final String code;

  private final String description;

  public StateBrite(long _id, String code, String description) {
    super();
    this._id = _id;
    this.code = code;
    this.description = description;
  }

  public final String code() {
    return this.getCode();
  }

  /**
   * Unlike getDescription, both description() and toString turn a null description into an empty
   * string, so display text never shows "null".
   */
  public final String description() {
    String description = this.getDescription();
    return description == null ? "" : description;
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
