/*
 * An interface with no members of its own; LiveLogEventDataInternal adds the query-id accessors.
 */
package com.torvatro.uimodels.utils;

public interface LiveLogEventData extends haxe.lang.IHxObject
{
}
