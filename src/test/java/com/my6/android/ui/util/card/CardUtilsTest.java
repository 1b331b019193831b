/*
 * Covers CardUtils' plain string rules, which need no Android runner: brand from the prefix,
 * validity as Luhn plus the brand's length, grouping and cutting, brand from a name, and telling a
 * card number apart from other digit strings.
 */
package com.my6.android.ui.util.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CardUtilsTest {

    @Test
    public void detectsTheBrandFromThePrefix() {
        assertEquals(CardBrand.VISA, CardUtils.detectCardType("4111"));
        // Spaces in the input do not hide the prefix.
        assertEquals(CardBrand.MASTERCARD, CardUtils.detectCardType("5500 00"));
        // A number starting 2221 counts as Mastercard, as one starting 55 does.
        assertEquals(CardBrand.MASTERCARD, CardUtils.detectCardType("2221"));
        assertEquals(CardBrand.AMEX, CardUtils.detectCardType("3782"));
        assertEquals(CardBrand.DISCOVER, CardUtils.detectCardType("6011"));
        assertNull(CardUtils.detectCardType("9999"));
        // An unknown prefix and an empty string both give null rather than an exception.
        assertNull(CardUtils.detectCardType(""));
    }

    @Test
    public void validNumbersPassLuhnAndTheBrandsLength() {
        assertTrue(CardUtils.isValidCardNumber("4111 1111 1111 1111"));
        // isValidNumber and isValid accept the same numbers as isValidCardNumber in these cases.
        assertTrue(CardUtils.isValidNumber("378282246310005"));
        assertTrue(CardUtils.isValid("6011111111111117"));
        // Changing the last digit of a valid number from 1 to 2 breaks the Luhn check.
        assertFalse(CardUtils.isValidCardNumber("4111111111111112"));
        // Luhn passes but an Amex number has 15 digits
        assertFalse(CardUtils.isValidCardNumber("3782822463100005"));
        // Luhn passes but no brand starts with 9
        assertFalse(CardUtils.isValidCardNumber("9111111111111111"));
    }

    @Test
    public void formatsInTheBrandsGroupsAndCutsToItsLength() {
        assertEquals("4111 1111 1111 1111", CardUtils.formatCardNumber("4111111111111111"));
        // Eighteen digits are cut to Amex's 15 and grouped 4-6-5.
        assertEquals("3782 822463 10005", CardUtils.formatCardNumber("378282246310005999"));
        // The dash is dropped, and the five digits left break after the fourth.
        assertEquals("4111 1", CardUtils.formatCardNumber("4111-1"));
    }

    @Test
    public void brandByName() {
        assertEquals(CardBrand.AMEX, CardUtils.getCardType("American Express"));
        // Short codes such as "VI" match as well as full brand names.
        assertEquals(CardBrand.VISA, CardUtils.getCardType("VI"));
        // a masked number falls back to the prefix
        assertEquals(CardBrand.MASTERCARD, CardUtils.getCardType("550000XXXXXX0004"));
    }

    @Test
    public void cardNumberIsTellingApartFromAConfirmationNumber() {
        assertTrue(CardUtils.isCardNumber("4111-1111-1111-1111"));
        // Eight digits alone do not make a card number.
        assertFalse(CardUtils.isCardNumber("12345678"));
        // A letter among the digits rules the string out.
        assertFalse(CardUtils.isCardNumber("4111A111111111111"));
    }
}
