/*
 * A no-argument callback that tells the captured catchup internal model that it is ready, with no
 * condition or count checked first.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromCatchupActionInternal_start_71__Fun extends haxe.lang.Function
{
	public WatchFromCatchupActionInternal_start_71__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromCatchupActionInternal internal1)
	{
		super(0, 0);
		this.internal1 = internal1;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		internal1.notifyModelReady();
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromCatchupActionInternal internal1;
	
}
