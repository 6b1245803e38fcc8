/*
 * Two-argument function object that treats two ITrioObject values as equal when their
 * toJsonString(null) outputs compare equal through Runtime.valEq.
 */
package com.torvatro.core.queryminders;

@SuppressWarnings("unchecked")
public class IdResolveMinder___hx_ctor_com_torvatro_core_queryminders_IdResolveMinder_204__Fun extends haxe.lang.Function
{
	public IdResolveMinder___hx_ctor_com_torvatro_core_queryminders_IdResolveMinder_204__Fun()
	{
		super(2, 0);
	}
	
	/**
	 * Each argument is taken from its object slot, or from its double slot when the object slot
	 * holds Runtime.undefined. Both paths cast to ITrioObject, so both arguments must be non-null
	 * trio objects.
	 */
	@Override public java.lang.Object __hx_invoke2_o(double uA1, java.lang.Object a1, double uA2, java.lang.Object a2)
	{
		com.torvatro.core.trio.ITrioObject a = ((a1 == haxe.lang.Runtime.undefined) ? ((com.torvatro.core.trio.ITrioObject) ((java.lang.Object) (uA1)) ) : ((com.torvatro.core.trio.ITrioObject) (a1) ));
		com.torvatro.core.trio.ITrioObject b = ((a2 == haxe.lang.Runtime.undefined) ? ((com.torvatro.core.trio.ITrioObject) ((java.lang.Object) (uA2)) ) : ((com.torvatro.core.trio.ITrioObject) (a2) ));
		
		return haxe.lang.Runtime.valEq(a.toJsonString(null), b.toJsonString(null));
	}
	
	
	public static com.torvatro.core.queryminders.IdResolveMinder___hx_ctor_com_torvatro_core_queryminders_IdResolveMinder_204__Fun __hx_current;
	
}
