/*
 * Progress stages; the conflict models here send only SCHEDULING.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ScheduleFlowState
{
	ADDING,
	CANCELING,
	DELETING,
	PREQUERIES,
	SCHEDULING,
	STARTING_RECORDING,
	STOPPING
}
