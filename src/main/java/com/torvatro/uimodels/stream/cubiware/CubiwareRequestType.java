package com.torvatro.uimodels.stream.cubiware;

/**
 * Kind of request sent to a Cubiware recorder; each request names its kind and a session error reports it. No caller names a kind yet.
 */
public enum CubiwareRequestType
{
	

}
