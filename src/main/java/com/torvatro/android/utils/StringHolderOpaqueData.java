package com.torvatro.android.utils;

import com.torvatro.uimodels.model.OpaqueData;

/**
 * A simple class used to pass a String around.
 */
public class StringHolderOpaqueData implements OpaqueData {

    /**
     * Set once at construction; null is accepted and returned unchanged.
     */
    private final String value;

    /**
     * @param value The string to be held.
     */
    public StringHolderOpaqueData(String value) {

        this.value = value;
    }

    public String getString() {

        return value;
    }
}
