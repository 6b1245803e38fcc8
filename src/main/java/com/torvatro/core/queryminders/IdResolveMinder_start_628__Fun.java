/*
 * Zero-argument closure that starts its IdResolveMinder's query at most once, guarded by the
 * minder's mIsStarted flag.
 */
package com.torvatro.core.queryminders;

@SuppressWarnings("unchecked")
public class IdResolveMinder_start_628__Fun extends haxe.lang.Function
{
	public IdResolveMinder_start_628__Fun(com.torvatro.core.queryminders.IdResolveMinder minder)
	{
		super(0, 0);
		this.minder = minder;
	}
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		if (( ! ( this.minder.mIsStarted ) ))
		{
			// With no initial query, the minder listens for the query creator's template-ready
			// signal, routed to onDeferredCreatorQueryTemplateReady, before starting the creator.
			// Adding the listener first means a dispatch during start() still reaches it.
			if (( this.minder.mInitialQuery == null ))
			{
				this.minder.get_queryCreator().get_queryTemplateReadySignal().add(((haxe.lang.Function) (new haxe.lang.Closure(this.minder, "onDeferredCreatorQueryTemplateReady")) ), ((haxe.lang.DynamicObject) (new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.queryminders.IdResolveMinder", "IdResolveMinder.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (634) )})) ));
				this.minder.get_queryCreator().start();
			}
			else
			{
				this.minder.mInitialQuery.start(this.minder.mQueryHeaders, null);
			}
			
			
			// Set only after the start call, so every later invocation is a no-op.
			this.minder.mIsStarted = true;
		}
		
		return null;
	}
	
	
	public com.torvatro.core.queryminders.IdResolveMinder minder;
	
}
