/*
 * Three constants naming whether content is locked, unlocked or not applicable.
 */
package com.torvatro.uimodels.model.parentalcontrol;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ParentalControlContentLockState
{
	LOCKED,
	NOT_APPLICABLE,
	UNLOCKED
}
