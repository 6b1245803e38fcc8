/*
 * Enumerates the kinds of scheduling conflict, starting with an UNKNOWN value.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ConflictType
{
	UNKNOWN,
	ONEPASS_CONFLICT,
	RECORDING_CONFLICT,
	KEEP_UNTIL_CONFLICT
}
