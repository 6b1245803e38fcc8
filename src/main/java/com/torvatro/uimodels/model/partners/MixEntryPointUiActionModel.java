/*
 * Interface for a model that wraps a single MIX entry-point UI action.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.MixEntryPointUiAction;

public interface MixEntryPointUiActionModel extends haxe.lang.IHxObject
{
	public MixEntryPointUiAction getUiAction();
}
