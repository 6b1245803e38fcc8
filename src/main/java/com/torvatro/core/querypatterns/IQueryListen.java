/*
 * Marker type for listening queries; adds no members to IQueryPattern.
 */
package com.torvatro.core.querypatterns;

public interface IQueryListen extends haxe.lang.IHxObject, IQueryPattern
{
    
}
