/*
 * How long a season pass keeps its recordings.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum SeasonPassKeepType
{
	UNTIL_I_DELETE,
	UNTIL_SPACE_NEEDED
}
