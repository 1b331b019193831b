package com.my6.android.ui.util.card;

/**
 * Card number helpers: brand detection, Luhn validation, grouping for display and masking.
 */
public final class CardUtils {
  /**
   * Grouping and length used while no brand is recognised yet.
   */
  private static final int[] DEFAULT_FORMAT = {4, 4, 4, 4, 3};
  private static final int DEFAULT_MAX_LENGTH = 19;

  private CardUtils() {
  }

  /**
   * The digits of the number, everything else dropped; null gives "".
   */
  public static String normalizeNumber(CharSequence number) {
    return number == null ? "" : number.toString().replaceAll("\\D", "");
  }

  /**
   * The brand whose prefix the number starts with, or null.
   */
  public static CardType detectCardType(CharSequence number) {
    String digits = normalizeNumber(number);
    if (digits.isEmpty()) {
      return null;
    }
    for (CardBrand brand : CardBrand.values()) {
      if (brand.getGroupPattern().matcher(digits).lookingAt()) {
        return brand;
      }
    }
    return null;
  }

  public static CardType getCardType(CharSequence number) {
    return detectCardType(number);
  }

  /**
   * Takes a brand code or name ("VI", "Visa", "American Express") or else a (masked) number.
   */
  public static CardType getCardType(String value) {
    if (value == null) {
      return null;
    }
    String letters = value.replaceAll("[^A-Za-z]", "");
    for (CardBrand brand : CardBrand.values()) {
      if (brand.getCode().equalsIgnoreCase(letters) || brand.name().equalsIgnoreCase(letters)
          || brand.getDisplayName().replace(" ", "").equalsIgnoreCase(letters)) {
        return brand;
      }
    }
    return detectCardType(value);
  }

  /**
   * The digits grouped with spaces the way the brand prints them, cut to the brand's length.
   */
  public static String formatCardNumber(CharSequence number) {
    String digits = normalizeNumber(number);
    CardType type = detectCardType(digits);
    int[] format = type != null ? type.getFormat() : DEFAULT_FORMAT;
    int maxLength = type != null ? type.getMaxLength() : DEFAULT_MAX_LENGTH;
    if (digits.length() > maxLength) {
      digits = digits.substring(0, maxLength);
    }

    StringBuilder formatted = new StringBuilder();
    int start = 0;
    for (int i = 0; i < format.length && start < digits.length(); i++) {
      int end = Math.min(start + format[i], digits.length());
      if (start > 0) {
        formatted.append(' ');
      }
      formatted.append(digits, start, end);
      start = end;
    }
    if (start < digits.length()) {
      formatted.append(' ').append(digits.substring(start));
    }
    return formatted.toString();
  }

  /**
   * A number of a known brand, of one of its lengths, that passes the Luhn check.
   */
  public static boolean isValidCardNumber(CharSequence number) {
    String digits = normalizeNumber(number);
    CardType type = detectCardType(digits);
    return type != null && type.getPattern().matcher(digits).matches() && passesLuhn(digits);
  }

  public static boolean isValid(CharSequence number) {
    return isValidCardNumber(number);
  }

  public static boolean isValidNumber(CharSequence number) {
    return isValidCardNumber(number);
  }

  /**
   * Whether the text is a card number of any brand: 13 to 19 digits, with only spaces or dashes
   * between them, passing the Luhn check.
   */
  public static boolean isCardNumber(CharSequence text) {
    if (text == null || !text.toString().matches("[\\d\\s-]+")) {
      return false;
    }
    String digits = normalizeNumber(text);
    return digits.length() >= 13 && digits.length() <= 19 && passesLuhn(digits);
  }

  /**
   * The last four digits, or all of them when there are fewer.
   */
  public static String getLastFour(CharSequence number) {
    String digits = normalizeNumber(number);
    return digits.length() <= 4 ? digits : digits.substring(digits.length() - 4);
  }

  private static boolean passesLuhn(String digits) {
    int sum = 0;
    boolean doubled = false;
    for (int i = digits.length() - 1; i >= 0; i--) {
      int digit = digits.charAt(i) - '0';
      if (doubled) {
        digit *= 2;
        if (digit > 9) {
          digit -= 9;
        }
      }
      sum += digit;
      doubled = !doubled;
    }
    return !digits.isEmpty() && sum % 10 == 0;
  }
}
