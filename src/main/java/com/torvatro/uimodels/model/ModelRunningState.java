package com.torvatro.uimodels.model;

/**
 * Life-cycle state of a list model, as the adapters read it.
 */
public enum ModelRunningState
{
	NEW, STARTED, READY, STOPPED, ERROR, DESTROYED

}
