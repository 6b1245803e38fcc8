/*
 * Builds SubscriptionSearch queries for season pass and recording-options screens. Each method
 * creates the search from a body id through SubscriptionSearch.create, may set the subscription id
 * and other numbered fields through the auditSetValue-then-mFields.set pair, and attaches response
 * templates. None of these methods checks its ids for null; they pass the values straight on to
 * the search they build.
 */
package com.torvatro.shared.query;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

public class SeasonPassManagerRequestBuilder extends HxObject
{
	public SeasonPassManagerRequestBuilder(EmptyObject empty)
	{
	}
	
	
	/**
	 * The constructor only runs the empty ctor helper, so instances hold no state; the builders
	 * are static.
	 */
	public SeasonPassManagerRequestBuilder()
	{
		com.torvatro.shared.query.SeasonPassManagerRequestBuilder.__hx_ctor_com_torvatro_shared_query_SeasonPassManagerRequestBuilder(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_query_SeasonPassManagerRequestBuilder(com.torvatro.shared.query.SeasonPassManagerRequestBuilder builder)
	{
	}
	
	
	/**
	 * Creates an instance through the EmptyObject constructor, skipping the ctor helper.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.SeasonPassManagerRequestBuilder(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.query.SeasonPassManagerRequestBuilder();
	}
	
	
	/**
	 * No criteria beyond the body id are set. The highLevelOfDetail flag only selects the
	 * subscription template variant from the factory. The channel template is always paired with
	 * it.
	 */
	public static com.torvatro.core.trio.SubscriptionSearch createSubscriptionSearch(com.torvatro.core.trio.Id bodyId, boolean highLevelOfDetail)
	{
		com.torvatro.core.trio.SubscriptionSearch subSearch = com.torvatro.core.trio.SubscriptionSearch.create(bodyId);
		
		// Add a response template under the matched 'subscriptions'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForSeasonPassManagerSubscription(highLevelOfDetail), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForSeasonPassManagerChannel()});
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(subSearch, templates);
		
		return subSearch;
	}
	
	
	/**
	 * Looks up one subscription by id and asks for ID_SEQUENCE format with a count of 1. The
	 * result is a sequence of ids rather than full subscription objects.
	 */
	public static com.torvatro.core.trio.SubscriptionSearch createIdSequenceSubscriptionSearchBySubscriptionId(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id subscriptionId)
	{
		com.torvatro.core.trio.SubscriptionSearch subSearch = com.torvatro.core.trio.SubscriptionSearch.create(bodyId);
		// Field 141 holds the subscription id.
		subSearch.mDescriptor.auditSetValue(141, subscriptionId);
		subSearch.mFields.set(141, subscriptionId);
		// Field 657 holds the count, field 659 the response format.
		java.lang.Integer count = 1;
		subSearch.mDescriptor.auditSetValue(657, count);
		subSearch.mFields.set(657, count);
		// The format enum is stored through the same audited write as the other scalar fields.
		com.torvatro.core.trio.Format format = com.torvatro.core.trio.Format.ID_SEQUENCE;
		subSearch.mDescriptor.auditSetValue(659, format);
		subSearch.mFields.set(659, format);
		
		// Add an ID_SEQUENCE response template under the matched 'subscriptions'.
		com.torvatro.core.trio.ResponseTemplate template = com.torvatro.shared.query.ResponseTemplateFactory.respTmplForIdSequence();
		// The single id-sequence template is appended directly to the template list (field 662)
		// after an audited read, not through QueryUtil.pushResponseTemplate.
		subSearch.mDescriptor.auditGetValue(662, subSearch.mHasCalled.exists(662), subSearch.mFields.exists(662));
		((haxe.root.Array) subSearch.mFields.get(662)).push(template);
		
		return subSearch;
	}
	
	
	// Returns a SubscriptionSearch query for the Recording Options Overlay using the given subscription id
	// and body id.
	public static com.torvatro.core.trio.SubscriptionSearch createSubscriptionSearchForRecordingOptionsOverlay(com.torvatro.core.trio.Id subscriptionId, com.torvatro.core.trio.Id bodyId)
	{
		// The argument order is subscriptionId then bodyId, the reverse of
		// createIdSequenceSubscriptionSearchBySubscriptionId; only the body id goes to create, and
		// the subscription id is set on field 141.
		com.torvatro.core.trio.SubscriptionSearch subscriptionSearch = com.torvatro.core.trio.SubscriptionSearch.create(bodyId);
		// Field 141 holds the subscription id.
		subscriptionSearch.mDescriptor.auditSetValue(141, subscriptionId);
		subscriptionSearch.mFields.set(141, subscriptionId);
		
		// Add a response template under the matched 'subscriptions'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingOptionsOverlaySubscription(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForManageRecordingsChannel()});
		// Pairs the options-overlay subscription template with the manage-recordings channel
		// template.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(subscriptionSearch, templates);
		
		return subscriptionSearch;
	}
	
	
}
