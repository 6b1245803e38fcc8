/*
 * Callback whose only state is onCollectionCanceled, which it calls with false; it is the false
 * counterpart of CollectionTaskModel_cancelCollection_301__Fun.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings({"unchecked","rawtypes"})
public class CollectionTaskModel_cancelCollection_332__Fun extends Function
{
	public CollectionTaskModel_cancelCollection_332__Fun(Function onCollectionCanceled)
	{
		super(0, 0);
		this.onCollectionCanceled = onCollectionCanceled;
	}
	
	
	public Function onCollectionCanceled;
	@Override public   Object __hx_invoke0_o()
	{
		this.onCollectionCanceled.__hx_invoke1_o(0.0, false);
		return null;
	}
	
	
}
