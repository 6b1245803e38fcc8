/*
 * Interface with double-valued accessors named for days, hours, minutes, seconds and milliseconds,
 * plus toString.
 */
package com.torvatro.uimodels.common;

import haxe.lang.IHxObject;

public interface TimeDuration extends IHxObject
{
	public double getDays();

	public double getHours();

	public double getMilliseconds();

	public double getMinutes();

	public double getSeconds();

	public String toString();

}
