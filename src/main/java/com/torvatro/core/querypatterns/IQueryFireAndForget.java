package com.torvatro.core.querypatterns;

/**
 * Still uses the returned task id, but never has any error case. 
 * 
 *
 */
public interface IQueryFireAndForget extends haxe.lang.IHxObject, IQueryPattern
{
    
}
