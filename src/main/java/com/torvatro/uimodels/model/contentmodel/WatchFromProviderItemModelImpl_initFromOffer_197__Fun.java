/*
 * Deferred body of initFromOffer. It builds the owner's initial query from the captured request
 * and stores it in mInitialQuery. It then binds the owner's onInitSuccess and onInitError methods,
 * by name, to the query's response and error signals, and starts the query.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderItemModelImpl_initFromOffer_197__Fun extends haxe.lang.Function
{
	public WatchFromProviderItemModelImpl_initFromOffer_197__Fun(com.torvatro.core.trio.ITrioObject request, com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl owner) 
	{
		super(0, 0);
		this.request = request;
		this.owner = owner;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// Storing the query on the owner before it starts is what makes executeWatchFromProvider
		// defer while the query is pending.
		this.owner.mInitialQuery = this.owner.createInitialQuery(this.request);
		this.owner.mInitialQuery.get_responseSignal().add(new haxe.lang.Closure(this.owner, "onInitSuccess"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl", "WatchFromProviderItemModelImpl.hx", "initFromOffer"}, new java.lang.String[]{"lineNumber"}, new double[]{200}));
		this.owner.mInitialQuery.get_errorSignal().add(new haxe.lang.Closure(this.owner, "onInitError"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl", "WatchFromProviderItemModelImpl.hx", "initFromOffer"}, new java.lang.String[]{"lineNumber"}, new double[]{201}));
		// The handlers are added before start so that a result delivered during start still
		// reaches them.
		this.owner.mInitialQuery.start(null, null);
		return null;
	}
	
	
	public com.torvatro.core.trio.ITrioObject request;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl owner;
	
}
