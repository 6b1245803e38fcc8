/*
 * A zero-argument callback that calls onVodBrowseModelReady on the captured model and returns
 * null.
 */
package com.torvatro.uimodels.model.partners;

import haxe.lang.Function;

public class VideoPartnersModelImpl_startVodBrowseModel_1457__Fun extends Function
{
	public VideoPartnersModelImpl_startVodBrowseModel_1457__Fun(VideoPartnersModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		this.model.onVodBrowseModelReady();
		return null;
	}

	public VideoPartnersModelImpl model;
}
