package com.torvatro.uimodels.stream;

/**
 * Level of a streaming diagnostic log event; DiagnosticLogLevelUtils maps it to and from the platform level.
 */
public enum DiagnosticLogLevel
{
	_DEBUG, INFO, WARNING, ERROR, FATAL

}
