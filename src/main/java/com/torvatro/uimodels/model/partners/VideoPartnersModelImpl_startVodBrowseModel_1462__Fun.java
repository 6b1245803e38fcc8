/*
 * A one-argument callback that takes a ModelError. When invoked, it calls onVodBrowseModelReady on
 * the captured model and returns null, so an error leads to the same ready call.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.shared.common.ModelError;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class VideoPartnersModelImpl_startVodBrowseModel_1462__Fun extends Function
{
	public VideoPartnersModelImpl_startVodBrowseModel_1462__Fun(VideoPartnersModelImpl model)
	{
		super(1, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynArg)
	{
		ModelError error = dynArg == Runtime.undefined ? ((ModelError) ((Object) (floatArg))) : ((ModelError) (dynArg));
		this.model.onVodBrowseModelReady();
		return null;
	}

	public VideoPartnersModelImpl model;
}
