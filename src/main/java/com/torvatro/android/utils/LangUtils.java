/*
 * Two separate static helpers that share no state. One copies a Haxe string array into a new Java
 * String[] of the same length, one element at a time through the Haxe accessor. The other maps
 * each audio-track language constant to its own string resource and reads it through the given
 * Context, so the text follows the app's current locale. The returned array is new on each call.
 */
package com.torvatro.android.utils;

import android.content.Context;

import com.torvatro.android.R;
import com.torvatro.uimodels.stream.AudioTrackLanguage;

import haxe.root.Array;

/**
 * Conversions between the Haxe runtime's types and the Java types that Android APIs take, and the
 * names of audio-track languages.
 */
public class LangUtils {

    /**
     * A Haxe string array as a Java one, e.g. for SQLite's selection arguments; null stays null.
     */
    public static String[] haxeArrayToJArray(Array<String> array) {
        // A null input gives null, not an empty array. An empty Haxe array gives a zero-length
        // Java array.
        if (array == null) {
            return null;
        }
        // The Java array is sized from the Haxe array's length field, and each slot is filled by
        // __get(i). For a three-element array the loop runs i = 0, 1, 2 and returns a String[3].
        String[] result = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array.__get(i);
        }
        return result;
    }

    /**
     * The localized name of an audio track's language; "Unknown" for UNKNOWN or null.
     */
    public static String getStringForAudioTrackLanguage(Context context, AudioTrackLanguage language) {
        // Null is handled before the switch because switching on a null enum value throws
        // NullPointerException in Java.
        if (language == null) {
            return context.getString(R.string.AUDIO_LANGUAGE_UNKNOWN);
        }
        // Each listed constant returns exactly one resource through context.getString. FRENCH_2
        // and GERMAN2 have their own resources, apart from FRENCH and GERMAN.
        switch (language) {
            case ENGLISH:
                return context.getString(R.string.AUDIO_LANGUAGE_ENGLISH);
            case SPANISH:
                return context.getString(R.string.AUDIO_LANGUAGE_SPANISH);
            case FRENCH:
                return context.getString(R.string.AUDIO_LANGUAGE_FRENCH);
            case FRENCH_2:
                return context.getString(R.string.AUDIO_LANGUAGE_FRENCH_2);
            case GERMAN:
                return context.getString(R.string.AUDIO_LANGUAGE_GERMAN);
            case GERMAN2:
                return context.getString(R.string.AUDIO_LANGUAGE_GERMAN2);
            case ITALIAN:
                return context.getString(R.string.AUDIO_LANGUAGE_ITALIAN);
            case PORTUGUESE:
                return context.getString(R.string.AUDIO_LANGUAGE_PORTUGUESE);
            case DANISH:
                return context.getString(R.string.AUDIO_LANGUAGE_DANISH);
            case NORWEGIAN:
                return context.getString(R.string.AUDIO_LANGUAGE_NORWEGIAN);
            case SWEDISH:
                return context.getString(R.string.AUDIO_LANGUAGE_SWEDISH);
            case FINNISH:
                return context.getString(R.string.AUDIO_LANGUAGE_FINNISH);
            case ESTONIAN:
                return context.getString(R.string.AUDIO_LANGUAGE_ESTONIAN);
            case POLISH:
                return context.getString(R.string.AUDIO_LANGUAGE_POLISH);
            case RUSSIAN:
                return context.getString(R.string.AUDIO_LANGUAGE_RUSSIAN);
            case TURKISH:
                return context.getString(R.string.AUDIO_LANGUAGE_TURKISH);
            case ARABIC:
                return context.getString(R.string.AUDIO_LANGUAGE_ARABIC);
            case PERSIAN:
                return context.getString(R.string.AUDIO_LANGUAGE_PERSIAN);
            case URDU:
                return context.getString(R.string.AUDIO_LANGUAGE_URDU);
            case HINDI:
                return context.getString(R.string.AUDIO_LANGUAGE_HINDI);
            case CHINESE:
                return context.getString(R.string.AUDIO_LANGUAGE_CHINESE);
            case CHINESE_CANTONESE:
                return context.getString(R.string.AUDIO_LANGUAGE_CHINESE_CANTONESE);
            case CHINESE_MANDARIN:
                return context.getString(R.string.AUDIO_LANGUAGE_CHINESE_MANDARIN);
            case JAPANESE:
                return context.getString(R.string.AUDIO_LANGUAGE_JAPANESE);
            case KOREAN:
                return context.getString(R.string.AUDIO_LANGUAGE_KOREAN);
            case BASQUE:
                return context.getString(R.string.AUDIO_LANGUAGE_BASQUE);
            case CATALAN:
                return context.getString(R.string.AUDIO_LANGUAGE_CATALAN);
            case VALENCIAN:
                return context.getString(R.string.AUDIO_LANGUAGE_VALENCIAN);
            case VALENCIAN_ONO:
                return context.getString(R.string.AUDIO_LANGUAGE_VALENCIAN_ONO);
            case MAJORCAN:
                return context.getString(R.string.AUDIO_LANGUAGE_MAJORCAN);
            case GALICIAN:
                return context.getString(R.string.AUDIO_LANGUAGE_GALICIAN);
            case GAELIC:
                return context.getString(R.string.AUDIO_LANGUAGE_GAELIC);
            case WELSH:
                return context.getString(R.string.AUDIO_LANGUAGE_WELSH);
            case MAORI:
                return context.getString(R.string.AUDIO_LANGUAGE_MAORI);
            case MULTIPLE:
                return context.getString(R.string.AUDIO_LANGUAGE_MULTIPLE);
            case NAMED:
                return context.getString(R.string.AUDIO_LANGUAGE_NAMED);
            case NARRATIVE:
                return context.getString(R.string.AUDIO_LANGUAGE_NARRATIVE);
            case ORIGINAL_VERSION:
                return context.getString(R.string.AUDIO_LANGUAGE_ORIGINAL_VERSION);
            // Any constant not listed above ends here and gets the unknown-language text instead
            // of throwing.
            default:
                return context.getString(R.string.AUDIO_LANGUAGE_UNKNOWN);
        }
    }
}
