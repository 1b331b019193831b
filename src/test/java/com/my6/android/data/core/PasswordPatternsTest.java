/*
 * Checks the two password rules: a name-fragment match on four letters from the email's name part,
 * case ignored, and which characters count as special.
 */
package com.my6.android.data.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordPatternsTest {

    @Test
    public void passwordMayNotHoldFourLettersOfTheEmailName() {
        // OHND matches JohnDoe in any case. Exam in Example12 does not, because only the part
        // before @ is searched.
        assertTrue(PasswordPatterns.containsNameFragment("JohnDoe@example.com", "xxOHNDxx1"));
        assertFalse(PasswordPatterns.containsNameFragment("johndoe@example.com", "Example12"));
        // names shorter than four characters never match
        assertFalse(PasswordPatterns.containsNameFragment("joe@example.com", "joe12345"));
    }

    @Test
    public void aNewPasswordMayNotHoldTheCharactersTheRuleCallsSpecial() {
        assertTrue(PasswordPatterns.hasSpecialCharacter("abc=def"));
        assertFalse(PasswordPatterns.hasSpecialCharacter("abc!def"));
    }
}
