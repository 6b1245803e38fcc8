package com.torvatro.uimodels.stream;

/**
 * Group of fields that the watch-content logger adds to an event (EventMapper names them per event).
 */
public enum OperationalCategory
{
	BASE, CONFIGURATION, CONTENT, METRICS, SUCCESS_STATUS, FAILURE_STATUS, TRANSACTION_EXTRA_DATA

}
