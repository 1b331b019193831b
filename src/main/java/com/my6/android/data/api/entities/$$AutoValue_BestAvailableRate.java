/*
 * Holds one named best rate together with its list of per-room entries. Only the list is required:
 * the constructor throws on a null list, and the Builder's build reports it as missing, while the
 * name may be null throughout. equals and hashCode compare the name null-safely and the list with
 * List.equals.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_BestAvailableRate extends BestAvailableRate {

  private final String name;
  private final List<Room> rateByRooms;

  $$AutoValue_BestAvailableRate(
      String name,
      List<Room> rateByRooms) {
    // The name is stored without a check and may be null.
    this.name = name;
    if (rateByRooms == null) {
      throw new NullPointerException("Null rateByRooms");
    }
    this.rateByRooms = rateByRooms;
  }

  @Override
  public String name() {
    return name;
  }

  @SerializedName("rate_by_rooms")
  @Override
  public List<Room> rateByRooms() {
    return rateByRooms;
  }

  @Override
  public String toString() {
    return "BestAvailableRate{"
        + "name=" + name + ", "
        + "rateByRooms=" + rateByRooms
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BestAvailableRate) {
      BestAvailableRate that = (BestAvailableRate) o;
      // Two null names count as equal; the room lists must match element by element and in order.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.rateByRooms.equals(that.rateByRooms()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null name adds 0 to the hash, matching the null-safe equals above.
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= this.rateByRooms.hashCode();
    return h;
  }

  static final class Builder extends BestAvailableRate.Builder {
    private String name;
    private List<Room> rateByRooms;
    Builder() {
    }
    Builder(BestAvailableRate source) {
      this.name = source.name();
      this.rateByRooms = source.rateByRooms();
    }
    @Override
    public BestAvailableRate.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public BestAvailableRate.Builder rateByRooms(List<Room> rateByRooms) {
      this.rateByRooms = rateByRooms;
      return this;
    }
    @Override
    public BestAvailableRate build() {
      String missing = "";
      // The name is not checked, so build fails only when rateByRooms was never set.
      if (this.rateByRooms == null) {
        missing += " rateByRooms";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BestAvailableRate(
          this.name,
          this.rateByRooms);
    }
  }

}
