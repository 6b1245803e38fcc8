/*
 * Failure callback for creating a season pass. It stores a ModelErrorImpl with code
 * FAILED_TO_COMPLETE_SCHEDULING in the model's mSubscribeError, then reports false to
 * onSeasonPassSubscribed.
 */
package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;

import haxe.lang.Function;

public class SeasonPassTaskModel_createSeasonPassInternal_1270__Fun extends Function
{
	public IQueryQuestionAnswer query;
	public Function onSeasonPassSubscribed;
	public SeasonPassTaskModel model;

	public SeasonPassTaskModel_createSeasonPassInternal_1270__Fun(IQueryQuestionAnswer query, Function onSeasonPassSubscribed, SeasonPassTaskModel model)
	{
		super(0, 0);
		this.query = query;
		this.onSeasonPassSubscribed = onSeasonPassSubscribed;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		// some kind of error occurred
		this.model.mSubscribeError = (new ModelErrorImpl( ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING , this.query.get_response().toJsonString(null) , "Scheduling failed." ));			
		// The error is stored before this call, so the handler can already read mSubscribeError.
		// Its detail text is the query response serialized with toJsonString.
		this.onSeasonPassSubscribed.__hx_invoke1_o((double)0.0,  (Object)false);
		return null;
	}
}
