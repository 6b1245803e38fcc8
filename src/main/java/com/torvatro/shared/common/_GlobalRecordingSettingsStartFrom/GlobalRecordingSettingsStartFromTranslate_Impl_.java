/*
 * Translates the recording start point in both directions between the global recording settings
 * enum and OnePassStartFrom, using matching constant names.
 */
package com.torvatro.shared.common._GlobalRecordingSettingsStartFrom;

import com.torvatro.core.trio.OnePassStartFrom;
import com.torvatro.shared.common.GlobalRecordingSettingsStartFrom;

public final class GlobalRecordingSettingsStartFromTranslate_Impl_ {
    public static GlobalRecordingSettingsStartFrom _new(GlobalRecordingSettingsStartFrom globalRecordingSettingsStartFrom) {
        return globalRecordingSettingsStartFrom;
    }

    /**
     * Null and any unlisted value fall back to CURRENT_SEASON, so this direction never returns
     * null.
     */
    public static GlobalRecordingSettingsStartFrom fromOnePassStartFrom(OnePassStartFrom onePassStartFrom) {
        if (onePassStartFrom == null) {
            return GlobalRecordingSettingsStartFrom.CURRENT_SEASON;
        }
        switch (onePassStartFrom) {
            case FIRST_SEASON:
                return GlobalRecordingSettingsStartFrom.FIRST_SEASON;
            case NEW_ONLY:
                return GlobalRecordingSettingsStartFrom.NEW_ONLY;
            default:
                return GlobalRecordingSettingsStartFrom.CURRENT_SEASON;
        }
    }

    /**
     * Unlike the other direction, a null or unlisted input gives null here, so converting null
     * there and back yields CURRENT_SEASON rather than null.
     */
    public static OnePassStartFrom toOnePassStartFrom(GlobalRecordingSettingsStartFrom globalRecordingSettingsStartFrom) {
        if (globalRecordingSettingsStartFrom == null) {
            return null;
        }
        switch (globalRecordingSettingsStartFrom) {
            case CURRENT_SEASON:
                return OnePassStartFrom.CURRENT_SEASON;
            case FIRST_SEASON:
                return OnePassStartFrom.FIRST_SEASON;
            case NEW_ONLY:
                return OnePassStartFrom.NEW_ONLY;
            default:
                return null;
        }
    }
}
