package com.torvatro.shared.common;

/**
 * Where a new OnePass starts by default (the trio OnePassStartFrom, translated by
 * GlobalRecordingSettingsStartFromTranslate).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum GlobalRecordingSettingsStartFrom
{
	CURRENT_SEASON,
	FIRST_SEASON,
	NEW_ONLY
}
