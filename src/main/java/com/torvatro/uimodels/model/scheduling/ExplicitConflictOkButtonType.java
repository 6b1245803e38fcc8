/*
 * OK button choices: none, cancel, clip, both, or modify.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ExplicitConflictOkButtonType
{
	NONE,
	OK_ADD_CANCEL,
	OK_ADD_CANCEL_AND_CLIP,
	OK_ADD_CLIP,
	OK_MODIFY
}
