/*
 * A model error that also reports an ActionsErrorType through getType.
 */
package com.torvatro.shared.common;

public interface IActionsError extends haxe.lang.IHxObject, com.torvatro.shared.common.ModelError
{
	public  com.torvatro.shared.common.ActionsErrorType getType();
	
}
