/*
 * Buttons of the pass conflict dialog, for new and modified passes.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum SeasonPassConflictButtonType
{
	MODIFY_CANCEL,
	MODIFY_OK,
	NEW_DONT_GET,
	NEW_GET_ALL,
	NEW_GET_AS_SHOWN,
	NONE
}
