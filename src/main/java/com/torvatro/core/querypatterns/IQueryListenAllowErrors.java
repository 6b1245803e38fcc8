/*
 * Subtype of IQueryListen that adds no members of its own.
 */
package com.torvatro.core.querypatterns;

public interface IQueryListenAllowErrors extends haxe.lang.IHxObject, IQueryListen
{
    
}
