/*
 * Deferred task that records a SELECT action on the enclosing feed item when it is invoked with no
 * arguments. It holds the body id and the owning FeedListItemModelImpl. It reads three fields from
 * that impl's mFeedItem and builds one FeedItemActionEvent from them, the position and the find
 * call id. It appends the event to a fresh EventLog and starts the query the impl creates for that
 * log.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemActionEvent;
import com.torvatro.core.trio.FeedItemActionType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UiAction;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public class FeedListItemModelImpl_logFeedItemActionEvent_2007__Fun extends Function {
	public  FeedListItemModelImpl_logFeedItemActionEvent_2007__Fun(String bodyId, FeedListItemModelImpl impl) {
		super(0, 0);
		this.bodyId = bodyId;
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		EventLog requestLog = EventLog.create();
		Id bodyRefId = new Id(Runtime.toString(this.bodyId));
		FeedItem feedItem = impl.mFeedItem;
		// Each field read is preceded by auditGetValue on the item's descriptor, passing whether
		// the field was already read (mHasCalled) and whether it is present (mFields).
		feedItem.mDescriptor.auditGetValue(367, feedItem.mHasCalled.exists(367), feedItem.mFields.exists(367));
		String anyKey = Runtime.toString(feedItem.mFields.get(367));
		FeedItem feedItem1 = impl.mFeedItem;
		feedItem1.mDescriptor.auditGetValue(368, feedItem1.mHasCalled.exists(368), feedItem1.mFields.exists(368));
		// mFields.get returns Object, so a value of another type here or at the UiAction read
		// below throws ClassCastException.
		Id anySubscriptionId = (Id) feedItem1.mFields.get(368);
		FeedItem feedItem2 = impl.mFeedItem;
		feedItem2.mDescriptor.auditGetValue(369, feedItem2.mHasCalled.exists(369), feedItem2.mFields.exists(369));
		UiAction anyUiAction = (UiAction) feedItem2.mFields.get(369);
		// The duration is zero, parsed from the string "0".
		com.torvatro.core.ds.Long duration = new com.torvatro.core.ds.Long(Runtime.toString("0"));
		FeedItemActionEvent actionEvent = FeedItemActionEvent.create(FeedItemActionType.SELECT, bodyRefId, impl.mFeedItemFindCallId, anyKey, anySubscriptionId, anyUiAction, impl.mPosition, 0, duration);
		requestLog.mDescriptor.auditGetValue(1201, requestLog.mHasCalled.exists(1201), requestLog.mFields.exists(1201));
		((Array) requestLog.mFields.get(1201)).push(actionEvent);
		// start gets null for both callbacks, so nothing here reacts to the outcome of the log
		// query.
		impl.createQuery(requestLog).start(null, null);
		return null;
	}
	
	
	public String bodyId;
	
	public FeedListItemModelImpl impl;
	
}


;
