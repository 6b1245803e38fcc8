/*
 * Periodic refresh hook that takes a callback policy type and returns a boolean result.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IRefreshableModelListener extends haxe.lang.IHxObject
{
	public abstract boolean periodicRefresh(com.torvatro.shared.util.CallbackPolicyType callBackPolicyType);
}
