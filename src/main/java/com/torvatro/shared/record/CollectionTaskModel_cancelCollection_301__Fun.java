/*
 * Listener that calls onCollectionCanceled with true;
 * CollectionTaskModel_cancelCollection_297__Fun attaches it to the response of its subscription
 * sync.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings({"unchecked","rawtypes"})
public class CollectionTaskModel_cancelCollection_301__Fun extends Function
{
	public CollectionTaskModel_cancelCollection_301__Fun(Function onCollectionCanceled)
	{
		super(0, 0);
		this.onCollectionCanceled = onCollectionCanceled;
	}
	
	
	public Function onCollectionCanceled;
	@Override public   Object __hx_invoke0_o()
	{
		this.onCollectionCanceled.__hx_invoke1_o(0.0, true);
		return null;
	}
	
	
}
