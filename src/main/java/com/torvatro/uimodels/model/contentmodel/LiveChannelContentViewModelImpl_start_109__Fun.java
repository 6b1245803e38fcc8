/*
 * Zero-argument closure that starts the owner's link-away query for a live channel. It does
 * nothing when the owner has no body id or its mix mapping has no field 480. Otherwise it builds a
 * PreviewPaneContentSearch from the body id and the Mix's field 219 id, then creates a
 * question-answer query tagged with the owner's TAG. It wires the owner's handleResponse and
 * handleError to the query's signals and starts it. The query is stored on the owner, where the
 * destroy closure later detaches and destroys it.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.PreviewPaneContentSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class LiveChannelContentViewModelImpl_start_109__Fun extends Function {
	public LiveChannelContentViewModelImpl_start_109__Fun(LiveChannelContentViewModelImpl owner) {
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		// The mix mapping is inspected only when a body id exists, so a null body id returns
		// without touching mMixMap.
		boolean missingBodyId = (this.owner.mBodyId == null);
		boolean missingMix = false;
		if (!missingBodyId) {
			MixMapping mMixMap = this.owner.mMixMap;
			mMixMap.mHasCalled.set(480, Boolean.valueOf(true));
			missingMix = (mMixMap.mFields.get(480) == null);
		}
		if (missingBodyId || missingMix) {
			return null;
		}
		
		
		// The channel Id is built from the string form of the body id.
		Id liveChannelId = new Id(haxe.lang.Runtime.toString(this.owner.mBodyId));
		MixMapping mMixMap = this.owner.mMixMap;
		{
			mMixMap.mDescriptor.auditGetValue(480, mMixMap.mHasCalled.exists(480), mMixMap.mFields.exists(480));
			Mix mMix = ((Mix) (mMixMap.mFields.get(480)) );
			{
				mMix.mDescriptor.auditGetValue(219, mMix.mHasCalled.exists(219), mMix.mFields.exists(219));
				PreviewPaneContentSearch linkAwaySearch = CommonRequestBuilder.createLinkAwayURLSearchForLiveChannel(liveChannelId, ((Id) (mMix.mFields.get(219)) ));
				this.owner.mQuery = QueryPatterns.get_factory().createQuestionAnswer(linkAwaySearch, LiveChannelContentViewModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
				// Attached through the same owner and method names that the destroy closure later
				// removes.
				this.owner.mQuery.get_responseSignal().add(new Closure(this.owner, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.LiveChannelContentViewModelImpl", "LiveChannelContentViewModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{125.0}));
				this.owner.mQuery.get_errorSignal().add(new Closure(this.owner, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.LiveChannelContentViewModelImpl", "LiveChannelContentViewModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{126.0}));
				this.owner.mQuery.start(null, null);
			}
			
		}
		
		return null;
	}
	
	
	public LiveChannelContentViewModelImpl owner;
	
}
