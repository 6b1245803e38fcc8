/*
 * Response handler for the create-session query. It passes the model's current
 * mCreateSessionQuery, not a captured query, to processSessionCreateRequestResponse.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class StartStreamSessionSuccess extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public StartStreamSessionSuccess(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.processSessionCreateRequestResponse(this.model.mCreateSessionQuery);
		return null;
	}

}
