/*
 * Holds one reservation's details as an immutable value: dates, confirmation and cancellation
 * numbers, property, room, guest and night counts, itinerary and totals. Unlike Rate and RateCode,
 * its constructor accepts null for each of the eleven reference properties. For that reason,
 * equals and hashCode guard every one of those properties, and toString prints a null one as
 * "null". The Builder requires only the four primitive properties: index, numberOfAdults,
 * numberOfNights and totalRate. Any other property may be left unset and reaches the instance as
 * null. Builder(Reservation) copies all fifteen properties from an existing instance.
 */
package com.my6.android.data.api.entities;

abstract class $$AutoValue_Reservation extends Reservation {
  private final String brandId;
  private final String cancellationNumber;
  /**
   * checkInDate and checkOutDate are plain Strings; nothing here parses them, checks their format
   * or checks that check-in comes before check-out.
   */
  private final String checkInDate;
  private final String checkOutDate;
  private final String confirmationNumber;
  private final String reservationId;
  private final int index;
  private final Itinerary itinerary;
  private final int numberOfAdults;
  private final int numberOfNights;
  /**
   * propertyId is a String here while Rate stores an int, so comparing a reservation with a rate
   * needs one of the two converted.
   */
  private final String propertyId;
  private final String propertyName;
  private final String roomDescription;
  private final Total total;
  /**
   * totalRate is a primitive double and so is required by build(), whereas the Total object above
   * may be null.
   */
  private final double totalRate;

  $$AutoValue_Reservation(
      String brandId,
      String cancellationNumber,
      String checkInDate,
      String checkOutDate,
      String confirmationNumber,
      String reservationId,
      int index,
      Itinerary itinerary,
      int numberOfAdults,
      int numberOfNights,
      String propertyId,
      String propertyName,
      String roomDescription,
      Total total,
      double totalRate) {
    // No argument is checked, so any reference property may be null; callers reading an accessor
    // need to handle that.
    this.brandId = brandId;
    this.cancellationNumber = cancellationNumber;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.confirmationNumber = confirmationNumber;
    this.reservationId = reservationId;
    this.index = index;
    this.itinerary = itinerary;
    this.numberOfAdults = numberOfAdults;
    this.numberOfNights = numberOfNights;
    this.propertyId = propertyId;
    this.propertyName = propertyName;
    this.roomDescription = roomDescription;
    this.total = total;
    this.totalRate = totalRate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("brand_id")
  public String brandId() {
    return brandId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("cancellation_number")
  public String cancellationNumber() {
    return cancellationNumber;
  }

  @Override
  @com.google.gson.annotations.SerializedName("check_in_date")
  public String checkInDate() {
    return checkInDate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("check_out_date")
  public String checkOutDate() {
    return checkOutDate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("confirmation_number")
  public String confirmationNumber() {
    return confirmationNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reservation) {
      Reservation that = (Reservation) o;
      // Each reference property uses a null-safe comparison: two nulls are equal, one null is not.
      // For example, a null brandId here against a non-null brandId() on the other side makes the
      // result false.
      return ((this.brandId == null) ? (that.brandId() == null) : this.brandId.equals(that.brandId()))
           && ((this.cancellationNumber == null) ? (that.cancellationNumber() == null) : this.cancellationNumber.equals(that.cancellationNumber()))
           && ((this.checkInDate == null) ? (that.checkInDate() == null) : this.checkInDate.equals(that.checkInDate()))
           && ((this.checkOutDate == null) ? (that.checkOutDate() == null) : this.checkOutDate.equals(that.checkOutDate()))
           && ((this.confirmationNumber == null) ? (that.confirmationNumber() == null) : this.confirmationNumber.equals(that.confirmationNumber()))
           && ((this.reservationId == null) ? (that.reservationId() == null) : this.reservationId.equals(that.reservationId()))
           && (this.index == that.index())
           && ((this.itinerary == null) ? (that.itinerary() == null) : this.itinerary.equals(that.itinerary()))
           && (this.numberOfAdults == that.numberOfAdults())
           && (this.numberOfNights == that.numberOfNights())
           && ((this.propertyId == null) ? (that.propertyId() == null) : this.propertyId.equals(that.propertyId()))
           && ((this.propertyName == null) ? (that.propertyName() == null) : this.propertyName.equals(that.propertyName()))
           && ((this.roomDescription == null) ? (that.roomDescription() == null) : this.roomDescription.equals(that.roomDescription()))
           && ((this.total == null) ? (that.total() == null) : this.total.equals(that.total()))
           && (Double.doubleToLongBits(this.totalRate) == Double.doubleToLongBits(that.totalRate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003-then-XOR chain as Rate, over fifteen properties in declaration
    // order; the ordering must stay in step with equals only in the set of properties, not their
    // order, but changing either changes every hash value.
    int h = 1;
    h *= 1000003;
    // A null property contributes 0, so a null brandId and a brandId whose hashCode is 0 hash the
    // same; equals still tells them apart.
    h ^= (brandId == null) ? 0 : this.brandId.hashCode();
    h *= 1000003;
    h ^= (cancellationNumber == null) ? 0 : this.cancellationNumber.hashCode();
    h *= 1000003;
    h ^= (checkInDate == null) ? 0 : this.checkInDate.hashCode();
    h *= 1000003;
    h ^= (checkOutDate == null) ? 0 : this.checkOutDate.hashCode();
    h *= 1000003;
    h ^= (confirmationNumber == null) ? 0 : this.confirmationNumber.hashCode();
    h *= 1000003;
    h ^= (reservationId == null) ? 0 : this.reservationId.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= (itinerary == null) ? 0 : this.itinerary.hashCode();
    h *= 1000003;
    h ^= numberOfAdults;
    h *= 1000003;
    h ^= numberOfNights;
    h *= 1000003;
    h ^= (propertyId == null) ? 0 : this.propertyId.hashCode();
    h *= 1000003;
    h ^= (propertyName == null) ? 0 : this.propertyName.hashCode();
    h *= 1000003;
    h ^= (roomDescription == null) ? 0 : this.roomDescription.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : this.total.hashCode();
    h *= 1000003;
    // The double is folded by XORing the high and low halves of its bits; the compound assignment
    // narrows the result to int.
    h ^= (Double.doubleToLongBits(totalRate) >>> 32) ^ Double.doubleToLongBits(totalRate);
    return h;
  }

  @Override
  public int index() {
    return index;
  }

  @Override
  @com.google.gson.annotations.SerializedName("itinerary")
  public Itinerary itinerary() {
    return itinerary;
  }

  @Override
  @com.google.gson.annotations.SerializedName("number_of_adults")
  public int numberOfAdults() {
    return numberOfAdults;
  }

  @Override
  @com.google.gson.annotations.SerializedName("number_of_nights")
  public int numberOfNights() {
    return numberOfNights;
  }

  @Override
  @com.google.gson.annotations.SerializedName("property_id")
  public String propertyId() {
    return propertyId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("property_name")
  public String propertyName() {
    return propertyName;
  }

  @Override
  @com.google.gson.annotations.SerializedName("reservation_id")
  public String reservationId() {
    return reservationId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("room_description")
  public String roomDescription() {
    return roomDescription;
  }

  @Override
  public String toString() {
    // String concatenation turns a null property into the text "null", so this never throws even
    // when many properties are unset.
    return "Reservation{"
        + "brandId=" + brandId + ", "
        + "cancellationNumber=" + cancellationNumber + ", "
        + "checkInDate=" + checkInDate + ", "
        + "checkOutDate=" + checkOutDate + ", "
        + "confirmationNumber=" + confirmationNumber + ", "
        + "reservationId=" + reservationId + ", "
        + "index=" + index + ", "
        + "itinerary=" + itinerary + ", "
        + "numberOfAdults=" + numberOfAdults + ", "
        + "numberOfNights=" + numberOfNights + ", "
        + "propertyId=" + propertyId + ", "
        + "propertyName=" + propertyName + ", "
        + "roomDescription=" + roomDescription + ", "
        + "total=" + total + ", "
        + "totalRate=" + totalRate
        + "}";
  }

  @Override
  @com.google.gson.annotations.SerializedName("total")
  public Total total() {
    return total;
  }

  @Override
  @com.google.gson.annotations.SerializedName("total_rate")
  public double totalRate() {
    return totalRate;
  }

  /**
   * Integer and Double are boxed so that build() can detect which required primitive properties
   * were never set; reference fields start null and may stay so.
   */
  static final class Builder extends Reservation.Builder {
    private String brandId;
    private String cancellationNumber;
    private String checkInDate;
    private String checkOutDate;
    private String confirmationNumber;
    private String reservationId;
    private Integer index;
    private Itinerary itinerary;
    private Integer numberOfAdults;
    private Integer numberOfNights;
    private String propertyId;
    private String propertyName;
    private String roomDescription;
    private Total total;
    private Double totalRate;
    /**
     * A fresh builder needs only index, numberOfAdults, numberOfNights and totalRate before
     * build() succeeds.
     */
    Builder() {
    }
    @Override
    public Reservation.Builder brandId(String brandId) {
      this.brandId = brandId;
      return this;
    }
    @Override
    public Reservation build() {
      // Only the four primitive properties are checked, because the constructor takes ints and a
      // double that cannot hold null. For example, if only totalRate is unset, build() throws with
      // "Missing required properties: totalRate" even when every string is set.
      String missing = "";
      if (this.index == null) {
        missing += " index";
      }
      if (this.numberOfAdults == null) {
        missing += " numberOfAdults";
      }
      if (this.numberOfNights == null) {
        missing += " numberOfNights";
      }
      if (this.totalRate == null) {
        missing += " totalRate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing of index, numberOfAdults, numberOfNights and totalRate is done here, after the
      // checks above rule out null.
      return new AutoValue_Reservation(
          this.brandId,
          this.cancellationNumber,
          this.checkInDate,
          this.checkOutDate,
          this.confirmationNumber,
          this.reservationId,
          this.index,
          this.itinerary,
          this.numberOfAdults,
          this.numberOfNights,
          this.propertyId,
          this.propertyName,
          this.roomDescription,
          this.total,
          this.totalRate);
    }
    @Override
    public Reservation.Builder cancellationNumber(String cancellationNumber) {
      this.cancellationNumber = cancellationNumber;
      return this;
    }
    @Override
    public Reservation.Builder checkInDate(String checkInDate) {
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public Reservation.Builder checkOutDate(String checkOutDate) {
      this.checkOutDate = checkOutDate;
      return this;
    }
    @Override
    public Reservation.Builder confirmationNumber(String confirmationNumber) {
      this.confirmationNumber = confirmationNumber;
      return this;
    }
    @Override
    public Reservation.Builder index(int index) {
      this.index = index;
      return this;
    }
    @Override
    public Reservation.Builder itinerary(Itinerary itinerary) {
      this.itinerary = itinerary;
      return this;
    }
    @Override
    public Reservation.Builder numberOfAdults(int numberOfAdults) {
      this.numberOfAdults = numberOfAdults;
      return this;
    }
    @Override
    public Reservation.Builder numberOfNights(int numberOfNights) {
      this.numberOfNights = numberOfNights;
      return this;
    }
    @Override
    public Reservation.Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public Reservation.Builder propertyName(String propertyName) {
      this.propertyName = propertyName;
      return this;
    }
    @Override
    public Reservation.Builder reservationId(String reservationId) {
      this.reservationId = reservationId;
      return this;
    }
    @Override
    public Reservation.Builder roomDescription(String roomDescription) {
      this.roomDescription = roomDescription;
      return this;
    }
    @Override
    public Reservation.Builder total(Total total) {
      this.total = total;
      return this;
    }
    @Override
    public Reservation.Builder totalRate(double totalRate) {
      this.totalRate = totalRate;
      return this;
    }
    /**
     * Every property is copied, and the four required ones come from primitive accessors and so
     * are non-null, which means build() succeeds straight away.
     */
    Builder(Reservation source) {
      this.brandId = source.brandId();
      this.cancellationNumber = source.cancellationNumber();
      this.checkInDate = source.checkInDate();
      this.checkOutDate = source.checkOutDate();
      this.confirmationNumber = source.confirmationNumber();
      this.reservationId = source.reservationId();
      this.index = source.index();
      this.itinerary = source.itinerary();
      this.numberOfAdults = source.numberOfAdults();
      this.numberOfNights = source.numberOfNights();
      this.propertyId = source.propertyId();
      this.propertyName = source.propertyName();
      this.roomDescription = source.roomDescription();
      this.total = source.total();
      this.totalRate = source.totalRate();
    }
  }

}
