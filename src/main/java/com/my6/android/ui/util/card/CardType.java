package com.my6.android.ui.util.card;

import java.util.regex.Pattern;

/**
 * Differentiates between major card types based on their number
 */
public interface CardType {

  /**
   * Returns the regex pattern which the card must match.
   */
  Pattern getPattern();

  Pattern getGroupPattern();

  /**
   * Returns how to format the card number.
   */
  int[] getFormat();


  int getMaxLength();


  /**
   * The brand code of the card.
   */
  String getCode();

  /**
   * Drawable resource of the brand's logo.
   */
  int getIcon();
}
