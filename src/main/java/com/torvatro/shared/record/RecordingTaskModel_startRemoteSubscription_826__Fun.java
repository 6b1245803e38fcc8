/*
 * Zero-argument callback run when the subscribe query answers. It reads the response as a
 * SubscribeResult. On null it cleans up the model's mSubscribeQuery and reports false to
 * onSubscribeDone. Otherwise it sets mIsSubscribeDone, reports true and then writes the
 * scheduled-recording log.
 */
package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.SubscribeResult;

import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;

public class RecordingTaskModel_startRemoteSubscription_826__Fun extends Function
{
	public IQueryQuestionAnswer query;
	public Function onSubscribeDone;
	public RecordingTaskModel model;

	public RecordingTaskModel_startRemoteSubscription_826__Fun(IQueryQuestionAnswer query, Function onSubscribeDone, RecordingTaskModel model)
	{
		super(0, 0);
		this.query = query;
		this.onSubscribeDone = onSubscribeDone;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		// SUBSCRIBE Query Callback
		SubscribeResult result;
		try
		{ result = (SubscribeResult) query.get_response(); }
		catch(Throwable ex)
		{
			// A thrown error is handed to Exceptions.setException and not rethrown, so it ends up
			// on the same null-result path as an empty response.
			Exceptions.setException(ex); //ignore exception if null/not defined
			if (ex instanceof HaxeException)
			{
				Object obj = ((HaxeException) ex).obj;
			}
			result = null; 
		}
		if (result == null)
		{
			// some kind of error occurred
			this.model.cleanupQuery(this.model.mSubscribeQuery);
			this.onSubscribeDone.__hx_invoke1_o((double)0.0,  (Object)false);
			return null;
		}

		this.model.mIsSubscribeDone = true;
		this.onSubscribeDone.__hx_invoke1_o((double)0.0,  (Object)true);
		
		
		this.model.doRecordingScheduledArmLog();
		return null;
	}
}
