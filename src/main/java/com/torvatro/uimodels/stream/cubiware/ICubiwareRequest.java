/*
 * Contract for a Cubiware request that exposes its raw response text, its error flag and its
 * request type.
 */
package com.torvatro.uimodels.stream.cubiware;

import haxe.lang.IHxObject;

public interface ICubiwareRequest extends IHxObject
{
	abstract public String getResponse();
	abstract public boolean isErrorResponse();
	abstract public CubiwareRequestType getRequestType();
}
