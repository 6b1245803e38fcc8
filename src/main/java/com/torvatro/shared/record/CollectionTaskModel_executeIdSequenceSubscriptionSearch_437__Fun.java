/*
 * Zero-argument callback that reads a CollectionTaskModel's subscription query response as an
 * IdSequence and reports whether it holds at least one id. On success, the first id is stored in
 * mObjectIdAndType before onQueryDone gets true. Otherwise onQueryDone gets false. The query is
 * cleaned up after the callback in both cases.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.IdSequence;

import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;

@SuppressWarnings({"unchecked","rawtypes"})
public class CollectionTaskModel_executeIdSequenceSubscriptionSearch_437__Fun extends Function
{
	public CollectionTaskModel_executeIdSequenceSubscriptionSearch_437__Fun(Function onQueryDone, CollectionTaskModel taskModel)
	{
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.taskModel = taskModel;
	}
	
	
	public Function onQueryDone;
	public CollectionTaskModel taskModel;
	@Override public   Object __hx_invoke0_o()
	{
		IdSequence idSequence = null;
		try
		{
			// A response of another type throws on the cast; the catch records the exception with
			// the runtime and treats the result as no sequence.
			idSequence = ((IdSequence)(IdSequence) ( (IdSequence) (this.taskModel.mSubscriptionQuery.get_response()) ) );
		}
		catch(java.lang.Throwable caughtException)
		{
			Exceptions.setException(caughtException);
			if (caughtException instanceof HaxeException)
			{
				Object thrownValue = ( (HaxeException) (caughtException) ).obj;
			}
			idSequence = null;
		}
		
		boolean hasIdSequence = idSequence != null;
		boolean hasOneOrMoreInSequence = false;
		if (hasIdSequence)
		{
			idSequence.mDescriptor.auditGetValue(644,idSequence.mHasCalled.exists(644),idSequence.mFields.exists(644));
			hasOneOrMoreInSequence = ( (Array) (idSequence.mFields.get(644)) ).length > 0;
		}
		// For example, ids [a, b] store a and report true, while an empty list under 644 reports
		// false.
		boolean subscriptionFound = hasIdSequence && hasOneOrMoreInSequence;
		if (subscriptionFound)
		{
			idSequence.mDescriptor.auditGetValue(644,idSequence.mHasCalled.exists(644),idSequence.mFields.exists(644));
			Array<com.torvatro.core.ds.Long> ids = ( (Array) (idSequence.mFields.get(644)) );
			this.taskModel.mObjectIdAndType = ids.__get(0);
			this.onQueryDone.__hx_invoke1_o(0.0, true);
		}
		else
		{
			this.onQueryDone.__hx_invoke1_o(0.0, false);
		}
		this.taskModel.cleanupQuery(this.taskModel.mSubscriptionQuery);
		return null;
	}
	
	
}
