/*
 * Body text of a new or modified pass: disk, cancel, clip, or both.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum SeasonPassConflictBodyTextType
{
	NONE,
	ADD_CANCEL,
	ADD_CANCEL_AND_CLIP,
	ADD_CLIP,
	ADD_DISK,
	MODIFY_CANCEL,
	MODIFY_CANCEL_AND_CLIP,
	MODIFY_CLIP,
	MODIFY_DISK
}
