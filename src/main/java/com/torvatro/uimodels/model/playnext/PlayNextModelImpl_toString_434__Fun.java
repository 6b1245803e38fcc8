/*
 * Reads one list-valued field from an OnDemandAvailability item as a one-argument function object,
 * logging the read on the item's descriptor before returning the stored value as an Array.
 */
package com.torvatro.uimodels.model.playnext;

import com.torvatro.core.trio.OnDemandAvailability;

import haxe.lang.Function;
import haxe.root.Array;

public class PlayNextModelImpl_toString_434__Fun extends Function {
	
	public static PlayNextModelImpl_toString_434__Fun __hx_current;
	
	
	public PlayNextModelImpl_toString_434__Fun () {
		super(1, 0);
	}
	
	
	@Override public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1) {
		OnDemandAvailability item = (((__fn_dyn1 == haxe.lang.Runtime.undefined) ? ((OnDemandAvailability) (Object) (__fn_float1)) : ((OnDemandAvailability) (__fn_dyn1)) ));
		// The audit records whether the field was already called and whether it is present, before
		// the value itself is fetched.
		item.mDescriptor.auditGetValue(438, item.mHasCalled.exists(438), item.mFields.exists(438));
		return ((Array) (item.mFields.get(438)) );
	}
	
	
}
