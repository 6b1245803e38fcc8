package com.torvatro.uimodels.utils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Time constants collection
 */
public class TimeConstants  extends HxObject {
    
    /**
     * Milliseconds in a second
     */
    public static int MILLIS_PER_SECOND = 1000;
    
    /**
     * Seconds in a minute
     */
    public static int SECONDS_PER_MINUTE = 60;
    /**
     * Seconds in an hour
     */
    public static int SECONDS_PER_HOUR = 3600;
    
    /**
     * 3600 / 2.0 = 1800.0, and the 2.0 keeps the result a double. The fields below are ints that
     * depend on fields declared above them, so keep that order. MILLIS_PER_DAY is 86,400,000. An
     * int overflows beyond about 24.8 days in milliseconds, so use long for longer spans.
     */
    public static double HALF_HOUR_SECONDS = SECONDS_PER_HOUR / 2.0;
    
    /**
     * Milliseconds in a minute
     */
    public static int MILLIS_PER_MINUTE = MILLIS_PER_SECOND * SECONDS_PER_MINUTE;
    /**
     * Milliseconds in an hour
     */
    public static int MILLIS_PER_HOUR = SECONDS_PER_HOUR * MILLIS_PER_SECOND;
    /**
     * Milliseconds in a day
     */
    public static int MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
    
    /**
     * One second in milliseconds
     */
    public static int ONE_SECOND_IN_MILLISECONDS = MILLIS_PER_SECOND;
    
    /**
     * Ten seconds in milliseconds
     */
    public static int TEN_SECONDS_IN_MILLISECONDS = (MILLIS_PER_SECOND * 10);
    /**
     * One minute in milliseconds
     */
    public static int ONE_MINUTE_IN_MILLISECONDS = SECONDS_PER_MINUTE * MILLIS_PER_SECOND;
    /**
     * Five minutes in milliseconds
     */
    public static int FIVE_MINUTES_IN_MILLISECONDS = (SECONDS_PER_MINUTE * 5) * MILLIS_PER_SECOND;
    /**
     * Ten minutes in milliseconds
     */
    public static int TEN_MINUTES_IN_MILLISECONDS = (SECONDS_PER_MINUTE * 10) * MILLIS_PER_SECOND;

    // constructor
	public TimeConstants() {
		__hx_ctor_com_torvatro_uimodels_utils_TimeConstants(this);
	}
	
	/**
	 * Skips the initializer hook, which is empty anyway.
	 */
	public TimeConstants(EmptyObject empty) {}
	
	public static Object __hx_create(Array array) {
		return new TimeConstants();
	}
	
	public static Object __hx_createEmpty() {
		return new TimeConstants(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_TimeConstants(TimeConstants me) {
	}

}
