package com.torvatro.uimodels.model.guide;

import haxe.lang.IHxObject;

/**
 * Guide anchor: an integer offset and a date held as a double.
 */
public interface AnchorState extends IHxObject
{
	int getOffset();
	double getDate();
}
