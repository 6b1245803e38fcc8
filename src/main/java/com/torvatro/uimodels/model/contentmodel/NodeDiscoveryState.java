package com.torvatro.uimodels.model.contentmodel;

/**
 * State of a VOD browse node discovery.
 */
public enum NodeDiscoveryState
{
	PERFORM, SUCCEEDED, FAILED

}
