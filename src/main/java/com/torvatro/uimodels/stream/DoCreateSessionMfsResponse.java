/*
 * Callback that, when invoked, passes its captured mfsIdSearchQuery to the model's
 * processMfsIdResponse. The query and the model are both fixed at construction, so each instance
 * answers for a single query.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;

import haxe.lang.Function;

public class DoCreateSessionMfsResponse extends Function
{
	public IQueryQuestionAnswer mfsIdSearchQuery;

	public TranscoderStreamingSessionModelImpl model;

	public DoCreateSessionMfsResponse(IQueryQuestionAnswer mfsIdSearchQuery, TranscoderStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.mfsIdSearchQuery = mfsIdSearchQuery;
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.processMfsIdResponse(this.mfsIdSearchQuery);
		return null;
	}

}
