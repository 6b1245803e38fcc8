package com.torvatro.core.querypatterns;

/**
 * A Question and response, no errors are support, the minimal API of Listen is not assumed, 
 * so this takes a callback and has no signals. 
 * 
 *
 */
public interface IQueryQuestionAnswer extends haxe.lang.IHxObject, IQueryPattern
{
    
}
