package com.torvatro.core.pf.quiesce;

/**
 * Kinds of activity that keep the system from being quiesced. LOAD, QUERY and TIMER come in an
 * interactive, a foreground and a background tier (see QuiesceActivities).
 */
public enum QuiesceActivityEnum
{
	KEY, LOAD_INTERACTIVE, LOAD_FOREGROUND, LOAD_BACKGROUND, QUERY_INTERACTIVE, QUERY_FOREGROUND, QUERY_BACKGROUND, SCHEDULING, TIMER_INTERACTIVE, TIMER_FOREGROUND, TIMER_BACKGROUND, TRANSITION, TWEEN, VALIDATION;
	
	private QuiesceActivityEnum()
	{
	}
}
