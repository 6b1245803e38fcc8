package com.torvatro.uimodels.model;

/**
 * Which MRPC schema version of a device is asked for: the best both sides speak, the client's, the local mind's or the service's. MindVersionTypeUtil maps the core enum of the same names to this one.
 */
public enum MindVersionType
{
	BEST, CLIENT, LOCAL, SERVICE

}
