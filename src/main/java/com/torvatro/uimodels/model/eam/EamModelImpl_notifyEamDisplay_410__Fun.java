/*
 * Delivers an EAM message that was held back for later. The constructor captures the media URL,
 * the message text, the content type, the user-exit flag and the owning model. Invoking the
 * function logs an INFO line, then hands those captured values to onDisplayEam on each listener in
 * the owner's mEamListeners.
 */
package com.torvatro.uimodels.model.eam;

public class EamModelImpl_notifyEamDisplay_410__Fun extends haxe.lang.Function
{
	public EamModelImpl_notifyEamDisplay_410__Fun( java.lang.String mediaUrl, java.lang.String easMessage, com.torvatro.uimodels.model.eam.EamContentAvType contentType, boolean allowUserExit, EamModelImpl impl )
	{
		super(0, 0);
		this.mediaUrl = mediaUrl;
		this.easMessage = easMessage;
		this.contentType = contentType;
		this.allowUserExit = allowUserExit;
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get( ), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.eam.EamModelImpl.TAG, "Announcing deferred EAM message"}) );
		{
			// mEamListeners is walked as a chain of nodes: index 0 holds the listener and index 1
			// holds the next node. A null node ends the loop, so an empty list notifies no one.
			haxe.root.Array iter_head = this.owner.mEamListeners.h;
			while ( ( iter_head != null ) )
			{
				com.torvatro.uimodels.model.eam.IEamListener iter_val = ((com.torvatro.uimodels.model.eam.IEamListener) iter_head.__get(0) );
				iter_head = ((haxe.root.Array<java.lang.Object>) iter_head.__get(1) );
				com.torvatro.uimodels.model.eam.IEamListener eamListener = iter_val;
				{
					eamListener.onDisplayEam( this.easMessage, this.allowUserExit, this.mediaUrl, this.contentType );
					
				}
				
			}
			
		}
		
		
		return null;
	}
	
	
	public java.lang.String mediaUrl;
	
	public java.lang.String easMessage;
	
	public com.torvatro.uimodels.model.eam.EamContentAvType contentType;
	
	public boolean allowUserExit;
	
	public EamModelImpl owner;
	
}
