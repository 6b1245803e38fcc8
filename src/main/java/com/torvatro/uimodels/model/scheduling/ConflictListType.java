/*
 * Section header kinds for a conflict list; NONE is what ConflictItemImpl gives a row by default.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ConflictListType
{
	NONE,
	WILL_RECORD,
	WILL_NOT_RECORD,
	WILL_NOT_RECORD_DISK,
	WILL_BE_CLIPPED,
	WILL_STOP_RECORDING
}
