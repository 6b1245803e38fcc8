/*
 * Response listener that does nothing; CollectionTaskModel_createCollection_388__Fun caches one
 * instance in __hx_current and reuses it.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings({"unchecked","rawtypes"})
public class CollectionTaskModel_createCollection_398__Fun extends Function
{
	public CollectionTaskModel_createCollection_398__Fun()
	{
		super(0, 0);
	}
	
	
	@Override public   Object __hx_invoke0_o()
	{
		return null;
	}
	
	
	public static CollectionTaskModel_createCollection_398__Fun __hx_current;
}
