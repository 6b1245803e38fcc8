package com.torvatro.uimodels.stream.sodidirect;

/**
 * Kind of request sent directly to a SODI streaming server; each request names its kind and a session error reports it. No caller names a kind yet.
 */
public enum SodiDirectRequestType
{
	

}
