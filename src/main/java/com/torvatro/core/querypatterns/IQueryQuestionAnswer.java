package com.torvatro.core.querypatterns;

/**
 * A Question and response, no errors are support, the minimal API of Listen is not assumed, 
 * so this takes a callback and has no signals. 
 * 
 *
 */
public interface IQueryQuestionAnswer extends haxe.lang.IHxObject, IQueryPattern
{
    /**
     * The callbacks of the answer: onResponse on the response, onError on an error.
     */
    public  void setQueryResponseHandlers(java.lang.Object onResponse, java.lang.Object onError);
    
}
