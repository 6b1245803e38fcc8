/*
 * Timer callback holding an item id, a body id string and a recording id string. When it fires, it
 * asks the manager to run a recording search for that item, wrapping both strings in Id objects.
 */
package com.torvatro.uimodels.model.stream.sideload;

@SuppressWarnings(value={"rawtypes"})
public class SideLoadingManagerImpl_startFetchingDrmInfo_655__Fun extends haxe.lang.Function
{
	public    SideLoadingManagerImpl_startFetchingDrmInfo_655__Fun(java.lang.String recordingId, int id, java.lang.String bodyId, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
	{
		// The arity of 1 matches the single timer argument that the invoke method receives.
		super(1, 0);
		this.recordingId = recordingId;
		this.id = id;
		this.bodyId = bodyId;
		this.manager = manager;
	}
	
	
	public  java.lang.String recordingId;
	
	public  int id;
	
	public  java.lang.String bodyId;
	
	public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
	
	@Override public  Object __hx_invoke1_o(double t, Object timerArg)
	{		
		// The argument arrives either as the object timerArg or, when that is the runtime's
		// undefined marker, as the primitive t. This picks whichever one holds the value and casts
		// it to ITimer.
		com.torvatro.core.pf.timers.ITimer timer = ((com.torvatro.core.pf.timers.ITimer) (timerArg == haxe.lang.Runtime.undefined ? ((java.lang.Object) (t) ) : timerArg) );
		this.manager.fireRecordingSearch(this.id, new com.torvatro.core.trio.Id(((java.lang.String) (this.bodyId) )), new com.torvatro.core.trio.Id(((java.lang.String) (this.recordingId) )));
		return null;
	}
	
	
}
