/*
 * Icon choice for conflict rows: none, will record or won't record, read through
 * ConflictItemImpl.getIcon.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ConflictIconType
{
	ICON_NONE,
	ICON_WILL_RECORD,
	ICON_WONT_RECORD
}
