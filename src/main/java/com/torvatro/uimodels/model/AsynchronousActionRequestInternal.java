/*
 * Entry points for incoming requests: an external search handler with a navigation action, direct
 * play by command and ids, navigation to a screen by type, and media controller events.
 */
package com.torvatro.uimodels.model;

import com.torvatro.platform.app.ExternalSearchResultsAction;

import haxe.lang.IHxObject;

public interface AsynchronousActionRequestInternal extends IHxObject
{
    void externalHandler(String requestType, ExternalSearchResultsAction nav);
    
    void directPlayRequest(String command, String bodyId, String objectId, String navType);
    
    void goToScreen(String navType);
    
    void mediaControllerRequest(MediaControllerEvent data);
    
}
