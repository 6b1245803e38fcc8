/*
 * Zero-argument callback run when a CollectionTaskModel's subscribe query has answered. It keeps
 * the returned subscription in mNewSubscription and starts a sync of the subscription database
 * with a no-op listener. When that subscription's key-686 field is present and false, it also
 * fires a candidate-database sync. It then reports true to onCollectionSubscribed without waiting
 * for either sync.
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
public class CollectionTaskModel_createCollection_388__Fun extends Function
{
	public CollectionTaskModel_createCollection_388__Fun(QueryProperties theQueryProperties, Function onCollectionSubscribed, CollectionTaskModel taskModel)
	{
		super(0, 0);
		this.theQueryProperties = theQueryProperties;
		this.onCollectionSubscribed = onCollectionSubscribed;
		this.taskModel = taskModel;
	}
	
	
	public QueryProperties theQueryProperties;
	public Function onCollectionSubscribed;
	public CollectionTaskModel taskModel;
	@Override public   Object __hx_invoke0_o()
	{
		// The response must be a SubscribeResult; any other non-null type fails the cast.
		SubscribeResult subscribeResponse = ( (SubscribeResult) (this.taskModel.mSubscribeQuery.get_response()) );
		subscribeResponse.mHasCalled.set(128, true);
		// When key 128 is empty, mNewSubscription keeps its earlier value, which must be non-null
		// for the 686 check below.
		if (( subscribeResponse.mFields.get(128) != null ))
		{
			subscribeResponse.mDescriptor.auditGetValue(128,subscribeResponse.mHasCalled.exists(128),subscribeResponse.mFields.exists(128));
			this.taskModel.mNewSubscription = ( (Subscription) (subscribeResponse.mFields.get(128)) );
		}
		SyncRequest r = RecordingOverlayRequestBuilder.createSyncRequestForDatabase(this.taskModel.mBodyId, DatabaseName.SUBSCRIPTION);
		this.taskModel.mSyncQuery = this.taskModel.createQuestionAnswer(r, "CollectionTaskModel", this.theQueryProperties);
		// The no-op listener is shared across calls
		CollectionTaskModel_createCollection_398__Fun listener = CollectionTaskModel_createCollection_398__Fun.__hx_current;
		// Created on the first run only; later runs reuse the instance cached in __hx_current.
		if (listener == null)
		{
			listener = new CollectionTaskModel_createCollection_398__Fun();
			CollectionTaskModel_createCollection_398__Fun.__hx_current = listener;
		}
		this.taskModel.mSyncQuery.get_responseSignal().add(listener, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "createCollection"}, new String[]{"lineNumber"}, new double[]{398.0}));
		this.taskModel.mSyncQuery.start(null, null);
		// Key 686 is marked as read even when absent, as in the cancel path.
		this.taskModel.mNewSubscription.mHasCalled.set(686, true);
		boolean exists686 = this.taskModel.mNewSubscription.mFields.get(686) != null;
		boolean isUnsubscribe686 = false;
		if (exists686)
		{
			Subscription newSubscription = this.taskModel.mNewSubscription;
			newSubscription.mDescriptor.auditGetValue(686, newSubscription.mHasCalled.exists(686), newSubscription.mFields.exists(686));
			isUnsubscribe686 = !haxe.lang.Runtime.toBool(newSubscription.mFields.get(686));
		}
		// For example, 686 false makes this true and fires a candidate sync, while true or absent
		// skips it.
		boolean isPartialCollectionRemoval = exists686 && isUnsubscribe686;
		if (isPartialCollectionRemoval)
		{
			SyncRequest r1 = RecordingOverlayRequestBuilder.createSyncRequestForDatabase(this.taskModel.mBodyId, DatabaseName.CANDIDATE);
			this.taskModel.createFireAndForget(r1, "CollectionTaskModel").start(null, null);
		}
		// Called with true right after the syncs are started, regardless of how they end.
		this.onCollectionSubscribed.__hx_invoke1_o(0.0, true);
		return null;
	}
	
	
}
