package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.shared.query.RecordingRequestBuilder;

import haxe.lang.Function;

/**
 * Handles the subscribe answer. Conflicts or a dry run report true. A request that is not
 * time/channel logs and reports true. A time/channel request starts a recording search, or reports
 * false when the created subscription or its id is absent.
 */
public class RecordingTaskModel_startSubscription_877__Fun extends Function
{
	public Subscribe request;
	public IQueryQuestionAnswer query;
	public Function onSubscribeDone;
	public RecordingTaskModel model;
	public boolean dryRun;

	public RecordingTaskModel_startSubscription_877__Fun(Subscribe request, IQueryQuestionAnswer query, Function onSubscribeDone, RecordingTaskModel model, boolean dryRun)
	{
		super(0, 0);
		this.request = request;
		this.query = query;
		this.onSubscribeDone = onSubscribeDone;
		this.model = model;
		this.dryRun = dryRun;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		// SUBSCRIBE Query Callback
		SubscribeResult result = (SubscribeResult) query.get_response();
		
		// any conflicts are found in the conflicts field
		result.mHasCalled.set(1886 , true);
		boolean has1886 = (result.mFields.get(1886) != null);
		if( has1886 )
		{	// conflicts found
			
			// A dry run's conflicts go to mDryRunConflicts and leave the live conflicts untouched.
			if( dryRun )
			{
				result.mDescriptor.auditGetValue( (int)1886 /* conflicts */ , (boolean)result.mHasCalled.exists( ((int)1886) ) , (boolean)result.mFields.exists( ((int)1886) ) );
				SubscriptionConflicts conflictsRm = (SubscriptionConflicts)result.mFields.get(1886);
				this.model.mDryRunConflicts = conflictsRm;
			}
			else
			{
				result.mDescriptor.auditGetValue( (int)1886 /* conflicts */ , (boolean)result.mHasCalled.exists( ((int)1886) ) , (boolean)result.mFields.exists( ((int)1886) ) );
				SubscriptionConflicts conflictsRm = (SubscriptionConflicts)result.mFields.get(1886);
				this.model.set_conflicts(conflictsRm);
			}
			
			// do not continue - go to call the done fun with isSuccess = true;
		}
		else
		{	// no conflicts
			
			if( this.dryRun )
			{
				// clear any record of any potential past dry run, we're all good
				this.model.mDryRunConflicts = null;
				// done
			}
			else  //not dry run
			{
				// clear any record of any potential pending conflict, we're all good
				this.model.set_conflicts(null);

				// a time/channel request needs the id of the created subscription
				// to search for its recordings, any other request is done
				this.request.mDescriptor.auditGetValue( (int)271 , (boolean)this.request.mHasCalled.exists( ((int)271) ) , (boolean)this.request.mFields.exists( ((int)271) ) );
				// The source in field 271 is tested for either time/channel type; the second read
				// happens only when the first test fails.
				boolean isTimeChannelOneShot = (this.request.mFields.get(271) instanceof SingleTimeChannelSource);
				boolean isTimeChannelRepeating = false;
				if (!isTimeChannelOneShot)
				{
					this.request.mDescriptor.auditGetValue( (int)271 , (boolean)this.request.mHasCalled.exists( ((int)271) ) , (boolean)this.request.mFields.exists( ((int)271) ) );
					isTimeChannelRepeating = (this.request.mFields.get(271) instanceof RepeatingTimeChannelSource);
				}
				boolean isTimeChannelRequest = (isTimeChannelOneShot || isTimeChannelRepeating);
				if (!isTimeChannelRequest)
				{
					// Only requests that are not time/channel log here; time/channel requests
					// finish through the recording search, which receives onSubscribeDone.
					this.model.mIsSubscribeDone = true;
					this.onSubscribeDone.__hx_invoke1_o((double)0.0,  (Object)true);
					this.model.doRecordingScheduledArmLog();
					return null;
				}
				else
				{
					result.mHasCalled.set(128 , true);
					boolean subscriptionIsPresent = (result.mFields.get(128) != null);
					boolean subscriptionIdIsPresent = false;
					if (subscriptionIsPresent)
					{
						result.mDescriptor.auditGetValue( (int)128 /* subscription */ , (boolean)result.mHasCalled.exists( ((int)128) ) , (boolean)result.mFields.exists( ((int)128) ) );
						Subscription createdSubscription = (Subscription)result.mFields.get(128);
						createdSubscription.mHasCalled.set(141 , true);
						subscriptionIdIsPresent = (createdSubscription.mFields.get(141) != null);
					}
					// A missing subscription or id reports false; mIsSubscribeDone stays unchanged
					// and no arm log is written.
					boolean goodSubscriptionFound = (subscriptionIsPresent && subscriptionIdIsPresent);
					if (goodSubscriptionFound)
					{
						// the subscription id is needed for the search by subscription
						result.mDescriptor.auditGetValue( (int)128 /* subscription */ , (boolean)result.mHasCalled.exists( ((int)128) ) , (boolean)result.mFields.exists( ((int)128) ) );
						Subscription subscription = (Subscription)result.mFields.get(128);
						subscription.mDescriptor.auditGetValue( (int)141 /* id */ , (boolean)subscription.mHasCalled.exists( ((int)141) ) , (boolean)subscription.mFields.exists( ((int)141) ) );
						Id subscriptionIdRm = (Id)subscription.mFields.get(141);
						
						// search for the recordings of the created subscription
						RecordingSearch recSearch = RecordingRequestBuilder.createRecordingSearchBySubscriptionId(this.model.mBodyId, subscriptionIdRm);
						// onSubscribeDone is passed along, so the final result comes from the
						// search, not from this callback.
						this.model.startRecordingSearchForCreatedSubscription( recSearch, this.onSubscribeDone);
						
						// done for now
						return null;
					}
					else
					{
						// error subscription not found
						this.onSubscribeDone.__hx_invoke1_o((double)0.0,  (Object)false);
						return null;
					}	
				}
			} // not dry run
		} // no conflicts
		
		// Reached by both conflict branches and by a dry run without conflicts; all report true,
		// and the arm log is skipped.
		this.onSubscribeDone.__hx_invoke1_o((double)0.0,  (Object)true);
		return null;
	}
}
