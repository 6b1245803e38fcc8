package com.torvatro.platform.logger;

/**
 * Severity of a diagnostic or operations log entry, lowest first.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum DiagnosticLogLevel
{
	_DEBUG, INFO, WARNING, ERROR, FATAL
}
