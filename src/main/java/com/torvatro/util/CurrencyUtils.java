package com.torvatro.util;

import com.torvatro.android.utils.TivoLogger;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The util for currency.
 */
public class CurrencyUtils {

    private static String TAG = "CurrencyUtils";

    private static Hashtable<String, Locale> LOCALE_TABLE;
    private static Hashtable<String, Integer> FRACTION_DIGITS_TABLE;

    /**
     * Get the priceString with currencySymbol and set the digit by Currency.
     *
     * @param currency  the currencyCode is the 3-letter code by standard ISO 4217.
     * @param priceLong The price which hasn't set the digit by Currency.
     * @return The priceString with currencySymbol and set the digit by Currency. If the currencyCode is null, return "".
     *         If it is invalid, return "".
     */
    @SuppressWarnings( "unqualified-field-access" )
    public static String getPriceWithCurrency( String currency, double priceLong ) {
        // The result stays empty when currency is null, when no available locale uses the code, or
        // when an IllegalArgumentException is caught below.
        String currencySymbol = "";
        if ( currency != null ) {
            try {
                // The price arrives in minor units and is scaled by the fraction digits. For
                // example, 1999 USD (2) gives 19.99, 1999 JPY (0) stays 1999, and 1999 KWD (3)
                // gives 1.999.
                int fractionDigits = getFractionDigits( currency );
                if ( fractionDigits > 0 ) {
                    priceLong = priceLong / Math.pow( 10, fractionDigits );
                }
                Locale locale = getLocaleByCurrencyCode( currency );
                if ( locale != null ) {
                    NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance( locale );
                    currencySymbol = currencyFormatter.format( priceLong );
                }
            }
            catch( IllegalArgumentException e ) {
                TivoLogger.e( TAG, e.getMessage() );
            }
        }
        return currencySymbol;
    }

    private static Locale getLocaleByCurrencyCode( String currencyCode ) {
        // A miss rebuilds the whole table from all available locales, so a code that no locale
        // uses costs a full scan on every call.
        if ( LOCALE_TABLE != null && LOCALE_TABLE.containsKey( currencyCode ) ) {
            return LOCALE_TABLE.get( currencyCode );
        }
        else {
            LOCALE_TABLE = new Hashtable<>();
            for ( Locale locale : Locale.getAvailableLocales() ) {
                try {
                    // Locales without a usable country make this throw, and the locale is skipped.
                    // Many locales share one currency, so the last locale seen for a code wins and
                    // decides the formatting.
                    Currency currency = Currency.getInstance( locale );
                    LOCALE_TABLE.put( currency.getCurrencyCode(), locale );
                }
                catch( Exception e ) {
                    TivoLogger.e( TAG, e.getMessage() );
                }
            }
            return LOCALE_TABLE.get( currencyCode );
        }
    }

    private static int getFractionDigits( String currencyCode ) {
        if ( FRACTION_DIGITS_TABLE == null ) {
            initialFractionDigitsTable();
        }
        if ( FRACTION_DIGITS_TABLE.containsKey( currencyCode ) ) {
            return FRACTION_DIGITS_TABLE.get( currencyCode );
        }
        // The common and lot of currencies fractionDigits is 2. For example USD.
        return 2;
    }

    private static void initialFractionDigitsTable() {
        FRACTION_DIGITS_TABLE = new Hashtable<>();
        // Some currencies have no minor divisions, thus 0 decimal digits.
        FRACTION_DIGITS_TABLE.put( "BIF", 0 );
        FRACTION_DIGITS_TABLE.put( "CLP", 0 );
        FRACTION_DIGITS_TABLE.put( "CVE", 0 );
        FRACTION_DIGITS_TABLE.put( "DJF", 0 );
        FRACTION_DIGITS_TABLE.put( "GNF", 0 );
        FRACTION_DIGITS_TABLE.put( "ISK", 0 );
        FRACTION_DIGITS_TABLE.put( "JPY", 0 );
        FRACTION_DIGITS_TABLE.put( "KMF", 0 );
        FRACTION_DIGITS_TABLE.put( "KRW", 0 );
        FRACTION_DIGITS_TABLE.put( "OMR", 0 );
        FRACTION_DIGITS_TABLE.put( "PYG", 0 );
        FRACTION_DIGITS_TABLE.put( "RWF", 0 );
        FRACTION_DIGITS_TABLE.put( "UGX", 0 );
        FRACTION_DIGITS_TABLE.put( "UYI", 0 );
        FRACTION_DIGITS_TABLE.put( "VND", 0 );
        FRACTION_DIGITS_TABLE.put( "XAF", 0 );
        FRACTION_DIGITS_TABLE.put( "XOF", 0 );
        FRACTION_DIGITS_TABLE.put( "XPF", 0 );
        // Some currencies have 1 decimal digit for their minor division factor.
        FRACTION_DIGITS_TABLE.put( "MGA", 1 );
        FRACTION_DIGITS_TABLE.put( "MRU", 1 );
        // Some currencies have 3 decimal digits.
        FRACTION_DIGITS_TABLE.put( "BHD", 3 );
        FRACTION_DIGITS_TABLE.put( "IQD", 3 );
        FRACTION_DIGITS_TABLE.put( "JOD", 3 );
        FRACTION_DIGITS_TABLE.put( "KWD", 3 );
        FRACTION_DIGITS_TABLE.put( "LYD", 3 );
        // OMR was entered as 0 above. This put replaces it, so OMR resolves to 3.
        FRACTION_DIGITS_TABLE.put( "OMR", 3 );
        FRACTION_DIGITS_TABLE.put( "TND", 3 );
        // And some others have 4 decimal digits.
        FRACTION_DIGITS_TABLE.put( "CLF", 4 );
        FRACTION_DIGITS_TABLE.put( "UYW", 4 );
    }
}
