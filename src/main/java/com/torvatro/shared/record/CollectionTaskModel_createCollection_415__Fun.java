/*
 * Callback whose only state is onCollectionSubscribed, which it calls with false; it is the
 * counterpart of the true report made at the end of CollectionTaskModel_createCollection_388__Fun.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings({"unchecked","rawtypes"})
public class CollectionTaskModel_createCollection_415__Fun extends Function
{
	public CollectionTaskModel_createCollection_415__Fun(Function onCollectionSubscribed)
	{
		super(0, 0);
		this.onCollectionSubscribed = onCollectionSubscribed;
	}
	
	
	public Function onCollectionSubscribed;
	@Override public   Object __hx_invoke0_o()
	{
		this.onCollectionSubscribed.__hx_invoke1_o(0.0, false);
		return null;
	}
	
	
}
