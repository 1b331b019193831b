/*
 * Null-tolerant text checks and transforms. The blank test guards the alphanumeric, email and
 * phone validators. Title casing runs from toTitleCase to toLowerTitleCase to
 * toTitleCaseWithDelimiters, and isDelimiter treats a null delimiter array as whitespace.
 * linkifyText attaches click spans to substrings of a TextView's text.
 */
package com.my6.android.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class StringUtils {
    private static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("^[a-zA-Z0-9]*$");
    private static final Pattern PHONE_PATTERN = Pattern.compile("[0-9]{10}");

    public static boolean isBlank(final CharSequence value) {
        // True for null, empty and whitespace-only text; trim strips every character at or below
        // U+0020.
        return value == null || value.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(final CharSequence value) {
        return !isBlank(value);
    }

    public static boolean isAlphanumeric(String value) {
      // The pattern alone would accept an empty string, but the blank check rejects it; only ASCII
      // letters and digits pass.
      return (isNotBlank(value)) && ALPHANUMERIC_PATTERN.matcher(value).matches();
    }

    public static boolean isEmail(String value) {
        return (isNotBlank(value)) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /**
     * matches() needs the whole string, so exactly ten digits pass and "555-123-4567" fails.
     */
    public static boolean isTenDigitPhone(String value){
        return (isNotBlank(value)) && PHONE_PATTERN.matcher(value).matches();
    }

    public static boolean isBlankOrPhone(String value){
        return (isBlank(value)) || PHONE_PATTERN.matcher(value).matches();
    }

    public static String toTitleCase(String str) {
      // A null array means split on whitespace; lowercasing first makes "NEW YORK" become "New
      // York".
      return toLowerTitleCase(str, (char[]) null);
    }

    public static String toLowerTitleCase(String str, char ... delimiters) {
        int delimLen = (delimiters == null ? -1 : delimiters.length);
        // An empty delimiter array returns the text unchanged, while a null array means
        // whitespace.
        if (isBlank(str) || delimLen == 0) {
            return str;
        }

        // Lowercases with the default locale.
        str = str.toLowerCase();
        return toTitleCaseWithDelimiters(str, delimiters);
    }

    public static String toTitleCaseWithDelimiters(String str, char ... delimiters) {
        int delimLen = (delimiters == null ? -1 : delimiters.length);
        if (isBlank(str) || delimLen == 0) {
            return str;
        }

        char[] buffer = str.toCharArray();
        boolean capitalizeNext = true;
        // capitalizeNext starts true, so the first character is capitalized; delimiters stay as
        // they are, so "o'neil" with a space delimiter gives "O'neil".
        for (int i = 0; i < buffer.length; i++) {
            char ch = buffer[i];
            if (isDelimiter(ch, delimiters)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                buffer[i] = Character.toTitleCase(ch);
                capitalizeNext = false;
            }
        }
        return new String(buffer);
    }

    public static int parseIntOrZero(String string) {
      try {
        // Any failure, including null, gives 0: "12a" and " 12" both return 0.
        return Integer.parseInt(string);
      } catch (Exception e) {
        return 0;
      }
    }

    private static boolean isDelimiter(char ch, char[] delimiters) {
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }

    public static TextView linkifyText(TextView textView,
                                       String textToLinkify,
                                       String[] rangesToLinkify,
                                       ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textToLinkify);
        for (int i = 0, length = rangesToLinkify.length; i < length; i++) {
            String rangeToLinkify = rangesToLinkify[i];
            // The span runs from the first occurrence to the end of the last, so a phrase found
            // twice covers everything between its two copies. Every range must occur in the text,
            // and clickableSpans needs at least as many entries as rangesToLinkify.
            int spanStart = textToLinkify.indexOf(rangeToLinkify);
            int spanEnd =
                    textToLinkify.lastIndexOf(rangeToLinkify) + rangeToLinkify.length();
            spannableString.setSpan(clickableSpans[i], spanStart, spanEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // With an empty ranges array the loop body never runs, so the TextView's text is left
            // unchanged.
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return textView;
    }
}
