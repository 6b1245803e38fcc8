/*
 * Item interface with one getter per value kind plus getOptionType; each implementation in this
 * package reports one kind and overrides the getter for it.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.IHxObject;

/**
* A generic item
**/
public interface OptionItemModel extends IHxObject {
	int getIntValue();
	OptionObject getObject();
	OptionLabel getLabelValue();
	double getFloatValue();
	OptionType getOptionType();
}
