package com.torvatro.android.utils;

import haxe.root.Array;

/**
 * Conversions between the Haxe runtime's types and the Java types that Android APIs take.
 */
public class LangUtils {

    /**
     * A Haxe string array as a Java one, e.g. for SQLite's selection arguments; null stays null.
     */
    public static String[] haxeArrayToJArray(Array<String> array) {
        if (array == null) {
            return null;
        }
        String[] result = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array.__get(i);
        }
        return result;
    }
}
