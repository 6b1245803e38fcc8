/*
 * A one-argument Haxe predicate. It takes a VideoPartnerInfoModelInternal and returns whether the
 * model's id equals one fixed partner id string, compared with Runtime.valEq.
 */
package com.torvatro.uimodels.model.partners;

import haxe.lang.Function;
import haxe.lang.Runtime;

/**
 * Matches the video partner whose id is the YouTube partner id.
 */
public class VideoPartnersModelImpl_getYoutubeForScreen_1266__Fun extends Function
{
	public VideoPartnersModelImpl_getYoutubeForScreen_1266__Fun()
	{
		super(1, 0);
	}

	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynArg)
	{
		// If dynArg is undefined, the argument came in floatArg. Either way, a null model here
		// fails at the get_id call.
		VideoPartnerInfoModelInternal o = dynArg == Runtime.undefined ? (VideoPartnerInfoModelInternal) (Object) floatArg : (VideoPartnerInfoModelInternal) dynArg;

		return Runtime.valEq(o.get_id(), "tivo:pt.3862");
	}

	public static VideoPartnersModelImpl_getYoutubeForScreen_1266__Fun __hx_current;
}
