/*
 * Zero-argument callback that continues a collection cancel for a CollectionTaskModel. When run,
 * it starts a sync of the subscription database, and the response to that sync reports true to
 * onCollectionCanceled. If the unsubscribe query returned a subscription whose key-686 field is
 * present and false, it also fires a sync of the candidate database without waiting for it. When
 * that response is not a SubscribeResult, only the subscription sync runs.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.DatabaseName;
import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SyncRequest;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

@SuppressWarnings({"unchecked","rawtypes"})
public class CollectionTaskModel_cancelCollection_297__Fun extends Function
{
	public CollectionTaskModel_cancelCollection_297__Fun(QueryProperties theQueryProperties, Function onCollectionCanceled, CollectionTaskModel taskModel)
	{
		super(0, 0);
		this.theQueryProperties = theQueryProperties;
		this.onCollectionCanceled = onCollectionCanceled;
		this.taskModel = taskModel;
	}
	
	
	public QueryProperties theQueryProperties;
	public Function onCollectionCanceled;
	public CollectionTaskModel taskModel;
	@Override public   Object __hx_invoke0_o()
	{
		SyncRequest r = RecordingOverlayRequestBuilder.createSyncRequestForDatabase(this.taskModel.mBodyId, DatabaseName.SUBSCRIPTION);
		// Replaces any earlier mSyncQuery held by the task model.
		this.taskModel.mSyncQuery = this.taskModel.createQuestionAnswer(r, "CollectionTaskModel", this.theQueryProperties);
		// The cancel report is tied to this sync's response signal; the DynamicObject only
		// describes the call site.
		this.taskModel.mSyncQuery.get_responseSignal().add(new CollectionTaskModel_cancelCollection_301__Fun(this.onCollectionCanceled), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "cancelCollection"}, new String[]{"lineNumber"}, new double[]{301.0}));
		this.taskModel.mSyncQuery.start(null, null);
		if (this.taskModel.mUnsubscribeQuery.get_response() instanceof SubscribeResult)
		{
			// Key 128 of the result holds the subscription and may be null.
			Subscription theSub = ( (Subscription) (( (SubscribeResult) (this.taskModel.mUnsubscribeQuery.get_response()) ).mFields.get(128)) );
			boolean exists686 = false;
			boolean isUnsubscribe686 = false;
			if (theSub != null)
			{
				// Key 686 is marked in mHasCalled before its presence is tested, whether or not a
				// value is there.
				theSub.mHasCalled.set(686, true);
				exists686 = theSub.mFields.get(686) != null;
				if (exists686)
				{
					theSub.mDescriptor.auditGetValue(686, theSub.mHasCalled.exists(686), theSub.mFields.exists(686));
					isUnsubscribe686 = !haxe.lang.Runtime.toBool(theSub.mFields.get(686));
				}
			}
			// For example, 686 false leads to a candidate sync, while 686 true or absent skips it.
			boolean isValidUnsubscribe = ( theSub != null ) && exists686 && isUnsubscribe686;
			if (isValidUnsubscribe)
			{
				SyncRequest r1 = RecordingOverlayRequestBuilder.createSyncRequestForDatabase(this.taskModel.mBodyId, DatabaseName.CANDIDATE);
				// No listener is attached, and the cancel report does not depend on this sync.
				this.taskModel.createFireAndForget(r1, "CollectionTaskModel").start(null, null);
			}
		}
		return null;
	}
	
	
}
