/*
 * Timer callback that reports an id and index, captured when it was created, to the minder through
 * fireIndexForToken. The ITimer argument is unpacked but not otherwise used.
 */
package com.torvatro.core.queryminders;

@SuppressWarnings("unchecked")
public class IdResolveMinder_timedReturnIndexForToken_406__Fun extends haxe.lang.Function
{
	/**
	 * Fixes index and id at scheduling time, so the later firing reports those values rather than
	 * any current ones.
	 */
	public IdResolveMinder_timedReturnIndexForToken_406__Fun(int index, com.torvatro.core.ds.Long id, com.torvatro.core.queryminders.IdResolveMinder minder)
	{
		super(1, 0);
		this.index = index;
		this.id = id;
		this.minder = minder;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double t1, java.lang.Object t)
	{
		com.torvatro.core.pf.timers.ITimer a = ((t == haxe.lang.Runtime.undefined) ? ((com.torvatro.core.pf.timers.ITimer) ((java.lang.Object) (t1)) ) : ((com.torvatro.core.pf.timers.ITimer) (t) ));
		
		this.minder.fireIndexForToken(this.id, this.index);
		return null;
	}
	
	
	public int index;
	public com.torvatro.core.ds.Long id;
	public com.torvatro.core.queryminders.IdResolveMinder minder;
	
}
