// Stand-in for card.io's CreditCard (io.card:android-sdk): a scanned card, as it comes back in
// CardIOActivity.EXTRA_SCAN_RESULT.
package io.card.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lacks card.io's cvv, postal code and cardholder name; isExpiryValid only checks month 1 to 12
 * and a year above zero, while card.io also refuses a past date.
 */
public class CreditCard implements Parcelable {

  public String cardNumber;
  public int expiryMonth;
  public int expiryYear;

  public CreditCard(String cardNumber, int expiryMonth, int expiryYear) {
    this.cardNumber = cardNumber;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
  }

  /** The digits in groups of four, an American Express number as 4-6-5. */
  public String getFormattedCardNumber() {
    int[] groups = cardNumber.length() == 15 ? new int[] {4, 6, 5} : new int[] {4, 4, 4, 4, 4};
    StringBuilder formatted = new StringBuilder();
    int start = 0;
    for (int i = 0; i < groups.length && start < cardNumber.length(); i++) {
      int end = Math.min(start + groups[i], cardNumber.length());
      formatted.append(start > 0 ? " " : "").append(cardNumber, start, end);
      start = end;
    }
    return formatted.toString();
  }

  public boolean isExpiryValid() {
    return expiryMonth >= 1 && expiryMonth <= 12 && expiryYear > 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cardNumber);
    dest.writeInt(expiryMonth);
    dest.writeInt(expiryYear);
  }

  public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
    @Override public CreditCard createFromParcel(Parcel source) {
      return new CreditCard(source.readString(), source.readInt(), source.readInt());
    }

    @Override public CreditCard[] newArray(int size) {
      return new CreditCard[size];
    }
  };
}
