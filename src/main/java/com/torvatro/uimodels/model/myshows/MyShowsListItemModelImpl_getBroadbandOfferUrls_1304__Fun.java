/*
 * Mapping function from an OnDemandAvailability to the Array stored in its field 438, with the
 * read audited first; it holds no state.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.OnDemandAvailability;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public class MyShowsListItemModelImpl_getBroadbandOfferUrls_1304__Fun extends Function {
	public MyShowsListItemModelImpl_getBroadbandOfferUrls_1304__Fun() {
		super(1, 0);
	}
	
	@Override
	public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1) {
		{
			// There is no null check, so a null argument throws when its fields are accessed.
			OnDemandAvailability od = ((__fn_dyn1 == Runtime.undefined) ? ((OnDemandAvailability) (Object) ((double) (__fn_float1))) : ((OnDemandAvailability) (__fn_dyn1)));
			od.mDescriptor.auditGetValue(438, od.mHasCalled.exists(438), od.mFields.exists(438));
			return ((Array) od.mFields.get(438));
		}
		
	}
	
	
	public static MyShowsListItemModelImpl_getBroadbandOfferUrls_1304__Fun __hx_current;
	
}
