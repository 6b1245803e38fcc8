/*
 * Which cancel button a conflict prompt shows: none, cancel a modify, or cancel an add.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ExplicitConflictCancelButtonType
{
	NONE,
	CANCEL_MODIFY,
	CANCEL_ADD
}
