/*
 * Base contract for option items: exposes the schema data an item was built from.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.IHxObject;

public interface OptionItemBase extends IHxObject {
	Object get_schemaData();
}
