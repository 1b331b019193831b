/*
 * Holds one room offer's rates, rate codes and names, descriptions and availability as an
 * immutable value, and each accessor is tagged with the snake_case JSON key it is paired with. The
 * constructor rejects null for every String property, so equals, hashCode and toString can use
 * those fields without null checks. Values compare and hash field by field, with doubles going
 * through their bit patterns. The nested Builder collects properties in nullable boxed fields, and
 * build refuses to produce a value until all thirteen are set; it then returns a new
 * AutoValue_Room made from them.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Room extends Room {

  /**
   * The two rates, both flags and the room count are primitives and cannot be null, so only the
   * eight String fields get null checks in the constructor.
   */
  private final double averageBestRate;
  private final double averageStandardRate;
  private final String bestRateCode;
  private final String bestRateName;
  private final String currencyCode;
  private final boolean exceedMaximumCapacity;
  private final String longDescription;
  private final boolean rateChanged;
  private final String roomDescription;
  private final String roomTypeCode;
  private final String standardRateCode;
  private final String standardRateName;
  private final int totalRoomAvailable;

  /**
   * Assigns fields in declaration order and throws NullPointerException for the first null String
   * it meets. For example, with bestRateCode and currencyCode both null the message is "Null
   * bestRateCode" and construction stops there. Arguments are positional, so two swapped String
   * arguments still compile and go unnoticed.
   */
  $$AutoValue_Room(
      double averageBestRate,
      double averageStandardRate,
      String bestRateCode,
      String bestRateName,
      String currencyCode,
      boolean exceedMaximumCapacity,
      String longDescription,
      boolean rateChanged,
      String roomDescription,
      String roomTypeCode,
      String standardRateCode,
      String standardRateName,
      int totalRoomAvailable) {
    this.averageBestRate = averageBestRate;
    this.averageStandardRate = averageStandardRate;
    if (bestRateCode == null) {
      throw new NullPointerException("Null bestRateCode");
    }
    this.bestRateCode = bestRateCode;
    if (bestRateName == null) {
      throw new NullPointerException("Null bestRateName");
    }
    this.bestRateName = bestRateName;
    if (currencyCode == null) {
      throw new NullPointerException("Null currencyCode");
    }
    this.currencyCode = currencyCode;
    this.exceedMaximumCapacity = exceedMaximumCapacity;
    if (longDescription == null) {
      throw new NullPointerException("Null longDescription");
    }
    this.longDescription = longDescription;
    this.rateChanged = rateChanged;
    if (roomDescription == null) {
      throw new NullPointerException("Null roomDescription");
    }
    this.roomDescription = roomDescription;
    if (roomTypeCode == null) {
      throw new NullPointerException("Null roomTypeCode");
    }
    this.roomTypeCode = roomTypeCode;
    if (standardRateCode == null) {
      throw new NullPointerException("Null standardRateCode");
    }
    this.standardRateCode = standardRateCode;
    if (standardRateName == null) {
      throw new NullPointerException("Null standardRateName");
    }
    this.standardRateName = standardRateName;
    this.totalRoomAvailable = totalRoomAvailable;
  }

  /**
   * Each accessor carries the JSON key its value is paired with, here average_best_rate, and the
   * rest follow the same snake_case pattern. Changing a key means changing its annotation, not the
   * method name.
   */
  @SerializedName("average_best_rate")
  @Override
  public double averageBestRate() {
    return averageBestRate;
  }

  @SerializedName("average_standard_rate")
  @Override
  public double averageStandardRate() {
    return averageStandardRate;
  }

  @SerializedName("best_rate_code")
  @Override
  public String bestRateCode() {
    return bestRateCode;
  }

  @SerializedName("best_rate_name")
  @Override
  public String bestRateName() {
    return bestRateName;
  }

  @SerializedName("currency_code")
  @Override
  public String currencyCode() {
    return currencyCode;
  }

  @SerializedName("exceed_maximum_capacity")
  @Override
  public boolean exceedMaximumCapacity() {
    return exceedMaximumCapacity;
  }

  @SerializedName("long_description")
  @Override
  public String longDescription() {
    return longDescription;
  }

  @SerializedName("rate_changed")
  @Override
  public boolean rateChanged() {
    return rateChanged;
  }

  @SerializedName("room_description")
  @Override
  public String roomDescription() {
    return roomDescription;
  }

  @SerializedName("room_type_code")
  @Override
  public String roomTypeCode() {
    return roomTypeCode;
  }

  @SerializedName("standard_rate_code")
  @Override
  public String standardRateCode() {
    return standardRateCode;
  }

  @SerializedName("standard_rate_name")
  @Override
  public String standardRateName() {
    return standardRateName;
  }

  @SerializedName("total_room_available")
  @Override
  public int totalRoomAvailable() {
    return totalRoomAvailable;
  }

  /**
   * Lists every property as name=value in declaration order. A double prints in Java's default
   * form, so a rate of 89 shows as 89.0.
   */
  @Override
  public String toString() {
    return "Room{"
        + "averageBestRate=" + averageBestRate
        + ", averageStandardRate=" + averageStandardRate
        + ", bestRateCode=" + bestRateCode
        + ", bestRateName=" + bestRateName
        + ", currencyCode=" + currencyCode
        + ", exceedMaximumCapacity=" + exceedMaximumCapacity
        + ", longDescription=" + longDescription
        + ", rateChanged=" + rateChanged
        + ", roomDescription=" + roomDescription
        + ", roomTypeCode=" + roomTypeCode
        + ", standardRateCode=" + standardRateCode
        + ", standardRateName=" + standardRateName
        + ", totalRoomAvailable=" + totalRoomAvailable
        + "}";
  }

  /**
   * Accepts any Room, not only this class, and reads the other side through its accessors. Doubles
   * are compared via doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ, unlike with
   * ==. String fields call equals directly because the constructor has already ruled out null on
   * this side, and a null from the other object's accessor just yields false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Room) {
      Room that = (Room) o;
      return (Double.doubleToLongBits(this.averageBestRate) == Double.doubleToLongBits(that.averageBestRate()))
           && (Double.doubleToLongBits(this.averageStandardRate) == Double.doubleToLongBits(that.averageStandardRate()))
           && (this.bestRateCode.equals(that.bestRateCode()))
           && (this.bestRateName.equals(that.bestRateName()))
           && (this.currencyCode.equals(that.currencyCode()))
           && (this.exceedMaximumCapacity == that.exceedMaximumCapacity())
           && (this.longDescription.equals(that.longDescription()))
           && (this.rateChanged == that.rateChanged())
           && (this.roomDescription.equals(that.roomDescription()))
           && (this.roomTypeCode.equals(that.roomTypeCode()))
           && (this.standardRateCode.equals(that.standardRateCode()))
           && (this.standardRateName.equals(that.standardRateName()))
           && (this.totalRoomAvailable == that.totalRoomAvailable());
    }
    return false;
  }

  /**
   * Folds the properties into h in the same order equals compares them: multiply by 1000003, then
   * XOR in the property's hash. A double's bits have their high half XORed onto the low half, and
   * the compound ^= keeps the low 32 bits, so a rate of 0.0 adds nothing. Booleans use 1231 and
   * 1237, the same constants as Boolean.hashCode. A property added to equals must be added here
   * too, or equal objects could hash differently.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(averageBestRate) >>> 32) ^ Double.doubleToLongBits(averageBestRate);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(averageStandardRate) >>> 32) ^ Double.doubleToLongBits(averageStandardRate);
    h *= 1000003;
    h ^= bestRateCode.hashCode();
    h *= 1000003;
    h ^= bestRateName.hashCode();
    h *= 1000003;
    h ^= currencyCode.hashCode();
    h *= 1000003;
    h ^= exceedMaximumCapacity ? 1231 : 1237;
    h *= 1000003;
    h ^= longDescription.hashCode();
    h *= 1000003;
    h ^= rateChanged ? 1231 : 1237;
    h *= 1000003;
    h ^= roomDescription.hashCode();
    h *= 1000003;
    h ^= roomTypeCode.hashCode();
    h *= 1000003;
    h ^= standardRateCode.hashCode();
    h *= 1000003;
    h ^= standardRateName.hashCode();
    h *= 1000003;
    h ^= totalRoomAvailable;
    return h;
  }

  /**
   * Uses boxed fields so that null means "not yet set", which lets build tell an unset rate or
   * flag from a real 0.0 or false. No setter checks its argument, so a null String is only
   * reported when build runs.
   */
  static final class Builder extends Room.Builder {
    private Double averageBestRate;
    private Double averageStandardRate;
    private String bestRateCode;
    private String bestRateName;
    private String currencyCode;
    private Boolean exceedMaximumCapacity;
    private String longDescription;
    private Boolean rateChanged;
    private String roomDescription;
    private String roomTypeCode;
    private String standardRateCode;
    private String standardRateName;
    private Integer totalRoomAvailable;
    Builder() {
    }
    /**
     * Seeds every field from an existing Room, boxing the primitives. Building straight away
     * therefore succeeds, and a caller can change a single property, such as totalRoomAvailable,
     * before rebuilding.
     */
    Builder(Room source) {
      this.averageBestRate = source.averageBestRate();
      this.averageStandardRate = source.averageStandardRate();
      this.bestRateCode = source.bestRateCode();
      this.bestRateName = source.bestRateName();
      this.currencyCode = source.currencyCode();
      this.exceedMaximumCapacity = source.exceedMaximumCapacity();
      this.longDescription = source.longDescription();
      this.rateChanged = source.rateChanged();
      this.roomDescription = source.roomDescription();
      this.roomTypeCode = source.roomTypeCode();
      this.standardRateCode = source.standardRateCode();
      this.standardRateName = source.standardRateName();
      this.totalRoomAvailable = source.totalRoomAvailable();
    }
    @Override
    public Room.Builder averageBestRate(double averageBestRate) {
      this.averageBestRate = averageBestRate;
      return this;
    }
    @Override
    public Room.Builder averageStandardRate(double averageStandardRate) {
      this.averageStandardRate = averageStandardRate;
      return this;
    }
    @Override
    public Room.Builder bestRateCode(String bestRateCode) {
      this.bestRateCode = bestRateCode;
      return this;
    }
    @Override
    public Room.Builder bestRateName(String bestRateName) {
      this.bestRateName = bestRateName;
      return this;
    }
    @Override
    public Room.Builder currencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }
    @Override
    public Room.Builder exceedMaximumCapacity(boolean exceedMaximumCapacity) {
      this.exceedMaximumCapacity = exceedMaximumCapacity;
      return this;
    }
    @Override
    public Room.Builder longDescription(String longDescription) {
      this.longDescription = longDescription;
      return this;
    }
    @Override
    public Room.Builder rateChanged(boolean rateChanged) {
      this.rateChanged = rateChanged;
      return this;
    }
    @Override
    public Room.Builder roomDescription(String roomDescription) {
      this.roomDescription = roomDescription;
      return this;
    }
    @Override
    public Room.Builder roomTypeCode(String roomTypeCode) {
      this.roomTypeCode = roomTypeCode;
      return this;
    }
    @Override
    public Room.Builder standardRateCode(String standardRateCode) {
      this.standardRateCode = standardRateCode;
      return this;
    }
    @Override
    public Room.Builder standardRateName(String standardRateName) {
      this.standardRateName = standardRateName;
      return this;
    }
    @Override
    public Room.Builder totalRoomAvailable(int totalRoomAvailable) {
      this.totalRoomAvailable = totalRoomAvailable;
      return this;
    }
    /**
     * Gathers the name of every unset property before failing, so one exception reports all of
     * them. A builder with only the two rates set throws "Missing required properties:
     * bestRateCode bestRateName currencyCode ...". Each name carries a leading space, which is why
     * the message has no separator after the colon.
     */
    @Override
    public Room build() {
      String missing = "";
      if (this.averageBestRate == null) {
        missing += " averageBestRate";
      }
      if (this.averageStandardRate == null) {
        missing += " averageStandardRate";
      }
      if (this.bestRateCode == null) {
        missing += " bestRateCode";
      }
      if (this.bestRateName == null) {
        missing += " bestRateName";
      }
      if (this.currencyCode == null) {
        missing += " currencyCode";
      }
      if (this.exceedMaximumCapacity == null) {
        missing += " exceedMaximumCapacity";
      }
      if (this.longDescription == null) {
        missing += " longDescription";
      }
      if (this.rateChanged == null) {
        missing += " rateChanged";
      }
      if (this.roomDescription == null) {
        missing += " roomDescription";
      }
      if (this.roomTypeCode == null) {
        missing += " roomTypeCode";
      }
      if (this.standardRateCode == null) {
        missing += " standardRateCode";
      }
      if (this.standardRateName == null) {
        missing += " standardRateName";
      }
      if (this.totalRoomAvailable == null) {
        missing += " totalRoomAvailable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed as they are passed. The checks above guarantee none is null,
      // so unboxing cannot throw here.
      return new AutoValue_Room(
          this.averageBestRate,
          this.averageStandardRate,
          this.bestRateCode,
          this.bestRateName,
          this.currencyCode,
          this.exceedMaximumCapacity,
          this.longDescription,
          this.rateChanged,
          this.roomDescription,
          this.roomTypeCode,
          this.standardRateCode,
          this.standardRateName,
          this.totalRoomAvailable);
    }
  }

}
