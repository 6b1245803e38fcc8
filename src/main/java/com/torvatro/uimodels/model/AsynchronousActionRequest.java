/*
 * Lets listeners subscribe and unsubscribe, and asks for content to be shown for a deep link.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface AsynchronousActionRequest extends IHxObject
{
    void addListener(IAsynchronousActionRequestListener listener);
    
    void removeListener(IAsynchronousActionRequestListener listener);
    
    void showContentForRequest(String deepLink);
    
}
