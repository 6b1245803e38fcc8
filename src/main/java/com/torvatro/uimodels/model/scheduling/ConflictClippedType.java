/*
 * Tells which edge of a clipped recording is lost (end, start or both); ConflictItemImpl keeps one
 * per row.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ConflictClippedType
{
	END,
	START,
	START_AND_END
}
