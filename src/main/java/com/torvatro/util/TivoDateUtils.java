package com.torvatro.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.torvatro.platform.appimpl.AppAndroidJava;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;

/**
 * Formats the dates and times that the screens show. Times are milliseconds since the epoch
 * (durations are seconds), shown in the default time zone and locale.
 * <p>
 * The formats follow two device settings that the screens re-read on every resume: the order of
 * day, month and year (updateDatePatternOrder) and the 12 or 24 hour clock (updateTimeFormat).
 * The _LOCALISED formats follow the locale's own pattern instead of the device's date order.
 */
public class TivoDateUtils {

    /**
     * The date formats, named after the pattern they give in the month-day-year order.
     */
    public enum DateTimeFormat {
        /** e.g. "Tuesday, March 5" */
        EEEE_MMMM_DD,
        /** e.g. "Tue 03/05 8:30 PM" */
        EEE_MM_DD_TIME,
        /** e.g. "Tue 3/5" */
        EEE_M_D,
        /** the locale's pattern of weekday, month and day */
        EEE_M_D_LOCALISED,
        /** e.g. "March 5" */
        MMMM_DD,
        /** e.g. "March 5, 2024" */
        MMMM_DD_YYYY,
        /** e.g. "03/05/24" */
        MM_DD_YY,
        /** the locale's pattern of numeric day, month and two-digit year */
        MM_DD_YY_LOCALISED,
        /** e.g. "3/5" */
        M_D
    }

    private static final String TIME_12_HOUR = "h:mm a";
    private static final String TIME_24_HOUR = "HH:mm";

    /**
     * Whether times are shown on the 24 hour clock; set by updateTimeFormat.
     */
    public static boolean sIs24Hour = false;

    private static char[] sDateOrder = null;
    private static EnumMap<DateTimeFormat, String> sPatterns = null;

    private static Context context() {
        return AppAndroidJava.getContext();
    }

    /**
     * Reads both settings the first time a pattern is needed, so the first update call reports a
     * change only if a setting really changed.
     */
    private static synchronized EnumMap<DateTimeFormat, String> patterns() {
        if (sPatterns == null) {
            Context context = context();
            if (sDateOrder == null) {
                sDateOrder = android.text.format.DateFormat.getDateFormatOrder(context);
                sIs24Hour = android.text.format.DateFormat.is24HourFormat(context);
            }
            sPatterns = buildPatterns(sDateOrder, Locale.getDefault());
        }
        return sPatterns;
    }

    /**
     * Lays the day, month and year fields out in the given order ('d', 'M', 'y'), joined by the
     * separator; a field whose pattern is null is left out.
     */
    private static String ordered(char[] order, String day, String month, String year, String separator) {
        StringBuilder pattern = new StringBuilder();
        for (char field : order) {
            String part = field == 'd' ? day : (field == 'M' ? month : year);
            if (part == null) {
                continue;
            }
            if (pattern.length() > 0) {
                pattern.append(separator);
            }
            pattern.append(part);
        }
        return pattern.toString();
    }

    private static EnumMap<DateTimeFormat, String> buildPatterns(char[] order, Locale locale) {
        EnumMap<DateTimeFormat, String> patterns = new EnumMap<DateTimeFormat, String>(DateTimeFormat.class);
        // Names of months read "March 5" when the month comes before the day, "5 March" when not.
        boolean monthFirst = indexOf(order, 'M') < indexOf(order, 'd');
        String monthDay = monthFirst ? "MMMM d" : "d MMMM";
        patterns.put(DateTimeFormat.M_D, ordered(order, "d", "M", null, "/"));
        patterns.put(DateTimeFormat.EEE_M_D, "EEE " + ordered(order, "d", "M", null, "/"));
        patterns.put(DateTimeFormat.EEE_MM_DD_TIME, "EEE " + ordered(order, "dd", "MM", null, "/") + " "
                + (sIs24Hour ? TIME_24_HOUR : TIME_12_HOUR));
        patterns.put(DateTimeFormat.MM_DD_YY, ordered(order, "dd", "MM", "yy", "/"));
        patterns.put(DateTimeFormat.MMMM_DD, monthDay);
        patterns.put(DateTimeFormat.MMMM_DD_YYYY, monthFirst ? "MMMM d, yyyy" : "d MMMM yyyy");
        patterns.put(DateTimeFormat.EEEE_MMMM_DD, "EEEE, " + monthDay);
        patterns.put(DateTimeFormat.EEE_M_D_LOCALISED, android.text.format.DateFormat.getBestDateTimePattern(locale, "EEEMd"));
        patterns.put(DateTimeFormat.MM_DD_YY_LOCALISED, android.text.format.DateFormat.getBestDateTimePattern(locale, "MMddyy"));
        return patterns;
    }

    private static int indexOf(char[] order, char field) {
        for (int i = 0; i < order.length; i++) {
            if (order[i] == field) {
                return i;
            }
        }
        return order.length;
    }

    private static String format(String pattern, double time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date((long) time));
    }

    /**
     * Builds the patterns anew for the current locale (after a change of language).
     */
    public static synchronized void refreshDateFormatPatterns() {
        sPatterns = null;
        patterns();
    }

    /**
     * Re-reads the device's order of day, month and year.
     *
     * @return true if it changed since the last read
     */
    public static synchronized boolean updateDatePatternOrder() {
        patterns();
        char[] order = android.text.format.DateFormat.getDateFormatOrder(context());
        if (Arrays.equals(order, sDateOrder)) {
            return false;
        }
        sDateOrder = order;
        sPatterns = buildPatterns(sDateOrder, Locale.getDefault());
        return true;
    }

    /**
     * Re-reads whether the device uses the 24 hour clock.
     *
     * @return true if it changed since the last read
     */
    public static synchronized boolean updateTimeFormat() {
        patterns();
        boolean is24Hour = android.text.format.DateFormat.is24HourFormat(context());
        if (is24Hour == sIs24Hour) {
            return false;
        }
        sIs24Hour = is24Hour;
        sPatterns = buildPatterns(sDateOrder, Locale.getDefault());
        return true;
    }

    public static String getFormattedDate(DateTimeFormat format, double time) {
        return format(patterns().get(format), time);
    }

    /**
     * The time of day, e.g. "8:30 PM" or "20:30".
     */
    public static String getFormattedTime(double time) {
        patterns();
        return format(sIs24Hour ? TIME_24_HOUR : TIME_12_HOUR, time);
    }

    /**
     * The locale's weekday, month and day, then the time as the device's settings format it.
     */
    public static String getDateAndLocalisedFormattedTime(long time) {
        return getFormattedDate(DateTimeFormat.EEE_M_D_LOCALISED, time) + " "
                + android.text.format.DateFormat.getTimeFormat(context()).format(new Date(time));
    }

    /**
     * Writes the locale's AM and PM markers in the text in lower case, e.g. "Tue 8:30 pm".
     */
    public static String setLowercaseMeridianTime(String text) {
        if (text == null) {
            return null;
        }
        Locale locale = Locale.getDefault();
        for (String marker : DateFormatSymbols.getInstance(locale).getAmPmStrings()) {
            text = text.replace(marker, marker.toLowerCase(locale));
        }
        return text;
    }

    /**
     * Today, yesterday or tomorrow in words (the platform's own, in the user's language); any
     * other day in the given format.
     */
    public static String getFriendlyDateOrDefault(DateTimeFormat format, double date) {
        long now = System.currentTimeMillis();
        int days = calendarDaysBetween(now, (long) date);
        if (days >= -1 && days <= 1) {
            return DateUtils.getRelativeTimeSpanString((long) date, now, DateUtils.DAY_IN_MILLIS).toString();
        }
        return getFormattedDate(format, date);
    }

    /**
     * The day of an expiry as getFriendlyDateOrDefault gives it, followed by its time.
     */
    public static String getFriendlyExpiryDate(DateTimeFormat format, double expiryTime) {
        return getFriendlyDateOrDefault(format, expiryTime) + " " + getFormattedTime(expiryTime);
    }

    private static int calendarDaysBetween(long from, long to) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(from);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(to);
        int days = 0;
        // Walk whole calendar days, so the time of day and daylight saving don't matter.
        while (start.get(Calendar.YEAR) != end.get(Calendar.YEAR)
                || start.get(Calendar.DAY_OF_YEAR) != end.get(Calendar.DAY_OF_YEAR)) {
            int step = start.before(end) ? 1 : -1;
            start.add(Calendar.DAY_OF_YEAR, step);
            days += step;
            if (Math.abs(days) > 2) {
                break;
            }
        }
        return days;
    }

    /**
     * Whole days from the date until now.
     */
    public static long getNumDaysSinceDate(Date date) {
        return (System.currentTimeMillis() - date.getTime()) / DateUtils.DAY_IN_MILLIS;
    }

    /**
     * A position in seconds as "1:05:09", or "5:09" under an hour.
     */
    public static String getDurationStamp(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, secs);
    }

    public static int secToHour(int seconds) {
        return seconds / 3600;
    }

    public static int secToMin(int seconds) {
        return seconds / 60;
    }

    /**
     * The short weekday, e.g. "Tue".
     */
    public static String dayOfWeek(double time) {
        return format("EEE", time);
    }

    /**
     * The full weekday followed by a space, so that a date can follow it, e.g. "Tuesday ".
     */
    public static String fullDayOfWeek(double time) {
        return format("EEEE", time) + " ";
    }

    /**
     * The year with four digits, e.g. "2024".
     */
    public static String fullYear(double time) {
        return format("yyyy", time);
    }
}
