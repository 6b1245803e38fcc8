/*
 * Maps the app's language and country codes onto one of the locale tags in supportedLocales. The
 * user's tag is the first two letters of the lowercased language code, a hyphen, and the first two
 * letters of the uppercased country code. getUserSelectedLocale returns that tag when it is
 * listed, else the first listed locale whose two-letter prefix equals the language code, else the
 * first list entry, logging a warning before each fallback. isUserSelectedLocaleSupported runs the
 * same two checks but only reports whether either matched. fetchApplicationLocale and
 * fetchSupportedLocale read the same shared static list.
 */
package com.torvatro.shared.util;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.app.AppAndroidJava;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;

/**
 * Some helpers for localization and streamer specifics.
 */
public class StreamerLocaleUtil extends HxObject
{
	public    StreamerLocaleUtil()
	{
		com.torvatro.shared.util.StreamerLocaleUtil.__hx_ctor_com_torvatro_shared_util_StreamerLocaleUtil( this );
	}

	public static void __hx_ctor_com_torvatro_shared_util_StreamerLocaleUtil( com.torvatro.shared.util.StreamerLocaleUtil self )
	{
	} //end __hx_ctor_com_torvatro_shared_util_StreamerLocaleUtil()


	/**
	 * Returns the empty string on every call, whatever the app locale is.
	 */
	public static java.lang.String  getSupportedLocaleFullLanguageName()
	{
		return "";
	} //end getSupportedLocaleFullLanguageName()


	public static java.lang.String  getUserSelectedLocale()
	{
		String  strLanguageCode;
		String  strLocale;
		String  strResult;

		strLanguageCode = AppAndroidJava.getAppLanguageCode().toLowerCase();
		strLocale       = AppAndroidJava.getAppCountryCode().toUpperCase();

		// For example, language "ES" and country "mx" give "es-MX", which is not listed, so the
		// fallback scan below runs.
		strResult = StringExt.substring( strLanguageCode, 0, 2 ) + "-" + StringExt.substring( strLocale, 0, 2 );

        //check if selected language is supported and set the result that way
        if( haxe.lang.Runtime.toBool(haxe.root.Lambda.has(com.torvatro.shared.util.StreamerLocaleUtil.supportedLocales, strResult)) )
        {
            return strResult;
        }

        //log that the user selected locale is not in the supported list
        haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel.WARNING, "StreamerLocaleUtil", ( ( (  ( ( "User selected locale language = " + strLanguageCode ) + " and locale = " ) + strLocale ) + " not found so going on fallback mechanism." ) ) } ) );

        //fall back to the first supported locale with the same language
        {
            int index = 0;
            haxe.root.Array<String> locales = com.torvatro.shared.util.StreamerLocaleUtil.supportedLocales;
            // The scan goes in list order and returns the first prefix match. With "es-MX" that is
            // "es-US"; a language with no listed locale falls through to the default.
            while ( ( index < locales.length ) )
            {
                String locale = locales.__get(index);
                ++index;
                if ( haxe.lang.Runtime.valEq(StringExt.substring(locale, 0, 2), strLanguageCode) )
                {
                    return locale;
                }

            }

        }

        haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel.WARNING, "StreamerLocaleUtil", "Could not find a locale using fallback mechanism as well. Returning default value." } ) );

        // The default is the first list entry, "en-US" with the list as declared.
        return com.torvatro.shared.util.StreamerLocaleUtil.supportedLocales.__get(0);
	} //end getUserSelectedLocale()


	public static boolean  isUserSelectedLocaleSupported()
	{
		String strLanguageCode;
		String strLocale;
		boolean isSupported;

		strLanguageCode = AppAndroidJava.getAppLanguageCode().toLowerCase();
		strLocale       = AppAndroidJava.getAppCountryCode().toUpperCase();

		// This builds the same tag as getUserSelectedLocale, so both methods agree on the
		// exact-match case.
		isSupported =  haxe.lang.Runtime.toBool(haxe.root.Lambda.has(com.torvatro.shared.util.StreamerLocaleUtil.supportedLocales, ( ( ( StringExt.substring( strLanguageCode, 0, 2 ) + "-" ) + StringExt.substring( strLocale, 0, 2 ) ) )) );

		//if not, see if the language has a supported locale
		if ( ! isSupported )
		{
	        int index = 0;
	        haxe.root.Array<String> locales = com.torvatro.shared.util.StreamerLocaleUtil.supportedLocales;
	        while ( ( index < locales.length ) )
	        {
           	 	String locale = locales.__get(index);
           	 	++index;
           	 	// The loop does not stop at a match, but once the flag is set nothing clears it.
           	 	if ( haxe.lang.Runtime.valEq(StringExt.substring(locale, 0, 2), strLanguageCode) )
           	 	{
              		isSupported = true;
           	 	}

        	}
	    }

		return isSupported;
	} //end isUserSelectedLocaleSupported()


	public static String fetchApplicationLocale()
	{
		// Returns the first supported entry without consulting the app's language settings.
		return StreamerLocaleUtil.supportedLocales.__get( 0 );
	} //end fetchApplicationLocale()


	public static haxe.root.Array<String> fetchSupportedLocale()
	{
		// Returns the shared static array itself, so any change a caller makes alters every later
		// lookup in this class.
		return StreamerLocaleUtil.supportedLocales;
	} //end fetchSupportedLocale()


	public StreamerLocaleUtil( EmptyObject empty )
	{
	} //end constructor()




	/**
	 * Order matters here: index 0 is the default, and the fallback scans take the first language
	 * match in this order.
	 */
	public static haxe.root.Array<String> supportedLocales = new haxe.root.Array<String>(new String[]{"en-US", "es-US"});

	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.StreamerLocaleUtil( (haxe.lang.EmptyObject) EmptyObject.EMPTY );
	} //end __hx_createEmpty()


	public static java.lang.Object __hx_create( haxe.root.Array arg )
	{
		return new com.torvatro.shared.util.StreamerLocaleUtil();
	} //end __hx_create()


} //end StreamerLocaleUtil
