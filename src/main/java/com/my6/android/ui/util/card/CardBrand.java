package com.my6.android.ui.util.card;

import com.my6.android.R;

import java.util.regex.Pattern;

/**
 * The card brands the app accepts: the number's prefix and lengths, its grouping and its logo.
 */
public enum CardBrand implements CardType {
  VISA("VI", "Visa", "^4\\d{12}(\\d{3}){0,2}$", "^4", new int[] {4, 4, 4, 4, 3}, 19,
      R.drawable.ic_card_visa),
  MASTERCARD("MC", "Mastercard", "^(5[1-5]\\d{2}|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d{12}$",
      "^(5[1-5]|22[2-9]|2[3-6]|27[0-2])", new int[] {4, 4, 4, 4}, 16, R.drawable.ic_card_mastercard),
  AMEX("AX", "American Express", "^3[47]\\d{13}$", "^3[47]", new int[] {4, 6, 5}, 15,
      R.drawable.ic_card_amex),
  DISCOVER("DS", "Discover", "^(6011|65\\d{2}|64[4-9]\\d)\\d{12}$", "^(6011|65|64[4-9])",
      new int[] {4, 4, 4, 4}, 16, R.drawable.ic_card_discover);

  private final String code;
  private final String displayName;
  private final Pattern pattern;
  private final Pattern groupPattern;
  private final int[] format;
  private final int maxLength;
  private final int icon;

  CardBrand(String code, String displayName, String pattern, String groupPattern, int[] format,
      int maxLength, int icon) {
    this.code = code;
    this.displayName = displayName;
    this.pattern = Pattern.compile(pattern);
    this.groupPattern = Pattern.compile(groupPattern);
    this.format = format;
    this.maxLength = maxLength;
    this.icon = icon;
  }

  /**
   * The whole number, digits only.
   */
  @Override public Pattern getPattern() {
    return pattern;
  }

  /**
   * The brand's prefix, matched against the start of a number being typed.
   */
  @Override public Pattern getGroupPattern() {
    return groupPattern;
  }

  @Override public int[] getFormat() {
    return format.clone();
  }

  /**
   * The longest number of digits the brand issues.
   */
  @Override public int getMaxLength() {
    return maxLength;
  }

  @Override public String getCode() {
    return code;
  }

  @Override public int getIcon() {
    return icon;
  }

  String getDisplayName() {
    return displayName;
  }
}
