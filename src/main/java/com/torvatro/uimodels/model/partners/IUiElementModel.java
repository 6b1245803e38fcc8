/*
 * Interface for an element model that exposes an optional MIX entry-point action model.
 */
package com.torvatro.uimodels.model.partners;

public interface IUiElementModel extends haxe.lang.IHxObject
{
	public MixEntryPointUiActionModel get_mixEntryPointUiActionModel();
}
