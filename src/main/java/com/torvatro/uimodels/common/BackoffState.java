package com.torvatro.uimodels.common;

/**
 * How a backed-off operation ended, as BackoffListener.onOperationCompleted reports it: it succeeded, or it failed after its last retry.
 */
public enum BackoffState
{
	SUCCESS,
	FAILURE
}
