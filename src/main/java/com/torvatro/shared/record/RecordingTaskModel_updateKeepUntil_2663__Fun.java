/*
 * Callback for the keep-until query. It reads mKeepUntilQuery's response as a SubscribeResult and
 * treats a thrown error as a null result. A null result clears the model's mConflicts and reports
 * false to onKeepUntilDone. Otherwise mConflicts takes field 1886, or null when that field is
 * absent, and true is reported. True therefore means the query answered, even when conflicts
 * remain.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.SubscriptionConflicts;

import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;

public class RecordingTaskModel_updateKeepUntil_2663__Fun extends Function
{
	public Function onKeepUntilDone;
	public RecordingTaskModel model;

	public RecordingTaskModel_updateKeepUntil_2663__Fun(Function onKeepUntilDone, RecordingTaskModel model)
	{
		super(0, 0);
		this.onKeepUntilDone = onKeepUntilDone;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		// KEEPUNTIL Query Callback
		SubscribeResult result;
		try
		{ result = (SubscribeResult) this.model.mKeepUntilQuery.get_response(); }
		catch(Throwable ex)
		{
			// The error is recorded and swallowed rather than rethrown, so the caller is told of
			// failure through the false flag instead.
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
			this.model.mConflicts = null;
			this.onKeepUntilDone.__hx_invoke1_o((double)0.0,  (Object)false);
			return null;
		}
		
		// any conflicts are found in the conflicts field
		result.mHasCalled.set(1886 , true);
		boolean has1886 = (result.mFields.get(1886) != null);
		if( has1886 )
		{	// conflicts found
			
			result.mDescriptor.auditGetValue( (int)1886 /* conflicts */ , (boolean)result.mHasCalled.exists( ((int)1886) ) , (boolean)result.mFields.exists( ((int)1886) ) );
			SubscriptionConflicts conflictsRm = (SubscriptionConflicts)result.mFields.get(1886);
			this.model.mConflicts = conflictsRm;
		}
		else
		{	// no conflicts

			// Clearing here means conflicts stored by an earlier update do not outlive a response
			// that has none.
			this.model.mConflicts = null;
		}
		this.onKeepUntilDone.__hx_invoke1_o((double)0.0,  (Object)true);
		return null;
	}
}
