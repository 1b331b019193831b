/*
 * Regex checks and a substring test for judging a password; the public patterns wrap their test in
 * .* or anchors, so they give the same answer with matches() or find().
 */
package com.my6.android.data.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class PasswordPatterns {
    private static final Pattern specialCharPattern = Pattern.compile("^.*(?=.*[()-+=<>]).*$");
    public static final Pattern upperCasePattern = Pattern.compile(".*[A-Z].*");
    public static final Pattern lowerCasePattern = Pattern.compile(".*[a-z].*");
    public static final Pattern digitPattern = Pattern.compile(".*[0-9].*");
    public static final Pattern minLengthPattern = Pattern.compile(".{8,}");
    public static final Pattern noWhitespacePattern = Pattern.compile("^[^\\s]+$");

    /**
     * True if the password contains any four-character run of the email's local part, ignoring
     * case; e.g. local part abcdef gives abcd, bcde and cdef, so xxCDEF1 matches. Local parts
     * under four characters never match.
     */
    public static boolean containsNameFragment(String email, String pass) {
        String namePortion = email.split("@")[0].toLowerCase();
        pass = pass.toLowerCase();
        if (namePortion.length() < 4) return false;
        List<String> names = new ArrayList<>();
        for (int i = 0; i <= namePortion.length() - 4; i++) {
            names.add(namePortion.substring(i, i + 4));
        }
        for (String name : names) {
            if (pass.contains(name)) return true;
        }
        return false;
    }

    public static boolean hasSpecialCharacter(String pass) {
        return specialCharPattern.matcher(pass).find();
    }
}
