/*
 * Takes no arguments and starts the owner's EAM query when mEamServiceQuery is null. When a query
 * already exists, it calls notifyModelStarted(true) instead, so no second query is created.
 */
package com.torvatro.uimodels.model.eam;

public class EamModelImpl_start_119__Fun extends haxe.lang.Function
{
	public EamModelImpl_start_119__Fun( EamModelImpl impl )
	{
		super(0, 0);
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		if ( ( this.owner.mEamServiceQuery == null ) )
		{
			this.owner.startEamQuery( );
			
		}
		else
		{
			this.owner.notifyModelStarted( true );
			
		}
		
		
		return null;
	}
	
	
	public EamModelImpl owner;
	
}
