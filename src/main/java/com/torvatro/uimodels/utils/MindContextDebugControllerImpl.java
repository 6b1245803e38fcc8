/*
 * Forwards each debug action to the matching current-context method of the MRPC service manager
 * and adds no logic or state of its own. The manager is looked up from the core instance on every
 * call rather than held, so each call reaches whichever manager the core holds at that moment.
 */
package com.torvatro.uimodels.utils;

/**
 * The debug screen's hooks into the current MRPC context, each handed to the core's
 * MrpcServiceManager (which acts only when the current context supports it).
 */
public class MindContextDebugControllerImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.utils.MindContextDebugController
{
	/**
	 * The class has no fields, so this leaves an instance equal to one from the normal
	 * constructor.
	 */
	public MindContextDebugControllerImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public MindContextDebugControllerImpl()
	{
		com.torvatro.uimodels.utils.MindContextDebugControllerImpl.__hx_ctor_com_torvatro_uimodels_utils_MindContextDebugControllerImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_MindContextDebugControllerImpl(com.torvatro.uimodels.utils.MindContextDebugControllerImpl __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.MindContextDebugControllerImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.MindContextDebugControllerImpl();
	}
	
	
	public com.torvatro.uimodels.net.MrpcServiceManager getMrpcServiceManager()
	{
		return com.torvatro.uimodels.CoreImpl.getInstanceInternal().getMrpcServiceManager();
	}
	
	
	@Override public void startQueryFailures()
	{
		this.getMrpcServiceManager().startCurrentContextQueryFailures();
	}
	
	
	@Override public void endQueryFailures()
	{
		this.getMrpcServiceManager().endCurrentContextQueryFailures();
	}
	
	
	@Override public void addQueryDropTypes(java.lang.String keys)
	{
		// keys is handed over as one string, unsplit.
		this.getMrpcServiceManager().addCurrentContextQueryDropTypes(keys);
	}
	
	
	@Override public void removeQueryDropTypes(java.lang.String keys)
	{
		this.getMrpcServiceManager().removeCurrentContextQueryDropTypes(keys);
	}
	
	
	@Override public void setContextSessionId(java.lang.String sid)
	{
		// sid is forwarded exactly as given, null included.
		this.getMrpcServiceManager().setCurrentContextSessionId(sid);
	}
	
	
	@Override public void clearContextCache()
	{
		this.getMrpcServiceManager().clearCurrentContextEntireCache();
	}
	
	
	@Override public void tagMonitoringQueryAudit(boolean enabled, java.lang.String tag)
	{
		this.getMrpcServiceManager().tagCurrentContextMonitoringQueryAudit(enabled, tag);
	}
	
	
	/**
	 * The context answers the simulated request through its own handlers; the response function
	 * (MindContextDebugControllerImpl_simulateIncomingRequest_47__Fun) only takes the text, the
	 * callback is not called with it.
	 */
	@Override public void simulateIncomingRequest(java.lang.String path, com.torvatro.uimodels.utils.IMindContextDebugControllerListener callback)
	{
		this.getMrpcServiceManager().simulateCurrentContextIncomingRequest(path, new com.torvatro.uimodels.utils.MindContextDebugControllerImpl_simulateIncomingRequest_47__Fun());
	}
	
	
	@Override public java.lang.String logRecentTraffic()
	{
		// Returns the manager's text unchanged.
		return this.getMrpcServiceManager().logCurrentContextRecentTraffic();
	}
	
	
}
