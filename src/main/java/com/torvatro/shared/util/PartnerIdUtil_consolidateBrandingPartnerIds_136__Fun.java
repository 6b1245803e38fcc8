/*
 * A one-argument predicate that returns true for any trio Id not equal, by Id.isEqual, to the Id
 * captured at construction.
 */
package com.torvatro.shared.util;

import haxe.lang.Function;

public class PartnerIdUtil_consolidateBrandingPartnerIds_136__Fun extends Function
{
	public  PartnerIdUtil_consolidateBrandingPartnerIds_136__Fun(com.torvatro.core.trio.Id amazonInstantVideoPartner)
	{
		super(1, 0);
		this.amazonInstantVideoPartner = amazonInstantVideoPartner;
	}
	
	
	@Override public Object __hx_invoke1_o(double __fn_float1, Object _id)
	{
		// When the object slot holds the runtime's undefined marker, the argument arrived through
		// the float slot, so that value is cast instead.
		com.torvatro.core.trio.Id id = (( _id == haxe.lang.Runtime.undefined ) ? ((com.torvatro.core.trio.Id) ((java.lang.Object) __fn_float1) ) : ((com.torvatro.core.trio.Id) (_id) ));
		return ! (id.isEqual(this.amazonInstantVideoPartner));
	}
	
	
	public com.torvatro.core.trio.Id amazonInstantVideoPartner;
}
