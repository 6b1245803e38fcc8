/*
 * An error contract offering a code plus separate debug and production message strings.
 */
package com.torvatro.shared.common;

public interface ModelError extends haxe.lang.IHxObject
{
	public  com.torvatro.shared.common.ModelErrorCode getErrorCode();
	public  java.lang.String getDebugMessage();
	public  java.lang.String getProductionMessage();
	
}
