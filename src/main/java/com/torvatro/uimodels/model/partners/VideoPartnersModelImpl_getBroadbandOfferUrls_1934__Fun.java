/*
 * A one-argument Haxe function that takes an Id and returns whether the captured id equals it,
 * using the captured id's isEqual method.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.Id;

import haxe.lang.Function;
import haxe.lang.Runtime;

/**
 * Finds the offer that matches the specified offer id.
 */
public class VideoPartnersModelImpl_getBroadbandOfferUrls_1934__Fun extends Function
{
	public VideoPartnersModelImpl_getBroadbandOfferUrls_1934__Fun(Id id)
	{
		super(1, 0);
		this.id = id;
	}

	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynArg)
	{
		// If dynArg is undefined, the argument came in the numeric slot, so floatArg is cast to Id
		// instead.
		Id otherId = dynArg == Runtime.undefined ? ((Id) ((Object) (floatArg))) : ((Id) (dynArg));
		return this.id.isEqual(otherId);
	}

	public Id id;
}
