/*
 * Immutable guarantee-type row of id, type and description. Only type has a short forwarding
 * accessor, so the description is read through getDescription.
 */
package com.my6.android.data.db.model;

public final class GuaranteeTypeBrite implements GuaranteeType {
  private final long _id;

  private final String type;

  private final String description;

  public GuaranteeTypeBrite(long _id, String type, String description) {
    super();
    this._id = _id;
    this.type = type;
    this.description = description;
  }

  @Override
  public String getType() {
    return this.type;
  }

  @Override
  public String getDescription() {
    return this.description;
  }

  @Override
  public long get_id() {
    return this._id;
  }

  public final String type() {
    return this.getType();
  }
}
