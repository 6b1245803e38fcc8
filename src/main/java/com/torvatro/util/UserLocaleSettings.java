package com.torvatro.util;

/**
 * Which user setting changed when the screens are told to refresh: the locale (language, texts) or
 * the date and time format. A Java enum because the screens switch on it.
 */
public enum UserLocaleSettings
{
	LOCALE,
	DATE_AND_TIME
}
