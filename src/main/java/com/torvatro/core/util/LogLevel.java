package com.torvatro.core.util;

/**
 * Severity of a log line, passed as the first argument of ILogger's log(level, tag, message, ...).
 * DATALOG marks an analytics data event rather than a diagnostic line.
 */
public enum LogLevel
{
	_DEBUG, INFO, WARNING, ERROR, FATAL, DATALOG;
	
	private LogLevel()
	{
	}
}
