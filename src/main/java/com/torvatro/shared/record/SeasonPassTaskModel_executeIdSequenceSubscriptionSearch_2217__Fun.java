package com.torvatro.shared.record;

import com.torvatro.core.trio.IdSequence;

import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;

/**
 * Callback for the subscription id search; stores the first id in mObjectIdAndType when any came
 * back.
 */
public class SeasonPassTaskModel_executeIdSequenceSubscriptionSearch_2217__Fun extends Function
{
	public Function onQueryDone;
	public SeasonPassTaskModel model;

	public SeasonPassTaskModel_executeIdSequenceSubscriptionSearch_2217__Fun(Function onQueryDone, SeasonPassTaskModel model)
	{
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		// SUBSCRIPTION SEARCH Query Callback
		IdSequence result;
		// A throw while reading the response counts as no result.
		try
		{ result = (IdSequence)this.model.mSubscriptionQuery.get_response(); }
		catch(Throwable ex)
		{
			Exceptions.setException(ex); //ignore exception if null/not defined
			if (ex instanceof HaxeException)
			{
				Object obj = ((HaxeException) ex).obj;
			}
			result = null; 
		}
		boolean isValidResult = (result != null);
		boolean containsData = isValidResult;
		if (containsData)
		{
			result.mDescriptor.auditGetValue( (int)644 /* ids */ , (boolean)result.mHasCalled.exists( ((int)644) ) , (boolean)result.mFields.exists( ((int)644) ) );
			// An empty ids array counts the same as no result and reports false.
			containsData = (((Array)result.mFields.get(644)).length > 0);
		}
		if (!containsData)
		{
			// search result has no entries
			this.onQueryDone.__hx_invoke1_o((double)0.0,  (Object)false);
			this.model.cleanupQuery(this.model.mSubscriptionQuery);
			return null;
		}
		else
		{
			// if we got this far, then we should have a valid search query result
			// we are interested in the ids field of this query response
			result.mDescriptor.auditGetValue( (int)644 /* ids */ , (boolean)result.mHasCalled.exists( ((int)644) ) , (boolean)result.mFields.exists( ((int)644) ) );
			Array ids = (Array)result.mFields.get(644);
			
			// get the object id long from this query result
			this.model.mObjectIdAndType = ((com.torvatro.core.ds.Long)ids.__get(0));
			
			// Here the callback runs before cleanupQuery, the reverse of the failure callback's
			// order.
			this.onQueryDone.__hx_invoke1_o((double)0.0,  (Object)true);
			this.model.cleanupQuery(this.model.mSubscriptionQuery);
			return null;
		}
	}
}
