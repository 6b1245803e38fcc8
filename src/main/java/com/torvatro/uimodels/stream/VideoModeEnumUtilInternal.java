/*
 * Contract for reading and saving the chosen video mode, with an override flag passed through.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface VideoModeEnumUtilInternal extends IHxObject
{
	  public abstract VideoModeEnum readFromSharedPref(boolean override);
	  public abstract void saveToSharedPref(VideoModeEnum videoModeEnum, boolean override);
}
