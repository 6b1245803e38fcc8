package com.torvatro.core.ds;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.DateTools;
import haxe.root.EReg;
import haxe.root.Std;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Static date helpers over the Haxe Date type. Every read of the current time goes through
 * getNowTime, so the test overrides below apply everywhere.
 */
public class DateUtilities extends HxObject {
    public static String DAY_MONTH_YEAR_24H_TIME_FORMAT = "%d-%m-%Y %T";
    public static String DAY_MONTH_YEAR_FORMAT = "%d-%m-%Y";
    public static String HR_MIN_SEC_FORMAT = "%H:%M:%S";
    public static String MIN_SEC_FORMAT = "%M:%S";
    public static double MINUTES_IN_24_HOURS = 24 * 60;
    public static double MILLISECS_24_HOURS = 24 * 60 * 60 * 1000;
    public static double MILLISECS_72_HOURS = 3 * MILLISECS_24_HOURS;
    /**
     * Thirty days is 2,592,000,000 ms, which is above int range. The value stays exact because
     * MILLISECS_24_HOURS is already a double; 24 * 60 * 60 * 1000 = 86,400,000 is computed in int
     * and fits.
     */
    public static double MILLISECS_30_DAYS = 30 * MILLISECS_24_HOURS;
    public static double MILLISECS_IN_SECOND = 1000;
    public static double MILLISECS_IN_MINUTE = 1000 * 60;
    public static double MILLISECS_IN_HOUR = 1000 * 60 * 60;
    public static int HOURS_PER_DAY = 24;
    /**
     * Holds an offset wrapped in a Date (real now minus the requested time), not a point in time;
     * getNowTime subtracts it.
     */
    public static Date mBaseOffsetOverrideTime;
    public static Date mOverrideNowTime;

    /**
     * Skips initialisation; used by __hx_createEmpty.
     */
    public DateUtilities(final EmptyObject ___hx_empty)
    {
    }
    public DateUtilities()
    {
        __hx_ctor_com_torvatro_core_ds_DateUtilities(this);
    }
    /** 
        Allow the setting of the base offset time, "now", for test purposes. Internally the entire date system will use
        this date to calculate the current day, time of day, etc.

        Passing null returns the current system time.
        
        Test-only facility.
    **/
    public static void TESTONLY_setBaseTime(final Date date) {
        // Stores an offset rather than the date, so the clock keeps running. Set at real time
        // 1,000 with a date of 400, the offset is 600; at real time 1,500, getNowTime returns 900.
        DateUtilities.mBaseOffsetOverrideTime = (((date != null)) ? ( Date.fromTime(timeOf(Date.now()) - timeOf(date))) : ( ((Date) (null)) ));
    }
    
    public static void TESTONLY_setNowTime(final Date date) {
        DateUtilities.mOverrideNowTime = date;
    }
    
    public static Object __hx_create(final Array array) {
        return new DateUtilities();
    }
    
    public static Object __hx_createEmpty() {
        return new DateUtilities(EmptyObject.EMPTY);
    }
    
    public static void __hx_ctor_com_torvatro_core_ds_DateUtilities(final DateUtilities __hx_this) {
    }
    
    /** 
        Returns the local calendar of the given date, creating it from the UTC calendar when it is missing.
    **/
    private static Calendar calendarOf(final Date date) {
        // Caches a default-zone calendar on the Date itself on first use, so utcCalendar must be
        // set whenever calendar is still null.
        if (date.calendar == null) {
            date.calendar = new GregorianCalendar();
            date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
        }
        return date.calendar;
    }
    
    /** 
        Returns the time of the given date in milliseconds since the epoch.
    **/
    private static double timeOf(final Date date) {
        return (double) calendarOf(date).getTimeInMillis();
    }
    
    public static double diffInTwoDates(final Date startDate, final Date endDate, final DatesPrecision precision) {
        final DynamicObject posInfos = new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.core.ds.DateUtilities", "DateUtilities.hx", "diffInTwoDates"}, new String[]{"lineNumber"}, new double[]{226.0});
        double retval = 0.0;
        if (((startDate == null)) || ((endDate == null))) {
            // On a null date the assert fires and, if it returns, the result is 0.
            Asserts.INTERNAL_fail(false, false, "false", "invalid input dates", posInfos);
        }
        else {
            // Positive when endDate is later than startDate.
            final double elapsedMilliseconds = (timeOf(endDate) - timeOf(startDate));
            if ((precision != DatesPrecision.MS)) {
                // Divides by the unit for the precision, rounds up, then truncates to int.
                // Anything other than SECS, MINS or HOURS counts as days. 90,000 ms in MINS is
                // 1.5, giving 2; -90,000 ms is -1.5, giving -1.
                final double elapsedDays = ((int) (Math.ceil((elapsedMilliseconds / ((((precision == DatesPrecision.SECS)) ? (DateUtilities.MILLISECS_IN_SECOND) : ( ((((precision == DatesPrecision.MINS)) ? (DateUtilities.MILLISECS_IN_MINUTE) : ( ((((precision == DatesPrecision.HOURS)) ? (DateUtilities.MILLISECS_IN_HOUR) : ( DateUtilities.MILLISECS_24_HOURS )))) )))) )))));
                retval = elapsedDays;
            }
            else {
                retval = elapsedMilliseconds;
            }
        }
        return retval;
    }
    
    public static String formatToDayMonthYear(final Date date) {
        final String dmyFormatStr = "%d-%m-%Y";
        return DateTools.format(date, dmyFormatStr);
    }
    
    public static String formatToDayMonthYear24hTime(final Date date) {
        final String dmyTimeFormatStr = "%d-%m-%Y %T";
        return DateTools.format(date, dmyTimeFormatStr);
    }
    
    public static String formatToHrMinSec(final Date date) {
        final String hrMinSecFormatStr = "%H:%M:%S";
        return DateTools.format(date, hrMinSecFormatStr);
    }
    
    public static String formatToMinSec(final Date date) {
        final String minSecFormatStr = "%M:%S";
        return DateTools.format(date, minSecFormatStr);
    }
    
    /** 
        Returns the hours in 12hr clock format

        @param hours - hours can be from 0 to 23, within one day
    **/
    public static int get12HourClockHours(int hours) {
        final DynamicObject posInfos = new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.core.ds.DateUtilities", "DateUtilities.hx", "get12HourClockHours"}, new String[]{"lineNumber"}, new double[]{128.0});
        if (((hours < 0)) || ((hours > 23))) {
            Asserts.INTERNAL_fail(false, false, "false", ("Hours should be between 0 and 23 and can\'t be " + hours), posInfos);
        }
        else {
            // 0 maps to 12, 12 stays 12, and 13 becomes 1. Out-of-range input is returned
            // unchanged once the assert returns.
            if ((hours >= 12)) {
                hours -= 12;
            }
            if ((hours == 0)) {
                hours = 12;
            }
        }
        return hours;
    }
    
    /** 
        Returns the hour in 24hr clock format from 12hr time and Meridian

        @param hour - value from 1 to 12
        @param amPm - TimeMeridian.AM or TimeMeridian.PM
    **/
    public static int get24HourClockHours(int hour, final TimeMeridian amPm) {
        final DynamicObject posInfos = new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.core.ds.DateUtilities", "DateUtilities.hx", "get24HourClockHours"}, new String[]{"lineNumber"}, new double[]{96.0});
        if (((hour <= 0)) || ((hour > 12))) {
            Asserts.INTERNAL_fail(false, false, "false", ("Hours should be between 1 and 12 and can\'t be " + hour), posInfos);
            // Out-of-range hours yield 0 once the assert returns.
            return 0;
        }
        // 12 becomes 0, so 12 AM gives 0 and 12 PM gives 12, while 1 PM gives 13. Any meridian
        // other than PM, including null, is treated as AM.
        hour = (hour % 12);
        if ((amPm == TimeMeridian.PM)) {
            hour += 12;
        }
        return hour;
    }
    
    public static TimeMeridian getMeridianFromHours(final int hours) {
        final DynamicObject posInfos = new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.core.ds.DateUtilities", "DateUtilities.hx", "getMeridianFromHours"}, new String[]{"lineNumber"}, new double[]{144.0});
        if (((hours > 23)) || ((hours < 0))) {
            Asserts.INTERNAL_fail(false, false, "false", ("Hours should be between 0 and 23 and can\'t be " + hours), posInfos);
            // Callers get null for hours outside 0..23.
            return null;
        }
        else if ((hours < 12)) {
            return TimeMeridian.AM;
        }
        else {
            return TimeMeridian.PM;
        }
    }
    
    /** 
        Fetch the current system time.
        
        Test-only facility, uses Date.now() in production
    **/
    public static Date getNowTime() {
        // A fixed now time wins over the base offset. With neither set, the real clock is used.
        if (((DateUtilities.mOverrideNowTime) != null)) {
            return DateUtilities.mOverrideNowTime;
        }
        else if (((DateUtilities.mBaseOffsetOverrideTime) != null)) {
            // Real now minus the stored offset, which is the test base time plus the real time
            // elapsed since it was set.
            return Date.fromTime(timeOf(Date.now()) - timeOf(DateUtilities.mBaseOffsetOverrideTime));
        }
        return Date.now();
    }
    
    /** 
        Returns the UTC time in milliseconds as a Long number.
    **/
    public static Long getUTCTimeAsLong() {
        Date utcDate = getNowTime();
        utcDate = Date.fromString(utcDate.toUtcString(), true);
        final double utcMS = timeOf(utcDate);
        // The result is com.torvatro.core.ds.Long, which keeps digits as text. The long cast drops any
        // fractional millisecond, and java.lang.Long only renders the digits.
        return new Long(Std.string(java.lang.Long.valueOf((long) (utcMS))));
    }
    
    /** 
        Given start and stop date, both of which HAVE THE SAME HOUR, MINUTES and SECONDS (which is assumured since this is called from UI
        and not this method) such that stop is 11 PM and start is 12AM, the endDate is left as-is, which is wrong, since endTime occurs 
        before sartTime.  So add 24 hours from startTime when endTime < startTime.
    **/
    public static Date incrementStopDateByStartDate(final Date startDate, final Date stopDate) {
        final DynamicObject posInfos = new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.core.ds.DateUtilities", "DateUtilities.hx", "incrementStopDateByStartDate"}, new String[]{"lineNumber"}, new double[]{59.0});
        if (((startDate == null)) || ((stopDate == null))) {
            Asserts.INTERNAL_fail(false, false, "false", "invalid input. Input values must not be null", posInfos);
        }
        else {
            final double span = DateUtilities.diffInTwoDates(startDate, stopDate, DatesPrecision.MS);
            // Only a negative span is corrected, and by exactly one day. Start 23:00 and stop
            // 01:00 on the same day give a span of -22 h and a shift of 2 h, so the result is
            // 01:00 the next day. A span below -24 h still leaves the result before start.
            if ((span < 0)) {
                final double shift = (span + DateUtilities.MILLISECS_24_HOURS);
                return Date.fromTime(timeOf(startDate) + shift);
            }
            return stopDate;
        }
        // Reached only after the null-input assert returns.
        return null;
    }
    
    /** 
        Return true if the given date is today.
    **/
    public static boolean isToday(final Date test) {
        final Date now = DateUtilities.getNowTime();
        // Compares day, month and year in the default-zone calendar, so the time of day is
        // ignored.
        return (((((calendarOf(now).get(Calendar.DAY_OF_MONTH) == calendarOf(test).get(Calendar.DAY_OF_MONTH))) && ((calendarOf(now).get(Calendar.MONTH) == calendarOf(test).get(Calendar.MONTH))))) && ((calendarOf(now).get(Calendar.YEAR) == calendarOf(test).get(Calendar.YEAR))));
    }
    
    /** 
        Return true if the given date is tomorrow.
    **/
    public static boolean isTomorrow(final Date test) {
        final Date now = DateUtilities.getNowTime();
        // Tomorrow means now plus exactly 24 hours, compared by calendar day.
        final Date tomorrow = Date.fromTime(timeOf(now) + DateUtilities.MILLISECS_24_HOURS);
        return (((((calendarOf(tomorrow).get(Calendar.DAY_OF_MONTH) == calendarOf(test).get(Calendar.DAY_OF_MONTH))) && ((calendarOf(tomorrow).get(Calendar.MONTH) == calendarOf(test).get(Calendar.MONTH))))) && ((calendarOf(tomorrow).get(Calendar.YEAR) == calendarOf(test).get(Calendar.YEAR))));
    }
    
    /** 
        Parses an ISO 8601 format date, converting it into a Date.
        
        Internally, stores the time in UTC, per the ISO 8601 format.
        
        Accepted formats:
            2013-07-12T18:50:23.246Z
            2013-07-12T18:50:23Z
            2013-06-28T00:00:00Z
            2013-07-12T18:50:23
            2013-07-12
        
        An offset such as '-08:00' or '+05' is subtracted to give the UTC time.
    **/
    public static Date parseIso8601ToDate(final String s) {
        // Groups are: 1-3 the date; 4 the whole time part, with a T or space separator; 5-7 the
        // time; 8 the fraction including its dot; 9 the zone; 10 the sign; 11 the offset hours; 13
        // the offset minutes.
        final EReg r = new EReg("^(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)([T ](\\d\\d):(\\d\\d):(\\d\\d)(\\.\\d+)?(Z|([+-])(\\d\\d)(:(\\d\\d))?)?)?$", "");
        r.match(s);
        final int yr = haxe.lang.Runtime.toInt(Std.parseInt(r.matched(1)));
        // The month is made zero-based for Date.
        final int mn = (haxe.lang.Runtime.toInt(Std.parseInt(r.matched(2))) - 1);
        final int dy = haxe.lang.Runtime.toInt(Std.parseInt(r.matched(3)));
        // Date-only input leaves every time field null.
        if (((r.matched(4) == null))) {
            return Date.fromUTC(yr, mn, dy, null, null, null, null);
        }
        else {
            final int hr = haxe.lang.Runtime.toInt(Std.parseInt(r.matched(5)));
            final int mi = haxe.lang.Runtime.toInt(Std.parseInt(r.matched(6)));
            final int se = haxe.lang.Runtime.toInt(Std.parseInt(r.matched(7)));
            final String fraction = r.matched(8);
            // the fraction keeps its leading '.', so take three digits after it as milliseconds
            final int ms = fraction != null ? haxe.lang.Runtime.toInt(Std.parseInt(StringExt.substr(fraction + "000", 1, 3))) : 0;
            if (((r.matched(9) == null))) {
                return Date.fromUTC(yr, mn, dy, hr, mi, se, ms);
            }
            else {
                final String offsetDirection = r.matched(10);
                final String offsetHour = r.matched(11);
                final String offsetMinute = r.matched(13);
                // The sign is applied to both parts, so "-08:30" gives -8 h and -30 min.
                final int offsetHours = (((offsetHour != null) ? ( haxe.lang.Runtime.toInt(Std.parseInt(offsetDirection + offsetHour))) : ( 0 )));
                final int offsetMinutes = (((offsetMinute != null) ? ( haxe.lang.Runtime.toInt(Std.parseInt(offsetDirection + offsetMinute))) : ( 0 )));
                final Date utc = Date.fromUTC(yr, mn, dy, hr, mi, se, ms);
                // Subtracting the offset yields UTC: 18:50:23-08:00 becomes 02:50:23 the next day.
                return Date.fromTime(timeOf(utc) - ((offsetHours * 60.0 * 60.0 * 1000.0)) - ((offsetMinutes * 60.0 * 1000.0)));
            }
        }
    }
    
    
}
