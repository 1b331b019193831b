/*
 * Formats and parses the dates and delimited strings the UI shows: it turns an MM-dd-yyyy review
 * date into an age phrase, converts between MM-dd-yyyy, yyyy-MM-dd and timestamp forms, and builds
 * range and day labels. It also fills plural and formatted string resources. Every method is
 * static and keeps no state beyond the formatter fields. The threeten parse methods throw on bad
 * input, while toShortDate falls back to returning its input.
 */
package com.my6.android.util;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.Html;

import com.my6.android.R;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateUtils {
    @SuppressWarnings({"ConstantConditions", "ConstantNamingConvention"})
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private static final SimpleDateFormat dashDateFormat = new SimpleDateFormat("MM-dd-yyyy");
    private static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Expects date, time with milliseconds and a numeric offset such as -0500 after the seconds.
     */
    private static final SimpleDateFormat isoTimestampFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("EEE. MMM dd, yyyy");

    public static String describeTimeSince(Resources resources, ZonedDateTime clock, String reviewedAt) {
        // Only the zone of clock is used; the current instant comes from the system clock at the
        // moment of the call.
        LocalDateTime nowDate = ZonedDateTime.now(clock.getZone()).toLocalDateTime();
        Timber.d("## Date Now -> %s", nowDate.toString());
        // The review date is pinned to midnight, so elapsed time counts from the start of that
        // day; a string not matching MM-dd-yyyy throws from parse before the try is reached.
        LocalDateTime timeWritten = LocalDate.parse(reviewedAt, dateFormatter).atStartOfDay();
        Timber.d("## Date TimeWritten -> %s", timeWritten.toString());

        int years = 0;
        int months = 0;
        int weeks = 0;
        int days = 0;
        int minutes  = 0;
        int seconds = 0;
        try {
            // Each between counts whole units, truncated, so the values nest: a review 400 days
            // old gives years 1, months 13, weeks 57 and days 400.
            years = (int) ChronoUnit.YEARS.between(timeWritten, nowDate);
            Timber.d("## getTimeSince - years -> %s", years);
            months = (int) ChronoUnit.MONTHS.between(timeWritten, nowDate);
            Timber.d("## getTimeSince - months -> %s", months);
            weeks = (int) ChronoUnit.WEEKS.between(timeWritten, nowDate);
            Timber.d("## getTimeSince - weeks -> %s", weeks);
            days = (int) ChronoUnit.DAYS.between(timeWritten, nowDate);
            Timber.d("## getTimeSince - days -> %s", days);
            minutes = (int) ChronoUnit.MINUTES.between(timeWritten, nowDate);
            Timber.d("## getTimeSince - minutes -> %s", minutes);
            // The int cast wraps silently once seconds pass about 68 years, but years is nonzero
            // by then and is chosen first.
            seconds = (int) ChronoUnit.SECONDS.between(timeWritten, nowDate);
            Timber.d("## getTimeSince - seconds -> %s", seconds);
        } catch (IllegalArgumentException e) {
            return null;
        }

        // The largest nonzero unit wins and there is no hours step. A review dated today at 09:30
        // has years through days at 0, so it reports 570 minutes, and seconds show only within the
        // first minute of the day. The quantity chooses the plural form, and the repeated count
        // fills the placeholder.
        if (years != 0) {
            return resources.getQuantityString(R.plurals.reviewed_year, years, years);
        } else if (months != 0) {
            return resources.getQuantityString(R.plurals.reviewed_month, months, months);
        } else if (weeks != 0) {
            return resources.getQuantityString(R.plurals.reviewed_week, weeks, weeks);
        } else if (days != 0) {
            return resources.getQuantityString(R.plurals.reviewed_day, days, days);
        } else if (minutes != 0) {
            return resources.getQuantityString(R.plurals.reviewed_minute, minutes, minutes);
        } else if (seconds != 0) {
            return resources.getQuantityString(R.plurals.reviewed_second, seconds, seconds);
        } else {
            // Reached when now is exactly the midnight that starts the review date.
            return null;
        }
    }

    public static String formatNights(Resources r, Integer nights) {
        // nights is unboxed, so a null count throws NullPointerException.
        return r.getQuantityString(R.plurals.filter_nights, nights, nights);
    }

    public static CharSequence formatSuperscriptHtml(String stringInSuperscript) {
        // The argument is not escaped, so any tags it contains become markup as well.
        String superscriptHtml = String.format(Locale.US, "<sup>***</sup>%s",  stringInSuperscript);
        return Html.fromHtml(superscriptHtml);
    }

    public static String toIsoDate(String inputDate) {
        // Reorders month-day-year into year-month-day; input that does not match MM-dd-yyyy throws
        // DateTimeParseException.
        return LocalDate.parse(inputDate, DateTimeFormatter.ofPattern("MM-dd-yyyy")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    public static String dashesToSlashes(String inputDate) {
        // replaceAll takes a regex, but a dash has no special meaning there, so every dash is
        // replaced literally; the same holds for the slash below.
        return inputDate.replaceAll("-", "/");
    }

    public static String slashesToDashes(String inputDate) {
        return inputDate.replaceAll("/", "-");
    }

    public static String toShortDate(final String inputDate) {
        try {
            // DateFormat.parse may stop before the end of the text, so characters after a valid
            // timestamp are ignored; day and month names come from the default locale.
            return shortDateFormat.format(isoTimestampFormat.parse(inputDate));
        } catch(ParseException e) {
            Timber.e(e, e.getMessage());
        }
        // On a parse failure the error is logged and the raw input comes back, so callers always
        // receive a string.
        return inputDate;
    }

    public static String stripNonAlphanumeric(String text) {
        // Only ASCII letters and digits survive; spaces, punctuation and accented letters are
        // removed.
        return text.replaceAll("[^a-zA-Z0-9]", "");
    }

    /**
     *  Returns first segment. Strings are split on | characters
     */
    public static String firstSegment(String text) {
        // split drops trailing empty segments, so the length is 0 only when every segment is
        // empty, as in "|" or "||", and then the raw text is returned; "A | B" gives "A".
        String[] split = text.split("\\|");

        if(split.length > 0) {
            return split[0].trim();
        }
        else {
            return text;
        }
    }

    /**
     * Returns a string containing all of the segments from the second onwards. Strings are
     * split on | characters
     */
    public static String restOfSegments(String text) {
        String[] split = text.split("\\|");
        StringBuilder subStringBuilder = new StringBuilder();
        if(split.length > 1) {
            for (int i = 1; i < split.length; i++) {
                // Segments are joined with no separator and only the ends are trimmed, so "A | B |
                // C" becomes "B  C" with two inner spaces.
                subStringBuilder.append(split[i]);
            }
            return subStringBuilder.toString().trim();
        } else {
            // Also the result for text containing no | at all.
            return "";
        }
    }

    public static LocalDate parseIsoDate(String reservationDate) {
        // Accepts only yyyy-MM-dd, the same format parseDate reads; anything else throws
        // DateTimeParseException.
        return LocalDate.parse(reservationDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    @SuppressLint("DefaultLocale")
    public static String formatTwoDigits(int i) {
        // Pads to at least two characters: 7 gives "07", while 12 and 123 come back unchanged.
        return String.format("%02d", i);
    }

    public static String formatDateOrFallback(String alternateFormat, LocalDate date) {
        // alternateFormat is returned only when it is not blank and date equals LocalDate.now(). Every
        // other case formats as "MMM d", e.g. "Mar 5".
        if (StringUtils.isNotBlank(alternateFormat)) {
            // LocalDate.now() reads the system clock in the default zone.
            if (!date.equals(LocalDate.now())) {
                return date.format(DateTimeFormatter.ofPattern("MMM d"));
            } else {
                return alternateFormat;
            }
        } else {
            return date.format(DateTimeFormatter.ofPattern("MMM d"));
        }
    }

    public static String formatAdults(Resources r, Integer adults) {
        // A null adults count throws NullPointerException on unboxing.
        return r.getQuantityString(R.plurals.filter_adults, adults, adults);
    }

    public static String formatCityState(Resources r, String city, String state) {
        // city and state fill the resource's format arguments in that order.
        return r.getString(R.string.city_state_format, city, state);
    }

    public static String formatConfirmation(Resources r, String confirmation) {
        return r.getString(R.string.confirmation_number_format, confirmation);
    }

    public static String formatLongDate(LocalDate date) {
        // Prints full day and month names in the default locale, with the day padded to two
        // digits.
        return date.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy"));
    }

    public static String formatDateRange(LocalDate start, LocalDate end) {
        // Three shapes: when getMonthValue() and getYear() both match, getMonth() and getYear()
        // print once. When only getYear() matches, it prints once at the end. Otherwise both
        // getYear() values print.
        if(start.getMonthValue() == end.getMonthValue() && start.getYear() == end.getYear()) {
            // Month.name() is the upper-case enum constant, such as MARCH, whatever the locale;
            // the locale affects only the numbers. Days 5 and 9 of one month print as "MARCH 5 -
            // 9, " followed by the year.
            return String.format(Locale.getDefault(), "%s %d - %d, %d",
                    start.getMonth().name(),
                    start.getDayOfMonth(),
                    end.getDayOfMonth(),
                    end.getYear());
        } else if(start.getYear() == end.getYear()) {
            return String.format(Locale.getDefault(), "%s %d - %s %d, %d",
                    start.getMonth().name(),
                    start.getDayOfMonth(),
                    end.getMonth().name(),
                    end.getDayOfMonth(),
                    end.getYear());
        }
        // Reached when the years differ, as in a range that crosses New Year, so each side carries
        // its own year.
        return String.format(Locale.getDefault(), "%s %d, %s - %s %d, %d",
                start.getMonth().name(),
                start.getDayOfMonth(),
                start.getYear(),
                end.getMonth().name(),
                end.getDayOfMonth(),
                end.getYear());
    }

    public static LocalDate parseDate(String date) {
        // Throws DateTimeParseException for any text that is not yyyy-MM-dd.
        return LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }
}
