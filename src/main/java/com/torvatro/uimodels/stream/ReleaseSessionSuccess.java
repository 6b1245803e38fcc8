/*
 * Response handler for the release-session query. When invoked it has the model tear down its
 * streaming state through cleanStreamingSession.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class ReleaseSessionSuccess extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public ReleaseSessionSuccess(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.cleanStreamingSession();
		return null;
	}

}
